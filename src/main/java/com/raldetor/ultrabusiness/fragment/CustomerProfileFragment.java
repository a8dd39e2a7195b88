/*
 * Shows and edits one customer's profile. Once the view exists, the form widgets are wired up, the
 * profile is fetched to fill them, and the state list is fetched; selecting a state then fetches
 * its cities. Values live in string fields. At update time the form supplies names, numbers, email
 * and dates, and shared preferences supply state, city, role, token and customer id. Skin, hair,
 * occupation and allergy values pass from the loaded profile straight into the update request. A
 * picked picture is uploaded and its returned name is kept in msg for the next update, while a
 * delete or a successful update pops the back stack.
 */
package com.raldetor.ultrabusiness.fragment;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.internal.zzt;
import com.raldetor.ultrabusiness.R;
import com.raldetor.ultrabusiness.dataproviders.UserProfileDataProvider;
import com.raldetor.ultrabusiness.listener.PageChangeListener;
import com.raldetor.ultrabusiness.listener.ResponseStatusListener;
import com.raldetor.ultrabusiness.manager.PreferenceManager;
import com.raldetor.ultrabusiness.model.City;
import com.raldetor.ultrabusiness.model.State;
import com.raldetor.ultrabusiness.model.UserDependant;
import com.raldetor.ultrabusiness.model.request.CustomerUpdateRequest;
import com.raldetor.ultrabusiness.model.response.MyProfileResponse;
import com.raldetor.ultrabusiness.model.response.ProfileUpdateResponse;
import com.raldetor.ultrabusiness.network.apis.CustomerAPI;
import com.raldetor.ultrabusiness.network.apis.UserProfileAPI;
import com.raldetor.ultrabusiness.network.apis.UserUpdateAPI;
import com.raldetor.ultrabusiness.util.AllFileUploads;
import com.raldetor.ultrabusiness.util.ImageUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * One onClick handles the update button, both date fields, the profile image and the delete icon,
 * choosing the action by the clicked view's id.
 */
public class CustomerProfileFragment extends BaseFragment implements View.OnClickListener {

    View v;
    Button buttonUpdateProfile;
    private ImageView iv_delete_cust;
    private CircleImageView imageViewProfile;
    private EditText editTextFirstName;
    private EditText editTextMiddleName;
    private EditText editTextLastName;
    private TextView textViewDOB;
    private TextView textViewAnniversary;
    private RadioGroup radioGroupGender;
    private RadioButton radioButtonMale;
    private RadioButton radioButtonFemale;
    private EditText editTextMobileNo;
    private EditText editTextAdditionalMobileNo;
    private EditText editTextEmailId;
    private Spinner spinnerState,spinnerBoys,spinnerGirls, spinnerMaritialStatus;
    private Spinner spinnerCity;
    private TextView bt_add_dependant;
    private LinearLayout linLayDependants;
    /**
     * progressDialog is reassigned by getUserData and by requestUpdate, so each callback dismisses
     * whichever dialog that field holds at that moment; hideProgress is only used while a delete
     * runs.
     */
    ProgressDialog progressDialog,hideProgress;
    PageChangeListener pageChangeListener;

    private ArrayAdapter<String> arrayMstatus;
    private ArrayAdapter<String> arrayboys;
    private ArrayAdapter<String> arrayGirls;
    /**
     * Used for both date fields. The DatePicker reports months from zero, so day 5 with month
     * index 2 formats as "05-03-" followed by the year.
     */
    private SimpleDateFormat sdfDate = new SimpleDateFormat("dd-MM-yyy");

    /**
     * Index 0 of each list is a prompt label that the spinner listeners skip, so indexes 1 onward
     * are real values.
     */
    ArrayList<String> alStatus = new ArrayList<>();
    ArrayList<String> alBoys = new ArrayList<>();
    ArrayList<String> alGirls = new ArrayList<>();
    /**
     * msg holds the image file name: first parsed from the loaded profile URL, then replaced by an
     * upload's return value, and copied into image when the update is sent.
     */
    String fName="", mName = "", lName,image="",mobileNumber="",addNumber="",
            emailId="",cityId="",bdate="",anivDate="",userRoll="",tokenId="",custId="",img="",gender="",msg="";
    public static CustomerProfileFragment newInstance() {
        return new CustomerProfileFragment();
    }
    /**
     * stateId goes into the update request; state_id is only written to the log.
     */
    String stateId= "", state_id = "", state_ids = "", city_ids ="";
    // Skin Propertise
    String skinType_Id = "", skinToneId = "", skinProblemId= "", skinother= "";

