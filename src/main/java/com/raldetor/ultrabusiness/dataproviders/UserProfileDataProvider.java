/*
 * Gives screens one shared entry point for fetching reference lists such as states, cities,
 * skills, artists, payment options, time slots and customer attribute lists from static API
 * classes. Nearly every fetch method follows the same path. It checks reachability with the stored
 * context, then calls one API method with an inner listener that turns the outcome into callbacks
 * on the caller's listener. A non-null response is passed on as a List, a null response becomes
 * failure 1001, API failures pass through unchanged, and no network gives failure 1000.
 * getEmployeeList also rewrites the locally stored employee records with what it fetched.
 */
package com.raldetor.ultrabusiness.dataproviders;

import android.content.Context;
import android.util.Log;

import com.raldetor.ultrabusiness.app.SalonMgmtUserApp;
import com.raldetor.ultrabusiness.database.DatabaseWrapper;
import com.raldetor.ultrabusiness.listener.ResponseStatusListener;
import com.raldetor.ultrabusiness.network.apis.ArtistApi;
import com.raldetor.ultrabusiness.network.apis.CitiesAPI;
import com.raldetor.ultrabusiness.network.apis.ColorsAPI;
import com.raldetor.ultrabusiness.network.apis.CustomerSpinnerListAPI;
import com.raldetor.ultrabusiness.network.apis.InOutTimeAPI;
import com.raldetor.ultrabusiness.network.apis.PaymentOptionApi;
import com.raldetor.ultrabusiness.network.apis.SkillAPI;
import com.raldetor.ultrabusiness.network.apis.StatesAPI;
import com.raldetor.ultrabusiness.network.apis.TimeSlotsApi;
import com.raldetor.ultrabusiness.network.reachability.Reachability;
import com.raldetor.ultrabusiness.util.Constants;

import java.util.List;

public class UserProfileDataProvider {

    /**
     * Built lazily by getInstance and then kept, so every caller shares this one object and
     * therefore the same context.
     */
    private static UserProfileDataProvider sharedInstance;
    /**
     * Read once in the constructor and never reassigned. It is handed to Reachability, to every
     * API call and, in getEmployeeList, to DatabaseWrapper, so all requests use whatever
     * SalonMgmtUserApp.getContext() returned when the instance was first built.
     */
    private Context mContext;


    /**
     * Log tag used by the Log.d calls in the success branches; the Log.e calls use their own
     * literal tags instead, so filtering on this tag shows only the debug lines.
     */
    public static final String TAG = "TAG";

    /**
     * Private, so instances come only from getInstance. Because the context is read here,
     * SalonMgmtUserApp must already be able to supply one by the time getInstance is first called.
     */
    private UserProfileDataProvider() {
        mContext = SalonMgmtUserApp.getContext();
    }

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static UserProfileDataProvider getInstance() {
        if (sharedInstance == null) {
            sharedInstance = new UserProfileDataProvider();
        }
        return sharedInstance;
    }

    public void getUserProfile(ResponseStatusListener responseStatusListener){

        Reachability.isNetworkAvailable(mContext);
    }

    /**
     * States fetch, the plainest form of the shared flow; the methods below differ mainly in which
     * API method they call, what they log and what extra arguments they forward.
     */
    public void getStatesList(final ResponseStatusListener responseStatusListener){
        // The reachability check comes before any request. When it reports no network, the API is
        // never called and the failure is delivered synchronously, before this method returns, so
        // a caller must be ready to handle the callback while still inside its own call.
        if (Reachability.isNetworkAvailable(mContext)) {
            // The inner listener adapts the API result for the caller; it captures the caller's
            // listener, which is why that parameter is final.
            StatesAPI.getStates(mContext, new ResponseStatusListener() {
                @Override
                public void onRequestSuccess(Object response) {
                    // Only null counts as a failure here. A non-null empty list is still a success
                    // and reaches the caller as an empty list, so callers must handle zero items
                    // themselves.
                    if (response != null) {
                        // The cast is unchecked: a response that is not a List throws
                        // ClassCastException at this point, and the caller's listener then
                        // receives neither callback. The raw List type also leaves each element's
                        // cast to the caller.
                        List states = (List) response;
                        responseStatusListener.onRequestSuccess(states);
                    } else {
                        // 1001 marks a success callback that carried no data, kept apart from the
                        // 1000 used for no network so callers can react to the two cases
                        // differently.
                        responseStatusListener.onRequestFailure(1001, Constants.StatusMessage.DEFAULT);
                    }
                }

                @Override
                public void onRequestFailure(int statusCode, Object response) {
                    // Status code and payload from the API layer are forwarded untouched, so the
                    // caller sees exactly the codes that layer reports alongside the two local
                    // ones.
                    responseStatusListener.onRequestFailure(statusCode, response);
                }
            });
        }
        else {
            // 1000 with the offline message is this provider's signal for no network; in that case
            // nothing is requested.
            responseStatusListener.onRequestFailure(1000, Constants.StatusMessage.NETWORK_OFFLINE_ERROR);
        }
    }

