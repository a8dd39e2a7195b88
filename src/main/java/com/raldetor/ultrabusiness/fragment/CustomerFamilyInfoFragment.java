/*
 * Shows a customer's family details (marital status and the counts of boys and girls) as three
 * spinners and fills them from the profile service. onCreateView inflates the layout and calls
 * initWidgets, which loads the fixed choices, binds the adapters and installs the listeners. It
 * then calls getUserData, which fetches the profile and passes it to setDataDirectly.
 * setDataDirectly copies every profile value into the string fields and moves each spinner to the
 * matching choice. The spinner listeners write the current choice back into mStatus, boys and
 * girls. requestUpdate sends a CustomerUpdateRequest and, on status "1", pops the back stack to
 * leave this screen.
 */
package com.raldetor.ultrabusiness.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.raldetor.ultrabusiness.R;
import com.raldetor.ultrabusiness.listener.ResponseStatusListener;
import com.raldetor.ultrabusiness.manager.PreferenceManager;
import com.raldetor.ultrabusiness.model.request.CustomerUpdateRequest;
import com.raldetor.ultrabusiness.model.response.MyProfileResponse;
import com.raldetor.ultrabusiness.model.response.ProfileUpdateResponse;
import com.raldetor.ultrabusiness.network.apis.UserProfileAPI;
import com.raldetor.ultrabusiness.network.apis.UserUpdateAPI;

import java.util.ArrayList;

public class CustomerFamilyInfoFragment extends Fragment {

    /**
     * Tag for the debug logs of the update request; the other log calls pass their own literal
     * tags.
     */
    public static final String TAG = "TAG";
    private ProgressDialog progressDialog;
    private View view;
    Context mContext;
    Spinner spinnerMaritialStatus, spinnerBoys, spinnerGirls;
    Button buttonUpdateProfile;
    /**
     * Item lists for the spinners, filled in initWidgets; each listener maps a selected position
     * back through its list, so an item's index here must equal its spinner position.
     */
    ArrayList<String> alStatus = new ArrayList<>();
    ArrayList<String> alBoys = new ArrayList<>();
    ArrayList<String> alGirls = new ArrayList<>();

    String fName = "", mName = "", image = "", msg = "", mobileNumber = "", addNumber = "", emailId = "";
    String stateId = "", cityId = "", bdate = "", anivDate = "", userRoll = "", tokenId = "", custId = "", img = "";
    String state_id = "", lName;
    String gender = "", picturePath = "";
    String state_ids = "", city_ids = "";
    String skinType_Id = "", skinToneId = "", skinProblemId = "", skinother = "", hairTypeId = "", hairColorId = "", hairThickId = "";
    String hairProblemId = "", hairOther, ocp_id = "", ecoStatusid = "", jobOther = "", jobSpecId = "";
    /**
     * mStatus, boys and girls start empty, so the matching loops in initWidgets find no item on
     * that first pass and leave each spinner at position 0; afterwards they hold the value chosen
     * on screen.
     */
    String mStatus = "", boys = "", girls = "", alergyId = "", alergyOther = "";

    public CustomerFamilyInfoFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false; the framework attaches the returned view to the
        // container itself.
        view = inflater.inflate(R.layout.fragment_customer_family_info, container, false);
        mContext = getActivity();

        // The widgets must exist before the profile request starts, because setDataDirectly calls
        // setSelection on all three spinners when the reply arrives.
        if (view != null) {
            initWidgets();
        }

        getUserData();

