/*
 * Shows appointments as numbered rows. Each row has a start date and start time, both formatted
 * from the appointment's getStartTime value, which new Date(long) reads as epoch milliseconds. The
 * adapter only reads arrAppointments and adds no click handling or selection.
 */
package com.raldetor.ultrabusiness.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.raldetor.ultrabusiness.R;
import com.raldetor.ultrabusiness.model.Appointment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class MyAppointmentsRcvAdapter extends RecyclerView.Adapter {
    private List<Appointment> arrAppointments;
    private Context mContext;
    /**
     * The date pattern gives a two-digit day, an abbreviated month and a four-digit year. The time
     * pattern gives a 12-hour hour without a leading zero, minutes and an AM/PM marker. Both use
     * the default locale and time zone.
     */
    private SimpleDateFormat sdfDate = new SimpleDateFormat("dd-MMM-yyyy");
    private SimpleDateFormat sdfTime = new SimpleDateFormat("h:mm a");

    public MyAppointmentsRcvAdapter(List<Appointment> arrPackages, Context mContext) {
        this.arrAppointments = arrPackages;
        this.mContext = mContext;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.each_my_appointment_rcv_item, parent, false);

        return new SalonsViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SalonsViewHolder salonsViewHolder = (SalonsViewHolder) holder;
        final Appointment appointment = arrAppointments.get(position);
        // Serial numbers count from 1, so position 0 shows "1" and position 4 shows "5".
        salonsViewHolder.textViewSerialNo.setText("" + (position + 1));
        // The date and time cells format the same timestamp, so both describe the appointment's
        // start.
        salonsViewHolder.textViewDate.setText(sdfDate.format(new Date(appointment.getStartTime())));
        salonsViewHolder.textViewTime.setText(sdfTime.format(new Date(appointment.getStartTime())));
    }

    @Override
    public int getItemCount() {
        return arrAppointments.size();
    }

    public class SalonsViewHolder extends RecyclerView.ViewHolder {
        private TextView textViewSerialNo;
        private TextView textViewDate;
        private TextView textViewTime;

        public SalonsViewHolder(View view) {
            super(view);

            textViewSerialNo = (TextView) view.findViewById(R.id.textViewSerialNo);
            textViewDate = (TextView) view.findViewById(R.id.textViewDate);
            textViewTime = (TextView) view.findViewById(R.id.textViewTime);
        }
    }
}