    /**
     * Same flow as getStatesList, but the list comes from SkillAPI.getCust rather than from a
     * class of its own, so changes to that API class affect this method too.
     */
    public void getCustDropDownList(final ResponseStatusListener responseStatusListener){
        if (Reachability.isNetworkAvailable(mContext)) {
            SkillAPI.getCust(mContext, new ResponseStatusListener() {
                @Override
                public void onRequestSuccess(Object response) {
                    if (response != null) {
                        List cust = (List) response;
                        responseStatusListener.onRequestSuccess(cust);
                    }
                    else {
                        responseStatusListener.onRequestFailure(1001, Constants.StatusMessage.DEFAULT);
                    }
                }

                @Override
                public void onRequestFailure(int statusCode, Object response) {
                    responseStatusListener.onRequestFailure(statusCode, response);
                }
            });
        }
        else {
            responseStatusListener.onRequestFailure(1000, Constants.StatusMessage.NETWORK_OFFLINE_ERROR);
        }
    }

    /**
     * Backed by SkillAPI.getSkills. Keep the null and offline handling in step with the other
     * fetch methods, since codes 1000 and 1001 mean the same thing in every method here.
     */
    public void getSkillsList(final ResponseStatusListener responseStatusListener){
        if (Reachability.isNetworkAvailable(mContext)) {
            SkillAPI.getSkills(mContext, new ResponseStatusListener() {
                @Override
                public void onRequestSuccess(Object response) {
                    if (response != null) {
                        List skills = (List) response;
                        responseStatusListener.onRequestSuccess(skills);
                    }
                    else {
                        responseStatusListener.onRequestFailure(1001, Constants.StatusMessage.DEFAULT);
                    }
                }

                @Override
                public void onRequestFailure(int statusCode, Object response) {
                    responseStatusListener.onRequestFailure(statusCode, response);
                }
            });
        }
        else {
            responseStatusListener.onRequestFailure(1000, Constants.StatusMessage.NETWORK_OFFLINE_ERROR);
        }
    }

    /**
     * Fetches through ArtistApi.getArtist, the same call getEmployeeList makes; this variant only
     * hands the list to the caller and leaves the stored employee records alone.
     */
    public void getArtistList(final ResponseStatusListener responseStatusListener) {
        if (Reachability.isNetworkAvailable(mContext)) {
            ArtistApi.getArtist(mContext, new ResponseStatusListener() {
                @Override
                public void onRequestSuccess(Object response) {
                    if (response != null) {
                        List data = (List) response;
                        responseStatusListener.onRequestSuccess(data);
                    } else {
                        responseStatusListener.onRequestFailure(1001, Constants.StatusMessage.DEFAULT);
                    }
                }

                @Override
                public void onRequestFailure(int statusCode, Object response) {
                    responseStatusListener.onRequestFailure(statusCode, response);
                }
            });
        } else {
            responseStatusListener.onRequestFailure(1000, Constants.StatusMessage.NETWORK_OFFLINE_ERROR);
        }
    }

