/*
 * A form for adding a customer. onViewCreated binds six text fields and the sign-up button. A
 * click validates the form, builds an AddCustRequest from the trimmed inputs plus the saved access
 * token, and sends it through UserAuthenticationAPI. A status of "1" moves the host to the
 * customer page; every reply message is shown as a toast, and request failures show a generic
 * sign-up error.
 */
package com.raldetor.ultrabusiness.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.raldetor.ultrabusiness.R;
import com.raldetor.ultrabusiness.listener.ResponseStatusListener;
import com.raldetor.ultrabusiness.manager.PreferenceManager;
import com.raldetor.ultrabusiness.model.request.AddCustRequest;
import com.raldetor.ultrabusiness.model.response.AddCustResponse;
import com.raldetor.ultrabusiness.network.apis.UserAuthenticationAPI;
import com.raldetor.ultrabusiness.util.Enums;

public class AddCustomerFragment extends BaseFragment {

    /**
     * Bound in initUiElements; both validation and request building read from these fields.
     */
    private EditText editTextFirstName, editTextLastName, editTextEmailId, editTextMobileNo, editTextPassword, editTextReenterPassword;

    public static AddCustomerFragment newInstance() {
        return new AddCustomerFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_add_customer, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initUiElements(view);
    }

    private void initUiElements(View view) {
        // Wraps the saved salon id in a one-element array, so the logged length is always 1.
        String mystr[] = {PreferenceManager.getSalonId(mContext)};
        Log.e("LENGTH"," = "+mystr.length);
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

    private void onSignUpClick() {
        // Nothing is sent unless every field passes isValidSignUpRequest; the errors it sets stay
        // on screen for the user.
        if (isValidSignUpRequest()) {
            // The access token and the literal "su" travel with the form values; the re-entered
            // password is used only for the match check and is not sent.
            requestAddCust(new AddCustRequest(
                    editTextFirstName.getText().toString().trim(),
                    editTextLastName.getText().toString().trim(),
                    editTextEmailId.getText().toString().trim(),
                    editTextMobileNo.getText().toString().trim(),
                    editTextPassword.getText().toString().trim(),
                        PreferenceManager.getAccessToken(mContext),
                    "su"
            ));
        }
    }

    private void requestAddCust(AddCustRequest addCustRequest) {
        // The progress indicator stays shown until one of the two callbacks hides it.
        showProgress();
        UserAuthenticationAPI.requestCustAdd(mContext, addCustRequest, new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object response) {
                hideProgress();
                // Assumes the API hands back an AddCustResponse, and getStatus must be non-null or
                // equals throws.
                AddCustResponse userResponse = (AddCustResponse) response;
                if(userResponse.getStatus().equals("1")){
                    // Navigation to the customer page happens before the toast, so the message
                    // appears over the new page.
                    pageChangeListener.onPageChanged(Enums.Page.CUSTOMER.getNumber(), null);
                    showToastShort(userResponse.getMessage());
                }else {
                    showToastShort(userResponse.getMessage());
                }

            }

            @Override
            public void onRequestFailure(int statusCode, Object response) {
                hideProgress();
                // The server payload is ignored here, so the user always sees the same sign-up
                // error.
                showToastShort(getString(R.string.error_sign_up));
            }
        });
    }

    private boolean isValidSignUpRequest() {

        // Each field is checked on its own instead of stopping at the first failure, so all
        // invalid fields are marked at once. Input made only of spaces counts as empty after trim.
        if ("".equals(editTextFirstName.getText().toString().trim())) {
            editTextFirstName.setError(getString(R.string.error_invalid_first_name));
        } else editTextFirstName.setError(null);

        if ("".equals(editTextLastName.getText().toString().trim())) {
            editTextLastName.setError(getString(R.string.error_invalid_last_name));
        } else editTextLastName.setError(null);

        if ("".equals(editTextEmailId.getText().toString().trim())) {
            editTextEmailId.setError(getString(R.string.error_invalid_email_id));
        } else editTextEmailId.setError(null);

        if ("".equals(editTextMobileNo.getText().toString().trim())) {
            editTextMobileNo.setError(getString(R.string.error_invalid_mobile_no));
        } else editTextMobileNo.setError(null);

        if ("".equals(editTextPassword.getText().toString().trim())) {
            editTextPassword.setError(getString(R.string.error_invalid_password));
        } else editTextPassword.setError(null);

        // Passwords are compared after trimming, so "abc " and "abc" match. Two empty fields also
        // match, but the empty-password check above still fails them.
        if (editTextPassword.getText().toString().trim().equals(editTextReenterPassword.getText().toString().trim())) {
            editTextReenterPassword.setError(null);
        } else {
            editTextReenterPassword.setError(getString(R.string.error_password_mismatch));
        }
        // The result comes from the error state just set on each field, so true means all six
        // checks passed on this call.
        return editTextFirstName.getError() == null &&
                editTextLastName.getError() == null &&
                editTextEmailId.getError() == null &&
                editTextMobileNo.getError() == null &&
                editTextPassword.getError() == null &&
                editTextReenterPassword.getError() == null;
    }
}
