/*
 * Gathers the parts of a new notification, namely its type, title, description, date, time and
 * target groups, and passes them on to NotificationCreateFragment. When the view is created it
 * loads the group list through GroupListDataProvider and shows it with GroupNotificationAdapter,
 * which is given this fragment. setArrayData stores the chosen group ids. Date and time pickers
 * fill the date and time fields in the formats that are later joined into one datetime string. The
 * Next button checks the fields in a fixed order, stores the values in PreferenceManager and
 * replaces the content container with NotificationCreateFragment, passing the comma-separated
 * group ids as the "data" argument.
 */
package com.raldetor.ultrabusiness.fragment;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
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
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raldetor.ultrabusiness.R;
import com.raldetor.ultrabusiness.adapter.GroupNotificationAdapter;
import com.raldetor.ultrabusiness.dataproviders.GroupListDataProvider;
import com.raldetor.ultrabusiness.listener.ResponseStatusListener;
import com.raldetor.ultrabusiness.manager.PreferenceManager;
import com.raldetor.ultrabusiness.model.GroupListModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class NotificationTypeFragment extends BaseFragment {

    EditText EdittextViewGroupName,EdittextViewGroupDescription;
    Button buttonNext;
    View view;
    /**
     * Spinner labels. Index 0 is the placeholder, and the spinner position of a selection maps
     * straight back into this list.
     */
    ArrayList<String> al_not_list=new ArrayList<>();
    Spinner spinnerNotificationType;
    private TextView textViewDate;
    private TextView textViewError;
    RecyclerView rcvList;
    /**
     * Year-first date from the date picker. It stays empty until a date is picked, and the Next
     * button treats empty as not chosen.
     */
    String date="";
    /**
     * 24-hour time from the time picker. It stays empty until a time is picked.
     */
    String time="";
    private TextView textViewtime;
    private List<GroupListModel> customerList;
    /**
     * Stays empty until a non-placeholder spinner item is chosen, which the Next button checks
     * first.
     */
    private String notificationType="";
    /**
     * Pattern for the date shown to the user, with the day first.
     */
    private SimpleDateFormat sdfDateDisplay = new SimpleDateFormat("dd-MM-yyy");
    /**
     * Pattern for the date value that is stored and passed on, with the year first.
     */
    private SimpleDateFormat sdfDate = new SimpleDateFormat("yyyy-MM-dd");
    GroupNotificationAdapter groupNotificationAdapter;
    private ArrayList<GroupListModel> alGroupData=new ArrayList<>();
    /**
     * Comma-separated group ids built by setArrayData. An empty string means no group is chosen.
     */
    private String groupListId="";
    private static final String TAG = "TAG";

    public static NotificationTypeFragment newInstance(){

        return new NotificationTypeFragment();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        LayoutInflater inflater1=LayoutInflater.from(getContext());
         view=inflater1.inflate(R.layout.fragment_new_notification,container,false);

        // initUiElements runs before fetchGroups because the group callbacks write to rcvList and
        // textViewError.
        initUiElements(view);
        fetchGroups();
        return view;
    }

    /**
     * Requests the group list and, when the notification flag is "1" and the list is non-empty,
     * shows it with GroupNotificationAdapter. Every other outcome, including a failed request,
     * hides the list and shows "Group Not Available".
     */
    private void fetchGroups() {
        {
            showProgress();

            GroupListDataProvider.getInstance().getGroupList(new ResponseStatusListener() {
                @Override
                public void onRequestSuccess(Object data) {
                    hideProgress();
                    // The response can arrive after the fragment has left its activity. Returning
                    // here, after the progress is hidden, avoids building the layout manager and
                    // divider from a null activity.
                    if (getActivity() == null) {
                        return;
                    }
                    // The same stored flag gates display here. Any value other than "1" shows the
                    // empty message.
                    String flag= PreferenceManager.getNotiflag(mContext);
                    if (flag.equals("1")){

                        customerList= (List<GroupListModel>) data;
                        alGroupData=new ArrayList<>();

                        if (customerList.size()!=0){


                            // Items are copied one by one into a fresh list, so the adapter holds
                            // alGroupData and not the list returned by the provider.
                            for (int a=0; a<customerList.size(); a++) {

                                alGroupData.add(customerList.get(a));
                                Log.d(TAG, "onRequestSuccess: "+alGroupData.get(a).toString());
                            }

                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                            rcvList.setLayoutManager(linearLayoutManager);

                            Drawable itemDivider = ContextCompat.getDrawable(getActivity(), R.drawable.services_divider);
                            DividerItemDecoration mDividerItemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
                            mDividerItemDecoration.setDrawable(itemDivider);
                            rcvList.addItemDecoration(mDividerItemDecoration);

                            Log.e("CUSTOMER_RESPO_3",alGroupData.toString()+ " - " + alGroupData.size());
                            groupNotificationAdapter = new GroupNotificationAdapter(alGroupData,NotificationTypeFragment.this,pageChangeListener);
                            rcvList.setAdapter(groupNotificationAdapter);
                        }else {
                            rcvList.setVisibility(View.GONE);
                            textViewError.setVisibility(View.VISIBLE);
                            textViewError.setText("Group Not Available");
                        }
                    }else {
                        rcvList.setVisibility(View.GONE);
                        textViewError.setVisibility(View.VISIBLE);
                        textViewError.setText("Group Not Available");
                    }

                }

                @Override
                public void onRequestFailure(int statusCode, Object error) {
                    hideProgress();

                    rcvList.setVisibility(View.GONE);
                    textViewError.setVisibility(View.VISIBLE);
                    textViewError.setText("Group Not Available");
                }
            });
        }
    }


    private void initUiElements(View view) {
        // Index 0 must remain the placeholder, because the selection listener ignores position 0.
        al_not_list.add("Select");
        al_not_list.add("Packages");
        al_not_list.add("Deal");
        al_not_list.add("Payment");
        al_not_list.add("Due");
        al_not_list.add("Product");

        buttonNext=view.findViewById(R.id.buttonUpdateProfile);
        spinnerNotificationType=view.findViewById(R.id.spinnerNotificationType);
        spinnerNotificationType=view.findViewById(R.id.spinnerNotificationType);
        EdittextViewGroupName=view.findViewById(R.id.EdittextViewGroupName);
        EdittextViewGroupDescription=view.findViewById(R.id.EdittextViewGroupDescription);
        textViewDate=view.findViewById(R.id.textViewDate);
        textViewtime=view.findViewById(R.id.textViewtime);
        rcvList=view.findViewById(R.id.rcvList);
        textViewError=view.findViewById(R.id.textViewError);

        ArrayAdapter arrayAdapter = new ArrayAdapter(getContext(), R.layout.spinner_dropdown_item, al_not_list);
        spinnerNotificationType.setAdapter(arrayAdapter);

        buttonNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String ViewgroupName=EdittextViewGroupName.getText().toString();
                String ViewgroupDescription=EdittextViewGroupDescription.getText().toString();
                // The date and time are joined with a colon into the pattern yyyy-MM-dd:H:m:00.
                // For example, a time of 14:05 contributes "14:5:00" after the date.
                final String datetime=date+":"+time;

                Log.d(TAG, "onClick: datetime "+datetime);

                // The checks run in this order and stop at the first missing value, so one tap
                // reports a single problem: type, title, description, date, time and then groups.
                if (notificationType.equals("")){
                    Toast.makeText(mContext, "Please Select type Of Notification", Toast.LENGTH_SHORT).show();
                }else if (ViewgroupName.equals("")){
                    EdittextViewGroupName.setError("Please Enter Title First");
                    EdittextViewGroupName.requestFocus();
                }else if (ViewgroupDescription.equals("")){
                    EdittextViewGroupDescription.setError("Please Enter Description First");
                    EdittextViewGroupDescription.requestFocus();
                }else if (date.equals("")){
                    Toast.makeText(mContext, "Please Select Date First", Toast.LENGTH_SHORT).show();
                    textViewDate.setError("Please Select Date First");
                    textViewDate.requestFocus();
                }else if (time.equals("")){
                    Toast.makeText(mContext, "Please Select Time First", Toast.LENGTH_SHORT).show();
                    textViewtime.setError("Please Select Time First");
                    textViewtime.requestFocus();
                }else if (groupListId.equals("")){
                    Toast.makeText(mContext, "Please Select At Least 1 Gruop", Toast.LENGTH_SHORT).show();
                }else {
                    // The notification fields go to preferences rather than to the argument
                    // bundle. Only the group ids travel in the bundle, under the key "data".
                    PreferenceManager.setNotifType(mContext,notificationType);
                    PreferenceManager.setNotifName(mContext,ViewgroupName);
                    PreferenceManager.setNotifDesc(mContext,ViewgroupDescription);
                    PreferenceManager.setNotifDate(mContext,datetime);

                    NotificationCreateFragment notidetailfragment = new NotificationCreateFragment();
                    Bundle arg = new Bundle();
                    arg.putString("data",groupListId);
                    notidetailfragment.setArguments(arg);

                    String mTAG = getString(R.string.app_name);

                    FragmentManager fragmentManager = getFragmentManager();
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    // replace swaps out whatever is in content_main. No addToBackStack call is
                    // made, so this transaction is not added to the back stack.
                    transaction.replace(R.id.content_main, notidetailfragment, mTAG);
                    transaction.setTransitionStyle(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                    transaction.commit();
                }

            }
        });

        textViewDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new Calendar set to now is made on every tap, so the picker opens on today
                // rather than on the previous choice.
                Calendar calendar = Calendar.getInstance();
                showDatePickerDialog(calendar,textViewDate);
            }
        });

        textViewtime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar calendar = Calendar.getInstance();
                showTimePickerDialog(calendar,textViewtime);
            }
        });



        spinnerNotificationType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // position 0 is the "Select" placeholder
                if (position!=0){

                    // Choosing position 0 leaves notificationType as it was, so going back to the
                    // placeholder after a real choice keeps the earlier type.
                    notificationType=al_not_list.get(position);
                    Log.d(TAG, "onItemSelected: notificationType "+notificationType);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    /**
     * Opens a picker in 12-hour mode at the current time. On selection it stores a 24-hour value
     * in the time field and shows a 12-hour label in the text view.
     */
    private void showTimePickerDialog(Calendar calendar, TextView textViewtime) {

        Calendar mcurrentTime = Calendar.getInstance();
        int hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
        int minute = mcurrentTime.get(Calendar.MINUTE);
        int am_pm=mcurrentTime.get(Calendar.AM_PM);

        TimePickerDialog timePickerDialog = new TimePickerDialog(mContext, new TimePickerDialog.OnTimeSetListener() {

            @Override
            public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
                String am_pm="";
                if (mcurrentTime.get(Calendar.AM_PM)==0 ) {
                    am_pm="am";
                }else {
                    am_pm="pm";
                }

                // This assigns the field. The local variable time on the next line holds only the
                // label. For example, hour 14 and minute 5 store "14:5:00".
                time=selectedHour+":"+selectedMinute+":"+"00";

                // Hours above 12 are reduced modulo 12, and minutes under 10 get a leading zero.
                // 14:05 shows "2:05 PM", 9:30 shows "9:30 AM", and 12:15 stays "12:15 PM" because
                // 12 is not above 12 but is at least 12.
                String time=(selectedHour>12  ? selectedHour%12 : selectedHour)+":"+(selectedMinute<10 ? "0"+selectedMinute:selectedMinute)+" "+(selectedHour>=12 ? "PM" : "AM");
                textViewtime.setText(time);

                Log.d(TAG, "onTimeSet: ");
            }
        }, hour, minute, false);
        timePickerDialog.setTitle("Select Time");
        timePickerDialog.show();
    }

    /**
     * Opens a date picker on the calendar's date. When a date is set it writes that day into the
     * same calendar, shows it with the display pattern and stores it in date with the year-first
     * pattern.
     */
    private void showDatePickerDialog(final Calendar calendar, final TextView textView) {

        DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int i, int i1, int i2)
            {
                calendar.set(Calendar.YEAR, i);
                // DatePicker reports months from zero, like Calendar.MONTH, so the value is stored
                // without adjustment.
                calendar.set(Calendar.MONTH, i1);
                calendar.set(Calendar.DAY_OF_MONTH, i2);

                textView.setText(sdfDateDisplay.format(calendar.getTime()));
               date=sdfDate.format(calendar.getTime());

                Log.d(TAG, "onDateSet: "+date);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // Days before today are disabled by setting the minimum to one second before the current
        // moment.
        datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
        datePickerDialog.show();
    }



    // joins the selected group ids into a comma-separated string
    public void setArrayData(ArrayList<String> alSelectedPro) {
        // ArrayList.toString gives "[12, 7]", and stripping spaces and brackets leaves "12,7". A
        // space inside an id is removed as well. An empty list resets groupListId, so the Next
        // button then asks for at least one group.
        if(alSelectedPro.size()>0)
        {
            groupListId=alSelectedPro.toString().replace(" ","").replace("[","").replace("]","").trim();
            Log.d(TAG, "setArrayData: groupListId data "+groupListId);
        }
        else
        {
            groupListId="";
        }
    }

}