    /**
     * Same request as getArtistList, with one addition: on success the stored employee records are
     * rewritten from the fetched list.
     */
    public void getEmployeeList(final ResponseStatusListener responseStatusListener) {
        if (Reachability.isNetworkAvailable(mContext)) {
            ArtistApi.getArtist(mContext, new ResponseStatusListener() {
                @Override
                public void onRequestSuccess(Object response) {
                    if (response != null) {
                        List data = (List) response;
                        // Runs after the null check, so data is non-null and toString cannot throw
                        // here; the whole list is written at error level under a fixed tag.
                        Log.e("EMPPP_LIST", " = " + data.toString());
                        // The caller is notified before the database is touched. Code run from
                        // this callback that reads stored employees still sees the old records,
                        // and if the callback throws, the clear and save below do not run.
                        responseStatusListener.onRequestSuccess(data);
                        // clearEmployee runs before saveAllEmployee with the same context, so
                        // whatever it removes is gone before the fetched list is written. An empty
                        // fetched list still triggers the clear.
                        DatabaseWrapper.clearEmployee(mContext);
                        DatabaseWrapper.saveAllEmployee(mContext,data);
                    } else {
                        // A null response stores nothing, so previously saved employee records
                        // stay exactly as they were.
                        responseStatusListener.onRequestFailure(1001, Constants.StatusMessage.DEFAULT);
                        Log.e("EMPPP_LIST22", " = " +response);
                    }
                }

                @Override
                public void onRequestFailure(int statusCode, Object response) {
                    // A failed request, like the offline branch below, also leaves stored
                    // employees untouched; only a non-null success changes them.
                    responseStatusListener.onRequestFailure(statusCode, response);
                }
            });
        } else {
            responseStatusListener.onRequestFailure(1000, Constants.StatusMessage.NETWORK_OFFLINE_ERROR);
        }
    }

    /**
     * Backed by PaymentOptionApi.getPaymentLstOptionByUser. It differs from getPaymentOprionList
     * in the API method it calls and in logging the response before passing it on.
     */
    public void getPaymentListByUser(final ResponseStatusListener responseStatusListener){
        if (Reachability.isNetworkAvailable(mContext)) {
            PaymentOptionApi.getPaymentLstOptionByUser(mContext, new ResponseStatusListener() {
                @Override
                public void onRequestSuccess(Object response) {
                    if (response != null) {
                        // The log line comes before the cast, so a response that is not a List is
                        // still written to the log before the ClassCastException.
                        Log.d(TAG, "onRequestSuccess: paymode " + response.toString());
                        List paymode = (List) response;
                        responseStatusListener.onRequestSuccess(paymode);
                    }
                    else {
                        responseStatusListener.onRequestFailure(1001, Constants.StatusMessage.DEFAULT);
                    }
                }

                @Override
                public void onRequestFailure(int statusCode, Object response) {
                    responseStatusListener.onRequestFailure(statusCode, response);
                }
            });
        }
        else {
            responseStatusListener.onRequestFailure(1000, Constants.StatusMessage.NETWORK_OFFLINE_ERROR);
        }
    }


    /**
     * Backed by PaymentOptionApi.getPaymentOptionList; it takes only the listener and logs
     * nothing.
     */
    public void getPaymentOprionList(final ResponseStatusListener responseStatusListener){
        if (Reachability.isNetworkAvailable(mContext)) {
            PaymentOptionApi.getPaymentOptionList(mContext, new ResponseStatusListener() {
                @Override
                public void onRequestSuccess(Object response) {
                    if (response != null) {
                        List paymode = (List) response;
                        responseStatusListener.onRequestSuccess(paymode);
                    }
                    else {
                        responseStatusListener.onRequestFailure(1001, Constants.StatusMessage.DEFAULT);
                    }
                }

                @Override
                public void onRequestFailure(int statusCode, Object response) {
                    responseStatusListener.onRequestFailure(statusCode, response);
                }
            });
        }
        else {
            responseStatusListener.onRequestFailure(1000, Constants.StatusMessage.NETWORK_OFFLINE_ERROR);
        }
    }