    // Hair Properties
    String hairTypeId = "", hairColorId = "", hairThickId = "", hairProblemId = "", hairOther;
    /**
     * Filled from the loaded profile and sent back unchanged, since no widget in this screen edits
     * them.
     */
    String ocp_id="", ecoStatusid="", weeklyOffid="", jobOther="", jobSpecId="";   // Occupational properties

    /**
     * These keep their loaded values until the user picks a non-prompt spinner item.
     */
    String mStatus = "", boys = "", girls = "";
    String alergyId= "", alergyOther= "";

    /**
     * These two request codes tell onActivityResult whether a result came from the gallery picker
     * or from the crop activity.
     */
    private static final int REQUEST_CODE_PICK_FROM_GALLERY = 101;
    private static final int REQUEST_CODE_CROP = 102;
    /**
     * Filesystem path of the picked image; after a crop it is replaced by the path
     * ImageUtils.saveCropped returns.
     */
    String picturePath = "";
    @Override
    public void onStop() {
        Log.w(zzt.TAG, "App stopped");
        super.onStop();
    }
    private List<UserDependant> userDependants = new ArrayList<>();
    String emailPattern = "[a-zA-Z0-9._-]+@[a-z]+\\.+[a-z]+";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null parent means layout parameters on the XML root are not resolved
        // against the container.
        return inflater.inflate(R.layout.fragment_customer_profile, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initUiElements must run first because both network callbacks write into the widgets it
        // looks up. The city preselection in fetchCities matches against cityId, which is set only
        // once the profile response has arrived.
        initUiElements(view);
        getUserData();
        fetchStates();
    }

