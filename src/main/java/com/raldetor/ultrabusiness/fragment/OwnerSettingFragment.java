/*
 * Shows the owner list for the current account and lets the user add or delete owners through
 * dialogs. When the view is created, initUiElements binds the views and click handlers.
 * getDependantList then asks DependantsDataProvider for the owners, and setupUserDependants
 * rebuilds linLayDependants with one inflated row per owner. Each row's image opens a confirmation
 * dialog whose Yes path runs DeleteConfirm, which calls DependantsAPI.deleteOwner and reloads the
 * list on success. The add button opens callLoginDialog, whose Add button runs
 * isValidAddDependantRequest before requestDependant posts an AddOwnerRequest and reloads the list
 * when the status is "1".
 */
package com.raldetor.ultrabusiness.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.raldetor.ultrabusiness.R;
import com.raldetor.ultrabusiness.dataproviders.DependantsDataProvider;
import com.raldetor.ultrabusiness.listener.ResponseStatusListener;
import com.raldetor.ultrabusiness.manager.PreferenceManager;
import com.raldetor.ultrabusiness.model.Owners;
import com.raldetor.ultrabusiness.model.UserDependant;
import com.raldetor.ultrabusiness.model.request.AddOwnerRequest;
import com.raldetor.ultrabusiness.model.response.AddDependantResponse;
import com.raldetor.ultrabusiness.network.apis.DependantsAPI;
import com.raldetor.ultrabusiness.network.reachability.Reachability;

import java.util.ArrayList;
import java.util.List;

public class OwnerSettingFragment extends BaseFragment implements View.OnClickListener {
    public static final String TAG = "TAG";



    /**
     * Activity context used by every callback for toasts, dialogs and preference reads; it is
     * assigned in both onCreateView and onViewCreated.
     */
    Context mContext;
    private List<UserDependant> userDependants1 = new ArrayList<>();
    /**
     * Replaced as a whole by each successful fetch rather than appended to, so it always holds the
     * latest server list.
     */
    List<Owners> ownerList = new ArrayList<>();
    /**
     * Progress dialog for the add-owner request; requestDependant creates a new one per request
     * and both callbacks dismiss it.
     */
    ProgressDialog progressDialog;
    RecyclerView rvOwnerList;
    private LinearLayout linLayDependants;
    private boolean validateFlag = false;
    private TextView bt_add_dependant;
    TableLayout tb_1;
    /**
     * Progress dialog shown while a delete request runs; DeleteConfirm replaces it on each call
     * and both delete callbacks dismiss it.
     */
    ProgressDialog hideProgress;
    String title;


    public static OwnerSettingFragment newInstance() {
        return new OwnerSettingFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a null parent, the root layout parameters from the XML are not resolved against
        // container.
        View view = inflater.inflate(R.layout.fragment_owner_setting, null);
        mContext = getActivity();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mContext = getActivity();
        initUiElements(view);
        // Loading starts after initUiElements so that linLayDependants is bound before
        // setupUserDependants adds rows to it.
        getDependantList();

    }

