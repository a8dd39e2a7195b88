package com.raldetor.ultrabusiness.util;

import android.content.Context;
import android.content.Intent;

import com.raldetor.ultrabusiness.activity.LoginActivity;
import com.raldetor.ultrabusiness.database.DatabaseWrapper;
import com.raldetor.ultrabusiness.manager.PreferenceManager;

public class SessionUtils {

    // forgets the login and the cached data, then starts over at the login screen
    public static void logoutSession(Context context) {
        PreferenceManager.clearLimitedPrefs(context);
        DatabaseWrapper.clearAll(context);
        Intent intent = new Intent(context, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }
}