    /**
     * The listener comes first and the two query values follow. Both values are forwarded to
     * TimeSlotsApi.getTimeSlots after the inner listener, in the same order and without any check.
     * For example, getTimeSlots(l, "5", d) becomes TimeSlotsApi.getTimeSlots(mContext, inner, "5",
     * d), so null or empty values reach the API layer as given.
     */
    public void getTimeSlots(final ResponseStatusListener responseStatusListener, String artistId, String selectedDate) {
        if (Reachability.isNetworkAvailable(mContext)) {
            TimeSlotsApi.getTimeSlots(mContext, new ResponseStatusListener() {
                @Override
                public void onRequestSuccess(Object response) {
                    if (response != null) {
                        List slots = (List) response;
                        responseStatusListener.onRequestSuccess(slots);
                    } else {
                        responseStatusListener.onRequestFailure(1001, Constants.StatusMessage.DEFAULT);
                    }
                }

                @Override
                public void onRequestFailure(int statusCode, Object response) {
                    responseStatusListener.onRequestFailure(statusCode, response);
                }
            }, artistId, selectedDate);
        } else {
            // Offline, artistId and selectedDate are ignored and the caller gets the same 1000
            // failure as every other fetch.
            responseStatusListener.onRequestFailure(1000, Constants.StatusMessage.NETWORK_OFFLINE_ERROR);
        }
    }

    /**
     * Calls InOutTimeAPI.getStates, the same call getOutTimeSlot makes, so the two methods return
     * the same data; getOUTTimeSlot is the one that uses InOutTimeAPI.getOutSlots.
     */
    public void getInOutTimeSlot(final ResponseStatusListener responseStatusListener) {

        if (Reachability.isNetworkAvailable(mContext)) {
            InOutTimeAPI.getStates(mContext, new ResponseStatusListener() {
                @Override
                public void onRequestSuccess(Object response) {
                    if (response != null) {
                        List data = (List) response;
                        responseStatusListener.onRequestSuccess(data);
                    } else {
                        responseStatusListener.onRequestFailure(1001, Constants.StatusMessage.DEFAULT);
                    }
                }

                @Override
                public void onRequestFailure(int statusCode, Object response) {
                    responseStatusListener.onRequestFailure(statusCode, response);
                }
            });
        } else {
            responseStatusListener.onRequestFailure(1000, Constants.StatusMessage.NETWORK_OFFLINE_ERROR);
        }
    }

    /**
     * stateId is forwarded unchanged after the listener to CitiesAPI.getCities. Nothing is checked
     * here, so a null or unknown id is left for the API layer to handle or report.
     */
    public void getCitiesList(final ResponseStatusListener responseStatusListener, String stateId) {
        if (Reachability.isNetworkAvailable(mContext)) {
            CitiesAPI.getCities(mContext, new ResponseStatusListener() {
                @Override
                public void onRequestSuccess(Object response) {
                    if (response != null) {
                        // The raw response is logged at error level before the cast, so the log
                        // shows it even when the cast then fails.
                        Log.e("Response_City", " = " + response);
                        List cities = (List) response;
                        responseStatusListener.onRequestSuccess(cities);
                    } else {
                        responseStatusListener.onRequestFailure(1001, Constants.StatusMessage.DEFAULT);
                    }
                }

                @Override
                public void onRequestFailure(int statusCode, Object response) {
                    responseStatusListener.onRequestFailure(statusCode, response);
                }
            }, stateId);
        } else {
            responseStatusListener.onRequestFailure(1000, Constants.StatusMessage.NETWORK_OFFLINE_ERROR);
        }
    }

    /**
     * Backed by ColorsAPI.getStates. StatesAPI and InOutTimeAPI expose the same method name, so
     * trace which class is called rather than the method name when working out which list a fetch
     * returns.
     */
    public void getColorsList(final ResponseStatusListener responseStatusListener) {
        if (Reachability.isNetworkAvailable(mContext)) {
            ColorsAPI.getStates(mContext, new ResponseStatusListener() {
                @Override
                public void onRequestSuccess(Object response) {
                    if (response != null) {
                        List colors = (List) response;
                        responseStatusListener.onRequestSuccess(colors);
                    } else {
                        responseStatusListener.onRequestFailure(1001, Constants.StatusMessage.DEFAULT);
                    }
                }

                @Override
                public void onRequestFailure(int statusCode, Object response) {
                    responseStatusListener.onRequestFailure(statusCode, response);
                }
            });
        } else {
            responseStatusListener.onRequestFailure(1000, Constants.StatusMessage.NETWORK_OFFLINE_ERROR);
        }
    }

