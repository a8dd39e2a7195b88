/*
 * Hosts MyEmployeeTabFragment in the shared container layout, creating it only on a fresh start so
 * that after recreation the restored fragment and its state are kept.
 */
package com.raldetor.ultrabusiness.activity;

import android.os.Bundle;

import com.raldetor.ultrabusiness.R;
import com.raldetor.ultrabusiness.fragment.MyEmployeeTabFragment;

/* the employee's tabs PROFILE / LEAVE / REVIEW for PreferenceManager.getEmpID */
public class MyEmployeeTab extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.content_main, MyEmployeeTabFragment.newInstance(null)).commit();
        }
    }
}
