/*
 * Shows a read-only deal report as numbered rows of package name, order date and package price,
 * one row per item in the supplied list. Rows have no click handling; binding just copies each
 * model's fields into the row's text views.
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
import com.raldetor.ultrabusiness.model.DealReportListModel;

import java.util.List;

public class DealReportRcvAdapter extends RecyclerView.Adapter {
    private List<DealReportListModel> dealReportListModels;
    private Context mContext;

    public DealReportRcvAdapter(List<DealReportListModel> dealReportListModels, Context mContext) {
        this.dealReportListModels = dealReportListModels;
        this.mContext = mContext;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ServiceViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.each_deal_report_rcv_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int i) {
        ServiceViewHolder serviceHolder = (ServiceViewHolder) holder;
        // The model is fetched by position on each bind, so later edits to the list show only once
        // the adapter is notified and rebinds.
        final DealReportListModel customer = dealReportListModels.get(i);
        Log.e("DEAL_ALL", " = " + customer.toString());
        // The serial number is position plus one, turned into text with "", so row 0 shows 1.
        serviceHolder.textViewCustID.setText(i + 1 + "");
        serviceHolder.textViewCustName.setText(customer.getX_PAKNM());
        // Date and price are appended to "" so setText always receives a String, whatever types
        // the getters return.
        serviceHolder.textViewDate.setText(customer.getX_ORDDATE() + "");
        serviceHolder.textViewCustRevenue.setText(customer.getX_PAKPRICE() + "");
    }

    @Override
    public int getItemCount() {
        return dealReportListModels.size();
    }

    /**
     * The holder's field names follow the customer layout, but they bind to the deal views: the
     * name field holds the deal name, the date field the deal date, and the revenue field the deal
     * price.
     */
    public class ServiceViewHolder extends RecyclerView.ViewHolder {
        private TextView textViewCustID;
        private TextView textViewCustName;
        private TextView textViewDate;
        private TextView textViewCustRevenue;

        public ServiceViewHolder(View view) {
            super(view);
            // Each lookup uses a view ID from each_deal_report_rcv_item, the layout inflated for
            // this holder.
            textViewCustID = (TextView) view.findViewById(R.id.textViewCustID);
            textViewCustName = (TextView) view.findViewById(R.id.textViewDealName);
            textViewDate = (TextView) view.findViewById(R.id.textViewDealDate);
            textViewCustRevenue = (TextView) view.findViewById(R.id.textViewDealPrice);
        }
    }
}
