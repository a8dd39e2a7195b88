/*
 * Lists economic status entries as checkboxes and keeps the ids (X_PEID) of checked entries in
 * alEcoStatusIdList. After each change it passes the whole list to the owning fragment's
 * setArrayData with the tag "eco". On binding, the checkbox state is taken from that list rather
 * than from the holder, so recycled rows show the right state.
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
import com.raldetor.ultrabusiness.model.response.EconomcalStatusListModel;

import java.util.ArrayList;
import java.util.List;

public class EconomicalStatusAdapter extends RecyclerView.Adapter {
    List<EconomcalStatusListModel> economicalStatusList;
    Context mContext;
    PageChangeListener pageChangeListener;
    CustomerCreateGoupFragment addCustomerGroupActivity;
    private static final String TAG = "TAG";
    /**
     * Holds the checked ids as strings for the whole adapter, across all rows and scrolls.
     */
    ArrayList<String> alEcoStatusIdList = new ArrayList<>();


    public EconomicalStatusAdapter(List<EconomcalStatusListModel> economicalStatusList, CustomerCreateGoupFragment addCustomerGroupActivity) {
        this.economicalStatusList = economicalStatusList;
        this.addCustomerGroupActivity = addCustomerGroupActivity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ServiceViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.each_customer_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ServiceViewHolder serviceHolder = (ServiceViewHolder) holder;
        serviceHolder.cb_name.setText(economicalStatusList.get(position).getX_PENM());
        // The old listener is removed before the checked state is restored, so rebinding a
        // recycled row does not add or remove ids for the row it showed before.
        serviceHolder.cb_name.setOnCheckedChangeListener(null);
        serviceHolder.cb_name.setChecked(alEcoStatusIdList.contains(economicalStatusList.get(position).X_PEID));

        serviceHolder.cb_name.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    alEcoStatusIdList.add(economicalStatusList.get(position).X_PEID);
                } else {
                    // On uncheck, the list is scanned and entries equal to this row's id are
                    // removed by index.
                    if (alEcoStatusIdList.size() > 0) {
                        String str = economicalStatusList.get(position).X_PEID;
                        for (int i = 0; i < alEcoStatusIdList.size(); i++) {
                            if (alEcoStatusIdList.get(i).equals(str.toString())) {
                                alEcoStatusIdList.remove(i);
                            }
                        }
                    }
                }

                Log.d(TAG, "onCheckedChanged: alEcoStatusIdList " + alEcoStatusIdList.toString());
                // The adapter's own list object is passed on each change, not a new list.
                addCustomerGroupActivity.setArrayData(alEcoStatusIdList, "eco");
            }
        });

    }

    @Override
    public int getItemCount() {
        return economicalStatusList.size();
    }


    /**
     * The shared row layout also has a mobile field, which is hidden here because only the status
     * name is shown.
     */
    public class ServiceViewHolder extends RecyclerView.ViewHolder {
        private CheckBox cb_name;
        private TextView textViewCustMobile;

        public ServiceViewHolder(View itemView) {
            super(itemView);
            cb_name = (CheckBox) itemView.findViewById(R.id.cb_name);
            textViewCustMobile = (TextView) itemView.findViewById(R.id.textViewCustMobile);
            textViewCustMobile.setVisibility(View.GONE);
        }
    }
}