    /**
     * Called on view creation and again after every successful add or delete, so the rows shown
     * follow the server state.
     */
    private void getDependantList() {
        DependantsDataProvider.getInstance().getOwners(new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object data) {
                // Unchecked cast; the provider must deliver a List<Owners>, otherwise a
                // ClassCastException is thrown here.
                ownerList = (List<Owners>) data;
                setupUserDependants(ownerList);
            }

            @Override
            public void onRequestFailure(int code, Object data) {
                Log.e("Dependant_RESPO_3", code + " ," + data);
                // On failure the rows already displayed stay as they were.
                Toast.makeText(mContext, "" + mContext.getString(R.string.error_fetch_dependants), Toast.LENGTH_SHORT).show();
            }
        });
    }


    private void setupUserDependants(List<Owners> userDependants) {
        // Clearing first keeps rows from being duplicated when the list is reloaded after an add
        // or delete; an empty list leaves the container empty.
        linLayDependants.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(mContext);
        Log.e("DEPENDANTS_LIST", " = " + userDependants.toString());
        Log.e("DEPENDANTS_SIZE", " = " + userDependants.size());

        for (Owners userDependant : userDependants) {
            // Each row is inflated without a parent and only attached later by addView, in list
            // order.
            LinearLayout layOut = (LinearLayout) inflater.inflate(R.layout.each_dependant_item, null);


            // The view with id tv_count is an ImageView that acts as this row's delete control.
            ImageView imageView = (ImageView) layOut.findViewById(R.id.tv_count);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener captures this iteration's userDependant, so each row's dialog
                    // names and deletes its own owner.
                    new AlertDialog.Builder(mContext, R.style.MyDialogTheme)

                            .setIcon(R.drawable.delete)
                            .setTitle("Delete Owner" + "\n")

                            .setMessage("Are you sure you want to delete " + userDependant.getFirstName() + "...?")

                            .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialogInterface, int which) {
                                    PreferenceManager.getUserID(mContext);
                                    Log.d(TAG, "onClick: user id "+PreferenceManager.getUserID(mContext));

                                    Log.d(TAG, "onClick: did "+userDependant.getId());
                                    // The delete request is asynchronous, so the confirmation
                                    // dialog closes at once while hideProgress shows the request
                                    // is running.
                                    DeleteConfirm(userDependant.getId());
                                  dialogInterface.dismiss();
                                }
                            })

                            .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            })
                            .show();                }
            });
            ((TextView) layOut.findViewById(R.id.editTextFirstName)).setText(userDependant.getFirstName());
            ((TextView) layOut.findViewById(R.id.editTextLastName)).setText(userDependant.getLastName());
            linLayDependants.addView(layOut);
      }
    }

    /**
     * Sends the delete for the given owner id. On success it toasts and calls getDependantList, so
     * the deleted row disappears only after a fresh fetch. On failure it only toasts, and the list
     * is left as it was.
     */
    private void DeleteConfirm( String did) {

        hideProgress = new ProgressDialog(mContext);
        hideProgress.setMessage("Deleting...please wait");
        hideProgress.show();
        title = getString(R.string.app_name);

        DependantsAPI.deleteOwner(mContext, did, new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object data) {
                hideProgress.dismiss();
                Toast.makeText(mContext,"Deleted Successfully..",Toast.LENGTH_SHORT).show();

               getDependantList();

            }

            @Override
            public void onRequestFailure(int code, Object data) {
                hideProgress.dismiss();
                Log.d(TAG, "onRequestFailure: "+code);

                Log.d(TAG, "onRequestFailure: "+data.toString());
                Toast.makeText(mContext,"Something went wrong...please try again",Toast.LENGTH_SHORT).show();


            }
        });

    }

        /**
         * Binds the views and click handlers; tb_1 and rvOwnerList are looked up here, but owner
         * rows are placed only in linLayDependants.
         */
        private void initUiElements(View view) {
        linLayDependants = (LinearLayout) view.findViewById(R.id.linLayDependants);
        tb_1 = (TableLayout) view.findViewById(R.id.tb_1);

        bt_add_dependant = (TextView) view.findViewById(R.id.bt_add_dependant);
        rvOwnerList = (RecyclerView) view.findViewById(R.id.rv_owner_List);
        // The fragment itself is the click listener for both buttons; onClick tells them apart by
        // view id.
        bt_add_dependant.setOnClickListener(this);
        view.findViewById(R.id.buttonBack).setOnClickListener(this);


    }


    @Override
    public void onClick(View view) {
        // Only the add and back ids are handled; clicks from any other view fall through and do
        // nothing.
        switch (view.getId()) {

            case R.id.bt_add_dependant:
                callLoginDialog(view);
                break;

            case R.id.buttonBack:
                // Hands back navigation to the hosting activity.
                getActivity().onBackPressed();
                break;
        }
    }

    //Add
    public void callLoginDialog(View view) {

        View viewInflated = LayoutInflater.from(getContext()).inflate(R.layout.popup_add_owner, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setView(viewInflated);
        EditText editTextFirstName = (EditText) viewInflated.findViewById(R.id.editTextFirstName);
        EditText editTextEmailId = (EditText) viewInflated.findViewById(R.id.editTextEmailId);
        EditText editTextMobileNo = (EditText) viewInflated.findViewById(R.id.editTextMobileNo);
        EditText editTextPassword = (EditText) viewInflated.findViewById(R.id.editTextPassword);
        EditText editTextReenterPassword = (EditText) viewInflated.findViewById(R.id.editTextReenterPassword);


        // A positive handler must be passed here so that the dialog creates the Add button; its
        // real behaviour is installed in onShow. Because the dialog cannot be cancelled, it closes
        // only through Cancel or a successful submit.
        builder.setCancelable(false)
                .setTitle("Add Owner")
                .setPositiveButton("Add", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                    }

                })

                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });

        AlertDialog alertD = builder.create();
        // getButton returns the Add button only once the dialog is shown, which is why the
        // override is installed in the show listener rather than before create.
        alertD.setOnShowListener(new DialogInterface.OnShowListener() {

            @Override
            public void onShow(DialogInterface dialog) {

                // Replace the positive button's handler so the dialog stays open on invalid input
                Button b = alertD.getButton(AlertDialog.BUTTON_POSITIVE);
                b.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        // Connectivity is checked before validation; with no network a toast
                        // appears and the dialog stays open with the entered values kept.
                        if (Reachability.isNetworkAvailable(mContext)) {
                            if (isValidAddDependantRequest(view, editTextFirstName, editTextEmailId, editTextMobileNo, editTextPassword, editTextReenterPassword)) {
                                // Trimmed values are passed in the order name, mobile, re-entered
                                // password, email, the literal "su" and the stored access token,
                                // matching the AddOwnerRequest constructor.
                                requestDependant(new AddOwnerRequest(editTextFirstName.getText().toString().trim(), editTextMobileNo.getText().toString().trim(), editTextReenterPassword.getText().toString().trim(), editTextEmailId.getText().toString().trim(),"su", PreferenceManager.getAccessToken(getContext())));

                                // Closed only after input passes, so invalid input leaves the form
                                // open for correction while the request continues behind
                                // progressDialog.
                                dialog.dismiss();
                            }
                        }else {
                                showToastShort("Internet connection is not available...");
                            }


                    }

                });
            }
        });
        alertD.show();
    }

    /**
     * Shows progressDialog and posts the request. A non-null response whose status is "1" gives a
     * success toast and reloads the list. A null response, any other status, or a request failure
     * shows the invalid_update message instead.
     */
    private void requestDependant(AddOwnerRequest addOwnerRequest) {
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Loading...please wait");
        progressDialog.show();
        DependantsAPI.requestAddOwner(getContext(), addOwnerRequest, new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object data) {
                progressDialog.dismiss();

                // Unchecked cast of the callback data; a null value is handled by the branch
                // below.
                AddDependantResponse response = (AddDependantResponse) data;
                if (response != null) {
                    Log.e("GETTING_UPDATE_s1", " = " + data.toString());
                    Log.e("GETTING_UPDATE_s2", " = " + data);

                    // Status is compared as the string "1", so a response carrying status "0"
                    // takes the invalid_update branch.
                    if (response.getStatus().equals("1")) {
                        Toast.makeText(mContext, "" + mContext.getString(R.string.success_add_owner), Toast.LENGTH_SHORT).show();
                        getDependantList();
                    } else {
                        Toast.makeText(mContext, "" + mContext.getString(R.string.invalid_update), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(mContext, "" + mContext.getString(R.string.invalid_update), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onRequestFailure(int code, Object data) {
                Log.e("GETTING_UPDATE_f1", " = " + data.toString() + ", " + code);
                Log.e("GETTING_UPDATE_f2", " = " + data);
                progressDialog.dismiss();
                Toast.makeText(mContext, "" + mContext.getString(R.string.invalid_update), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Runs field checks in the same order as isValidAddDependantRequest, toasting only the first
     * failing field, but records a pass in validateFlag instead of returning it.
     */
    private void validate(EditText editTextFirstName, EditText editTextEmailId, EditText editTextMobileNo, EditText editTextPassword, EditText editTextReenterPassword) {


        if ("".equals(editTextFirstName.getText().toString().trim())) {
            Toast.makeText(getContext(), R.string.error_invalid_first_name, Toast.LENGTH_SHORT).show();

        } else if ("".equals(editTextEmailId.getText().toString().trim())) {
            Toast.makeText(getContext(), R.string.error_invalid_email, Toast.LENGTH_SHORT).show();

        } else if (!Patterns.EMAIL_ADDRESS.matcher(editTextEmailId.getText().toString().trim()).matches()) {
            Toast.makeText(getContext(), R.string.error_invalid_email, Toast.LENGTH_SHORT).show();

        } else if ("".equals(editTextMobileNo.getText().toString().trim())) {
            Toast.makeText(getContext(), "Pleae enter Mobile number", Toast.LENGTH_SHORT).show();

        } else if ("".equals(editTextPassword.getText().toString().trim())) {
            Toast.makeText(getContext(), "Pleae enter Password", Toast.LENGTH_SHORT).show();

        } else if ("".equals(editTextReenterPassword.getText().toString().trim())) {
            Toast.makeText(getContext(), "Pleae reenter Password", Toast.LENGTH_SHORT).show();

        } else if (editTextPassword.getText().toString().equals(editTextReenterPassword.getText().toString())) {
            Toast.makeText(mContext, "Password missmatch please enter correct password", Toast.LENGTH_SHORT).show();

        } else {
            validateFlag = true;
        }

    }
    /**
     * Checks the fields in a fixed order and shows a toast only for the first one that fails, so a
     * single tap yields one message. For example, an empty name together with a malformed email
     * reports only the name. Passwords are compared after trimming, so "abc " and "abc" count as a
     * match.
     */
    private boolean isValidAddDependantRequest(View view, EditText editTextFirstName, EditText editTextEmailId, EditText editTextMobileNo, EditText editTextPassword, EditText editTextReenterPassword) {


        String pass = editTextPassword.getText().toString().trim();
        String Cpass = editTextReenterPassword.getText().toString().trim();
        boolean valid = false;
        if ("".equals(editTextFirstName.getText().toString().trim())) {
            Toast.makeText(getContext(), R.string.error_invalid_first_name, Toast.LENGTH_SHORT).show();

        } else if ("".equals(editTextEmailId.getText().toString().trim())) {
            Toast.makeText(getContext(), R.string.error_invalid_email, Toast.LENGTH_SHORT).show();

        } else if (!Patterns.EMAIL_ADDRESS.matcher(editTextEmailId.getText().toString().trim()).matches()) {
            Toast.makeText(getContext(), R.string.error_invalid_email, Toast.LENGTH_SHORT).show();

        } else if ("".equals(editTextMobileNo.getText().toString().trim())) {
            Toast.makeText(getContext(), "Pleae enter Mobile number", Toast.LENGTH_SHORT).show();

        } else if ("".equals(editTextPassword.getText().toString().trim())) {
            Toast.makeText(getContext(), "Pleae enter Password", Toast.LENGTH_SHORT).show();

        } else if ("".equals(editTextReenterPassword.getText().toString().trim())) {
            Toast.makeText(getContext(), "Pleae reenter Password", Toast.LENGTH_SHORT).show();

        }else if(!pass.equals(Cpass.trim())){
         Toast.makeText(mContext, "Password missmatch please enter correct password", Toast.LENGTH_SHORT).show();

        } else {
            valid = true;
        }


        // Any error already set on these fields with setError overrides a pass; the first password
        // field is not included in this check.
        if (editTextFirstName.getError() != null || editTextEmailId.getError() != null || editTextMobileNo.getError() != null || editTextReenterPassword.getError() != null) {
            valid = false;
        }

        return valid;
    }





}
