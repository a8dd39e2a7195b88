/*
 * Shows one employee's profile, lets the user edit it and send it back, and manages that
 * employee's skills and deletion. onViewCreated binds the views and then starts six asynchronous
 * loads: profile, states, in-time slots, out-time slots, skills, and colours once the profile
 * arrives. Each callback fills a spinner or the form. The profile callback also stores in/out
 * time, city and colour text in fields so that whichever load finishes later can preselect the
 * matching spinner item. Spinner listeners and the picture upload write into string fields and
 * preferences, and the update button reads all of them into one request.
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
import android.widget.CheckBox;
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
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.raldetor.ultrabusiness.R;
import com.raldetor.ultrabusiness.activity.MyEmployeeTab;
import com.raldetor.ultrabusiness.dataproviders.DependantsDataProvider;
import com.raldetor.ultrabusiness.dataproviders.UserProfileDataProvider;
import com.raldetor.ultrabusiness.listener.PageChangeListener;
import com.raldetor.ultrabusiness.listener.ResponseStatusListener;
import com.raldetor.ultrabusiness.manager.PreferenceManager;
import com.raldetor.ultrabusiness.model.City;
import com.raldetor.ultrabusiness.model.ColorEmployees;
import com.raldetor.ultrabusiness.model.EmployeeListModel;
import com.raldetor.ultrabusiness.model.EmployeeSkills;
import com.raldetor.ultrabusiness.model.InOutTimeSlots;
import com.raldetor.ultrabusiness.model.InOutTimeSlotsTwo;
import com.raldetor.ultrabusiness.model.Skill;
import com.raldetor.ultrabusiness.model.State;
import com.raldetor.ultrabusiness.model.request.AddSkillRequest;
import com.raldetor.ultrabusiness.model.request.UpdateEmpRequest;
import com.raldetor.ultrabusiness.model.response.AddCustResponse;
import com.raldetor.ultrabusiness.model.response.AddDependantResponse;
import com.raldetor.ultrabusiness.model.response.EmpDeleteResponse;
import com.raldetor.ultrabusiness.network.apis.CustomerAPI;
import com.raldetor.ultrabusiness.network.apis.DependantsAPI;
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
 * A single fragment instance keeps the current edit state in its string fields between the
 * listeners, the dialogs and the update button, so those fields must stay instance fields rather
 * than locals.
 */
public class EmployeeProfileFragment extends BaseFragment implements View.OnClickListener {


    private TextView emp_name;
    View v;
    PageChangeListener pageChangeListener;
    private LinearLayout mContainerView;

    /**
     * Log tag used only by the Log.d calls in this class.
     */
    public static final String TAG = "TAG";

    /**
     * Request codes passed to startActivityForResult; onActivityResult tells the gallery result
     * (101) from the crop result (102) by comparing against these two values.
     */
    private static final int REQUEST_CODE_PICK_FROM_GALLERY = 101;
    private static final int REQUEST_CODE_CROP = 102;
    private CheckBox cb_manager;
    private CircleImageView imageViewProfile;

    private ImageView iv_delete_cust;

    private RadioGroup radioGroupGender;
    private RadioButton radioButtonMale;
    private RadioButton radioButtonFemale;

    private EditText editTextFirstName;
    private EditText editTextMiddleName;
    private EditText editTextLastName;
    private TextView textViewDOB;
    private EditText editTextMobileNo;
    private EditText editTextAdditionalMobileNo;
    private EditText editTextEmailId;
    private EditText editTextAddr1;
    private EditText editTextAddr2;
    private Spinner spinnerState;
    private Spinner spinnerCity;
    private EditText editTextPincode;
    private EditText editTextReffBy;
    private Spinner spinnerColor;

    private TextView textViewJoinDate;
    private TextView tv_EndDate;
    private Spinner spinnerWeeklyLeave;

    private TextView bt_add_dependant;
    private LinearLayout linLayDependants;
    /**
     * progressDialog covers the profile load and the update request, while hideProgress covers
     * skill add, skill delete and employee delete; each use replaces the previous dialog object
     * before showing it.
     */
    ProgressDialog progressDialog, hideProgress;
    TableLayout tb_1;

    /**
     * Both of these are Spinners despite their names: the first holds in-time slots
     * (InOutTimeSlots) and the second out-time slots (InOutTimeSlotsTwo).
     */
    private Spinner textViewInTime, tv_out_time;
    private TextView tvnot;

    /**
     * Takes no arguments and puts nothing into a Bundle; the employee to show is taken from
     * PreferenceManager when the view is created.
     */
    public static EmployeeProfileFragment newInstance() {
        EmployeeProfileFragment userProfileFragment = new EmployeeProfileFragment();
        return userProfileFragment;
    }

    /**
     * Used for all three date fields. DatePickerDialog reports months from zero, so day 5 with
     * month index 2 is formatted as "05-03-" followed by the four-digit year.
     */
    private SimpleDateFormat sdfDate = new SimpleDateFormat("dd-MM-yyyy");
    /**
     * Shared edit state. msg holds the uploaded image name, or the stored picture name as a
     * fallback. inTime, outTime, weekDays, gender and color_code carry the spinner and radio
     * choices into the update request. inTimeData, outTimeData, state_id and city_id hold the
     * profile's values for preselection. skill_id and itemProffi feed the add-skill dialog.
     */
    String img = "", picturePath = "", skill_id = "", itemProffi = "", msg = "", gender = "", weekDays = "",
            state_id = "", city_id = "", weekDay = "", inTime = "", outTime = "", inTimeData = "", outTimeData = "", color_code = "";
    /**
     * Filled from string-array resources in initUiElements and callLoginDialog; the weekly-leave
     * indexes used later depend on the order of that resource.
     */
    String[] weekly_leave, proffi_level;

    private  List<EmployeeSkills> userDependants = new ArrayList<>();

    public EmployeeProfileFragment() {
        // Required empty public constructor
    }

