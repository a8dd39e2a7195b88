package com.raldetor.ultrabusiness.Retrofit;

import com.raldetor.ultrabusiness.model.newModel.PaymentModeModelRes;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ApiService {

    // salon payment methods; the JSON goes in the form field INPUT_DATA like every other call
    @FormUrlEncoded
    @POST("salonapp_get_salon_payment_method.php")
    Call<PaymentModeModelRes> getPymentModeByUser(@Field("INPUT_DATA") JSONObject inputData);
}
