/*
 * Shows personal-problem entries as checkbox rows, labelled with X_SKPNM, and keeps the X_SKPID of
 * each checked row in alSkinList. After every check change the whole list is handed to the
 * CustomerCreateGoupFragment through setArrayData, tagged "skin". On bind, a row is checked only
 * if its id is in alSkinList, so the selection survives view recycling. The context comes from the
 * first parent in onCreateViewHolder, not from the constructor.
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
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.raldetor.ultrabusiness.R;
import com.raldetor.ultrabusiness.fragment.CustomerCreateGoupFragment;
import com.raldetor.ultrabusiness.listener.PageChangeListener;
import com.raldetor.ultrabusiness.model.response.PersonlProblemListModel;

import java.util.ArrayList;
import java.util.List;

public class SkinProblemAdapter extends RecyclerView.Adapter {
    public static final String TAG = "TAG";
    Context mContext;
    PageChangeListener pageChangeListener;
    CustomerCreateGoupFragment addCustomerGroupActivity;
    String SkinId = "";
    /**
     * Ids of the checked rows. This list is the only record of the selection, and bind reads it to
     * set each checkbox.
     */
    ArrayList<String> alSkinList = new ArrayList<>();

    List<PersonlProblemListModel> skinProblemList;

    public SkinProblemAdapter(List<PersonlProblemListModel> arrServices, CustomerCreateGoupFragment addCustomerGroupActivity) {
        super();
        this.skinProblemList = arrServices;
        this.addCustomerGroupActivity = addCustomerGroupActivity;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The constructor takes no Context, so mContext stays null until the first holder is
        // created here; the toast in bind depends on it.
        mContext = parent.getContext();
        return new ServiceViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.each_customer_list_item, parent, false));
    }

    @SuppressLint({"DefaultLocale", "SetTextI18n"})
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final ServiceViewHolder svHolder = (ServiceViewHolder) holder;

        svHolder.cb_name.setText(skinProblemList.get(position).getX_SKPNM());
        // The listener is removed before setChecked, so restoring the saved state does not add or
        // remove ids.
        svHolder.cb_name.setOnCheckedChangeListener(null);
        svHolder.cb_name.setChecked(alSkinList.contains(skinProblemList.get(position).X_SKPID));
        if (svHolder.cb_name.isChecked()) {


            // Every time a row bound as checked comes on screen, a toast shows its id.
            Toast.makeText(mContext, "" + skinProblemList.get(position).X_SKPID, Toast.LENGTH_SHORT).show();
        }
        svHolder.cb_name.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    // Check events fire only when the state changes, so each check appends the
                    // row's id once.
                    alSkinList.add(skinProblemList.get(position).X_SKPID);

                } else {
                    if (alSkinList.size() > 0) {
                        String crItem = skinProblemList.get(position).X_SKPID;
                        // Removes each entry equal to this row's id when it is unchecked.
                        for (int i = 0; i < alSkinList.size(); i++) {
                            String c_item = alSkinList.get(i);
                            if (c_item.equals(crItem.toString())) {
                                alSkinList.remove(i);
                            }
                        }
                    }

                }
                Log.d(TAG, "onCheckedChanged: " + alSkinList.toString());
                // Passes alSkinList itself, not a copy, so the fragment holds the same list that
                // later changes update.
                addCustomerGroupActivity.setArrayData(alSkinList, "skin");
            }
        });
    }

    @Override
    public int getItemCount() {
        return skinProblemList.size();
    }

    public class ServiceViewHolder extends RecyclerView.ViewHolder {

        private TextView textViewCustMobile;
        private CheckBox cb_name;

        public ServiceViewHolder(View itemView) {
            super(itemView);
            cb_name = (CheckBox) itemView.findViewById(R.id.cb_name);
            textViewCustMobile = (TextView) itemView.findViewById(R.id.textViewCustMobile);
            // The shared each_customer_list_item layout has a mobile-number line; it is hidden
            // because only the checkbox label is used here.
            textViewCustMobile.setVisibility(View.GONE);


        }

    }

}
