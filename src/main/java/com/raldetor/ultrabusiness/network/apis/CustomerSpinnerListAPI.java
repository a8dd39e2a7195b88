/*
 * Fetches twelve separate lists of customer attribute values from the server, one endpoint per
 * list: skin, hair, professional data, weekdays and allergies. Every public method follows the
 * same steps. It joins BASE_URL with its endpoint, builds the shared INPUT_DATA body in
 * getCustomerRequestParams, adds the default headers and posts through APICommunicator. Its
 * wrapping listener parses the response into a method-specific class and forwards only one
 * getter's value. Null bodies and transport failures are turned into onRequestFailure calls in the
 * same way by every method.
 */
package com.raldetor.ultrabusiness.network.apis;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.raldetor.ultrabusiness.listener.ResponseStatusListener;
import com.raldetor.ultrabusiness.manager.PreferenceManager;
import com.raldetor.ultrabusiness.model.request.CustomerInfoRequest;
import com.raldetor.ultrabusiness.model.response.CustomerAllergyList;
import com.raldetor.ultrabusiness.model.response.CustomerEconomicalList;
import com.raldetor.ultrabusiness.model.response.CustomerHairColorList;
import com.raldetor.ultrabusiness.model.response.CustomerHairProblemList;
import com.raldetor.ultrabusiness.model.response.CustomerHairThicknessList;
import com.raldetor.ultrabusiness.model.response.CustomerHairTypeList;
import com.raldetor.ultrabusiness.model.response.CustomerJobList;
import com.raldetor.ultrabusiness.model.response.CustomerOccupationList;
import com.raldetor.ultrabusiness.model.response.CustomerSkinList;
import com.raldetor.ultrabusiness.model.response.CustomerSkinProblemList;
import com.raldetor.ultrabusiness.model.response.CustomerSkinToneList;
import com.raldetor.ultrabusiness.model.response.CustomerWeekOffList;
import com.raldetor.ultrabusiness.network.apicommunicator.APICommunicator;
import com.raldetor.ultrabusiness.network.apicommunicator.HTTPClient;
import com.raldetor.ultrabusiness.util.Constants;

import java.util.HashMap;
import java.util.Map;

/**
 * All members are static and no state is shared between requests. Each call builds its own URL,
 * parameter map, headers and Gson instance, so the methods can be called in any order or side by
 * side.
 */
public class CustomerSpinnerListAPI extends BaseAPI {
    /**
     * Each constant is joined to BASE_URL by exactly one public method. The strings must match the
     * server's file names character for character, as spelled here.
     */
    private static final String PERSONAL_SKIN_TYPE = "salonapp_get_skin_list.php";
    private static final String PERSONAL_SKIN_TONE = "salonapp_get_skin_tone.php";
    private static final String PERSONAL_SKIN_PROBLEM = "salonapp_get_personal_skin_problem.php";
    private static final String HAIR_TYPE = "salonapp_get__hair_type.php";
    private static final String HAIR_COLOR = "salonapp_get_hair_color.php";
    private static final String HAIR_THICKNESS = "salonapp_get_hair_thikness.php";
    private static final String HAIR_PROBLEM = "salonapp_get_hair_problem.php";
    private static final String PROFESSIONAL_OCCUPATION = "salonapp_get_customer_occupation.php";
    private static final String PROFESSIONAL_JOB = "salonapp_get_customer_job.php";
    private static final String PROFESSIONAL_ECO_STATUS = "salonapp_get_customer_estatus.php";
    private static final String PROFESSIONAL_WEEKLY_OFF = "salonapp_get_weekdays_list.php";
    private static final String ALLERGY = "salonapp_get_customer_allergy_list.php";

