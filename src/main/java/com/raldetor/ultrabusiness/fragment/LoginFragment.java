/*
 * Runs a sign-in screen: it binds the username, password and a two-button role choice, then sends
 * a login request and stores the reply in preferences before opening the dashboard. The two
 * buttons map to the role codes "su" and "op" kept in a shared field that the request later reads.
 * Tapping login runs validation first, and only a passing check builds the request and calls the
 * authentication API. On success, salon, user, token, profile and role are written to preferences
 * before the host activity is replaced. Privacy and terms links open their own screens.
 */
package com.raldetor.ultrabusiness.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.raldetor.ultrabusiness.R;
import com.raldetor.ultrabusiness.activity.Dashboard;
import com.raldetor.ultrabusiness.activity.PrivacyPolicy;
import com.raldetor.ultrabusiness.activity.TermsAndConditions;
import com.raldetor.ultrabusiness.listener.ResponseStatusListener;
import com.raldetor.ultrabusiness.manager.PreferenceManager;
import com.raldetor.ultrabusiness.model.request.LoginRequest;
import com.raldetor.ultrabusiness.model.response.LoginResponse;
import com.raldetor.ultrabusiness.network.apis.UserAuthenticationAPI;

public class LoginFragment extends BaseFragment {

     TextView tv_privacy;
     TextView tv_terms;

    private EditText editTextUsername;
    private EditText editTextPassword;

    private RadioGroup radioGroupGender;
    private RadioButton radioButtonFemale;
    private RadioButton radioButtonMale;

    TextView textViewSelectSalon;
    String itemPanth = "";
    /**
     * Role code sent with the login request; starts empty and becomes "su" or "op" once a radio
     * button is checked.
     */
    String user_roll = "";
    String [] login_as;

    public static LoginFragment newInstance() {
        return new LoginFragment();
    }

