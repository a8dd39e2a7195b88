/*
 * Shows the terms page in a WebView with JavaScript enabled, with a blocking progress dialog over
 * it until the page finishes loading; the OK button closes the screen. The inner client's
 * constructor creates and shows the non-cancelable dialog held in the activity field, and its
 * page-finished callback dismisses it. Links followed inside the page load in the same WebView.
 */
package com.raldetor.ultrabusiness.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.raldetor.ultrabusiness.R;
import com.raldetor.ultrabusiness.util.Config;

public class TermsAndConditions extends AppCompatActivity {

    /**
     * Owned by the activity but created by AppWebViewClients, so the dialog exists only once that
     * client has been constructed.
     */
    ProgressDialog nProgressDialog;
    WebView webView;
    Button button;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terms_and_conditions);

        /*get toolbar ready*/
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        toolbar.setTitle("Terms And Conditions");

        /*webView*/
        webView = (WebView) findViewById(R.id.webView);
        WebSettings webSettings = webView.getSettings();
        // This plain client is replaced below by AppWebViewClients, which then receives the page
        // callbacks.
        webView.setWebViewClient(new WebViewClient());

        webView.loadUrl(Config.route("http://app.example/terms-conditions/"));

        webSettings.setJavaScriptEnabled(true);
        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new AppWebViewClients("http://app.example/terms-conditions/"));


        /*button onclick method*/
        button = (Button) findViewById(R.id.bt_ok);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    public class AppWebViewClients extends WebViewClient {
        public AppWebViewClients(String url) {
            // The dialog is shown as soon as the client is constructed, and setCancelable(false)
            // means only onPageFinished removes it.
            nProgressDialog =new ProgressDialog(TermsAndConditions.this); //Here you need to pass context.
            nProgressDialog.setCancelable(false);
            nProgressDialog.setMessage("Loading...please wait");
            nProgressDialog.show();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            // Loading the URL here and returning true keeps every followed link inside this
            // WebView.
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            // The dialog isn't shown again for later navigations, so repeated finish callbacks
            // only dismiss an already dismissed dialog.
            nProgressDialog.dismiss();
        }
    }

}