    /**
     * Backed by SkillAPI.getReason, the third list served from SkillAPI after getCust and
     * getSkills. Apart from that, it behaves exactly like getStatesList.
     */
    public void getReasonList(final ResponseStatusListener responseStatusListener) {
        if (Reachability.isNetworkAvailable(mContext)) {
            SkillAPI.getReason(mContext, new ResponseStatusListener() {
                @Override
                public void onRequestSuccess(Object response) {
                    if (response != null) {
                        List reasons = (List) response;
                        responseStatusListener.onRequestSuccess(reasons);
                    } else {
                        responseStatusListener.onRequestFailure(1001, Constants.StatusMessage.DEFAULT);
                    }
                }

                @Override
                public void onRequestFailure(int statusCode, Object response) {
                    responseStatusListener.onRequestFailure(statusCode, response);
                }
            });
        } else {
            responseStatusListener.onRequestFailure(1000, Constants.StatusMessage.NETWORK_OFFLINE_ERROR);
        }
    }

    /**
     * Identical to getInOutTimeSlot, since both call InOutTimeAPI.getStates. Its name differs from
     * getOUTTimeSlot only in letter case, yet the two fetch from different API methods, so choose
     * carefully when calling or renaming either one.
     */
    public void getOutTimeSlot(final ResponseStatusListener responseStatusListener) {

        if (Reachability.isNetworkAvailable(mContext)) {
            InOutTimeAPI.getStates(mContext, new ResponseStatusListener() {
                @Override
                public void onRequestSuccess(Object response) {
                    if (response != null) {
                        List data = (List) response;
                        responseStatusListener.onRequestSuccess(data);
                    } else {
                        responseStatusListener.onRequestFailure(1001, Constants.StatusMessage.DEFAULT);
                    }
                }

                @Override
                public void onRequestFailure(int statusCode, Object response) {
                    responseStatusListener.onRequestFailure(statusCode, response);
                }
            });
        } else {
            responseStatusListener.onRequestFailure(1000, Constants.StatusMessage.NETWORK_OFFLINE_ERROR);
        }
    }

    /**
     * The only method here that calls InOutTimeAPI.getOutSlots; the success, null and offline
     * handling match the other fetches.
     */
    public void getOUTTimeSlot(final ResponseStatusListener responseStatusListener) {

        if (Reachability.isNetworkAvailable(mContext)) {
            InOutTimeAPI.getOutSlots(mContext, new ResponseStatusListener() {
                @Override
                public void onRequestSuccess(Object response) {
                    if (response != null) {
                        List data = (List) response;
                        responseStatusListener.onRequestSuccess(data);
                    } else {
                        responseStatusListener.onRequestFailure(1001, Constants.StatusMessage.DEFAULT);
                    }
                }

                @Override
                public void onRequestFailure(int statusCode, Object response) {
                    responseStatusListener.onRequestFailure(statusCode, response);
                }
            });
        } else {
            responseStatusListener.onRequestFailure(1000, Constants.StatusMessage.NETWORK_OFFLINE_ERROR);
        }
    }

    /**
     * First of a run of customer attribute fetches backed by CustomerSpinnerListAPI. Each is one
     * API call with the same adapter, and they differ only in the API method and the log text.
     */
    public void getSkinTypeList(final ResponseStatusListener responseStatusListener) {

        if (Reachability.isNetworkAvailable(mContext)) {
            CustomerSpinnerListAPI.getSkinType(mContext, new ResponseStatusListener() {
                @Override
                public void onRequestSuccess(Object response) {
                    if (response != null) {
                        // The same response is logged twice, at error level under its own tag and
                        // at debug level under TAG. Both calls come after the null check, so
                        // toString never runs on null.
                        Log.e("Response_skinType", " = " + response);
                        Log.d(TAG, "onRequestSuccess: sk " + response.toString());
                        List skin = (List) response;
                        responseStatusListener.onRequestSuccess(skin);
                    } else {
                        responseStatusListener.onRequestFailure(1001, Constants.StatusMessage.DEFAULT);
                    }
                }

                @Override
                public void onRequestFailure(int statusCode, Object response) {
                    responseStatusListener.onRequestFailure(statusCode, response);
                }
            });
        } else {
            responseStatusListener.onRequestFailure(1000, Constants.StatusMessage.NETWORK_OFFLINE_ERROR);
        }
    }

