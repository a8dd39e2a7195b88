/*
 * Shows a booking form seeded by a BookingData, whose Calendar holds the appointment date and
 * time. newInstance puts the BookingData in the arguments, and onCreate reads it back before
 * onViewCreated finds the views, fills the spinners and shows the stored date and time. The date
 * and time pickers edit that same Calendar in place and refresh the fields from it. Services come
 * back from PickServiceDialog through onServiceSelected and are kept unique by id. The back key is
 * caught to ask before leaving. bookAppointment posts an appointment; on success it syncs
 * appointments and then navigates back.
 */
package com.raldetor.ultrabusiness.fragment;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.app.AlertDialog;

import com.raldetor.ultrabusiness.R;
import com.raldetor.ultrabusiness.dataproviders.AppointmentsDataProvider;
import com.raldetor.ultrabusiness.dialogs.PickServiceDialog;
import com.raldetor.ultrabusiness.listener.ResponseStatusListener;
import com.raldetor.ultrabusiness.listener.ServiceSelectionListener;
import com.raldetor.ultrabusiness.model.Appointment;
import com.raldetor.ultrabusiness.model.BookingData;
import com.raldetor.ultrabusiness.model.Service;
import com.raldetor.ultrabusiness.network.apis.AppointmentsAPI;
import com.raldetor.ultrabusiness.util.Utils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class BookAppointmentFragment extends BaseFragment implements View.OnClickListener, ServiceSelectionListener {
    /**
     * Passed unchanged to syncAppointments after each successful booking.
     */
    private static final String status = "";

    private CheckBox checkBoxBookForOthers;
    private EditText editTextFirstName, editTextLastName, editTextMobileNo, editTextPromoCode;
    private LinearLayout linLaySelectedServices;
    private Spinner spinnerAssistant;
    private LinearLayout linLayTotal;
    private TextView textViewTotalPrice, textViewTotalTime;
    private EditText editTextDate, editTextTime, editTextInstructions;
    private Spinner spinnerPaymentMode;
    private Button buttonAddMoreServices;

    /**
     * Read from the arguments in onCreate. Its Calendar is the one source for the date and time
     * fields, and both pickers change it in place.
     */
    private BookingData bookingData;
    /**
     * Holds no two services with the same id; onServiceSelected enforces this. isValidAppointment
     * requires at least one entry.
     */
    private List<Service> selectedServices = new ArrayList<>();

    /**
     * Only a BookingData is stored. With null or any other object, bookingData stays null and
     * setDateTimesData throws when the view is created, so callers must pass a BookingData.
     */
    public static BookAppointmentFragment newInstance(Object extraBundleParameters) {
        BookAppointmentFragment bookAppointmentFragment = new BookAppointmentFragment();
        if (extraBundleParameters != null) {
            Bundle bundle = new Bundle();
            if (extraBundleParameters instanceof BookingData)
                bundle.putSerializable("EXTRA_BOOKING_DATA", (BookingData) extraBundleParameters);
            bookAppointmentFragment.setArguments(bundle);
        }
        return bookAppointmentFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Read in onCreate so that bookingData is set before onViewCreated uses it.
            bookingData = (BookingData) bundle.getSerializable("EXTRA_BOOKING_DATA");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_book_appointment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // This must run first, because every later step uses the views it finds.
        initUiElements(view);
        setAssistantSpinner();
        setPaymentModeSpinner();
        setDateTimesData();
        setUsersData();
    }

    private void setPaymentModeSpinner() {
        // The array order fixes the spinner positions: index 0 is cash and index 1 is card.
        String[] paymentModes = {getString(R.string.cash), getString(R.string.card)};
        ArrayAdapter arrayAdapter = new ArrayAdapter(mContext, android.R.layout.simple_spinner_dropdown_item, paymentModes);
        spinnerPaymentMode.setAdapter(arrayAdapter);
    }

    private void setDateTimesData() {
        editTextDate.setText(Utils.getDisplayFormatDate(bookingData.getCalendar().getTime()));
        editTextTime.setText(Utils.getDisplayFormatTime(bookingData.getCalendar().getTime()));
    }

    @Override
    public void onResume() {
        super.onResume();
        // A view gets key events only while it has focus, so the root is made focusable and
        // focused before the listener is attached. This is redone on every resume.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down of back is consumed. Returning true stops normal back
                // handling, leaving the choice to the dialog. Other keys, and the key-up, return
                // false and pass through.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        showLeaveScreenDialog();
                        return  true;
                    }
                }
                return  false;
            }
        });
    }

    private void initUiElements(View view) {
        checkBoxBookForOthers = view.findViewById(R.id.checkBoxBookForOthers);
        editTextFirstName = view.findViewById(R.id.editTextFirstName);
        editTextLastName = view.findViewById(R.id.editTextLastName);
        editTextMobileNo = view.findViewById(R.id.editTextMobileNo);
        editTextPromoCode = view.findViewById(R.id.editTextPromoCode);
        // By the time this runs, the click has already toggled the box. The code undoes the toggle
        // and asks for confirmation; only the dialog's Yes applies the change. For example,
        // tapping an unchecked box makes isChecked true, resets it to false and asks about booking
        // for others. Yes then checks it and clears the user fields.
        checkBoxBookForOthers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkBoxBookForOthers.isChecked()) {
                    checkBoxBookForOthers.setChecked(false);
                    showDialogToConfirmBookForOthers();
                } else {
                    checkBoxBookForOthers.setChecked(true);
                    showDialogToConfirmBookForSelf();
                }
            }
        });
        linLaySelectedServices = view.findViewById(R.id.linLaySelectedServices);

        spinnerAssistant = view.findViewById(R.id.spinnerAssistant);

        linLayTotal = view.findViewById(R.id.linLayTotal);
        textViewTotalPrice = view.findViewById(R.id.textViewTotalPrice);
        textViewTotalTime = view.findViewById(R.id.textViewTotalTime);

        editTextDate = view.findViewById(R.id.editTextDate);
        editTextDate.setOnClickListener(BookAppointmentFragment.this);
        editTextTime = view.findViewById(R.id.editTextTime);
        editTextTime.setOnClickListener(BookAppointmentFragment.this);
        editTextInstructions = view.findViewById(R.id.editTextInstructions);

        spinnerPaymentMode = view.findViewById(R.id.spinnerPaymentMode);

        Button buttonBookAppointment = view.findViewById(R.id.buttonBookAppointment);
        buttonBookAppointment.setOnClickListener(BookAppointmentFragment.this);

        buttonAddMoreServices = view.findViewById(R.id.buttonAddMoreServices);
        buttonAddMoreServices.setOnClickListener(BookAppointmentFragment.this);
    }

    private void showDialogToConfirmBookForSelf() {
        new AlertDialog.Builder(mContext)
                .setTitle(getString(R.string.warning))
                .setMessage(getString(R.string.warning_book_for_self))
                .setPositiveButton(R.string.btn_yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Confirming unchecks the box and refills the user fields.
                        checkBoxBookForOthers.setChecked(false);
                        setUsersData();
                    }
                })
                .setNegativeButton(R.string.btn_no, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).show();
    }

    private void showDialogToConfirmBookForOthers() {
        new AlertDialog.Builder(mContext)
                .setTitle(getString(R.string.warning))
                .setMessage(getString(R.string.warning_book_for_others))
                .setPositiveButton(R.string.btn_yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Confirming checks the box and empties the name and mobile fields so
                        // another person's details can be typed in.
                        checkBoxBookForOthers.setChecked(true);
                        clearUsersData();
                    }
                })
                .setNegativeButton(R.string.btn_no, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).show();
    }

    private void showLeaveScreenDialog() {
        new AlertDialog.Builder(mContext)
                .setTitle(getString(R.string.warning))
                .setMessage(getString(R.string.warning_leave_screen))
                .setPositiveButton(R.string.btn_yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Activity.onBackPressed does not go through the view's key listener, so
                        // the confirmation dialog does not open again.
                        getActivity().onBackPressed();
                    }
                })
                .setNegativeButton(R.string.btn_no, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).show();
    }

    /**
     * Clears only the name and mobile fields; the promo code and instructions stay.
     */
    private void clearUsersData() {
        editTextFirstName.setText("");
        editTextLastName.setText("");
        editTextMobileNo.setText("");
    }

    private void setUsersData() {}

    private void setAssistantSpinner() {}

    @Override
    public void onClick(View view) {
        // Handles, by view id, the clicks registered in initUiElements.
        switch (view.getId()) {
            case R.id.buttonAddMoreServices:
                // The fragment is passed as the ServiceSelectionListener, so each pick comes back
                // to onServiceSelected.
                PickServiceDialog pickServiceDialog = new PickServiceDialog(mContext, BookAppointmentFragment.this);
                pickServiceDialog.show();
                break;
            case R.id.editTextDate:
                showDatePickerDialog();
                break;
            case R.id.editTextTime:
                showTimePickerDialog();
                break;
        }
    }

    /**
     * Opens on the booking Calendar's current date and writes the choice back into that same
     * object. Date and time changes therefore build up in bookingData.
     */
    private void showDatePickerDialog() {
        new DatePickerDialog(mContext, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                bookingData.getCalendar().set(Calendar.YEAR, year);
                bookingData.getCalendar().set(Calendar.MONTH, month);
                bookingData.getCalendar().set(Calendar.DAY_OF_MONTH, day);
                // Removes any error message left on the field before the new date is shown.
                editTextDate.setError(null);
                editTextDate.setText(Utils.getDisplayFormatDate(bookingData.getCalendar().getTime()));
            }
        }, bookingData.getCalendar().get(Calendar.YEAR), bookingData.getCalendar().get(Calendar.MONTH), bookingData.getCalendar().get(Calendar.DAY_OF_MONTH)).show();
    }

    private void showTimePickerDialog() {
        new TimePickerDialog(getActivity(), new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int hour, int min) {
                // HOUR_OF_DAY takes 0 to 23; for example, 2:30 PM arrives as hour 14, minute 30.
                // Seconds and milliseconds are zeroed so the stored time is exact to the minute.
                // The false argument below makes the picker use a 12-hour display.
                bookingData.getCalendar().set(Calendar.HOUR_OF_DAY, hour);
                bookingData.getCalendar().set(Calendar.MINUTE, min);
                bookingData.getCalendar().set(Calendar.SECOND, 0);
                bookingData.getCalendar().set(Calendar.MILLISECOND, 0);
                editTextTime.setError(null);
                editTextTime.setText(Utils.getDisplayFormatTime(bookingData.getCalendar().getTime()));
            }
        }, bookingData.getCalendar().get(Calendar.HOUR_OF_DAY),
                bookingData.getCalendar().get(Calendar.MINUTE), false).show();
    }

    /**
     * Each field is checked on its own, so all missing fields show errors at once. The result is
     * then read back from getError instead of from separate flags.
     */
    private boolean isValidAppointment() {
        if ("".equals(editTextFirstName.getText().toString().trim()))
            editTextFirstName.setError(getString(R.string.error_invalid_first_name));
        else
            editTextFirstName.setError(null);

        if ("".equals(editTextLastName.getText().toString().trim()))
            editTextLastName.setError(getString(R.string.error_invalid_last_name));
        else
            editTextLastName.setError(null);

        if ("".equals(editTextMobileNo.getText().toString().trim()))
            editTextMobileNo.setError(getString(R.string.error_invalid_mobile_no));
        else
            editTextMobileNo.setError(null);

        // A missing service gives a toast but marks no field. It still fails the check through the
        // size test below.
        if (selectedServices.size() == 0)
            showToastShort(getString(R.string.error_no_services));

        return (editTextFirstName.getError() == null && editTextLastName.getError() == null &&
                editTextMobileNo.getError() == null && selectedServices.size() > 0);
    }

    private void bookAppointment(Appointment appointment) {
        showProgress();
        // On success the form is cleared and appointments are synced; the screen closes only after
        // the sync succeeds. On failure an alert appears and the form stays filled.
        AppointmentsAPI.createNewAppointment(mContext, appointment, new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object data) {
                hideProgress();
                showToastShort(getString(R.string.success_book_appointment));
                clearAllFields();
                syncNewCreatedAppointments();
            }

            @Override
            public void onRequestFailure(int errorCode, Object data) {
                hideProgress();
                showAlertMessage(getString(R.string.title_error), getString(R.string.error_book_appointment));
            }
        });
    }

    private void clearAllFields() {}

    private void syncNewCreatedAppointments() {
        showProgress();
        // A failed sync only hides the progress, so the user stays on this screen after a
        // successful booking.
        AppointmentsDataProvider.getInstance().syncAppointments(new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object data) {
                hideProgress();
                getActivity().onBackPressed();
            }

            @Override
            public void onRequestFailure(int errorCode, Object data) {
                hideProgress();
            }
        }, status);
    }

    @Override
    public void onServiceSelected(Service service) {
        // Looks through the list for a service with the same id, compared with ==. If one is
        // found, the list is left unchanged and a toast is shown.
        boolean isServiceAlreadyAvailable = false;
        for (Service selectedService : selectedServices) {
            if (selectedService.getId() == service.getId()) {
                isServiceAlreadyAvailable = true;
                break;
            }
        }
        if (!isServiceAlreadyAvailable) {
            selectedServices.add(service);

        } else {
            showToastShort(getString(R.string.error_service_available));
        }
    }

}
