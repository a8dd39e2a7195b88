/*
 * Shows a splash layout with the action bar hidden, then after a fixed delay chooses the next
 * screen from stored preferences: no access token opens the login screen, a token with role "su"
 * opens the dashboard, and any other role opens the main screen. The delayed runnable is posted on
 * the handler field, and pressing back removes its pending callbacks so navigation doesn't fire
 * after the splash has closed. A helper fetches salon data from the profile API and copies image,
 * name, tax flag and payment options into preferences, showing a toast when the profile is null or
 * the request fails.
 */
package com.raldetor.ultrabusiness.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.raldetor.ultrabusiness.R;
import com.raldetor.ultrabusiness.listener.ResponseStatusListener;
import com.raldetor.ultrabusiness.manager.PreferenceManager;
import com.raldetor.ultrabusiness.model.response.MySalonResponse;
import com.raldetor.ultrabusiness.network.apis.UserProfileAPI;

public class SplashScreenActivity extends AppCompatActivity {

    /** How long to wait until going to the main activity. */
    private static final long SPLASH_TIMEOUT = 3000;

    /** Handler for launching the main activity. */
    private final Handler mSplashHandler = new Handler();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        hide();


        // Schedule a handler on the main thread to start the main activity.
        mSplashHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // A null access token is taken to mean the user isn't logged in.
                if (PreferenceManager.getAccessToken(SplashScreenActivity.this) != null) {

                    // Only the exact role string "su" goes to the dashboard; every other role
                    // value goes to the main activity.
                    if (PreferenceManager.getUserRoll(getApplicationContext()).equals("su")) {

                        startActivity(new Intent(SplashScreenActivity.this, Dashboard.class));

                    } else {
                        startActivity(new Intent(SplashScreenActivity.this, MainActivity.class));
                    }
                } else {
                    startActivity(new Intent(SplashScreenActivity.this, LoginActivity.class));
                }

                // Finishing removes the splash from the back stack, and the transition override
                // replaces the exit animation with a fade-out and no enter animation.
                finish();
                overridePendingTransition(0, R.anim.splash_fade_out);
            }
        }, SPLASH_TIMEOUT);

    }

    private void hide() {
        // hide the action bar
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (mSplashHandler != null) {
            // Remove all the callbacks otherwise navigation will execute even after activity is killed or closed.
            mSplashHandler.removeCallbacksAndMessages(null);
        }
    }

    private void getUserData() {
        UserProfileAPI.getSalonData(getApplicationContext(), new ResponseStatusListener() {

            @Override
            public void onRequestSuccess(Object data) {
                Log.e("LOGIN_Respo", " = " + data.toString());
                MySalonResponse profile = (MySalonResponse) data;
                Log.e("LOGIN_Response", " = " + profile);


                if (profile != null) {

                    PreferenceManager.setDP(getApplicationContext(), profile.getX_SALON_IMG());
                    PreferenceManager.setDrawerName(getApplicationContext(), profile.getX_SALOAN_NAME());
                    PreferenceManager.setIsTaxApplicable(getApplicationContext(), profile.getX_TAX());
                    PreferenceManager.setPaymentOptions(getApplicationContext(), profile.getX_PAYMETHOD());

                } else {
                    // Shown when the API reports success but the cast profile is null.
                    Toast.makeText(getApplicationContext(), ""+getString(R.string.wrong), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onRequestFailure(int errorCode, Object error) {
                // The failure payload is treated as a String message and shown as is.
                Toast.makeText(getApplicationContext(), ""+ (String) error, Toast.LENGTH_SHORT).show();
            }
        });
    }

}
