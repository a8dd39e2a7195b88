package com.raldetor.ultrabusiness.network.reachability;

import android.content.Context;
import android.net.ConnectivityManager;
import android.util.Log;

public class Reachability {
    private static final String TAG = "TAG";

    public static boolean isNetworkAvailable(final Context context) {

        if (context == null) {
            Log.d(TAG, "isNetworkAvailable: null");
        } else {
            Log.d(TAG, "isNetworkAvailable: not null");
        }
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return connectivityManager.getActiveNetworkInfo() != null
                && connectivityManager.getActiveNetworkInfo().isConnected();
    }
}
