package com.raldetor.ultrabusiness.model.response;

// Same XSTS/XMSG reply as the password change
public class ProfileUpdateResponse extends ChangePassResponse {
}
