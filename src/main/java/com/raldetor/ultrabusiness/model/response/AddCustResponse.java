package com.raldetor.ultrabusiness.model.response;

// Same XSTS/XMSG reply as the walk-in customer add
public class AddCustResponse extends AddWalkingCustResponse {

    public AddCustResponse() {
        super(null, null, null);
    }
}
