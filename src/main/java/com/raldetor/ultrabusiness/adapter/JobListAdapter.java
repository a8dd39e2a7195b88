/*
 * Shows professional jobs as a checkbox list and keeps the ids of the checked jobs in
 * alJobListIdList. Binding sets the label and restores the checked state from that list. A change
 * listener then updates the list and passes it, tagged "job", to the fragment's setArrayData.
 * Selection lives in the adapter rather than the recycled CheckBox views, so scrolling keeps each
 * row's choice.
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
import com.raldetor.ultrabusiness.model.response.ProfessionalJobListModel;

import java.util.ArrayList;
import java.util.List;

public class JobListAdapter extends RecyclerView.Adapter
{
    private static final String TAG = "TAG";
    private List<ProfessionalJobListModel> arrJobList;
    private Context mContext;
    CustomerCreateGoupFragment addCustomerGroupActivity;
    /**
     * Ids of the checked jobs in tick order. The same list object is handed to the fragment on
     * every change.
     */
    ArrayList<String> alJobListIdList = new ArrayList<String>();

    PageChangeListener pvListener;

    public JobListAdapter(List<ProfessionalJobListModel> arrJobList, CustomerCreateGoupFragment addCustomerGroupActivity)
    {
        this.arrJobList = arrJobList;
        this.addCustomerGroupActivity = addCustomerGroupActivity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.each_customer_list_item, parent, false);
        return new ServiceViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, final int position)
    {
        ServiceViewHolder holder = (ServiceViewHolder) holder1;

        holder.cb_name.setText(arrJobList.get(position).getX_PJNM());
        // Removing the previous row's listener before setChecked keeps the restore step from
        // firing it. Otherwise it would add or remove the id of whichever job the holder showed
        // before.
        holder.cb_name.setOnCheckedChangeListener(null);
        // The row's checked state is derived from whether its X_PJID is in the selection.
        holder.cb_name.setChecked(alJobListIdList.contains(arrJobList.get(position).X_PJID));
        Log.d(TAG, "onBindViewHolder: "+arrJobList.get(position).X_PJNM);
        holder.cb_name.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {

                    // A tick appends this job's X_PJID.
                    alJobListIdList.add(arrJobList.get(position).X_PJID);

                } else
                {
                    // An untick looks for entries matching this job's id and removes them. The
                    // size check skips the loop when the selection is empty.
                    if (alJobListIdList.size() > 0) {
                        String id = arrJobList.get(position).X_PJID;

                        for (int i = 0; i < alJobListIdList.size(); i++)
                            if (alJobListIdList.get(i).equals(id.toString()))
                                alJobListIdList.remove(i);

                    }
                }

                Log.d(TAG, "onCheckedChanged: alJobListIdList " +alJobListIdList.toString());
                // The whole selection is passed on after every tick or untick. It is labelled
                // "job" so that it is told apart from the "hair" list sent to the same method.
                addCustomerGroupActivity.setArrayData(alJobListIdList,"job");

            }
        });
    }

    @Override
    public int getItemCount() {
        return arrJobList.size();
    }

    public class ServiceViewHolder extends RecyclerView.ViewHolder {
        private CheckBox cb_name;
        private TextView textViewCustMobile;


        public ServiceViewHolder(View view)
        {
            super(view);
            cb_name=view.findViewById(R.id.cb_name);
            textViewCustMobile=view.findViewById(R.id.textViewCustMobile);
            // The mobile-number line of the shared row layout is not used for jobs, so it is
            // hidden.
            textViewCustMobile.setVisibility(View.GONE);
        }
    }
}
