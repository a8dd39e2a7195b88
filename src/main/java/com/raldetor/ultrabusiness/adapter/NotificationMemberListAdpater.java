/*
 * Lists customers as check boxes with their mobile numbers and keeps track of which customer IDs
 * are selected, so the owning NotificationCreateFragment can target them. The ArrayLists live as
 * long as the adapter and are shared by every row, so selections survive row recycling. Each bind
 * restores a row's state from the unchecked list. Each check change updates the lists and then
 * passes the selected-ID list to the fragment through setArrayData.
 */
package com.raldetor.ultrabusiness.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.raldetor.ultrabusiness.R;
import com.raldetor.ultrabusiness.fragment.NotificationCreateFragment;
import com.raldetor.ultrabusiness.model.response.CustomerFilterNameList;

import java.util.ArrayList;
import java.util.List;

public class NotificationMemberListAdpater extends RecyclerView.Adapter {
    private static final String TAG = "TAG";
    List<CustomerFilterNameList> customerList;
    NotificationCreateFragment notificationCreateFragment;

    /**
     * Selected customer IDs. The contains check before each add keeps out duplicates, and this
     * list is what the fragment receives after every change.
     */
    ArrayList<String> alCustomerIdList = new ArrayList<String>();
    ArrayList<String> alCustomerCheckedList = new ArrayList<String>();
    /**
     * IDs the user has unchecked. onBindViewHolder reads this list, so an unchecked customer stays
     * unchecked after its row scrolls away and back.
     */
    ArrayList<String> alCustomerUncheckedList = new ArrayList<String>();
    public NotificationMemberListAdpater(List<CustomerFilterNameList> customerList, NotificationCreateFragment notificationCreateFragment) {
        this.customerList = customerList;
        this.notificationCreateFragment = notificationCreateFragment;

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new NotificationMemberListAdpater.ServiceViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.each_customer_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        NotificationMemberListAdpater.ServiceViewHolder svHolder = (NotificationMemberListAdpater.ServiceViewHolder) holder;
        svHolder.cb_name.setText(customerList.get(position).getX_CNM());
        svHolder.textViewCustMobile.setText(customerList.get(position).getX_CMOB());

        // Detach the previous listener first, so the reset below does not fire it and change the
        // shared lists on behalf of whichever customer this view showed before.
        svHolder.cb_name.setOnCheckedChangeListener(null);
        // Forcing false guarantees that a row which should be checked changes state at the end of
        // this method, so the new listener runs and records the ID.
        svHolder.cb_name.setChecked(false);
        svHolder.cb_name.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // Checking adds the ID once and drops it from the unchecked list, so a later
                // rebind shows the row checked again.
                if (isChecked) {
                     if (!alCustomerIdList.contains(customerList.get(position).getX_CID())) {
                         alCustomerIdList.add(customerList.get(position).getX_CID());
                     }
                     alCustomerUncheckedList.remove(customerList.get(position).getX_CID());
                } else {
                    // Unchecking records the ID so rebinds keep it unchecked, then removes every
                    // matching entry from the selected list.
                    alCustomerUncheckedList.add(customerList.get(position).getX_CID());
                    if (alCustomerIdList.size() > 0) {
                        String ids = customerList.get(position).getX_CID();
                        for (int i = 0; i < alCustomerIdList.size(); i++) {
                            if (svHolder.cb_name.isChecked()) {
                                alCustomerCheckedList.add(customerList.get(i).getX_CID());
                            }
                            if (alCustomerIdList.get(i).equals(ids.toString())) {
                                // After remove, the following element slides into index i, so i--
                                // makes the loop test that element instead of skipping it.
                                alCustomerIdList.remove(i);
                                i--;
                            }
                        }
                    }
                }

                // The fragment receives the adapter's own list object, not a copy, after every
                // change.
                notificationCreateFragment.setArrayData(alCustomerIdList);

                Log.d(TAG, "onCheckedChanged: alCustomerIdList " + alCustomerIdList.toString());
                Log.d(TAG, "onCheckedChanged: alCustomerCheckedList " + alCustomerCheckedList.toString());
            }
        });
        // Restores the state. For a customer not in the unchecked list this goes from false to
        // true and fires the listener, which adds the ID. Binding a row therefore selects its
        // customer by default.
        svHolder.cb_name.setChecked(!alCustomerUncheckedList.contains(customerList.get(position).getX_CID()));

    }

    @Override
    public int getItemCount() {
        return customerList.size();
    }

    public class ServiceViewHolder extends RecyclerView.ViewHolder {

        private CheckBox cb_name;

        private TextView textViewCustMobile;

        public ServiceViewHolder(@NonNull View itemView) {
            super(itemView);
            cb_name = itemView.findViewById(R.id.cb_name);
            textViewCustMobile = itemView.findViewById(R.id.textViewCustMobile);

        }
    }
}
