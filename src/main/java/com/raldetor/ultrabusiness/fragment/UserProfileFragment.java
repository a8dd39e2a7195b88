/*
 * Shows and edits the signed-in user's profile and their dependants. On view creation it binds the
 * widgets and loads the profile from UserProfileAPI into the form. It lists dependants first from
 * the local cache and then from the server, and loads states into a spinner whose selection loads
 * that state's cities. The chosen state, city, picture name and dependant count are kept in
 * PreferenceManager, which both the load callbacks and the update button read. A picked gallery
 * image goes through a crop activity and an upload whose result becomes the picture name sent with
 * the update; adding a dependant or a successful update restarts MainActivity.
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
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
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

import com.squareup.picasso.Picasso;
import com.raldetor.ultrabusiness.R;
import com.raldetor.ultrabusiness.activity.MainActivity;
import com.raldetor.ultrabusiness.dataproviders.DependantsDataProvider;
import com.raldetor.ultrabusiness.dataproviders.UserProfileDataProvider;
import com.raldetor.ultrabusiness.listener.ResponseStatusListener;
import com.raldetor.ultrabusiness.manager.PreferenceManager;
import com.raldetor.ultrabusiness.model.City;
import com.raldetor.ultrabusiness.model.State;
import com.raldetor.ultrabusiness.model.UserDependant;
import com.raldetor.ultrabusiness.model.request.AddDependantRequest;
import com.raldetor.ultrabusiness.model.request.ProfileUpdateRequest;
import com.raldetor.ultrabusiness.model.response.AddDependantResponse;
import com.raldetor.ultrabusiness.model.response.MyProfileResponse;
import com.raldetor.ultrabusiness.model.response.ProfileUpdateResponse;
import com.raldetor.ultrabusiness.network.apis.DependantsAPI;
import com.raldetor.ultrabusiness.network.apis.UserProfileAPI;
import com.raldetor.ultrabusiness.network.apis.UserUpdateAPI;
import com.raldetor.ultrabusiness.util.AllFileUploads;
import com.raldetor.ultrabusiness.util.Enums;
import com.raldetor.ultrabusiness.util.ImageUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Handles clicks on the picture, both date fields, add-dependant, back and update through one
 * onClick switch on view id. The widget fields bound in initUiElements are written by every later
 * request callback, so they must be set before any request starts.
 */
