/*
 * Shows a sign-up form, checks its fields on the button tap and, when all pass, sends the entered
 * data to UserAuthenticationAPI.requestSignUp. A progress indicator covers the request, and either
 * callback hides it. On a non-null LoginResponse, the salon id, access token, user profile and a
 * state id are saved through PreferenceManager. MainActivity is then started and the hosting
 * Activity is finished with a fade-out. The salon spinner is filled from the salon id already held
 * in preferences, and its selected item is what the request carries.
 */
package com.raldetor.ultrabusiness.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.raldetor.ultrabusiness.R;
import com.raldetor.ultrabusiness.activity.MainActivity;
import com.raldetor.ultrabusiness.listener.ResponseStatusListener;
import com.raldetor.ultrabusiness.manager.PreferenceManager;
import com.raldetor.ultrabusiness.model.request.SignUpRequest;
import com.raldetor.ultrabusiness.model.response.LoginResponse;
import com.raldetor.ultrabusiness.network.apis.UserAuthenticationAPI;

public class SignUpFragment extends BaseFragment {

    private EditText editTextFirstName;
    private EditText editTextLastName;
    private EditText editTextEmailId;
    private EditText editTextMobileNo;
    private EditText editTextPassword;
    private EditText editTextReenterPassword;
    TextView textViewSelectSalon;
    private Spinner spinnerSalon;

    public static SignUpFragment newInstance() {
        return new SignUpFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without a parent, so nothing is attached here, and the returned
        // view becomes the fragment's root.
        return inflater.inflate(R.layout.fragment_sign_up, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are bound only once the view exists, because every lookup goes through the
        // inflated layout.
        initUiElements(view);
    }

    private void initUiElements(View view) {
        textViewSelectSalon = view.findViewById(R.id.textViewSelectSalon);
        spinnerSalon = view.findViewById(R.id.spinnerSalon);
        // The array literal always holds exactly one entry, the stored salon id, so the spinner
        // offers that single choice.
        final String[] salonList = { PreferenceManager.getSalonId(mContext)};
        Log.e("LENGTH"," = "+salonList.length);
        // With a one-element array the length is always 1, so this branch always runs and the
        // "select salon" label stays hidden.
        if (salonList.length<=1){
            textViewSelectSalon.setVisibility(View.GONE);
        }else {
            textViewSelectSalon.setVisibility(View.VISIBLE);
        }

        spinnerSalon.setAdapter(new ArrayAdapter(mContext, android.R.layout.simple_spinner_dropdown_item, salonList));
        editTextFirstName = view.findViewById(R.id.editTextFirstName);
        editTextLastName = view.findViewById(R.id.editTextLastName);
        editTextEmailId = view.findViewById(R.id.editTextEmailId);
        editTextMobileNo = view.findViewById(R.id.editTextMobileNo);
        editTextPassword = view.findViewById(R.id.editTextPassword);
        editTextReenterPassword = view.findViewById(R.id.editTextReenterPassword);
        view.findViewById(R.id.buttonSignUp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onSignUpClick();
            }
        });
    }

    /**
     * Validation runs first, so no request is built while any field still shows an error. Every
     * value is trimmed before it goes into the request.
     */
    private void onSignUpClick() {
        if (isValidSignUpRequest()) {
            requestSignUp(new SignUpRequest(editTextFirstName.getText().toString().trim(),
                    editTextLastName.getText().toString().trim(),  editTextMobileNo.getText().toString().trim(),
                    editTextEmailId.getText().toString().trim(), editTextMobileNo.getText().toString().trim(),
                    editTextPassword.getText().toString().trim(), (String) spinnerSalon.getSelectedItem(), "su"));
        }
    }

    /**
     * The request is final so the success callback can read its salon id after the call returns
     * asynchronously.
     */
    private void requestSignUp(final SignUpRequest signUpRequest) {
        showProgress();
        UserAuthenticationAPI.requestSignUp(mContext, signUpRequest, new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object result) {
                hideProgress();
                LoginResponse loginResponse = (LoginResponse) result;
                // A null result counts as a rejected sign-up rather than a failure, so the user
                // sees the invalid-sign-up message instead of the error message.
                if (loginResponse != null) {
                    // The salon id comes from the request that was sent, because the response is
                    // not read for it.
                    PreferenceManager.setSalonId(mContext, signUpRequest.getSalonId());
                    PreferenceManager.setAccessToken(mContext, loginResponse.getAccessToken());
                    PreferenceManager.setUserProfile(mContext, loginResponse.getUserProfile());
                    PreferenceManager.setStateId(mContext, "0");
                    showToastShort(mContext.getString(R.string.success_sign_up));
                    // The casts assume the context is the hosting Activity, or they throw
                    // ClassCastException. The override call comes after finish so that the closing
                    // screen fades out using splash_fade_out.
                    mContext.startActivity(new Intent(mContext, MainActivity.class));
                    ((Activity) mContext).finish();
                    ((Activity) mContext).overridePendingTransition(0, R.anim.splash_fade_out);
                } else {
                    showToastShort(mContext.getString(R.string.invalid_sign_up));
                }
            }

            @Override
            public void onRequestFailure(int status, Object errorResponse) {
                // The progress indicator is hidden on both paths, so a failed call never leaves it
                // showing.
                hideProgress();
                showToastShort(mContext.getString(R.string.error_sign_up));
            }
        });
    }

    /**
     * Every field is checked and updated, with no early return, so all errors show at once. The
     * result is then read back from the error state of each field.
     */
    private boolean isValidSignUpRequest() {
        // A field holding only spaces trims to "" and is rejected, for example "   " becomes "".
        if ("".equals(editTextFirstName.getText().toString().trim())) {
            editTextFirstName.setError(getString(R.string.error_invalid_first_name));
        } else {
            editTextFirstName.setError(null);
        }

        if ("".equals(editTextLastName.getText().toString().trim())) {
            editTextLastName.setError(getString(R.string.error_invalid_last_name));
        } else {
            editTextLastName.setError(null);
        }

        if ("".equals(editTextEmailId.getText().toString().trim())) {
            editTextEmailId.setError(getString(R.string.error_invalid_email_id));
        } else {
            editTextEmailId.setError(null);
        }

        if ("".equals(editTextMobileNo.getText().toString().trim())) {
            editTextMobileNo.setError(getString(R.string.error_invalid_mobile_no));
        } else {
            editTextMobileNo.setError(null);
        }

        if ("".equals(editTextPassword.getText().toString().trim())) {
            editTextPassword.setError(getString(R.string.error_invalid_password));
        } else {
            editTextPassword.setError(null);
        }

        // Both sides are trimmed before comparing, so "abc " and "abc" match. Two empty fields
        // also match here, but the password check above has already flagged that case.
        if (editTextPassword.getText().toString().trim().equals(editTextReenterPassword.getText().toString()
                .trim())) {
            editTextReenterPassword.setError(null);
        } else {
            editTextReenterPassword.setError(getString(R.string.error_password_mismatch));
        }

        // True only when every one of the six fields has had its error cleared to null in the
        // checks above.
        return editTextFirstName.getError() == null && editTextLastName.getError() == null && editTextEmailId.getError
                () == null
                && editTextMobileNo.getError() == null && editTextPassword.getError() == null &&
                editTextReenterPassword.getError() == null;
    }

}
