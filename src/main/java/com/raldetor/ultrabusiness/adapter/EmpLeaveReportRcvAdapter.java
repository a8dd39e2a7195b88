/*
 * Shows an employee leave report as rows of serial number, employee name, date, leave type, reason
 * and comment, one EmpLeaveReportListModel per row. There is a single view type, and the list
 * given to the constructor is kept by reference. Short leave type codes from the model are mapped
 * to readable labels while binding.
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
import com.raldetor.ultrabusiness.model.EmpLeaveReportListModel;

import java.util.List;

public class EmpLeaveReportRcvAdapter extends RecyclerView.Adapter {
    private List<EmpLeaveReportListModel> empRevenueReportListModels;
    private Context mContext;


    public EmpLeaveReportRcvAdapter(List<EmpLeaveReportListModel> empRevenueReportListModels, Context mContext) {
        this.empRevenueReportListModels = empRevenueReportListModels;
        this.mContext = mContext;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder serviceHolder = new ServiceViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.each_emp_leave_report_rcv_item, parent, false));
        return serviceHolder;

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ServiceViewHolder serviceHolder = (ServiceViewHolder) holder;
        EmpLeaveReportListModel empRevenueReportListModel = empRevenueReportListModels.get(position);
        Log.e("CUSTOMER_ALL", " = " + empRevenueReportListModel.toString());

        // The serial number is position + 1, so the first row shows "1".
        serviceHolder.textViewCustID.setText("" + (position + 1));
        serviceHolder.textViewCustName.setText(empRevenueReportListModel.getX_EMPNM());
        serviceHolder.textViewDate.setText("" + empRevenueReportListModel.getX_CDATE());
        // Maps "up" to UnPaid, "pd" to Paid and "me" to Medical. A null type throws on equals. No
        // branch clears the text, so any other code keeps whatever the recycled holder showed
        // last.
        if (empRevenueReportListModel.getX_LETYPE().equals("up")) {
            serviceHolder.textViewLeaveType.setText("UnPaid");
        }else if (empRevenueReportListModel.getX_LETYPE().equals("pd")) {
            serviceHolder.textViewLeaveType.setText("Paid");
        }else if (empRevenueReportListModel.getX_LETYPE().equals("me")) {
            serviceHolder.textViewLeaveType.setText("Medical");
        }
        // The "" prefix shows a null reason or comment as the text "null".
        serviceHolder.textViewReason.setText("" + empRevenueReportListModel.getX_LEREASON());
        serviceHolder.textViewComment.setText("" + empRevenueReportListModel.getX_LECOMMENT());

    }

    @Override
    public int getItemCount() {
        return empRevenueReportListModels.size();
    }

    /**
     * Finds the six text views once per holder, so binding only sets text.
     */
    public class ServiceViewHolder extends RecyclerView.ViewHolder {
        private TextView textViewCustID,
                textViewCustName,
                textViewDate,
                textViewLeaveType,
                textViewReason,
                textViewComment;

        public ServiceViewHolder(View itemView) {
            super(itemView);
            textViewCustID = itemView.findViewById(R.id.textViewCustID);
            textViewCustName = itemView.findViewById(R.id.textViewCustName);
            textViewDate = itemView.findViewById(R.id.textViewDate);
            textViewLeaveType = itemView.findViewById(R.id.textViewLeaveType);
            textViewReason = itemView.findViewById(R.id.textViewReason);
            textViewComment = itemView.findViewById(R.id.textViewComment);
        }


    }
}
