/*
 * Fills a RecyclerView with one row per employee revenue report entry, using the
 * each_pkg_report_rcv_item layout. onCreateViewHolder inflates a row and caches its four TextViews
 * in ServiceViewHolder, and onBindViewHolder copies the entry at the given position into them. The
 * list passed to the constructor is read directly on every bind and count, so changes to it appear
 * only after the adapter is notified.
 */
package com.raldetor.ultrabusiness.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.raldetor.ultrabusiness.R;
import com.raldetor.ultrabusiness.model.EmpRevenueReportListModel;

import java.util.List;

public class EmpRevenueReportRcvAdapter extends RecyclerView.Adapter{
    private List<EmpRevenueReportListModel> empRevenueReportListModels;
    private Context mContext;

    public EmpRevenueReportRcvAdapter(List<EmpRevenueReportListModel> empRevenueReportListModels, Context mContext) {
        this.empRevenueReportListModels = empRevenueReportListModels;
        this.mContext = mContext;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        ServiceViewHolder holder = new ServiceViewHolder(LayoutInflater.from(viewGroup.getContext()).
                inflate(R.layout.each_pkg_report_rcv_item,viewGroup,false));
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        final ServiceViewHolder viewHolder = (ServiceViewHolder)holder;
        final EmpRevenueReportListModel listModel = empRevenueReportListModels.get(position);
        Log.e("CUSTOMER_ALL"," = "+listModel.toString());
        // The first column is a 1-based serial number taken from the row position, not an id from
        // the model: position 0 shows "1".
        viewHolder.textViewCustID.setText(""+(position+1));
        viewHolder.textViewCustName.setText(listModel.getX_CUSTNM());
        // The view named textViewDate receives the employee id; string concatenation turns any
        // value, including null, into text.
        viewHolder.textViewDate.setText(""+listModel.getX_EMPID());
        viewHolder.textViewCustRevenue.setText(""+listModel.getX_EMPBILL());
    }

    @Override
    public int getItemCount() {
        // Row count is the list size, so an empty list shows no rows.
        return empRevenueReportListModels.size();
    }

    public class ServiceViewHolder extends RecyclerView.ViewHolder{

        private TextView textViewCustID,textViewCustName,textViewDate,textViewCustRevenue;
        public ServiceViewHolder(@NonNull View itemView) {
            super(itemView);
            textViewCustID = (TextView)itemView.findViewById(R.id.textViewCustID);
            textViewCustName = (TextView)itemView.findViewById(R.id.textViewCustName);
            textViewDate = (TextView)itemView.findViewById(R.id.textViewDate);
            textViewCustRevenue = (TextView)itemView.findViewById(R.id.textViewCustRevenue);
        }
    }
}