    /**
     * Inflates the layout without a parent, so the view is not attached here; the fragment manager
     * attaches the returned view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_emp_profile, null);
    }

    /**
     * initUiElements has to run first because every request callback below writes into the views
     * it looks up. The five requests run in parallel and can answer in any order. The preselection
     * code in setDataDirectly and in the slot callbacks is written so that either order ends with
     * the right item chosen.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initUiElements(view);
        getUserData();
        fetchStates();
        fetchInOutTimeSlot();
        fetchInOutTimeSlot1();
        getSkillsList();

    }

    /**
     * Stores nothing beyond the default, so on recreation every value is loaded again from the
     * server by onViewCreated.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * Finds every view, sets click targets on this fragment, and installs the listeners that copy
     * spinner and radio choices into the shared string fields. It also fills the weekly-leave
     * spinner and selects the week off saved in preferences.
     */
    private void initUiElements(View view) {

        cb_manager = view.findViewById(R.id.cb_manager);
        emp_name = view.findViewById(R.id.emp_name);
        // The empty-string prefix turns the stored name into text, so a null value is shown as the
        // word "null".
        emp_name.setText(""+PreferenceManager.getTempEmpName(getContext()));
        tvnot = view.findViewById(R.id.tvnot);

        bt_add_dependant = view.findViewById(R.id.bt_add_dependant);
        bt_add_dependant.setOnClickListener(this);

        textViewJoinDate = view.findViewById(R.id.textViewJoinDate);
        tv_EndDate = view.findViewById(R.id.tv_EndDate);
        iv_delete_cust = view.findViewById(R.id.iv_delete_cust);
        iv_delete_cust.setOnClickListener(this);

        imageViewProfile = view.findViewById(R.id.imageViewProfile);
        imageViewProfile.setOnClickListener(this);

        editTextFirstName = view.findViewById(R.id.editTextFirstName);
        editTextMiddleName = view.findViewById(R.id.editTextMiddleName);
        editTextLastName = view.findViewById(R.id.editTextLastName);
        editTextAddr1 = view.findViewById(R.id.editTextAddr1);
        editTextAddr2 = view.findViewById(R.id.editTextAddr2);
        editTextPincode = view.findViewById(R.id.editTextPincode);
        editTextReffBy = view.findViewById(R.id.editTextReffBy);

        textViewDOB = view.findViewById(R.id.textViewDOB);
        textViewInTime = view.findViewById(R.id.textViewInTime);
        tv_out_time = view.findViewById(R.id.tv_out_time);
        textViewDOB.setOnClickListener(this);

        textViewJoinDate.setOnClickListener(this);
        tv_EndDate.setOnClickListener(this);

        // The manager checkbox is looked up but hidden on this screen, so its state is never read
        // by the update path.
        cb_manager.setVisibility(View.GONE);


        radioGroupGender = view.findViewById(R.id.radioGroupGender);
        // Maps the checked button to the gender code sent in the update. clearCheck reports an id
        // of -1, which matches neither branch, so gender then keeps whatever value it had before.
        radioGroupGender.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(checkedId == R.id.radioButtonMale)
                    gender = "m";
                else if(checkedId == R.id.radioButtonFemale)
                    gender = "f";
            }
        });
        radioButtonFemale = view.findViewById(R.id.radioButtonFemale);
        radioButtonMale = view.findViewById(R.id.radioButtonFemale);

        editTextMobileNo = view.findViewById(R.id.editTextMobileNo);
        editTextAdditionalMobileNo = view.findViewById(R.id.editTextAdditionalMobileNo);
        editTextEmailId = view.findViewById(R.id.editTextEmailId);
        spinnerState = view.findViewById(R.id.spinnerState);
        // The state spinner cannot be changed by the user; its item is chosen only by code
        // (fetchStates and setDataDirectly).
        spinnerState.setEnabled(false);
        spinnerCity = view.findViewById(R.id.spinnerCity);
        spinnerColor = view.findViewById(R.id.spinnerColor);
        // Writes the chosen entry's code into color_code. Android also calls this for selections
        // made by code and for the first item after an adapter is set, so color_code follows
        // whatever the spinner currently shows.
        spinnerColor.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                ColorEmployees stateId = (ColorEmployees) adapterView.getAdapter().getItem(i);
                color_code = stateId.getX_CCODE();
                Log.e("SELECTED_COLOR_CODE", " = "+color_code);

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        spinnerWeeklyLeave = view.findViewById(R.id.spinnerWeeklyLeave);

        // Any selection, including the one made in fetchStates right after the adapter is set,
        // saves the state id and reloads the city list. The chosen State object is not used for
        // either step.
        spinnerState.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                State stateId = (State) adapterView.getAdapter().getItem(i);
                // the state id is fixed to "21"
                PreferenceManager.setStateId(getContext(), "21");
                fetchCities("21");

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                // With nothing selected, the employee's saved state id is copied into the general
                // state id preference.
                PreferenceManager.setStateId(getContext(), PreferenceManager.getEmpStateId(getContext()));
            }
        });

        // The update request reads the city id from preferences rather than from the spinner. This
        // listener is the only link between the visible city and what gets sent.
        spinnerCity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                City city = (City) adapterView.getAdapter().getItem(i);
                PreferenceManager.setEmpCityId(getContext(), city.getId());
                PreferenceManager.setEmpCityName(getContext(), city.getName());
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                // Writes back the values already stored, so the previous city id and name stay as
                // they are.
                PreferenceManager.setEmpCityId(getContext(), PreferenceManager.getEmpCityId(getContext()));
                PreferenceManager.setEmpCityName(getContext(), PreferenceManager.getEmpCityName(getContext()));
            }
        });

        // inTime is what the update request sends; it is the from_time of the slot currently
        // shown, not the profile value held in inTimeData.
        textViewInTime.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                InOutTimeSlots inOutTimeSlots = (InOutTimeSlots) adapterView.getAdapter().getItem(i);
                inTime = inOutTimeSlots.getfrom_time();
                Log.e("SELECTED_ID_IN", " = "+inTime);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Mirrors the in-time listener: outTime takes the chosen slot's to_time and is sent in the
        // update request.
        tv_out_time.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                InOutTimeSlotsTwo inOutTimeSlotsTwo = (InOutTimeSlotsTwo) adapterView.getAdapter().getItem(i);
                outTime = inOutTimeSlotsTwo.getto_time();
                Log.e("SELECTED_ID_OUT", " = "+outTime);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        // Positions 0 to 6 below stand for Sunday to Saturday, and 7 is used for any other text.
        // The mapping holds only while R.array.weekDays keeps that order and has at least eight
        // entries.
        weekly_leave = getResources().getStringArray(R.array.weekDays);
        ArrayAdapter<String> weekLeave = new ArrayAdapter<String>(
                getContext(), R.layout.spinner_dropdown_item, weekly_leave);
        spinnerWeeklyLeave.setAdapter(weekLeave);

        // Runs only when a week off is stored. A known day is selected and the spinner is locked
        // so it cannot be changed. Any other text selects position 7 and leaves it editable. An
        // exception here, for example from a null preference or a position past the end, is
        // swallowed, and the spinner keeps its default selection.
        try {
        if(!PreferenceManager.getWeekOff(getContext()).equals("") || !PreferenceManager.getWeekOff(getContext()).equals("")){
            if(PreferenceManager.getWeekOff(getContext()).equals("Sunday")){
                spinnerWeeklyLeave.setSelection(0);
                spinnerWeeklyLeave.setEnabled(false);
            }else if(PreferenceManager.getWeekOff(getContext()).equals("Monday")){
                spinnerWeeklyLeave.setSelection(1);
                spinnerWeeklyLeave.setEnabled(false);
            }else if(PreferenceManager.getWeekOff(getContext()).equals("Tuesday")){
                spinnerWeeklyLeave.setSelection(2);
                spinnerWeeklyLeave.setEnabled(false);
            } else if(PreferenceManager.getWeekOff(getContext()).equals("Wednesday")){
                spinnerWeeklyLeave.setSelection(3);
                spinnerWeeklyLeave.setEnabled(false);
            }else if(PreferenceManager.getWeekOff(getContext()).equals("Thursday")){
                spinnerWeeklyLeave.setSelection(4);
                spinnerWeeklyLeave.setEnabled(false);
            }else if(PreferenceManager.getWeekOff(getContext()).equals("Friday")){
                spinnerWeeklyLeave.setSelection(5);
                spinnerWeeklyLeave.setEnabled(false);
            }else if(PreferenceManager.getWeekOff(getContext()).equals("Saturday")){
                spinnerWeeklyLeave.setSelection(6);
                spinnerWeeklyLeave.setEnabled(false);
            }else {
                spinnerWeeklyLeave.setSelection(7);
            }
        }} catch (Exception e){

        }

        // Stores the shown text of the chosen day, such as "Monday", which goes straight into the
        // update request.
        spinnerWeeklyLeave.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                weekDays = adapterView.getItemAtPosition(i).toString();
                Log.e("WEEK_DAY", " = "+weekDays);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        linLayDependants = view.findViewById(R.id.linLayDependants);

        tb_1 = view.findViewById(R.id.tb_1);

        // The update button shares this fragment's onClick with the other clickable views, and the
        // switch there routes on the view id.
        view.findViewById(R.id.buttonUpdateProfile).setOnClickListener(this);
    }

    /**
     * Single click handler for the update button, picture, delete icon, add-skill button and the
     * three date fields; ids not listed fall through with no action.
     */
    @Override
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.buttonUpdateProfile:

                    Log.e("FINAL_IMAGE_NAME1", ""+msg);

                // When no new picture was uploaded, msg is still empty. It then takes the picture
                // name saved by setDataDirectly, so the update keeps the existing image instead of
                // clearing it.
                if (msg.equals("") || msg.equals(null) || msg.isEmpty()) {
                    msg = PreferenceManager.getEmpPic(getContext());
                    Log.e("FINAL_IMAGE_NAME2", ""+msg);
                }

                // Validation shows field errors itself; when it fails, nothing is sent and the
                // errors stay visible on the fields.
                if (isValidUpdateRequest()) {
                    // Arguments are positional and must follow the UpdateEmpRequest constructor
                    // order exactly. The values "Single", "su" and "y" are sent unchanged on every
                    // update, and the city id comes from preferences as set by the city spinner
                    // listener.
                    requestUpdate(new UpdateEmpRequest(editTextFirstName.getText().toString().trim(),
                            editTextMiddleName.getText().toString().trim(),
                            editTextLastName.getText().toString().trim(),
                            textViewDOB.getText().toString().trim(),
                            gender, editTextMobileNo.getText().toString().trim(),
                            editTextAdditionalMobileNo.getText().toString().trim(),
                            editTextEmailId.getText().toString().trim(),
                            editTextAddr1.getText().toString().trim(),
                            editTextAddr2.getText().toString().trim(), "21", PreferenceManager.getEmpCityId(getContext()), // state id is fixed to "21"
                            editTextPincode.getText().toString().trim(),
                            editTextReffBy.getText().toString().trim(),
                            msg, "Single", weekDays,
                            inTime, outTime, textViewJoinDate.getText().toString().trim(),
                            tv_EndDate.getText().toString().trim(), "su",
                            PreferenceManager.getAccessToken(getContext()), PreferenceManager.getEmpID(getContext()), "y", color_code)
                    );
                }
                break;

            // Opens a chooser over the gallery; the chosen image comes back in onActivityResult
            // with request code 101. Failures to start are only printed.
            case R.id.imageViewProfile:

                try {
                    Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    startActivityForResult(Intent.createChooser(intent, "Choose employee Profile Picture.."), REQUEST_CODE_PICK_FROM_GALLERY);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            // Asks for confirmation first; only the Yes button calls DeleteConfirm, with the
            // employee id taken from preferences at the moment of the click.
            case R.id.iv_delete_cust:
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(getContext(), R.style.MyDialogTheme);
                builder.setIcon(R.drawable.delete)
                        .setTitle("Delete Customer")
                        .setMessage("Are you sure you want to delete Customer...?")
                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                DeleteConfirm(PreferenceManager.getEmpID(getContext()));
                            }
                        })
                        .setNegativeButton("No", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int i) {
                                dialog.dismiss();
                            }
                        })
                        .show();

                break;
            case R.id.bt_add_dependant:
                callLoginDialog();
                break;

            // Each picker opens at today's date because a new Calendar is created per click, not
            // at the date already shown in the field.
            case R.id.textViewDOB:
                showDatePickerDialog(Calendar.getInstance(), textViewDOB);
                break;

            case R.id.textViewJoinDate:
                showDatePickerDialog(Calendar.getInstance(), textViewJoinDate);
                break;

            case R.id.tv_EndDate:
                showDatePickerDialog(Calendar.getInstance(), tv_EndDate);
                break;
        }
    }


    /**
     * Loads the skills of the employee whose id is in preferences and redraws the skill rows. On
     * failure the toast shows the numeric text exactly as written.
     */
    private void getSkillsList() {

        DependantsDataProvider.getInstance().getEmpSkills(new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object data) {
                List<EmployeeSkills> dependantsList = (List<EmployeeSkills>) data;
                setupUserDependants(dependantsList);
            }

            @Override
            public void onRequestFailure(int statusCode, Object data) {
                Log.e("Dependant_RESPO_3", statusCode +" ,"+data);
                Toast.makeText(getContext(), "2131689651", Toast.LENGTH_SHORT).show();
            }
        }, PreferenceManager.getEmpID(getContext()));


    }

    /**
     * Clears the container and then inflates one row per skill, so calling it again replaces all
     * rows instead of adding to them. The parameter hides the field of the same name. An empty
     * list leaves the container empty.
     */
    private void setupUserDependants(List<EmployeeSkills> userDependants) {

        linLayDependants.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        LinearLayout dependantLayout;

        TextView tvSkillName;
        TextView tvSrNo;
        TextView tvProficiencyLevel;

        Log.e("DEPENDANTS_LIST", " = "+userDependants.toString());
        Log.e("DEPENDANTS_SIZE", " = "+userDependants.size());
        int i = 1;
        for (final EmployeeSkills deps : userDependants) {
            dependantLayout = (LinearLayout) inflater.inflate(R.layout.each_skill_item, null);
            // add the skill details
            ImageView iv_delete_skill = dependantLayout.findViewById(R.id.tv_count);
            iv_delete_skill.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View view) {
                    new androidx.appcompat.app.AlertDialog.Builder(getContext(), R.style.MyDialogTheme)
                            .setIcon(R.drawable.delete)
                            .setTitle("Delete Skill\n")
                            .setMessage("Are you sure you want to delete "+ deps.getX_SKNAME()+" skill+...?")
                            .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    SkillDeleteConfirm(deps.getX_SKPKID());
                                }
                            })
                            .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int i) {
                                    dialog.dismiss();
                                }
                            })
                            .show();
                }
            });
            tvSkillName = dependantLayout.findViewById(R.id.spinnerSkill);
            tvSkillName.setText(deps.getX_SKNAME());
            // Maps stored codes to labels ("l2" becomes "Level 2"). Any other code leaves the text
            // from the row layout unchanged.
            if(deps.getX_SKPROFC().equals("l1")){
                tvProficiencyLevel = dependantLayout.findViewById(R.id.spinnerProff);
                tvProficiencyLevel.setText("Level 1");
            }else if(deps.getX_SKPROFC().equals("l2")){
                tvProficiencyLevel = dependantLayout.findViewById(R.id.spinnerProff);
                tvProficiencyLevel.setText("Level 2");
            }else if(deps.getX_SKPROFC().equals("l3")){
                tvProficiencyLevel = dependantLayout.findViewById(R.id.spinnerProff);
                tvProficiencyLevel.setText("Level 3");
            }

            // Rows are numbered from 1. i stops growing at the list size, which is also the last
            // row, so a list of 3 is numbered 1, 2, 3.
            tvSrNo = dependantLayout.findViewById(R.id.srNo);
            tvSrNo.setText(String.valueOf(i));
            if (i < userDependants.size()) {
                i++;
            }
            linLayDependants.addView(dependantLayout);
        }
    }

    /**
     * Deletes one skill by its row key. On success the screen is rebuilt by starting MyEmployeeTab
     * again and finishing the current activity, with a fade-out animation. On failure only the
     * progress dialog is closed.
     */
    private void SkillDeleteConfirm(final String skrowId){

        hideProgress = new ProgressDialog(getContext());
        hideProgress.setMessage("Deleting...please wait");
        hideProgress.show();
        getString(R.string.app_name);
        DependantsAPI.deleteSkill(getContext(), skrowId, new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object data) {
                    hideProgress.dismiss();
                    startActivity(new Intent(getActivity(), MyEmployeeTab.class));
                    getActivity().finish();
                    getActivity().overridePendingTransition(0, R.anim.splash_fade_out);
            }
            @Override
            public void onRequestFailure(int statusCode, Object data) {
                // hide progress dialog
                hideProgress.dismiss();
            }
        });
    }

    /**
     * Sends the delete for the given employee id. The stored employee id is removed as soon as any
     * response arrives, before its status is checked. Status "1" leaves the screen by popping the
     * back stack. Status "0" shows the server message. Any other status dismisses nothing and
     * shows nothing.
     */
    private void DeleteConfirm(final String Empid){

        hideProgress = new ProgressDialog(getContext());
        hideProgress.setMessage("Deleting...please wait");
        hideProgress.show();
        CustomerAPI.deleteEmployee(getContext(), Empid, new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object data) {

                EmpDeleteResponse response = (EmpDeleteResponse) data;

                PreferenceManager.removeEmpId(getContext());

                if (response.getStatus().equals("1")) {
                    Toast.makeText(getContext(), ""+response.getMsg(), Toast.LENGTH_SHORT).show();
                    hideProgress.dismiss();
                    EmployeeProfileFragment addEmployeeFragment = EmployeeProfileFragment.newInstance();
                    FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                    FragmentTransaction fragTransaction = fragmentManager.beginTransaction();
                    fragTransaction.remove(addEmployeeFragment);
                    fragTransaction.commit();
                    // Popping the back stack is what returns the user to the previous screen after
                    // the delete.
                    fragmentManager.popBackStack(); // pop off the backstack
                }


                if (response.getStatus().equals("0")) {
                    hideProgress.dismiss();
                    Toast.makeText(getContext(), ""+response.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onRequestFailure(int statusCode, Object data) {
                // hide progress dialog
                hideProgress.dismiss();
                Toast.makeText(getContext(), "Error occurred while deleting Employee.", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Builds and shows the add-skill dialog. The skill list loads asynchronously, so the dialog
     * can appear with an empty skill spinner that fills in when the response arrives. The choices
     * reach the request only through the skill_id and itemProffi fields that the two listeners
     * set.
     */
    public void callLoginDialog() {
        LayoutInflater layoutInflaterAndroid = LayoutInflater.from(getContext());
        View mView = layoutInflaterAndroid.inflate(R.layout.popup_add_skills, null);
        AlertDialog.Builder alertDialogBuilderUserInput = new AlertDialog.Builder(getContext());
        alertDialogBuilderUserInput.setView(mView);

        final Spinner spinnerSkill = mView.findViewById(R.id.spinnerSkill);
        Spinner spinnerProff = mView.findViewById(R.id.spinnerProff);

        UserProfileDataProvider.getInstance().getSkillsList(
                new ResponseStatusListener() {
                    @Override
                    public void onRequestSuccess(Object data) {
                        List<Skill> employeeList = (List<Skill>) data;

                        // Each Skill is shown through its toString, and its id is read back by the
                        // selection listener below.
                        spinnerSkill.setAdapter(new ArrayAdapter<Skill>(getContext(), R.layout.spinner_dropdown_item, employeeList));
                    }

                    @Override
                    public void onRequestFailure(int statusCode, Object data) {
                    }
                });

        spinnerSkill.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                Skill skillId = (Skill) adapterView.getAdapter().getItem(i);
                skill_id = skillId.getId();
                Log.e("Skill_Id", " = "+skill_id);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                // Falls back to the first skill's id; this assumes the adapter already has at
                // least one item.
                Skill skillId = (Skill) adapterView.getAdapter().getItem(0);
                skill_id = skillId.getId();
            }
        });

       proffi_level = getResources().getStringArray(R.array.profficiency_level);
        ArrayAdapter<String> levels = new ArrayAdapter<>(
                getContext(), R.layout.spinner_dropdown_item, proffi_level);
        spinnerProff.setAdapter(levels);

        // Turns the shown label into the code the server expects, for example "Level 3" becomes
        // "l3". A label outside the three cases is sent as it is shown.
        spinnerProff.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                itemProffi = parent.getItemAtPosition(pos).toString();
                if(itemProffi.equals("Level 1")){
                    itemProffi = "l1";
                }else if(itemProffi.equals("Level 2")){
                    itemProffi = "l2";
                } else if(itemProffi.equals("Level 3")){
                    itemProffi = "l3";
                }
            }

            public void onNothingSelected(AdapterView<?> parent) {
                // Unlike onItemSelected, this keeps the first entry's shown text without turning
                // it into an l-code.
                itemProffi = parent.getItemAtPosition(0).toString();
            }
        });

        // Runs while the dialog is being built, before the user picks anything, so it logs the
        // values left from any earlier dialog or the empty defaults.
        Log.e("Skill_PRO_Id", " = "+skill_id+ " == "+itemProffi);

        // set dialog message
        alertDialogBuilderUserInput
                .setCancelable(false)
                .setTitle("Add Skill")
                .setMessage("(Maximum 5 Skill)")
                .setPositiveButton("Add", new DialogInterface.OnClickListener() {
                    // Reads skill_id and itemProffi at the moment Add is pressed. If no selection
                    // event has fired in this dialog, they still hold earlier values, or empty
                    // strings on the first use.
                    public void onClick(DialogInterface dialog, int id) {
                        requestSkill(new AddSkillRequest(
                                PreferenceManager.getEmpID(getContext()), skill_id, itemProffi, "su", PreferenceManager.getAccessToken(getContext()))
                        );
                    }
                })
                .setNegativeButton("Cancel",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });

        // create alert dialog
        AlertDialog alertDialogAndroid = alertDialogBuilderUserInput.create();
        // show alert dialog
        alertDialogAndroid.show();

    }

    /**
     * Sends one skill for the current employee with the stored access token. Status "1" shows a
     * toast and restarts MyEmployeeTab so the list reloads. Another status closes the dialog
     * without a message. A null response shows an error toast.
     */
    private void requestSkill(AddSkillRequest addSkillRequest) {
        // show progress dialog
        hideProgress = new ProgressDialog(getContext());
        hideProgress.setMessage("Adding Skill...please wait");
        hideProgress.show();

        DependantsAPI.requestAddSkill(getContext(), addSkillRequest, new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object data) {
                // dismiss progress dialog
                hideProgress.dismiss();
                AddDependantResponse addDependantResponse = (AddDependantResponse) data;
                if (addDependantResponse != null) {
                    if (addDependantResponse.getStatus().equals("1")) {
                        Toast.makeText(getContext(), "Skill Added successfully", Toast.LENGTH_SHORT).show();
                        startActivity(new Intent(getActivity(), MyEmployeeTab.class));
                        getActivity().finish();
                        getActivity().overridePendingTransition(0, R.anim.splash_fade_out);
                    }

                } else {
                    Toast.makeText(getContext(), "Error occurred while adding skill, please try again later.", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onRequestFailure(int statusCode, Object data) {
                // dismiss progress dialog
                hideProgress.dismiss();
                Toast.makeText(getContext(), "2131689784", Toast.LENGTH_SHORT).show();

            }
        });
    }

    /**
     * Fills the state spinner and selects position 20, the twenty-first entry. That selection
     * fires the state listener, which in turn loads the cities. A list shorter than 21 entries
     * cannot be selected at that index.
     */
    private void fetchStates() {

        UserProfileDataProvider.getInstance().getStatesList(
                new ResponseStatusListener() {
                    @Override
                    public void onRequestSuccess(Object data) {

                        List<State> stateList = (List<State>) data;

                        spinnerState.setAdapter(new ArrayAdapter<State>(getContext(), R.layout.spinner_dropdown_item,  stateList));
                        try {
                            spinnerState.setSelection(20);
                        } catch (Exception e){
                            spinnerState.setSelection(20);
                        }
                    }

                    @Override
                    public void onRequestFailure(int statusCode, Object data) {
                    }
                });
    }

    /**
     * An empty id selects the first entry. Otherwise the index comes from the state id stored in
     * preferences, not from the argument: a stored "21" selects position 20. A non-numeric stored
     * id throws NumberFormatException.
     */
    private void setSpinnerState(String stateId) {

        if (stateId.equals(null))
            spinnerState.setSelection(0);
        else if (stateId.isEmpty())
            spinnerState.setSelection(0);
        else
            spinnerState.setSelection(Integer.parseInt(PreferenceManager.getStateId(getContext()))-1);
    }

    /**
     * Loads the cities for the given state and then selects the first entry whose shown text
     * equals city_id, which setDataDirectly fills with the profile's city name. spinnerPosition is
     * computed only for logging. With no match the spinner keeps its default first item, and an
     * exception selects position 0.
     */
    private void fetchCities(String stateId) {

        UserProfileDataProvider.getInstance().getCitiesList(
                new ResponseStatusListener() {
                    @Override
                    public void onRequestSuccess(Object data) {

                        List<City> cityList = (List<City>) data;
                        ArrayAdapter<City> retAdapter = new ArrayAdapter<City>(getContext(), R.layout.spinner_dropdown_item, cityList);
                        spinnerCity.setAdapter(retAdapter);

                        try {
                            int spinnerPosition = getInTimeId(spinnerCity,city_id);
                            Log.e("POSI_ADDR_OR", " = "+city_id);
                            Log.e("POSI_ADDR", " = "+spinnerPosition);
                            for(int i=0; i<retAdapter.getCount();i++){
                                if(city_id.equals(retAdapter.getItem(i).toString())){
                                    spinnerCity.setSelection(i);
                                    break;
                                }

                            }
                        } catch (Exception e){
                            spinnerCity.setSelection(0);
                        }
                    }

                    @Override
                    public void onRequestFailure(int statusCode, Object data) {
                    }
                }, stateId);
    }

    /**
     * Requires first name, last name and mobile number, setting or clearing each field's error.
     * Email and birth date are also checked in the return value but are not set here, so they pass
     * unless an error was placed on them elsewhere.
     */
    private boolean isValidUpdateRequest() {
        if (TextUtils.isEmpty(editTextFirstName.getText().toString().trim()))
            editTextFirstName.setError(getString(R.string.error_invalid_first_name));
        else
            editTextFirstName.setError(null);

        if (TextUtils.isEmpty(editTextLastName.getText().toString().trim()))
            editTextLastName.setError(getString(R.string.error_invalid_last_name));
        else
            editTextLastName.setError(null);

        if (TextUtils.isEmpty(editTextMobileNo.getText().toString().trim()))
            editTextMobileNo.setError(getString(R.string.error_invalid_mobile_no));
        else
            editTextMobileNo.setError(null);

        return (editTextFirstName.getError() == null &&
                editTextLastName.getError() == null &&
                editTextEmailId.getError() == null &&
                editTextMobileNo.getError() == null &&
                textViewDOB.getError() == null);
    }

    /**
     * Sends the update with its own progress dialog. On status "1" it clears the cached customer
     * id and the employee picture, time, state and city preferences, then pops the back stack. On
     * status "0" it only shows the server message. A null response or a failure shows the
     * invalid-update message.
     */
    private void requestUpdate(UpdateEmpRequest updateCustRequest) {
        // show progress dialog
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Updating...please wait");
        progressDialog.show();
        UserUpdateAPI.requestEmployeeUpdate(getContext(), updateCustRequest, new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object data) {
                // dismiss progress dialog
                progressDialog.dismiss();
                AddCustResponse userProfileResponse = (AddCustResponse) data;

                if (userProfileResponse != null) {

                    Log.e("GETTING_UPDATE_s1", " = "+data.toString());
                    Log.e("GETTING_UPDATE_s2", " = "+data);

                    if (userProfileResponse.getStatus().equals("1")) {
                        // These removals make the next profile screen read fresh values instead of
                        // the ones cached for this employee.
                        PreferenceManager.removeCustId(getContext());
                        Toast.makeText(getContext(), ""+userProfileResponse.getMessage(), Toast.LENGTH_SHORT).show();
                        PreferenceManager.removeEmpPic(getContext());
                        PreferenceManager.removeEmpInTime(getContext());
                        PreferenceManager.removeEmpOutTime(getContext());
                        PreferenceManager.removeEmpStateId(getContext());
                        PreferenceManager.removeEmpCityId(getContext());
                        PreferenceManager.removeEmpCityName(getContext());
                        EmployeeProfileFragment addEmployeeFragment = EmployeeProfileFragment.newInstance();
                        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                        FragmentTransaction fragTransaction = fragmentManager.beginTransaction();
                        fragTransaction.remove(addEmployeeFragment);
                        fragTransaction.commit();
                        fragmentManager.popBackStack(); // pop off the backstack
                    } else if (userProfileResponse.getStatus().equals("0")) {
                        Toast.makeText(getContext(), ""+userProfileResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // dismiss progress dialog
                    progressDialog.dismiss();
                    Toast.makeText(getContext(), ""+getString(R.string.invalid_update), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onRequestFailure(int statusCode, Object data) {
                Log.e("GETTING_UPDATE_f1", " = "+data.toString()+ ", "+statusCode);
                Log.e("GETTING_UPDATE_f2", " = "+data);

                // dismiss progress dialog
                progressDialog.dismiss();
                Toast.makeText(getContext(), ""+getString(R.string.invalid_update), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * The chosen date is written into the passed Calendar, then formatted with sdfDate into the
     * passed field. The dialog opens at the Calendar's current date.
     */
    private void showDatePickerDialog(final Calendar calendar, final
    TextView textView) {
        new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DAY_OF_MONTH, day);
                textView.setText(sdfDate.format(calendar.getTime()));
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * Loads the employee profile, fills the form and only then requests colours. The colour list
     * is requested after the profile so that color_code already holds the employee's code when the
     * colour callback looks for a match.
     */
    private void getUserData() {
        // show progress dialog
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Loading...please wait");
        progressDialog.show();

        UserProfileAPI.getEmployeeProfile(getContext(), new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object data) {

                // dismiss the progress dialog
                progressDialog.dismiss();
                EmployeeListModel userModel = (EmployeeListModel) data;

                Log.e("LOGIN_Response", " = "+userModel);

                if (userModel != null) {

                    final String GENDER_TEXT = userModel.getxEGENDER();
                    Log.d(TAG, "onRequestSuccess:  "+GENDER_TEXT);
                    // Accepts both short and long gender forms: "m" or "Male" checks the male
                    // button, "f" or "Female" the female one, and an empty value clears the group.
                    // Any other text leaves the current check in place.
                    if(GENDER_TEXT.equals(""))
                        radioGroupGender.clearCheck();
                    else if(GENDER_TEXT.equals("m"))
                        radioGroupGender.check(R.id.radioButtonMale);
                    else if(GENDER_TEXT.equals("f"))
                            radioGroupGender.check(R.id.radioButtonFemale);
                    else if(GENDER_TEXT.equals("Male"))
                            radioGroupGender.check(R.id.radioButtonMale);
                    else if(GENDER_TEXT.equals("Female"))
                        radioGroupGender.check(R.id.radioButtonFemale);

                    setDataDirectly(getContext(), userModel);
                    fetchColors();

                } else {
                    // dismiss progress dialog
                    progressDialog.dismiss();
                    Toast.makeText(getContext(), ""+getString(R.string.wrong),Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onRequestFailure(int statusCode, Object data) {
                // dismiss the progress dialog
                progressDialog.dismiss();
                // Every failure status is reported to the user as an expired session, whatever the
                // actual cause.
                Toast.makeText(getContext(), "Session is expired...please login again",Toast.LENGTH_SHORT).show();
            }
        });
    }

    /*........................................Set Userdata Directly..........................................*/

    private void setDataDirectly(Context context, EmployeeListModel userModel) {
        // Copies every profile value into the form and keeps the picture name, times, city, state
        // and colour in fields for the later spinner callbacks. Spinner positions chosen here
        // depend on adapters that may not have loaded yet.
        Log.e("IMG_URL", " = "+userModel.getxEIMG());
        // Saving the picture name lets the update button fall back to it when no new image was
        // uploaded.
        PreferenceManager.setEmpPic(getContext(), userModel.getxEIMG());
        // The image is fetched from the server's profile upload folder by appending the stored
        // file name to the base address.
        ImageUtils.profileImgLoad(context, "http://app.example/upload/usrprofiles/" + userModel.getxEIMG(), imageViewProfile);
        editTextFirstName.setText(""+userModel.getxEFNAME());
        editTextMiddleName.setText(""+userModel.getxEMNAME());
        editTextLastName.setText(""+userModel.getxELNAME());
        textViewDOB.setText(""+userModel.getX_EMPBIRTH_DATE());
        // tvnot shows the profile's max-date value as read-only text.
        tvnot.setText(""+userModel.getX_EMPMAXDT());
        editTextMobileNo.setText(""+userModel.getxEMOBILE());
        editTextAdditionalMobileNo.setText(""+userModel.getxEALTNO());
        editTextEmailId.setText(""+userModel.getxEEMAIL());
        editTextAddr1.setText(""+userModel.getxEADDRESS1());
        editTextAddr2.setText(""+userModel.getxEADDRESS2());
        editTextPincode.setText(""+userModel.getxEPINCODE());
        editTextReffBy.setText(""+userModel.getxEREFBY());


        textViewJoinDate.setText(""+userModel.getX_EMPJOIN_DATE());
        tv_EndDate.setText(""+userModel.getX_EMPEND_DATE());

        // Same day-to-position mapping as in initUiElements: a named day is selected and locked,
        // and any other text selects position 7 and leaves the spinner editable.
        if(userModel.getX_EMPWOFF().equals("Sunday")){
            spinnerWeeklyLeave.setSelection(0);
            spinnerWeeklyLeave.setEnabled(false);
        }else if(userModel.getX_EMPWOFF().equals("Monday")){
            spinnerWeeklyLeave.setSelection(1);
            spinnerWeeklyLeave.setEnabled(false);
        }else if(userModel.getX_EMPWOFF().equals("Tuesday")){
            spinnerWeeklyLeave.setSelection(2);
            spinnerWeeklyLeave.setEnabled(false);
        } else if(userModel.getX_EMPWOFF().equals("Wednesday")){
            spinnerWeeklyLeave.setSelection(3);
            spinnerWeeklyLeave.setEnabled(false);
        }else if(userModel.getX_EMPWOFF().equals("Thursday")){
            spinnerWeeklyLeave.setSelection(4);
            spinnerWeeklyLeave.setEnabled(false);
        }else if(userModel.getX_EMPWOFF().equals("Friday")){
            spinnerWeeklyLeave.setSelection(5);
            spinnerWeeklyLeave.setEnabled(false);
        }else if(userModel.getX_EMPWOFF().equals("Saturday")){
            spinnerWeeklyLeave.setSelection(6);
            spinnerWeeklyLeave.setEnabled(false);
        }else {
            spinnerWeeklyLeave.setSelection(7);
        }

        // These hold shown text (state name, city name, slot times, colour code) that is later
        // matched against spinner item text, not against ids.
        state_id = userModel.getxESTATENM();
        city_id = userModel.getxECITYNM();
        inTimeData = userModel.getX_EMPIN();
        outTimeData = userModel.getX_EMPOUT();
        color_code = userModel.getX_EMPCOLORCD();
        Log.e("STRING_DATA", " === "+inTimeData+" - "+outTimeData+" - "+state_id+" - "+city_id+" - "+color_code);

        // Each call falls back to position 0 when its adapter is still empty or has no match. In
        // that case the later fetchCities, slot or colour callback does the selection, using the
        // values stored just above.
        tv_out_time.setSelection(getOutTimeId(tv_out_time,outTimeData));
        spinnerState.setSelection(getInTimeId(spinnerState,state_id));
        // Here the raw colour code is compared with item text. fetchColors replaces it with the
        // colour's name before its own lookup.
        spinnerColor.setSelection(getInTimeId(spinnerColor,color_code));
        spinnerCity.setSelection(getInTimeId(spinnerCity,city_id));
        textViewInTime.setSelection(getInTimeId(textViewInTime,inTimeData));
        Log.e("GENDER_TEXT1",  " = "+state_id+" , "+city_id);
        Log.e("GENDER_TEXT2",  " = "+inTimeData);
        Log.e("GENDER_TEXT3",  " = "+outTimeData);

    }

    /**
     * Loads the in-time slots through getOutTimeSlot and shows them in the in-time spinner. If the
     * profile has already arrived, it selects the slot whose shown text equals inTimeData.
     * Otherwise inTimeData is still empty, no item matches, and setDataDirectly makes the
     * selection later.
     */
    private void fetchInOutTimeSlot() {

        UserProfileDataProvider.getInstance().getOutTimeSlot(
                new ResponseStatusListener() {
                    @Override
                    public void onRequestSuccess(Object data) {

                        List<InOutTimeSlots> order = (List<InOutTimeSlots>) data;

                        ArrayAdapter<InOutTimeSlots> orderAdapter = new ArrayAdapter<InOutTimeSlots>(getContext(), R.layout.spinner_dropdown_item, order);
                        textViewInTime.setAdapter(orderAdapter);

                        String value = "";
                        // Looks for a slot whose from_time equals the profile value. A hit writes
                        // that same value back, so inTimeData keeps its value either way.
                        for (int i = 0; i < order.size();i++){
                            if(order.get(i).getfrom_time().equals(inTimeData)){
                               value =  order.get(i).getfrom_time();
                               inTimeData = value;
                                break;
                            }
                        }

                        int spinnerPosition = getInTimeId(textViewInTime,inTimeData);
                        Log.e("POSI_ADDR_OR", " = "+inTimeData);
                        Log.e("POSI_ADDR", " = "+spinnerPosition);
                        for(int i=0; i<orderAdapter.getCount();i++){
                            if(inTimeData.equals(orderAdapter.getItem(i).toString())){
                                textViewInTime.setSelection(i);
                                break;
                            }

                        }

                    }

                    @Override
                    public void onRequestFailure(int statusCode, Object data) {

                    }
                });
    }

    /**
     * Loads the out-time slots through getOUTTimeSlot and selects the one whose shown text equals
     * outTimeData. As with the in-time list, setDataDirectly does the selection if the profile
     * arrives after this list.
     */
    private void fetchInOutTimeSlot1() {

        UserProfileDataProvider.getInstance().getOUTTimeSlot(

                new ResponseStatusListener() {
                    @Override
                    public void onRequestSuccess(Object data) {

                        List<InOutTimeSlotsTwo> order = (List<InOutTimeSlotsTwo>) data;

                        ArrayAdapter<InOutTimeSlotsTwo> orderAdapter = new ArrayAdapter<InOutTimeSlotsTwo>(getContext(), R.layout.spinner_dropdown_item, order);
                        tv_out_time.setAdapter(orderAdapter);

                        int spinnerPosition = getOutTimeId(tv_out_time,outTimeData);
                        Log.e("POSI_ADDR_OR", " = "+outTimeData);
                        Log.e("POSI_ADDR", " = "+spinnerPosition);
                        for(int i=0; i<orderAdapter.getCount();i++){
                            if(outTimeData.equals(orderAdapter.getItem(i).toString())){
                                tv_out_time.setSelection(i);
                                break;
                            }
                        }
                    }

                    @Override
                    public void onRequestFailure(int statusCode, Object data) {

                    }
                });
    }

    // position of the item matching the given text, or 0
    private int getInTimeId(Spinner spinnerInTime, String inTimeData) {
        // Used for the state, city, colour and in-time spinners. Each position's shown text is
        // compared ignoring case, for example items "Red" and "Blue" with "blue" return 1. A null
        // text, an empty spinner or no match returns 0.
        for (int i = 0; i < spinnerInTime.getCount(); i++) {
            Log.e("ITEM_NAME_SPINER", " = "+spinnerInTime.getItemAtPosition(i).toString());
            if (spinnerInTime.getItemAtPosition(i).toString().equalsIgnoreCase(inTimeData)) {
                Log.e("color_selection", " = "+i+"  =  "+inTimeData);
                return i;
            }
        }
        return 0;
    }
    // get out time position selected here
    private int getOutTimeId(Spinner spinnerInTime, String outTimeData) {

        // Same lookup as getInTimeId, kept apart for the out-time spinner: the first
        // case-insensitive match of the shown text wins, and 0 comes back when nothing matches.
        Log.e("SECOND_TIME", " = "+outTimeData);

        for (int i = 0; i < spinnerInTime.getCount(); i++) {
            Log.e("ITEM_NAME_SPINER2", " = "+spinnerInTime.getItemAtPosition(i).toString());
            if (spinnerInTime.getItemAtPosition(i).toString().equalsIgnoreCase(outTimeData)) {
                Log.e("numer_out_date", " = "+i+"  =  "+outTimeData);
                return i;
            }
        }
        return 0;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Resolves the picked gallery item to a file path through the MediaStore DATA column.
        // Above API 23 (M) the image is shown and uploaded at once. On 23 or lower the crop screen
        // is started, and the upload waits for its result. A missing cursor or column throws,
        // which the catch logs, and msg then stays unchanged.
        if (requestCode == REQUEST_CODE_PICK_FROM_GALLERY && resultCode == Activity.RESULT_OK) {
            if (data != null && data.getData() != null) {
                try {
                    Uri selectedFilePathNew = data.getData();
                    String[] selectedFilePath = {MediaStore.Images.Media.DATA};
                    Cursor mcursor = getContext().getContentResolver().query(selectedFilePathNew, selectedFilePath, null, null, null);
                    Log.e("selectedFilePath ", " :" + selectedFilePath);
                    mcursor.moveToFirst();
                    int columnIndex = mcursor.getColumnIndex(selectedFilePath[0]);
                    picturePath = mcursor.getString(columnIndex);
                    Log.e("selectedFilePathNew ", " :" + picturePath);
                    mcursor.close();

                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M){
                        Bitmap bitmap = BitmapFactory.decodeFile(picturePath);
                        imageViewProfile.setImageBitmap(bitmap);
                        AllFileUploads allFileUploads = new AllFileUploads();
                        Log.e("picturePath","=>"+picturePath);
                        // The value returned by the upload becomes msg, which the update button
                        // sends as the image name.
                        msg = allFileUploads.uploadVideo(picturePath,"usrprofiles", "http://app.example/upload/");
                        System.out.println("Path_XXX1 = " + msg);
                    }else {
                        performCrop(picturePath);
                        ImageUtils.loadImageWithGlide(getContext(), picturePath, imageViewProfile);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.d(TAG, "onActivityResult: image exceptio " + e.toString());
                }
            }
        }
        // The cropped bitmap comes back in the "data" extra because performCrop asks for
        // return-data. When it is present, it is saved and picturePath points to the saved file.
        // The upload runs in either case, so without a bitmap the file originally picked is
        // uploaded.
        if (requestCode == REQUEST_CODE_CROP && resultCode == Activity.RESULT_OK) {
            Bundle extras = data != null ? data.getExtras() : null;
            Bitmap selectedBitmap = extras != null ? extras.getParcelable("data") : null;
            if (selectedBitmap != null) imageViewProfile.setImageBitmap(selectedBitmap);
            if (selectedBitmap != null) picturePath = ImageUtils.saveCropped(getContext(), selectedBitmap, picturePath);

            AllFileUploads allFileUploads = new AllFileUploads();
            Log.e("picturePath","=>"+picturePath);
            msg = allFileUploads.uploadVideo(picturePath,"usrprofiles", "http://app.example/upload/");
            System.out.println("Path_XXX2 = "+msg);
        }
        // Called after both branches so the base class still sees every result, including codes
        // this fragment does not handle.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Starts the platform crop activity on the picked file with a 1:1 aspect and a 280 by 280
     * output. It asks for the bitmap in the result extras, which onActivityResult reads under
     * request code 102. If no activity handles the crop action, a toast with the numeric text as
     * written is shown.
     */
    private void performCrop(String constantpicUri) {
        try {
            //call the standard crop action intent
            Intent cropIntent = new Intent("com.android.camera.action.CROP");
            //indicate image type and Uri of image
            File f = new File(constantpicUri);
            Log.e("XXXXXXXXXX_f ", " :" + f);
            Uri contentUri1 = Uri.fromFile(f);
            cropIntent.setDataAndType(contentUri1, "image/*");
            Log.e("XXXXXXXXXX_contentUri ", " :" + contentUri1);
            //set crop properties
            cropIntent.putExtra("crop", "true");
            //indicate aspect of desired crop
            cropIntent.putExtra("aspectX", 1);
            cropIntent.putExtra("aspectY", 1);
            //indicate output X and Y
            cropIntent.putExtra("outputX", 280);
            cropIntent.putExtra("outputY", 280);
            //retrieve data on return
            cropIntent.putExtra("return-data", true);
            //start the activity - we handle returning in onActivityResult
            startActivityForResult(cropIntent, REQUEST_CODE_CROP);
        }catch(ActivityNotFoundException anfe){
            //display an error message
            Toast.makeText(getContext(), "2131689639", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Loads the colour list and then turns color_code from the employee's code into that colour's
     * name (X_CNM), so it can be matched against the spinner's shown text. Once a selection is
     * made, the colour listener writes a code back into color_code. No match leaves the code
     * unchanged, and getInTimeId then falls back to position 0.
     */
    private void fetchColors() {

        UserProfileDataProvider.getInstance().getColorsList(
                new ResponseStatusListener() {
                    @Override
                    public void onRequestSuccess(Object data) {

                        List<ColorEmployees> order = (List<ColorEmployees>) data;
                        ArrayAdapter<ColorEmployees> orderAdapter = new ArrayAdapter<ColorEmployees>(getContext(), R.layout.spinner_dropdown_item, order);
                        spinnerColor.setAdapter(orderAdapter);

                        String value = "";
                        for (int i = 0; i < order.size();i++){
                            if(order.get(i).getX_CCODE().equals(color_code)){
                                value =  order.get(i).getX_CNM();
                                color_code = value;
                                break;
                            }
                        }

                        try {
                            if(color_code != null){
                                spinnerColor.setSelection(getInTimeId(spinnerColor,color_code));
                                Log.e("COLOR_CODE_CCC", " = "+color_code);
                            } else {
                                spinnerColor.setSelection(0);
                            }
                        }catch (Exception e){
                            spinnerColor.setSelection(0);
                        }

                    }

                    @Override
                    public void onRequestFailure(int statusCode, Object data) {

                    }
                });
    }



    /**
     * Takes the tag of the first visible fragment as the title and passes it to setTitle; nothing
     * happens when no fragment is visible.
     */
    private void setCurrentFragmentsTitle() {
        Fragment currentFragment = getVisibleFragment();
        if (currentFragment != null) {
            String fragmentTitle = currentFragment.getTag();
            setTitle(fragmentTitle);
        }
    }

    /**
     * Walks the fragment manager's list in order and returns the first fragment that is non-null
     * and visible, or null when there is none or the list itself is null.
     */
    public Fragment  getVisibleFragment(){
        FragmentManager fragmentManager = getFragmentManager();
        List<Fragment> fragments = fragmentManager.getFragments();
        if(fragments != null){
            for(Fragment fragment : fragments){
                if(fragment != null && fragment.isVisible())
                    return fragment;
            }
        }
        return null;
    }

    /**
     * The body is empty, so the title passed in has no visible effect.
     */
    private void setTitle(String fragmentTitle) {
    }
}
