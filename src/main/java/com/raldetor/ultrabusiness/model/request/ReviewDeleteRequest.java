/*
 * Forwards the five arguments unchanged to BaseRequestReviewDelete and adds nothing of its own.
 */
package com.raldetor.ultrabusiness.model.request;

public class ReviewDeleteRequest extends BaseRequestReviewDelete {

    public ReviewDeleteRequest(String userRoll, String accessToken, String notiId, String date, String eid) {
        super(userRoll, accessToken, notiId, date, eid);
    }
}