    /**
     * Backed by CustomerSpinnerListAPI.getSkinTone, with the same handling as getSkinTypeList.
     */
    public void getSkinToneList(final ResponseStatusListener responseStatusListener) {

        if (Reachability.isNetworkAvailable(mContext)) {
            CustomerSpinnerListAPI.getSkinTone(mContext, new ResponseStatusListener() {
                @Override
                public void onRequestSuccess(Object response) {
                    if (response != null) {
                        // This reuses the Response_skinType tag and the debug text from
                        // getSkinTypeList, so skin type and skin tone responses cannot be told
                        // apart in the log by tag or text.
                        Log.e("Response_skinType", " = " + response);
                        Log.d(TAG, "onRequestSuccess: sk " + response.toString());
                        List skin = (List) response;
                        responseStatusListener.onRequestSuccess(skin);
                    } else {
                        responseStatusListener.onRequestFailure(1001, Constants.StatusMessage.DEFAULT);
                    }
                }

                @Override
                public void onRequestFailure(int statusCode, Object response) {
                    responseStatusListener.onRequestFailure(statusCode, response);
                }
            });
        } else {
            responseStatusListener.onRequestFailure(1000, Constants.StatusMessage.NETWORK_OFFLINE_ERROR);
        }
    }

    /**
     * Backed by CustomerSpinnerListAPI.getSkinProblem.
     */
    public void getSkinProblemList(final ResponseStatusListener responseStatusListener) {

        if (Reachability.isNetworkAvailable(mContext)) {
            CustomerSpinnerListAPI.getSkinProblem(mContext, new ResponseStatusListener() {
                @Override
                public void onRequestSuccess(Object response) {
                    if (response != null) {
                        // Response_skinProblem is also the error tag for all four hair fetches
                        // below, so five different lists appear under it; only the debug text of
                        // getHairProblemList differs.
                        Log.e("Response_skinProblem", " = " + response);
                        Log.d(TAG, "onRequestSuccess: skp " + response.toString());
                        List skin = (List) response;
                        responseStatusListener.onRequestSuccess(skin);
                    } else {
                        responseStatusListener.onRequestFailure(1001, Constants.StatusMessage.DEFAULT);
                    }
                }

                @Override
                public void onRequestFailure(int statusCode, Object response) {
                    responseStatusListener.onRequestFailure(statusCode, response);
                }
            });
        } else {
            responseStatusListener.onRequestFailure(1000, Constants.StatusMessage.NETWORK_OFFLINE_ERROR);
        }
    }

    /**
     * Backed by CustomerSpinnerListAPI.getHairType; it logs with the skin problem tag and text.
     */
    public void getHairTypeList(final ResponseStatusListener responseStatusListener) {

        if (Reachability.isNetworkAvailable(mContext)) {
            CustomerSpinnerListAPI.getHairType(mContext, new ResponseStatusListener() {
                @Override
                public void onRequestSuccess(Object response) {
                    if (response != null) {
                        Log.e("Response_skinProblem", " = " + response);
                        Log.d(TAG, "onRequestSuccess: skp " + response.toString());
                        List hair = (List) response;
                        responseStatusListener.onRequestSuccess(hair);
                    } else {
                        responseStatusListener.onRequestFailure(1001, Constants.StatusMessage.DEFAULT);
                    }
                }

                @Override
                public void onRequestFailure(int statusCode, Object response) {
                    responseStatusListener.onRequestFailure(statusCode, response);
                }
            });
        } else {
            responseStatusListener.onRequestFailure(1000, Constants.StatusMessage.NETWORK_OFFLINE_ERROR);
        }
    }

    /**
     * Backed by CustomerSpinnerListAPI.getHairColor; success, null and offline cases behave as in
     * the other customer attribute fetches.
     */
    public void getHairColorList(final ResponseStatusListener responseStatusListener) {

        if (Reachability.isNetworkAvailable(mContext)) {
            CustomerSpinnerListAPI.getHairColor(mContext, new ResponseStatusListener() {
                @Override
                public void onRequestSuccess(Object response) {
                    if (response != null) {
                        Log.e("Response_skinProblem", " = " + response);
                        Log.d(TAG, "onRequestSuccess: skp " + response.toString());
                        List hair = (List) response;
                        responseStatusListener.onRequestSuccess(hair);
                    } else {
                        responseStatusListener.onRequestFailure(1001, Constants.StatusMessage.DEFAULT);
                    }
                }

                @Override
                public void onRequestFailure(int statusCode, Object response) {
                    responseStatusListener.onRequestFailure(statusCode, response);
                }
            });
        } else {
            responseStatusListener.onRequestFailure(1000, Constants.StatusMessage.NETWORK_OFFLINE_ERROR);
        }
    }

