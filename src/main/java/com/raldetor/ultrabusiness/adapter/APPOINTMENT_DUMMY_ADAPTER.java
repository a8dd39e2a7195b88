/*
 * Feeds an ExpandableRecyclerView with appointment data: each AppointmentDummy in the list becomes
 * a group headed by its date-time string, and each entry of its services list becomes a child row.
 * The group and child counts read the same list that the bind methods index into, so the list must
 * not change without the view being told. Group rows use SimpleGroupViewHolder. Child rows inflate
 * list_item_child and show the service, customer and subtotal of one AppointmentSubList.
 */
package com.raldetor.ultrabusiness.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.raldetor.ultrabusiness.R;
import com.raldetor.ultrabusiness.components.ExpandableRecyclerView;
import com.raldetor.ultrabusiness.components.ExpandableRecyclerView.SimpleGroupViewHolder;
import com.raldetor.ultrabusiness.model.AppointmentDummy;
import com.raldetor.ultrabusiness.model.Service;
import com.raldetor.ultrabusiness.model.response.AppointmentSubList;

import java.util.List;

public class APPOINTMENT_DUMMY_ADAPTER extends ExpandableRecyclerView.Adapter<APPOINTMENT_DUMMY_ADAPTER.ServiceViewHolder, SimpleGroupViewHolder, String, String> {

    private Context mContext;
    /**
     * Holds the caller's list reference itself, not a copy; group i maps to element i.
     */
    private List<AppointmentDummy> arrRecentServices;

    public APPOINTMENT_DUMMY_ADAPTER(Context context, List<AppointmentDummy> recent_services){
        mContext = context;
        arrRecentServices = recent_services;
    }

    @Override
    public int getGroupItemCount() {
        return arrRecentServices.size();
    }

    @Override
    public int getChildItemCount(int groupPosition) {
        // Child count is the size of that group's services list; a null list from getServicesList
        // would throw a NullPointerException here.
        return arrRecentServices.get(groupPosition).getServicesList().size();
    }

    @Override
    public String getGroupItem(int groupPosition) {
        return arrRecentServices.get(groupPosition).getDateTime();
    }

    @Override
    public AppointmentSubList getChildItems(int groupPosition, int childPosition) {
        return arrRecentServices.get(groupPosition).getServicesList().get(childPosition);
    }

    @Override
    public Service getChildItem(int groupPosition, int childPosition) {
        return null;
    }

    @Override
    public int getChildItemViewType(int groupPosition, int childPosition) {
        // Every child reports view type 1, so onCreateChildViewHolder always receives the same
        // viewType and does not branch on it.
        return 1;
    }

    @Override
    protected SimpleGroupViewHolder onCreateGroupViewHolder(ViewGroup parent) {
        return new SimpleGroupViewHolder(parent.getContext());
    }

    @Override
    protected ServiceViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_child, parent, false);
        return new ServiceViewHolder(view);
    }

    @Override
    public void onBindGroupViewHolder(SimpleGroupViewHolder holder, int groupPosition) {
        super.onBindGroupViewHolder(holder, groupPosition);
        holder.setText(getGroupItem(groupPosition));
    }

    @Override
    public void onBindChildViewHolder(ServiceViewHolder holder, int groupPosition, int childPosition) {
        super.onBindChildViewHolder(holder, groupPosition, childPosition);
        // Reads the row through getChildItems, which indexes the group's services list by
        // childPosition.
        AppointmentSubList service = getChildItems(groupPosition, childPosition);
        holder.tv_service.setText(service.getX_SERTAKEN());
        holder.tv_cust_name.setText("Customer:" + service.getX_CUSTNM());
        // The subtotal is appended as returned, e.g. "150.00" shows "Subtotal: ₹150.00"; no
        // characters are trimmed here.
        holder.tv_subTotal.setText("Subtotal: ₹" + service.getX_SUBTOT());
    }

    /**
     * Looks up the child-row views once per inflated view, so binding only has to set text.
     */
    public class ServiceViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_cust_name;
        private TextView tv_edit;
        private TextView tv_subTotal;
        private TextView tv_service;
        private TextView tv_pay_bill;
        private TextView tv_cancel_booking;

        public ServiceViewHolder(View itemView) {
            super(itemView);
            tv_cust_name = itemView.findViewById(R.id.tv_cust_name);
            tv_subTotal = itemView.findViewById(R.id.tv_subTotal);
            tv_service = itemView.findViewById(R.id.tv_service);
            tv_pay_bill = itemView.findViewById(R.id.tv_pay_bill);
            tv_cancel_booking = itemView.findViewById(R.id.tv_cancel_booking);
        }
    }
}
