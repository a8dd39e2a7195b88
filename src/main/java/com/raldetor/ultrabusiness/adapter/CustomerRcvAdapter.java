/*
 * Lists customers as numbered rows with full name and mobile number, and lets a tap on a name
 * select that customer. When the network is reachable, a tap replaces the stored customer ID, full
 * name and balance text in PreferenceManager, then asks the page listener to switch to the
 * customer tab. Offline, it shows a toast and stores nothing. Of the two constructors, only the
 * three-argument one supplies the page listener that the tap handler calls.
 */
package com.raldetor.ultrabusiness.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.raldetor.ultrabusiness.R;
import com.raldetor.ultrabusiness.listener.PageChangeListener;
import com.raldetor.ultrabusiness.manager.PreferenceManager;
import com.raldetor.ultrabusiness.model.CustomerListModel;
import com.raldetor.ultrabusiness.network.reachability.Reachability;
import com.raldetor.ultrabusiness.util.Enums;

import java.util.List;

public class CustomerRcvAdapter extends RecyclerView.Adapter {
    private List<CustomerListModel> arrPackages;
    private Context mContext;
    PageChangeListener pvListener;

    public CustomerRcvAdapter(List<CustomerListModel> arrPackages, Context mContext, PageChangeListener pvListener) {
        this.arrPackages = arrPackages;
        this.mContext = mContext;
        this.pvListener = pvListener;
    }

    public CustomerRcvAdapter(List<CustomerListModel> arrPackages, Context mContext) {
        this.arrPackages = arrPackages;
        this.mContext = mContext;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ServiceViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.each_customer_rcv_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int i) {
        ServiceViewHolder serviceHolder = (ServiceViewHolder) holder;
        // Declared final so the click handler below uses the customer bound to this row.
        final CustomerListModel customer = arrPackages.get(i);
        Log.e("CUSTOMER_ALL", " = " + customer.toString());

        // The serial number is position plus one, so the first row reads 1. Appending "" turns the
        // sum into a String, since an int passed to setText would be taken as a resource ID.
        serviceHolder.textViewCustID.setText(i + 1 + "");
        // Name parts are joined with single spaces, so an empty middle name leaves two spaces
        // between first and last name, as in "Asha  Rao".
        serviceHolder.textViewCustName.setText(customer.getxFNAME() + " " + customer.getxMNAME() + " " + customer.getxLNAME());
        serviceHolder.textViewCustMobile.setText(customer.getxMOBILENO() + "");
        Log.e("CUSTOMER_FULL_NAME", " = " + customer.getxFNAME() + " " + customer.getxMNAME() + " " + customer.getxLNAME());

        serviceHolder.textViewCustName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The network check comes first, so an offline tap changes none of the stored
                // values.
                if (Reachability.isNetworkAvailable(mContext)) {

                    // Each value is removed and then set again, so the stored customer ID, name
                    // and balance all come from the tapped row.
                    PreferenceManager.removeCustId(mContext);
                    PreferenceManager.setCustID(mContext, customer.getxCID());

                    PreferenceManager.removeCustName(mContext);
                    PreferenceManager.setCustName(mContext, customer.getxFNAME() + " " + customer.getxMNAME() + " " + customer.getxLNAME());

                    PreferenceManager.removeOutstandingAmt(mContext);
                    // Stored as display text with a fixed label and rupee sign, so a balance of
                    // 250 becomes "Balance Amt: ₹250".
                    PreferenceManager.setOutstandingAmt(mContext, "Balance Amt: ₹" + customer.getxCUSTBAL());

                    // The tab switch is requested only after all three values are written.
                    pvListener.onPageChanged(Enums.Page.CUSTOMER_TAB.getNumber(), null);
                } else {
                    Toast.makeText(mContext, "Internet connection is not available...", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrPackages.size();
    }

    public class ServiceViewHolder extends RecyclerView.ViewHolder {
        private TextView textViewCustID;
        private TextView textViewCustName;
        private TextView textViewCustMobile;

        public ServiceViewHolder(View view) {
            super(view);

            textViewCustID = (TextView) view.findViewById(R.id.textViewCustID);
            textViewCustName = (TextView) view.findViewById(R.id.textViewCustName);
            textViewCustMobile = (TextView) view.findViewById(R.id.textViewCustMobile);

        }
    }
}
