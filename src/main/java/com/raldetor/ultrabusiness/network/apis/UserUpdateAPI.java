package com.raldetor.ultrabusiness.network.apis;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.raldetor.ultrabusiness.listener.ResponseStatusListener;
import com.raldetor.ultrabusiness.model.request.CustomerUpdateRequest;
import com.raldetor.ultrabusiness.model.request.ProfileUpdateRequest;
import com.raldetor.ultrabusiness.model.request.UpdateEmpRequest;
import com.raldetor.ultrabusiness.model.request.UpdatePriceSettingRequest;
import com.raldetor.ultrabusiness.model.request.UpdateSettingRequest;
import com.raldetor.ultrabusiness.model.response.AddCustResponse;
import com.raldetor.ultrabusiness.model.response.ProfileUpdateResponse;
import com.raldetor.ultrabusiness.network.apicommunicator.APICommunicator;
import com.raldetor.ultrabusiness.network.apicommunicator.HTTPClient;
import com.raldetor.ultrabusiness.util.Config;

import java.util.HashMap;
import java.util.Map;

public class UserUpdateAPI extends BaseAPI {
    private static final String SIGN_UP_URL_PART = "salonapp_update_customer.php";
    private static final String SIGN_UP_URL_EMP = "salonapp_update_employee.php";
    private static final String SETTING_UPDATE = "salonapp_update_setting.php";
    private static final String SETTING_PRICE_UPDATE = "salonapp_update_setting1.php";

