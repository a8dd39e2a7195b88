/*
 * Shows the employee's reviews in a list and lets the user add one through a dialog. onViewCreated
 * runs initUiElements first, because the fetch callbacks use dealsAdapter and textViewNoDeals,
 * which it sets up. fetchReviews then loads the reviews asynchronously and copies them into
 * customerList, which the adapter was built over. The floating button opens a dialog whose spinner
 * is filled by fetchCustomerList; the chosen customer's id passes through PreferenceManager to
 * requestAddCust, which reloads the list when the server reports success. Every request replaces
 * the shared progressDialog field, and each callback dismisses whatever dialog that field holds
 * when it runs.
 */
package com.raldetor.ultrabusiness.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.raldetor.ultrabusiness.R;
import com.raldetor.ultrabusiness.adapter.ReviewRcvAdapter;
import com.raldetor.ultrabusiness.dataproviders.EmployeeListDataProvider;
import com.raldetor.ultrabusiness.dataproviders.UserProfileDataProvider;
import com.raldetor.ultrabusiness.listener.RecyclerViewClickListener;
import com.raldetor.ultrabusiness.listener.ResponseStatusListener;
import com.raldetor.ultrabusiness.manager.PreferenceManager;
import com.raldetor.ultrabusiness.model.CustomerDropdownModel;
import com.raldetor.ultrabusiness.model.CustomerListModel;
import com.raldetor.ultrabusiness.model.ReviewListModel;
import com.raldetor.ultrabusiness.model.request.AddReviewEmpRequest;
import com.raldetor.ultrabusiness.model.response.AddCustResponse;
import com.raldetor.ultrabusiness.network.apis.EmployeeAAPI;
import com.raldetor.ultrabusiness.network.apis.UserAuthenticationAPI;
import com.raldetor.ultrabusiness.network.reachability.Reachability;

import java.util.ArrayList;
import java.util.List;

public class EmployeeReviewFragment extends Fragment {
    /**
     * The adapter is built over this list once; later code changes it in place and then calls
     * notifyDataSetChanged so the rows refresh.
     */
    private List<ReviewListModel> customerList = new ArrayList<>();
    private ReviewRcvAdapter dealsAdapter;
    private FloatingActionButton bt_add_customer;
    private TextView textViewNoDeals;
    private boolean isFragmentPopped;
    private GestureDetector gestureDetector;
    private RecyclerViewClickListener clickListener;
    Context context;
    ProgressDialog progressDialog;

    public EmployeeReviewFragment() {
    }

    public static EmployeeReviewFragment newInstance() {
        return new EmployeeReviewFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_employee_review, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initUiElements(view);
        fetchReviews();
    }


