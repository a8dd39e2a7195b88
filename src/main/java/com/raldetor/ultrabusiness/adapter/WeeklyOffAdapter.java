/*
 * Shows working days as checkbox rows, labelled with X_PWNM, and keeps the X_PWID of each checked
 * row in alweeklyOffIdList. After every check change, the whole list goes to the
 * CustomerCreateGoupFragment through setArrayData, tagged "week". Each bind sets the checkbox from
 * whether the row's id is in that list, so the selection survives recycling and is lost only when
 * the adapter is replaced.
 */
package com.raldetor.ultrabusiness.adapter;

import android.annotation.SuppressLint;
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
import com.raldetor.ultrabusiness.fragment.CustomerCreateGoupFragment;
import com.raldetor.ultrabusiness.listener.PageChangeListener;
import com.raldetor.ultrabusiness.model.response.WorkingDayListModel;

import java.util.ArrayList;
import java.util.List;

public class WeeklyOffAdapter extends RecyclerView.Adapter {
    private static final String TAG = "TAG";
    Context mContext;
    PageChangeListener pageChangeListener;
    CustomerCreateGoupFragment addCustomerGroupActivity;

    List<WorkingDayListModel> weeklyOffList;
    /**
     * Ids of checked days; this is the only selection state, and bind reads it to set each row's
     * checkbox.
     */
    ArrayList<String> alweeklyOffIdList = new ArrayList<>();

    public WeeklyOffAdapter(List<WorkingDayListModel> arrServices, CustomerCreateGoupFragment fragment) {
        super();
        this.weeklyOffList = arrServices;
        this.addCustomerGroupActivity = fragment;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new ServiceViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.each_customer_list_item, parent, false));
    }

    @SuppressLint({"DefaultLocale", "SetTextI18n"})
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final ServiceViewHolder svHolder = (ServiceViewHolder) holder;

        svHolder.cb_name.setText(weeklyOffList.get(position).X_PWNM);
        // The listener is detached before the saved state is applied, so binding does not count as
        // a user change and does not modify the id list.
        svHolder.cb_name.setOnCheckedChangeListener(null);
        svHolder.cb_name.setChecked(alweeklyOffIdList.contains(weeklyOffList.get(position).X_PWID));
        svHolder.cb_name.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    // Check events fire only when the state changes, so a check appends this day's
                    // id once.
                    alweeklyOffIdList.add(weeklyOffList.get(position).X_PWID);

                } else {
                    if (alweeklyOffIdList.size() > 0) {
                        String crItem = weeklyOffList.get(position).X_PWID;
                        // Removes the entries equal to this day's id when it is unchecked.
                        for (int i = 0; i < alweeklyOffIdList.size(); i++) {
                            String c_item = alweeklyOffIdList.get(i);
                            if (c_item.equals(crItem.toString())) {
                                alweeklyOffIdList.remove(i);
                            }
                        }
                    }
                }


                Log.d(TAG, "onCheckedChanged: alweeklyOffIdList "+alweeklyOffIdList.toString());
                // Passes alweeklyOffIdList itself, not a copy, so the fragment sees later
                // additions and removals through the same reference.
                addCustomerGroupActivity.setArrayData(alweeklyOffIdList, "week");
            }
        });
    }

    @Override
    public int getItemCount() {
        return weeklyOffList.size();
    }

    public class ServiceViewHolder extends RecyclerView.ViewHolder {

        private TextView textViewCustMobile;
        private CheckBox cb_name;

        public ServiceViewHolder(View itemView) {
            super(itemView);
            cb_name = (CheckBox) itemView.findViewById(R.id.cb_name);
            textViewCustMobile = (TextView) itemView.findViewById(R.id.textViewCustMobile);
            // The shared each_customer_list_item layout has a mobile-number line; it is hidden
            // because only the checkbox label is shown.
            textViewCustMobile.setVisibility(View.GONE);


        }

    }
}
