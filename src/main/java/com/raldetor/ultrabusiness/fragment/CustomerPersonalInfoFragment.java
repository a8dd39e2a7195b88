/*
 * Lets a customer view and edit skin, hair and allergy attributes through eight dropdowns, then
 * sends the whole customer record back to the server. When the view is built, each dropdown gets a
 * placeholder entry with id "0". The stored profile is then fetched and its values are cached in
 * string fields. After the profile call returns, whether it succeeded or not, lookup lists are
 * fetched one after another (skin type, skin tone, skin problem, hair type, hair colour, hair
 * thickness, hair problem, allergy), and each step starts the next on both success and failure. A
 * pair of index-aligned name and id lists backs each dropdown, so a picked position maps directly
 * to an id, and the update button rebuilds a request from the cached fields.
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
import com.raldetor.ultrabusiness.model.response.AllergyListModel;
import com.raldetor.ultrabusiness.model.response.HairColorListModel;
import com.raldetor.ultrabusiness.model.response.HairProblemListModel;
import com.raldetor.ultrabusiness.model.response.HairThicknessListModel;
import com.raldetor.ultrabusiness.model.response.HairTypeListModel;
import com.raldetor.ultrabusiness.model.response.MyProfileResponse;
import com.raldetor.ultrabusiness.model.response.PersonlProblemListModel;
import com.raldetor.ultrabusiness.model.response.ProfileUpdateResponse;
import com.raldetor.ultrabusiness.model.response.SkinToneListModel;
import com.raldetor.ultrabusiness.model.response.SkinTypeListModel;
import com.raldetor.ultrabusiness.network.apis.UserProfileAPI;
import com.raldetor.ultrabusiness.network.apis.UserUpdateAPI;

import java.util.ArrayList;
import java.util.List;

/**
 * Most state lives in fields shared by the loaders, the selection listeners and the submit step:
 * the spinners, the cached profile strings, and one name/id list pair per spinner.
 */
public class CustomerPersonalInfoFragment extends Fragment {

    public static final String TAG = "TAG";
    private View view;
    private Context mContext;
    /**
     * Eight dropdowns, each backed by a name list and an id list declared beside its loader;
     * position 0 of each holds the placeholder set up in setSpinnerData.
     */
    Spinner spinnerfaceType,spinnerTone,spinnerFaceProblem,spinnerhairType,spinnerColor,spinnerThickness,spinnerHairProblem,spinnerAllergy;

    /**
     * Raw lists from the latest lookup responses; each is read only inside the loader that assigns
     * it, to copy names and ids into that spinner's parallel lists.
     */
    private List<SkinTypeListModel> listModels;
    private List<SkinToneListModel> toneListModels;
    private List<PersonlProblemListModel> problemListModels;
    private List<HairTypeListModel> hairTypeListModels;
    private List<HairColorListModel> hairColorListModels;
    private List<HairThicknessListModel> hairThicknessListModels;
    private List<HairProblemListModel> hairProblemListModels;
    private List<AllergyListModel> AllergyListModels;
    /**
     * Free-text boxes for skin, hair and allergy "other" values; setDataDirectly fills them from
     * the profile and submitProfile reads them back.
     */
    private EditText editTextFaceOther,editTextHairOther,editTextAlergyOther;
    Button buttonUpdateProfile;
    /**
     * Holds the dialog currently on screen; getUserData and requestUpdate each assign a new one,
     * and callbacks dismiss whatever the field holds when they run.
     */
    private ProgressDialog progressDialog;