    /**
     * Shows a non-cancelable progress dialog, then asks the provider for the reviews. Success
     * hands the list to setDealsData; failure leaves the current rows as they are and only updates
     * the empty-state label.
     */
    private void fetchReviews() {
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Loading...please wait");
        progressDialog.setCancelable(false);
        progressDialog.show();

        EmployeeListDataProvider.getInstance().getReview(new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object result) {
                // The provider delivers an untyped Object, so this cast assumes it is a list of
                // ReviewListModel.
                List<ReviewListModel> dealsList = (List<ReviewListModel>) result;
                setDealsData(dealsList);
                progressDialog.dismiss();
            }

            @Override
            public void onRequestFailure(int errorCode, Object result) {
                manageNoDealsAvailable();
                progressDialog.dismiss();
            }
        });
    }

    /**
     * The list is replaced only when a non-null, non-empty result arrives. A null or empty reload
     * therefore keeps the previous rows, and the label then reflects whatever customerList still
     * holds.
     */
    private void setDealsData(List<ReviewListModel> dealsList) {
        if (dealsList != null && !dealsList.isEmpty()) {
            customerList.clear();
            customerList.addAll(dealsList);
            Log.e("EMPLOYEE_RESPO_2", "" + dealsList.toString() + " - " + dealsList.size());
            dealsAdapter.notifyDataSetChanged();
        }
        manageNoDealsAvailable();
    }

    /**
     * The empty-state label is visible exactly when customerList has no items, so it must run
     * after every change to the list.
     */
    private void manageNoDealsAvailable() {
        if (customerList.isEmpty()) {
            textViewNoDeals.setVisibility(View.VISIBLE);
        } else {
            textViewNoDeals.setVisibility(View.GONE);
        }
    }

    private void initUiElements(View view) {
        bt_add_customer = (FloatingActionButton) view.findViewById(R.id.bt_add_customer);
        bt_add_customer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callLoginDialog();
            }
        });

        textViewNoDeals = (TextView) view.findViewById(R.id.textViewNoDeals);
        // Stays hidden until the first load result decides whether the list is empty.
        textViewNoDeals.setVisibility(View.GONE);

        RecyclerView rcvDeals = (RecyclerView) view.findViewById(R.id.rcvDeals);
        rcvDeals.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

        // Draws the services_divider drawable between vertically stacked rows.
        Drawable verticalDivider = ContextCompat.getDrawable(getActivity(), R.drawable.services_divider);
        DividerItemDecoration verticalDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        verticalDecoration.setDrawable(verticalDivider);
        rcvDeals.addItemDecoration(verticalDecoration);

        Log.e("EMPLOYEE_RESPO_3", "" + customerList.toString() + " - " + customerList.size());
        dealsAdapter = new ReviewRcvAdapter(customerList, getActivity());
        rcvDeals.setAdapter(dealsAdapter);


    }

    /**
     * Removes the row at the given position only after the server confirms the delete. The
     * position must still point at the same item when the callback runs. Unlike the other progress
     * dialogs, this one is left cancelable.
     */
    private void DeleteConfirm(String id, int position) {
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Deleting...please wait");
        progressDialog.show();
        EmployeeAAPI.deleteReview(getContext(), id, new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object result) {
                progressDialog.dismiss();
                customerList.remove(position);
                dealsAdapter.notifyDataSetChanged();
            }

            @Override
            public void onRequestFailure(int errorCode, Object result) {
                progressDialog.dismiss();
                Toast.makeText(getContext(), "Something went wrong...please try again", Toast.LENGTH_SHORT).show();
            }
        });


    }

    /**
     * Builds the add-review dialog. It is not cancelable by touching outside, so only the Add and
     * Cancel buttons close it.
     */
    public  void callLoginDialog(){
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View subView = inflater.inflate(R.layout.popup_add_emp_review, null);


        final AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setView(subView);
        final EditText et_review =(EditText)subView.findViewById(R.id.et_review);
        Spinner spinnerState = (Spinner) subView.findViewById(R.id.spinnerState);
        // The spinner starts empty and is filled when the customer request returns.
        fetchCustomerList(spinnerState);
        spinnerState.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The selected customer's xCID is written to preferences, and Add reads it back
                // from there. The old value is removed first so only the latest choice remains.
                CustomerDropdownModel customerForm = (CustomerDropdownModel)parent.getAdapter().getItem(position);
                PreferenceManager.removeAddReviewCustID(getContext());
                PreferenceManager.setAddReviewCustID(getContext(),customerForm.getxCID());


            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // With nothing selected, the first customer's id is used instead.
                CustomerDropdownModel userForm =(CustomerDropdownModel) parent.getAdapter().getItem(0);
                PreferenceManager.setAddReviewCustID(getContext(),userForm.getxCID());
            }
        });
        builder.setCancelable(false)
                .setTitle("ADD REVIEW")
                .setPositiveButton("Add", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // The network check comes before validation, so an offline user sees the
                        // connection toast even when the review is blank.
                        if (Reachability.isNetworkAvailable(getContext())) {
                            if (isValidSignUpRequest(et_review)) {
                                // The request carries the stored employee id, the stored customer
                                // id, the trimmed review text, the literal "su" and the stored
                                // access token.
                                requestAddCust(new AddReviewEmpRequest(
                                        PreferenceManager.getEmpID(getContext()),
                                        PreferenceManager.getAddReviewCustID(getContext()),
                                     et_review.getText().toString().trim(),"su",
                                        PreferenceManager.getAccessToken(getContext())
                                ));

                            }
                        } else {
                            Toast.makeText(getContext(), "Internet connection is not available...", Toast.LENGTH_SHORT).show();
                        }

                    }
                    // Blank or whitespace-only text shows a snackbar on the fragment's view and
                    // fails. Any other text passes only if no error is set on the field.
                    private boolean isValidSignUpRequest(EditText review) {
                        if ("".equalsIgnoreCase(review.getText().toString().trim())) {
                            Snackbar.make(getView(), R.string.error_invalid_review, Snackbar.LENGTH_SHORT).show();
                            return false;
                        }
                        return review.getError() == null;
                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        // Create the AlertDialog object and show it
        builder.create().show();

    }
    /**
     * Shows an indeterminate progress dialog while the customer dropdown list loads. On failure
     * the spinner stays empty, so no customer id is recorded from this dialog.
     */
    private void fetchCustomerList(Spinner spinnerState) {
        progressDialog = ProgressDialog.show(getContext(), "", "Loading...please wait", true);

        UserProfileDataProvider.getInstance().getCustDropDownList(new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object result) {
                List<CustomerDropdownModel> stateList =  (List<CustomerDropdownModel>) result;
                // The models are passed as a plain array, so each spinner row displays the
                // toString of a CustomerDropdownModel.
                spinnerState.setAdapter(new ArrayAdapter(getContext(), R.layout.spinner_dropdown_item, stateList.toArray()));
                progressDialog.dismiss();
            }

            @Override
            public void onRequestFailure(int errorCode, Object result) {
                Toast.makeText(getContext(),"Something went wrong...please try again", Toast.LENGTH_SHORT).show();
                progressDialog.dismiss();
            }
        });
    }
    /**
     * Sends the new review. A status of "1" shows a success toast and reloads the reviews through
     * fetchReviews. Any other status shows a generic error, and a request failure shows the text
     * of the failure result.
     */
    private void requestAddCust(AddReviewEmpRequest addReviewRequest) {
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Loading...please wait");
        progressDialog.setCancelable(false);
        progressDialog.show();


        UserAuthenticationAPI.requestEmpReviewAdd(getContext(),addReviewRequest, new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object result) {
                progressDialog.dismiss();
                AddCustResponse addCustResponse= (AddCustResponse)result;
                Log.e("ADD_EMP_REVIEW_RESPO", " = "+addCustResponse.getStatus()+" = "+addCustResponse.getMessage());
                // Only the exact string "1" counts as success.
                if (addCustResponse.getStatus().equals("1")){
                    Toast.makeText(getContext(),"Review Added Successfully", Toast.LENGTH_SHORT).show();
                    fetchReviews();
                }else {
                    Toast.makeText(getContext(),"Something went wrong...please try again", Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onRequestFailure(int errorCode, Object result) {
                progressDialog.dismiss();
                Toast.makeText(getContext(),""+ result.toString(),Toast.LENGTH_SHORT).show();
            }
        });


    }



}
