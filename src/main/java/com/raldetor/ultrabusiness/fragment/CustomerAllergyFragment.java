/*
 * Shows a customer's allergy choice and sends profile updates. On view creation it fetches the
 * user's profile and the allergy list as two separate asynchronous requests. The list response
 * fills a spinner through two parallel name and id lists. The profile response stores each profile
 * value in fields, including the saved allergy id and its free-text note. Either response may
 * arrive first, so both callbacks try to select the saved allergy, and whichever finishes second
 * leaves the spinner on the matching entry; requestUpdate sends a prepared request and leaves the
 * screen when the server reports success.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.raldetor.ultrabusiness.R;
import com.raldetor.ultrabusiness.dataproviders.UserProfileDataProvider;
import com.raldetor.ultrabusiness.listener.ResponseStatusListener;
import com.raldetor.ultrabusiness.manager.PreferenceManager;
import com.raldetor.ultrabusiness.model.request.CustomerUpdateRequest;
import com.raldetor.ultrabusiness.model.response.AllergyListModel;
import com.raldetor.ultrabusiness.model.response.MyProfileResponse;
import com.raldetor.ultrabusiness.model.response.ProfileUpdateResponse;
import com.raldetor.ultrabusiness.network.apis.UserProfileAPI;
import com.raldetor.ultrabusiness.network.apis.UserUpdateAPI;

import java.util.ArrayList;
import java.util.List;

public class CustomerAllergyFragment extends Fragment {

    /**
     * Log tag used by the update request's debug lines.
     */
    public static final String TAG = "TAG";
    private View view;
    private EditText editTextOther;
    private Button buttonUpdateProfile;
    /**
     * Allergy models in server order, null until the list request succeeds; spinner position i
     * matches index i because the adapter's names were added in this order.
     */
    private List<AllergyListModel> AllergyListModels;
    /**
     * Shared by the loading and updating dialogs; each request overwrites it, so a dismiss closes
     * whichever dialog was created last.
     */
    private ProgressDialog progressDialog;
    /**
     * Parallel to al_allergylistId: index i in both lists comes from the same model, which is how
     * a saved id is turned into a spinner position.
     */
    private ArrayList<String> al_allergylistName = new ArrayList<>();
    private ArrayList<String> al_allergylistId = new ArrayList<>();
    /**
     * Profile snapshot filled by setDataDirectly; these start as empty strings except lName, which
     * starts as null.
     */
    String fName = "", mName = "", lName, image = "", mobileNumber = "", addNumber = "", emailId = "", stateId = "", cityId = "", bdate = "", anivDate = "", userRoll = "", tokenId = "", custId = "", img = "", state_id = "", msg = "", gender = "", picturePath = "", state_ids = "", city_ids = "";
    Context mContext;
    private String allergy_Id;
    String skinType_Id = "", skinToneId = "", skinProblemId = "", skinother = "", hairTypeId = "", hairColorId = "", hairThickId = "", hairProblemId = "";
    /**
     * alergyId holds the current allergy choice: it is set from the profile and then overwritten
     * on every spinner selection; hairOther starts as null.
     */
    String hairOther, ocp_id = "", ecoStatusid = "", jobOther = "", jobSpecId = "", mStatus = "", boys = "", girls = "", alergyId = "", alergyOther = "";
    Spinner spinnerAllergy;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_customer_allergy, container, false);
        mContext = getActivity();
        // Widgets are looked up only on a successfully inflated view, since initWidgets calls
        // findViewById on it.
        if (view != null) {
            initWidgets();
        }
        // Both requests start here and may complete in either order, which is why each callback
        // tries to set the spinner selection.
        getUserData();
        getCustomerAllergyListWS();
        return view;
    }

    private void initWidgets() {

        spinnerAllergy = view.findViewById(R.id.spinnerAllergy);
        editTextOther = view.findViewById(R.id.editTextOther);
        buttonUpdateProfile = view.findViewById(R.id.buttonUpdateProfile);
        spinnerAllergy.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                // The position indexes AllergyListModels directly; selection events only come once
                // an adapter is set, which happens after the list has loaded.
                alergyId = AllergyListModels.get(position).getX_PAID();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        buttonUpdateProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

    }

    private void requestUpdate(CustomerUpdateRequest request) {
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Updating...please wait");
        progressDialog.show();
        UserUpdateAPI.requestCustomerUpdate(getContext(), request, new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object data) {
                progressDialog.dismiss();
                ProfileUpdateResponse updateResponse = (ProfileUpdateResponse) data;
                if (updateResponse != null) {
                    Log.d(TAG, "onRequestSuccess:profile update " + updateResponse.getMsg());
                    Log.d(TAG, "onRequestSuccess:profile update " + updateResponse.getStatus());
                    // Status "1" counts as success and "0" as a rejection carrying a server
                    // message; any other status only closes the dialog.
                    if (updateResponse.getStatus().equals("1")) {
                        CustomerProfileFragment fragment = CustomerProfileFragment.newInstance();
                        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                        FragmentTransaction ft = fragmentManager.beginTransaction();
                        ft.remove(fragment);
                        ft.commit();
                        // Popping the back stack returns to the entry shown before this fragment.
                        fragmentManager.popBackStack();
                    } else if (updateResponse.getStatus().equals("0")) {
                        Toast.makeText(getContext(), updateResponse.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    progressDialog.dismiss();
                    // A null response body is reported with the same message as a request failure.
                    Toast.makeText(getContext(), "" + getString(R.string.invalid_update), Toast.LENGTH_SHORT).show();
                    Log.d(TAG, "onRequestSuccess: failure ");
                }
            }

            @Override
            public void onRequestFailure(int errorCode, Object error) {
                Log.e("GETTING_UPDATE_f1", " = " + error.toString() + ", " + errorCode);
                Log.e("GETTING_UPDATE_f2", " = " + error);
                progressDialog.dismiss();
                Toast.makeText(getContext(), "" + getString(R.string.invalid_update), Toast.LENGTH_SHORT).show();
            }
        });

    }

    private void getCustomerAllergyListWS() {
        UserProfileDataProvider.getInstance().getCustomerallergy(new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object data) {
                // Unchecked cast: the provider must deliver a List of AllergyListModel for this
                // and the loop below to work.
                AllergyListModels = (List<AllergyListModel>) data;

                // Names and ids are appended in model order, keeping both lists aligned with
                // AllergyListModels.
                for (int i = 0; i < AllergyListModels.size(); i++) {
                    al_allergylistName.add(AllergyListModels.get(i).X_PANM);
                    al_allergylistId.add(AllergyListModels.get(i).X_PAID);



                }
                // The adapter shows only names; ids stay in al_allergylistId for the lookup below.
                ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(getContext(), R.layout.spinner_dropdown_item, al_allergylistName);
                spinnerAllergy.setAdapter(arrayAdapter);


                try {
                    // getPosition searches the displayed names, not ids, so pos is only logged;
                    // the loop below does the actual selection.
                    int pos = arrayAdapter.getPosition(alergyId);
                    Log.e("POSI_ADDR_OR", " = " + alergyId);
                    Log.e("POSI_ADDR", " = " + pos);
                    // If the profile arrived first, alergyId holds its saved id; e.g. ids
                    // ["3","7"] with alergyId "7" selects position 1. If not, alergyId is still
                    // empty, nothing matches and the spinner stays at its default position.
                    for (int i = 0; i < al_allergylistId.size(); i++) {
                        if (alergyId.equals(al_allergylistId.get(i))) {
                            spinnerAllergy.setSelection(i);
                            break;
                        }


                    }

                } catch (Exception e) {
                    // A null alergyId makes equals throw, which lands here and falls back to the
                    // first entry.
                    spinnerAllergy.setSelection(0);

                }
            }

            @Override
            public void onRequestFailure(int errorCode, Object error) {

            }
        });
    }

    private void getUserData() {
        // This dialog is closed by either callback; a later requestUpdate replaces the field with
        // its own dialog.
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Loading...please wait");
        progressDialog.show();
        UserProfileAPI.getProfile(getContext(), new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object data) {
                progressDialog.dismiss();
                // data.toString() runs before the null check below.
                Log.e("LOGIN_Respo", " = " + data.toString());


                MyProfileResponse myProfileResponse = (MyProfileResponse) data;
                Log.e("LOGIN_Response", " = " + myProfileResponse);
                if (myProfileResponse != null) {
                    // Populates fields and widgets from the response; initWidgets must already
                    // have run because setDataDirectly uses the spinner and text field.
                    setDataDirectly(getContext(), myProfileResponse);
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

    private void setDataDirectly(Context context, MyProfileResponse myProfileResponse) {

        fName = myProfileResponse.getX_UFNAME();
        mName = myProfileResponse.getX_UMNAME();
        lName = myProfileResponse.getX_ULNAME();
        image = msg;
        mobileNumber = myProfileResponse.getX_UMOB();
        addNumber = myProfileResponse.getX_UADNO();
        stateId = myProfileResponse.getX_USTATE();
        cityId = myProfileResponse.getX_UCITY();
        emailId = myProfileResponse.getX_UEMAIL();
        bdate = myProfileResponse.getX_UBDATE();
        gender = myProfileResponse.getX_GENDER();
        anivDate = myProfileResponse.getX_ANUDATE();
        // Role, access token and customer id come from stored preferences rather than from the
        // profile response.
        userRoll = PreferenceManager.getUserRoll(getContext());
        tokenId = PreferenceManager.getAccessToken(getContext());
        custId = PreferenceManager.getCustID(getContext());
        skinType_Id = myProfileResponse.getX_SKID();
        skinToneId = myProfileResponse.getX_TOID();
        skinProblemId = myProfileResponse.getX_SKPID();
        skinother = myProfileResponse.getX_SKOTHER();
        hairTypeId = myProfileResponse.getX_HID();
        hairColorId = myProfileResponse.getX_CID();
        hairThickId = myProfileResponse.getX_TKID();
        hairProblemId = myProfileResponse.getX_HPID();
        hairOther = myProfileResponse.getX_HOTHER();
        ocp_id = myProfileResponse.getX_POID();
        jobSpecId = myProfileResponse.getX_PJID();
        ecoStatusid = myProfileResponse.getX_PEID();
        jobOther = myProfileResponse.getX_PJOTHER();
        mStatus = myProfileResponse.getX_POID();
        boys = myProfileResponse.getX_PJID();
        girls = myProfileResponse.getX_PEID();
        // Saved for the list callback, which matches it against al_allergylistId if the list
        // arrives after the profile.
        alergyId = myProfileResponse.getX_PAID();
        alergyOther = myProfileResponse.getX_PAOTHER();
        // indexOf gives -1 when the list hasn't loaded yet or lacks the id, and Math.max turns
        // that into position 0; with ids ["3","7"] and "7" it gives 1.
        spinnerAllergy.setSelection(Math.max(0, al_allergylistId.indexOf(alergyId)));
        // The free-text allergy note is shown as saved, even when it is null.
        editTextOther.setText(alergyOther);
        Log.e("GENDER_TEXT1", " = " + alergyOther + " , " + alergyOther);


    }

    /**
     * Returns the position of the first spinner item whose text equals category ignoring case, or
     * 0 when none does, so a missing value looks the same as the first item; e.g. items
     * "Dust","Pollen" with "pollen" give 1.
     */
    private int getInTimeId(Spinner spinCatagory, String category) {
        int idProgram = 0;
        for (int i = 0; i < spinCatagory.getCount(); i++) {
            if (spinCatagory.getItemAtPosition(i).toString().equalsIgnoreCase(category)) {
                idProgram = i;
                Log.e("numer_selection", " = " + i + "  =  " + category);
                break;
            }
        }
        return idProgram;
    }

}
