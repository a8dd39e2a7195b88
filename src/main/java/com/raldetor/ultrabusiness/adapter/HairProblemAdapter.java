/*
 * Shows hair problems as a checkbox list and keeps the ids of the checked ones in this adapter. On
 * each bind the row gets its label and a checked state read from alHairProblemIdList. A listener
 * is then attached that adds or removes that row's id. After every change it sends the whole list,
 * tagged "hair", to the fragment's setArrayData. The list is the only record of the selection, so
 * recycled rows are redrawn from it and the CheckBox views hold no state of their own.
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
import com.raldetor.ultrabusiness.fragment.CustomerCreateGoupFragment;
import com.raldetor.ultrabusiness.listener.PageChangeListener;
import com.raldetor.ultrabusiness.model.response.HairProblemListModel;

import java.util.ArrayList;
import java.util.List;

public class HairProblemAdapter extends RecyclerView.Adapter {
    private static final String TAG = "TAG";
    List<HairProblemListModel> hairProblemList;
    PageChangeListener pageChangeListener;
    CustomerCreateGoupFragment addCustomerGroupActivity;
    Context mContext;
    /**
     * Ids of the checked rows, in the order they were ticked. This same list object is passed to
     * the fragment after every change.
     */
    ArrayList<String> alHairProblemIdList=new ArrayList<String>();

    public HairProblemAdapter(List<HairProblemListModel> hairProblemList, CustomerCreateGoupFragment addCustomerGroupActivity) {
        this.hairProblemList = hairProblemList;
        this.addCustomerGroupActivity = addCustomerGroupActivity;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ServiceViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.each_customer_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder1, int position) {

        ServiceViewHolder holder = (ServiceViewHolder) holder1;

        holder.cb_name.setText(hairProblemList.get(position).getX_HPNM());

        // A recycled holder still carries the listener of the row it showed before. It is cleared
        // first so that setChecked below can't fire that old listener and change another row's id.
        holder.cb_name.setOnCheckedChangeListener(null);
        // The checked state comes from the id list, not the view, so a row scrolled back into view
        // shows its earlier choice.
        holder.cb_name.setChecked(alHairProblemIdList.contains(hairProblemList.get(position).X_HPID));

        holder.cb_name.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {


            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {

                    // Ticking appends this row's X_HPID to the selection.
                    alHairProblemIdList.add(hairProblemList.get(position).X_HPID);

                } else {
                    // Unticking searches the selection for entries equal to this row's id and
                    // removes them. The size check skips the search when nothing is selected.
                    if (alHairProblemIdList.size() > 0) {
                        String id = hairProblemList.get(position).X_HPID;

                        for (int i = 0; i < alHairProblemIdList.size(); i++)
                            if (alHairProblemIdList.get(i).equals(id.toString()))
                                alHairProblemIdList.remove(i);

                    }
                }

                Log.d(TAG, "onCheckedChanged: alCustomerIdList " +alHairProblemIdList.toString());

                // The full current selection is sent after each change, labelled "hair".
                // JobListAdapter sends its own list to the same method with "job".
                addCustomerGroupActivity.setArrayData(alHairProblemIdList,"hair");

            }


        });
    }

    @Override
    public int getItemCount() {
        return hairProblemList.size();
    }

    public class ServiceViewHolder extends RecyclerView.ViewHolder {
        private CheckBox cb_name;
        private TextView textViewCustMobile;

        public ServiceViewHolder(@NonNull View itemView) {
            super(itemView);
            cb_name = itemView.findViewById(R.id.cb_name);
            textViewCustMobile = itemView.findViewById(R.id.textViewCustMobile);
            // The shared row layout also has a mobile-number line. It is hidden because these rows
            // show only the checkbox label.
            textViewCustMobile.setVisibility(View.GONE);


        }
    }
}