    /**
     * Widgets must be bound and given placeholder adapters before getUserData runs, because the
     * profile and lookup callbacks write directly into the spinners and edit texts.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_customer_personal_info,container,false);
        mContext = getActivity();
        if(view!=null){
            initWidgets();
        }
        getUserData();
        return view;
    }

    /**
     * Shows a loading dialog and fetches the stored profile. On success the dialog is not closed
     * here; it stays up through the whole lookup chain and is dismissed in
     * getCustomerAllergyListWS. Both outcomes start the chain with getSkinTypeListWS, so the
     * dropdowns fill even when the profile cannot be read.
     */
    private void getUserData()
    {

        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Loading...please wait");
        progressDialog.show();

        UserProfileAPI.getProfile(getContext(), new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object object) {
                Log.e("LOGIN_Respo", " = " +object);

                // The listener passes back a plain Object and a success is cast to
                // MyProfileResponse; a null result is handled like an error, with the dialog
                // closed, a toast shown and the cached fields left at their defaults.
                MyProfileResponse myProfileResponse  = (MyProfileResponse)object;
                Log.e("LOGIN_Response", " = " +myProfileResponse);
                if(myProfileResponse!=null){
                    setDataDirectly(getContext(),myProfileResponse);
                }else{

                    progressDialog.dismiss();

                    Toast.makeText(getContext(), ""+getString(R.string.wrong), Toast.LENGTH_SHORT).show();
                }

                // This runs after setDataDirectly has cached the stored ids, so each loader in the
                // chain can select the stored value once its list arrives.
                getSkinTypeListWS();
            }

            @Override
            public void onRequestFailure(int errorCode, Object object) {

                // On failure the chain still starts, so the lists load with nothing stored to
                // select and every spinner keeps its placeholder.
                getSkinTypeListWS();
                progressDialog.dismiss();

                Toast.makeText(getContext(), ""+getString(R.string.error_login), Toast.LENGTH_SHORT).show();

            }
        });
    }

    /**
     * Profile values cached from the server response and sent back unchanged by submitProfile
     * unless a listener, text box or preference read replaces them. Their defaults are empty
     * strings, so any field never loaded goes out empty; lName has no default and stays null until
     * setDataDirectly runs.
     */
    String fName = "",mName = "",image = "",mobileNumber = "",addNumber = "",emailId = "",stateId = "", cityId = "", bdate = "",anivDate = "",userRoll = "",tokenId = "", custId ="", img = "", state_id = "", msg = "", gender = "";
    String lName;
    String picturePath = "",state_ids="",city_ids="";
    /**
     * Attribute ids and "other" texts; the selection listeners overwrite an id only when a
     * non-placeholder entry is picked.
     */
    String skinType_Id = "" ,skinToneId = "" , skinProblemId= "" , skinother= "" , hairTypeId  = "" , hairColorId= "",hairThickId= "" ,hairProblemId= "" , hairOther = "" ;
    String ocp_id= "";//occupation
    String ecoStatusid ="";  //economical status
    String weeklyOffid = "";// weekly off
    String jobOther = "";//if other than job specialization
    String jobSpecId = "";// job specialization id
    String mStatus = ""; // marrital status
    String boys = "";// no of boys
    String girls = "";// no of girls
    String alergyId = "";
    String alergyOther = "";

    /**
     * Copies every profile field into the cached strings, tries to show the attribute selections,
     * and fills the three text boxes. It neither dismisses the dialog nor loads any list; those
     * steps happen in the callback that called it.
     */
    private void setDataDirectly(Context context, MyProfileResponse myProfileResponse) {

        fName = myProfileResponse.getX_UFNAME();
        mName = myProfileResponse.getX_UMNAME();
        lName = myProfileResponse.getX_ULNAME();
        // msg is not reassigned anywhere in this class, so image takes its empty default and the
        // update request sends it empty.
        image = msg;
        mobileNumber = myProfileResponse.getX_UMOB();
        addNumber = myProfileResponse.getX_UADNO();
        stateId =myProfileResponse.getX_USTATE();
        cityId = myProfileResponse.getX_UCITY();
        emailId = myProfileResponse.getX_UEMAIL();
        bdate = myProfileResponse.getX_UBDATE();
        gender = myProfileResponse.getX_GENDER();
        anivDate = myProfileResponse.getX_ANUDATE();
        // Role, token and customer id come from locally stored preferences, not from the response;
        // submitProfile reads role and token again just before sending.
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
        weeklyOffid = myProfileResponse.getX_PWID();
        jobOther = myProfileResponse.getX_PJOTHER();
        mStatus = myProfileResponse.getX_MSTATUS();
        boys = myProfileResponse.getX_CBOY();
        girls = myProfileResponse.getX_CGIRL();
        alergyId = myProfileResponse.getX_PAID();
        alergyOther = myProfileResponse.getX_PAOTHER();
        // On the normal path this runs before any lookup list has been fetched, so each spinner
        // still holds only its placeholder and getInTimeId returns 0. The stored ids are matched
        // to real positions later, when each loader scans its id list.
        spinnerfaceType.setSelection(getInTimeId(spinnerfaceType, skinType_Id));
        spinnerTone.setSelection(getInTimeId(spinnerTone,skinToneId));
        spinnerFaceProblem.setSelection(getInTimeId(spinnerFaceProblem,skinProblemId));
        spinnerhairType.setSelection(getInTimeId(spinnerhairType, hairTypeId));
        spinnerColor.setSelection(getInTimeId(spinnerColor,hairColorId));
        spinnerThickness.setSelection(getInTimeId(spinnerThickness, hairThickId));
        spinnerHairProblem.setSelection(getInTimeId(spinnerHairProblem, hairProblemId));
        // The free-text fields need no lookup list, so they are filled at once; submitProfile
        // reads them back, so whatever the user types replaces these values.
        editTextFaceOther.setText(skinother);
        editTextHairOther.setText(hairOther);
        editTextAlergyOther.setText(alergyOther);


        Log.d(TAG, "setDataDirectly:skinType_Id " + skinType_Id);
        Log.d(TAG, "setDataDirectly:skinToneId " + skinToneId);
        Log.d(TAG, "setDataDirectly:skinProblemId " + skinProblemId);
        Log.d(TAG, "setDataDirectly:skinother " + skinother);
        Log.d(TAG, "setDataDirectly:hairTypeId " + hairTypeId);
        Log.d(TAG, "setDataDirectly:hairColorId " + hairColorId);
        Log.d(TAG, "setDataDirectly:hairThickId " + hairThickId);
        Log.d(TAG, "setDataDirectly:hairProblemId " + hairProblemId);
        Log.d(TAG, "setDataDirectly:hairOther " + hairOther);
        Log.d(TAG, "setDataDirectly:alergyId " + alergyId);

        Log.e("PERSONALINFO_TEXT1", "=" +  skinType_Id + "," + skinToneId + "," + skinProblemId + "," +  hairTypeId + ","+ hairColorId + "," + hairThickId + "," + hairProblemId);


    }

    /**
     * Returns the first position whose displayed text equals the given string ignoring case, or 0,
     * the placeholder, when nothing matches. It compares against item labels, not against the id
     * lists. Example: items ["Select Skin Type", "Oily"] with input "oily" give 1, while input "3"
     * gives 0; a null input matches nothing and also gives 0.
     */
    private int getInTimeId(Spinner spinner, String x_loginTime)
    {
        for(int i = 0; i< spinner.getCount(); i++)
        {
            if(spinner.getItemAtPosition(i).toString().equalsIgnoreCase(x_loginTime))
            {
                Log.e("numer_selection", " = " +i + "  =  " +x_loginTime);
                return i;
            }
        }
        return 0;
    }



    /**
     * Second step of the lookup chain. Success starts getSkinProblemListWS before this spinner is
     * filled, and failure starts it too, so a failed lookup leaves this spinner with only its
     * placeholder while the chain carries on.
     */
    private void getSkinToneListWS() {
        UserProfileDataProvider.getInstance().getSkinToneList(new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object object) {
                getSkinProblemListWS();

                // Names and ids are appended after the placeholder at index 0, which keeps both
                // lists aligned; this depends on setSpinnerData having cleared them when the view
                // was built. Example: two tones returned give names [placeholder, t1, t2] and ids
                // ["0", id1, id2].
                toneListModels = (List<SkinToneListModel>) object;
                for (int i = 0; i < toneListModels.size(); i++) {

                    al_skinTonelistName.add(toneListModels.get(i).X_TONM);
                    al_skinTonelistId.add(toneListModels.get(i).X_TOID);
                }
                // A new adapter over the filled name list replaces the placeholder-only one, so
                // the spinner now shows every entry.
                ArrayAdapter<String> skinTone_adapter = new ArrayAdapter<String>(getContext(), R.layout.spinner_dropdown_item, al_skinTonelistName);
                spinnerTone.setAdapter(skinTone_adapter);

                try {
                    //set which position you want to show
                    int ps = skinTone_adapter.getPosition(skinToneId);
                    Log.e("POSI_ADDR_OR_skintone", " = " +skinToneId);
                    Log.e("POSI_ADDR_skintone", " = "+ ps);
                    // Selects the first position whose id equals the cached skinToneId, and
                    // otherwise keeps position 0. If the cached id is null, equals throws and the
                    // catch falls back to the placeholder.
                    for (int i = 0; i < al_skinTonelistId.size(); i++) {
                        if (skinToneId.equals(al_skinTonelistId.get(i))) {


                            Log.d(TAG, "onRequestSuccess: "+skinToneId);
                            Log.d(TAG, "onRequestSuccess: "+skinTone_adapter.getItem(i).toString());
                            spinnerTone.setSelection(i);
                            break;
                        }
                    }

                } catch (Exception e) {
                    spinnerTone.setSelection(0);
                }


            }

            @Override
            public void onRequestFailure(int errorCode, Object object) {
                getSkinProblemListWS();

            }


        });
    }

    /**
     * Index-aligned lists behind spinnerfaceType: position i shows name i and maps to id i.
     * setSpinnerData resets them to the placeholder pair, and the skin type loader appends to
     * them.
     */
    ArrayList<String> al_skintypelistName = new ArrayList<>();
    ArrayList<String> al_skintypelistId = new ArrayList<>();


    /**
     * First step of the lookup chain, started from both outcomes of the profile call. It asks for
     * the skin tone list before processing its own result, and again on failure, so every later
     * step runs however this one ends.
     */
    private void getSkinTypeListWS() {
          UserProfileDataProvider.getInstance().getSkinTypeList(new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object object) {
                getSkinToneListWS();

                listModels = (List<SkinTypeListModel>) object;
                for (int i = 0; i < listModels.size(); i++) {

                    al_skintypelistName.add(listModels.get(i).X_SKNM);
                    al_skintypelistId.add(listModels.get(i).X_SKID);
                 }
                ArrayAdapter<String> skinadapter = new ArrayAdapter<String>(getContext(), R.layout.spinner_dropdown_item, al_skintypelistName);
                spinnerfaceType.setAdapter(skinadapter);

                try {
                    //set which position you want to show
                    Log.d(TAG, "onRequestSuccess: +skintype selection" + skinType_Id);
                    int ps = skinadapter.getPosition(skinType_Id);
                    Log.e("POSI_ADDR_OR skin type", " = " +skinType_Id);
                    Log.e("POSI_ADDR skin type", " = "+ ps);
                    // Unlike the other loaders, this scan trims the cached id and has no break, so
                    // when ids repeat, the last match wins. Example: ids ["0","4","7"] with a
                    // cached " 7 " select position 2.
                    for (int i = 0; i < al_skintypelistId.size(); i++) {
                        if (al_skintypelistId.get(i).equals(skinType_Id.toString().trim())) {

                            spinnerfaceType.setSelection(i);
                        }
                    }

                } catch (Exception e) {
                    spinnerfaceType.setSelection(0);
                }


            }

            @Override
            public void onRequestFailure(int errorCode, Object object) {
                getSkinToneListWS();


            }

        });
    }

    /**
     * Index-aligned name and id lists behind spinnerTone, with the placeholder at index 0.
     */
    ArrayList<String> al_skinTonelistName = new ArrayList<>();
    ArrayList<String> al_skinTonelistId = new ArrayList<>();





    /**
     * Third step of the chain; on success and on failure alike it starts getHairTypeListWS, then
     * it fills spinnerFaceProblem.
     */
    private void getSkinProblemListWS() {
        UserProfileDataProvider.getInstance().getSkinProblemList(new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object object) {
                getHairTypeListWS();
                problemListModels = (List<PersonlProblemListModel>) object;
                for (int i = 0; i < problemListModels.size(); i++) {

                    al_skinProblemlistName.add(problemListModels.get(i).X_SKPNM);
                    al_skinProblemlistId.add(problemListModels.get(i).X_SKPID);
                }
                ArrayAdapter<String> problem_adapter = new ArrayAdapter<String>(getContext(), R.layout.spinner_dropdown_item, al_skinProblemlistName);
                spinnerFaceProblem.setAdapter(problem_adapter);
                try {
                    Log.d(TAG, "onRequestSuccess: face prblm id " + skinProblemId);
                    //set which position you want to show
                    for (int i = 0; i < al_skinProblemlistId.size(); i++) {
                        // Here the list id is trimmed rather than the cached one, and the scan
                        // stops at the first match; when nothing matches, position 0 remains.
                        if (skinProblemId.equals(al_skinProblemlistId.get(i).trim())) {
                            spinnerFaceProblem.setSelection(i);
                            break;
                        }
                    }
                } catch (Exception e) {
                    spinnerFaceProblem.setSelection(0);
                }


            }

            @Override
            public void onRequestFailure(int errorCode, Object object) {
                getHairTypeListWS();


            }

        });
    }

    /**
     * Index-aligned name and id lists behind spinnerFaceProblem, with the placeholder at index 0.
     */
    ArrayList<String> al_skinProblemlistName = new ArrayList<>();
    ArrayList<String> al_skinProblemlistId = new ArrayList<>();



    /**
     * Fourth step of the chain; both outcomes start getHairColorListWS, and success then fills
     * spinnerhairType and selects the cached hairTypeId.
     */
    private void getHairTypeListWS() {
        UserProfileDataProvider.getInstance().getHairTypeList(new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object object) {
                getHairColorListWS();

                hairTypeListModels = (List<HairTypeListModel>) object;
                for (int i = 0; i < hairTypeListModels.size(); i++) {

                    al_hairTypelistName.add(hairTypeListModels.get(i).X_HNM);
                    al_hairtypelistId.add(hairTypeListModels.get(i).X_HID);
                }

                ArrayAdapter<String> hairadapter = new ArrayAdapter<String>(getContext(), R.layout.spinner_dropdown_item, al_hairTypelistName);
                spinnerhairType.setAdapter(hairadapter);
                try {
                    //set which position you want to show
                    int ps = hairadapter.getPosition(hairTypeId);

                    Log.e("POSI_ADDR_OR hair type", " = " +hairTypeId);
                    Log.e("POSI_ADDR hair type", " = "+ ps);
                    for (int i = 0; i < al_hairtypelistId.size(); i++) {
                        if (hairTypeId.equals(al_hairtypelistId.get(i))) {
                            spinnerhairType.setSelection(i);
                            break;
                        }
                    }
                } catch (Exception e) {
                    spinnerhairType.setSelection(0);
                }
            }

            @Override
            public void onRequestFailure(int errorCode, Object object) {

                getHairColorListWS();

            }


        });
    }

    /**
     * Index-aligned lists behind spinnerhairType; the id list is declared first here, but both
     * keep the placeholder at index 0.
     */
    ArrayList<String> al_hairtypelistId = new ArrayList<>();
    ArrayList<String> al_hairTypelistName = new ArrayList<>();





    /**
     * Fifth step of the chain; both outcomes start getHairThickListWS, and success fills
     * spinnerColor and selects the cached hairColorId.
     */
    private void getHairColorListWS() {
        UserProfileDataProvider.getInstance().getHairColorList(new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object object) {
                getHairThickListWS();

                hairColorListModels = (List<HairColorListModel>) object;
                for (int i = 0; i < hairColorListModels.size(); i++) {

                    al_hairColorlistName.add(hairColorListModels.get(i).X_CNM);
                    al_hairColorlistId.add(hairColorListModels.get(i).X_CID);
                }
                ArrayAdapter<String> hairColor_adapter = new ArrayAdapter<String>(getContext(), R.layout.spinner_dropdown_item, al_hairColorlistName);
                spinnerColor.setAdapter(hairColor_adapter);

                try {
                    //set which position you want to show
                    int ps = hairColor_adapter.getPosition(hairColorId);

                    Log.e("POSI_ADDR_OR hair color", " = " +hairColorId);
                    Log.e("POSI_ADDR hair color", " = "+ ps);
                    for (int i = 0; i < al_hairColorlistId.size(); i++) {
                        if (hairColorId.equals(al_hairColorlistId.get(i))) {
                            spinnerColor.setSelection(i);
                            break;
                        }
                    }
                } catch (Exception e) {
                    spinnerColor.setSelection(0);
                }


            }

            @Override
            public void onRequestFailure(int errorCode, Object object) {
                getHairThickListWS();


            }

        });
    }

    ArrayList<String> al_hairColorlistName = new ArrayList<>();
    ArrayList<String> al_hairColorlistId = new ArrayList<>();




    /**
     * Sixth step of the chain; both outcomes start getHairProblemListWS, and success fills
     * spinnerThickness and selects the cached hairThickId.
     */
    private void getHairThickListWS() {
        UserProfileDataProvider.getInstance().getHairThicknessList(new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object object) {
                getHairProblemListWS();

                hairThicknessListModels = (List<HairThicknessListModel>) object;
                for (int i = 0; i < hairThicknessListModels.size(); i++) {

                    al_hairThicklistName.add(hairThicknessListModels.get(i).X_TKNM);
                    al_hairThicklistId.add(hairThicknessListModels.get(i).X_TKID);
                }
                ArrayAdapter<String> hair_adapter = new ArrayAdapter<String>(getContext(), R.layout.spinner_dropdown_item, al_hairThicklistName);
                spinnerThickness.setAdapter(hair_adapter);


                try {
                    //set which position you want to show
                    int ps = hair_adapter.getPosition(hairThickId);

                    Log.e("POSI_ADDR_OR thick", " = " +hairThickId);
                    Log.e("POSI_ADDR thick", " = "+ ps);
                    for (int i = 0; i < al_hairThicklistId.size(); i++) {
                        if (hairThickId.equals(al_hairThicklistId.get(i))) {
                            spinnerThickness.setSelection(i);
                            break;
                        }
                    }
                } catch (Exception e) {
                    spinnerThickness.setSelection(0);
                }


            }

            @Override
            public void onRequestFailure(int errorCode, Object object) {
                getHairProblemListWS();


            }

        });
    }

    ArrayList<String> al_hairThicklistId = new ArrayList<>();
    ArrayList<String> al_hairThicklistName = new ArrayList<>();

    /**
     * Seventh step of the chain; both outcomes start getCustomerAllergyListWS, and success fills
     * spinnerHairProblem and selects the cached hairProblemId.
     */
    private void getHairProblemListWS() {
        UserProfileDataProvider.getInstance().getHairProblemList(new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object object) {
                getCustomerAllergyListWS();

                hairProblemListModels = (List<HairProblemListModel>) object;
                for (int i = 0; i < hairProblemListModels.size(); i++) {

                    al_hairProblemlistName.add(hairProblemListModels.get(i).X_HPNM);
                    al_hairProblemlistId.add(hairProblemListModels.get(i).X_HPID);
                }
                ArrayAdapter<String> hairPrblmAdapter = new ArrayAdapter<String>(getContext(), R.layout.spinner_dropdown_item, al_hairProblemlistName);
                spinnerHairProblem.setAdapter(hairPrblmAdapter);

                try {
                    //set which position you want to show
                    int ps = hairPrblmAdapter.getPosition(hairProblemId);

                    Log.e("POSI_ADDR_ORhair_prblm", " = " +hairProblemId);
                    Log.e("POSI_ADDR hairprblm", " = "+ ps);
                    for (int i = 0; i < al_hairProblemlistId.size(); i++) {
                        if (hairProblemId.equals(al_hairProblemlistId.get(i))) {
                            spinnerHairProblem.setSelection(i);
                            break;
                        }
                    }
                } catch (Exception e) {
                    spinnerHairProblem.setSelection(0);
                }

            }

            @Override
            public void onRequestFailure(int errorCode, Object object) {
                getCustomerAllergyListWS();


            }

        });
    }

    ArrayList<String> al_hairProblemlistName = new ArrayList<>();
    ArrayList<String> al_hairProblemlistId = new ArrayList<>();


    /**
     * Last step of the chain. It dismisses the loading dialog that getUserData opened, on success
     * and on failure, and starts no further request.
     */
    private void getCustomerAllergyListWS() {
        UserProfileDataProvider.getInstance().getCustomerallergy(new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object object) {
                progressDialog.dismiss();

                AllergyListModels = (List<AllergyListModel>) object;
                for (int i = 0; i < AllergyListModels.size(); i++) {
                    al_allergylistName.add(AllergyListModels.get(i).X_PANM);
                    al_allergylistId.add(AllergyListModels.get(i).X_PAID);
                }
                ArrayAdapter<String> allergy_adapter = new ArrayAdapter<String>(getContext(), R.layout.spinner_dropdown_item, al_allergylistName);
                spinnerAllergy.setAdapter(allergy_adapter);
                try {
                    //set which position you want to show
                    int ps = allergy_adapter.getPosition(alergyId);
                    Log.e("POSI_ADDR_OR", " = " + alergyId);
                    Log.e("POSI_ADDR", " = " + ps);
                    // setDataDirectly does not set this spinner, so this scan is the only place
                    // spinnerAllergy is given the stored allergy id.
                    for (int i = 0; i < al_allergylistId.size(); i++) {
                        if (alergyId.equals(al_allergylistId.get(i))) {
                            spinnerAllergy.setSelection(i);
                            break;
                        }
                    }

                } catch (Exception e) {
                    spinnerAllergy.setSelection(0);
                }
            }

            @Override
            public void onRequestFailure(int errorCode, Object object) {
                progressDialog.dismiss();

                    }

        });
    }

    /**
     * Index-aligned name and id lists behind spinnerAllergy, with the placeholder at index 0.
     */
    private ArrayList<String> al_allergylistName = new ArrayList<>();
    private ArrayList<String> al_allergylistId = new ArrayList<>();






    /**
     * Binds the widgets, installs the placeholder adapters and wires the listeners. setSpinnerData
     * has to run here, before any selection event, because each listener indexes an id list by
     * spinner position.
     */
    private void initWidgets() {

        spinnerfaceType = (Spinner)view.findViewById(R.id.spinnerfaceType);
        spinnerTone = (Spinner)view.findViewById(R.id.spinnerTone);
        spinnerFaceProblem = (Spinner)view.findViewById(R.id.spinnerFaceProblem);
        spinnerhairType = (Spinner)view.findViewById(R.id.spinnerhairType);
        spinnerColor = (Spinner)view.findViewById(R.id.spinnerColor);
        spinnerThickness = (Spinner)view.findViewById(R.id.spinnerThickness);
        spinnerHairProblem = (Spinner)view.findViewById(R.id.spinnerHairProblem);
        spinnerAllergy = (Spinner)view.findViewById(R.id.spinnerAllergy);
        editTextAlergyOther = (EditText)view.findViewById(R.id.editTextOther);
        editTextFaceOther = (EditText)view.findViewById(R.id.editTextFaceOther);
        editTextHairOther = (EditText)view.findViewById(R.id.editTextHairOther);
        buttonUpdateProfile = (Button)view.findViewById(R.id.buttonUpdateProfile);
        setSpinnerData();

        // Each listener maps the picked position to an id through the matching id list. Position 0
        // is ignored, so choosing the placeholder, or any selection event at 0 after a new adapter
        // is set, keeps the cached id. Example: ids ["0","4","7"] and position 2 set skinType_Id
        // to "7".
        spinnerfaceType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if(position!=0){
                    skinType_Id = al_skintypelistId.get(position);
                    Log.d(TAG, "onItemSelected: skin type " + skinType_Id );
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Same pattern for skin tone. The loaders' own setSelection calls come back through these
        // listeners and write back the same id they just matched.
        spinnerTone.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if(position!=0){
                    skinToneId = al_skinTonelistId.get(position);
                    Log.d(TAG, "onItemSelected: skin tone " + skinToneId );
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        spinnerFaceProblem.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if(position!=0){
                    skinProblemId = al_skinProblemlistId.get(position);
                    Log.d(TAG, "onItemSelected: face prblm " + skinProblemId );

                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        spinnerhairType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if(position!=0){
                    hairTypeId = al_hairtypelistId.get(position);

                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spinnerColor.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if(position!=0){
                    hairColorId = al_hairColorlistId.get(position);

                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        spinnerThickness.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if(position!=0){
                    hairThickId = al_hairThicklistId.get(position);

                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spinnerHairProblem.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if(position!=0){
                    hairProblemId = al_hairProblemlistId.get(position);

                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Allergy picks update alergyId; alergyOther is read from its text box only at submit
        // time.
        spinnerAllergy.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if(position!=0){
                    alergyId = al_allergylistId.get(position);

                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // The button sends whatever the cached fields hold at click time; spinners never touched
        // send the profile's ids unchanged.
        buttonUpdateProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                submitProfile();
            }
        });


    }

    /**
     * Resets all eight name/id list pairs to a single placeholder entry with id "0" and gives each
     * spinner an adapter over it. Clearing first matters because the lists are fields that outlive
     * a rebuilt view; without it, a second onCreateView would stack a second placeholder and
     * duplicate the loaded entries.
     */
    private void setSpinnerData() {

        al_skintypelistName.clear();
        al_skintypelistId.clear();
        al_skinTonelistName.clear();
        al_skinTonelistId.clear();
        al_skinProblemlistName.clear();
        al_skinProblemlistId.clear();
        al_hairTypelistName.clear();
        al_hairtypelistId.clear();
        al_hairColorlistName.clear();
        al_hairColorlistId.clear();
        al_hairThicklistName.clear();
        al_hairThicklistId.clear();
        al_hairProblemlistName.clear();
        al_hairProblemlistId.clear();
        al_allergylistName.clear();
        al_allergylistId.clear();

        al_skintypelistName.add("Select Skin Type");
        al_skintypelistId.add("0");
        ArrayAdapter<String> skinadapter = new ArrayAdapter<String>(getContext(), R.layout.spinner_dropdown_item, al_skintypelistName);
        spinnerfaceType.setAdapter(skinadapter);

        al_skinTonelistName.add("Select Skin Tone");
        al_skinTonelistId.add("0");
        ArrayAdapter<String> skinTone_adapter = new ArrayAdapter<String>(getContext(), R.layout.spinner_dropdown_item, al_skinTonelistName);
        spinnerTone.setAdapter(skinTone_adapter);

        al_skinProblemlistName.add("Select Skin Problem");
        al_skinProblemlistId.add("0");
        ArrayAdapter<String> problem_adapter = new ArrayAdapter<String>(getContext(), R.layout.spinner_dropdown_item, al_skinProblemlistName);
        spinnerFaceProblem.setAdapter(problem_adapter);

        al_hairTypelistName.add("Select Hair Type");
        al_hairtypelistId.add("0");
        ArrayAdapter<String> hairadapter = new ArrayAdapter<String>(getContext(), R.layout.spinner_dropdown_item, al_hairTypelistName);
        spinnerhairType.setAdapter(hairadapter);

        al_hairColorlistName.add("Select Hair Color");
        al_hairColorlistId.add("0");
        ArrayAdapter<String> hairColor_adapter = new ArrayAdapter<String>(getContext(), R.layout.spinner_dropdown_item, al_hairColorlistName);
        spinnerColor.setAdapter(hairColor_adapter);

        al_hairThicklistName.add("Select Hair Thickness");
        al_hairThicklistId.add("0");
        ArrayAdapter<String> hairThick_adapter = new ArrayAdapter<String>(getContext(), R.layout.spinner_dropdown_item, al_hairThicklistName);
        spinnerThickness.setAdapter(hairThick_adapter);

        al_hairProblemlistName.add("Select Hair Problem");
        al_hairProblemlistId.add("0");
        ArrayAdapter<String> hairProblem_adapter = new ArrayAdapter<String>(getContext(), R.layout.spinner_dropdown_item, al_hairProblemlistName);
        spinnerHairProblem.setAdapter(hairProblem_adapter);

        al_allergylistName.add("Select Allergy");
        al_allergylistId.add("0");
        ArrayAdapter<String> allergy_adapter = new ArrayAdapter<String>(getContext(), R.layout.spinner_dropdown_item, al_allergylistName);
        spinnerAllergy.setAdapter(allergy_adapter);

    }

    /**
     * Builds the update request from the cached fields. Role, token, city and state are read again
     * from PreferenceManager, so the state and city taken from the profile response are replaced
     * by the locally stored values before sending.
     */
    private void submitProfile() {


        userRoll = PreferenceManager.getUserRoll(getContext());
        tokenId =  PreferenceManager.getAccessToken(getContext());
        cityId = PreferenceManager.getCityId(getContext());
        stateId = PreferenceManager.getStateId(getContext());

        // Text in the "other" boxes replaces the profile values; an emptied box sends an empty
        // string.
        skinother=editTextFaceOther.getText().toString();
        hairOther=editTextHairOther.getText().toString();
        alergyOther=editTextAlergyOther.getText().toString();

        Log.d(TAG, "onClick: "+userRoll);
        Log.d(TAG, "onClick: "+fName);
        Log.d(TAG, "onClick:skinToneId " + skinToneId);
        Log.d(TAG, "onClick:skinProblemId " + skinProblemId);
        Log.d(TAG, "onClick:skinother " + skinother);


        // Every argument is a String passed by position, so the order must match the
        // CustomerUpdateRequest constructor exactly; a swap still compiles and sends values under
        // the wrong fields.
        CustomerUpdateRequest request = new CustomerUpdateRequest(fName,mName,lName,image,mobileNumber,addNumber,
                stateId,cityId,emailId,bdate,gender,anivDate,userRoll,
                tokenId,custId, skinType_Id ,skinToneId , skinProblemId, skinother , hairTypeId  ,
                hairColorId,hairThickId,hairProblemId, hairOther,ocp_id,jobSpecId,ecoStatusid,weeklyOffid ,
                jobOther,mStatus,boys ,girls , alergyId , alergyOther);

        requestUpdate(request);

    }

    /**
     * Shows an updating dialog and sends the request. A status of "1" leaves this screen through
     * the back stack, "0" shows the server's message, and any other status only closes the dialog.
     */
    private void requestUpdate(CustomerUpdateRequest request) {

        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Updating...please wait");
        progressDialog.show();

        UserUpdateAPI.requestCustomerUpdate(getContext(), request, new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object object) {
                progressDialog.dismiss();

                ProfileUpdateResponse response = (ProfileUpdateResponse) object;

                if(response != null){

                    Log.d(TAG, "onRequestSuccess:profile update " + response.getMsg());
                    Log.d(TAG, "onRequestSuccess:profile update " + response.getStatus());

                    if(response.getStatus().equals("1")){
                        // A fresh CustomerProfileFragment is created and removed in a transaction,
                        // then popBackStack returns to the previous back stack entry;
                        // FragmentManager runs that pop asynchronously, after this callback
                        // returns.
                        CustomerProfileFragment fragment = CustomerProfileFragment.newInstance();
                        FragmentManager fragmentManager =getActivity().getSupportFragmentManager();
                        FragmentTransaction transaction = fragmentManager.beginTransaction();
                        transaction.remove(fragment);
                        transaction.commit();
                        fragmentManager.popBackStack();

                    }else if(response.getStatus().equals("0")){
                        Toast.makeText(getContext(), response.getMsg(), Toast.LENGTH_SHORT).show();

                    }
                }else{
                    // A null result counts as a failed update: the dialog is closed and the
                    // generic update-failed toast is shown.
                    progressDialog.dismiss();
                    Toast.makeText(getContext(), ""+getString(R.string.invalid_update), Toast.LENGTH_SHORT).show();

                    Log.d(TAG, "onRequestSuccess: failure ");
                }
            }

            @Override
            public void onRequestFailure(int errorCode, Object object) {
                // Logs the error code and payload, closes the dialog and shows the same
                // update-failed toast as a null response; the form keeps its current values so the
                // user can try again.
                Log.e("GETTING_UPDATE_f1", " = " +object.toString() + ", " +errorCode);
                Log.e("GETTING_UPDATE_f2", " = " +object);
                progressDialog.dismiss();
                Toast.makeText(getContext(), ""+getString(R.string.invalid_update), Toast.LENGTH_SHORT).show();

            }
        });

    }
}