        return view;
    }

    /**
     * Finds the spinners and the button, fills the choice lists, binds an adapter to each spinner,
     * preselects from the current field values and installs the selection listeners.
     */
    private void initWidgets() {
        spinnerMaritialStatus = view.findViewById(R.id.spinnerMaritialStatus);
        spinnerBoys = view.findViewById(R.id.spinnerBoys);
        spinnerGirls = view.findViewById(R.id.spinnerGirls);

        buttonUpdateProfile = view.findViewById(R.id.buttonUpdateProfile);


        alStatus.add("Single");
        alStatus.add("Married");
        alStatus.add("Divorced");
        alStatus.add("Widowed");

        alBoys.add("1");
        alBoys.add("2");
        alBoys.add("3");
        alBoys.add("4");
        alBoys.add("5");

        alGirls.add("1");
        alGirls.add("2");
        alGirls.add("3");
        alGirls.add("4");
        alGirls.add("5");

        ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), R.layout.spinner_dropdown_item, alStatus);
        spinnerMaritialStatus.setAdapter(adapter);
        try {
            // The adapter position is only logged; the loop below does the selecting. "Married"
            // selects index 1, while a value not in the list selects nothing and the spinner keeps
            // item 0.
            int POSI_addr = adapter.getPosition(mStatus);
            Log.e("POSI_ADDR_OR", " = " + mStatus);
            Log.e("POSI_ADDR", " = " + POSI_addr);
            for (int i = 0; i < alStatus.size(); i++) {
                if (mStatus.equals(alStatus.get(i))) {
                    spinnerMaritialStatus.setSelection(i);
                    break;
                }

            }
        } catch (Exception e) {
            // Reached when mStatus is null, since equals then throws; the spinner falls back to
            // the first item.
            spinnerMaritialStatus.setSelection(0);
        }

        ArrayAdapter<String> adapter1 = new ArrayAdapter<>(getContext(), R.layout.spinner_dropdown_item, alBoys);
        spinnerBoys.setAdapter(adapter1);
        try {
            // Same matching as for marital status: a count of "3" selects index 2, and anything
            // outside "1" to "5" leaves index 0.
            int POSI_addr = adapter1.getPosition(boys);
            Log.e("POSI_ADDR_OR", " = " + boys);
            Log.e("POSI_ADDR", " = " + POSI_addr);
            for (int i = 0; i < alBoys.size(); i++) {
                if (boys.equals(alBoys.get(i))) {
                    spinnerBoys.setSelection(i);
                    break;
                }

            }
        } catch (Exception e) {
            spinnerBoys.setSelection(0);
        }

        ArrayAdapter<String> adapter2 = new ArrayAdapter<>(getContext(), R.layout.spinner_dropdown_item, alGirls);
        spinnerGirls.setAdapter(adapter1);
        try {
            // Matching runs against alGirls, which holds the same five strings as alBoys.
            int POSI_addr = adapter2.getPosition(girls);
            Log.e("POSI_ADDR_OR", " = " + girls);
            Log.e("POSI_ADDR", " = " + POSI_addr);
            for (int i = 0; i < alGirls.size(); i++) {
                if (girls.equals(alGirls.get(i))) {
                    spinnerGirls.setSelection(i);
                    break;
                }

            }
        } catch (Exception e) {
            spinnerGirls.setSelection(0);
        }

        spinnerMaritialStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Runs for user picks and for setSelection calls that change the position, so
                // mStatus follows the item on screen, spelled as in alStatus.
                mStatus = alStatus.get(position);

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spinnerBoys.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Stores the chosen count as its string, "1" to "5".
                boys = alBoys.get(position);

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spinnerGirls.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Reads the choice through alGirls, whose items match the adapter's items position
                // by position.
                girls = alGirls.get(position);

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        buttonUpdateProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

    }

    /**
     * Shows a progress dialog, posts the update and acts on the reply's status string: "1" leaves
     * the screen, "0" shows the server's message, and any other status only dismisses the dialog.
     */
    private void requestUpdate(CustomerUpdateRequest request) {
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Updating...please wait");
        progressDialog.show();

        UserUpdateAPI.requestCustomerUpdate(getContext(), request, new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object data) {
                progressDialog.dismiss();
                // The reply is cast to ProfileUpdateResponse before the null check below, and its
                // message and status are logged from that cast.
                ProfileUpdateResponse response = ((ProfileUpdateResponse) data);
                Log.d(TAG, "onRequestSuccess:profile update " + response.getMsg());
                Log.d(TAG, "onRequestSuccess:profile update " + response.getStatus());
                if (response != null) {
                    if (response.getStatus().equals("1")) {
                        CustomerProfileFragment fragment = CustomerProfileFragment.newInstance();
                        FragmentManager fm = getActivity().getSupportFragmentManager();
                        FragmentTransaction ft = fm.beginTransaction();
                        ft.remove(fragment);
                        ft.commit();
                        // Popping the back stack returns to the fragment that was shown before
                        // this one.
                        fm.popBackStack();
                    } else if (response.getStatus().equals("0")) {
                        Toast.makeText(getContext(), response.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Reached only when the reply is null; shows the generic update error.
                    progressDialog.dismiss();
                    Toast.makeText(getContext(), "" + getString(R.string.invalid_update), Toast.LENGTH_SHORT).show();
                    Log.d(TAG, "onRequestSuccess: failure ");
                }
            }

            @Override
            public void onRequestFailure(int errorCode, Object error) {
                // A failed request logs the error code and payload, then shows the same generic
                // update error as a null reply.
                Log.e("GETTING_UPDATE_f1", " = " + error.toString() + ", " + errorCode);
                Log.e("GETTING_UPDATE_f2", " = " + error);
                progressDialog.dismiss();
                Toast.makeText(getContext(), "" + getString(R.string.invalid_update), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Loads the profile behind a progress dialog. A non-null reply goes to setDataDirectly; a null
     * reply or a failed request dismisses the dialog and shows a toast instead.
     */
    private void getUserData() {

        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Loading...please wait");
        progressDialog.show();

        UserProfileAPI.getProfile(getContext(), new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object data) {
                progressDialog.dismiss();
                Log.e("LOGIN_Respo", " = " + data.toString());
                MyProfileResponse response = ((MyProfileResponse) data);
                Log.e("LOGIN_Response", " = " + response);
                if (response != null) {
                    // setDataDirectly also moves the spinners, so this needs initWidgets to have
                    // run, which onCreateView ensures.
                    setDataDirectly(getContext(), response);
                } else {
                    progressDialog.dismiss();
                    Toast.makeText(getContext(), "" + getString(R.string.wrong), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onRequestFailure(int errorCode, Object error) {
                progressDialog.dismiss();
                Toast.makeText(getContext(), "" + getString(R.string.error_login), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Copies the profile values into the fields, reads role, token and customer id from
     * PreferenceManager, then moves each spinner to the received family value.
     */
    private void setDataDirectly(Context context, MyProfileResponse response) {
        fName = response.getX_UFNAME();
        mName = response.getX_UMNAME();
        lName = response.getX_ULNAME();
        // image takes msg, not a profile value; msg keeps its initial empty string in the code
        // shown.
        image = msg;
        mobileNumber = response.getX_UMOB();
        addNumber = response.getX_UADNO();
        stateId = response.getX_USTATE();
        cityId = response.getX_UCITY();
        emailId = response.getX_UEMAIL();
        bdate = response.getX_UBDATE();
        gender = response.getX_GENDER();
        anivDate = response.getX_ANUDATE();
        // Role, token and customer id come from stored preferences, not from the profile reply.
        userRoll = PreferenceManager.getUserRoll(getContext());
        tokenId = PreferenceManager.getAccessToken(getContext());
        custId = PreferenceManager.getCustID(getContext());

        skinType_Id = response.getX_SKID();
        skinToneId = response.getX_TOID();
        skinProblemId = response.getX_SKPID();
        skinother = response.getX_SKOTHER();

        hairTypeId = response.getX_HID();
        hairColorId = response.getX_CID();
        hairThickId = response.getX_TKID();
        hairProblemId = response.getX_HPID();
        hairOther = response.getX_HOTHER();

        ocp_id = response.getX_POID();
        jobSpecId = response.getX_PJID();
        ecoStatusid = response.getX_PEID();
        jobOther = response.getX_PJOTHER();

        mStatus = response.getX_MSTATUS();
        boys = response.getX_CBOY();
        girls = response.getX_CGIRL();

        alergyId = response.getX_PAID();
        alergyOther = response.getX_PAOTHER();

        // Selection ignores case, so "married" still selects "Married", and the listener then
        // stores "Married" in mStatus; a value with no match selects the first item.
        spinnerMaritialStatus.setSelection(getInTimeId(spinnerMaritialStatus, mStatus));
        spinnerBoys.setSelection(getInTimeId(spinnerBoys, boys));
        spinnerGirls.setSelection(getInTimeId(spinnerGirls, girls));

        Log.e("family_TEXT1", " = " + mStatus + " , " + boys + "," + girls);

    }

    /**
     * Returns the position of the first spinner item equal to myString, ignoring case, or 0 when
     * none matches. A null myString never matches and so gives 0. For example, "4" on a count
     * spinner gives 3.
     */
    private int getInTimeId(Spinner spinner, String myString) {
        int index = 0;
        for (int i = 0; i < spinner.getCount(); i++) {
            if (spinner.getItemAtPosition(i).toString().equalsIgnoreCase(myString)) {
                index = i;
                Log.e("numer_selection", " = " + i + "  =  " + myString);
                break;
            }
        }
        return index;

    }


}
