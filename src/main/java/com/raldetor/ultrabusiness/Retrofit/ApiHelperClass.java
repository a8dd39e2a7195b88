/*
 * Builds the Retrofit ApiService once, on the first getApiService call, using Config.BASE_URL and
 * a Gson converter for responses; every later call returns that cached static instance.
 */
package com.raldetor.ultrabusiness.Retrofit;

import com.raldetor.ultrabusiness.util.Config;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiHelperClass {
    private static ApiService apiService;

    public static ApiService getApiService() {
        if (apiService == null) {
            apiService = new Retrofit.Builder()
                    .baseUrl(Config.BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(ApiService.class);
        }
        return apiService;
    }
}
