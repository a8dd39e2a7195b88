/*
 * Lets the user tick groups in a list. It keeps the X_GRID of each ticked group in alGroupIdList
 * and hands that list to NotificationTypeFragment.setArrayData after every tick or untick. Each
 * row shows the group name on its checkbox and the group description beside it. Check state is
 * rebuilt from alGroupIdList on each bind, so ticks survive row recycling.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.raldetor.ultrabusiness.R;
import com.raldetor.ultrabusiness.fragment.NotificationTypeFragment;
import com.raldetor.ultrabusiness.listener.PageChangeListener;
import com.raldetor.ultrabusiness.model.GroupListModel;

import java.util.ArrayList;

public class GroupNotificationAdapter extends RecyclerView.Adapter{

    ArrayList<GroupListModel> customerList;
    Context mContext;
    int srNo = 1;
    NotificationTypeFragment customerGroupFragment;
    ArrayList<String> alweeklyOffIdList = new ArrayList<>();
    /**
     * Ids of the ticked groups. This list lives as long as the adapter and is the only source of
     * each checkbox's state.
     */
    ArrayList<String> alGroupIdList = new ArrayList<>();
    PageChangeListener pageChangeListener;
    private static final String TAG = "TAG";

    public GroupNotificationAdapter(ArrayList<GroupListModel> customerList, NotificationTypeFragment customerGroupFragment, PageChangeListener pageChangeListener) {
        this.customerList = customerList;
        this.customerGroupFragment = customerGroupFragment;
        this.pageChangeListener = pageChangeListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        ServiceViewHolder listViewHolder = new ServiceViewHolder(LayoutInflater.from(viewGroup.getContext()).
                inflate(R.layout.each_customer_list_item,viewGroup,false));
        return listViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final ServiceViewHolder viewHolder = (ServiceViewHolder)holder;

        viewHolder.cb_name.setText(customerList.get(position).getX_GRNAME());
        viewHolder.textViewCustMobile.setText(customerList.get(position).getX_GRDESC());
        // The old listener is removed before setChecked. Otherwise, restoring the state on a
        // recycled row would fire the listener bound to that row's previous position and add or
        // remove the wrong id.
        viewHolder.cb_name.setOnCheckedChangeListener(null);
        // Example: if alGroupIdList is ["5"], the row whose X_GRID is "5" shows ticked and every
        // other row shows unticked.
        viewHolder.cb_name.setChecked(alGroupIdList.contains(customerList.get(position).getX_GRID()));
        viewHolder.cb_name.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    // Ticking appends this row's X_GRID to the selection.
                    alGroupIdList.add(customerList.get(position).getX_GRID());
                }else {
                    // Unticking removes the matching id, so ["5","7"] becomes ["7"] when group "5"
                    // is unticked. An empty list has nothing to remove and is skipped.
                    if (alGroupIdList.size() > 0){
                        String groupID = customerList.get(position).getX_GRID();
                        for (int i = 0; i <alGroupIdList.size(); i++){
                            if (alGroupIdList.get(i).equals(groupID.toString())){
                                alGroupIdList.remove(i);
                            }
                        }
                    }
                }
                // After both adds and removes, the fragment receives this same list object.
                customerGroupFragment.setArrayData(alGroupIdList);
                Log.d(TAG, "onCheckedChanged: alGroupIdList "+alGroupIdList.toString());
            }
        });

    }

    @Override
    public int getItemCount() {
        return customerList.size();
    }

    public class ServiceViewHolder extends RecyclerView.ViewHolder{

        private CheckBox cb_name;
        private TextView textViewCustMobile;

       public ServiceViewHolder(@NonNull View itemView) {
           super(itemView);
           cb_name = itemView.findViewById(R.id.cb_name);
           textViewCustMobile = itemView.findViewById(R.id.textViewCustMobile);
       }
    }
}