    /**
     * Backed by CustomerSpinnerListAPI.getHairThickness; its log lines match those of
     * getSkinProblemList word for word.
     */
    public void getHairThicknessList(final ResponseStatusListener responseStatusListener) {

        if (Reachability.isNetworkAvailable(mContext)) {
            CustomerSpinnerListAPI.getHairThickness(mContext, new ResponseStatusListener() {
                @Override
                public void onRequestSuccess(Object response) {
                    if (response != null) {
                        Log.e("Response_skinProblem", " = " + response);
                        Log.d(TAG, "onRequestSuccess: skp " + response.toString());
                        List hair = (List) response;
                        responseStatusListener.onRequestSuccess(hair);
                    } else {
                        responseStatusListener.onRequestFailure(1001, Constants.StatusMessage.DEFAULT);
                    }
                }

                @Override
                public void onRequestFailure(int statusCode, Object response) {
                    responseStatusListener.onRequestFailure(statusCode, response);
                }
            });
        } else {
            responseStatusListener.onRequestFailure(1000, Constants.StatusMessage.NETWORK_OFFLINE_ERROR);
        }
    }

    /**
     * Backed by CustomerSpinnerListAPI.getHairProblem, and the only hair fetch with its own debug
     * text.
     */
    public void getHairProblemList(final ResponseStatusListener responseStatusListener) {

        if (Reachability.isNetworkAvailable(mContext)) {
            CustomerSpinnerListAPI.getHairProblem(mContext, new ResponseStatusListener() {
                @Override
                public void onRequestSuccess(Object response) {
                    if (response != null) {
                        Log.e("Response_skinProblem", " = " + response);
                        Log.d(TAG, "onRequestSuccess: hair prblm " + response.toString());
                        List hair = (List) response;
                        responseStatusListener.onRequestSuccess(hair);
                    } else {
                        responseStatusListener.onRequestFailure(1001, Constants.StatusMessage.DEFAULT);
                    }
                }

                @Override
                public void onRequestFailure(int statusCode, Object response) {
                    responseStatusListener.onRequestFailure(statusCode, response);
                }
            });
        } else {
            responseStatusListener.onRequestFailure(1000, Constants.StatusMessage.NETWORK_OFFLINE_ERROR);
        }
    }

    /**
     * Backed by CustomerSpinnerListAPI.getOccupation, logged under its own Response_ocupation tag.
     */
    public void getOccupationList(final ResponseStatusListener responseStatusListener) {

        if (Reachability.isNetworkAvailable(mContext)) {
            CustomerSpinnerListAPI.getOccupation(mContext, new ResponseStatusListener() {
                @Override
                public void onRequestSuccess(Object response) {
                    if (response != null) {
                        Log.e("Response_ocupation", " = " + response);
                        Log.d(TAG, "onRequestSuccess: ocupation " + response.toString());
                        List occupations = (List) response;
                        responseStatusListener.onRequestSuccess(occupations);
                    } else {
                        responseStatusListener.onRequestFailure(1001, Constants.StatusMessage.DEFAULT);
                    }
                }

                @Override
                public void onRequestFailure(int statusCode, Object response) {
                    responseStatusListener.onRequestFailure(statusCode, response);
                }
            });
        } else {
            responseStatusListener.onRequestFailure(1000, Constants.StatusMessage.NETWORK_OFFLINE_ERROR);
        }
    }

