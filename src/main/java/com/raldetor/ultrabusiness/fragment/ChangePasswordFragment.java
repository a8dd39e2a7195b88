/*
 * Lets a signed-in user change their password. The form is checked locally; if it passes, a change
 * request goes to the server with the user's role ("su" or "op"), access token, new password and
 * current password. On a success status the session is logged out; otherwise the server's message
 * is shown as a toast.
 */
package com.raldetor.ultrabusiness.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.raldetor.ultrabusiness.R;
import com.raldetor.ultrabusiness.adapter.SpecialOffersAdapter;
import com.raldetor.ultrabusiness.listener.ResponseStatusListener;
import com.raldetor.ultrabusiness.manager.PreferenceManager;
import com.raldetor.ultrabusiness.model.Banner;
import com.raldetor.ultrabusiness.model.request.ChangePasswordRequest;
import com.raldetor.ultrabusiness.model.response.ChangePassResponse;
import com.raldetor.ultrabusiness.network.apis.UserAuthenticationAPI;
import com.raldetor.ultrabusiness.util.SessionUtils;

import java.util.ArrayList;
import java.util.List;

public class ChangePasswordFragment extends BaseFragment {
    Button buttonLogin;
    private List<Banner> bannerList = new ArrayList<>();

    private EditText editTextCNewPassword;
    private EditText editTextCurrentPassword;
    private EditText editTextNewPassword;
    private SpecialOffersAdapter specialOffersAdapter;
    /**
     * Set once in `onViewCreated`: "su" if the stored role is exactly "su", otherwise "op".
     */
    private String userRoll ="";
    public static ChangePasswordFragment newInstance() {
        return new ChangePasswordFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_change_pass, null);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (PreferenceManager.getUserRoll(mContext).equals("su")) {
            userRoll = "su";
        }else {
            userRoll = "op";
        }

       initUiElements(view);
    }

    private void initUiElements(final View view) {
        buttonLogin = view.findViewById(R.id.buttonLogin);
        editTextCurrentPassword = view.findViewById(R.id.editTextCurrentPassword);
        editTextNewPassword = view.findViewById(R.id.editTextNewPassword);
        editTextCNewPassword = view.findViewById(R.id.editTextCNewPassword);
        buttonLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the click to the fragment's own no-argument `onClick`, which does the
                // validation and sends the request.
                ChangePasswordFragment.this.onClick();
            }

        });
    }

    private void onClick() {
        if (isValidLoginRequest()) {
            // The request gets the role, token, an empty string, the confirmation field's value as
            // the new password, and the current password, all trimmed.
            requestChangePass(new ChangePasswordRequest( userRoll,PreferenceManager.getAccessToken(mContext),"", editTextCNewPassword.getText().toString().trim(), editTextCurrentPassword.getText().toString().trim()));
        }
    }

    private void requestChangePass(ChangePasswordRequest changePasswordRequest) {
        showProgress();
        UserAuthenticationAPI.requestChangePassword(mContext, changePasswordRequest, new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object object) {
                // Status "1" shows the message and ends the session, which forces a fresh login
                // with the new password. Any other status only shows the message.
                ChangePassResponse changePassResponse = (ChangePassResponse) object;
                if (changePassResponse.getStatus().equals("1")) {
                    Toast.makeText(mContext,""+changePassResponse.getMsg(),Toast.LENGTH_SHORT).show();
                    SessionUtils.logoutSession(mContext);
                }else {
                    Toast.makeText(mContext,""+changePassResponse.getMsg(),Toast.LENGTH_SHORT).show();
                }
                hideProgress();
            }

            @Override
            public void onRequestFailure(int requestCode, Object object) {
                hideProgress();
                // The failure payload is cast to String, so the API must report failures as a
                // message string.
                String errorMessage = (String) object;
                showToastShort(errorMessage);
            }
        });
    }

    /**
     * Every field's error is set or cleared on each call, so earlier marks never linger. The
     * current password must be non-blank, and the new password and its confirmation must match
     * after trimming. The match is the only check on the new password, so two equal blank fields
     * pass.
     */
    private boolean isValidLoginRequest() {
        if ("".equals(editTextCurrentPassword.getText().toString().trim())) {
            editTextCurrentPassword.setError(getString(R.string.invalid_curPass));
        } else {
            editTextCurrentPassword.setError(null);
        }

        if ((!editTextCNewPassword.getText().toString().trim().equals(editTextNewPassword.getText().toString().trim()))) {
            editTextNewPassword.setError(getString(R.string.invalid_PassNotMatch));
            editTextCNewPassword.setError(getString(R.string.invalid_PassNotMatch));
        } else {
            editTextNewPassword.setError(null);
            editTextCNewPassword.setError(null);
        }

        return editTextCurrentPassword.getError() == null && editTextCNewPassword.getError() == null;
    }

}
