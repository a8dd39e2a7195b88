/*
 * Lists billing report rows in a RecyclerView, one each_billing_report_rcv_item per
 * BillingReportListModel, with no click handling. onBindViewHolder writes a 1-based row number,
 * the customer name, the payment date value and the customer revenue into four text views. Each
 * ServiceViewHolder looks these views up once, when it is created.
 */
package com.raldetor.ultrabusiness.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.raldetor.ultrabusiness.R;
import com.raldetor.ultrabusiness.model.response.BillingReportListModel;

import java.util.List;

/**
 * Declared with the raw ViewHolder type, so onBindViewHolder has to cast the holder it receives.
 */
public class BillingReportRcvAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private List<BillingReportListModel> billingReportListModels;

    public BillingReportRcvAdapter(List<BillingReportListModel> billingReportListModels, Context mContext) {
        this.billingReportListModels = billingReportListModels;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ServiceViewHolder(LayoutInflater.from(parent.getContext()).

            inflate(
                    R.layout.each_billing_report_rcv_item,
                    parent,
                    false)
        );
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        ServiceViewHolder serviceViewHolder = (ServiceViewHolder) holder;

        final BillingReportListModel billingReportListModel = billingReportListModels.get(position);

        // Logs the bound model's toString at error level on every bind, including binds caused by
        // scrolling.
        Log.e("CUSTOMER_ALL", " = " + billingReportListModel.toString());

        // The serial number is position plus one, so the first row shows 1; the empty-string
        // prefix turns the int into text, because setText(int) would treat it as a string resource
        // id.
        serviceViewHolder.textViewCustID.setText("" + (position + 1));
        serviceViewHolder.textViewCustName.setText(billingReportListModel.getX_CUSTNM());
        // Concatenating with an empty string accepts whatever type the getter returns and shows a
        // null value as the text "null".
        serviceViewHolder.textViewDate.setText("" + (billingReportListModel.getX_LBPAYDT()));
        serviceViewHolder.textViewCustRevenue.setText("" + (billingReportListModel.getX_CUST_REV()));
    }

    @Override
    public int getItemCount() {
        return billingReportListModels.size();
    }

    public class ServiceViewHolder extends RecyclerView.ViewHolder {

        private TextView textViewCustID;
        private TextView textViewCustName;
        private TextView textViewDate;
        private TextView textViewCustRevenue;

        public ServiceViewHolder(@NonNull View itemView) {
            super(itemView);
            textViewCustID = itemView.findViewById(R.id.textViewCustID);
            textViewCustName = itemView.findViewById(R.id.textViewCustName);
            textViewDate = itemView.findViewById(R.id.textViewDate);
            textViewCustRevenue = itemView.findViewById(R.id.textViewCustRevenue);
        }
    }
}
