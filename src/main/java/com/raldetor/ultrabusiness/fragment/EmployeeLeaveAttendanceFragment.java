/*
 * Shows one employee's leave records for a chosen month in a list, and lets the user add a leave
 * through a dialog. When the view is created, the current month is labelled and its leaves are
 * fetched. Tapping the month label opens a year-month picker; the chosen month clears the list and
 * is fetched again. Fetched leaves are copied into customerList, which the adapter displays, and a
 * "no leaves" text shows whenever that list is empty. Every network call shown stores its progress
 * dialog in the single progressDialog field, so a later call replaces the reference held by an
 * earlier one.
 */
package com.raldetor.ultrabusiness.fragment;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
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
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.twinkle94.monthyearpicker.picker.YearMonthPickerDialog;
import com.raldetor.ultrabusiness.R;
import com.raldetor.ultrabusiness.adapter.LeaveRcvAdapter;
import com.raldetor.ultrabusiness.dataproviders.EmployeeListDataProvider;
import com.raldetor.ultrabusiness.dataproviders.UserProfileDataProvider;
import com.raldetor.ultrabusiness.listener.PopupListener;
import com.raldetor.ultrabusiness.listener.ResponseStatusListener;
import com.raldetor.ultrabusiness.manager.PreferenceManager;
import com.raldetor.ultrabusiness.model.LeaveReason;
import com.raldetor.ultrabusiness.model.LeavesListModel;
import com.raldetor.ultrabusiness.model.request.AddLeaveEmpRequest;
import com.raldetor.ultrabusiness.model.response.AddCustResponse;
import com.raldetor.ultrabusiness.network.apis.EmployeeAAPI;
import com.raldetor.ultrabusiness.network.apis.UserAuthenticationAPI;
import com.raldetor.ultrabusiness.network.reachability.Reachability;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Fragment holding the month label, the leave list and the add-leave button; all of its state
 * lives in the fields below and is touched only from UI and network callbacks.
 */
public class EmployeeLeaveAttendanceFragment extends Fragment {

    private TextView textViewNoDeals, textViewWeekDay, textViewInTime, textViewtDate, tv_select_month;
    ProgressDialog progressDialog;
    private FloatingActionButton bt_add_customer;
    /**
     * Given to the adapter in initUiElements; every update clears, fills or removes items from
     * this same list and then notifies the adapter, rather than giving the adapter a new list.
     */
    private List<LeavesListModel> customerList = new ArrayList<>();
    private LeaveRcvAdapter dealsAdapter;
    private boolean isFragmentPopped;
    PopupListener popupListener;
    /**
     * Format for dates picked in the add dialog; picking day 5 of month index 2 gives "05-03-"
     * followed by the four-digit year, and that text is sent unchanged in the request.
     */
    private SimpleDateFormat sdfDate = new SimpleDateFormat("dd-MM-yyyy");
    /**
     * leave_type_string holds the code sent for the chosen leave type, date_format_ws the month
     * key last requested, and reason_id the id of the chosen reason; all start empty until a
     * spinner or picker sets them.
     */
    String leave_type_string = "", date_format_ws = "", reason_id = "";
    String[] leave_type;
    private Spinner spinnerMonth;
    /**
     * Month key passed to the leave fetch; Calendar months are zero-based but this pattern prints
     * one-based months, so month index 2 becomes "-03" after the year.
     */
    private SimpleDateFormat dateFormat_ws = new SimpleDateFormat("yyyy-MM");

    View v;
    Context context;
    /**
     * Indexed directly by the zero-based Calendar month, so index 0 is January and index 11 is
     * December.
     */
    public static final String[] MONTHS = {"Jan","Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec" };

