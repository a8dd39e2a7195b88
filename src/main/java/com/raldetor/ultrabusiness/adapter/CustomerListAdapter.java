/*
 * Shows a checkbox list of customers, each labelled with first and last name and mobile number,
 * and collects the IDs of the customers the user ticks. The IDs live only in alCustomerIdList,
 * which starts empty. Each tick or untick updates it and passes the whole list to the owning
 * fragment with the tag "customer". On bind, the checkbox state is restored from that list, so
 * ticks persist across view recycling.
 */
package com.raldetor.ultrabusiness.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.raldetor.ultrabusiness.R;
import com.raldetor.ultrabusiness.fragment.CustomerCreateGoupFragment;
import com.raldetor.ultrabusiness.listener.PageChangeListener;
import com.raldetor.ultrabusiness.model.CustomerListModel;

import java.util.ArrayList;
import java.util.List;

public class CustomerListAdapter extends RecyclerView.Adapter {
    private List<CustomerListModel> arrPackages;
    /**
     * Ticked customer IDs; this same list object is handed to the fragment on each change.
     */
    ArrayList<String> alCustomerIdList = new ArrayList<>();
    private Context mContext;
    private static final String TAG = "TAG";
    CustomerCreateGoupFragment addCustomerGroupActivity;
    PageChangeListener pvListener;

    public CustomerListAdapter(List<CustomerListModel> arrPackages, CustomerCreateGoupFragment addCustomerGroupActivity) {
        this.arrPackages = arrPackages;
        this.addCustomerGroupActivity = addCustomerGroupActivity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CustomerListAdapter.ServiceViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.each_customer_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int pos) {
        CustomerListAdapter.ServiceViewHolder serviceHolder = (CustomerListAdapter.ServiceViewHolder) holder;

        serviceHolder.cb_name.setText(arrPackages.get(pos).xFNAME + " " + arrPackages.get(pos).xLNAME);
        serviceHolder.textViewCustMobile.setText(arrPackages.get(pos).xMOBILENO);
        // Detached before setChecked so restoring a recycled row's state does not trigger the
        // previous row's listener and change the ID list.
        serviceHolder.cb_name.setOnCheckedChangeListener(null);
        // A row shows ticked only if its customer ID is already in the list, which starts empty,
        // so no customer is preselected.
        serviceHolder.cb_name.setChecked(alCustomerIdList.contains(arrPackages.get(pos).xCID));

        serviceHolder.cb_name.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {

                    // Each tick appends this row's customer ID; the check state is the only guard
                    // against adding it twice.
                    alCustomerIdList.add(arrPackages.get(pos).xCID);

                } else {

                    // The size check skips the scan when nothing is ticked; otherwise entries
                    // equal to this row's ID are removed by index during the scan.
                    if (alCustomerIdList.size() > 0) {
                        String recipeID = arrPackages.get(pos).xCID;
                        for (int i = 0; i < alCustomerIdList.size(); i++) {
                            if (alCustomerIdList.get(i).equals(recipeID.toString()))
                                alCustomerIdList.remove(i);

                        }
                    }

                }
                // The list goes out with the fixed tag "customer" after every toggle, whether it
                // grew or shrank.
                addCustomerGroupActivity.setArrayData(alCustomerIdList, "customer");
                Log.d(TAG, "onCheckedChanged: alCustomerIdList " + alCustomerIdList.toString());


            }
        });


    }


    @Override
    public int getItemCount() {
        return arrPackages.size();
    }

    public class ServiceViewHolder extends RecyclerView.ViewHolder {
        private CheckBox cb_name;
        private TextView textViewCustMobile;

        public ServiceViewHolder(View view) {
            super(view);

            cb_name = (CheckBox) view.findViewById(R.id.cb_name);
            textViewCustMobile = (TextView) view.findViewById(R.id.textViewCustMobile);
        }
    }
}
