/*
 * Shows a checkbox list of customer groups, with the group name on the checkbox and its
 * description below it, and tracks which group IDs are ticked. The ticked set lives in
 * alGroupIdList. It fills from the preselected IDs in GroupListitems as rows are bound, then
 * follows the user's taps. After each change the whole list goes to the owning fragment through
 * setArrayData. Rows are recycled, so each bind detaches the old listener, restores the checkbox
 * state, and attaches a new listener tied to that row's position.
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
import com.raldetor.ultrabusiness.fragment.CustomerGroupListFragment;
import com.raldetor.ultrabusiness.listener.PageChangeListener;
import com.raldetor.ultrabusiness.model.GroupListModel;

import java.util.ArrayList;
import java.util.List;

public class CustomerGroupAdapter extends RecyclerView.Adapter {
    ArrayList<GroupListModel> customerList;
    Context mContext;
    /**
     * Group IDs currently ticked, in the order they were added; the same list object is handed to
     * the fragment on every change.
     */
    ArrayList<String> alGroupIdList = new ArrayList<>();
    ArrayList<String> alweeklyOffIdList = new ArrayList<>();
    private static final String TAG = "TAG";
    /**
     * IDs that should show ticked; each is compared with the row's group ID using equals.
     */
    private List<String> GroupListitems;
    CustomerGroupListFragment groupListFragment;
    PageChangeListener pageChangeListener;

    public CustomerGroupAdapter(ArrayList<GroupListModel> customerList, List<String> GroupListitems, CustomerGroupListFragment groupListFragment, PageChangeListener pageChangeListener) {
        this.customerList = customerList;
        this.GroupListitems = GroupListitems;
        this.groupListFragment = groupListFragment;
        this.pageChangeListener = pageChangeListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CustomerGroupAdapter.ServiceViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.each_customer_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        CustomerGroupAdapter.ServiceViewHolder serviceHolder = (CustomerGroupAdapter.ServiceViewHolder) holder;

        serviceHolder.cb_name.setText(customerList.get(position).getX_GRNAME());
        serviceHolder.textViewCustMobile.setText(customerList.get(position).getX_GRDESC());
        String grId = customerList.get(position).getX_GRID();
        // Clearing the listener first stops the setChecked calls below from firing the callback
        // left from a recycled row and altering alGroupIdList.
        serviceHolder.cb_name.setOnCheckedChangeListener(null);
        serviceHolder.cb_name.setChecked(alGroupIdList.contains(grId));
        // Linear scan over the preselected IDs; a match forces the box on, so a preselected group
        // shows ticked on every bind whatever its state in alGroupIdList.
        for(int i = 0; i < GroupListitems.size(); i++){
            if(GroupListitems.get(i).equals(grId)){
                Log.d(TAG, "onBindViewHolder:grid "+grId);
                Log.d(TAG, "onBindViewHolder:gr "+GroupListitems.get(i));
                serviceHolder.cb_name.setChecked(true);
            }
        }

        // The contains check adds a preselected ID only once, so binding the same row again does
        // not duplicate it. For example, with preselected ["7"], the first bind of group "7" adds
        // it and later binds keep the size at 1.
        if(serviceHolder.cb_name.isChecked() && !alGroupIdList.contains(grId)){
            alGroupIdList.add(customerList.get(position).getX_GRID());
            groupListFragment.setArrayData(alGroupIdList);
        }

        serviceHolder.cb_name.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {

                    alGroupIdList.add(customerList.get(position).getX_GRID());

                } else {

                    if (alGroupIdList.size() > 0) {
                        String recipeID = customerList.get(position).getX_GRID();
                        // Removes every copy of the unticked ID; i-- steps back after each removal
                        // so the element shifted into slot i is also checked, turning ["3","3"]
                        // into [] rather than ["3"].
                        for (int i = 0; i < alGroupIdList.size(); i++) {
                            if (alGroupIdList.get(i).equals(recipeID.toString()))
                                alGroupIdList.remove(i--);

                        }
                    }

                }
                // Sent on both tick and untick, so the fragment is given the current list after
                // each toggle.
                groupListFragment.setArrayData(alGroupIdList);
                Log.d(TAG, "onCheckedChanged: alGroupIdList "+alGroupIdList.toString());


            }
        });


    }


    @Override
    public int getItemCount() {
        return customerList.size();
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
