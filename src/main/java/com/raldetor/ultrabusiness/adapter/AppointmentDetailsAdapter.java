/*
 * Shows each AppointmentSubList entry as one expandable group row with its time and assistant, and
 * beneath it a single child row with customer, subtotal, service and two action buttons.
 * getGroupView gets a "time # assistant" string from getGroup and splits it back on the "#".
 * getChildView binds the child row and sets click handlers on each bind. Cancelling asks for
 * confirmation, calls AppointmentsAPI.cancelAppointment with that row's order ID while a progress
 * dialog shows, then opens MainActivity on success or shows a toast on failure. Every row shares
 * the orderID and hideProgress fields.
 */
package com.raldetor.ultrabusiness.adapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.raldetor.ultrabusiness.R;
import com.raldetor.ultrabusiness.activity.MainActivity;
import com.raldetor.ultrabusiness.listener.ResponseStatusListener;
import com.raldetor.ultrabusiness.model.response.AppointmentSubList;
import com.raldetor.ultrabusiness.network.apis.AppointmentsAPI;

import java.util.List;

public class AppointmentDetailsAdapter extends BaseExpandableListAdapter {

    private LayoutInflater inflater;
    /**
     * Backing data: one group per entry, in list order; the adapter keeps the caller's list rather
     * than a copy of its own.
     */
    private List<AppointmentSubList> mParent;
    private Context mContext;
    ProgressDialog hideProgress;
    /**
     * Overwritten by every child bind and every confirmed delete, so it only holds the most
     * recently used order ID.
     */
    private String orderID = "";

    public AppointmentDetailsAdapter(Context context, List<AppointmentSubList> parent) {
        this.mParent = parent;
        mContext = context;
    }

    @Override
    public int getGroupCount() {
        return mParent.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Every appointment has exactly one detail panel, so each group expands to a single child.
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        Log.e("COUNT_PARENT", " - " + groupPosition);
        // Builds "<time> # <assistant>"; getGroupView relies on this " # " separator to split the
        // text again.
        return (Object) mParent.get(groupPosition).getX_ORDTIME() + " # " + mParent.get(groupPosition).getX_ASSITNM();
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return (Object) mParent.get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list_item_parent, parent, false);
        }
        TextView tv_time = (TextView) convertView.findViewById(R.id.tv_time);
        LinearLayout rl_color = (LinearLayout) convertView.findViewById(R.id.rl_color);


        String text = getGroup(groupPosition).toString();
        Log.e("TIME_AND_NAME1", "" + text);
        String time, assistant;
        try {
            // The time keeps the space before "#". For "10:30 # ABCDEFGHIJ" (length 18, "#" at 6),
            // the time is "10:30 ".
            time = text.substring(0, text.indexOf("#"));
            // The last seven characters are dropped. In the example the end index is 18 - 7 = 11,
            // so the assistant is substring(7, 11) = " ABC". If the assistant part has fewer than
            // seven characters, the end comes before the start and the catch below runs.
            assistant = text.substring(text.indexOf("#") + 1, text.length() - 7);
            tv_time.setText("" + time);
            ((TextView) convertView.findViewById(R.id.tv_assistant)).setText("Assistant: " + assistant);
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println("THIS IS EXCEPTION " + e);
            // The assistant TextView is left as it was, so a recycled row can still show an
            // earlier row's assistant.
            tv_time.setText("Info not available...");
        }

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        GroupHolder holder = null;
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.list_item_child, null);
            holder = new GroupHolder();
            convertView.setTag(holder);
        } else {
            holder = (GroupHolder) convertView.getTag();
        }
        // Views are looked up again on every bind, so the holder only carries the references; it
        // does not save the lookups.
        holder.tv_pay_bill = (TextView) convertView.findViewById(R.id.tv_pay_bill);
        // The listener is set again on each bind so that a recycled row never keeps a handler from
        // its earlier use.
        holder.tv_pay_bill.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(mContext, "CLICKED ON CHECKOUT...", Toast.LENGTH_SHORT).show();
            }
        });
        holder.tv_cancel_booking = (TextView) convertView.findViewById(R.id.tv_cancel_booking);
        orderID = mParent.get(groupPosition).getX_ORDID();
        Log.e("ORDER_ID", " 1= " + orderID);
        // Captures this row's ID at bind time. The shared orderID field will be overwritten when
        // other rows bind, so the click must use this copy.
        final String rowOrderID = orderID;
        holder.tv_cancel_booking.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new AlertDialog.Builder(mContext, R.style.MyDialogTheme)
                        .setIcon(R.drawable.delete)
                        .setTitle("Delete Appointment\n")
                        .setMessage("Are you sure you want to delete Appointment...?")
                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // Restores the shared field from the captured value so the API
                                // call and log use the ID of the row that was tapped.
                                orderID = rowOrderID;
                                Log.e("ORDER_ID", " 2= " + orderID);
                                // A new dialog is stored in the shared field, and the response
                                // callbacks dismiss whatever that field holds when they run.
                                hideProgress = new ProgressDialog(mContext);
                                hideProgress.setMessage("Deleting...please wait");
                                hideProgress.show();
                                AppointmentsAPI.cancelAppointment(mContext, orderID, new ResponseStatusListener() {
                                    @Override
                                    public void onRequestSuccess(Object responseObject) {
                                        hideProgress.dismiss();
                                        // On success the adapter does not remove the entry itself;
                                        // it starts MainActivity.
                                        mContext.startActivity(new Intent(mContext, MainActivity.class));
                                    }

                                    @Override
                                    public void onRequestFailure(int code, Object responseObject) {
                                        hideProgress.dismiss();
                                        Toast.makeText(mContext, "Something went wrong...please try again", Toast.LENGTH_SHORT).show();
                                    }
                                });
                                // Closes the confirmation dialog right after the request is
                                // issued, without waiting for the callback.
                                dialog.dismiss();
                            }
                        })
                        .setNegativeButton("No", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .show();

            }
        });

        holder.tv_cust_name = (TextView) convertView.findViewById(R.id.tv_cust_name);
        holder.tv_cust_name.setText("Customer: " + mParent.get(groupPosition).getX_CUSTNM());
        holder.tv_subTotal = (TextView) convertView.findViewById(R.id.tv_subTotal);
        Log.e("TOTAL_AMOUNT", " = " + mParent.get(groupPosition).getX_SUBTOT());
        // Expects at least three characters and drops the last three, e.g. "450.00" becomes "450".
        // Unlike the group header, nothing here catches an exception.
        holder.tv_subTotal.setText("Sbutotal: ₹" + mParent.get(groupPosition).getX_SUBTOT().substring(0, mParent.get(groupPosition).getX_SUBTOT().length() - 3));
        holder.tv_service = (TextView) convertView.findViewById(R.id.tv_service);
        holder.tv_service.setText(mParent.get(groupPosition).getX_SERTAKEN());

        return convertView;
    }

    private class GroupHolder {
        TextView tv_edit, tv_cust_name, tv_subTotal, tv_service, tv_pay_bill, tv_cancel_booking;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Child rows take no selection or click events of their own; only the pay and cancel
        // TextViews respond to taps.
        return false;
    }

}