    /**
     * Backed by CustomerSpinnerListAPI.getCustomerJob. Its error-level tag contains a space, so a
     * logcat filter must quote it to match.
     */
    public void getCustomerJobList(final ResponseStatusListener responseStatusListener) {

        if (Reachability.isNetworkAvailable(mContext)) {
            CustomerSpinnerListAPI.getCustomerJob(mContext, new ResponseStatusListener() {
                @Override
                public void onRequestSuccess(Object response) {
                    if (response != null) {
                        Log.e("Response_job list", " = " + response);
                        Log.d(TAG, "onRequestSuccess: joblist " + response.toString());
                        List jobs = (List) response;
                        responseStatusListener.onRequestSuccess(jobs);
                    } else {
                        responseStatusListener.onRequestFailure(1001, Constants.StatusMessage.DEFAULT);
                    }
                }

                @Override
                public void onRequestFailure(int statusCode, Object response) {
                    responseStatusListener.onRequestFailure(statusCode, response);
                }
            });
        } else {
            responseStatusListener.onRequestFailure(1000, Constants.StatusMessage.NETWORK_OFFLINE_ERROR);
        }
    }

    /**
     * Backed by CustomerSpinnerListAPI.getEcoStatus. Its tag also contains a space, and the list
     * is passed on as success without any change.
     */
    public void getCustomerEcoStatus(final ResponseStatusListener responseStatusListener) {

        if (Reachability.isNetworkAvailable(mContext)) {
            CustomerSpinnerListAPI.getEcoStatus(mContext, new ResponseStatusListener() {
                @Override
                public void onRequestSuccess(Object response) {
                    if (response != null) {
                        Log.e("Response_eco status", " = " + response);
                        Log.d(TAG, "onRequestSuccess: eco status " + response.toString());
                        List statuses = (List) response;
                        responseStatusListener.onRequestSuccess(statuses);
                    } else {
                        responseStatusListener.onRequestFailure(1001, Constants.StatusMessage.DEFAULT);
                    }
                }

                @Override
                public void onRequestFailure(int statusCode, Object response) {
                    responseStatusListener.onRequestFailure(statusCode, response);
                }
            });
        } else {
            responseStatusListener.onRequestFailure(1000, Constants.StatusMessage.NETWORK_OFFLINE_ERROR);
        }
    }

    /**
     * Backed by CustomerSpinnerListAPI.getWeeklyOff; as with the other lists, an empty result
     * still counts as success, not failure 1001.
     */
    public void getWeeklyOff(final ResponseStatusListener responseStatusListener) {

        if (Reachability.isNetworkAvailable(mContext)) {
            CustomerSpinnerListAPI.getWeeklyOff(mContext, new ResponseStatusListener() {
                @Override
                public void onRequestSuccess(Object response) {
                    if (response != null) {
                        Log.e("Response_weekly Off", " = " + response);
                        Log.d(TAG, "onRequestSuccess: weekly off " + response.toString());
                        List weeklyOff = (List) response;
                        responseStatusListener.onRequestSuccess(weeklyOff);
                    } else {
                        responseStatusListener.onRequestFailure(1001, Constants.StatusMessage.DEFAULT);
                    }
                }

                @Override
                public void onRequestFailure(int statusCode, Object response) {
                    responseStatusListener.onRequestFailure(statusCode, response);
                }
            });
        } else {
            responseStatusListener.onRequestFailure(1000, Constants.StatusMessage.NETWORK_OFFLINE_ERROR);
        }
    }

    /**
     * Backed by CustomerSpinnerListAPI.getAllergy, the last customer attribute fetch. It shares
     * the same adapter, so any change to the shared null or offline codes must be repeated here as
     * well.
     */
    public void getCustomerallergy(final ResponseStatusListener responseStatusListener) {

        if (Reachability.isNetworkAvailable(mContext)) {
            CustomerSpinnerListAPI.getAllergy(mContext, new ResponseStatusListener() {
                @Override
                public void onRequestSuccess(Object response) {
                    if (response != null) {
                        Log.e("Response_allergy", " = " + response);
                        Log.d(TAG, "onRequestSuccess: allergy " + response.toString());
                        List allergies = (List) response;
                        responseStatusListener.onRequestSuccess(allergies);
                    } else {
                        responseStatusListener.onRequestFailure(1001, Constants.StatusMessage.DEFAULT);
                    }
                }

                @Override
                public void onRequestFailure(int statusCode, Object response) {
                    responseStatusListener.onRequestFailure(statusCode, response);
                }
            });
        } else {
            responseStatusListener.onRequestFailure(1000, Constants.StatusMessage.NETWORK_OFFLINE_ERROR);
        }
    }
}
