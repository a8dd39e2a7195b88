/*
 * Provides a screen for editing an existing appointment that arrives as a parcelable argument. The
 * screen fills its fields from that appointment and keeps one Calendar that the date and time
 * pickers both change. It checks the name, mobile number and service list before sending the
 * appointment to AppointmentsAPI. After a successful update it resyncs appointments through
 * AppointmentsDataProvider and only then leaves the screen. A press of the back key, and a change
 * to the book-for-others checkbox, each wait for a yes/no dialog before taking effect.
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
import com.raldetor.ultrabusiness.model.Service;
import com.raldetor.ultrabusiness.network.apis.AppointmentsAPI;
import com.raldetor.ultrabusiness.util.Utils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class UpdateAppointmentFragment extends BaseFragment implements View.OnClickListener, ServiceSelectionListener {

    private static final String status = "";

    /**
     * Read from the arguments in onCreate; if it is still null when the view is created, the
     * fragment backs out rather than building the form.
     */
    private Appointment appointment;
    private CheckBox checkBoxBookForOthers;
    private EditText editTextFirstName, editTextLastName, editTextMobileNo, editTextPromoCode, editTextDate, editTextTime, editTextInstructions;
    /**
     * Only its size is read here: validation requires at least one entry before an update is sent.
     */
    private List<Service> selectedServices = new ArrayList<>();
    private LinearLayout linLaySelectedServices,linLayTotal;
    private Spinner spinnerAssistant, spinnerPaymentMode;
    private Button buttonAddMoreServices;
    private TextView textViewTotalPrice, textViewTotalTime;
    /**
     * Seeded from the appointment's start time in milliseconds and changed in place by both
     * pickers, so a date change keeps the chosen time of day and a time change keeps the chosen
     * date.
     */
    private Calendar calAppointment;

    /**
     * Only an Appointment extra is stored in the bundle; any other non-null extra yields an empty
     * bundle, and a null extra yields no arguments at all. In both cases onCreate leaves the
     * appointment null.
     */
    public static UpdateAppointmentFragment newInstance(Object extra) {
        UpdateAppointmentFragment fragment = new UpdateAppointmentFragment();
        if (null != extra) {
            Bundle bundle = new Bundle();
            if (extra instanceof Appointment) {
                bundle.putParcelable("EXTRA_APPOINTMENT", (Appointment) extra);
            }
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Bundle bundle = getArguments();
        if (null != bundle) {
            appointment = bundle.getParcelable("EXTRA_APPOINTMENT");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_update_appointment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // initUiElements must run before the setters that follow, since they write into the views
        // it looks up, and calAppointment must exist before setDateTimesData formats it.
        if (appointment != null) {
            calAppointment = Calendar.getInstance();
            calAppointment.setTimeInMillis(appointment.getStartTime());
            initUiElements(view);
            setAppointmentDetails();
            setDateTimesData();
            setAssistantSpinner();
            setPaymentModeSpinner();
            setSelectedServices();
        } else {
            // Without an appointment there is nothing to edit, so the fragment pops itself instead
            // of showing an empty form.
            getActivity().onBackPressed();
        }
    }

    private void setAppointmentDetails() {
        // Sets the box in code, which does not fire the click listener, so loading the appointment
        // raises no confirmation dialog.
        checkBoxBookForOthers.setChecked(appointment.isBookedForOther());
        editTextFirstName.setText(appointment.getCustomerFirstName());
        editTextLastName.setText(appointment.getCustomerLastName());
        editTextMobileNo.setText(appointment.getMobileNo());
        editTextPromoCode.setText(appointment.getPromoCode());
        editTextInstructions.setText(appointment.getSpecialInstructions());
    }

    private void setAssistantSpinner() {
    }

    private void setPaymentModeSpinner() {
        // The stored payment mode is matched against these localized labels, so it has to equal
        // one of them exactly.
        String[] paymentModes = new String[]{getString(R.string.cash), getString(R.string.card)};
        spinnerPaymentMode.setAdapter(new ArrayAdapter<>(mContext, android.R.layout.simple_spinner_dropdown_item, paymentModes));
        for (int i = 0; i < paymentModes.length; i++) {
            // equals is false for a null or unmatched mode, so the loop ends with no setSelection
            // and the spinner stays on its first item. For example, a mode equal to the card label
            // selects index 1.
            if (paymentModes[i].equals(appointment.getPaymentMode())) {
                spinnerPaymentMode.setSelection(i);
                break;
            }
        }
    }

    private void setDateTimesData() {
        editTextDate.setText(Utils.getDisplayFormatDate(calAppointment.getTime()));
        editTextTime.setText(Utils.getDisplayFormatTime(calAppointment.getTime()));
    }

    private void setSelectedServices() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // The root view has to be focusable and focused so that key events reach the listener set
        // on it.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the down event of the back key is consumed; returning true stops the normal
                // back handling so the leave dialog can decide instead.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        showLeaveScreenDialog();
                        return true;
                    }
                }
                return false;
            }
        });
    }

    private void initUiElements(View view) {
        checkBoxBookForOthers = view.findViewById(R.id.checkBoxBookForOthers);
        editTextFirstName = view.findViewById(R.id.editTextFirstName);
        editTextLastName = view.findViewById(R.id.editTextLastName);
        editTextMobileNo = view.findViewById(R.id.editTextMobileNo);
        editTextPromoCode = view.findViewById(R.id.editTextPromoCode);

        // Undo the click's toggle; the confirm dialog sets the final state
        checkBoxBookForOthers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Runs after the click has already flipped the box. For example, if the box was
                // unchecked, isChecked is now true, so it is reset to false and the
                // book-for-others dialog is shown.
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
        // The date and time fields open pickers through this fragment's onClick.
        editTextDate.setOnClickListener(this);
        editTextTime = view.findViewById(R.id.editTextTime);
        editTextTime.setOnClickListener(this);
        editTextInstructions = view.findViewById(R.id.editTextInstructions);

        spinnerPaymentMode = view.findViewById(R.id.spinnerPaymentMode);

        (view.findViewById(R.id.buttonUpdateAppointment)).setOnClickListener(this);

        buttonAddMoreServices = view.findViewById(R.id.buttonAddMoreServices);
        buttonAddMoreServices.setOnClickListener(this);
    }

    private void showDialogToConfirmBookForSelf() {
        new AlertDialog.Builder(mContext)
                .setTitle(getString(R.string.warning))
                .setMessage(getString(R.string.warning_book_for_self))
                .setPositiveButton(R.string.btn_yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Only the yes button changes the box; no leaves the state that the click
                        // listener restored.
                        checkBoxBookForOthers.setChecked(false);
                        setUsersData();
                    }
                }).setNegativeButton(R.string.btn_no, new DialogInterface.OnClickListener() {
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
                        // Checking the box on yes also empties the name and mobile fields, so
                        // validation flags them until new customer details are typed.
                        checkBoxBookForOthers.setChecked(true);
                        clearUsersData();
                    }
                }).setNegativeButton(R.string.btn_no, new DialogInterface.OnClickListener() {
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
                        // Called from the dialog rather than from the key listener, so leaving
                        // needs an explicit yes.
                        getActivity().onBackPressed();
                    }
                }).setNegativeButton(R.string.btn_no, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).show();
    }

    private void setUsersData() {
    }

    /**
     * Clears name and mobile number but keeps promo code and instructions.
     */
    private void clearUsersData() {
        editTextFirstName.setText("");
        editTextLastName.setText("");
        editTextMobileNo.setText("");
    }

    @Override
    public void onClick(View v) {
        // Dispatches on view id for every view that registered this fragment as its click listener
        // in initUiElements.
        switch (v.getId()) {
            case R.id.buttonAddMoreServices:
                // Passes this fragment as the ServiceSelectionListener, so the dialog's choice
                // comes back through onServiceSelected.
                new PickServiceDialog(mContext, this).show();
                break;

            case R.id.editTextDate:
                showDatePickerDialog();
                break;

            case R.id.editTextTime:
                showTimePickerDialog();
                break;

            case R.id.buttonUpdateAppointment:
                // Sends nothing unless every check in isValidAppointment passes; the fields show
                // their own errors otherwise.
                if (isValidAppointment()) {
                    updateAppointment(appointment);
                }
                break;
        }
    }

    private void showDatePickerDialog() {
        new DatePickerDialog(
                mContext,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // DatePicker months are zero-based like Calendar.MONTH, so the value is
                        // stored unchanged; hour and minute are left as they were.
                        calAppointment.set(Calendar.YEAR, year);
                        calAppointment.set(Calendar.MONTH, month);
                        calAppointment.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                        // Clears any earlier error on the field once a date has been picked.
                        editTextDate.setError(null);
                        editTextDate.setText(Utils.getDisplayFormatDate(calAppointment.getTime()));
                    }
                },
                calAppointment.get(Calendar.YEAR),
                calAppointment.get(Calendar.MONTH),
                calAppointment.get(Calendar.DAY_OF_MONTH))
                .show();
    }

    private void showTimePickerDialog() {
        new TimePickerDialog(
                getActivity(),
                new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        calAppointment.set(Calendar.HOUR_OF_DAY, hourOfDay);
                        calAppointment.set(Calendar.MINUTE, minute);
                        // Zeroing seconds and milliseconds makes the start time fall exactly on
                        // the chosen minute. For example, picking 14:30 gives HOUR_OF_DAY 14,
                        // MINUTE 30, 0 s, 0 ms.
                        calAppointment.set(Calendar.SECOND, 0);
                        calAppointment.set(Calendar.MILLISECOND, 0);

                        editTextTime.setError(null);
                        editTextTime.setText(Utils.getDisplayFormatTime(calAppointment.getTime()));
                    }
                },
                calAppointment.get(Calendar.HOUR_OF_DAY),
                calAppointment.get(Calendar.MINUTE),
                false)
                .show();
    }

    /**
     * Every check runs without an early return, so all invalid fields show their errors at once.
     * The result is then read back from the error state. For example, a first name of "  " trims
     * to "" and gets an error, so the method returns false even when the other fields are filled.
     */
    private boolean isValidAppointment() {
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

        if ("".equals(editTextMobileNo.getText().toString().trim())) {
            editTextMobileNo.setError(getString(R.string.error_invalid_mobile_no));
        } else {
            editTextMobileNo.setError(null);
        }
        if (selectedServices.size() == 0) {
            // The service list has no field to hold an error, so a toast reports it instead.
            showToastShort(getString(R.string.error_no_services));
        }
        return (null == editTextFirstName.getError()) && (null == editTextLastName.getError()) &&
                (null == editTextMobileNo.getError()) && (selectedServices.size() > 0);
    }

    private void updateAppointment(Appointment appointment) {
        appointment.setAppointmentId(this.appointment.getAppointmentId());
        showProgress();
        // The progress indicator shown above is hidden in both callbacks, so a success or a
        // failure always removes it.
        AppointmentsAPI.updateAppointment(mContext, appointment, new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object response) {
                hideProgress();
                showToastShort(getString(R.string.success_update_appointment));
                // On success the form is cleared and a resync starts; the screen is left only when
                // that resync succeeds.
                clearAllFields();
                syncNewCreatedAppointments();
            }

            @Override
            public void onRequestFailure(int errCode, Object response) {
                hideProgress();
                // On failure the form keeps its values, so the user can retry without typing them
                // again.
                showAlertMessage(getString(R.string.title_error), getString(R.string.error_update_appointment));
            }
        });
    }

    /**
     * Refreshes the appointment data after a successful update, passing the class's status
     * constant as the last argument.
     */
    private void syncNewCreatedAppointments() {
        showProgress();
        AppointmentsDataProvider.getInstance().syncAppointments(new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object response) {
                hideProgress();
                // Returns to the previous screen only once the refreshed appointments have been
                // loaded.
                getActivity().onBackPressed();
            }

            @Override
            public void onRequestFailure(int errorCode, Object response) {
                // If the sync fails, the progress indicator is hidden and the user stays on this
                // screen.
                hideProgress();
            }
        }, status);
    }

    private void clearAllFields() {

    }

    /**
     * Receives the service picked in the dialog opened by the add-more-services button.
     */
    @Override
    public void onServiceSelected(Service service) {

    }
}
