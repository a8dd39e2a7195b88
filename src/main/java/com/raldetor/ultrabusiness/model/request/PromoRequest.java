package com.raldetor.ultrabusiness.model.request;

public class PromoRequest extends BasePromoRequest {

    // UserProfileAPI's parameter names are mislabelled: PayBillActivity's values arrive as (code, total, date, time)
    public PromoRequest(String userRoll, String accessToken, String CUP_CODE, String F_TOTAL, String C_DATE, String C_TIME) {
        super(userRoll, accessToken, CUP_CODE, F_TOTAL, C_DATE, C_TIME);
    }
}