    public static HTTPClient requestUpdate(final Context context, ProfileUpdateRequest profileUpdateRequest, final ResponseStatusListener responseStatusListener) {
        Map<String, String> bodyParams = new HashMap<>();
        bodyParams.put("INPUT_DATA", new Gson().toJson(profileUpdateRequest));

        HashMap<String, String> headerParam = new HashMap<>();

        Log.e("SENDING_UPDATE_1", " = " + bodyParams.keySet());
        Log.e("SENDING_UPDATE_2", " = " + bodyParams.keySet());

        return APICommunicator.post(context, Config.BASE_URL + SIGN_UP_URL_PART, bodyParams, headerParam, new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object object) {
                ProfileUpdateResponse signupResponse = new Gson().fromJson(object.toString(), ProfileUpdateResponse.class);
                responseStatusListener.onRequestSuccess(signupResponse);
                Log.e("SENDING_UPDATE_s1", " = " + object.toString());
                Log.e("SENDING_UPDATE_s2", " = " + object);
            }

            @Override
            public void onRequestFailure(int errorCode, Object object) {
                responseStatusListener.onRequestFailure(errorCode, getErrorMessage(errorCode));
                Log.e("SENDING_UPDATE_f1", " = " + object.toString());
                Log.e("SENDING_UPDATE_f2", " = " + errorCode);
            }
        });
    }


    public static HTTPClient requestCustomerUpdate(final Context context, CustomerUpdateRequest customerUpdateRequest, final ResponseStatusListener responseStatusListener) {
        Map<String, String> bodyParams = new HashMap<>();
        bodyParams.put("INPUT_DATA", new Gson().toJson(customerUpdateRequest));

        HashMap<String, String> headerParam = new HashMap<>();

        Log.e("SENDING_UPDATE_1", " = " + bodyParams.keySet());
        Log.e("SENDING_UPDATE_2", " = " + bodyParams.keySet());


        return APICommunicator.post(context, Config.BASE_URL + SIGN_UP_URL_PART, bodyParams, headerParam, new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object object) {
                ProfileUpdateResponse signupResponse = new Gson().fromJson(object.toString(), ProfileUpdateResponse.class);
                responseStatusListener.onRequestSuccess(signupResponse);
                Log.e("SENDING_UPDATE_s1", " = " + object.toString());
                Log.e("SENDING_UPDATE_s2", " = " + object);
            }

            @Override
            public void onRequestFailure(int errorCode, Object object) {
                responseStatusListener.onRequestFailure(errorCode, getErrorMessage(errorCode));
                Log.e("SENDING_UPDATE_f1", " = " + object.toString());
                Log.e("SENDING_UPDATE_f2", " = " + object);
            }
        });
    }

    public static HTTPClient requestEmployeeUpdate(final Context context, UpdateEmpRequest updateEmpRequest, final ResponseStatusListener responseStatusListener) {
        Map<String, String> bodyParams = new HashMap<>();
        bodyParams.put("INPUT_DATA", new Gson().toJson(updateEmpRequest));

        HashMap<String, String> headerParam = new HashMap<>();

        Log.e("SENDING_UPDATE_1", " = " + bodyParams.keySet());
        Log.e("SENDING_UPDATE_2", " = " + bodyParams.keySet());

        return APICommunicator.post(context, Config.BASE_URL + SIGN_UP_URL_EMP, bodyParams, headerParam, new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object object) {
                AddCustResponse signupResponse = new Gson().fromJson(object.toString(), AddCustResponse.class);
                responseStatusListener.onRequestSuccess(signupResponse);
                Log.e("SENDING_UPDATE_s1", " = " + object.toString());
                Log.e("SENDING_UPDATE_s2", " = " + object);
            }

            @Override
            public void onRequestFailure(int errorCode, Object object) {
                responseStatusListener.onRequestFailure(errorCode, getErrorMessage(errorCode));
                Log.e("SENDING_UPDATE_f1", " = " + object.toString());
                Log.e("SENDING_UPDATE_f2", " = " + object);
            }
        });
    }


    public static HTTPClient requestSalonSettingUpdate(final Context context, UpdateSettingRequest updateSettingRequest, final ResponseStatusListener responseStatusListener) {
        Map<String, String> bodyParams = new HashMap<>();
        bodyParams.put("INPUT_DATA", new Gson().toJson(updateSettingRequest));

        HashMap<String, String> headerParam = new HashMap<>();

        Log.e("SETTTING_UPDATE_1", " = " + bodyParams.keySet());
        Log.e("SETTTING_UPDATE_2", " = " + bodyParams.keySet());


        return APICommunicator.post(context, Config.BASE_URL + SETTING_UPDATE, bodyParams, headerParam, new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object object) {
                AddCustResponse updateResponse = new Gson().fromJson(object.toString(), AddCustResponse.class);
                responseStatusListener.onRequestSuccess(updateResponse);
                Log.e("SETTTING_UPDATE_s1", " = " + object.toString());
                Log.e("SETTTING_UPDATE_s2", " = " + object);
            }

            @Override
            public void onRequestFailure(int errorCode, Object object) {
                responseStatusListener.onRequestFailure(errorCode, getErrorMessage(errorCode));
                Log.e("SETTTING_UPDATE_f1", " = " + object.toString());
                Log.e("SETTTING_UPDATE_f2", " = " + object);
            }
        });
    }


    public static HTTPClient requestSalonPriceSettingUpdate(final Context context, UpdatePriceSettingRequest updatePriceSettingRequest, final ResponseStatusListener responseStatusListener) {
        Map<String, String> bodyParams = new HashMap<>();
        bodyParams.put("INPUT_DATA", new Gson().toJson(updatePriceSettingRequest));

        HashMap<String, String> headerParam = new HashMap<>();

        Log.e("SETTTING_UPDATE_1", " = " + bodyParams.keySet());
        Log.e("SETTTING_UPDATE_2", " = " + bodyParams.keySet());


        return APICommunicator.post(context, Config.BASE_URL + SETTING_PRICE_UPDATE, bodyParams, headerParam, new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object object) {
                AddCustResponse updateResponse = new Gson().fromJson(object.toString(), AddCustResponse.class);
                responseStatusListener.onRequestSuccess(updateResponse);
                Log.e("SETTTING_UPDATE_s1", " = " + object.toString());
                Log.e("SETTTING_UPDATE_s2", " = " + object);
            }

            @Override
            public void onRequestFailure(int errorCode, Object object) {
                responseStatusListener.onRequestFailure(errorCode, getErrorMessage(errorCode));
                Log.e("SETTTING_UPDATE_f1", " = " + object.toString());
                Log.e("SETTTING_UPDATE_f2", " = " + object);
            }
        });
    }


}
