/*
 * Loads the salon's stored price settings and shows them as a tax yes/no spinner plus one checkbox
 * per payment option, then sends the edited values back to the server. onViewCreated builds the
 * widgets first and then fetches the salon data. That response sets the spinner and triggers a
 * second request for the full payment-option list, from which the checkboxes are generated and
 * pre-checked. The fields isTaxApply, checkedMethods and finalString hold the current selections
 * shared between the listeners and the save button. A successful save starts MainActivity and
 * finishes the current activity.
 */
package com.raldetor.ultrabusiness.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldetor.ultrabusiness.R;
import com.raldetor.ultrabusiness.activity.MainActivity;
import com.raldetor.ultrabusiness.dataproviders.UserProfileDataProvider;
import com.raldetor.ultrabusiness.listener.ResponseStatusListener;
import com.raldetor.ultrabusiness.manager.PreferenceManager;
import com.raldetor.ultrabusiness.model.PaymentOptionList;
import com.raldetor.ultrabusiness.model.request.UpdatePriceSettingRequest;
import com.raldetor.ultrabusiness.model.response.AddCustResponse;
import com.raldetor.ultrabusiness.model.response.MySalonResponse;
import com.raldetor.ultrabusiness.network.apis.UserProfileAPI;
import com.raldetor.ultrabusiness.network.apis.UserUpdateAPI;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PriceSettingFragment extends BaseFragment {

    private Spinner taxApply;
    /**
     * Labels for the tax spinner, read from the isTaxApply string array.
     */
    String[] weekly_leave;
    private Button bt_save;
    /**
     * Ids of the payment options currently checked, as strings matching each checkbox tag, in the
     * order they were added.
     */
    ArrayList<String> checkedMethods ;
    LinearLayout ll_cb;
    String checkedText="";
    /**
     * Comma-separated ids sent on save. It stays empty until the user toggles a checkbox, because
     * the initial checks are applied before any listener exists.
     */
    String finalString = "";
    /**
     * Raw payment-method string from the salon response, split into ids by setDataDirectly.
     */
    String stringItems = "";
    /**
     * Y or N code sent to the server for whether tax applies; it is empty until the spinner
     * reports a selection.
     */
    String isTaxApply = "";
    ProgressDialog progressDialog;
    List<String> items;
    private boolean isFragmentPopped;
    Context context;


    public static PriceSettingFragment newInstance() {
        return new PriceSettingFragment();
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_price_setting, null);

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initUiElements(view);
        getUserData();

    }
    private void initUiElements(View view) {
        checkedMethods = new ArrayList<>();
        bt_save = view.findViewById(R.id.bt_save);
        ll_cb = view.findViewById(R.id.ll_cb);
        taxApply = view.findViewById(R.id.taxApply);
        weekly_leave = getResources().getStringArray(R.array.isTaxApply);
        ArrayAdapter<String> leaveAd = new ArrayAdapter<>(getContext(), R.layout.spinner_dropdown_item, weekly_leave);
        taxApply.setAdapter(leaveAd);
        taxApply.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Any label other than exactly "No" maps to Y, so the spinner's labels decide the
                // code, not their position.
                isTaxApply = parent.getItemAtPosition(position).toString();
                if(parent.getItemAtPosition(position).toString().equals("No")){
                    isTaxApply ="N";
                }else{
                    isTaxApply ="Y";
                }
                Log.e("WEEK_DAY", " = "+ isTaxApply );
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        bt_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no edit made, the payment options saved in PreferenceManager are sent
                // instead. Unchecking every box also leaves an empty string, so that case sends
                // the stored value too.
                if (finalString.equals("")){
                    finalString = PreferenceManager.getPaymentOptions(getContext());
                    requestPriceUpdate(new UpdatePriceSettingRequest( isTaxApply,finalString,"su",PreferenceManager.getAccessToken(getContext())));
                }else {
                    requestPriceUpdate(new UpdatePriceSettingRequest( isTaxApply,finalString,"su",PreferenceManager.getAccessToken(getContext())));

                }
            }
        });
    }
    /**
     * Shows a blocking progress dialog, then asks UserProfileAPI for the salon record. On success
     * the response is cast to MySalonResponse and passed to setDataDirectly; a failure shows the
     * error object as a toast.
     */
    private void getUserData() {
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Loading...please wait");
        progressDialog.show();
        UserProfileAPI.getSalonData(getContext(), new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object responseData) {
                ( PriceSettingFragment.this).progressDialog.dismiss();
                Log.e("LOGIN_Respo", " = "+ responseData.toString() );

                final MySalonResponse myEventResponse = (MySalonResponse) responseData;
                Log.e("LOGIN_Response", " = "+ myEventResponse );

                if (myEventResponse != null) {
                    setDataDirectly(getContext(),
                            myEventResponse);
                } else {
                    Toast.makeText(getContext(),getString(R.string.wrong) + "", Toast.LENGTH_SHORT).show();
                }

            }
            @Override
            public void onRequestFailure(int responseCode, Object error) {
                progressDialog.dismiss();
                Toast.makeText(getContext(), (String) error + "", Toast.LENGTH_SHORT).show();
            }
        });
    }
    private void setDataDirectly(Context mContext, MySalonResponse data) {

        stringItems = data.getX_PAYMETHOD();

        // A string longer than one character is split on commas with any surrounding whitespace,
        // so "1 , 3" gives ["1", "3"]. A single character such as "2" is wrapped unchanged as a
        // one-item list.
        if (stringItems.length()>1)
        {
            Log.e("LISTIONG01", " = " + stringItems );
            items = Arrays.asList(stringItems.split("\\s*,\\s*"));
            Log.e("LISTIONG02", " = " + items.toString() );
            fetchPaymentOptionList(items);
        }
        else {
            Log.e("LISTIONG1", " = " + stringItems );
            items = Arrays.asList(stringItems);
            Log.e("LISTIONG2", " = " + items.toString() );

            fetchPaymentOptionList(items);
        }
        // Index 0 is selected for Y and index 1 for anything else; the spinner listener then
        // derives isTaxApply from the selected item's label.
        if (data.getX_TAX().equals("Y")){
            taxApply.setSelection(0);
        }else {
            taxApply.setSelection(1);
        }

    }

    /**
     * Requests the full list of payment options and captures the saved ids, so the boxes can be
     * pre-checked once the list arrives. A failure is ignored and no checkboxes are added.
     */
    private void fetchPaymentOptionList(List<String> items) {
        UserProfileDataProvider.getInstance().getPaymentOprionList(new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object data) {
                List<PaymentOptionList> dataList = (List<PaymentOptionList>) data;

                setCheckbox(dataList,items);

            }
            @Override
            public void onRequestFailure(int responseCode, Object error) {
            }
        });
    }

    /**
     * Builds one checkbox per option inside ll_cb, tagging each with its id string and using the
     * parsed id as its view id. An id that is not an integer throws, and the catch then stops
     * adding further boxes.
     */
    private void setCheckbox(List<PaymentOptionList> data, List<String> items) {
        // Cleared because this method rebuilds the checked set from the saved ids.
        checkedMethods.clear();
        try {
            Log.e("LISTIONG002", " = " + items.toString() );

            for (int i = 0; i <data.size() ; i++) {
                CheckBox rdbCategory = new CheckBox(getContext());
                rdbCategory.setGravity(Gravity.NO_GRAVITY);
                Log.e("ARTIST_CHECK", data.get(i).getId() +" - "+ data.get(i).getName() );
                rdbCategory.setTag(data.get(i).getId());
                int top = rdbCategory.getPaddingTop();
                rdbCategory.setText(data.get(i).getName());
                rdbCategory.setId(Integer.parseInt(data.get(i).getId()));
                ll_cb.addView(rdbCategory);
                // Each saved id equal to this option's id checks the box and records it, so a
                // saved id listed twice is recorded twice.
                for (int j = 0; j <items.size() ; j++)
                {
                    if (data.get(i).getId().equals(items.get(j))){
                        rdbCategory.setChecked(true);
                        checkedMethods.add(String.valueOf(rdbCategory.getTag()));
                    }
                }
                // The listener is attached after the initial setChecked calls, so pre-checking
                // does not run it and finalString stays empty.
                rdbCategory.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            checkedMethods.add(String.valueOf(buttonView.getTag()));
                        }
                        else {
                            // remove(Object) drops only the first matching id string.
                            checkedMethods.remove(String.valueOf(buttonView.getTag()));
                        }
                        // The list's toString is stripped of its brackets: ["1", "3"] prints as
                        // "[1, 3]" and becomes "1, 3", which matches the comma format the loader
                        // splits.
                        finalString= checkedMethods.toString().substring(1,checkedMethods.toString().length()-1);
                        Log.e("FINAL_STRING_CB", "  =  "+ checkedMethods);
                        Log.e("FINAL_STRING_CB2", "  =  "+ finalString);


                    }
                });

            }


        }catch (Exception e){
            e.printStackTrace();
        }

    }
    /**
     * Sends the request under a fresh progress dialog. The field is reassigned so that the
     * callbacks dismiss this dialog.
     */
    private void requestPriceUpdate(UpdatePriceSettingRequest request) {
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Updating...please wait");
        progressDialog.show();
        UserUpdateAPI.requestSalonPriceSettingUpdate(getContext(), request,
                new ResponseStatusListener() {
                    @Override
                    public void onRequestSuccess(Object responseData) {
                        progressDialog.dismiss();

                        final AddCustResponse myEventResponse = (AddCustResponse) responseData;
                        if (myEventResponse!=null) {
                            Log.e("GETTING_UPDATE_s1", " = "+ responseData.toString() );
                            Log.e("GETTING_UPDATE_s2", " = "+ responseData );
                            // Only status "1" counts as success, which opens MainActivity and
                            // finishes the host activity. Any other status just closes the dialog
                            // with no message.
                            if (myEventResponse.getStatus().equals("1")) {
                                Toast.makeText(getContext(),"Updated successfully..." + "", Toast.LENGTH_SHORT).show();

                                Intent i = new Intent(getContext(), MainActivity.class);
                                startActivity(i);
                                getActivity().finish();
                            }
                        }else {

                            // A null response shows the invalid_update message.
                            progressDialog.dismiss();
                            Toast.makeText(getContext(),getString(R.string.invalid_update) + "", Toast.LENGTH_SHORT).show();

                        }

                    }
                    @Override
                    public void onRequestFailure(int responseCode, Object error) {
                        Log.e("GETTING_UPDATE_f1", " = "+ error.toString()+", "+responseCode );
                        Log.e("GETTING_UPDATE_f2", " = "+ error );

                        progressDialog.dismiss();
                        Toast.makeText(getContext(),getString(R.string.invalid_update) + "", Toast.LENGTH_SHORT).show();

                    }
                }
        );
    }
}