    /**
     * Takes no arguments, so the fragment needs nothing from a Bundle.
     */
    public static EmployeeLeaveAttendanceFragment newInstance() {
        return new EmployeeLeaveAttendanceFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null parent means the layout root's own layout_ attributes are not
        // applied by the inflater.
        return inflater.inflate(R.layout.employee_leave, null);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Must run first: the label, the adapter and the empty-state text used below are all
        // looked up here.
        initUiElements(view);

        //////////////// SET TEXTVIEW MONTH SPINNER ////////////////////
        final Calendar c = Calendar.getInstance();
        SimpleDateFormat format1 = new SimpleDateFormat("MM-yyyy");
        int mYear = c.get(Calendar.YEAR);
        int mMonth = c.get(Calendar.MONTH);

        Log.e("FIRST_TIME"," = "+mYear+ " = "+mMonth);

        // Calendar.MONTH is always 0 to 11, so exactly one branch runs; for month index 2 in year
        // Y the label reads "Mar Y".
        if(mMonth==0){
            tv_select_month.setText(MONTHS[0]+" "+mYear);
        }
        else if(1==mMonth){
            tv_select_month.setText(MONTHS[1]+" "+mYear);
        }
        else if(2==mMonth){
            tv_select_month.setText(MONTHS[2]+" "+mYear);
        }
        else if(3==mMonth){
            tv_select_month.setText(MONTHS[3]+" "+mYear);
        }
        else if(4==mMonth){
            tv_select_month.setText(MONTHS[4]+" "+mYear);
        }
        else if(5==mMonth){
            tv_select_month.setText(MONTHS[5]+" "+mYear);
        }
        else if(6==mMonth){
            tv_select_month.setText(MONTHS[6]+" "+mYear);
        }
        else if(7==mMonth){
            tv_select_month.setText(MONTHS[7]+" "+mYear);
        }
        else if(8==mMonth){
            tv_select_month.setText(MONTHS[8]+" "+mYear);
        }
        else if(9==mMonth){
            tv_select_month.setText(MONTHS[9]+" "+mYear);
        }
        else if(10==mMonth){
            tv_select_month.setText(MONTHS[10]+" "+mYear);
        }
        else if(11==mMonth){
            tv_select_month.setText(MONTHS[11]+" "+mYear);
        }

        // Formats the same Calendar instance used for the label, so the label and the fetched
        // month agree.
        date_format_ws = dateFormat_ws.format(c.getTime());
        fetchLeaves(date_format_ws);
    }

