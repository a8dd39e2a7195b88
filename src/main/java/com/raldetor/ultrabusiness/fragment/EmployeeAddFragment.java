/*
 * Shows an editable employee profile form and submits the edits to the server. After the view
 * exists it binds the widgets and starts four server calls: the employee profile (which fills the
 * fields), the states list, the skills list and, once a state is selected, that state's cities.
 * PreferenceManager is the shared state between these callbacks: the profile stores state id, city
 * id, city name and picture name, the list callbacks read them to preselect spinner items, and the
 * spinner listeners store the user's choices that the update button later sends. The update button
 * validates the required fields, builds a CustomerUpdateRequest and, on a status of "1", reopens
 * MainActivity.
 */
package com.raldetor.ultrabusiness.fragment;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.raldetor.ultrabusiness.activity.MainActivity;
import com.raldetor.ultrabusiness.R;
import com.raldetor.ultrabusiness.dataproviders.UserProfileDataProvider;
import com.raldetor.ultrabusiness.listener.ResponseStatusListener;
import com.raldetor.ultrabusiness.manager.PreferenceManager;
import com.raldetor.ultrabusiness.model.City;
import com.raldetor.ultrabusiness.model.EmployeeListModel;
import com.raldetor.ultrabusiness.model.State;
import com.raldetor.ultrabusiness.model.UserDependant;
import com.raldetor.ultrabusiness.model.request.CustomerUpdateRequest;
import com.raldetor.ultrabusiness.model.response.ProfileUpdateResponse;
import com.raldetor.ultrabusiness.network.apis.CustomerAPI;
import com.raldetor.ultrabusiness.network.apis.UserProfileAPI;
import com.raldetor.ultrabusiness.network.apis.UserUpdateAPI;
import com.raldetor.ultrabusiness.util.ImageUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Handles clicks for the birth date text, the profile picture and the update button in one
 * onClick, switching on the view id.
 */
@SuppressWarnings("all")
public class EmployeeAddFragment extends Fragment implements View.OnClickListener {

    /**
     * Formats the picked birth date without leading zeros, so 5 March 2001 becomes "5/3/2001";
     * this text is what the update request sends as bdate.
     */
    private SimpleDateFormat sdfDate = new SimpleDateFormat("d/M/yyyy");

    private CircleImageView imageViewProfile;
    private RadioGroup radioGroupGender;
    private Spinner spinnerState, spinnerCity, spinnerProff, spinnerSkill;
    private RadioButton radioButtonMale, radioButtonFemale;
    private EditText editTextFirstName, editTextMiddleName, editTextLastName, editTextAddr1,
            editTextAddr2, editTextPincode, editTextReffBy, editTextMobileNo, editTextAdditionalMobileNo,
            editTextEmailId, editTextEMPID;
    private TextView textViewDOB;
    private LinearLayout linLayDependants;
    View v;
    /**
     * Holds the image URL from the last loaded profile; its file-name part is what gets stored as
     * the picture name.
     */
    String img = "";
    /**
     * Holds the chosen proficiency: "l1", "l2" or "l3" for the three known labels, otherwise the
     * label text unchanged.
     */
    String itemProffi = "";
    TableLayout tb_1;
    private TextView bt_add_dependant;
    private List<UserDependant> userDependants = new ArrayList<>();

    /**
     * Takes no arguments bundle; everything shown is fetched from the server after the view is
     * created.
     */
    public static EmployeeAddFragment newInstance() {
        return new EmployeeAddFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating with a null root means the layout's root params are not resolved against the
        // container; the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_add_emp, null);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Binding must happen first: each fetch below only starts a request, and its callback
        // writes into the widget fields that initUiElements assigns, so those fields would still
        // be null otherwise.
        super.onViewCreated(view, savedInstanceState);
        initUiElements(view);
        getUserData();
        fetchStates();
        fetchSkills();
    }

    /**
     * Tags the gallery chooser's result so it can be told apart when it comes back to this
     * fragment.
     */
    private static final int REQUEST_CODE_PICK_FROM_GALLERY = 101;
    private static final int REQUEST_CODE_CROP = 102;

