/*
 * Shows an employee attendance report as rows of serial number, employee name, date, shift-in time
 * and shift-out time, one EmpAttendanceReportListModel per row. There is a single view type, and
 * the list given to the constructor is kept by reference, so changes made by the caller appear
 * once the adapter is notified.
 */
package com.raldetor.ultrabusiness.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.raldetor.ultrabusiness.R;
import com.raldetor.ultrabusiness.model.EmpAttendanceReportListModel;

import java.util.List;

public class EmpAttendanceReportRcvAdapter extends RecyclerView.Adapter {
    private List<EmpAttendanceReportListModel> empRevenueReportListModels;
    private Context mContext;


    public EmpAttendanceReportRcvAdapter(List<EmpAttendanceReportListModel> empRevenueReportListModels, Context mContext) {
        this.empRevenueReportListModels = empRevenueReportListModels;
        this.mContext = mContext;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder serviceHolder = new ServiceViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.each_emp_attendance_report_rcv_item, parent, false));
        return serviceHolder;

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ServiceViewHolder serviceHolder = (ServiceViewHolder) holder;
        EmpAttendanceReportListModel empRevenueReportListModel = empRevenueReportListModels.get(position);
        // Each bound row is written to the log through the model's toString.
        Log.e("CUSTOMER_ALL", " = " + empRevenueReportListModel.toString());

        // The serial number comes from the position, so the first row shows "1"; it is not an id
        // from the model.
        serviceHolder.textViewCustID.setText("" + (position + 1));
        serviceHolder.textViewCustName.setText( empRevenueReportListModel.getX_EMPNM());
        // Concatenating with "" turns a null date or time into the text "null" instead of
        // throwing.
        serviceHolder.textViewDate.setText( "" + empRevenueReportListModel.getX_CDATE());
        serviceHolder.textViewShiftIn.setText( "" + empRevenueReportListModel.getX_EINTIME());
        serviceHolder.textViewShiftOut.setText( "" + empRevenueReportListModel.getX_EOUTTIME());

    }

    @Override
    public int getItemCount() {
        return empRevenueReportListModels.size();
    }

    public class ServiceViewHolder extends RecyclerView.ViewHolder {
        private TextView textViewCustID,
                textViewCustName,
                textViewDate,
                textViewShiftIn,
                textViewShiftOut;

        public ServiceViewHolder(View itemView) {
            super(itemView);
            textViewCustID = itemView.findViewById(R.id.textViewCustID);
            textViewCustName = itemView.findViewById(R.id.textViewCustName);
            textViewDate = itemView.findViewById(R.id.textViewDate);
            textViewShiftIn = itemView.findViewById(R.id.textViewShiftIn);
            textViewShiftOut = itemView.findViewById(R.id.textViewShiftOut);

        }


    }
}
