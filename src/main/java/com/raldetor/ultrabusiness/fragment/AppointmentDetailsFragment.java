/*
 * Shows one stored appointment and lets the user cancel it or move on to editing it. newInstance
 * stores a Long id in the arguments, and onCreate loads the appointment for that id from the local
 * appointments database. onViewCreated binds the buttons and writes a multi-line summary, or goes
 * back when nothing was loaded. Cancel asks for confirmation, calls the delete API, then resyncs
 * appointments and leaves the screen once the sync succeeds. Update hands the loaded appointment
 * to the update page through pageChangeListener.
 */
package com.raldetor.ultrabusiness.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.raldetor.ultrabusiness.R;
import com.raldetor.ultrabusiness.database.AppointmentsDBM;
import com.raldetor.ultrabusiness.dataproviders.AppointmentsDataProvider;
import com.raldetor.ultrabusiness.listener.ResponseStatusListener;
import com.raldetor.ultrabusiness.model.Appointment;
import com.raldetor.ultrabusiness.model.MyOrders;
import com.raldetor.ultrabusiness.network.apis.AppointmentsAPI;
import com.raldetor.ultrabusiness.util.Enums;
import com.raldetor.ultrabusiness.util.Utils;

import java.util.Date;

public class AppointmentDetailsFragment extends BaseFragment implements View.OnClickListener {

  private static final String status = "";
  private Appointment appointment;
  private LinearLayout linLaySelectedServices;
  private LinearLayout linLayTotal;
  private TextView textViewTotalPrice;
  private TextView textViewTotalTime;
  private MyOrders myOrders;
  private Button buttonCancel;
  private Button buttonUpdate;

  /**
   * Only a Long is stored. Null extras give no arguments, so appointment stays null and the view
   * goes back. Any other non-null type gives an empty bundle, where getLong in onCreate falls back
   * to 0: newInstance(42L) looks up id 42, but newInstance("42") looks up id 0.
   */
  public static AppointmentDetailsFragment newInstance(Object extras) {
    AppointmentDetailsFragment appointmentDetailsFragment = new AppointmentDetailsFragment();
    if (extras != null) {
      Bundle bundle = new Bundle();
      if (extras instanceof Long) {
        bundle.putLong("EXTRA_APPOINTMENT_ID", (Long) extras);
      }
      appointmentDetailsFragment.setArguments(bundle);
    }
    return appointmentDetailsFragment;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Bundle bundle = getArguments();
    if (bundle != null) {
      // Loaded in onCreate so the appointment is ready before onViewCreated decides whether to
      // show it.
      appointment = AppointmentsDBM.getInstance(mContext).get(bundle.getLong("EXTRA_APPOINTMENT_ID"));
    }
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    // attachToRoot is false because the fragment manager adds the returned view to the container
    // itself.
    View view = inflater.inflate(R.layout.fragment_appointment_details, container, false);
    return view;
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The buttons are bound before the null check, so they are wired even when the screen is about
    // to close.
    initUiElements(view);
    if (appointment != null) {
      setAppointmentDetails(view);
    } else {
      getActivity().onBackPressed();
    }
  }

  private void initUiElements(View view) {

    linLaySelectedServices = view.findViewById(R.id.linLaySelectedServices);
    linLayTotal = view.findViewById(R.id.linLayTotal);
    textViewTotalPrice = view.findViewById(R.id.textViewTotalPrice);
    textViewTotalTime = view.findViewById(R.id.textViewTotalTime);
    buttonUpdate = view.findViewById(R.id.buttonUpdate);
    buttonUpdate.setOnClickListener(this);
    buttonCancel = view.findViewById(R.id.buttonCancel);
    buttonCancel.setOnClickListener(this);
  }

