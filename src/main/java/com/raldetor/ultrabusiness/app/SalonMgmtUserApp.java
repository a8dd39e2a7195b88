/*
 * Keeps the application context in a static field so code without a Context can reach it;
 * getContext returns null until onCreate has run.
 */
package com.raldetor.ultrabusiness.app;

import android.app.Application;
import android.content.Context;

public class SalonMgmtUserApp extends Application {

    private static Context mContext;

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = getApplicationContext();
    }

    public static Context getContext() {
        return mContext;
    }
}
