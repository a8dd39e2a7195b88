/*
 * Lists the bookings handed over by the appointments calendar. Every day in the parcelable extra
 * "QuestionListExtra" adds its sub list to one flat bookings list, and the first day's figures
 * fill the summary line. AppointmentsAdapter displays that list and calls back into this activity
 * through AppointmentListener. Cancelling asks for confirmation, calls AppointmentsAPI and removes
 * the row on success. Paying opens PayBillActivity, and editing stores the booking's slot before
 * opening RescheduleAppointmentF.
 */
package com.raldetor.ultrabusiness.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raldetor.ultrabusiness.R;
import com.raldetor.ultrabusiness.adapter.AppointmentsAdapter;
import com.raldetor.ultrabusiness.listener.AppointmentListener;
import com.raldetor.ultrabusiness.listener.ResponseStatusListener;
import com.raldetor.ultrabusiness.manager.PreferenceManager;
import com.raldetor.ultrabusiness.model.AppointmentList;
import com.raldetor.ultrabusiness.model.response.AppointmentSubList;
import com.raldetor.ultrabusiness.network.apis.AppointmentsAPI;

import java.util.ArrayList;
import java.util.List;

/* the bookings of the day picked in the appointments calendar (WebAppInterfaceAppointments) */
public class AppointmentListing extends BaseActivity implements AppointmentListener {

    /**
     * The adapter is built from this list; cancelOrder removes entries from it and then notifies
     * the adapter.
     */
    private List<AppointmentSubList> bookings = new ArrayList<>();
    private AppointmentsAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appointment_listing);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitle("Appointments");

        // The extra must be present and non-empty: the loop dereferences the list, and get(0)
        // needs at least one day.
        ArrayList<AppointmentList> days = getIntent().getParcelableArrayListExtra("QuestionListExtra");
        for (AppointmentList day : days) {
            bookings.addAll(day.getSub_pkg_list());
        }
        // The summary shows only the first day's counts, even though the list holds the bookings
        // of every day passed.
        AppointmentList day = days.get(0);
        TextView textViewSummary = findViewById(R.id.tv_summary);
        textViewSummary.setText(day.getX_CDAYNO() + " " + day.getX_CDAYMONTH()
                + "   Appointments : " + day.getX_TAPPO()
                + "   Booked hours : " + day.getX_BHOUR()
                + "   Expected revenue : " + day.getX_EXPTREV()
                + "   Busy assistants : " + day.getX_BUSYASSIT());

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AppointmentsAdapter(this, bookings, this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void cancelBooking(final int position) {
        new AlertDialog.Builder(this)
                .setMessage("Do you want to cancel this appointment?")
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        cancelOrder(position);
                    }
                })
                .setNegativeButton("No", null)
                .show();
    }

    private void cancelOrder(final int position) {
        showProgress();
        // The order id is looked up through the position that was captured when the dialog was
        // opened.
        AppointmentsAPI.cancelAppointment(this, bookings.get(position).getX_ORDID(), new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object result) {
                hideProgress();
                // The same position is removed on success, and then the whole list is refreshed.
                bookings.remove(position);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onRequestFailure(int failureCode, Object result) {
                hideProgress();
                showToastShort("Something went wrong...please try again");
            }
        });
    }

    @Override
    public void payBill(int position, String orderId) {
        Intent intent = new Intent(this, PayBillActivity.class);
        // Only the order id is passed to the payment screen, under the key "O_ID".
        intent.putExtra("O_ID", orderId);
        startActivity(intent);
    }

    @Override
    public void editBooking(int position, String orderId) {
        // The booking's slot is saved to preferences before RescheduleAppointmentF starts, so it
        // is already stored when that screen opens.
        PreferenceManager.setRStimeSlot(this, bookings.get(position).getX_ORDSLT());
        Intent intent = new Intent(this, RescheduleAppointmentF.class);
        intent.putExtra("id", orderId);
        startActivity(intent);
    }
}