    private void initUiElements(View view) {

        tv_select_month = (TextView) view.findViewById(R.id.tv_select_month);
        // Each tap builds a fresh Calendar, so the picker opens at today's month rather than at
        // the month last chosen.
        tv_select_month.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Calendar c = Calendar.getInstance();
                showMonthPickerDialog(c, tv_select_month, R.style.MyDialogTheme);
            }
        });

        textViewWeekDay = (TextView) view.findViewById(R.id.textViewWeekDay);
        textViewInTime = (TextView) view.findViewById(R.id.textViewInTime);
        textViewtDate = (TextView) view.findViewById(R.id.textViewtDate);
        bt_add_customer = (FloatingActionButton) view.findViewById(R.id.bt_add_customer);
        // The floating button opens the add-leave dialog, not a customer form.
        bt_add_customer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callLoginDialog();
            }
        });

        textViewNoDeals = (TextView) view.findViewById(R.id.textViewNoDeals);
        // Hidden until a fetch finishes and manageNoDealsAvailable decides from the list's
        // contents.
        textViewNoDeals.setVisibility(View.GONE);
        RecyclerView rcvDeals = (RecyclerView) view.findViewById(R.id.rcvDeals);
        rcvDeals.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // The services_divider drawable replaces the default divider between rows.
        Drawable dividerLine = ContextCompat.getDrawable(getActivity(), R.drawable.services_divider);
        RecyclerView.ItemDecoration itemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        ((DividerItemDecoration) itemDecoration).setDrawable(dividerLine);
        rcvDeals.addItemDecoration(itemDecoration);
        Log.e("EMPLOYEE_RESPO_3",customerList.toString()+" - "+customerList.size());
        // Bind the deals data to the RecyclerView
        dealsAdapter = new LeaveRcvAdapter(customerList, getActivity());
        rcvDeals.setAdapter(dealsAdapter);

    }


    /**
     * Shows a progress dialog the user cannot cancel, then asks the provider for this employee's
     * leaves in the given yyyy-MM month, with the id read from preferences. Both callbacks dismiss
     * the dialog. The parameter shadows the field of the same name, so the field is not changed
     * here.
     */
    private void fetchLeaves(String date_format_ws) {
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Loading...please wait");
        progressDialog.setCancelable(false);
        progressDialog.show();
        EmployeeListDataProvider.getInstance().getLeaves(new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object response) {
                // The cast is unchecked; a list holding some other element type would only fail
                // later, when its items are read.
                List<LeavesListModel> data = (List<LeavesListModel>) response;
                Log.e("List_COunt"," = "+data.size());
                if (!data.equals(null)) {
                    setDealsData(data);
                } else {
                    manageNoDealsAvailable();
                }
                // Dismissed only after the list and the empty-state text have been updated.
                progressDialog.dismiss();
            }

            @Override
            public void onRequestFailure(int statusCode, Object response) {
                // A failure leaves the list as it was; after a month change it has already been
                // cleared, so the empty-state text appears.
                manageNoDealsAvailable();
                progressDialog.dismiss();
            }
        }, PreferenceManager.getEmpID(getContext()), date_format_ws);

    }

    /**
     * Replaces the list's contents only when data has items; a null or empty result leaves the
     * list unchanged, and the visibility check below then reflects whatever it holds.
     */
    private void setDealsData(List<LeavesListModel> data) {
        if (data != null && !data.isEmpty()) {
            customerList.clear();
            customerList.addAll(data);
            Log.e("EMPLOYEE_RESPO_2",data.toString()+" - "+data.size());
            dealsAdapter.notifyDataSetChanged();
        }
        manageNoDealsAvailable();
    }

    /**
     * Visibility follows customerList alone, not the last response, so a cleared list with a
     * failed fetch also shows the text.
     */
    private void manageNoDealsAvailable() {
        if (customerList.isEmpty()) {
            textViewNoDeals.setVisibility(View.VISIBLE);
        } else {
            textViewNoDeals.setVisibility(View.GONE);
        }
    }

    /**
     * Sends a delete for leave_id. On success it removes the row at position locally without
     * fetching again, so position must still point at the same leave in customerList when the
     * callback runs. On failure the list is left untouched.
     */
    private void DeleteConfirm(String leave_id, int position,String empid, String token){
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Deleting...please wait");
        progressDialog.show();
        EmployeeAAPI.deleteLeave(getContext(), leave_id, empid, token, new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object response) {
                progressDialog.dismiss();
                customerList.remove(position);
                dealsAdapter.notifyDataSetChanged();
            }

            @Override
            public void onRequestFailure(int statusCode, Object response) {
                progressDialog.dismiss();
                Toast.makeText(getContext(), "Something went wrong...please try again", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Builds and shows the add-leave dialog: two date fields, a comment, a leave-type spinner and
     * a reason spinner filled from the server. Validation and sending happen in the positive
     * button's click handler, which is set once the dialog is shown.
     */
    public void callLoginDialog() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View dialogView = inflater.inflate(R.layout.popup_add_emp_leave, null);
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getContext());
        dialogBuilder.setView(dialogView);
        final TextView textViewfDate = (TextView) dialogView.findViewById(R.id.textViewfDate);
        textViewfDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Calendar c = Calendar.getInstance();
                // The picker opens at today and writes a dd-MM-yyyy string into the tapped field.
                showDatePickerDialog(c, textViewfDate);
            }
        });

        // This local view shadows the fragment's textViewtDate field; only the dialog's own field
        // is read when validating.
        final TextView textViewtDate = (TextView) dialogView.findViewById(R.id.textViewtDate);
        textViewtDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Calendar c = Calendar.getInstance();
                showDatePickerDialog(c, textViewtDate);
            }
        });
        final EditText editTextComment = (EditText) dialogView.findViewById(R.id.et_review);
        final Spinner spinnerleave = (Spinner) dialogView.findViewById(R.id.spinnerLeaveType);
        final Spinner spinnerReason = (Spinner) dialogView.findViewById(R.id.spinnerReason);

        // Loads reasons asynchronously; until the call succeeds the spinner has no adapter, and
        // reason_id keeps whatever value it last had.
        fetchReasonList(spinnerReason);

        // The labels come from resources; the mapping below recognises only "Paid", "Unpaid" and
        // "Medical".
        leave_type = getResources().getStringArray(R.array.leave_type);
        ArrayAdapter<String> Leave_adapter = new ArrayAdapter<>(getContext(),
                R.layout.spinner_dropdown_item, leave_type);

        spinnerleave.setAdapter(Leave_adapter);
        spinnerleave.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long rowId) {
                // Turns the displayed label into the code sent to the server, for example "Unpaid"
                // becomes "up"; any other label is sent as shown. A Spinner reports its initial
                // selection when laid out, so the first entry's code is normally set without any
                // user action.
                leave_type_string = parent.getItemAtPosition(position).toString();

                if (leave_type_string.equals("Paid")) {
                    leave_type_string = "pd";
                } else if (leave_type_string.equals("Unpaid")) {
                    leave_type_string = "up";
                } else if (leave_type_string.equals("Medical")) {
                    leave_type_string = "me";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spinnerReason.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long rowId) {
                // The adapter was built from the reason list's toArray(), so each item is a
                // LeaveReason and its id is read directly.
                LeaveReason lv = (LeaveReason) parent.getAdapter().getItem(position);
                reason_id = lv.getX_RID();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // Falls back to the first reason's id when the spinner reports no selection.
                LeaveReason lv = (LeaveReason) parent.getAdapter().getItem(0);
                reason_id = lv.getX_RID();
            }

        });


        // The positive button gets an empty listener here; its real handler is attached in onShow
        // so that a failed check does not close the dialog, since AlertDialog buttons set through
        // the builder dismiss it on click.
        dialogBuilder.setCancelable(false).setTitle("ADD LEAVE")
                .setPositiveButton("Add", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                }).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });

        final AlertDialog alertD = dialogBuilder.create();

        // getButton returns the button only once the dialog exists on screen, which is why the
        // handler is attached in the show listener.
        alertD.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                Button b = alertD.getButton(AlertDialog.BUTTON_POSITIVE);
                b.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Checks run in order (network, from date, to date, comment), and only the
                        // first failing one marks its field, so fields are reported one at a time.
                        if (Reachability.isNetworkAvailable(getContext())) {
                            if ("".equals(textViewfDate.getText().toString().trim())) {
                                textViewfDate.setError("Please select from date...");
                            } else if ("".equals(textViewtDate.getText().toString().trim())) {
                                textViewtDate.setError("Please select to date...");
                            } else if ("".equals(editTextComment.getText().toString().trim())) {
                                editTextComment.setError("Please add comment...cannot be empty");
                            } else {
                                // Both dates are sent as the dd-MM-yyyy text shown in the fields,
                                // the comment is trimmed, "su" is a fixed value for every request,
                                // and the employee id and access token come from preferences.
                                AddLeaveEmpRequest addL = new AddLeaveEmpRequest(PreferenceManager.getEmpID(getContext()), textViewfDate.getText().toString(), textViewtDate.getText().toString(), leave_type_string, editTextComment.getText().toString().trim(),"su", PreferenceManager.getAccessToken(getContext()), reason_id);
                                requestAddLeave(addL, alertD);
                            }
                        } else {
                            Toast.makeText(getContext(), "Internet connection is not available...", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        });
        alertD.show();
    }

    private void fetchReasonList(Spinner spinnerReason) {
        // Replaces the shared progressDialog reference with an indeterminate dialog shown for the
        // reason fetch; both callbacks dismiss it.
        progressDialog = ProgressDialog.show(getContext(), "", "Loading...please wait", true);
        UserProfileDataProvider.getInstance().getReasonList(new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object response) {
                List<LeaveReason> lr = (List<LeaveReason>) response;
                // toArray yields Object[], so the adapter's items are plain objects and each
                // reason is shown by its toString.
                spinnerReason.setAdapter(new ArrayAdapter<>(getContext(), R.layout.spinner_dropdown_item, lr.toArray()));
                progressDialog.dismiss();
            }

            @Override
            public void onRequestFailure(int statusCode, Object response) {
                Toast.makeText(getContext(), "Something went wrong...please try again", Toast.LENGTH_SHORT).show();
                progressDialog.dismiss();
            }
        });
    }

    /**
     * Posts the leave with a progress dialog the user cannot cancel, then maps the response status
     * to a toast, a reload and closing the dialog.
     */
    private void requestAddLeave(AddLeaveEmpRequest addL, final AlertDialog alertD) {
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Adding Leave...please wait");
        progressDialog.setCancelable(false);
        progressDialog.show();
        UserAuthenticationAPI.requestEmpLeaveAdd(getContext(), addL, new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object responseObj) {
                progressDialog.dismiss();
                AddCustResponse addCustResponse = (AddCustResponse) responseObj;
                Log.e("ADD_EMP_REVIEW_RESPO", " = " + addCustResponse.getStatus() + " = " + addCustResponse.getMessage());
                // Statuses "1", "2" and "0" are all handled alike: show the server's message,
                // reload the current calendar month, and close the dialog.
                if (addCustResponse.getStatus().equals("1")) {
                    Toast.makeText(getContext(), "" + addCustResponse.getMessage(), Toast.LENGTH_LONG).show();
                    final Calendar c = Calendar.getInstance();
                    date_format_ws = dateFormat_ws.format(c.getTime());
                    fetchLeaves(date_format_ws);
                    alertD.dismiss();
                }
                else if (addCustResponse.getStatus().equals("2")) {
                    Toast.makeText(getContext(), "" + addCustResponse.getMessage(), Toast.LENGTH_LONG).show();
                    final Calendar c = Calendar.getInstance();
                    date_format_ws = dateFormat_ws.format(c.getTime());
                    fetchLeaves(date_format_ws);
                    alertD.dismiss();
                }
                else if (addCustResponse.getStatus().equals("0")) {
                    Toast.makeText(getContext(), "" + addCustResponse.getMessage(), Toast.LENGTH_LONG).show();
                    final Calendar c = Calendar.getInstance();
                    date_format_ws = dateFormat_ws.format(c.getTime());
                    fetchLeaves(date_format_ws);
                    alertD.dismiss();
                }
                else {
                    // Any other status closes the dialog and shows a generic message without
                    // reloading.
                    alertD.dismiss();
                    Toast.makeText(getContext(), "Something went wrong...please try again", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onRequestFailure(int statusCode, Object responseObj) {
                progressDialog.dismiss();
                // Status 302 is reported as a leave that already exists and closes the dialog; any
                // other failure keeps it open with its inputs, so the user can resubmit.
                if (statusCode == 302) {
                    alertD.dismiss();
                    Toast.makeText(getContext(), "Leave already exist...please add leave for different date", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getContext(), "Something went wrong...please try again", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Opens at the calendar's current date, writes the chosen date back into that calendar, and
     * shows it as dd-MM-yyyy in the given field.
     */
    private void showDatePickerDialog(final Calendar calendar, final TextView editText) {
        int mYear = calendar.get(Calendar.YEAR);
        int mMonth = calendar.get(Calendar.MONTH);
        int mDay = calendar.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(),
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        calendar.set(Calendar.YEAR, year);
                        calendar.set(Calendar.MONTH, monthOfYear);
                        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                        editText.setText(sdfDate.format(calendar.getTime()));

                    }
                }, mYear, mMonth, mDay);
        datePickerDialog.show();
    }



    /**
     * Opens a year-month picker with the given theme; a choice relabels the view, updates the
     * month key, clears the list and fetches that month.
     */
    private void showMonthPickerDialog(final Calendar calendar, final TextView btn_month, @StyleRes int theme) {
        YearMonthPickerDialog yearMonthPickerDialog = new YearMonthPickerDialog(getContext(), new YearMonthPickerDialog.OnDateSetListener() {

            @Override
            public void onYearMonthSet(int year, int month) {
                // Day 1 is set before the month. On day 31, setting month index 1 alone would make
                // the lenient Calendar roll over into the next month, and the month key would be
                // wrong.
                calendar.set(Calendar.DAY_OF_MONTH, 1);
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                SimpleDateFormat month_date = new SimpleDateFormat("dd-MM-yyyy");
                // Same zero-based mapping as in onViewCreated; for month 10 in year Y the label
                // reads "Nov Y".
                if(month==0){
                    btn_month.setText(MONTHS[0]+" "+year);
                }
                else if(1==month){
                    btn_month.setText(MONTHS[1]+" "+year);
                }
                else if(2==month){
                    btn_month.setText(MONTHS[2]+" "+year);
                }
                else if(3==month){
                    btn_month.setText(MONTHS[3]+" "+year);
                }
                else if(4==month){
                    btn_month.setText(MONTHS[4]+" "+year);
                }
                else if(5==month){
                    btn_month.setText(MONTHS[5]+" "+year);
                }
                else if(6==month){
                    btn_month.setText(MONTHS[6]+" "+year);
                }
                else if(7==month){
                    btn_month.setText(MONTHS[7]+" "+year);
                }
                else if(8==month){
                    btn_month.setText(MONTHS[8]+" "+year);
                }
                else if(9==month){
                    btn_month.setText(MONTHS[9]+" "+year);
                }
                else if(10==month){
                    btn_month.setText(MONTHS[10]+" "+year);
                }
                else if(11==month){
                    btn_month.setText(MONTHS[11]+" "+year);
                }

                Log.e("CALENDER_VALUR", "" + year+month);
                // Formats the adjusted calendar, so year Y with month index 10 gives "Y-11".
                date_format_ws = dateFormat_ws.format(calendar.getTime());

                // Clearing before the fetch means an empty or failed result shows the empty-state
                // text instead of the previous month's rows.
                customerList.clear();
                dealsAdapter.notifyDataSetChanged();

                fetchLeaves(date_format_ws);

            }
        }, theme);
        yearMonthPickerDialog.show();
    }


}