    /**
     * Skin types come back as the value of CustomerSkinList.getX_PERSONAL_SKIN_TYPE. The returned
     * HTTPClient is whatever APICommunicator.post produces; the data itself arrives only through
     * the listener.
     */
    public static HTTPClient getSkinType(final Context context, final ResponseStatusListener responseStatusListener) {
        String url = BASE_URL + PERSONAL_SKIN_TYPE;
        Map<String, String> postParams = getCustomerRequestParams(context);
        Map<String, String> headers = getDefaultHeaders(context);
        // Only the key set is logged, that is [INPUT_DATA], never the JSON that carries the access
        // token.
        Log.e("SKIN_DATA_SEND",   " = "+ postParams.keySet());
        return APICommunicator.post(context, url, postParams, headers, new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object responseObject) {
                // A null body is reported as failure code 1001 with
                // Constants.StatusMessage.DEFAULT; every method in this class uses the same code
                // and message.
                if (responseObject != null) {
                    // Gson leaves a field absent from the JSON as null, so a response without that
                    // field still arrives as onRequestSuccess with a null value.
                    CustomerSkinList customerSkinListResponse = new Gson().fromJson(responseObject.toString(), CustomerSkinList.class);
                    responseStatusListener.onRequestSuccess(customerSkinListResponse.getX_PERSONAL_SKIN_TYPE());
                } else {
                    responseStatusListener.onRequestFailure(1001, Constants.StatusMessage.DEFAULT);
                }
            }

            @Override
            public void onRequestFailure(int statusCode, Object errorObject) {
                // The error object from APICommunicator is ignored. Only the status code and the
                // message getErrorMessage maps it to are passed on.
                responseStatusListener.onRequestFailure(statusCode, getErrorMessage(statusCode));
            }
        });
    }

    /**
     * Same steps as getSkinType, against the skin-tone endpoint. The caller receives
     * CustomerSkinToneList.getX_PERSONAL_TONE as a plain Object and must cast it.
     */
    public static HTTPClient getSkinTone(final Context context, final ResponseStatusListener responseStatusListener) {
        String url = BASE_URL + PERSONAL_SKIN_TONE;
        Map<String, String> postParams = getCustomerRequestParams(context);
        Map<String, String> headers = getDefaultHeaders(context);
        Log.e("SKIN_TONE_DATA_SEND",   " = "+ postParams.keySet());
        return APICommunicator.post(context, url, postParams, headers, new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object responseObject) {
                if (responseObject != null) {
                    CustomerSkinToneList customerSkinToneListResponse = new Gson().fromJson(responseObject.toString(), CustomerSkinToneList.class);
                    responseStatusListener.onRequestSuccess(customerSkinToneListResponse.getX_PERSONAL_TONE());
                } else {
                    responseStatusListener.onRequestFailure(1001, Constants.StatusMessage.DEFAULT);
                }
            }

            @Override
            public void onRequestFailure(int statusCode, Object errorObject) {
                responseStatusListener.onRequestFailure(statusCode, getErrorMessage(statusCode));
            }
        });
    }

    /**
     * Requests the skin-problem list. On success only getX_PERSONAL_PROBLEM of
     * CustomerSkinProblemList is forwarded; on a null body the caller gets code 1001.
     */
    public static HTTPClient getSkinProblem(final Context context, final ResponseStatusListener responseStatusListener) {
        String url = BASE_URL + PERSONAL_SKIN_PROBLEM;
        Map<String, String> postParams = getCustomerRequestParams(context);
        Map<String, String> headers = getDefaultHeaders(context);
        Log.e("SKIN_PROBLEM_DATA_SEND",   " = "+ postParams.keySet());
        return APICommunicator.post(context, url, postParams, headers, new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object responseObject) {
                if (responseObject != null) {
                    CustomerSkinProblemList customerSkinProblemListResponse = new Gson().fromJson(responseObject.toString(), CustomerSkinProblemList.class);
                    responseStatusListener.onRequestSuccess(customerSkinProblemListResponse.getX_PERSONAL_PROBLEM());
                } else {
                    responseStatusListener.onRequestFailure(1001, Constants.StatusMessage.DEFAULT);
                }
            }

            @Override
            public void onRequestFailure(int statusCode, Object errorObject) {
                responseStatusListener.onRequestFailure(statusCode, getErrorMessage(statusCode));
            }
        });
    }


    /**
     * Requests hair types. The body is the same INPUT_DATA map as every other method here, so only
     * the endpoint decides which list comes back; the forwarded value is
     * CustomerHairTypeList.getX_HAIR_TYPE.
     */
    public static HTTPClient getHairType(final Context context, final ResponseStatusListener responseStatusListener) {
        String url = BASE_URL + HAIR_TYPE;
        Map<String, String> postParams = getCustomerRequestParams(context);
        Map<String, String> headers = getDefaultHeaders(context);
        Log.e("HAIR_TYPE_DATA_SEND",   " = "+ postParams.keySet());
        return APICommunicator.post(context, url, postParams, headers, new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object responseObject) {
                if (responseObject != null) {
                    CustomerHairTypeList customerHairTypeListResponse = new Gson().fromJson(responseObject.toString(), CustomerHairTypeList.class);
                    responseStatusListener.onRequestSuccess(customerHairTypeListResponse.getX_HAIR_TYPE());
                } else {
                    responseStatusListener.onRequestFailure(1001, Constants.StatusMessage.DEFAULT);
                }
            }

            @Override
            public void onRequestFailure(int statusCode, Object errorObject) {
                responseStatusListener.onRequestFailure(statusCode, getErrorMessage(statusCode));
            }
        });
    }

    /**
     * Requests hair colours and forwards CustomerHairColorList.getX_HAIR_COLOR. Failures carry the
     * status code and the getErrorMessage text, never the server's own error body.
     */
    public static HTTPClient getHairColor(final Context context, final ResponseStatusListener responseStatusListener) {
        String url = BASE_URL + HAIR_COLOR;
        Map<String, String> postParams = getCustomerRequestParams(context);
        Map<String, String> headers = getDefaultHeaders(context);
        Log.e("HAIR_COLOR_DATA_SEND",   " = "+ postParams.keySet());
        return APICommunicator.post(context, url, postParams, headers, new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object responseObject) {
                if (responseObject != null) {
                    CustomerHairColorList customerHairColorListResponse = new Gson().fromJson(responseObject.toString(), CustomerHairColorList.class);
                    responseStatusListener.onRequestSuccess(customerHairColorListResponse.getX_HAIR_COLOR());
                } else {
                    responseStatusListener.onRequestFailure(1001, Constants.StatusMessage.DEFAULT);
                }
            }

            @Override
            public void onRequestFailure(int statusCode, Object errorObject) {
                responseStatusListener.onRequestFailure(statusCode, getErrorMessage(statusCode));
            }
        });
    }

    /**
     * Requests hair-thickness values. The response is parsed into CustomerHairThicknessList, and
     * only getX_HAIR_THIKNESS reaches the caller.
     */
    public static HTTPClient getHairThickness(final Context context, final ResponseStatusListener responseStatusListener) {
        String url = BASE_URL + HAIR_THICKNESS;
        Map<String, String> postParams = getCustomerRequestParams(context);
        Map<String, String> headers = getDefaultHeaders(context);
        Log.e("HAIR_THICK_DATA_SEND",   " = "+ postParams.keySet());
        return APICommunicator.post(context, url, postParams, headers, new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object responseObject) {
                if (responseObject != null) {
                    CustomerHairThicknessList customerHairThicknessListResponse = new Gson().fromJson(responseObject.toString(), CustomerHairThicknessList.class);
                    responseStatusListener.onRequestSuccess(customerHairThicknessListResponse.getX_HAIR_THIKNESS());
                } else {
                    responseStatusListener.onRequestFailure(1001, Constants.StatusMessage.DEFAULT);
                }
            }

            @Override
            public void onRequestFailure(int statusCode, Object errorObject) {
                responseStatusListener.onRequestFailure(statusCode, getErrorMessage(statusCode));
            }
        });
    }

    /**
     * Requests hair problems and forwards CustomerHairProblemList.getX_HAIR_PROBLEM. Error
     * handling matches the other eleven methods.
     */
    public static HTTPClient getHairProblem(final Context context, final ResponseStatusListener responseStatusListener) {
        String url = BASE_URL + HAIR_PROBLEM;
        Map<String, String> postParams = getCustomerRequestParams(context);
        Map<String, String> headers = getDefaultHeaders(context);
        Log.e("HAIR_PROBLEM_DATA_SEND",   " = "+ postParams.keySet());
        return APICommunicator.post(context, url, postParams, headers, new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object responseObject) {
                if (responseObject != null) {
                    CustomerHairProblemList customerHairProblemListResponse = new Gson().fromJson(responseObject.toString(), CustomerHairProblemList.class);
                    responseStatusListener.onRequestSuccess(customerHairProblemListResponse.getX_HAIR_PROBLEM());
                } else {
                    responseStatusListener.onRequestFailure(1001, Constants.StatusMessage.DEFAULT);
                }
            }

            @Override
            public void onRequestFailure(int statusCode, Object errorObject) {
                responseStatusListener.onRequestFailure(statusCode, getErrorMessage(statusCode));
            }
        });
    }

    /**
     * Requests occupations. The body is rebuilt from preferences on each call, so a token or role
     * saved since the last request is what gets sent.
     * CustomerOccupationList.getX_PROFESSIONAL_OCCUPATION is forwarded.
     */
    public static HTTPClient getOccupation(final Context context, final ResponseStatusListener responseStatusListener) {
            String url = BASE_URL + PROFESSIONAL_OCCUPATION;
            Map<String, String> postParams = getCustomerRequestParams(context);
            Map<String, String> headers = getDefaultHeaders(context);
        Log.e("OCCUPATION_DATA_SEND",   " = "+ postParams.keySet());
        return APICommunicator.post(context, url, postParams, headers, new ResponseStatusListener() {
                @Override
                public void onRequestSuccess(Object responseObject) {
                    if (responseObject != null) {
                        CustomerOccupationList customerOccupationListResponse = new Gson().fromJson(responseObject.toString(), CustomerOccupationList.class);
                        responseStatusListener.onRequestSuccess(customerOccupationListResponse.getX_PROFESSIONAL_OCCUPATION());
                    } else {
                        responseStatusListener.onRequestFailure(1001, Constants.StatusMessage.DEFAULT);
                    }
                }

                @Override
                public void onRequestFailure(int statusCode, Object errorObject) {
                    responseStatusListener.onRequestFailure(statusCode, getErrorMessage(statusCode));
                }
            });
    }

    /**
     * Requests jobs and forwards CustomerJobList.getX_PROFESSIONAL_JOB. The caller's listener
     * cannot tell from the callback which list arrived, so each list needs its own listener.
     */
    public static HTTPClient getCustomerJob(final Context context, final ResponseStatusListener responseStatusListener) {
            String url = BASE_URL + PROFESSIONAL_JOB;
            Map<String, String> postParams = getCustomerRequestParams(context);
            Map<String, String> headers = getDefaultHeaders(context);
        Log.e("CUSTOMER_JOB_DATA_SEND",   " = "+ postParams.keySet());
        return APICommunicator.post(context, url, postParams, headers, new ResponseStatusListener() {
                @Override
                public void onRequestSuccess(Object responseObject) {
                    if (responseObject != null) {
                        CustomerJobList customerJobListResponse = new Gson().fromJson(responseObject.toString(), CustomerJobList.class);
                        responseStatusListener.onRequestSuccess(customerJobListResponse.getX_PROFESSIONAL_JOB());
                    } else {
                        responseStatusListener.onRequestFailure(1001, Constants.StatusMessage.DEFAULT);
                    }
                }

                @Override
                public void onRequestFailure(int statusCode, Object errorObject) {
                    responseStatusListener.onRequestFailure(statusCode, getErrorMessage(statusCode));
                }
            });
    }

    /**
     * Requests economic-status values. The response class is CustomerEconomicalList, and the
     * forwarded value is getX_PROFESSIONAL_ESTATUS.
     */
    public static HTTPClient getEcoStatus(final Context context, final ResponseStatusListener responseStatusListener) {
        String url = BASE_URL + PROFESSIONAL_ECO_STATUS;
        Map<String, String> postParams = getCustomerRequestParams(context);
        Map<String, String> headers = getDefaultHeaders(context);
        Log.e("ECO_STATUS_DATA_SEND",   " = "+ postParams.keySet());
        return APICommunicator.post(context, url, postParams, headers, new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object responseObject) {
                if (responseObject != null) {
                    CustomerEconomicalList customerEconomicListResponse = new Gson().fromJson(responseObject.toString(), CustomerEconomicalList.class);
                    responseStatusListener.onRequestSuccess(customerEconomicListResponse.getX_PROFESSIONAL_ESTATUS());
                } else {
                    responseStatusListener.onRequestFailure(1001, Constants.StatusMessage.DEFAULT);
                }
            }

            @Override
            public void onRequestFailure(int statusCode, Object errorObject) {
                responseStatusListener.onRequestFailure(statusCode, getErrorMessage(statusCode));
            }
        });
    }

    /**
     * Requests the weekday list and forwards CustomerWeekOffList.getX_PROFESSIONAL_WDAYS; a null
     * body becomes failure 1001.
     */
    public static HTTPClient getWeeklyOff(final Context context, final ResponseStatusListener responseStatusListener) {
        String url = BASE_URL + PROFESSIONAL_WEEKLY_OFF;
        Map<String, String> postParams = getCustomerRequestParams(context);
        Map<String, String> headers = getDefaultHeaders(context);
        Log.e("WEEKLY_OFF_DATA_SEND",   " = "+ postParams.keySet());
        return APICommunicator.post(context, url, postParams, headers, new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object responseObject) {
                if (responseObject != null) {
                    CustomerWeekOffList customerWeekOffListResponse = new Gson().fromJson(responseObject.toString(), CustomerWeekOffList.class);
                    responseStatusListener.onRequestSuccess(customerWeekOffListResponse.getX_PROFESSIONAL_WDAYS());
                } else {
                    responseStatusListener.onRequestFailure(1001, Constants.StatusMessage.DEFAULT);
                }
            }

            @Override
            public void onRequestFailure(int statusCode, Object errorObject) {
                responseStatusListener.onRequestFailure(statusCode, getErrorMessage(statusCode));
            }
        });
    }

    /**
     * Requests allergies and forwards CustomerAllergyList.getX_ALLERGY. Like the rest, it passes
     * on one field, not the parsed wrapper.
     */
    public static HTTPClient getAllergy(final Context context, final ResponseStatusListener responseStatusListener) {
        String url = BASE_URL + ALLERGY;
        Map<String, String> postParams = getCustomerRequestParams(context);
        Map<String, String> headers = getDefaultHeaders(context);
        Log.e("ALLERGY_DATA_SEND",   " = "+ postParams.keySet());
        return APICommunicator.post(context, url, postParams, headers, new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object responseObject) {
                if (responseObject != null) {
                    CustomerAllergyList customerAllergyListResponse = new Gson().fromJson(responseObject.toString(), CustomerAllergyList.class);
                    responseStatusListener.onRequestSuccess(customerAllergyListResponse.getX_ALLERGY());
                } else {
                    responseStatusListener.onRequestFailure(1001, Constants.StatusMessage.DEFAULT);
                }
            }

            @Override
            public void onRequestFailure(int statusCode, Object errorObject) {
                responseStatusListener.onRequestFailure(statusCode, getErrorMessage(statusCode));
            }
        });
    }

    /**
     * Shared by all twelve requests. Unlike the list requests in CustomerAPI, which rewrite any
     * role other than "su" to "op", this sends the stored role unchanged: a stored "op" is sent as
     * "op", and any other value as that value.
     */
    private static Map<String, String> getCustomerRequestParams(final Context context) {
        Map<String, String> postParams = new HashMap<>();
        CustomerInfoRequest customerInfoRequest = new CustomerInfoRequest(PreferenceManager.getUserRoll(context), PreferenceManager.getAccessToken(context));
        // The request is serialized by Gson into one string under INPUT_DATA, so the endpoint
        // receives a single form field holding JSON with the role and the token.
        postParams.put("INPUT_DATA", new Gson().toJson(customerInfoRequest));
        return postParams;
    }


}