public class UserProfileFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Request codes that let onActivityResult tell a gallery-pick result from a crop result; the
     * pick handler launches the crop, so the pick result always comes first.
     */
    private static final int REQUEST_CODE_PICK_FROM_GALLERY = 101;
    private static final int REQUEST_CODE_CROP = 102;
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
    private Spinner spinnerState;
    private Spinner spinnerCity;
    private LinearLayout linLayDependants;
    private TextView bt_add_dependant;
    private Button buttonAddDependant;
    /**
     * Format for both date fields: two-digit day, two-digit month and four-digit year joined by
     * hyphens. The picker writes dates in this form, and the update request sends the field text
     * back exactly as shown.
     */
    private SimpleDateFormat sdfDate = new SimpleDateFormat("dd-MM-yyyy");
    TableLayout tb_1;

    /**
     * Full image URL from the last profile load; only the part after its last slash is kept in
     * preferences as the picture name.
     */
    String img = "";

    /**
     * File path of the picture chosen from the gallery. After a crop that returned a bitmap it
     * becomes the path ImageUtils.saveCropped returns, and it is always the file handed to the
     * upload.
     */
    String picturePath = "";
    /**
     * Picture name sent with a profile update: set from the upload result after a crop, otherwise
     * filled from the stored picture name when the update button is pressed.
     */
    String msg = "";
    String f_name = "";
    String m_name = "";
    String l_name = "";
    String dob = "";
    String anniv = "";
    String gender = "";
    String mob = "";
    String oMob = "";
    String email = "";
    String stateId = "";
    String state = "";
    String cityId = "";
    String city = "";

    ProgressDialog hideProgress;
    String title;

    /**
     * Dependants currently shown; starts empty and is replaced by the locally cached list in
     * getDependantList.
     */
    private List<UserDependant> userDependants = new ArrayList<>();

    public static UserProfileFragment newInstance() {
        UserProfileFragment userProfileFragment = new UserProfileFragment();
        return userProfileFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_user_profile, null);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Order matters here: widgets are bound first because every request callback below writes
        // into them, and getUserData stores the state id that fetchStates later reads when its
        // states arrive.
        super.onViewCreated(view, savedInstanceState);
        initUiElements(view);
        getUserData();
        getDependantList();
        Log.e("DEPENDANT_SIZE_2", " = " + userDependants.size());
        fetchStates();
        // This listener replaces the empty one set in initUiElements, so it is the one that
        // records "m" or "f" in gender for the update request. Any check made once it is
        // registered, including one from the profile load, updates gender.
        radioGroupGender.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.radioButtonMale) {
                    gender = "m";
                } else if (checkedId == R.id.radioButtonFemale) {
                    gender = "f";
                }
            }
        });
    }

    /*************************************
     * Get all Dependant list from here
     **************************************/
    private void getDependantList() {

        // The cached list is drawn at once so rows appear before the network call returns; the
        // server list then redraws them.
        userDependants = DependantsDataProvider.getInstance().provideLocalData();
        Log.e("Dependant_RESPO_1", "" + userDependants);
        setupUserDependants(userDependants);

        DependantsDataProvider.getInstance().getDependants(new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object data) {
                // The provider must pass a List of UserDependant here; the cast is unchecked.
                List<UserDependant> userDependantList = (List<UserDependant>) data;
                Log.e("Dependant_RESPO_2_SIZE", " = " + userDependantList.size());
                // The server count is stored so the add-dependant button can enforce its limit of
                // five without counting rows.
                PreferenceManager.setDepeCount(mContext, userDependantList.size());
                Log.e("Dependant_RESPO_2", "" + data);
                setupUserDependants(userDependantList);
            }

            @Override
            public void onRequestFailure(int errorCode, Object error) {
                Log.e("Dependant_RESPO_3", "" + errorCode + " ," + error);
                // On failure the cached rows stay on screen; only a toast is shown.
                showToastShort(getString(R.string.error_fetch_dependants));
            }
        });
    }

    private void getUserData() {

        // The progress shown here is hidden in both callbacks, so each path ends it.
        showProgress();

        UserProfileAPI.getProfile(mContext, new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object data) {

                hideProgress();

                Log.e("LOGIN_Respo", " = " + data.toString());

                MyProfileResponse myProfileResponse = (MyProfileResponse) data;
                Log.e("LOGIN_Response", " = " + myProfileResponse);
                if (myProfileResponse != null) {



                    // Keeps only the file name: for "a/b/me.jpg" lastIndexOf finds the final slash
                    // and the substring after it is "me.jpg". With no slash lastIndexOf returns
                    // -1, so the whole string is kept.
                    img = myProfileResponse.getX_UIMG();
                    int lastIndex = img.lastIndexOf("/");
                    String after = img.substring(lastIndex + 1);
                    Log.e("PROFILE_IMG_TEXT", " = " + after);
                    // The stored name is what the update sends as the picture when no new picture
                    // was uploaded during this visit.
                    PreferenceManager.setPic(mContext, after);
                    // State id, city id and city name are saved so fetchStates and fetchCities can
                    // preselect them when their lists arrive.
                    PreferenceManager.setStateId(mContext, myProfileResponse.getX_USTATE_ID());
                    PreferenceManager.setCityId(mContext, myProfileResponse.getX_UCITY_id());
                    PreferenceManager.setCityName(mContext, myProfileResponse.getX_UCITY());

                    String genderINT = myProfileResponse.getX_GENDER();
                    Log.e("GENDER_TEXT", " = " + genderINT);
                    // Any value other than "m", including "f" or an empty string, checks the
                    // female button; genderINT must not be null here.
                    if (genderINT.equals("m")) {
                        radioGroupGender.check(R.id.radioButtonMale);
                    } else {
                        radioGroupGender.check(R.id.radioButtonFemale);
                    }


                    // setDataDirectly fills the picture and text fields; gender, state and city
                    // are set by the steps above.
                    setDataDirectly(mContext, myProfileResponse);

                } else {
                    showToastShort(getString(R.string.wrong));
                }

            }

            @Override
            public void onRequestFailure(int errorCode, Object error) {
                hideProgress();
                // The error object is cast to String, so the API must pass a message string on
                // failure.
                showToastShort((String) error);
            }
        });

    }

    /**
     * Loads the picture through ImageUtils and copies each text value into its field. Prefixing
     * with "" turns a null getter result into the text "null" rather than throwing.
     */
    private void setDataDirectly(Context mContext, MyProfileResponse datas) {

        Log.e("IMG_URL", " = " + datas.getX_UIMG());

        ImageUtils.profileImgLoad(mContext, datas.getX_UIMG(), imageViewProfile);

        editTextFirstName.setText("" + datas.getX_UFNAME());
        editTextMiddleName.setText("" + datas.getX_UMNAME());
        editTextLastName.setText("" + datas.getX_ULNAME());
        textViewDOB.setText("" + datas.getX_UBDATE());
        textViewAnniversary.setText("" + datas.getX_ANUDATE());
        editTextMobileNo.setText("" + datas.getX_UMOB());
        editTextAdditionalMobileNo.setText("" + datas.getX_UADNO());
        editTextEmailId.setText("" + datas.getX_UEMAIL());
    }

    private void setData(String x_UFNAME, String x_UMNAME, String x_ULNAME, String x_UBDATE,
                         String x_ANUDATE, String x_GENDER, String x_UMOB, String x_UADNO,
                         String x_UEMAIL, String stateID, String stateName, String cityID, String cityName) {

        if (img.equals("") || img.equals(null)) {
            Picasso.get().load(R.drawable.ic_default_profile_icon).into(imageViewProfile);
        } else {
            Picasso.get().load(img).into(imageViewProfile);
        }
        editTextFirstName.setText("" + x_UFNAME);
        editTextMiddleName.setText("" + x_UMNAME);
        editTextLastName.setText("" + x_ULNAME);
        textViewDOB.setText("" + x_UBDATE);
        textViewAnniversary.setText("" + x_ANUDATE);
        editTextMobileNo.setText("" + x_UMOB);
        editTextAdditionalMobileNo.setText("" + x_UADNO);
        editTextEmailId.setText("" + x_UEMAIL);
        spinnerState.setSelection(Integer.parseInt(stateID));

        Log.e("CCC_StateId", " = " + stateID + " ," + stateName);
        Log.e("CCC_CityId", " = " + cityID + " ," + cityName);

    }

    /**
     * Fills the state spinner and selects the stored state, treating state ids as one-based
     * positions: a stored id of "3" selects position 2, the third state. Integer.parseInt throws
     * NumberFormatException if the stored id is empty or not numeric.
     */
    private void fetchStates() {
        UserProfileDataProvider.getInstance().getStatesList(new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object data) {
                List<State> states = (List<State>) data;
                Log.e("STATE_ID", " = "+PreferenceManager.getStateId(mContext));
                spinnerState.setAdapter(new ArrayAdapter<State>(mContext, R.layout.spinner_dropdown_item, states));
                spinnerState.setSelection(Integer.parseInt(PreferenceManager.getStateId(mContext))-1);
            }

            // Failures are ignored, leaving the state spinner empty.
            @Override
            public void onRequestFailure(int errorCode, Object error) {

            }
        });
    }

    /**
     * Loads the cities of the given state id and selects the one whose display text equals the
     * stored city name after trimming that name. When none matches, the spinner keeps its default
     * first item.
     */
    private void fetchCities(String stateId) {
        UserProfileDataProvider.getInstance().getCitiesList(new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object data) {
                List<City> cities = (List<City>) data;
                ArrayAdapter adapter = new ArrayAdapter<City>(mContext, R.layout.spinner_dropdown_item, cities);


                spinnerCity.setAdapter(adapter);
                // The index from getPosition only feeds the log; the loop below picks the item by
                // comparing toString text.
                int index = adapter.getPosition(PreferenceManager.getCityName(mContext));
                Log.e("POSI_ADDR_OR", " = " + PreferenceManager.getCityName(mContext));
                Log.e("POSI_ADDR", " = " + index);

                // The loop stops at the first match, so with duplicate city names the earliest one
                // wins.
                for (int i = 0; i < adapter.getCount(); i++) {
                    if (PreferenceManager.getCityName(mContext).trim().equals(adapter.getItem(i).toString())) {
                        spinnerCity.setSelection(i);
                        break;
                    }
                }

            }

            @Override
            public void onRequestFailure(int errorCode, Object error) {

            }
        }, stateId);
    }

    /**
     * Rebuilds the dependant rows from scratch. removeAllViews runs first, so calling this with
     * the cached list and then the server list leaves one row per dependant, not two sets.
     */
    private void setupUserDependants(List<UserDependant> userDependants) {

        linLayDependants.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(mContext);
        Log.e("DEPENDANTS_LIST", " = " + userDependants.toString());
        Log.e("DEPENDANTS_SIZE", " = " + userDependants.size());
        for (final UserDependant userDependant : userDependants) {
            // Each row is inflated from each_dependant_item; its delete icon asks for confirmation
            // before deleting that row's dependant by id.
            final LinearLayout linearLayout = (LinearLayout) inflater.inflate(R.layout.each_dependant_item, null);
            ImageView tv_count = (ImageView) linearLayout.findViewById(R.id.tv_count);
            tv_count.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    new AlertDialog.Builder(mContext, R.style.MyDialogTheme)
                            .setIcon(R.drawable.delete)
                            .setTitle("Delete Dependant\n")
                            .setMessage("Are you sure you want to delete " + userDependant.getFirstName() + " " + userDependant.getLastName() + "...?")
                            .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // userDependant is final per loop pass, so each dialog deletes
                                    // the dependant of its own row.
                                    DeleteConfirm(userDependant.getId());
                                }
                            })
                            .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }).show();
                }
            });

            TextView tvFirstName = (TextView) linearLayout.findViewById(R.id.editTextFirstName);
            TextView tvLastName = (TextView) linearLayout.findViewById(R.id.editTextLastName);
            tvFirstName.setText(userDependant.getFirstName());
            tvLastName.setText(userDependant.getLastName());
            linLayDependants.addView(linearLayout);
        }
    }
    /**
     * Shows a blocking progress dialog held in the hideProgress field and asks DependantsAPI to
     * delete the dependant with this id. On success it asks the page listener to show the user
     * profile page again, using the number from Enums.Page.USER_PROFILE. On failure it only
     * dismisses the dialog and shows a toast.
     */
    private void DeleteConfirm(String depenId) {
        // This field is separate from the hideProgress() method used by the other requests; the
        // dialog it holds is dismissed in both callbacks.
        hideProgress = new ProgressDialog(mContext);
        hideProgress.setMessage("Deleting...please wait");
        hideProgress.show();
        title = getString(R.string.app_name);
        DependantsAPI.deleteDependants(mContext, depenId, new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object data) {
                hideProgress.dismiss();
                pageChangeListener.onPageChanged(Enums.Page.USER_PROFILE.getNumber(), null);
            }

            @Override
            public void onRequestFailure(int errorCode, Object error) {
                hideProgress.dismiss();
                Toast.makeText(mContext, "Something went wrong...please try again", Toast.LENGTH_SHORT).show();
            }
        });
    }
    /**
     * Binds every widget and wires its listener; clicks on the picture, dates, add-dependant, back
     * and update all go to onClick.
     */
    private void initUiElements(View rootView) {
        imageViewProfile = (CircleImageView) rootView.findViewById(R.id.imageViewProfile);
        imageViewProfile.setOnClickListener(this);
        editTextFirstName = (EditText) rootView.findViewById(R.id.editTextFirstName);
        editTextMiddleName = (EditText) rootView.findViewById(R.id.editTextMiddleName);
        editTextLastName = (EditText) rootView.findViewById(R.id.editTextLastName);
        textViewDOB = (TextView) rootView.findViewById(R.id.textViewDOB);
        textViewDOB.setOnClickListener(this);
        textViewAnniversary = (TextView) rootView.findViewById(R.id.textViewAnniversary);
        textViewAnniversary.setOnClickListener(this);
        radioGroupGender = (RadioGroup) rootView.findViewById(R.id.radioGroupGender);
        // Placeholder listener; onViewCreated installs the one that records gender.
        radioGroupGender.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

            }
        });
        radioButtonFemale = (RadioButton) rootView.findViewById(R.id.radioButtonFemale);
        radioButtonMale = (RadioButton) rootView.findViewById(R.id.radioButtonFemale);
        editTextMobileNo = (EditText) rootView.findViewById(R.id.editTextMobileNo);
        editTextAdditionalMobileNo = (EditText) rootView.findViewById(R.id.editTextAdditionalMobileNo);
        editTextEmailId = (EditText) rootView.findViewById(R.id.editTextEmailId);
        spinnerState = (Spinner) rootView.findViewById(R.id.spinnerState);
        spinnerCity = (Spinner) rootView.findViewById(R.id.spinnerCity);
        // Choosing a state saves its id and loads its cities. Any selection, including one made
        // when fetchStates sets the adapter and selection, runs this.
        spinnerState.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                State selectedState = (State) parent.getAdapter().getItem(position);
                PreferenceManager.setStateId(mContext, selectedState.getId());
                fetchCities(selectedState.getId());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                PreferenceManager.setStateId(mContext, PreferenceManager.getStateId(mContext));
            }
        });
        // Saving both id and name lets the update send the id and lets fetchCities reselect the
        // city by name.
        spinnerCity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                City selectedCity = (City) parent.getAdapter().getItem(position);
                PreferenceManager.setCityId(mContext, selectedCity.getId());
                PreferenceManager.setCityName(mContext, selectedCity.getName());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                PreferenceManager.setCityId(mContext, PreferenceManager.getCityId(mContext));
                PreferenceManager.setCityName(mContext, PreferenceManager.getCityName(mContext));

            }
        });
        linLayDependants = (LinearLayout) rootView.findViewById(R.id.linLayDependants);
        tb_1 = (TableLayout) rootView. findViewById(R.id.tb_1);
        bt_add_dependant = (TextView) rootView.findViewById(R.id.bt_add_dependant);
        bt_add_dependant.setOnClickListener(this);
        rootView.findViewById(R.id.buttonBack).setOnClickListener(this);
        rootView.findViewById(R.id.buttonUpdateProfile).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.bt_add_dependant:
                Log.e("DEPENDANT_SIZE", " = " + PreferenceManager.getDepeCount(mContext));
                // The count was saved by the last successful dependant fetch. Below five the add
                // dialog opens; at 5 or more a toast reports the maximum. parseInt throws if the
                // stored value is not a number.
                if (Integer.parseInt(PreferenceManager.getDepeCount(mContext)) < 5){
                    callLoginDialog();
                } else {
                    showToastShort(getString(R.string.max_user_dependants));
                }

                break;
            case R.id.buttonBack:
                getActivity().onBackPressed();
                break;
            case R.id.buttonUpdateProfile:
                // With no new upload during this visit msg is empty, so the picture name saved by
                // the last profile load is sent instead, keeping the current picture.
                if (msg.equals("") || msg.equals(null)) {
                    msg = PreferenceManager.getPic(mContext);
                    Log.e("FINAL_IMAGE_NAME", "" + msg);
                }
                // Only an all-clear validation sends the request. State and city come from
                // preferences, kept current by the spinner listeners, and gender from the radio
                // listener; the role and access token are also read from preferences.
                if (isValidUpdateRequest()) {
                    requestUpdate(new ProfileUpdateRequest(
                            editTextFirstName.getText().toString().trim(),
                            editTextMiddleName.getText().toString().trim(),
                            editTextLastName.getText().toString().trim(),
                            msg,
                            editTextMobileNo.getText().toString().trim(),
                            editTextAdditionalMobileNo.getText().toString().trim(),
                            PreferenceManager.getStateId(mContext),
                            PreferenceManager.getCityId(mContext),
                            editTextEmailId.getText().toString().trim(),
                            textViewDOB.getText().toString().trim(),
                            gender,
                            textViewAnniversary.getText().toString().trim(),
                            PreferenceManager.getUserRoll(mContext),
                            PreferenceManager.getAccessToken(mContext)
                    ));
                }
                break;
            case R.id.imageViewProfile:
                try {
                    // Opens a chooser over apps that can pick from the device's image store; the
                    // result returns to onActivityResult with REQUEST_CODE_PICK_FROM_GALLERY.
                    Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    startActivityForResult(Intent.createChooser(intent, "Choose your Profile Picture.."), REQUEST_CODE_PICK_FROM_GALLERY);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.textViewAnniversary:
                // Each date picker opens at today's date, not at the date already in the field.
                showDatePickerDialog(Calendar.getInstance(), textViewAnniversary);
                break;
            case R.id.textViewDOB:
                showDatePickerDialog(Calendar.getInstance(), textViewDOB);
                break;

        }

    }

    /**
     * Checks all five required fields before returning, so every empty one shows its error at once
     * rather than only the first. Middle name, anniversary and the additional number may be empty.
     * The result is read back from the fields' error state, so it is true only when none was
     * flagged. Only emptiness after trimming is checked.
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

        return editTextFirstName.getError() == null &&
                editTextLastName.getError() == null &&
                editTextEmailId.getError() == null &&
                editTextMobileNo.getError() == null &&
                textViewDOB.getError() == null;

    }

    /**
     * The picker's month is zero-based, as Calendar.MONTH is, so it is stored without adjustment;
     * the chosen date is then formatted with sdfDate into the given view. The calendar passed in
     * is changed in place.
     */
    private void showDatePickerDialog(final Calendar calendar, final TextView textView) {
        DatePickerDialog datePickerDialog = new DatePickerDialog(mContext, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                textView.setText(sdfDate.format(calendar.getTime()));
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // A gallery result is turned into a file path by reading the DATA column of the returned
        // content Uri; the path then feeds the crop and a preview load. Any exception, such as a
        // null cursor, is printed and the pick is dropped.
        if (requestCode == REQUEST_CODE_PICK_FROM_GALLERY) {
            if (resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
                try {
                    Uri selectedFile = data.getData();

                    String[] filePathColumn = {MediaStore.Images.Media.DATA};
                    Cursor cursor = mContext.getContentResolver().query(selectedFile, filePathColumn, null, null, null);
                    Log.e("selectedFilePath ", " :" + filePathColumn);
                    // The cursor must be moved to its first row before reading; the single
                    // requested column is looked up by name.
                    cursor.moveToFirst();

                    int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                    picturePath = cursor.getString(columnIndex);
                    Log.e("selectedFilePathNew ", " :" + picturePath);
                    cursor.close();

                    // The crop activity is started before the preview load, so the preview shows
                    // the uncropped image until the crop result replaces it.
                    performCrop(picturePath);

                    ImageUtils.loadImageWithGlide(mContext, picturePath, imageViewProfile);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // The cropped bitmap arrives in the "data" extra because performCrop asked for
        // return-data. When present it is shown and saved, and picturePath becomes the saved file.
        // When absent, picturePath still holds the picked file, and that file is uploaded. The
        // upload result becomes msg, the picture name sent on update.
        if (requestCode == REQUEST_CODE_CROP && resultCode == Activity.RESULT_OK) {
            Bundle extras = data != null ? data.getExtras() : null;
            Bitmap b = extras != null ? extras.getParcelable("data") : null;
            if (b != null) imageViewProfile.setImageBitmap(b);
            if (b != null) picturePath = ImageUtils.saveCropped(mContext, b, picturePath);
            AllFileUploads markFR = new AllFileUploads();
            Log.e("picturePath", "=>" + picturePath);
            // The uploader receives the local path and the folder name "usrprofiles".
            String single = markFR.uploadVideo(picturePath, "usrprofiles", "https://uploads.example/upload/");
            msg = single;
            System.out.println("Path_XXX = " + msg);
        }

        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * Starts the system crop action on the picked file with a 1:1 aspect ratio and a 280 by 280
     * output, asking for the bitmap back in the result extras. A device without an activity for
     * this action throws ActivityNotFoundException, which becomes a toast.
     */
    private void performCrop(String picUri) {
        try {
            //Start Crop Activity
            Intent cropIntent = new Intent("com.android.camera.action.CROP");
            // indicate image type and Uri
            File f = new File(picUri);
            Log.e("XXXXXXXXXX_f ", " :" + f);
            Uri contentUri = Uri.fromFile(f);
            cropIntent.setDataAndType(contentUri, "image/*");
            Log.e("XXXXXXXXXX_contentUri ", " :" + contentUri);
            // set crop properties
            cropIntent.putExtra("crop", "true");
            // indicate aspect of desired crop
            cropIntent.putExtra("aspectX", 1);
            cropIntent.putExtra("aspectY", 1);
            // indicate output X and Y
            cropIntent.putExtra("outputX", 280);
            cropIntent.putExtra("outputY", 280);
            // retrieve data on return
            cropIntent.putExtra("return-data", true);
            // start the activity - we handle returning in onActivityResult
            startActivityForResult(cropIntent, REQUEST_CODE_CROP);
        }
        // respond to users whose devices do not support the crop action
        catch (ActivityNotFoundException anfe) {
            // display an error message
            String errorMessage = getString(R.string.error_crop_options);
            showToastShort(errorMessage);
        }
    }

    /**
     * Shows a non-cancelable dialog for a new dependant. The EditText locals shadow the profile
     * fields of the same names, so they read the dialog's own inputs. Add sends a request only
     * when first and last name are both non-empty after trimming; otherwise the dialog closes with
     * nothing sent. The role is passed as the fixed "su" with the stored access token.
     */
    public void callLoginDialog() {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View subView = inflater.inflate(R.layout.popup_add_dependant, null);
        AlertDialog.Builder addDependantDialogBuilder = new AlertDialog.Builder(mContext);
        addDependantDialogBuilder.setView(subView);
        final EditText editTextFirstName = (EditText) subView.findViewById(R.id.editTextFirstName);
        final EditText editTextMiddleName = (EditText) subView.findViewById(R.id.editTextMiddleName);
        final EditText editTextLastName = (EditText) subView.findViewById(R.id.editTextLastName);
        final EditText editTextRelation = (EditText) subView.findViewById(R.id.editTextRelation);
        addDependantDialogBuilder
                .setCancelable(false)
                .setTitle("Add Dependant")
                .setMessage("(Maximum 5 Dependant)")
                .setPositiveButton("Add", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        if (!"".equals(editTextFirstName.getText().toString().trim()) && !"".equals(editTextLastName.getText().toString().trim())) {
                            requestDependant(new AddDependantRequest(
                                    editTextFirstName.getText().toString().trim(),
                                    editTextMiddleName.getText().toString().trim(),
                                    editTextLastName.getText().toString().trim(),
                                    editTextRelation.getText().toString().trim(),
                                    "su",
                                    PreferenceManager.getAccessToken(mContext)
                            ));
                        }
                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.cancel();
                    }
                });
        AlertDialog alertDialogBuilder = addDependantDialogBuilder.create();
        alertDialogBuilder.show();
    }

    /**
     * Sends the new dependant while the progress indicator is shown. On status "1" it shows the
     * success toast, starts MainActivity and finishes the host activity with a fade-out; any other
     * status only hides the progress. A null response or a failure shows the invalid-update
     * message.
     */
    private void requestDependant(AddDependantRequest request) {

        showProgress();

        DependantsAPI.requestAddDependant(mContext, request, new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object data) {

                hideProgress();
                AddDependantResponse addDependantResponse = (AddDependantResponse) data;
                if (addDependantResponse != null) {
                    Log.e("GETTING_UPDATE_s1", " = " + data.toString());
                    Log.e("GETTING_UPDATE_s2", " = " + data);
                    // getStatus must be non-null here; success is the string "1".
                    if (addDependantResponse.getStatus().equals("1")) {
                        showToastShort(getString(R.string.success_add_Dependant));
                        Intent intent1 = new Intent(getActivity(), MainActivity.class);
                        startActivity(intent1);
                        getActivity().finish();
                        getActivity().overridePendingTransition(0, R.anim.splash_fade_out);
                    }
                } else {
                    showToastShort(getString(R.string.invalid_update));
                }

            }

            @Override
            public void onRequestFailure(int errorCode, Object error) {

                Log.e("GETTING_UPDATE_f1", " = " + error.toString() + ", " + errorCode);
                Log.e("GETTING_UPDATE_f2", " = " + error);
                hideProgress();
                showToastShort(getString(R.string.invalid_update));
            }
        });

    }

    private boolean isValidAddDependantRequest() {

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

        return editTextFirstName.getError() == null &&
                editTextLastName.getError() == null;
    }

    /**
     * Follows the same flow as requestDependant for the profile update: on status "1" it shows the
     * success toast and starts MainActivity in place of the current activity, while other statuses
     * leave the form as it is.
     */
    private void requestUpdate(ProfileUpdateRequest request) {

        showProgress();

        UserUpdateAPI.requestUpdate(mContext, request, new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object data) {

                hideProgress();

                // A null response counts as failure and shows the invalid-update message, as a
                // transport failure does.
                ProfileUpdateResponse profileUpdateResponse = (ProfileUpdateResponse) data;
                if (profileUpdateResponse != null) {
                    Log.e("GETTING_UPDATE_s1", " = " + data.toString());
                    Log.e("GETTING_UPDATE_s2", " = " + data);
                    if (profileUpdateResponse.getStatus().equals("1")) {
                        showToastShort(getString(R.string.success_update_profile));
                        Intent intent1 = new Intent(getActivity(), MainActivity.class);
                        startActivity(intent1);
                        getActivity().finish();
                        getActivity().overridePendingTransition(0, R.anim.splash_fade_out);
                    }
                } else {
                    showToastShort(getString(R.string.invalid_update));
                }

            }

            @Override
            public void onRequestFailure(int errorCode, Object error) {

                Log.e("GETTING_UPDATE_f1", " = " + error.toString() + ", " + errorCode);
                Log.e("GETTING_UPDATE_f2", " = " + error);
                hideProgress();
                showToastShort(getString(R.string.invalid_update));
            }
        });

    }
}
