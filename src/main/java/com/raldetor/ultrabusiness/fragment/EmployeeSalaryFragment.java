/*
 * Drives a form with a shift-type spinner, a start and end date pair, and two time fields, without
 * any network calls. Choosing Weekly or Monthly stores a day count in the days field and reveals
 * the date row. Tapping the start date opens a picker that fills the start date and an end date
 * that many days later, both formatted with sdfDate. The two time fields each open a 24-hour time
 * picker that writes the chosen hour and minute. showMonthPickerDialog writes a month and year as
 * text.
 */
package com.raldetor.ultrabusiness.fragment;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.fragment.app.Fragment;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.twinkle94.monthyearpicker.picker.YearMonthPickerDialog;
import com.raldetor.ultrabusiness.R;
import com.raldetor.ultrabusiness.adapter.LeaveRcvAdapter;
import com.raldetor.ultrabusiness.model.LeavesListModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class EmployeeSalaryFragment extends Fragment {

    private List<LeavesListModel> customerList = new ArrayList<>();
    private LeaveRcvAdapter dealsAdapter;
    private TextView tv_start_date, tv_end_date;
    private FloatingActionButton bt_add_customer;
    private TextView textViewtDate,textViewInTime;
    private TextView textViewNoDeals;
    private boolean isFragmentPopped;
    View v;
    ProgressDialog progressDialog;
    Context context;
    private int mYear;
    private int mMonth;
    private int mDay;
    static final int DATE_DIALOG_ID = 1;
    private LinearLayout ll_from_to_date;
    private Spinner spinnerShiftType;

    String[] schedule;
    /**
     * Day and month are not zero-padded, so the fifth day of the third month prints as "5-3-"
     * followed by the four-digit year.
     */
    private SimpleDateFormat sdfDate = new SimpleDateFormat("d-M-yyyy");
    String schedule_string = "";
    /**
     * The number of days added to the start date to get the end date. It is 0 until a schedule is
     * chosen, which makes the end date equal the start date.
     */
    int days = 0;


    public EmployeeSalaryFragment() {
    }

    public static EmployeeSalaryFragment newInstance() {
        return new EmployeeSalaryFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_customer_profile, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initUiElements(view);
    }



    private void initUiElements(View view) {
        tv_end_date = (TextView) view.findViewById(R.id.tv_end_date);
        textViewInTime = (TextView) view.findViewById(R.id.textViewInTime);
        textViewtDate = (TextView) view.findViewById(R.id.tv_out_time);
        tv_start_date = (TextView) view.findViewById(R.id.tv_start_date);
        spinnerShiftType = (Spinner) view.findViewById(R.id.spinnerShiftType);
        ll_from_to_date = (LinearLayout) view.findViewById(R.id.ll_from_to_date);

        // Hidden until Weekly or Monthly is chosen, and hidden again on Select.
        ll_from_to_date.setVisibility(View.GONE);
        schedule = getResources().getStringArray(R.array.shift_type);
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getContext(), R.layout.spinner_dropdown_item, schedule);
        spinnerShiftType.setAdapter(adapter);
        spinnerShiftType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Labels other than the three handled here leave days and the date row's
                // visibility unchanged.
                schedule_string = adapterView.getItemAtPosition(i).toString();
                if (schedule_string.equals("Weekly")) {
                    ll_from_to_date.setVisibility(View.VISIBLE);
                    days = 7;

                } else if (schedule_string.equals("Monthly")) {
                    ll_from_to_date.setVisibility(View.VISIBLE);
                    // Monthly is a flat 30 days, not a calendar month. A start on day 1 of a
                    // 31-day month ends on day 31 of that same month.
                    days = 30;
                }else if (schedule_string.equals("Select")){
                    ll_from_to_date.setVisibility(View.GONE);
                    days = 0;
                }
                Log.e("WEEK_DAY", " = " +  schedule_string);
                Log.e("WEEK_DAY_NO", " = " +  days);


            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        tv_start_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both dates are cleared before the picker opens, so dismissing it leaves no stale
                // end date beside a new schedule.
                tv_start_date.setText("");
                tv_end_date.setText("");
                // Process to get Current Date
                final Calendar c = Calendar.getInstance();
                // A fresh Calendar is used on each tap, so the picker opens on today. days is
                // passed by value, so changing the spinner while the picker is open does not
                // affect this pick.
                showDatePickerDialog(c, tv_start_date,tv_end_date,days);
            }
        });
        textViewInTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // To get current hour and current min

                final Calendar c = Calendar.getInstance();
                // The picker opens at the current time and uses the 24-hour clock.
                int mHour = c.get(Calendar.HOUR_OF_DAY);
                int mMinute = c.get(Calendar.MINUTE);

                // Launch Time Picker Dialog
                TimePickerDialog tpd = new TimePickerDialog(getContext(),
                        new TimePickerDialog.OnTimeSetListener() {

                            @Override
                            public void onTimeSet(TimePicker view, int hourOfDay,
                                                  int minute) {
                                // Display Selected time in textbox
                                textViewInTime.setText( hourOfDay + ":" + minute );

                            }
                        }, mHour, mMinute, true);

                // Set the Dialog Title
                tpd.setTitle("Select Time");
                tpd.show();
            }
        });
        // textViewtDate is bound to the tv_out_time view and works the same way as the in-time
        // field.
        textViewtDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // To get current hour and current min

                final Calendar c = Calendar.getInstance();
                int mHour = c.get(Calendar.HOUR_OF_DAY);
                int mMinute = c.get(Calendar.MINUTE);

                // Launch Time Picker Dialog
                TimePickerDialog tpd = new TimePickerDialog(getContext(),
                        new TimePickerDialog.OnTimeSetListener() {

                            @Override
                            public void onTimeSet(TimePicker view, int hourOfDay,
                                                  int minute) {
                                // Display Selected time in textbox
                                textViewtDate.setText( hourOfDay + ":" + minute );

                            }
                        }, mHour, mMinute, true);

                // Set the Dialog Title
                tpd.setTitle("Select Time");
                tpd.show();
            }
        });
    }

    /**
     * Fills textView with the chosen month and year as a full month name followed by the year. The
     * given calendar is changed in place.
     */
    private void showMonthPickerDialog(final Calendar calendar, final TextView textView, final int day) {
        YearMonthPickerDialog yearMonthPickerDialog = new YearMonthPickerDialog(
                getContext(),
                new YearMonthPickerDialog.OnDateSetListener() {
                    @Override
                    public void onYearMonthSet(int year, int month) {
                        // Setting the day to 1 keeps a current day such as 31 from spilling into
                        // the next month when the chosen month is shorter.
                        calendar.set(Calendar.DAY_OF_MONTH, 1);
                        calendar.set(Calendar.YEAR, year);
                        calendar.set(Calendar.MONTH, month);
                        SimpleDateFormat format = new SimpleDateFormat("MMMM yyyy");
                        textView.setText(format.format(calendar.getTime()));
                    }
                },
                day);

        yearMonthPickerDialog.show();
    }
    /**
     * The passed calendar is changed in place and ends up holding the end date, not the start
     * date.
     */
    private void showDatePickerDialog(final Calendar calendar, final TextView tv_start_date,final TextView tv_end_date, final int days) {

        DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                // All three fields are set before formatting, so the start text matches exactly
                // what was picked.
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, monthOfYear);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                tv_start_date.setText(sdfDate.format(calendar.getTime()));

                // End date is the start date shifted by the schedule length
                calendar.add(Calendar.DATE, days);

                // The calendar now holds the end date, because add carries across month and year
                // boundaries. A weekly start on day 28 of a 30-day month ends on day 5 of the next
                // month.
                tv_end_date.setText(sdfDate.format(calendar.getTime()));
                Log.e("WEEK_END_DATE", "" + tv_end_date.getText().toString());
            }

        };


        // Opens on the calendar's current fields, which is today because each tap passes a new
        // instance.
        new DatePickerDialog(getContext(), date, calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

}
