/*
 * Lists customer groups with a serial number and name. Each row offers add, edit and delete icons
 * that hand the group back to GroupListFragment. Add and edit both call setAddEditPopUp with the
 * group's id, name and description, and differ only in the mode string "add" or "edit". Delete
 * first asks for confirmation in an AlertDialog and calls setDeleteGroup only on "Yes". The
 * adapter keeps the list it was given and reads it again at click time, using the position
 * captured when the row was bound.
 */
package com.raldetor.ultrabusiness.adapter;

import android.content.Context;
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
import com.raldetor.ultrabusiness.listener.PageChangeListener;
import com.raldetor.ultrabusiness.model.GroupListModel;

import java.util.ArrayList;

public class GroupAdapter extends RecyclerView.Adapter{

    private static final String TAG = "TAG";
    ArrayList<GroupListModel> customerList;
    Context mContext;
    int srNo = 1;
    GroupListFragment groupListFragment;
    ArrayList<String> alweeklyOffIdList = new ArrayList<>();
    PageChangeListener pageChangeListener;

    /**
     * The fragment both receives the add, edit and delete callbacks and supplies the Context for
     * the delete dialog.
     */
    public GroupAdapter(ArrayList<GroupListModel> customerList, GroupListFragment groupListFragment, PageChangeListener pageChangeListener) {
        this.customerList = customerList;
        this.groupListFragment = groupListFragment;
        this.pageChangeListener = pageChangeListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        ServiceViewHolder listViewHolder = new ServiceViewHolder(LayoutInflater.from(viewGroup.getContext()).
                inflate(R.layout.each_group_row_list_item,viewGroup,false));
        return listViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final ServiceViewHolder viewHolder = (ServiceViewHolder)holder;

        viewHolder.textViewGroup.setText(customerList.get(position).getX_GRNAME());
        // 1-based serial number: position 2 shows "3".
        viewHolder.textViewSrNo.setText(""+(position+1));
        // Each click handler captures the position from this bind. Because the list is read only
        // when a click happens, changing the list without rebinding makes a handler act on
        // whatever group then sits at that index.
        viewHolder.iv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String groupId = customerList.get(position).getX_GRID();
                String groupName = customerList.get(position).getX_GRNAME();
                String groupDec = customerList.get(position).getX_GRDESC();
                Log.d(TAG, "onClick: group id "+groupId);
                // Sends mode "add" together with the tapped group's current values.
                groupListFragment.setAddEditPopUp(groupId,groupName,groupDec,"add");
            }
        });

        viewHolder.iv_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String groupId = customerList.get(position).getX_GRID();
                String groupName = customerList.get(position).getX_GRNAME();
                String groupDec = customerList.get(position).getX_GRDESC();
                Log.d(TAG, "onClick: group id "+groupId);
                // Identical to the add handler apart from the mode string "edit".
                groupListFragment.setAddEditPopUp(groupId,groupName,groupDec,"edit");
            }
        });

        viewHolder.iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d(TAG, "onClick: group id "+customerList.get(position).getX_GRID());
                // The dialog uses the fragment's Context and MyDialogTheme, and nothing is deleted
                // until the positive button is pressed.
                new AlertDialog.Builder(groupListFragment.getContext(),R.style.MyDialogTheme)
                        .setIcon(R.drawable.delete)
                        .setTitle("Delete Group")
                        .setMessage("Are you sure you want to delete Group...?")
                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // continue with delete
                                String groupId = customerList.get(position).getX_GRID();
                                groupListFragment.setDeleteGroup(groupId);
                            }
                        })
                        .setNegativeButton("No", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // "No" only closes the dialog and leaves the group untouched.
                                dialog.dismiss();
                            }
                        })
                        .show();
            }
        });

    }

    @Override
    public int getItemCount() {
        // One row per group; an empty list shows nothing.
        return customerList.size();
    }

    public class ServiceViewHolder extends RecyclerView.ViewHolder{

        private TextView textViewGroup;
        private TextView textViewSrNo;
        private ImageView iv_edit,iv_add,iv_delete;

       public ServiceViewHolder(@NonNull View itemView) {
           super(itemView);
           textViewGroup = itemView.findViewById(R.id.textViewGroup);
           textViewSrNo = itemView.findViewById(R.id.textViewSrNo);
           iv_edit = itemView.findViewById(R.id.iv_edit);
           iv_add = itemView.findViewById(R.id.iv_add);
           iv_delete = itemView.findViewById(R.id.iv_delete);
       }
    }
}
