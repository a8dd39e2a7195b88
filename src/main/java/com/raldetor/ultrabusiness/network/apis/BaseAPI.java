/*
 * Holds the helpers shared by every API class. These are the INPUT_DATA key under which each
 * request's JSON is posted as one form field, a default header map carrying the stored token, and
 * a mapping from status codes to user-facing text. Subclasses call getErrorMessage from their
 * failure callbacks. For code 401 that call also ends the session, so message lookup is not free
 * of side effects.
 */
package com.raldetor.ultrabusiness.network.apis;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.raldetor.ultrabusiness.R;
import com.raldetor.ultrabusiness.app.SalonMgmtUserApp;
import com.raldetor.ultrabusiness.manager.PreferenceManager;
import com.raldetor.ultrabusiness.util.Config;
import com.raldetor.ultrabusiness.util.Constants;
import com.raldetor.ultrabusiness.util.SessionUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * This abstract class will act as a base class for all other API classes
 */

public abstract class BaseAPI {
    public static final String TAG = "TAG";
    protected static final String BASE_URL = Config.BASE_URL;
    /**
     * INPUT_DATA_KEY = "INPUT_DATA" will be used as key through out the application to encapculate the input paramaters in on Key in
     * HTTP Post Request
     */
    protected static final String INPUT_DATA_KEY = "INPUT_DATA";

    /**
     * Toast.makeText needs a thread with a Looper, so this must be reached on such a thread. The
     * toast is shown first, then SessionUtils.logoutSession runs with the same context.
     */
    protected static void onSessionExpired(Context context) {
        Toast.makeText(context, context.getString(R.string.error_session_expired), Toast.LENGTH_SHORT).show();
        SessionUtils.logoutSession(context);
    }

    /**
     * Creates and returns default header map
     *
     * @param context
     * @return Map<String, String>
     */
    protected static Map<String, String> getDefaultHeaders(final Context context) {
        // Only P_TOKEN is set, read fresh on each call. Requests posted with an empty map, as in
        // BookOrderAPI, carry no P_TOKEN header.
        HashMap<String, String> headers = new HashMap<>();
        headers.put("P_TOKEN", PreferenceManager.getAccessToken(context));
        return headers;
    }

    protected static String getErrorMessage(final int errorCode) {
        // Codes with no case here, including 1001 from the null-reply paths, reach default and get
        // Constants.StatusMessage.DEFAULT. Code 1000 maps to the offline message.
        switch (errorCode) {


            case 200:

                return "The request is successful";
            case 201:
                return "A new entity was created";
            case 202:
                return "The request was accepted for processing";


            case 204:
                return "Request succeeded, response is empty";
            case 415:
                return "The content type requested is not supported";

            case 400:
                return "Invalid parameter passed";
            case 404:
                return "Invalid URI";
            case 410:
                return "The requested entity no longer exists";


            case 401:

                // 401 is the only case with side effects. It logs, then expires the session
                // through the application-wide context from SalonMgmtUserApp rather than a
                // caller's context, and still returns a message.
                Log.d(TAG, "getErrorMessage: " + errorCode);
                onSessionExpired(SalonMgmtUserApp.getContext());
                return "The request requires user authentication";
            case 403:
                return "Use has insufficient access rights for the attempted operation";


            case 406:
                // 406 breaks out of the switch instead of returning, so it gets the text after the
                // switch.
                break;
            case 405:

                return "The method or content type requested is not supported";


            case 417:
                return Constants.StatusMessage.WRONG_PASS;

            case 429:
                return " Too Many Requests Rate limit exceeded";


            case 500:
                return "Internal Server Error Transaction failed";

            case 501:
                return "Request failed, future implementation is likely";

            case 503:
                return "Service Unavailable Please try again later";




            case 1000:
                return Constants.StatusMessage.NETWORK_OFFLINE_ERROR;
            default:
                return Constants.StatusMessage.DEFAULT;
        }

        // Reached only through case 406, since every other case returns inside the switch.
        return "The content type requested is not supported";
    }

}
