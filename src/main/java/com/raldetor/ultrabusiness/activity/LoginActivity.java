package com.raldetor.ultrabusiness.activity;

import android.os.Bundle;

import com.raldetor.ultrabusiness.R;
import com.raldetor.ultrabusiness.fragment.LoginFragment;

public class LoginActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Only on first creation: after a restore the fragment manager brings back its
        // LoginFragment, and a second replace would throw away that one's state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.content_main, LoginFragment.newInstance()).commit();
        }
    }
}