    private void initUiElements(View view) {

        iv_delete_cust = view.findViewById(R.id.iv_delete_cust);
        iv_delete_cust.setOnClickListener(this);
        imageViewProfile = (CircleImageView) view.findViewById( R.id.imageViewProfile );
        imageViewProfile.setOnClickListener( this );
        editTextFirstName = view.findViewById( R.id.editTextFirstName );
        editTextMiddleName = view.findViewById( R.id.editTextMiddleName );
        editTextLastName = view.findViewById( R.id.editTextLastName );
        textViewDOB = (TextView) view.findViewById( R.id.textViewDOB );
        textViewDOB.setOnClickListener( this );
        textViewAnniversary = (TextView) view.findViewById( R.id.textViewAnniversary );
        textViewAnniversary.setOnClickListener( this );
        radioGroupGender = (RadioGroup) view.findViewById( R.id.radioGroupGender );
        // Users whose stored role is "op" never see the delete icon.
        if (PreferenceManager.getUserRoll(mContext).equals("op")){
            iv_delete_cust.setVisibility(View.GONE);
        }

        // Maps the checked button to "m" or "f". clearCheck reports id -1, which matches neither
        // branch and leaves gender as it was.
        radioGroupGender.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                if (id == R.id.radioButtonMale) {
                    gender = "m";
                } else if (id == R.id.radioButtonFemale) {
                    gender = "f";
                }
            }
        });

        radioButtonFemale = (RadioButton) view.findViewById( R.id.radioButtonFemale );
        radioButtonMale = (RadioButton) view.findViewById( R.id.radioButtonFemale );
        editTextMobileNo = (EditText) view.findViewById( R.id.editTextMobileNo );
        editTextAdditionalMobileNo = view.findViewById( R.id.editTextAdditionalMobileNo );
        editTextEmailId = view.findViewById( R.id.editTextEmailId );
        spinnerState = (Spinner) view.findViewById( R.id.spinnerState );
        // The state spinner cannot be changed by the user, so its selection only comes from
        // fetchStates.
        spinnerState.setEnabled(false);
        spinnerCity = (Spinner) view.findViewById( R.id.spinnerCity );
        spinnerState.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View view, int position, long id) {
                State state = (State) arg0.getAdapter().getItem(position);
                // The state is fixed to id 21, whatever item is selected
                PreferenceManager.setStateId(getContext(), "21");
                // Every selection, including the programmatic one in fetchStates, stores "21" and
                // starts a city request; the city spinner's adapter is replaced when that request
                // returns.
                fetchCities("21");
            }
            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
                // Writes the stored value back to itself, so the preference is left unchanged.
                PreferenceManager.setStateId(getContext(), PreferenceManager.getStateId(getContext()));
            }
        });

        spinnerCity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View view, int position, long id) {
                // The chosen city's id and name go into preferences, and onClick reads cityId from
                // there. The update therefore sends the last city this listener stored, not a
                // value read from the spinner.
                City city = (City) arg0.getAdapter().getItem(position);
                PreferenceManager.setCityId(getContext(), city.getId());
                PreferenceManager.setCityName(getContext(), city.getName());
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
                PreferenceManager.setCityId(getContext(), PreferenceManager.getCityId(getContext()));
                PreferenceManager.setCityName(getContext(), PreferenceManager.getCityName(getContext()));
            }
        });

        linLayDependants = (LinearLayout) view.findViewById( R.id.linLayDependants );
        tb_1 = (TableLayout) view.findViewById( R.id.tb_1 );
        view.findViewById( R.id.buttonUpdateProfile ).setOnClickListener( this );

        spinnerMaritialStatus= view.findViewById(R.id.spinnerMaritialStatus);
        spinnerBoys= view.findViewById(R.id.spinnerBoys);
        spinnerGirls= view.findViewById(R.id.spinnerGirls);

        // Entries are appended in display order, so a spinner position equals the list index used
        // by the listeners and by setDataDirectly.
        alStatus.add( "Select Status" );
        alStatus.add( "Single" );
        alStatus.add( "Married" );
        alStatus.add( "Divorced" );
        alStatus.add( "Widowed" );

        alBoys.add( "Select Boys" );
        alBoys.add( "1" );
        alBoys.add( "2" );
        alBoys.add( "3" );
        alBoys.add( "4" );
        alBoys.add( "5" );

        alGirls.add( "Select Girls" );
        alGirls.add( "1" );
        alGirls.add( "2" );
        alGirls.add( "3" );
        alGirls.add( "4" );
        alGirls.add( "5" );

        // Each spinner shows its own list through the shared dropdown item layout.
        arrayMstatus = new ArrayAdapter<>(getContext(),R.layout.spinner_dropdown_item,alStatus);
        spinnerMaritialStatus.setAdapter(arrayMstatus);

        arrayboys = new ArrayAdapter<>(getContext(),R.layout.spinner_dropdown_item,alBoys);
        spinnerBoys.setAdapter(arrayboys);

        arrayGirls = new ArrayAdapter<>(getContext(),R.layout.spinner_dropdown_item,alGirls);
        spinnerGirls.setAdapter(arrayGirls);

        spinnerMaritialStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the prompt. Picking it after a real value keeps the old value,
                // while picking "Married" at index 2 stores "Married".
                if (position !=0)
                    mStatus = alStatus.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spinnerBoys.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Same rule as marital status: for example, index 3 stores "3", and the prompt at
                // index 0 changes nothing.
                if (position !=0)
                    boys = alBoys.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spinnerGirls.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Same rule as the other counts: the stored string is the list label, not the
                // position.
                if (position !=0)
                    girls = alGirls.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.buttonUpdateProfile:
                // Field values are collected only after validation passes; otherwise the error
                // markers set by isValidUpdateRequest stay visible and nothing is sent.
                if (isValidUpdateRequest()) {
                    fName = editTextFirstName.getText().toString().trim();
                    mName = editTextMiddleName.getText().toString().trim();
                    lName = editTextLastName.getText().toString().trim();
                    // The image sent is the name last stored in msg, either parsed from the loaded
                    // profile or returned by the most recent upload.
                    image = msg;
                    mobileNumber = editTextMobileNo.getText().toString().trim();
                    addNumber = editTextAdditionalMobileNo.getText().toString().trim();
                    // State and city come from the preferences written by the spinner listeners.
                    stateId = PreferenceManager.getStateId(getContext());
                    cityId = PreferenceManager.getCityId(getContext());
                    emailId = editTextEmailId.getText().toString().trim();
                    bdate = textViewDOB.getText().toString().trim();
                    anivDate = textViewAnniversary.getText().toString().trim();
                    userRoll = PreferenceManager.getUserRoll(mContext);
                    tokenId = PreferenceManager.getAccessToken(getContext());
                    custId = PreferenceManager.getCustID(getContext());

                    Log.d(zzt.TAG, "onClick: "+mStatus);
                    Log.d(zzt.TAG, "onClick: "+boys);
                    Log.d(zzt.TAG, "onClick: "+girls);
                    // Gender comes from the radio listener or the loaded profile. The skin, hair,
                    // occupation and allergy arguments are the values setDataDirectly stored.
                    CustomerUpdateRequest customerUpdateRequest = new CustomerUpdateRequest( fName, mName,
                            lName, image, mobileNumber,
                            addNumber, stateId, cityId,
                            emailId, bdate, gender, anivDate, userRoll, tokenId, custId, skinType_Id,
                            skinToneId, skinProblemId, skinother, hairTypeId, hairColorId, hairThickId,
                            hairProblemId, hairOther, ocp_id, jobSpecId, ecoStatusid, weeklyOffid, jobOther,
                            mStatus, boys, girls, alergyId, alergyOther);

                    requestUpdate(customerUpdateRequest);
                }
                break;
            case R.id.textViewAnniversary:
                // A fresh Calendar is passed in, so the picker opens on the current date rather
                // than on the date already shown.
                showDatePickerDialog(Calendar.getInstance(), textViewAnniversary);
                break;
            case R.id.textViewDOB:
                showDatePickerDialog(Calendar.getInstance(), textViewDOB);
                break;

            case R.id.imageViewProfile:
                try {
                    // ACTION_PICK on external images, wrapped in a chooser. The result arrives in
                    // onActivityResult under REQUEST_CODE_PICK_FROM_GALLERY, and any failure to
                    // start it is only printed.
                    Intent intent = new Intent(Intent.ACTION_PICK,
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    startActivityForResult(Intent.createChooser(intent, "Choose customer Profile Picture.."), REQUEST_CODE_PICK_FROM_GALLERY);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.iv_delete_cust:
                // Only the "Yes" button deletes, using the customer id from preferences; "No" just
                // closes the dialog.
                new AlertDialog.Builder(getContext(), R.style.MyDialogTheme)
                        .setIcon(R.drawable.delete)
                        .setTitle("Delete Customer")
                        .setMessage("Are you sure you want to delete Customer...?")
                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                DeleteConfirm(PreferenceManager.getCustID(getContext()));
                            }
                        })
                        .setNegativeButton("No", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .show();
                break;
        }
    }

    @Override
    public void onDestroy() {
        Log.w(zzt.TAG, "App destroyed");
        super.onDestroy();
    }

    /**
     * Shows a progress dialog and calls the delete API. On success it clears the stored customer
     * id and leaves the screen; on failure it dismisses the dialog and shows a toast.
     */
    private void DeleteConfirm(String customerId) {
        hideProgress = new ProgressDialog(getContext());
        hideProgress.setMessage("Deleting...please wait");
        hideProgress.show();
        CustomerAPI.deleteCustomer(getContext(), customerId, new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object response) {
                // The stored id is removed before navigating, so screens shown afterwards no
                // longer find this customer id in preferences.
                PreferenceManager.removeCustId(getContext());
                hideProgress.dismiss();
                CustomerProfileFragment customerProfileFragment = CustomerProfileFragment.newInstance();
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.remove(customerProfileFragment);
                transaction.commit();
                // popBackStack reverts the latest back stack entry, and this is what takes the
                // user off this screen.
                fragmentManager.popBackStack();
            }

            @Override
            public void onRequestFailure(int errorCode, final Object errorResponse) {
                hideProgress.dismiss();
                Toast.makeText(getContext(), "Something went wrong...please try again", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Loads the states into the spinner and selects position 20. That selection fires the state
     * listener, which fetches cities for id 21. Position 20 matches the id minus 1 mapping that
     * setSpinnerState also uses. On failure nothing happens, so the spinners stay empty.
     */
    private void fetchStates() {
        UserProfileDataProvider.getInstance().getStatesList(new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object object) {
                List<State> states = (List<State>) object;
                PreferenceManager.getStateId(getContext());
                ArrayAdapter<State> arrayAdapter = new ArrayAdapter<>(getContext(), R.layout.spinner_dropdown_item, states);
                spinnerState.setAdapter(arrayAdapter);
                // Preselect the fixed state at position 20
                try {
                    // The catch branch repeats the same selection.
                    spinnerState.setSelection(20);
                } catch (Exception e){
                    spinnerState.setSelection(20);
                }
            }

            @Override
            public void onRequestFailure(int errorCode, Object errorResponse) {
            }
        });
    }

    /**
     * Non-empty text selects the stored state id minus one, so a stored "21" selects position 20;
     * empty text selects position 0. The text only picks the branch, and the position always comes
     * from preferences.
     */
    private void setSpinnerState(String stateText) {
        if (!stateText.isEmpty()){
            if (!stateText.equals(null)){
                spinnerState.setSelection(Integer.parseInt(PreferenceManager.getStateId(getContext()))-1);
            } else {
                spinnerState.setSelection(0);
            }
        } else {
            spinnerState.setSelection(0);
        }
    }

    /**
     * Requests cities for the given state id and replaces the city adapter. It then selects the
     * first city whose toString equals cityId, leaving the default first item if none matches. A
     * null cityId throws inside the try and falls back to position 0.
     */
    private void fetchCities(String id) {
        UserProfileDataProvider.getInstance().getCitiesList(new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object object) {
                List<City> cities = (List<City>) object;
                Log.d(zzt.TAG, "onRequestSuccess: "+cities.toString() );
                final ArrayAdapter<City> arrayAdapter = new ArrayAdapter<>(getContext(), R.layout.spinner_dropdown_item , cities);
                spinnerCity.setAdapter(arrayAdapter);
                try {
                    // getPosition compares against City objects rather than the cityId string, and
                    // its result is only logged; the loop below does the selection.
                    int p =  ((ArrayAdapter)spinnerCity.getAdapter()).getPosition(cityId);

                    Log.e("POSI_ADDR_OR"," = "+cityId)  ;
                    Log.e("POSI_ADDR"," = "+p);
                    for (int i = 0; i < arrayAdapter.getCount(); i++) {
                        // Matching uses City.toString, the same text the adapter displays, so
                        // cityId must equal that text for a match.
                        if (cityId.equals(arrayAdapter.getItem(i).toString())) {
                            spinnerCity.setSelection(i);
                            break;
                        }
                    }

                } catch (Exception e){
                    spinnerCity.setSelection(0);

                }
            }

            @Override
            public void onRequestFailure(int errorCode, Object errorResponse) {
            }
        }, id);
    }

    /**
     * First name, last name and mobile number must be non-blank. Each check sets or clears its
     * error, so stale messages disappear on a later attempt. The email error takes part in the
     * result, but no rule here sets it.
     */
    private boolean isValidUpdateRequest() {
        if (TextUtils.isEmpty( editTextFirstName.getText().toString().trim() )) {
            editTextFirstName.setError( getString( R.string.error_invalid_first_name ) );
        } else {
            editTextFirstName.setError( null );
        }

        if (TextUtils.isEmpty( editTextLastName.getText().toString().trim() )) {
            editTextLastName.setError(getString( R.string.error_invalid_last_name ));
        } else {
            editTextLastName.setError( null );
        }

        if (TextUtils.isEmpty( editTextMobileNo.getText().toString().trim() )) {
            editTextMobileNo.setError( getString( R.string.error_invalid_mobile_no ) );
        } else {
            editTextMobileNo.setError( null );
        }

        // The result is read back from the error markers just set, so a field that failed above
        // makes this false.
        return editTextFirstName.getError() == null && editTextLastName.getError() == null
                && editTextEmailId.getError() == null && editTextMobileNo.getError() == null;
    }

    /**
     * Status "1" leaves the screen and "0" shows the server's message. Any other status only
     * dismisses the dialog, and a null response shows the invalid-update toast.
     */
    private void requestUpdate(CustomerUpdateRequest customerUpdateRequest) {
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Updating...please wait");
        progressDialog.show();
        UserUpdateAPI.requestCustomerUpdate(getContext(), customerUpdateRequest, new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object object) {
                progressDialog.dismiss();
                ProfileUpdateResponse customerUpdateResponse = (ProfileUpdateResponse) object;
                if ( customerUpdateResponse != null) {
                    // getStatus is compared as a string, so a numeric-looking "01" would match
                    // neither branch.
                    if (customerUpdateResponse.getStatus().equals( "1" )) {
                        CustomerProfileFragment customerProfileFragment = CustomerProfileFragment.newInstance();
                        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                        FragmentTransaction transaction = fragmentManager.beginTransaction();
                        transaction.remove(customerProfileFragment);
                        transaction.commit();
                        fragmentManager.popBackStack();
                    } else if (customerUpdateResponse.getStatus().equals( "0" )) {
                        Toast.makeText( getContext(), customerUpdateResponse.getMsg(), Toast.LENGTH_SHORT ).show();
                    }
                } else {
                    progressDialog.dismiss();
                    Toast.makeText(getContext(), "" + getString(R.string.invalid_update), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onRequestFailure(int errorCode, Object errorResponse) {
                // Both log lines, the dismissal and the toast run for every failure, whatever the
                // error code.
                Log.e("GETTING_UPDATE_f1", " = " + errorResponse.toString()+", "+errorCode);
                Log.e("GETTING_UPDATE_f2", " = " + errorResponse);
                progressDialog.dismiss();
                Toast.makeText(getContext(), "" + getString(R.string.invalid_update), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void setTitle(String title) {
    }

    /**
     * The picker opens on the given calendar's date. On confirm it writes the chosen day into that
     * same calendar and shows the formatted text in textView, which onClick later reads as bdate
     * or anivDate.
     */
    private void showDatePickerDialog(final Calendar calendar, final TextView textView) {
        new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                String todayDate = sdfDate.format(calendar.getTime());
                textView.setText(todayDate);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }


    TableLayout tb_1 ;
    /**
     * Fetches the profile, keeps only the image file name after the last "/", sets the gender
     * radio, then hands off to setDataDirectly. A URL ending ".../usrprofiles/abc.jpg" gives
     * "abc.jpg". Without a "/", lastIndexOf returns -1, so substring(0) keeps the whole value.
     */
    private void getUserData() {
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Loading...please wait");
        progressDialog.show();
        UserProfileAPI.getProfile(getContext(), new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object object) {
                progressDialog.dismiss();
                Log.e("LOGIN_Respo", " = " + object.toString());
                MyProfileResponse response = (MyProfileResponse)object;
                    Log.e("LOGIN_Response", " = " + response);
                    if (response != null) {
                        Log.d(zzt.TAG, " gen: ");
                        msg = response.getX_UIMG();
                        msg = msg.substring(msg.lastIndexOf("/") + 1);
                        Log.e("PROFILE_IMG_TEXT"," = "+msg);
                        String gen  = response.getX_GENDER();
                        Log.e("GENDER_TEXT G"," = "+gen);
                        // An empty gender clears the radios; values other than "", "m" and "f"
                        // leave them as they are.
                        if (gen.equals("")) {
                            radioGroupGender.clearCheck();
                        } else if (gen.equals("m")) {
                            radioGroupGender.check(R.id.radioButtonMale);
                        } else if (gen.equals("f")) {
                            radioGroupGender.check(R.id.radioButtonFemale);
                        }
                        // Checking a radio above fires the gender listener, but setDataDirectly
                        // then overwrites gender with the raw profile value.
                        setDataDirectly(getContext(), response, msg);
                    } else {
                        progressDialog.dismiss();
                        Toast.makeText(getContext(), "" + getString(R.string.wrong), Toast.LENGTH_SHORT).show();
                    }
            }

            @Override
            public void onRequestFailure(int errorCode, Object errorResponse) {
                progressDialog.dismiss();
                Toast.makeText(getContext(), "" + getString(R.string.error_login), Toast.LENGTH_SHORT).show();
            }
        } );
    }

    /**
     * Loads the profile picture from the upload folder plus msg and copies every profile value
     * into the fields, so an update sends them back unchanged unless edited. The text fields are
     * filled with value + "", which turns a null into the text "null". Finally the three option
     * spinners are selected to match the loaded labels.
     */
    private void setDataDirectly(Context context, final MyProfileResponse response, String msg) {

        Log.e("IMG_URL"," = "+msg);
        ImageUtils.profileImgLoad(context, "http://media.example/upload/usrprofiles/" + msg, imageViewProfile);
        Log.d(zzt.TAG, "setDataDirectly: " + response.getX_UFNAME());
        Log.d(zzt.TAG, "setDataDirectly: " + response.getX_ULNAME());
        Log.d(zzt.TAG, "setDataDirectly: " + response.getX_UMNAME());
        Log.d(zzt.TAG, "setDataDirectly: " + response.getX_SKID());

        fName = response.getX_UFNAME();
        mName = response.getX_UMNAME();
        lName = response.getX_ULNAME();
        image = msg;
        mobileNumber = response.getX_UMOB();
        addNumber = response.getX_UADNO();
        stateId = response.getX_USTATE();
        cityId = response.getX_UCITY();
        emailId = response.getX_UEMAIL();
        bdate = response.getX_UBDATE();
        gender = response.getX_GENDER();
        anivDate = response.getX_ANUDATE();

        // Role, token and customer id come from preferences, not from the profile response.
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
        weeklyOffid = response.getX_PWID();

        mStatus = response.getX_MSTATUS();
        boys = response.getX_CBOY();
        girls = response.getX_CGIRL();

        alergyId = response.getX_PAID();
        alergyOther = response.getX_PAOTHER();

        // The + "" concatenation means no setText call receives a null reference.
        editTextFirstName.setText(response.getX_UFNAME() + "");
        editTextMiddleName.setText(response.getX_UMNAME() + "");
        editTextLastName.setText(response.getX_ULNAME() + "");
        textViewDOB.setText(response.getX_UBDATE() + "");
        textViewAnniversary.setText(response.getX_ANUDATE() + "");
        editTextMobileNo.setText(response.getX_UMOB() + "");
        editTextAdditionalMobileNo.setText(response.getX_UADNO() + "");
        editTextEmailId.setText(response.getX_UEMAIL() + "");
        Log.d(zzt.TAG, "setDataDirectly:status "+mStatus);
        Log.d(zzt.TAG, "setDataDirectly:boy "+boys);
        Log.d(zzt.TAG, "setDataDirectly:girls "+girls);


        Log.e("GENDER_TEXT1"," = "+state_id +" , "+cityId          );
        Log.e(zzt.TAG, "GENDER_TEXT1: gender "+response.getX_GENDER());
        Log.e(zzt.TAG, "GENDER_TEXT1: mob "+response.getX_UMOB());

        // getPosition is only logged; the loop selects the first exact label match. A value with
        // no match leaves the spinner where it was. A null value throws on equals and falls back
        // to the prompt at position 0.
        try {
            int position = ((ArrayAdapter)arrayMstatus).getPosition(mStatus);
            Log.e("POSI_ADDR_OR"," = "+mStatus)  ;
            Log.e("POSI_ADDR"," = "+position);
            for (int i = 0; i < alStatus.size(); i++) {
                if (mStatus.equals(alStatus.get(i))) {
                    // setSelection fires the spinner listener, which writes the same label back
                    // into mStatus unless the index is 0.
                    spinnerMaritialStatus.setSelection(i);
                    break;
                }
            }
        } catch (Exception e){
            spinnerMaritialStatus.setSelection(0);

        }

        try {
            // For example, a loaded boys value "2" matches index 2 of alBoys.
            int position = ((ArrayAdapter)arrayboys).getPosition(boys);
            Log.e("POSI_ADDR_OR"," = "+boys)  ;
            Log.e("POSI_ADDR"," = "+position);
            for (int i = 0; i < alBoys.size(); i++) {
                if (boys.equals(alBoys.get(i))) {
                    spinnerBoys.setSelection(i);
                    break;
                }
            }
        } catch (Exception e){
            spinnerBoys.setSelection(0);

        }

        try {
            // Same matching as the boys spinner: the loaded text must equal a label exactly, so
            // "02" would not select "2".
            int position = ((ArrayAdapter)arrayGirls).getPosition(girls);
            Log.e("POSI_ADDR_OR"," = "+girls)  ;
            Log.e("POSI_ADDR"," = "+position);
            for (int i = 0; i < alGirls.size(); i++) {
                if (girls.equals(alGirls.get(i))) {
                    spinnerGirls.setSelection(i);
                    break;
                }
            }
        } catch (Exception e){
            spinnerGirls.setSelection(0);

        }

    }


    /**
     * Compares each item's text with inoutTime ignoring case and returns the first matching index.
     * It returns 0 when nothing matches, which cannot be told apart from a match at position 0.
     */
    private int getInTimeId(Spinner time, String inoutTime) {
        int count = time.getCount();
        for (int i = 0; i < count; i++) {
            String spinnerInTime = time.getItemAtPosition(i).toString();
            if (spinnerInTime.equalsIgnoreCase(inoutTime)) {
                Log.d(zzt.TAG, "getInTimeId: " + i+" ="+inoutTime);
                Log.e("numer_selection", " = " + i+"  =  "+inoutTime );
                return i;
            }
        }
        return 0;
    }


    /**
     * A gallery result is resolved to a file path through the DATA column. On API levels above 23
     * the image is shown and uploaded at once; below that, the crop activity starts first and its
     * result is handled by the second branch. Either upload stores its return value in msg, which
     * the next update sends as the image.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE_PICK_FROM_GALLERY && resultCode == Activity.RESULT_OK) {
            if (data != null && data.getData() != null
                    ) {
                try {
                    Uri selectedImage = data.getData();
                    // Querying only MediaStore.Images.Media.DATA returns the file path for the
                    // picked content URI.
                    String[] filePath = {MediaStore.Images.Media.DATA};
                    Cursor c = getContext().getContentResolver().query(selectedImage, filePath, null, null, null);
                    Log.e("selectedFilePath ", " :" + filePath);
                    c.moveToFirst();
                    int columnIndex = c.getColumnIndex(filePath[0]);
                    picturePath = c.getString(columnIndex);
                    Log.e("selectedFilePathNew ", " :" + picturePath);

                    c.close();
                    // Newer devices upload directly; older ones go through the crop activity first
                    if (Build.VERSION.SDK_INT > 23) {
                        imageViewProfile.setImageBitmap(BitmapFactory.decodeFile(picturePath));

                        AllFileUploads allFileUploads = new AllFileUploads();
                        Log.e("picturePath" ,"=>"+picturePath);
                        // The call's return value is used directly as the new image name, with
                        // "usrprofiles" as the target folder.
                        String msg = allFileUploads.uploadVideo(picturePath,"usrprofiles","http://media.example/upload/");
                        this.msg = msg;
                        System.out.println("Path_XXX1 = "+this.msg);
                        Log.d(zzt.TAG, "onActivityResult: picture upload "+msg);

                    }
                    else {
                        // The picked image is shown at once, while the cropped bitmap replaces it
                        // when the crop result arrives.
                        performCrop(picturePath);
                        ImageUtils.loadImageWithGlide(getContext(), picturePath, imageViewProfile);
                    }

                } catch (Exception e) {
                    // Any failure while resolving, decoding or uploading is printed, and msg keeps
                    // its previous value.
                    e.printStackTrace();
                }
            }
        }
        if (requestCode == REQUEST_CODE_CROP
                && resultCode == Activity.RESULT_OK) {
            // The crop activity returns the bitmap inline under "data" because performCrop asks
            // for return-data. If no bitmap arrives, picturePath stays as the originally picked
            // file and that file is uploaded.
            Bundle extras = data != null ? data.getExtras() : null;
            Bitmap selectedBitmap = extras != null ? extras.getParcelable("data") : null;
            if (selectedBitmap != null) imageViewProfile.setImageBitmap(selectedBitmap);
            // The path returned by saveCropped replaces picturePath, so the upload below sends the
            // cropped image.
            if (selectedBitmap != null) picturePath = ImageUtils.saveCropped(getContext(), selectedBitmap, picturePath);


            AllFileUploads allFileUploads = new AllFileUploads();
            Log.e("picturePath" ,"=>"+picturePath);
            // The return value becomes msg just as in the gallery branch, so the latest picture
            // wins whichever branch ran.
            String msg = allFileUploads.uploadVideo(picturePath,"usrprofiles","http://media.example/upload/");
            this.msg = msg;
            System.out.println("Path_XXX2 = "+this.msg);
        }


        // The superclass sees every result after the local handling.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Sends the picked file as a file URI to the crop action, asking for a square 280 by 280
     * result returned in the result extras. If no activity handles the action, a short toast is
     * shown and no crop result arrives, so the gallery branch's upload never happens for this
     * pick.
     */
    private void performCrop(String uri) {
        try {
            Intent cropIntent = new Intent("com.android.camera.action.CROP");
            File f = new File(uri);
            Log.e("XXXXXXXXXX_f ", " :" + f);
            Uri contentUri = Uri.fromFile(f);
            cropIntent.setDataAndType(contentUri, "image/*");
            Log.e("XXXXXXXXXX_contentUri ", " :" + contentUri);
            cropIntent.putExtra("crop", "true");
            // aspectX and aspectY of 1 keep the selection square, matching the equal outputX and
            // outputY sizes.
            cropIntent.putExtra("aspectX", 1);
            cropIntent.putExtra("aspectY", 1);
            cropIntent.putExtra("outputX", 280);
            cropIntent.putExtra("outputY", 280);
            cropIntent.putExtra("return-data", true);
            startActivityForResult(cropIntent, REQUEST_CODE_CROP);
        }
        catch (ActivityNotFoundException anfe) {
            Toast toast = Toast
                    .makeText(getContext(), "2131689639", Toast.LENGTH_SHORT);
            toast.show();
        }
    }

}
