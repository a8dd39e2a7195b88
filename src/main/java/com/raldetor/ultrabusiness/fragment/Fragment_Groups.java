/*
 * Lists employees and adds new ones through a dialog. On view creation, cached employees from
 * EmployeeListDataProvider fill a RecyclerView at once, and a network fetch then replaces them.
 * The floating button opens an add-employee dialog whose spinners load states, skills and
 * per-state cities asynchronously. Spinner selections are stored in PreferenceManager and read
 * back when the AddEmpRequest is built. Once the entered fields pass validation, requestAddCust
 * posts the request, and a success status switches the host to the employee page through
 * pageChangeListener.
 */
package com.raldetor.ultrabusiness.fragment;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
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
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.raldetor.ultrabusiness.R;
import com.raldetor.ultrabusiness.adapter.EmployeeRcvAdapter;
import com.raldetor.ultrabusiness.dataproviders.EmployeeListDataProvider;
import com.raldetor.ultrabusiness.dataproviders.UserProfileDataProvider;
import com.raldetor.ultrabusiness.listener.ResponseStatusListener;
import com.raldetor.ultrabusiness.manager.PreferenceManager;
import com.raldetor.ultrabusiness.model.City;
import com.raldetor.ultrabusiness.model.EmployeeListModel;
import com.raldetor.ultrabusiness.model.Skill;
import com.raldetor.ultrabusiness.model.State;
import com.raldetor.ultrabusiness.model.request.AddEmpRequest;
import com.raldetor.ultrabusiness.model.response.AddCustResponse;
import com.raldetor.ultrabusiness.network.apis.UserAuthenticationAPI;
import com.raldetor.ultrabusiness.network.reachability.Reachability;
import com.raldetor.ultrabusiness.util.Enums;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class Fragment_Groups extends BaseFragment {

    private static final int REQUEST_CODE_PICK_FROM_GALLERY = 101;
    private static final int REQUEST_CODE_CROP = 102;
    Context context;
    String state_id="";
    String itemProffi="";
    String gender="";
    String msg="";
    String picturePath="";
    /**
     * Day and month are not zero-padded, so 5 March 2001 formats as "5-3-2001"; this is the text
     * placed in textViewDOB and sent as the birth date.
     */
    private SimpleDateFormat sdfDate = new SimpleDateFormat("d-M-yyyy");

    private RecyclerView recyclerViewDeals;
    private TextView textViewNoDeals;
    /**
     * The same list instance is handed to the adapter in initUiElements, so setDealsData refills
     * it in place with clear and addAll before calling notifyDataSetChanged rather than assigning
     * a new list.
     */
    private List<EmployeeListModel> customerList = new ArrayList<>();
    private FloatingActionButton bt_add_customer;
    private EmployeeRcvAdapter dealsAdapter;

    private boolean isFragmentPopped;
    String [] proffi_level;

    String skill_first="";
    ArrayList<String> skillArray;
    private LinearLayout ll;

    public Fragment_Groups() {

    }

    public static Fragment_Groups newInstance() {
        Fragment_Groups groups = new Fragment_Groups();
        return groups;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A null parent is passed, so the root layout parameters declared in the XML are not
        // resolved against the container.
        return inflater.inflate(R.layout.fragment_groups, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // initUiElements has to run first, because fetchCustomer calls setDealsData, which uses
        // dealsAdapter, ll and textViewNoDeals.
        initUiElements(view);
        fetchCustomer();
    }




    /**
     * Shows the locally provided employees straight away, then asks the provider for fresh data. A
     * success replaces the rows; a failure only re-evaluates the empty-state views, so cached rows
     * stay on screen.
     */
    private void fetchCustomer() {
        List<EmployeeListModel> employeeListModels = EmployeeListDataProvider.getInstance().provideLocalData();
        Log.e("EMPLOYEE_RESPO_1", employeeListModels.toString() + " - " + employeeListModels.size());
        setDealsData(employeeListModels);

        showProgress();

        EmployeeListDataProvider.getInstance().getEmployee(new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object response) {
                hideProgress();

                List<EmployeeListModel> employeeListModels = (List<EmployeeListModel>) response;
                setDealsData(employeeListModels);
            }

            @Override
            public void onRequestFailure(int errorCode, Object response) {
                hideProgress();

                manageNoDealsAvailable();
            }
        });
    }






    /**
     * A null or empty list leaves customerList untouched, so an empty refresh never wipes rows
     * already shown. The visibility toggle below always runs, whichever way the check goes.
     */
    private void setDealsData(List<EmployeeListModel> employeeListModels) {
        if (employeeListModels != null && !employeeListModels.isEmpty()) {
            customerList.clear();
            customerList.addAll(employeeListModels);
            Log.e("EMPLOYEE_RESPO_2", employeeListModels.toString() + " - " + employeeListModels.size());
            dealsAdapter.notifyDataSetChanged();
            ll.setVisibility(View.VISIBLE);
        }

        manageNoDealsAvailable();
    }

    /**
     * Decides from customerList, not from the last response: with no rows the list container hides
     * and the "no deals" text shows, otherwise the reverse.
     */
    private void manageNoDealsAvailable() {
        if (customerList.isEmpty()) {
            ll.setVisibility(View.GONE);
            textViewNoDeals.setVisibility(View.VISIBLE);
        } else {
            ll.setVisibility(View.VISIBLE);
            textViewNoDeals.setVisibility(View.GONE);
        }
    }

    private void initUiElements(View view) {
        ll=view.findViewById(R.id.ll);
        // The list container and the empty text both start hidden until the first setDealsData or
        // failure pass chooses one of them.
        ll.setVisibility(View.GONE);

        bt_add_customer=view.findViewById(R.id.bt_add_customer);
        bt_add_customer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callLoginDialog();
            }
        });

        textViewNoDeals = (TextView) view.findViewById(R.id.textViewNoDeals);
        textViewNoDeals.setVisibility(View.GONE);

        recyclerViewDeals = (RecyclerView) view.findViewById(R.id.rcvDeals);
        recyclerViewDeals.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        Drawable horizontalDivider = ContextCompat.getDrawable(getActivity(), R.drawable.services_divider);
        DividerItemDecoration horizontalDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        horizontalDecoration.setDrawable(horizontalDivider);
        recyclerViewDeals.addItemDecoration(horizontalDecoration);
        Log.e("EMPLOYEE_RESPO_3", customerList.toString() + " - " + customerList.size());
        // The adapter receives the inherited pageChangeListener, the same one requestAddCust uses
        // to change page after a successful add.
        dealsAdapter = new EmployeeRcvAdapter(customerList, getActivity(), pageChangeListener);
        recyclerViewDeals.setAdapter(dealsAdapter);
    }

    /**
     * Builds a fresh dialog view on each call, so spinners and fields start empty and are filled
     * asynchronously while the dialog is open. The instance fields gender, itemProffi and
     * skill_first keep their values from any earlier dialog until new selections overwrite them.
     */
    public void callLoginDialog() {
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.popup_add_emp, null);
        final AlertDialog.Builder builderSingle = new AlertDialog.Builder(mContext);
        builderSingle.setView(dialogView);

        EditText editTextEMPID = (EditText) dialogView.findViewById(R.id.editTextEMPID);
        // Hidden because the request is always built with an empty string as its first argument
        // rather than a typed ID.
        editTextEMPID.setVisibility(View.GONE);

        final EditText editTextFirstName = (EditText) dialogView.findViewById(R.id.editTextFirstName);
        final EditText editTextMiddleName = (EditText) dialogView.findViewById(R.id.editTextMiddleName);
        final EditText editTextLastName = (EditText) dialogView.findViewById(R.id.editTextLastName);
        final EditText editTextAddr1 = (EditText) dialogView.findViewById(R.id.editTextAddr1);
        final EditText editTextAddr2 = (EditText) dialogView.findViewById(R.id.editTextAddr2);
        final EditText editTextPincode = (EditText) dialogView.findViewById(R.id.editTextPincode);
        final EditText editTextReffBy = (EditText) dialogView.findViewById(R.id.editTextReffBy);

        final TextView textViewDOB = (TextView) dialogView.findViewById(R.id.textViewDOB);
        textViewDOB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new Calendar is created on each tap, so the picker always opens on today's
                // date, not on a date chosen earlier.
                showDatePickerDialog(Calendar.getInstance(), textViewDOB);
            }
        });

        final RadioGroup radioGroupGender = (RadioGroup) dialogView.findViewById(R.id.radioGroupGender);
        radioGroupGender.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

            }
        });

        final RadioButton radioButtonFemale = (RadioButton) dialogView.findViewById(R.id.radioButtonFemale);
        final RadioButton radioButtonMale = (RadioButton) dialogView.findViewById(R.id.radioButtonFemale);

        final EditText editTextMobileNo = (EditText) dialogView.findViewById(R.id.editTextMobileNo);
        final EditText editTextAdditionalMobileNo = (EditText) dialogView.findViewById(R.id.editTextAdditionalMobileNo);

        final EditText editTextEmailId = (EditText) dialogView.findViewById(R.id.editTextEmailId);

        final Spinner spinnerState = (Spinner) dialogView.findViewById(R.id.spinnerState);

        final Spinner spinnerCity = (Spinner) dialogView.findViewById(R.id.spinnerCity);

        final Spinner spinnerSkill = (Spinner) dialogView.findViewById(R.id.spinnerSkill);
        final Spinner spinner_proffi=(Spinner)dialogView.findViewById(R.id.spinnerProff);

        // A RadioGroup holds one checked-change listener, so this one replaces the empty listener
        // set above. If no button is ever checked, gender keeps its previous value, "" on first
        // use.
        radioGroupGender.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.radioButtonMale)
                    gender = "m";
                else if (checkedId == R.id.radioButtonFemale)
                    gender = "f";
            }
        });

        // States arrive asynchronously; setting the adapter is what makes state selections, and
        // with them the city fetch, possible.
        UserProfileDataProvider.getInstance().getStatesList(new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object response) {
                List<State> stateList = (List<State>) response;
                ArrayAdapter<State> dataAdapter = new ArrayAdapter<>(getContext(), R.layout.spinner_dropdown_item, stateList);
                spinnerState.setAdapter(dataAdapter);
            }

            @Override
            public void onRequestFailure(int errorCode, Object response) {
            }
        });

        UserProfileDataProvider.getInstance().getSkillsList(new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object response) {
                List<Skill> skillList = (List<Skill>) response;
                ArrayAdapter<Skill> dataAdapter = new ArrayAdapter<>(getContext(), R.layout.spinner_dropdown_item, skillList);
                spinnerSkill.setAdapter(dataAdapter);
            }

            @Override
            public void onRequestFailure(int errorCode, Object response) {

            }
        });

        // The chosen skill's id is stored in preferences rather than in a field; the Add handler
        // reads it back to build skill_first.
        spinnerSkill.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Skill student = (Skill) parent.getAdapter().getItem(position);
                PreferenceManager.removeEmpSkillID(mContext);
                PreferenceManager.setEmpSkillID(mContext,student.getId());

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                PreferenceManager.removeEmpSkillID(mContext);
                PreferenceManager.setStateId(mContext,"1");
            }
        });

        spinnerState.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                State student = (State) parent.getAdapter().getItem(position);
                PreferenceManager.removeEmpAddStateID(mContext);
                PreferenceManager.setEmpAddStateID(getContext(), student.getId());
                // Each state selection starts a new cities request and swaps in a new city
                // adapter, so the city list always follows the state most recently picked.
                fetchCities(student.getId());
            }

            private void fetchCities(String stateId) {
                UserProfileDataProvider.getInstance().getCitiesList(new ResponseStatusListener() {
                    @Override
                    public void onRequestSuccess(Object response) {
                        List<City> cityList = (List<City>) response;
                        ArrayAdapter<City> cityAdapter = new ArrayAdapter<>(getContext(), R.layout.spinner_dropdown_item, cityList);
                        spinnerCity.setAdapter(cityAdapter);
                    }

                    @Override
                    public void onRequestFailure(int errorCode, Object response) {
                    }
                }, stateId);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // Falls back to state id "1" in preferences when the spinner reports no selection.
                PreferenceManager.setEmpAddStateID(getContext(), "1");
            }
        });

        spinnerCity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                City student = (City) parent.getAdapter().getItem(position);
                PreferenceManager.removeEmpAddCityID(mContext);
                PreferenceManager.setEmpAddCityID(getContext(), student.getId());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // Falls back to city id "1" in preferences when nothing is selected.
                PreferenceManager.setEmpAddCityID(getContext(), "1");
            }
        });
        proffi_level= getResources().getStringArray(R.array.profficiency_level);

        spinner_proffi.setAdapter(new ArrayAdapter<String>(getContext(), R.layout.spinner_dropdown_item, proffi_level));

        spinner_proffi.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Maps a display label to a short code, for example "Level 2" becomes "l2". Any
                // label other than the three listed passes through unchanged as itemProffi.
                itemProffi = parent.getItemAtPosition(position).toString();
                Log.e("SPINNER_000"," = "+itemProffi);
                if (itemProffi.equals("Level 1")){
                    itemProffi="l1";
                }else if (itemProffi.equals("Level 2")){
                    itemProffi="l2";
                }else if (itemProffi.equals("Level 3")){
                    itemProffi="l3";
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // These logs run while the dialog is being built, before any selection callback, so they
        // show values left from an earlier dialog or the initial empty strings.
        Log.e("SPINNER_001"," = "+itemProffi);

        Log.e("SPINNER_002"," = "+skill_first);


        // Kept in a variable because the same handler is called again from the positive button's
        // replacement click listener below.
        final DialogInterface.OnClickListener addClickListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // Without a network connection only a toast is shown, and the dialog stays
                        // open so the input is not lost.
                        if (!Reachability.isNetworkAvailable(mContext)) {
                            showToastShort("Internet connection is not available...");
                        }else {

                            msg="t1920hsu3893";
                            // Builds a one-element array string with single-quoted keys from the
                            // stored skill id and itemProffi; skill id "7" with "Level 2" gives
                            // [{'P_SKILL':'7','P_PROLEVEL':'l2'}].
                            skill_first="[{'P_SKILL':'"+PreferenceManager.getEmpSkillID(mContext)+"','P_PROLEVEL':'"+itemProffi+"'}]";

                            if (isValidSignUpRequest(editTextFirstName, editTextMiddleName, editTextLastName, textViewDOB,
                                    editTextMobileNo, editTextAdditionalMobileNo, editTextEmailId,
                                    editTextAddr1, editTextAddr2, editTextReffBy, editTextPincode)) {
                                // Arguments are positional and must follow the AddEmpRequest
                                // constructor order. State, city, picture and access token come
                                // from PreferenceManager, not from the views.
                                AddEmpRequest requestBody = new AddEmpRequest(
                                        "",
                                        editTextFirstName.getText().toString().trim(),
                                        editTextMiddleName.getText().toString().trim(),
                                        editTextLastName.getText().toString().trim(),
                                        textViewDOB.getText().toString().trim(),
                                        gender,
                                        editTextMobileNo.getText().toString().trim(),
                                        editTextAdditionalMobileNo.getText().toString().trim(),
                                        editTextEmailId.getText().toString().trim(),
                                        editTextAddr1.getText().toString().trim(),
                                        editTextAddr2.getText().toString().trim(),
                                        PreferenceManager.getEmpAddStateID(mContext),
                                        PreferenceManager.getEmpAddCityID(mContext),
                                        editTextPincode.getText().toString().trim(),
                                        editTextReffBy.getText().toString().trim(),
                                        PreferenceManager.getAddEmpPic(mContext),
                                        "Unmarried",
                                        skill_first,
                                        "su",
                                        "su",
                                        "su",
                                        "su",
                                        "su",
                                        PreferenceManager.getAccessToken(mContext),
                                        ""
                                );
                                requestAddCust(requestBody);
                                // Dismissal is explicit, because the overridden positive button no
                                // longer closes the dialog by itself; an invalid form therefore
                                // keeps it open.
                                dialog.dismiss();
                            }
                        }
                    }
                };
        // Not cancelable, so back presses and outside touches do not close it and only the Cancel
        // button does.
        builderSingle.setCancelable(false)
                .setTitle("ADD EMPLOYEE")
                .setPositiveButton("Add", addClickListener).setNegativeButton("Cancel",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        final AlertDialog alertDialog = builderSingle.create();
        alertDialog.show();
        // The button exists only after show(), so this must come after it. Replacing its listener
        // stops AlertDialog from dismissing automatically and lets validation keep the dialog
        // open.
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addClickListener.onClick(alertDialog, DialogInterface.BUTTON_POSITIVE);
            }
        });
    }

    /**
     * Checks first, middle and last name, email and mobile for blank text in that order, stops at
     * the first blank one with a Snackbar, and returns false. This method only clears errors, so
     * the final check passes unless one of the eleven views already carries an error.
     */
    private boolean isValidSignUpRequest(EditText editTextFirstName, EditText editTextMiddleName, EditText editTextLastName, TextView textViewDOB, EditText editTextMobileNo, EditText editTextAdditionalMobileNo, EditText editTextEmailId, EditText editTextAddr1, EditText editTextAddr2, EditText editTextReffBy, EditText editTextPincode) {
        // Text is trimmed first, so input of only spaces counts as blank and fails.
        if ("".equals(editTextFirstName.getText().toString().trim())) {
            Snackbar.make(editTextFirstName, R.string.error_invalid_first_name, Snackbar.LENGTH_LONG).show();
            return false;
        } else {
            editTextFirstName.setError(null);
        }

        if ("".equals(editTextMiddleName.getText().toString().trim())) {
            Snackbar.make(editTextMiddleName, R.string.error_invalid_last_name, Snackbar.LENGTH_LONG).show();
            return false;
        } else {
            editTextLastName.setError(null);
        }
        if ("".equals(editTextLastName.getText().toString().trim())) {
            Snackbar.make(editTextLastName, R.string.error_invalid_last_name, Snackbar.LENGTH_LONG).show();
            return false;
        } else {
            editTextLastName.setError(null);
        }
        if ("".equals(editTextEmailId.getText().toString().trim())) {
            Snackbar.make(editTextEmailId, R.string.error_invalid_email_id, Snackbar.LENGTH_LONG).show();
            return false;
        } else {
            editTextEmailId.setError(null);
        }
        if ("".equals(editTextMobileNo.getText().toString().trim())) {
            Snackbar.make(editTextMobileNo, R.string.error_invalid_mobile_no, Snackbar.LENGTH_LONG).show();
            return false;
        } else {
            editTextMobileNo.setError(null);
        }
        return editTextFirstName.getError() == null
                && editTextMiddleName.getError() == null
                && editTextLastName.getError() == null
                && textViewDOB.getError() == null
                && editTextMobileNo.getError() == null
                && editTextAdditionalMobileNo.getError() == null
                && editTextEmailId.getError() == null
                && editTextAddr1.getError() == null
                && editTextAddr2.getError() == null
                && editTextReffBy.getError() == null
                && editTextPincode.getError() == null;

    }

    /**
     * Shows progress until either callback. Status "1" means success: the host switches to the
     * employee page and the server message is shown. Any other status shows the message and stays
     * on this page.
     */
    private void requestAddCust(AddEmpRequest requestBody) {
        showProgress();

        UserAuthenticationAPI.requestEmpAdd(mContext, requestBody, new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object response) {
                hideProgress();
                AddCustResponse resObj = (AddCustResponse) response;

                Log.e("ADD_EMP_RESPO"," = "+resObj.getStatus()+" = "+resObj.getMessage());

                if (resObj.getStatus().equals("1")){
                    pageChangeListener.onPageChanged(Enums.Page.EMPLOYEE.getNumber(), null);
                    showToastShort(resObj.getMessage());
                }else {
                    showToastShort(resObj.getMessage());
                }

            }

            @Override
            public void onRequestFailure(int errorCode, Object response) {
                hideProgress();
                // On failure the response object's toString() is shown as the toast text.
                showToastShort(response.toString());
            }
        });
    }

    /**
     * Writes the picked date into the given Calendar and shows it through sdfDate. Calendar and
     * DatePicker both use zero-based months, so picking 9 January 1990 passes month 0, and the
     * text becomes "9-1-1990".
     */
    private void showDatePickerDialog(final Calendar calendar, final TextView textViewStartDate) {
        DatePickerDialog mChildDatePickerDialog = new DatePickerDialog(getContext(),
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        calendar.set(Calendar.YEAR, year);
                        calendar.set(Calendar.MONTH, month);
                        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                        textViewStartDate.setText(sdfDate.format(calendar.getTime()));
                    }
                }, calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        mChildDatePickerDialog.show();
    }
}
