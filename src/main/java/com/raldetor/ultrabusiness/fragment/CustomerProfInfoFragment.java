/*
 * Shows and edits a customer's professional details (occupation, economic status, job
 * specification, weekly off and a free-text field) and sends the whole customer profile back to
 * the server. When the view is created, the widgets are found, each spinner is seeded with a
 * placeholder at index 0, and the profile is fetched. Only after the profile arrives are the four
 * option lists requested, so each list callback can select the id already loaded into the fields.
 * Spinner listeners write the chosen ids into shared string fields, and the update button packs
 * all fields, plus values re-read from PreferenceManager, into one CustomerUpdateRequest. A single
 * progressDialog field is reused by the load and the update calls.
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
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.raldetor.ultrabusiness.R;
import com.raldetor.ultrabusiness.dataproviders.UserProfileDataProvider;
import com.raldetor.ultrabusiness.listener.ResponseStatusListener;
import com.raldetor.ultrabusiness.manager.PreferenceManager;
import com.raldetor.ultrabusiness.model.request.CustomerUpdateRequest;
import com.raldetor.ultrabusiness.model.response.EconomcalStatusListModel;
import com.raldetor.ultrabusiness.model.response.MyProfileResponse;
import com.raldetor.ultrabusiness.model.response.OccupationListModel;
import com.raldetor.ultrabusiness.model.response.ProfessionalJobListModel;
import com.raldetor.ultrabusiness.model.response.ProfileUpdateResponse;
import com.raldetor.ultrabusiness.model.response.WorkingDayListModel;
import com.raldetor.ultrabusiness.network.apis.UserProfileAPI;
import com.raldetor.ultrabusiness.network.apis.UserUpdateAPI;

import java.util.ArrayList;
import java.util.List;

public class CustomerProfInfoFragment extends Fragment {

    //this  constants use for logging
    public static final String TAG = "TAG";
    //profile values sent with the update request
    String fName = "";
    /**
     * Each of these keeps the value from the last profile load; values this screen has no widget
     * for are sent back unchanged. lName and hairOther have no initializer, so they are null until
     * setDataDirectly runs.
     */
    String mName = "";
    String lName;
    String image = "";
    String mobileNumber = "";
    String addNumber = "";
    String emailId = "";
    String stateId = "";
    String cityId = "";
    String bdate = "";
    String anivDate = "";
    String userRoll = "";
    String tokenId = "";
    String custId = "";
    String img = "";
    String state_id = "";
    String msg = "";
    String gender = "";
    String picturePath = "";
    String state_ids = "";
    String city_ids = "";
    String skinType_Id = "";
    String skinToneId = "";
    String skinProblemId = "";
    String skinother = "";
    String hairTypeId = "";
    String hairColorId = "";
    String hairThickId = "";
    String hairProblemId = "";
    String hairOther;
    /**
     * Selected ids. setDataDirectly writes them from the profile, then the spinner listeners
     * overwrite them, but only for positions above 0.
     */
    String ocp_id = "";
    String ecoStatusid = "";
    String weeklyOffid = "";
    /**
     * Replaced by the text of editTextOther on every click, so the text box, not the loaded
     * profile value, is what gets sent.
     */
    String jobOther = "";
    String jobSpecId = "";
    String mStatus = "";
    String boys = "";
    String girls = "";
    String alergyId = "";
    String alergyOther = "";
    Spinner spinnerOccupation;
    Spinner spinnerEcoStatus;
    Spinner spinnerJobSpec;
    Spinner spinnerWeeklyOff;
    EditText editTextOther;
    Button buttonUpdateProfile;
    private View view;
    /**
     * Reassigned by both getUserData and requestUpdate; each callback dismisses whichever dialog
     * the field points to when it runs.
     */
    private ProgressDialog progressDialog;
    /**
     * Raw server lists, used only as the source for the name and id lists below.
     */
    private List<OccupationListModel> occupationListModels;
    private List<EconomcalStatusListModel> ecoStatusListModels;
    private List<ProfessionalJobListModel> JobSpecListModels;
    private List<WorkingDayListModel> WeeklyOffModel;
    /**
     * Activity captured in onCreateView; the network callbacks use it to build adapters and
     * toasts.
     */
    Context mContext;
    /**
     * Parallel lists per spinner: index i of the name list, which backs the adapter, matches index
     * i of the id list. setSpinnerData puts a placeholder with id "0" at index 0. For example, if
     * occupations A (id "5") and B (id "9") arrive, the names are [placeholder, A, B] and the ids
     * are ["0","5","9"].
     */
    private ArrayList<String> al_occupationListModelsName = new ArrayList<>();
    private ArrayList<String> al_occupationListModelsId = new ArrayList<>();
    private ArrayList<String> al_ecoStatusListName = new ArrayList<>();
    private ArrayList<String> al_ecoStatusListId = new ArrayList<>();
    private ArrayList<String> al_JobSpeclistName = new ArrayList<>();
    private ArrayList<String> al_JobSpeclistId = new ArrayList<>();
    private ArrayList<String> al_WeeklyOffName = new ArrayList<>();
    private ArrayList<String> al_WeeklyOffId = new ArrayList<>();

    /**
     * Inflates the layout, wires the widgets and starts the profile load; the view is returned at
     * once and everything after that happens in network callbacks.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_customer_prof_info, container, false);
        // Set before getUserData starts, because every callback reads mContext for toasts and
        // adapters.
        mContext = getActivity();

        // initWidgets dereferences view, so it only runs when inflation produced one.
        if (view != null) {
            initWidgets();//finding widgets by id
        }

        // Runs after initWidgets so the spinners and their placeholder entries exist before any
        // response tries to fill or select them.
        getUserData();
        return view;
    }

    //used to find widgets by id for all the xml widgets used in this xml file
    private void initWidgets() {

        // Spinner ids here must exist in fragment_customer_prof_info; a missing one would leave
        // the field null and the listener setup below would fail.
        spinnerOccupation = view.findViewById(R.id.spinnerOccupation);
        spinnerJobSpec = view.findViewById(R.id.spinnerJobSpec);
        spinnerEcoStatus = view.findViewById(R.id.spinnerEcoStatus);
        spinnerWeeklyOff = view.findViewById(R.id.spinnerWeekOff);
        editTextOther = view.findViewById(R.id.editTextOther);
        buttonUpdateProfile = view.findViewById(R.id.buttonUpdateProfile);
        // Runs before the listeners are attached and before any list response arrives, because it
        // clears the lists that those responses append to.
        setSpinnerData();//setting data to spinner

        spinnerOccupation.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapter, View v, int position, long id) {

                // Position 0 is the placeholder, so choosing it never replaces an id loaded from
                // the profile with "0".
                if (position != 0) {
                    // Maps the position into the parallel id list: with ids ["0","5","9"], picking
                    // position 2 stores "9".
                    ocp_id = al_occupationListModelsId.get(position);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });
        spinnerEcoStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> adapter, View v, int position, long id) {

                if (position != 0) {
                    // Same placeholder rule as the occupation spinner, using the economic-status
                    // id list.
                    ecoStatusid = al_ecoStatusListId.get(position);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });
        spinnerJobSpec.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> adapter, View v, int position, long id) {

                if (position != 0) {
                    // Same placeholder rule, using the job-specification id list.
                    jobSpecId = al_JobSpeclistId.get(position);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });
        spinnerWeeklyOff.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapter, View v, int position, long id) {

                if (position != 0) {
                    // Same placeholder rule, using the weekly-off id list.
                    weeklyOffid = al_WeeklyOffId.get(position);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });
        // The request is rebuilt from the current field values on every click, so repeated clicks
        // resend whatever is selected at that moment.
        buttonUpdateProfile.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Role, token, city and state are re-read from PreferenceManager on each click, so
                // the stored state and city replace the ones loaded from the profile.
                userRoll = PreferenceManager.getUserRoll(getContext());
                tokenId = PreferenceManager.getAccessToken(getContext());
                cityId = PreferenceManager.getCityId(getContext());
                stateId = PreferenceManager.getStateId(getContext());
                jobOther = editTextOther.getText().toString();

                Log.d(TAG, "onClick: " + userRoll);
                Log.d(TAG, "onClick: " + fName);

                // The argument order must match the CustomerUpdateRequest constructor exactly,
                // since all arguments are strings and a swap would not be caught at compile time.
                CustomerUpdateRequest updateRequest = new CustomerUpdateRequest(fName, mName, lName, image, mobileNumber, addNumber, stateId,
                        cityId, emailId, bdate, gender, anivDate, userRoll, tokenId,
                        custId, skinType_Id, skinToneId, skinProblemId,
                        skinother, hairTypeId, hairColorId, hairThickId, hairProblemId, hairOther, ocp_id, jobSpecId, ecoStatusid, weeklyOffid, jobOther,
                        mStatus, boys, girls, alergyId, alergyOther);

                requestUpdate(updateRequest);

            }
        });
    }

    /**
     * Clears all eight lists and puts a placeholder name with id "0" at index 0 of each, so every
     * spinner shows a single entry until its server list arrives.
     */
    private void setSpinnerData() {
        al_occupationListModelsName.clear();
        al_occupationListModelsId.clear();
        al_ecoStatusListName.clear();
        al_ecoStatusListId.clear();
        al_JobSpeclistName.clear();
        al_JobSpeclistId.clear();
        al_WeeklyOffName.clear();
        al_WeeklyOffId.clear();

        al_occupationListModelsName.add("Select Occuation");
        al_occupationListModelsId.add("0");
        ArrayAdapter<String> occupationListAdapter = new ArrayAdapter<>(getContext(), R.layout.spinner_dropdown_item, al_occupationListModelsName);
        spinnerOccupation.setAdapter(occupationListAdapter);

        al_ecoStatusListName.add("Select Economical Status");
        al_ecoStatusListId.add("0");
        ArrayAdapter<String> ecoListAdapter = new ArrayAdapter<>(getContext(), R.layout.spinner_dropdown_item, al_ecoStatusListName);
        spinnerEcoStatus.setAdapter(ecoListAdapter);
        al_JobSpeclistName.add("Select Job Specification");
        al_JobSpeclistId.add("0");
        ArrayAdapter<String> jobListAdapter = new ArrayAdapter<>(getContext(), R.layout.spinner_dropdown_item, al_JobSpeclistName);
        spinnerJobSpec.setAdapter(jobListAdapter);
        al_WeeklyOffName.add("Select Weekly Off");
        al_WeeklyOffId.add("0");
        ArrayAdapter<String> weeklyListAdapter = new ArrayAdapter<>(getContext(), R.layout.spinner_dropdown_item, al_WeeklyOffName);
        spinnerWeeklyOff.setAdapter(weeklyListAdapter);

    }

    //update the profile info
    //request for update
    private void requestUpdate(CustomerUpdateRequest userUpdate) {

        // Overwrites the shared progressDialog field, so the callbacks below dismiss this dialog
        // and not the loading one.
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Updating...please wait");
        progressDialog.show();

        UserUpdateAPI.requestCustomerUpdate(getContext(), userUpdate, new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object response) {
                // Dismissed first so the dialog closes whichever branch follows.
                progressDialog.dismiss();

                ProfileUpdateResponse updateResponse = (ProfileUpdateResponse) response;
                if (updateResponse != null) {
                    Log.d(TAG, "onRequestSuccess:profile update " + updateResponse.getMsg());
                    Log.d(TAG, "onRequestSuccess:profile update " + updateResponse.getStatus());
                    // Status "1" is success. isAdded is checked because getActivity returns null
                    // once the fragment is detached, and the response can arrive after that.
                    if (updateResponse.getStatus().equals("1") && isAdded()) {
                        CustomerProfileFragment frag = CustomerProfileFragment.newInstance();
                        FragmentManager fm = getActivity().getSupportFragmentManager();
                        FragmentTransaction transection = fm.beginTransaction();
                        transection.remove(frag);
                        transection.commit();
                        // Popping the back stack returns to the screen that opened this one.
                        fm.popBackStack();

                    } else if (updateResponse.getStatus().equals("0")) {
                        // On status "0" the server's own message is shown; any other status only
                        // closes the dialog.
                        Toast.makeText(mContext, updateResponse.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    progressDialog.dismiss();
                    // A null response gets the generic invalid_update message.
                    Toast.makeText(mContext, "" + mContext.getString(R.string.invalid_update), Toast.LENGTH_SHORT).show();
                    Log.d(TAG, "onRequestSuccess: failure ");
                }
            }

            @Override
            public void onRequestFailure(int status, Object response) {

                // Logs the status and response; the user only sees the generic invalid_update
                // toast.
                Log.e("GETTING_UPDATE_f1", " = " + response.toString() + ", " + status);
                Log.e("GETTING_UPDATE_f2", " = " + response);
                progressDialog.dismiss();
                Toast.makeText(mContext, "" + mContext.getString(R.string.invalid_update), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Fetches the profile. On success it fills the fields, then requests the four option lists, so
     * their callbacks can find the loaded ids.
     */
    private void getUserData() {
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Loading...please wait");
        progressDialog.show();

        UserProfileAPI.getProfile(getContext(), new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object response) {
                progressDialog.dismiss();
                Log.e("LOGIN_Respo", " = " + response.toString());
                MyProfileResponse loginResponse = (MyProfileResponse) response;
                Log.e("LOGIN_Response", " = " + loginResponse);
                if (loginResponse != null) {

                    // Must run before the list requests start, because their callbacks match
                    // against ocp_id, ecoStatusid, jobSpecId and weeklyOffid.
                    setDataDirectly(mContext, loginResponse);
                    // Each list callback touches only its own spinner and lists, so the order in
                    // which they complete does not matter.
                    getOccupationListWS();
                    getCustomerEcoStatusListWS();
                    getCustomerJobListWS();
                    getWeeklyOffWS();


                } else {
                    progressDialog.dismiss();
                    Toast.makeText(mContext, "" + mContext.getString(R.string.wrong), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onRequestFailure(int status, Object response) {
                progressDialog.dismiss();
                // A failed profile load shows error_login, and the option lists are never
                // requested.
                Toast.makeText(mContext, "" + mContext.getString(R.string.error_login), Toast.LENGTH_SHORT).show();

            }
        });
    }

    private void setDataDirectly(Context context, MyProfileResponse myprofileResponse) {

        // Copies each profile value into its field; role, token and customer id come from
        // PreferenceManager instead.
        fName = myprofileResponse.getX_UFNAME();
        mName = myprofileResponse.getX_UMNAME();
        lName = myprofileResponse.getX_ULNAME();
        image = msg;
        mobileNumber = myprofileResponse.getX_UMOB();
        addNumber = myprofileResponse.getX_UADNO();
        stateId = myprofileResponse.getX_USTATE();
        cityId = myprofileResponse.getX_UCITY();
        emailId = myprofileResponse.getX_UEMAIL();
        bdate = myprofileResponse.getX_UBDATE();
        gender = myprofileResponse.getX_GENDER();
        anivDate = myprofileResponse.getX_ANUDATE();
        userRoll = PreferenceManager.getUserRoll(mContext);
        tokenId = PreferenceManager.getAccessToken(mContext);
        custId = PreferenceManager.getCustID(mContext);
        skinType_Id = myprofileResponse.getX_SKID();
        skinToneId = myprofileResponse.getX_TOID();
        skinProblemId = myprofileResponse.getX_SKPID();
        skinother = myprofileResponse.getX_SKOTHER();
        hairTypeId = myprofileResponse.getX_HID();
        hairColorId = myprofileResponse.getX_CID();
        hairThickId = myprofileResponse.getX_TKID();
        hairProblemId = myprofileResponse.getX_HPID();
        hairOther = myprofileResponse.getX_HOTHER();
        ocp_id = myprofileResponse.getX_POID();
        jobSpecId = myprofileResponse.getX_PJID();
        ecoStatusid = myprofileResponse.getX_PEID();
        weeklyOffid = myprofileResponse.getX_PWID();
        jobOther = myprofileResponse.getX_PJOTHER();
        mStatus = myprofileResponse.getX_MSTATUS();
        boys = myprofileResponse.getX_CBOY();
        girls = myprofileResponse.getX_CGIRL();
        alergyId = myprofileResponse.getX_PAID();
        alergyOther = myprofileResponse.getX_PAOTHER();

        // These run before the lists are fetched, so each spinner holds only its placeholder here;
        // the list callbacks select the matching id again once their items arrive.
        spinnerOccupation.setSelection(getInTimeId(spinnerOccupation, ocp_id));
        spinnerJobSpec.setSelection(getInTimeId(spinnerJobSpec, jobSpecId));
        spinnerEcoStatus.setSelection(getInTimeId(spinnerEcoStatus, ecoStatusid));

        // Shows the saved free text; the button reads it back on click.
        editTextOther.setText(jobOther);
        Log.e("GENDER_TEXT1", " = " + ocp_id + " , " + jobSpecId + "," + ecoStatusid + "," + jobOther);


    }

    /**
     * Returns the index of the first item whose text equals myString, ignoring case, or 0 (the
     * placeholder) when none matches or myString is null. For example, items [placeholder, Clerk]
     * with "clerk" give 1.
     */
    private int getInTimeId(Spinner spinner, String myString) {

        for (int i = 0; i < spinner.getCount(); i++) {
            if (spinner.getItemAtPosition(i).toString().equalsIgnoreCase(myString)) {
                Log.e("numer_selection", " = " + i + "  =  " + myString);
                return i;

            }
        }

        return 0;
    }


    /**
     * Appends the server occupations after the placeholder, installs a new adapter, then selects
     * the entry whose id equals ocp_id.
     */
    private void getOccupationListWS() {

        UserProfileDataProvider.getInstance().getOccupationList(new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object response) {

                // The response is cast to the expected list type; the provider decides what it
                // passes in.
                occupationListModels = (List<OccupationListModel>) response;

                for (int i = 0; i < occupationListModels.size(); i++) {
                    Log.d(TAG, "onRequestSuccess:ocupation " + occupationListModels.get(i).X_PONM);
                    Log.d(TAG, "onRequestSuccess:ocupation " + occupationListModels.get(i).X_POID);
                    al_occupationListModelsName.add(occupationListModels.get(i).X_PONM);
                    al_occupationListModelsId.add(occupationListModels.get(i).X_POID);
                }
                // The new adapter wraps the same name list that setSpinnerData seeded, so the
                // placeholder stays at index 0 and positions still line up with the id list.
                ArrayAdapter<String> occupationAdapter = new ArrayAdapter<>(mContext, R.layout.spinner_dropdown_item, al_occupationListModelsName);
                spinnerOccupation.setAdapter(occupationAdapter);

                try {
                    // m is the position of ocp_id among the display names and is only logged; the
                    // loop below does the lookup in the id list.
                    int m = occupationAdapter.getPosition(ocp_id);

                    Log.e("POSI_ADDR_OR", " = " + ocp_id);
                    Log.e("POSI_ADDR", " = " + m);
                    // With ids ["0","5","9"] and ocp_id "9", the loop selects 2. If nothing
                    // matches, the selection stays wherever the new adapter left it.
                    for (int i = 0; i < al_occupationListModelsId.size(); i++) {
                        if (ocp_id.equals(al_occupationListModelsId.get(i))) {
                            spinnerOccupation.setSelection(i);
                            break;
                        }
                    }

                } catch (Exception e) {
                    // Reached, for example, when ocp_id is null and equals throws; the placeholder
                    // is then selected.
                    spinnerOccupation.setSelection(0);
                }

            }

            // Failure is ignored, so the spinner keeps only its placeholder.
            @Override
            public void onRequestFailure(int status, Object response) {
            }
        });
    }

    /**
     * Same flow as the occupation list, for economic status, matched against ecoStatusid.
     */
    private void getCustomerEcoStatusListWS() {

        UserProfileDataProvider.getInstance().getCustomerEcoStatus(new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object response) {

                ecoStatusListModels = (List<EconomcalStatusListModel>) response;

                for (int i = 0; i < ecoStatusListModels.size(); i++) {
                    al_ecoStatusListName.add(ecoStatusListModels.get(i).X_PENM);
                    // Ids and names are appended together so their indexes stay aligned.
                    al_ecoStatusListId.add(ecoStatusListModels.get(i).X_PEID);
                }
                ArrayAdapter<String> ecoStatusAdapter = new ArrayAdapter<>(mContext, R.layout.spinner_dropdown_item, al_ecoStatusListName);
                spinnerEcoStatus.setAdapter(ecoStatusAdapter);

                try {
                    int m = ecoStatusAdapter.getPosition(ecoStatusid);

                    Log.e("POSI_ADDR_OR", " = " + ecoStatusid);
                    Log.e("POSI_ADDR", " = " + m);
                    for (int i = 0; i < al_ecoStatusListId.size(); i++) {
                        // A null ecoStatusid throws here and falls to the catch, which selects the
                        // placeholder.
                        if (ecoStatusid.equals(al_ecoStatusListId.get(i))) {
                            spinnerEcoStatus.setSelection(i);
                            break;
                        }
                    }

                } catch (Exception e) {
                    spinnerEcoStatus.setSelection(0);
                }
            }

            @Override
            public void onRequestFailure(int status, Object response) {
            }
        });
    }

    /**
     * Same flow for job specification, matched against jobSpecId.
     */
    private void getCustomerJobListWS() {

        UserProfileDataProvider.getInstance().getCustomerJobList(new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object response) {

                JobSpecListModels = (List<ProfessionalJobListModel>) response;

                for (int i = 0; i < JobSpecListModels.size(); i++) {
                    al_JobSpeclistName.add(JobSpecListModels.get(i).X_PJNM);
                    al_JobSpeclistId.add(JobSpecListModels.get(i).X_PJID);
                }
                ArrayAdapter<String> jobSpecAdapter = new ArrayAdapter<>(mContext, R.layout.spinner_dropdown_item, al_JobSpeclistName);
                spinnerJobSpec.setAdapter(jobSpecAdapter);

                try {
                    int m = jobSpecAdapter.getPosition(jobSpecId);

                    Log.e("POSI_ADDR_OR", " = " + jobSpecId);
                    Log.e("POSI_ADDR", " = " + m);
                    for (int i = 0; i < al_JobSpeclistId.size(); i++) {
                        // The first equal id wins; with duplicate ids, later entries are never
                        // preselected.
                        if (jobSpecId.equals(al_JobSpeclistId.get(i))) {
                            spinnerJobSpec.setSelection(i);
                            break;
                        }
                    }

                } catch (Exception e) {
                    spinnerJobSpec.setSelection(0);
                }
            }

            @Override
            public void onRequestFailure(int status, Object response) {
            }
        });
    }

    /**
     * Same flow for weekly off. This is the only place the weekly-off spinner is preselected,
     * because setDataDirectly does not set it.
     */
    private void getWeeklyOffWS() {

        UserProfileDataProvider.getInstance().getWeeklyOff(new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object response) {

                WeeklyOffModel = (List<WorkingDayListModel>) response;

                for (int i = 0; i < WeeklyOffModel.size(); i++) {
                    al_WeeklyOffName.add(WeeklyOffModel.get(i).X_PWNM);
                    al_WeeklyOffId.add(WeeklyOffModel.get(i).X_PWID);
                }
                ArrayAdapter<String> weeklyOffAdapter = new ArrayAdapter<>(mContext, R.layout.spinner_dropdown_item, al_WeeklyOffName);
                spinnerWeeklyOff.setAdapter(weeklyOffAdapter);
                try {
                    int m = weeklyOffAdapter.getPosition(weeklyOffid);

                    Log.e("POSI_ADDR_OR", " = " + weeklyOffid);
                    Log.e("POSI_ADDR", " = " + m);
                    for (int i = 0; i < al_WeeklyOffId.size(); i++) {
                        // weeklyOffid comes from getX_PWID in setDataDirectly, or from an earlier
                        // selection if the user already picked one.
                        if (weeklyOffid.equals(al_WeeklyOffId.get(i))) {
                            spinnerWeeklyOff.setSelection(i);
                            break;
                        }
                    }

                } catch (Exception e) {
                    spinnerWeeklyOff.setSelection(0);
                }
            }

            // Failure is ignored, leaving only the placeholder; an update then still sends the
            // weeklyOffid loaded from the profile.
            @Override
            public void onRequestFailure(int status, Object response) {
            }
        });
    }
}
