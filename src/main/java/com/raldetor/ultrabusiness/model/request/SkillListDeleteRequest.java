/*
 * Passes userRoll, accessToken and serviceId to BaseRequestDeleteSkill; the no-argument
 * constructor passes three empty strings instead.
 */
package com.raldetor.ultrabusiness.model.request;

public class SkillListDeleteRequest extends BaseRequestDeleteSkill
{
    public SkillListDeleteRequest()
    {
        super ("", "", "");
    }

    public SkillListDeleteRequest(String userRoll, String accessToken, String serviceId) {
        super(userRoll, accessToken, serviceId);
    }
}
