/*
 * Hosts AboutUsFragment in the shared container layout; the fragment is added only on a fresh
 * start, because after recreation the fragment manager restores the one already there.
 */
package com.raldetor.ultrabusiness.activity;

import android.os.Bundle;

import com.raldetor.ultrabusiness.R;
import com.raldetor.ultrabusiness.fragment.AboutUsFragment;

public class AboutUs extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.content_main, AboutUsFragment.newInstance()).commit();
        }
    }
}