    public LoginFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null parent means the root's layout params are not resolved against the
        // container.
        View root = inflater.inflate(R.layout.fragment_login, null);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are bound here rather than in onCreateView, so every lookup runs on the already
        // inflated layout.
        initUiElements(view);
    }

    private void initUiElements(View view) {

        textViewSelectSalon = view.findViewById(R.id.textViewSelectSalon);
        tv_privacy = view.findViewById(R.id.tv_privacy);
        // OR-ing the underline flag keeps any paint flags already set on the view.
        tv_privacy.setPaintFlags(tv_privacy.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        tv_privacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), PrivacyPolicy.class));
                // Passing 0 as the enter animation leaves the new screen unanimated while the
                // current one fades out.
                getActivity().overridePendingTransition(0, R.anim.splash_fade_out);
            }
        });
        tv_terms = view.findViewById(R.id.tv_terms);
        tv_terms.setPaintFlags(tv_terms.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        tv_terms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), TermsAndConditions.class));
                getActivity().overridePendingTransition(0, R.anim.splash_fade_out);
            }
        });

        // Options are read from a string resource array.
        login_as = getResources().getStringArray(R.array.login_as);
        Log.e("LENGTH" ," = "+ login_as.length );

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(mContext,
                android.R.layout.simple_spinner_item, login_as);
        // Drop down layout style - list view with radio button
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);


        editTextUsername = (EditText) view.findViewById(R.id.editTextUsername);
        editTextPassword = (EditText) view.findViewById(R.id.editTextPassword);

        radioGroupGender = (RadioGroup) view.findViewById(R.id.radioGroupGender);
        radioButtonFemale = (RadioButton) view.findViewById(R.id.radioButtonFemale);
        // The female button is checked before the listener below is attached, so this call never
        // reaches that listener.
        radioButtonFemale.setChecked(true);
        radioButtonMale = (RadioButton) view.findViewById(R.id.radioButtonMale);
        // Keeps user_roll in step with later taps: female gives "su", male gives "op", and any
        // other id leaves the value unchanged.
        radioGroupGender.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                if (checkedId == R.id.radioButtonFemale) {
                    user_roll = "su";
                } else if (checkedId == R.id.radioButtonMale) {
                    user_roll = "op";
                }
            }
        });

        // Sets the role from the initial check state, since the listener did not see it; with the
        // default above, user_roll starts as "su".
        if (radioButtonFemale.isChecked()) {
            user_roll = "su";
        } else if (radioButtonMale.isChecked()) {
            user_roll = "op";
        }
        Log.e("USER_ROLL"," = "+ user_roll);

        view.findViewById(R.id.buttonForgotPassword).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showToastShort(getString(R.string.work_in_progress));
            }
        });

        view.findViewById(R.id.buttonLogin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onLoginClick();
            }
        });
    }

    private void onLoginClick() {
        // No request is built unless both fields pass validation.
        if (isValidLoginRequest()) {
            // Username and password are trimmed, so "  bob " is sent as "bob"; the third argument
            // is always an empty string.
            LoginRequest loginRequest = new LoginRequest(
                    editTextUsername.getText().toString().trim(),
                    editTextPassword.getText().toString().trim(),
                    "", user_roll);
            requestLogin(loginRequest);
        }
    }

    private void requestLogin(final LoginRequest loginRequest) {
        // The progress indicator is hidden in both callback branches.
        showProgress();
        UserAuthenticationAPI.requestLogin(mContext, loginRequest,
                new ResponseStatusListener() {
                    @Override
                    public void onRequestSuccess(Object data) {
                        hideProgress();
                        Log.e("LOGIN_Respo"," = "+data);
                        // The success payload is cast to LoginResponse, so the API must deliver
                        // that type here.
                        LoginResponse loginResponse = (LoginResponse) data;
                        Log.e("LOGIN_Response"," = "+loginResponse);
                        // A null response is treated as a rejected login and only shows the
                        // invalid-login message.
                        if (loginResponse != null) {
                            //Set Salon Id
                            PreferenceManager.setSalonId(mContext, loginResponse.getSalon_id());
                            //Set UserID
                            PreferenceManager.setUserID(mContext, loginResponse.getUserProfile().getId());
                            //Set AccessToken
                            PreferenceManager.setAccessToken(mContext, loginResponse.getAccessToken());
                            //Set New SalonID
                            PreferenceManager.setSalonNewId(mContext, loginResponse.getSalon_id());
                            //Check
                            Log.e("ACCESS_SALON_NEW_ID"," = "+ loginResponse.getSalon_id() + " = "+PreferenceManager.getSalonId(mContext));
                            Log.e("ACCESS_ID"," = "+loginRequest.getSalonId());
                            Log.e("ACCESS_PROFILE"," = "+loginResponse.getUserProfile());
                            //Set User Profile
                            PreferenceManager.setUserProfile(mContext, loginResponse.getUserProfile());
                            //Set User ROLL
                            PreferenceManager.setUserRoll(mContext,loginResponse.getUserProfile().getRoll() );
                            Log.e("USER_ROLL"," = "+loginResponse.getUserProfile().getRoll());
                            showToastShort(mContext.getString(R.string.success_login));
                            // mContext is cast to Activity for finish and the transition, so it
                            // must be the hosting activity; finishing it removes the login screen
                            // from the back stack.
                            mContext.startActivity(new Intent(mContext, Dashboard.class));
                            ((Activity) mContext).finish();
                            ((Activity) mContext).overridePendingTransition(0, R.anim.splash_fade_out);
                        } else {
                            showToastShort(mContext.getString(R.string.invalid_login));
                        }
                    }

                    @Override
                    public void onRequestFailure(int requestCode, Object errorData) {
                        hideProgress();
                        // The failure payload is cast to String and shown as-is, so the API must
                        // pass a text message here.
                        showToastShort((String) errorData);
                    }
                });
    }

    /**
     * Clears the salon id, user id and access token entries; the new salon id, profile and role
     * entries are left in place.
     */
    private void removeData() {
        PreferenceManager.removeSalonId(mContext);
        PreferenceManager.removeUserID(mContext);
        PreferenceManager.removeAccessToken(mContext);
    }

    /**
     * Both fields are always checked, so each empty one shows its own error at the same time; an
     * empty role only triggers a toast.
     */
    private boolean isValidLoginRequest() {
        if (user_roll.equals("")) {
            showToastShort(getString(R.string.invalid_selection));
        }
        // Trimming makes a whitespace-only entry such as "   " count as empty.
        if ("".equals(editTextUsername.getText().toString().trim())) {
            editTextUsername.setError(getString(R.string.invalid_username));
        } else {
            // Clearing the error here is what lets getError() return null in the final check after
            // a corrected entry.
            editTextUsername.setError(null);
        }
        if ("".equals(editTextPassword.getText().toString().trim())) {
            editTextPassword.setError(getString(R.string.invalid_password));
        } else {
            editTextPassword.setError(null);
        }
        // The result comes only from the two field errors: true when neither field carries one
        // after the checks above.
        return (editTextUsername.getError() == null &&
                editTextPassword.getError() == null);
    }
}
