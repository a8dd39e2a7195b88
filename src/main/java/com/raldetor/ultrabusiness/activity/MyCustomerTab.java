/*
 * Hosts MyCustomerTabFragment in the shared container layout, after storing the customer name from
 * the "c_name" intent extra in PreferenceManager.
 */
package com.raldetor.ultrabusiness.activity;

import android.os.Bundle;

import com.raldetor.ultrabusiness.R;
import com.raldetor.ultrabusiness.fragment.MyCustomerTabFragment;
import com.raldetor.ultrabusiness.manager.PreferenceManager;

/* the customer's tabs, opened from the customer search; the customer id is already in PreferenceManager */
public class MyCustomerTab extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);
        PreferenceManager.setCustName(this, getIntent().getStringExtra("c_name"));
        // The fragment is created only on a fresh start, so after recreation the fragment
        // manager's restored fragment and its state are kept rather than replaced by a new
        // instance.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.content_main, MyCustomerTabFragment.newInstance(null)).commit();
        }
    }
}
