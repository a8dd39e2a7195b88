/*
 * Shows the privacy policy page in a WebView, with an OK button that closes the screen.
 */
package com.raldetor.ultrabusiness.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.Toolbar;

import com.raldetor.ultrabusiness.R;
import com.raldetor.ultrabusiness.util.Config;

/* TermsAndConditions' screen (WebView + OK) on the privacy page */
public class PrivacyPolicy extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terms_and_conditions);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitle("Privacy Policy");

        WebView webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        // Setting a plain WebViewClient makes link navigation load inside this WebView instead of
        // being handed to an external browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(Config.route(Config.BASE_URL_PRIVACY));

        findViewById(R.id.bt_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // OK only closes this activity, and no result is set for the caller.
                finish();
            }
        });
    }
}
