/*
 * Lists the members of a group, showing each customer's name and a serial number, with a delete
 * icon on every row. Tapping delete opens a confirmation AlertDialog themed with MyDialogTheme
 * that uses GroupListFragment's Context. Pressing "Yes" passes the member's X_CID to the
 * fragment's setDeleteMember. The list given to the constructor is read directly at bind time and
 * at click time.
 */
package com.raldetor.ultrabusiness.adapter;

import android.content.DialogInterface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.raldetor.ultrabusiness.R;
import com.raldetor.ultrabusiness.fragment.GroupListFragment;
import com.raldetor.ultrabusiness.model.response.CustomerFilterNameList;

import java.util.ArrayList;

public class GroupMemberListAdpater extends RecyclerView.Adapter{

    ArrayList<CustomerFilterNameList> customerList;
    private static final String TAG = "TAG";
    GroupListFragment groupListFragment;

    public GroupMemberListAdpater(ArrayList<CustomerFilterNameList> customerList, GroupListFragment groupListFragment) {
        this.customerList = customerList;
        this.groupListFragment = groupListFragment;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        ServiceViewHolder listViewHolder = new ServiceViewHolder(LayoutInflater.from(viewGroup.getContext()).
                inflate(R.layout.each_group_listrow_item,viewGroup,false));
        return listViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final ServiceViewHolder viewHolder = (ServiceViewHolder)holder;

        // The customer name goes into the view whose id is textViewGroup.
        viewHolder.textViewGroup.setText(customerList.get(position).getX_CNM());
        // 1-based serial number: position 0 shows "1".
        viewHolder.textViewSrNo.setText(""+(position+1));

        // The handler captures this bind's position and reads the list when tapped, so it acts on
        // whatever member sits at that index at that moment.
        viewHolder.iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d(TAG, "onClick: member id "+customerList.get(position).getX_CID());
                new AlertDialog.Builder(groupListFragment.getContext(),R.style.MyDialogTheme)
                        .setIcon(R.drawable.delete)
                        .setTitle("Delete member")
                        .setMessage("Are you sure you want to delete member...?")
                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // continue with delete
                                String groupId = customerList.get(position).getX_CID();
                                groupListFragment.setDeleteMember(groupId);
                            }
                        })
                        .setNegativeButton("No", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // "No" only closes the dialog.
                                dialog.dismiss();
                            }
                        })
                        .show();
            }
        });
    }

    @Override
    public int getItemCount() {
        return customerList.size();
    }

    public class ServiceViewHolder extends RecyclerView.ViewHolder{

        private TextView textViewGroup;
        private TextView textViewSrNo;
        private ImageView iv_edit,iv_add,iv_delete;

       public ServiceViewHolder(@NonNull View itemView) {
           super(itemView);
           textViewGroup = itemView.findViewById(R.id.textViewGroup);
           // setTextSize with a bare float uses scaled-pixel units, so names show at 12sp. Because
           // it is set once per holder, the size applies to every row that holder later displays.
           textViewGroup.setTextSize(12);
           textViewSrNo = itemView.findViewById(R.id.textViewSrNo);
           iv_delete = itemView.findViewById(R.id.iv_delete);
       }
    }
}
