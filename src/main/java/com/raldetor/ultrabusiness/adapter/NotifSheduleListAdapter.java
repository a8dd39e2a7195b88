/*
 * Shows scheduled notifications as cards in a RecyclerView, one per NotificationDataListModel, and
 * lets the user delete or edit each one through dialogs. Both actions hand the real work to the
 * owning NotificationSheduledFragment, which receives the id to delete or an
 * UpdateNotificationModel to send. The edit flow runs through shared adapter fields. Tapping edit
 * copies the row's values into them, and openEditPopup fills the dialog from them. The date
 * picker, time picker and spinner then overwrite them, and the Save button reads them back to
 * build the request. Because these fields are shared, they hold the values of only one edit at a
 * time.
 */
package com.raldetor.ultrabusiness.adapter;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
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
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import at.blogc.android.views.ExpandableTextView;

import com.raldetor.ultrabusiness.R;
import com.raldetor.ultrabusiness.fragment.NotificationSheduledFragment;
import com.raldetor.ultrabusiness.listener.PageChangeListener;
import com.raldetor.ultrabusiness.manager.PreferenceManager;
import com.raldetor.ultrabusiness.model.request.UpdateNotificationModel;
import com.raldetor.ultrabusiness.model.response.NotificationDataListModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class NotifSheduleListAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private static final String TAG = "TAG";
    /**
     * Widgets of the most recent edit dialog. openEditPopup reassigns them each time it inflates a
     * new view, so the pickers and the Save handler work on the dialog opened last.
     */
    EditText EdittextViewGroupName, EdittextViewGroupDescription;
    Spinner spinnerNotificationType;


    /**
     * Working copy of the row being edited. The edit click handler sets these, and openEditPopup
     * and the Save handler read them.
     */
    private String notificationId, notificationTitile, notificationDesc;
    private String notificationType = "";
    /**
     * Holds the row's X_DATE until the date picker runs, then the picked day formatted as
     * dd-MM-yyyy.
     */
    private String date = "";
    /**
     * Holds the row's X_TIME until the time picker runs, then 24-hour H:M:00 without zero padding,
     * for example 9:5:00 for 09:05.
     */
    private String time = "";
    /**
     * Spinner options, rebuilt in each openEditPopup. Index 0 is the "Select" placeholder, and
     * spinner positions index straight into this list.
     */
    ArrayList<String> al_not_list = new ArrayList<>();
    /**
     * Formats the date label shown in the dialog, while sdfDate formats the value kept in date and
     * sent on save.
     */
    private SimpleDateFormat sdfDateDisplay = new SimpleDateFormat("dd-MM-yyy");
    private SimpleDateFormat sdfDate = new SimpleDateFormat("dd-MM-yyyy");
    private TextView textViewError;
    private TextView textViewtime;
    private TextView textViewDate;

    /**
     * Rows to display. The list is kept by reference, so item count and bindings read whatever the
     * caller has put in it.
     */
    List<NotificationDataListModel> customerList;
    NotificationSheduledFragment notificationsFragment;
    PageChangeListener pvListener;

    public NotifSheduleListAdapter(List<NotificationDataListModel> customerList, NotificationSheduledFragment notificationsFragment) {
        this.customerList = customerList;
        this.notificationsFragment = notificationsFragment;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // Inflates without attaching, because the RecyclerView adds the row itself.
        return new ServiceViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.each_group_notification_row, parent, false));
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder svHolderr, final int position) {
        // The cast holds because onCreateViewHolder only ever creates ServiceViewHolder instances.
        final ServiceViewHolder svHolder = (ServiceViewHolder) svHolderr;

        svHolder.tv_title.setText(customerList.get(position).getX_NOTITLE());
        svHolder.expTextViewMessage.setText(customerList.get(position).getX_NODESC());
        svHolder.textViewTime.setText((customerList.get(position).getX_TIME()));
        svHolder.textViewDate.setText((customerList.get(position).getX_DATE()));


        // Toggles the description, then picks the label from the expanded state that results from
        // the toggle.
        svHolder.textViewReadMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                svHolder.expTextViewMessage.toggle();
                svHolder.textViewReadMore.setText(svHolder.expTextViewMessage.isExpanded() ? R.string.read_more : R.string.read_less);
            }
        });

        // Asks for confirmation, then passes the row's id to the fragment's delete call. The
        // adapter does not remove the row from customerList itself.
        svHolder.iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Log.d(TAG, "onClick: not id " + customerList.get(position).getX_NOID());

                new AlertDialog.Builder(notificationsFragment.getContext(), R.style.MyDialogTheme)
                        .setIcon(R.drawable.delete)
                        .setTitle("Delete Notification")
                        .setMessage("Are you sure you want to delete notification...?")
                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {

                                // Reads the row at the position captured when this holder was
                                // bound.
                                String notification_id = customerList.get(position).getX_NOID();
                                notificationsFragment.DeleteNotificationWS(notification_id);
                            }
                        })

                        .setNegativeButton("No", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {

                                dialog.dismiss();


                            }
                        })
                        .show();
            }
        });

        // openEditPopup takes no arguments, so the row's values must be copied into the shared
        // fields before it is called.
        svHolder.iv_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                notificationTitile = customerList.get(position).getX_NOTITLE();
                notificationDesc = customerList.get(position).getX_NODESC();
                date = customerList.get(position).getX_DATE();
                time = customerList.get(position).getX_TIME();
                notificationType = customerList.get(position).getX_TYPE();
                notificationId = customerList.get(position).getX_NOID();

                Log.d(TAG, "onClick: types " + notificationType);

                openEditPopup();

            }
        });
    }

    /**
     * Builds and shows the non-cancelable edit dialog, prefilled from the shared fields. Its Save
     * button sends an update through the fragment.
     */
    private void openEditPopup() {
        View view = LayoutInflater.from(notificationsFragment.getContext()).inflate(R.layout.view_notification_type_list, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(notificationsFragment.getContext());
        CardView cardViewList = (CardView) view.findViewById(R.id.cv_list);
        // Hides the cv_list card in the reused layout, so that only the form fields show.
        cardViewList.setVisibility(View.GONE);
        spinnerNotificationType = (Spinner) view.findViewById(R.id.spinnerNotificationType);
        EdittextViewGroupName = (EditText) view.findViewById(R.id.EdittextViewGroupName);
        EdittextViewGroupDescription = (EditText) view.findViewById(R.id.EdittextViewGroupDescription);
        textViewDate = (TextView) view.findViewById(R.id.textViewDate);
        textViewtime = (TextView) view.findViewById(R.id.textViewtime);


        textViewDate.setText(date);
        textViewtime.setText(time);


        Log.d(TAG, "openEditPopup: dates " + date);
        Log.d(TAG, "openEditPopup: times " + time);

        EdittextViewGroupName.setText(notificationTitile);
        EdittextViewGroupDescription.setText(notificationDesc);


        al_not_list = new ArrayList<>();

        al_not_list.add("Select");
        al_not_list.add("Packages");
        al_not_list.add("Deal");
        al_not_list.add("Payment");
        al_not_list.add("Due");
        al_not_list.add("Product");

        ArrayAdapter arrayAdapter = new ArrayAdapter<>(notificationsFragment.getContext(), R.layout.spinner_dropdown_item, al_not_list);
        spinnerNotificationType.setAdapter(arrayAdapter);


        // Exact, case-sensitive match of the row's type against the options. For example, "Deal"
        // selects index 2. A type not in the list leaves the spinner on "Select".
        for (int i = 0; i < al_not_list.size(); i++) {
            if (al_not_list.get(i).toString().equals(notificationType)) {
                Log.d(TAG, "openEditPopup: ");

                spinnerNotificationType.setSelection(i);
            }
        }


        textViewDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Passes a fresh Calendar, so the picker opens on today rather than on the date
                // shown in the label.
                showDatePickerDialog(Calendar.getInstance(), textViewDate);
            }
        });


        textViewtime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A fresh Calendar each time, although the picker itself opens on the current
                // time.
                showTimePickerDialog(Calendar.getInstance(), textViewtime);
            }
        });


        spinnerNotificationType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {

                // Choosing "Select" at position 0 keeps the previous type instead of clearing it.
                if (position != 0) {
                    notificationType = al_not_list.get(position);
                    Log.d(TAG, "onItemSelected: notificationType " + notificationType);

                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        builder.setView(view);
        builder.setCancelable(false)
                .setTitle("Edit Notification").setPositiveButton("Save", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, final int id) {
                        dialog.cancel();

                    }
                });

        // getButton only returns the button once the dialog exists and is shown, so the listener
        // is swapped inside onShow.
        final AlertDialog alertD = builder.create();
        alertD.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                // Replace the default listener so the dialog is closed by the fragment, not on click
                Button b = alertD.getButton(AlertDialog.BUTTON_POSITIVE);
                b.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Starts as the date alone. Only when both labels have text does it become
                        // date plus a space plus time, for example "05-03-2025 14:30:00".
                        String dateTime = date;
                        if (!textViewDate.getText().toString().trim().equals("")) {
                            if (!textViewtime.getText().toString().trim().equals("")) {

                                String dat = textViewDate.getText().toString().trim();
                                String tim = textViewtime.getText().toString().trim();

                                dateTime = date + " " + time;

                            }
                        }

                        // The stored access token goes in the user-id slot of the request, and the
                        // stored role in the role slot.
                        String userId = PreferenceManager.getAccessToken(notificationsFragment.getContext());
                        String roll = PreferenceManager.getUserRoll(notificationsFragment.getContext());
                        notificationTitile = EdittextViewGroupName.getText().toString();
                        notificationDesc = EdittextViewGroupDescription.getText().toString();
                        Log.d(TAG, "onClick: " + roll);
                        Log.d(TAG, "onClick: " + notificationId);
                        Log.d(TAG, "onClick: " + notificationTitile);
                        Log.d(TAG, "onClick: " + notificationDesc);
                        Log.d(TAG, "onClick: " + notificationType);
                        Log.d(TAG, "onClick: " + date);


                        // Passes the dialog along with the request, so the fragment decides when
                        // to close it.
                        notificationsFragment.requestUpdateNotification(new UpdateNotificationModel(roll, userId,
                                notificationId, notificationTitile, notificationDesc, notificationType, dateTime), alertD);

                    }
                });
            }
        });

        alertD.show();
    }


    @Override
    public int getItemCount() {
        // One row per entry in customerList.
        return customerList.size();
    }


    /**
     * Caches the row's views so that bind does not look them up again.
     */
    public class ServiceViewHolder extends RecyclerView.ViewHolder {
        private TextView textViewTime;
        private TextView textViewReadMore;
        ImageView iv_delete, iv_edit;
        private ExpandableTextView expTextViewMessage;
        private TextView tv_title;
        private TextView textViewDate;

        public ServiceViewHolder(View itemView) {
            super(itemView);

            tv_title = itemView.findViewById(R.id.tv_title);
            iv_delete = itemView.findViewById(R.id.iv_delete);
            iv_edit = itemView.findViewById(R.id.iv_edit);
            // Makes the edit icon visible on every row of this list.
            iv_edit.setVisibility(View.VISIBLE);
            expTextViewMessage = itemView.findViewById(R.id.expTextViewMessage);
            textViewTime = itemView.findViewById(R.id.textViewTime);
            textViewDate = itemView.findViewById(R.id.textViewDate);
            textViewReadMore = itemView.findViewById(R.id.textViewReadMore);


        }
    }


    /**
     * Opens a 12-hour time picker set to the current time. The chosen time is stored in 24-hour
     * form and displayed in 12-hour form.
     */
    private void showTimePickerDialog(final Calendar calendar, final TextView textViewtime) {
        Calendar mcurrentTime = Calendar.getInstance();

        int hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
        int minute = mcurrentTime.get(Calendar.MINUTE);
        int am_pm = mcurrentTime.get(Calendar.AM_PM);

        TimePickerDialog timePickerDialog = new TimePickerDialog(notificationsFragment.getContext(), new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int selectedHour, int selectedMinute) {
                int s;
                if (am_pm == Calendar.AM) {
                    s = Calendar.AM;

                } else {
                    s = Calendar.PM;
                }

                // Stored form keeps the raw 24-hour numbers. For example, 14 and 5 give "14:5:00".
                time = selectedHour + ":" + selectedMinute + ":00";

                String timeSet = "";
                // Converts for display only. For example, 15:07 shows as "3:07 PM" and 12:30 as
                // "12:30 PM".
                if (selectedHour > 12) {
                    selectedHour -= 12;
                    timeSet = "PM";
                } else if (selectedHour == 12)
                    timeSet = "PM";

                else
                    timeSet = "AM";

                String min = "";
                // Pads single-digit minutes in the label, so 5 becomes "05".
                if (selectedMinute < 10)
                    min = "0" + selectedMinute;
                else
                    min = String.valueOf(selectedMinute);

                String aTime = new StringBuilder().append(selectedHour).append(':')
                        .append(min).append(" ").append(timeSet).toString();

                textViewtime.setText(aTime);
                Log.d(TAG, "onTimeSet: " + aTime);


            }
        }, hour, minute, false);
        timePickerDialog.setTitle("Select Time");
        timePickerDialog.show();
    }

    /**
     * Opens a date picker on the given calendar's day and writes the chosen day to both the label
     * and the shared date field.
     */
    private void showDatePickerDialog(Calendar calendar, TextView textView) {
        DatePickerDialog datePickerDialog = new DatePickerDialog(notificationsFragment.getContext(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // Changes the calendar passed in, which is a fresh instance on every call from
                // openEditPopup.
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                textView.setText(sdfDateDisplay.format(calendar.getTime()));
                date = sdfDate.format(calendar.getTime());

                Log.d(TAG, "onDateSet: " + date);


            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

        DatePicker datePicker = datePickerDialog.getDatePicker();
        // The earliest selectable day is today, and earlier days are disabled in the picker.
        datePicker.setMinDate(System.currentTimeMillis() - 1000);
        datePickerDialog.show();
    }

}