  private void setAppointmentDetails(View view) {
    TextView textViewOtherDetails = view.findViewById(R.id.textViewOtherDetails);
    // Builds one "label : value" line per field. Start time, creation time and last update are
    // longs turned into a Date as epoch milliseconds, and the booked-for line picks the "other" or
    // "self" string from isBookedForOther. A null field shows as the text "null" through string
    // concatenation.
    textViewOtherDetails.setText(getString(R.string.customer) + " : "
        + appointment.getCustomerFirstName() + " "
        + appointment.getCustomerLastName() + "\n"
        + getString(R.string.appointment_time) + " : "
        + Utils.getDisplayFormatDateTime(new Date(appointment.getStartTime())) + "\n"
        + getString(R.string.mobile_no) + " : " + appointment.getMobileNo() + "\n"
        + getString(R.string.payment_mode_title) + " : " + appointment.getPaymentMode() + "\n"
        + getString(R.string.artist_name) + " : " + appointment.getAssistantName() + "\n"
        + getString(R.string.promo_code) + " : " + appointment.getPromoCode() + "\n"
        + getString(R.string.booked_by) + " : " + appointment.getBookedBy() + "\n"
        + getString(R.string.type) + " : " + appointment.getType() + "\n"
        + getString(R.string.booked_for) + " : " + (appointment.isBookedForOther() ? getString(
        R.string.other) : getString(R.string.self)) + "\n"
        + getString(R.string.special_instructions) + " : " + appointment.getSpecialInstructions()
        + "\n"
        + getString(R.string.created_on) + " : " + Utils.getDisplayFormatDateTime(
        new Date(appointment.getCreatedOn())) + "\n"
        + getString(R.string.last_updated_on) + " : " + Utils.getDisplayFormatDateTime(
        new Date(appointment.getLastUpdated())) + "\n");
  }

  @Override
  public void onClick(View view) {
    // Clicks from any other view fall through the switch without effect.
    switch (view.getId()) {
      case R.id.buttonCancel:
        new AlertDialog.Builder(mContext).setTitle(getString(R.string.cancel_appointment))
            .setMessage(getString(R.string.message_cancel_appointment))
            .setPositiveButton(R.string.btn_yes, new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                // The request starts only after the positive button; the negative button only
                // dismisses the dialog.
                requestCancelService(appointment);
              }
            })
            .setNegativeButton(R.string.btn_no, new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
              }
            })
            .show();
        break;
      case R.id.buttonUpdate:
        // The whole Appointment object is passed as the extra, not just its id.
        pageChangeListener.onPageChanged(Enums.Page.UPDATE_APPOINTMENT.getNumber(), appointment);
        break;
    }
  }

  /**
   * Progress stays up until one of the callbacks runs. On success a toast is shown and
   * syncAppointments follows, which shows its own progress. On failure the response text appears
   * in an error alert and the user stays on this screen.
   */
  private void requestCancelService(Appointment appointment) {
    showProgress();
    AppointmentsAPI.deleteAppointment(mContext, appointment.getAppointmentId(),
        new ResponseStatusListener() {
          @Override
          public void onRequestSuccess(Object response) {
            hideProgress();
            showToastShort(getString(R.string.success_cancel_appointment));
            syncAppointments();
          }

          @Override
          public void onRequestFailure(int errorCode, Object response) {
            hideProgress();
            showAlertMessage(getString(R.string.title_error), response.toString());
          }
        });
  }

  private void syncAppointments() {
    showProgress();
    AppointmentsDataProvider appointmentsDataProvider = AppointmentsDataProvider.getInstance();
    appointmentsDataProvider.syncAppointments(new ResponseStatusListener() {
      @Override
      public void onRequestSuccess(Object response) {
        hideProgress();
        // Leaves the details screen only after the sync succeeds.
        getActivity().onBackPressed();
      }

      @Override public void onRequestFailure(int errorCode, Object response) {
        // On sync failure the screen stays open and no message is shown, even though the
        // cancellation itself already succeeded.
        hideProgress();
      }
    },"");
  }
}
