/*
 * Shows service report rows in a RecyclerView. For each ServiceReportListModel it displays a
 * 1-based row number, X_SERNM, X_ORDDATE and X_SERPRICE. Rows have no click handling, and the list
 * passed in is only read.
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
import com.raldetor.ultrabusiness.model.ServiceReportListModel;

import java.util.List;

public class ServiceReportRcvAdapter extends RecyclerView.Adapter {
    private List<ServiceReportListModel> serviceReportListModels;
    private Context mContext;

    public ServiceReportRcvAdapter(List<ServiceReportListModel> customerListModels, Context mContext) {
        this.serviceReportListModels = customerListModels;
        this.mContext = mContext;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates the row without attaching it; RecyclerView adds it to the parent itself.
        return new ServiceViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.each_service_report_rcv_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        ServiceViewHolder serviceViewHolder = (ServiceViewHolder) holder;
        ServiceReportListModel serviceReportListModel = serviceReportListModels.get(position);
        Log.e("CUSTOMER_ALL", " = " + serviceReportListModel.toString());
        // The first column shows position + 1, so the top row reads 1; it is a running number, not
        // a stored id.
        serviceViewHolder.textViewCustID.setText("" + (position + 1));
        serviceViewHolder.textViewCustName.setText(serviceReportListModel.getX_SERNM());
        // Concatenating with "" turns the value into a String before setText. Passing an int
        // directly would select the overload that treats it as a resource id.
        serviceViewHolder.textViewDate.setText("" + serviceReportListModel.getX_ORDDATE());
        serviceViewHolder.textViewCustRevenue.setText("" + serviceReportListModel.getX_SERPRICE());

    }

    @Override
    public int getItemCount() {
        return serviceReportListModels.size();
    }

    public class ServiceViewHolder extends RecyclerView.ViewHolder {

        /**
         * These views are looked up once per inflated row and reused on every later bind of that
         * holder.
         */
        private TextView textViewCustID, textViewCustName, textViewDate, textViewCustRevenue;


        public ServiceViewHolder(View itemView) {
            super(itemView);
            textViewCustID = (TextView) itemView.findViewById(R.id.textViewCustID);
            textViewCustName = (TextView) itemView.findViewById(R.id.textViewCustName);
            textViewDate = (TextView) itemView.findViewById(R.id.textViewDate);
            textViewCustRevenue = (TextView) itemView.findViewById(R.id.textViewCustRevenue);
        }
    }
}
