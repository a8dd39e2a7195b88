/*
 * Shows the customer list screen and lets the user add a customer through a dialog. When the view
 * is created, initUiElements builds the RecyclerView and its adapter over customerList, then
 * fetchCustomer fills that list: first from local data, then from the network through
 * CustomerListDataProvider. setDealsData and manageNoDealsAvailable keep the list container and
 * the "no deals" text in step with whether customerList is empty. The add button opens
 * callLoginDialog, which validates the form with isValidSignUpRequest and sends it through
 * requestAddCust. The usrGender field is shared state between the radio listener and the submit
 * handler.
 */
package com.raldetor.ultrabusiness.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.raldetor.ultrabusiness.R;
import com.raldetor.ultrabusiness.activity.Dashboard;
import com.raldetor.ultrabusiness.adapter.CustomerRcvAdapter;
import com.raldetor.ultrabusiness.dataproviders.CustomerListDataProvider;
import com.raldetor.ultrabusiness.listener.PageChangeListener;
import com.raldetor.ultrabusiness.listener.ResponseStatusListener;
import com.raldetor.ultrabusiness.manager.PreferenceManager;
import com.raldetor.ultrabusiness.model.CustomerListModel;
import com.raldetor.ultrabusiness.model.request.AddCustRequest;
import com.raldetor.ultrabusiness.model.response.AddCustResponse;
import com.raldetor.ultrabusiness.network.apis.UserAuthenticationAPI;
import com.raldetor.ultrabusiness.network.reachability.Reachability;
import com.raldetor.ultrabusiness.util.Enums;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class MyCustomerList extends BaseFragmentCustomer implements PageChangeListener {
    private LinearLayout ll;
    private boolean isFragmentPopped;
    private FloatingActionButton bt_add_customer;
    CircleImageView civProfileImage;
    Toolbar toolbar;
    Context context;
    /**
     * Tag used for the debug logs written by the add-customer submit handler.
     */
    private static final String TAG = "TAG";
    /**
     * Backing list of the adapter. It is refilled in place by setDealsData rather than replaced,
     * so the adapter built in initUiElements keeps showing it.
     */
    private List<CustomerListModel> customerList = new ArrayList<>();
    private CustomerRcvAdapter dealsAdapter;
    private TextView textViewNoDeals;
    String title = "" ;
    /**
     * Gender code sent with a new customer, "f" or "m". It is written by the dialog's radio
     * listener and read when the Add button is pressed.
     */
    String usrGender = "";
    public static MyCustomerList newInstance() {
        MyCustomerList myCustomerList = new MyCustomerList();
        return myCustomerList;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_customer, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initUiElements must run before fetchCustomer, because setDealsData calls dealsAdapter
        // and ll, which are only assigned there.
        initUiElements(view);
        fetchCustomer();
    }

    /**
     * Loads customers in two stages. Local data is shown at once, then a network request replaces
     * it on success. On failure the current list stays and only the empty-state views are
     * refreshed.
     */
    private void fetchCustomer() {
        List<CustomerListModel> dealsDataTemp = CustomerListDataProvider.getInstance().provideLocalData();
        Log.e("CUSTOMER_RESPO_1", dealsDataTemp.toString() + " - " + dealsDataTemp.size());
        setDealsData(dealsDataTemp);
        // The progress indicator stays up until either callback hides it.
        showProgress();
        CustomerListDataProvider.getInstance().getCustomer(new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object data) {
                hideProgress();
                // The provider's success payload is cast to a customer list. A null or empty
                // result is left to setDealsData, which then keeps the rows already shown.
                List<CustomerListModel> responseList = (List<CustomerListModel>) data;
                setDealsData(responseList);
            }

            @Override
            public void onRequestFailure(int errorType, Object object) {
                hideProgress();
                manageNoDealsAvailable();
            }
        });
    }
    /**
     * Replaces the list only when the new data has at least one item. For example, if local data
     * gave 3 customers and the network returns an empty list, the 3 rows stay on screen.
     */
    private void setDealsData(List<CustomerListModel> dealsDataTemp) {
        if (dealsDataTemp != null && !dealsDataTemp.isEmpty()) {
            customerList.clear();
            customerList.addAll(dealsDataTemp);
            Log.e("CUSTOMER_RESPO_2", dealsDataTemp.toString() + " - " + dealsDataTemp.size());
            dealsAdapter.notifyDataSetChanged();
            ll.setVisibility(View.VISIBLE);
        }
        // Runs even when the data was skipped, so the empty-state text appears if nothing was ever
        // loaded.
        manageNoDealsAvailable();
    }
    /**
     * Shows the list container or the "no deals" text, never both, based only on customerList.
     */
    private void manageNoDealsAvailable() {
        if (customerList.isEmpty()) {
            ll.setVisibility(View.GONE);
            textViewNoDeals.setVisibility(View.VISIBLE);
        } else {
            ll.setVisibility(View.VISIBLE);
            textViewNoDeals.setVisibility(View.GONE);
        }
    }

    private void initUiElements(View view) {

        ll  = view.findViewById(R.id.ll);
        // Both views start hidden until data arrives; manageNoDealsAvailable decides which one
        // becomes visible.
        ll.setVisibility(View.GONE);
        bt_add_customer = view.findViewById(R.id.bt_add_customer);
        bt_add_customer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callLoginDialog(v);
            }
        });
        textViewNoDeals           = view.findViewById(R.id.textViewNoDeals);
        textViewNoDeals.setVisibility(View.GONE);
        RecyclerView rcvList      = (RecyclerView) view.findViewById(R.id.rcvDeals);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rcvList.setLayoutManager(layoutManager);
        Drawable drawable = ContextCompat.getDrawable(getActivity(), R.drawable.services_divider);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getActivity(), layoutManager.getOrientation());
        dividerItemDecoration.setDrawable(drawable);
        rcvList.addItemDecoration(dividerItemDecoration);
        Log.e("CUSTOMER_RESPO_3", customerList.toString() + " - " + customerList.size());
        // pageChangeListener comes from the base class and is handed to the adapter for navigation
        // from a row.
        dealsAdapter = new CustomerRcvAdapter(customerList, getActivity(), pageChangeListener);
        rcvList.setAdapter(dealsAdapter);
    }
    /**
     * Builds and shows the add-customer form. The click's view argument is not read; the dialog is
     * built from mContext.
     */
    public void callLoginDialog(View view){

        View mView = LayoutInflater.from(mContext).inflate(R.layout.popup_add_dependant,null);
        AlertDialog.Builder alertDialogBuilderUserInput = new AlertDialog.Builder(mContext);
        alertDialogBuilderUserInput.setView(mView);

        final EditText editTextFirstName = (EditText) mView.findViewById(R.id.editTextFirstName);
        final EditText editTextLastName = (EditText) mView.findViewById(R.id.editTextLastName);
        final EditText editTextMobileNo = (EditText) mView.findViewById(R.id.editTextMobileNo);
        final EditText editTextPassword = (EditText) mView.findViewById(R.id.editTextPassword);
        final EditText editTextReenterPassword = (EditText) mView.findViewById(R.id.editTextReenterPassword);
        final RadioGroup genderGroup = (RadioGroup)mView.findViewById(R.id.radioGroupGender);

        final RadioButton femaleRadio = (RadioButton)mView.findViewById(R.id.radioButtonFemale);
        // The default selection is set before the change listener is attached, so the listener
        // does not fire for it. The check after the listener copies it into usrGender instead.
        femaleRadio.setChecked(true);
        final RadioButton maleRadio = (RadioButton)mView.findViewById(R.id.radioButtonMale);
        genderGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId)
            {

                if(checkedId == R.id.radioButtonFemale) {
                    usrGender = "f";
                }

                else if(checkedId == R.id.radioButtonMale) {
                    usrGender = "m";
                }

            }
        });
        // Copies the initial radio state into usrGender. With the defaults above this sets "f", so
        // an untouched form submits female.
        if(femaleRadio.isChecked()){
            usrGender = "f";
        }else if(maleRadio.isChecked()){
            usrGender = "m";
        }



        alertDialogBuilderUserInput
                .setCancelable(false)
                .setTitle("Add Customer")
                .setPositiveButton("Add", new DialogInterface.OnClickListener() {
                    // Left empty because the real handler is installed on the button in onShow.
                    public void onClick(DialogInterface dialogBox, int id) {

                    }
                })

                .setNegativeButton("Cancel",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialogBox, int id) {
                                dialogBox.cancel();
                            }
                        });

        AlertDialog alertD = alertDialogBuilderUserInput.create();

        // The positive button's listener is replaced after showing so the dialog stays open on invalid input
        alertD.setOnShowListener(new DialogInterface.OnShowListener() {

            @Override
            public void onShow(DialogInterface dialog) {

                // getButton is called inside onShow because the dialog's buttons are only
                // available after it is shown.
                Button b = alertD.getButton(AlertDialog.BUTTON_POSITIVE);
                b.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {

                        // Connectivity is checked first; without a network only a toast is shown
                        // and the dialog stays open.
                        if (Reachability.isNetworkAvailable(mContext)) {
                                Log.d(TAG, "onClick: fname  " + editTextFirstName.getText().toString().trim());
                                Log.d(TAG, "onClick: lname " + editTextLastName.getText().toString().trim());
                                Log.d(TAG, "onClick: phone " + editTextMobileNo.getText().toString().trim());
                                Log.d(TAG, "onClick: role su" );
                                Log.d(TAG, "onClick: alertid " + String.valueOf(alertD));
                                Log.d(TAG, "onClick: userrgender " + usrGender);
                            // Only a fully valid form is sent. The request carries trimmed field
                            // values, the current gender code, and the access token and user role
                            // read from PreferenceManager. The dialog is passed along so the
                            // response handler can close it.
                            if (isValidSignUpRequest(editTextFirstName, editTextLastName, editTextMobileNo, editTextPassword, editTextReenterPassword)) {
                               requestAddCust(new AddCustRequest(editTextFirstName.getText().toString().trim(), editTextLastName.getText().toString().trim(), usrGender, editTextMobileNo.getText().toString().trim(),
                                       editTextPassword.getText().toString().trim(),PreferenceManager.getAccessToken(mContext), PreferenceManager.getUserRoll(mContext)),alertD);
                            }
                        }
                        else{
                            showToastShort("Internet connection is not available...");
                        }
                    }
                });
            }
        });
        alertD.show();

    }
    /**
     * Checks the fields in order: first name, last name, mobile number, password, then the match
     * with the re-entered password. It stops at the first failure. Empty name or mobile fields get
     * an inline error; an empty password or a mismatch shows a toast. Example: a first name of "
     * " trims to "", so the first-name field shows its error and false is returned without
     * checking the others.
     */
    private boolean isValidSignUpRequest( EditText editTextFirstName, EditText editTextLastName,  EditText editTextMobileNo, EditText editTextPassword, EditText editTextReenterPassword) {

        if ("".equals(editTextFirstName.getText().toString().trim())) {
            editTextFirstName.setError(getString(R.string.error_invalid_first_name));
            return false;
        }
        // Each passed check clears that field's old error, so the final getError test only passes
        // when every earlier check succeeded on this call.
        editTextFirstName.setError(null);

        if ("".equals(editTextLastName.getText().toString().trim())) {
            editTextLastName.setError(getString(R.string.error_invalid_last_name));
            return false;
        }
        editTextLastName.setError(null);

        if ("".equals(editTextMobileNo.getText().toString().trim())) {
            editTextMobileNo.setError(getString(R.string.error_invalid_mobile_no));
            return false;
        }
        editTextMobileNo.setError(null);

        if ("".equals(editTextPassword.getText().toString().trim())) {
            Toast.makeText(mContext, R.string.error_invalid_password, Toast.LENGTH_SHORT).show();
            return false;
        }

        editTextPassword.setError(null);

        // Comparison is on trimmed text, so "abc " and "abc" count as equal.
        if(editTextPassword.getText().toString().trim().equals(editTextReenterPassword.getText().toString().trim())){
            editTextReenterPassword.setError(null);
            Log.e("RETURN_VALUE = ", String.valueOf(editTextFirstName.getError() == null &&  editTextLastName.getError() == null &&  editTextPassword.getError() == null  &&  editTextReenterPassword.getError() == null));
            return editTextFirstName.getError() == null &&  editTextLastName.getError() == null &&  editTextPassword.getError() == null  &&  editTextReenterPassword.getError() == null;
        }else {
            Toast.makeText(mContext, R.string.error_password_mismatch, Toast.LENGTH_SHORT).show();
        }
        // Reached only on a password mismatch.
        return false;
    }

    /**
     * Sends the add request and handles the reply by status string. On "1" it pops the back stack,
     * asks pageChangeListener for the customer page, shows the server message and closes the
     * dialog. On "0" it shows the message and closes the dialog. Any other status hides the
     * progress but leaves the dialog open.
     */
    private void requestAddCust(final AddCustRequest addCustRequest, final AlertDialog alertD) {
        showProgress();

        UserAuthenticationAPI.requestCustAdd(mContext, addCustRequest, new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object object) {
                hideProgress();
                AddCustResponse addCustResponse = (AddCustResponse) object;
                Log.e("CustomerRespo", addCustResponse.getStatus()+" - "+addCustResponse.getMessage());
                if (addCustResponse.getStatus().equals("1")) {
                        MyCustomerList myCustomerFragment = MyCustomerList.newInstance();
                        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                        fragmentTransaction.remove(myCustomerFragment);
                        fragmentTransaction.commit();
                        fragmentManager.popBackStack();
                        pageChangeListener.onPageChanged(Enums.Page.CUSTOMER.getNumber(), null);
                        showToastShort(addCustResponse.getMessage());
                        alertD.dismiss();
                }
                else if(addCustResponse.getStatus().equals("0")){
                    showToastShort(addCustResponse.getMessage());
                    alertD.dismiss();
                }
            }

            @Override
            public void onRequestFailure(int errorType, Object object) {
                hideProgress();
                // A transport failure closes the dialog without any message.
                alertD.dismiss();

            }
        });

    }


    /**
     * Leaves for Dashboard and finishes the activity when the flag is already set or only one
     * back-stack entry remains; the flag is set in the second case. Otherwise it pops one entry
     * and retitles from the fragment left visible.
     */
    private void checkForFragmentBackStack() {

        Log.e("BACK_PRESS", " = " + isFragmentPopped);

        if (isFragmentPopped) {
            startActivity(new Intent(getContext(), Dashboard.class));
            getActivity().finish();
        } else {
            if (getFragmentManager().getBackStackEntryCount() == 1) {
                startActivity(new Intent(getContext(), Dashboard.class));
                getActivity().finish();
                isFragmentPopped = true;
            } else {
                getFragmentManager().popBackStack();
                setCurrentFragmentsTitle();
            }
        }
    }

    private void setCurrentFragmentsTitle() {
        Fragment fragment = getVisibleFragment();
        if (fragment != null) {
            setTitle(fragment.getTag());
        }
    }

    /**
     * Returns the first fragment in the manager's list that is currently visible, or null if the
     * list is null or none is visible.
     */
    public Fragment getVisibleFragment() {
        FragmentManager fragmentManager = getFragmentManager();
        List<Fragment> fragments = fragmentManager.getFragments();
        if (fragments != null) {
            for (Fragment fragment : fragments) {
                if (fragment != null && fragment.isVisible()) {
                    return fragment;
                }
            }
        }
        return null;
    }

    @Override
    public void onPageAttached(String title) {
        setTitle(title);
    }

    @Override
    public void onPageChanged(int pageNumber, Object data) {

    }
    private void setTitle(String title) {

    }
}