    private void initUiElements(View view) {
        imageViewProfile = (CircleImageView) view.findViewById(R.id.imageViewProfile);
        imageViewProfile.setOnClickListener(this);

        editTextEMPID = (EditText) view.findViewById(R.id.editTextEMPID);
        editTextFirstName = (EditText) view.findViewById(R.id.editTextFirstName);
        editTextMiddleName = (EditText) view.findViewById(R.id.editTextMiddleName);
        editTextLastName = (EditText) view.findViewById(R.id.editTextLastName);

        editTextAddr1 = (EditText) view.findViewById(R.id.editTextAddr1);
        editTextAddr2 = (EditText) view.findViewById(R.id.editTextAddr2);
        editTextPincode = (EditText) view.findViewById(R.id.editTextPincode);
        editTextReffBy = (EditText) view.findViewById(R.id.editTextReffBy);

        textViewDOB = (TextView) view.findViewById(R.id.textViewDOB);
        textViewDOB.setOnClickListener(this);

        radioGroupGender = (RadioGroup) view.findViewById(R.id.radioGroupGender);
        radioGroupGender.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any checked id other than the male button maps to "f", including -1 after a
                // clearCheck. Checking a button from code (as getUserData does) also runs this
                // listener, so the loaded gender reaches the field.
                gender = checkedId == R.id.radioButtonMale ? "m" : "f";
            }
        });
        radioButtonFemale = (RadioButton) view.findViewById(R.id.radioButtonFemale);
        radioButtonMale = (RadioButton) view.findViewById(R.id.radioButtonFemale);

        editTextMobileNo = (EditText) view.findViewById(R.id.editTextMobileNo);
        editTextAdditionalMobileNo = (EditText) view.findViewById(R.id.editTextAdditionalMobileNo);
        editTextEmailId = (EditText) view.findViewById(R.id.editTextEmailId);

        spinnerState = (Spinner) view.findViewById(R.id.spinnerState);
        spinnerCity = (Spinner) view.findViewById(R.id.spinnerCity);
        spinnerSkill = (Spinner) view.findViewById(R.id.spinnerSkill);
        spinnerProff = (Spinner) view.findViewById(R.id.spinnerProff);
        spinnerState.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The adapter holds State objects, so the item cast is safe for lists set by
                // fetchStates. The id is stored under the employee state key, which the update
                // button reads, and then that state's cities are loaded, replacing the city
                // adapter on every selection.
                State states = (State) parent.getAdapter().getItem(position);
                PreferenceManager.setEmpStateId(getContext(), states.getId());
                fetchCities(states.getId());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                PreferenceManager.setStateId(getContext(), PreferenceManager.getEmpStateId(getContext()));
            }
        });
        spinnerCity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Stores the chosen city's id and name; the update request takes the city id from
                // this preference rather than from the spinner itself.
                City citys = (City) parent.getAdapter().getItem(position);
                PreferenceManager.setEmpCityId(getContext(), citys.getId());
                PreferenceManager.setEmpCityName(getContext(), citys.getName());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // Writing back the values just read leaves the stored city unchanged when the
                // selection is cleared.
                PreferenceManager.setEmpCityId(getContext(), PreferenceManager.getEmpCityId(getContext()));
                PreferenceManager.setEmpCityName(getContext(), PreferenceManager.getEmpCityName(getContext()));
            }
        });

        // Kept in a field so the labels loaded from resources stay available; the adapter shows
        // each string as one dropdown row.
        proffi_level = getResources().getStringArray(R.array.profficiency_level);
        ArrayAdapter profficiency_level_ = new ArrayAdapter(getContext(), R.layout.spinner_dropdown_item, proffi_level);
        spinnerProff.setAdapter(profficiency_level_);
        spinnerProff.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Maps the display label to the short code, for example "Level 2" becomes "l2";
                // labels outside the three cases are kept as they are.
                itemProffi = parent.getItemAtPosition(position).toString();
                if (itemProffi.equals("Level 1")) {
                    itemProffi = "l1";
                } else if (itemProffi.equals("Level 2")) {
                    itemProffi = "l2";
                } else if (itemProffi.equals("Level 3")) {
                    itemProffi = "l3";
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        linLayDependants = (LinearLayout) view.findViewById(R.id.linLayDependants);
        tb_1 = view.findViewById(R.id.tb_1);
        // The update button shares this fragment's onClick, where it is recognized by its id.
        view.findViewById(R.id.buttonUpdateProfile).setOnClickListener(this);
    }

    /**
     * Fields that make up the update request. Most start as "" and are never set from this form,
     * so they go to the server as empty strings; lName is assigned before use, while hairOther
     * stays null when passed.
     */
    String msg = "", gender = "", fName = "", mName = "", lName, image = "", mobileNumber = "", addNumber = "";
    String emailId = "", stateId = "", cityId = "", bdate = "", anivDate = "", userRoll = "";
    String tokenId = "", custId = "", state_id = "", picturePath = "";
    String state_ids = "", city_ids = "", skinType_Id = "", skinToneId = "", skinProblemId = "", skinother = "";
    String hairTypeId = "", hairColorId = "", hairThickId = "", hairProblemId = "", hairOther;
    String ocp_id = "", ecoStatusid = "", weeklyOffid = "", jobOther = "", jobSpecId = "";
    String mStatus = "", boys = "", girls = "", alergyId = "", alergyOther = "";

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.textViewDOB:
                // A fresh Calendar means the picker always opens at today's date, not at the date
                // already shown.
                showDatePickerDialog(Calendar.getInstance(), textViewDOB);
                break;
            case R.id.imageViewProfile:
                try {
                    // ACTION_PICK on the external images URI lets the user choose a stored
                    // picture; the chooser lets them pick which app does it. The result comes back
                    // with request code 101.
                    Intent galleryIntent = new Intent(Intent.ACTION_PICK,
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    startActivityForResult(Intent.createChooser(galleryIntent,
                            "Choose your Profile Picture.."), REQUEST_CODE_PICK_FROM_GALLERY);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.buttonUpdateProfile:
                // With no newly chosen image name, the picture name saved in preferences is sent
                // so the server keeps the current picture.
                if (msg.equals("") || msg.equals(null)) {
                    msg = PreferenceManager.getEmpPic(getContext());
                    Log.e("FINAL_IMAGE_NAME", "" + msg);
                }
                // Validation marks every empty required field at once; only when all five pass is
                // anything read or sent.
                if (isValidUpdateRequest()) {
                    fName = editTextFirstName.getText().toString().trim();
                    mName = editTextMiddleName.getText().toString().trim();
                    lName = editTextLastName.getText().toString().trim();
                    image = msg;
                    mobileNumber = editTextMobileNo.getText().toString().trim();
                    addNumber = editTextAdditionalMobileNo.getText().toString().trim();
                    // State and city come from preferences written by the spinner listeners, so
                    // they reflect the last selection, or earlier stored values if none was made.
                    stateId = PreferenceManager.getEmpStateId(getContext());
                    cityId = PreferenceManager.getEmpCityId(getContext());
                    emailId = editTextEmailId.getText().toString().trim();
                    bdate = textViewDOB.getText().toString().trim();

                    // The role is fixed at "su" for every update sent from this form.
                    userRoll = "su";
                    // The access token and customer id come from preferences and are sent with the
                    // request.
                    tokenId = PreferenceManager.getAccessToken(getContext());
                    custId = PreferenceManager.getCustID(getContext());


                    // Arguments are positional and must follow the constructor's order exactly; a
                    // swap between two String fields would not be caught when compiling.
                    CustomerUpdateRequest customerUpdateRequest = new CustomerUpdateRequest(fName, mName, lName, image,
                            mobileNumber, addNumber, stateId, cityId, emailId, bdate, gender, anivDate,
                            userRoll, tokenId, custId, skinType_Id, skinToneId, skinProblemId, skinother,
                            hairTypeId, hairColorId, hairThickId, hairProblemId, hairOther, ocp_id, jobSpecId,
                            ecoStatusid, weeklyOffid, jobOther, mStatus, boys, girls, alergyId, alergyOther);
                    requestUpdate(customerUpdateRequest);
                }
                break;
        }

    }

    ProgressDialog hideProgress;

    /**
     * Deletes the employee with the given id while showing a blocking progress dialog. On success
     * it clears the stored employee id, starts MainActivity and finishes the host activity with a
     * fade-out; on failure it dismisses the dialog and shows a retry toast.
     */
    private void DeleteConfirm(String strEmployeeId) {
        hideProgress = new ProgressDialog(getContext());
        hideProgress.setMessage("Deleting...please wait");
        hideProgress.show();
        CustomerAPI.deleteEmployee(getContext(), strEmployeeId, new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object data) {
                PreferenceManager.removeEmpId(getContext());
                startActivity(new Intent(getContext(), MainActivity.class));
                getActivity().finish();
                getActivity().overridePendingTransition(0, R.anim.splash_fade_out);
                hideProgress.dismiss();
            }

            @Override
            public void onRequestFailure(int errorCode, Object data) {
                hideProgress.dismiss();
                Toast.makeText(getContext(), "Something went wrong...please try again", Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Loads all states and shows them through ArrayAdapter, which displays each State by its
     * toString. Setting the adapter can fire the selection listener, which stores that state and
     * loads its cities. A failure leaves the spinner empty without a message.
     */
    private void fetchStates() {
        UserProfileDataProvider.getInstance().getStatesList(new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object data) {
                List<State> statesList = (List<State>) data;
                spinnerState.setAdapter(new ArrayAdapter<>(getContext(), R.layout.spinner_dropdown_item, statesList));

                if (!PreferenceManager.getStateId(getContext()).equals(null)) {
                    setSpinnerState(PreferenceManager.getStateId(getContext()));
                    Log.e("STATE_ID", " = " + PreferenceManager.getStateId(getContext()));
                } else {
                    spinnerState.setSelection(0);
                }
            }

            @Override
            public void onRequestFailure(int errorCode, @Nullable Object data) {
            }
        });
    }

    /**
     * Turns a stored state id into a spinner position by subtracting one, so id "4" selects
     * position 3; this works only when the list position of each state is its id minus one. An
     * empty id selects the first item, and a non-numeric id makes parseInt throw
     * NumberFormatException.
     */
    private void setSpinnerState(String stateId) {
        if (!stateId.equals(null)) {
            if (!stateId.isEmpty()) {
                spinnerState.setSelection(Integer.parseInt(PreferenceManager.getStateId(getContext())) - 1);
            } else {
                spinnerState.setSelection(0);
            }
        } else {
            spinnerState.setSelection(0);
        }
    }

    /**
     * Proficiency labels, filled from resources in initUiElements.
     */
    String[] proffi_level;

    /**
     * Loads the cities of the given state and preselects the one whose display text equals the
     * stored city name after trimming, so " Pune " matches an item shown as "Pune". The loop stops
     * at the first match; with no match the spinner keeps its default item.
     */
    private void fetchCities(String stateId) {
        UserProfileDataProvider.getInstance().getCitiesList(new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object data) {
                List<City> cityList = (List<City>) data;
                ArrayAdapter arrayAdapter = new ArrayAdapter<>(getContext(), R.layout.spinner_dropdown_item, cityList);
                spinnerCity.setAdapter(arrayAdapter);
                // getPosition compares the stored name with City objects, so this value is only
                // logged; the loop below does the actual matching by text.
                int spinnerPosition = arrayAdapter.getPosition(PreferenceManager.getCityName(getContext()));
                Log.e("POSI_ADDR_OR", " = " + PreferenceManager.getCityName(getContext()));
                Log.e("POSI_ADDR", " = " + spinnerPosition);
                for (int i = 0; i < arrayAdapter.getCount(); i++) {
                    if (PreferenceManager.getCityName(getContext()).trim().equals(arrayAdapter.getItem(i).toString())) {
                        spinnerCity.setSelection(i);
                        break;
                    }
                }
            }

            @Override
            public void onRequestFailure(int errorCode, @Nullable Object data) {
            }
        }, stateId);
    }

    /**
     * Loads the skills list into the skill spinner as raw items shown by toString; a failed
     * request leaves it empty.
     */
    private void fetchSkills() {
        UserProfileDataProvider.getInstance().getSkillsList(new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object data) {
                List skillList = (List) data;
                spinnerSkill.setAdapter(new ArrayAdapter(getContext(), R.layout.spinner_dropdown_item, skillList));

                if (!PreferenceManager.getStateId(getContext()).equals(null)) {
                    setSpinnerState(PreferenceManager.getStateId(getContext()));
                    Log.e("STATE_ID", " = " + PreferenceManager.getStateId(getContext()));
                } else {
                    spinnerState.setSelection(0);
                }
            }

            @Override
            public void onRequestFailure(int errorCode, @Nullable Object data) {
            }
        });
    }

    /**
     * Checks first name, last name, birth date, email and mobile number for empty text after
     * trimming. Each check runs regardless of earlier ones so the user sees every error together,
     * and the result is read back from getError. For example, an empty first name and email set
     * two errors and return false.
     */
    private boolean isValidUpdateRequest() {
        if ("".equals(editTextFirstName.getText().toString().trim())) {
            editTextFirstName.setError(getString(R.string.error_invalid_first_name));
        } else {
            editTextFirstName.setError(null);
        }
        if ("".equals(editTextLastName.getText().toString().trim())) {
            editTextLastName.setError(getString(R.string.error_invalid_last_name));
        } else {
            editTextLastName.setError(null);
        }
        if ("".equals(textViewDOB.getText().toString().trim())) {
            textViewDOB.setError(getString(R.string.error_invalid_dob));
        } else {
            textViewDOB.setError(null);
        }
        if ("".equals(editTextEmailId.getText().toString().trim())) {
            editTextEmailId.setError(getString(R.string.error_invalid_email_id));
        } else {
            editTextEmailId.setError(null);
        }
        if ("".equals(editTextMobileNo.getText().toString().trim())) {
            editTextMobileNo.setError(getString(R.string.error_invalid_mobile_no));
        } else {
            editTextMobileNo.setError(null);
        }
        return editTextFirstName.getError() == null
                && editTextLastName.getError() == null
                && editTextEmailId.getError() == null
                && editTextMobileNo.getError() == null
                && textViewDOB.getError() == null;
    }

    /**
     * Shared by getUserData and requestUpdate; each creates a new dialog and overwrites this
     * reference, and the callbacks dismiss whichever dialog is held at that moment.
     */
    ProgressDialog progressDialog;

    /**
     * Sends the update under a blocking progress dialog. A response with status "1" clears the
     * stored customer id, shows a success toast and restarts MainActivity; a null response or a
     * failed request shows the invalid-update toast. A response with any other status only
     * dismisses the dialog.
     */
    private void requestUpdate(CustomerUpdateRequest customerUpdateRequest) {
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Updating...please wait");
        progressDialog.show();
        UserUpdateAPI.requestCustomerUpdate(getContext(), customerUpdateRequest, new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object data) {
                progressDialog.dismiss();
                ProfileUpdateResponse profileUpdateResponse = (ProfileUpdateResponse) data;
                if (profileUpdateResponse != null) {
                    Log.e("GETTING_UPDATE_s1", " = " + data.toString());
                    Log.e("GETTING_UPDATE_s2", " = " + data);
                    if ((profileUpdateResponse.getStatus().equals("1"))) {
                        PreferenceManager.removeCustId(getContext());
                        Toast.makeText(getContext(), "" + getString(R.string.success_update_profile), Toast.LENGTH_SHORT).show();
                        startActivity(new Intent(getContext(), MainActivity.class));
                        getActivity().finish();
                        getActivity().overridePendingTransition(0, R.anim.splash_fade_out);
                    }
                } else {
                    progressDialog.dismiss();
                    Toast.makeText(getContext(), "" + getString(R.string.invalid_update), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onRequestFailure(int errorCode, @Nullable Object data) {
                Log.e("GETTING_UPDATE_f1", " = " + data + ", " + errorCode);
                Log.e("GETTING_UPDATE_f2", " = " + data);
                progressDialog.dismiss();
                Toast.makeText(getContext(), "" + getString(R.string.invalid_update), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Opens a picker at the given calendar's date. On confirm it writes the picked values into
     * that same calendar, whose months count from 0, and shows the formatted result; year 2001,
     * month 2, day 5 displays "5/3/2001".
     */
    private void showDatePickerDialog(final Calendar calendar, final TextView textView) {
        new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, monthOfYear);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                textView.setText(sdfDate.format(calendar.getTime()));
            }
        }, calendar
                .get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar
                .get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * Loads this employee's profile and fills the form. The picture name kept in preferences is
     * the text after the last "/", so "a/b/p.jpg" gives "p.jpg"; with no "/" lastIndexOf returns
     * -1 and the whole string is kept, and a null URL stores "". State id, city id and city name
     * are stored so the states and cities spinners can preselect them when their lists arrive.
     */
    private void getUserData() {
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Loading...please wait");
        progressDialog.show();
        UserProfileAPI.getEmployeeProfile(getContext(), new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object data) {
                progressDialog.dismiss();
                Log.e("LOGIN_Respo", " = " + data);
                EmployeeListModel model = (EmployeeListModel) data;
                Log.e("LOGIN_Response", " = " + model);
                if (model != null) {
                    img = model.getxEIMG();
                    String FINAL_IMAGE_NAME = img == null ? "" : img.substring(img.lastIndexOf("/") + 1);
                    Log.e("PROFILE_IMG_TEXT", " = " + FINAL_IMAGE_NAME);
                    PreferenceManager.setPic(getContext(), FINAL_IMAGE_NAME);
                    Log.e("PROFILE_STATE", " = " + model.getxESTATEID() + " " + model.getxECITYID());
                    PreferenceManager.setStateId(getContext(), model.getxESTATEID());
                    PreferenceManager.setCityId(getContext(), model.getxECITYID());
                    PreferenceManager.setCityName(getContext(), model.getxECITYNM());

                    String genderText = model.getxEGENDER();
                    Log.e("GENDER_TEXT", " = " + genderText);
                    // Only "m" checks the male button; any other value checks female, and the
                    // check listener then updates the gender field.
                    if (genderText.equals("m")) {
                        radioGroupGender.check(R.id.radioButtonMale);
                    } else {
                        radioGroupGender.check(R.id.radioButtonFemale);
                    }
                    setDataDirectly(getContext(), model);
                } else {
                    progressDialog.dismiss();
                    Toast.makeText(getContext(), "" + getString(R.string.wrong), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onRequestFailure(int errorCode, @Nullable Object data) {
                progressDialog.dismiss();
                Toast.makeText(getContext(), "" + getString(R.string.error_login), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Loads the profile picture from its URL and copies the profile values into the form.
     * Prefixing "" turns each value into a String for setText, so the text fields always get a
     * String rather than a null.
     */
    private void setDataDirectly(Context context, EmployeeListModel model) {

        Log.e("IMG_URL", " = " + model.getxEIMG());
        ImageUtils.profileImgLoad(context, model.getxEIMG(), imageViewProfile);
        editTextEMPID.setText(model.getxEID());
        editTextFirstName.setText("" + model.getxEFNAME());
        editTextMiddleName.setText("" + model.getxEMNAME());
        editTextLastName.setText("" + model.getxELNAME());
        textViewDOB.setText("" + model.getX_EMPBIRTH_DATE());
        editTextMobileNo.setText("" + model.getxEMOBILE());
        editTextAdditionalMobileNo.setText("" + model.getxEALTNO());
        editTextEmailId.setText("" + model.getxEEMAIL());
        editTextAddr1.setText("" + model.getxEADDRESS1());
        editTextAddr2.setText("" + model.getxEADDRESS2());
        editTextPincode.setText("" + model.getxEPINCODE());
        editTextReffBy.setText("" + model.getxEREFBY());

    }
}
