package com.raldetor.ultrabusiness.model.response;

// XSTS/XMSG reply of the group push; callers only null-check it
public class GroupNotificationResponse extends ChangePassResponse {
}
