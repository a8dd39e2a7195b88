/*
 * Base for the app's activities. onCreate keeps the activity as mContext and prepares one
 * non-cancelable "Loading" dialog, which showProgress and hideProgress reuse alongside the toast
 * and OK-alert helpers.
 */
package com.raldetor.ultrabusiness.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {

    protected Context mContext;
    private ProgressDialog mProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // Built here, so showProgress and hideProgress work only after this onCreate has run.
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setMessage("Loading...please wait");
        mProgressDialog.setCancelable(false);
    }

    public void showToastShort(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public void showToastLong(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    /**
     * setCancelable(false) above means the user cannot dismiss the dialog; only hideProgress
     * closes it.
     */
    public void showProgress() {
        mProgressDialog.show();
    }

    public void hideProgress() {
        mProgressDialog.dismiss();
    }

    public void showAlertMessage(String title, String message) {
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("OK", null)
                .show();
    }
}
