/*
 * Lists every appointment of the signed-in customer and opens a details screen for the one tapped.
 * The customer id is read from preferences and sent with the status "ALL" to the appointments
 * provider. The reply replaces mainOrders, which the inner adapter reads directly for its count
 * and rows. A tap looks up the same index in mainOrders, stores its service id and time slot in
 * preferences, and passes the rest of the order as string extras.
 */
package com.raldetor.ultrabusiness.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.raldetor.ultrabusiness.R;
import com.raldetor.ultrabusiness.activity.AppointmentDetailsActivity;
import com.raldetor.ultrabusiness.dataproviders.AppointmentsDataProvider;
import com.raldetor.ultrabusiness.listener.ResponseStatusListener;
import com.raldetor.ultrabusiness.manager.PreferenceManager;
import com.raldetor.ultrabusiness.model.MyOrders;
import com.raldetor.ultrabusiness.model.SubMyOrders;

import java.util.ArrayList;
import java.util.List;

public class CustomerBookingFragment extends Fragment {
    TextView emptyList;
    AdapterCustomerBookingList mAdapter;
    View v;
    ProgressDialog progressDialog;
    /**
     * Appointments currently shown; the adapter reads this field on every call, so reassigning it
     * and notifying the adapter is enough to refresh the list.
     */
    private List<MyOrders> mainOrders;
    private List<SubMyOrders> subOrders;
    ListView lv_appointment;
    /**
     * Status filter sent with every request, so all appointments are returned, whatever their
     * state.
     */
    private static final String status = "ALL";
    MyOrders myOrders;
    List<MyOrders> bundleList;
    String position = "";


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        v = inflater.inflate(R.layout.fragment_cust_booking, container, false);
        if (v != null) {
            initWidgets();
            // The request starts right after initWidgets, because its callback needs mAdapter to
            // exist.
            getAllOrders(PreferenceManager.getCustID(getContext()));
            lv_appointment.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                    Log.i("GallaryActivity", "Pos: " + position);
                    // List positions equal indexes into mainOrders, because the adapter builds row
                    // i from mainOrders.get(i).
                    myOrders = mainOrders.get(position);
                    Intent intent = new Intent(getContext(), AppointmentDetailsActivity.class);
                    // Each stored value is removed before it is written again, so the details
                    // screen finds only the tapped appointment's id and time slot.
                    PreferenceManager.removeServiceID(getContext());
                    PreferenceManager.setServiceID(getContext(), myOrders.getId());
                    PreferenceManager.removeRStimeSlot(getContext());
                    PreferenceManager.setRStimeSlot(getContext(), myOrders.getTimeslot());
                    // Each extra is built by string concatenation, so every value arrives as a
                    // String, and a null getter result arrives as the text "null".
                    intent.putExtra("id", "" + myOrders.getId());
                    // The serial number is 1-based to match the number shown in the row; tapping
                    // position 2 sends "3".
                    intent.putExtra("pos", "" + (position + 1));
                    intent.putExtra("cust_name", "" + myOrders.getCustName());
                    intent.putExtra("emp_name", "" + myOrders.getEmpName());
                    Log.i("emp_name", " : " + myOrders.getEmpName());
                    intent.putExtra("date", "" + myOrders.getBookDate());
                    intent.putExtra("time", "" + myOrders.getTiming());
                    intent.putExtra("discount", "" + myOrders.getDiscount());
                    intent.putExtra("cust_id", "" + myOrders.getCustId());
                    intent.putExtra("total", "" + myOrders.getTitalBill());
                    intent.putExtra("status", "" + myOrders.getSts());
                    intent.putExtra("out_standing_amt", "" + myOrders.getX_OUTSTA());
                    intent.putExtra("paid_amount", "" + myOrders.getX_AMTPAID());
                    intent.putExtra("xtraName", "" + myOrders.getX_PRDNM());
                    intent.putExtra("xtraAmt", "" + myOrders.getX_PRDAMT());
                    intent.putExtra("promo", "" + myOrders.getX_PROMODISC());
                    intent.putExtra("amtType", "" + myOrders.getX_AMTTYPE());
                    intent.putExtra("amtPaid", "" + myOrders.getX_AMTPAID());
                    intent.putExtra("prev_pend", "" + myOrders.getX_PREV_PEND());
                    intent.putExtra("prev_pend_type", "" + myOrders.getX_PREV_PEND_TYPE());
                    intent.putExtra("tax_amt", "" + myOrders.getX_TAXAMT());
                    startActivity(intent);
                }
            });

        }
        return v;
    }

    private void initWidgets() {
        mainOrders = new ArrayList<MyOrders>();
        subOrders = new ArrayList<SubMyOrders>();
        mAdapter = new AdapterCustomerBookingList(getContext());
        lv_appointment = v.findViewById(R.id.lv_appointment);
        emptyList = (TextView) v.findViewById(R.id.emptyList);
        // While mainOrders is empty the ListView hides itself and shows emptyList instead.
        lv_appointment.setEmptyView(emptyList);
        lv_appointment.setAdapter(mAdapter);

    }


    /**
     * Adapter with no data of its own: count and rows come from the fragment's mainOrders list.
     */
    public class AdapterCustomerBookingList extends BaseAdapter {

        Context mContext;

        public AdapterCustomerBookingList(Context c) {
            mContext = c;
        }

        @Override
        public int getCount() {
            return mainOrders.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the index, not the order; callers that need the order read mainOrders at
            // that index.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Writes the fragment's shared myOrders field, which the click handler also sets
            // before use.
            myOrders = mainOrders.get(position);
            View v = convertView;
            // Reuses a recycled row if the ListView provides one, otherwise inflates a new one;
            // its text fields are rewritten below either way.
            if (v == null) {
                v = View.inflate(mContext, R.layout.item_cust_booking, null);
            }

            TextView tv_srno = (TextView) v.findViewById(R.id.tv_srno);
            TextView tv_date = (TextView) v.findViewById(R.id.tv_date);
            TextView tv_time = (TextView) v.findViewById(R.id.tv_time);
            TextView tv_status = (TextView) v.findViewById(R.id.tv_status);

            Log.e("DATETIME", " - " + myOrders.getBookDate() + " -" + myOrders.getTiming());
            CustomerBookingFragment.this.position = String.valueOf(position + 1);

            // Row numbers start at 1; the third row shows "3.".
            tv_srno.setText(String.valueOf(position + 1) + ".");
            tv_date.setText(myOrders.getBookDate());
            tv_time.setText(myOrders.getTiming());
            // Status codes map to labels and colours: "o" Scheduled, "c" Cancelled, "d" Completed,
            // and any other value Missed.
            if (myOrders.getSts().equals("o")) {
                tv_status.setText("Scheduled");
                tv_status.setTextColor(getResources().getColor(R.color.colorAccent));
            } else if (myOrders.getSts().equals("c")) {
                tv_status.setText("Cancelled");
                tv_status.setTextColor(getResources().getColor(R.color.cancelled));
            } else if (myOrders.getSts().equals("d")) {
                tv_status.setText("Completed");
                tv_status.setTextColor(getResources().getColor(R.color.schedulled));
            } else {
                tv_status.setText("Missed");
                tv_status.setTextColor(getResources().getColor(R.color.missed));
            }
            return v;
        }
    }

    /**
     * Requests the customer's appointments behind a dialog that cannot be dismissed by the user;
     * both callbacks dismiss it.
     */
    private void getAllOrders(String custId) {
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Loading...please wait");
        progressDialog.setCancelable(false);
        progressDialog.show();
        AppointmentsDataProvider.getInstance().syncCustomerAppointments(new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object data) {
                progressDialog.dismiss();
                // Unchecked cast: the provider is expected to deliver a List of MyOrders on
                // success.
                List<MyOrders> returnModel = (List<MyOrders>) data;
                setAppointmentData(returnModel);
            }

            @Override
            public void onRequestFailure(int errorCode, Object error) {
                progressDialog.dismiss();
            }
        }, status, custId);
    }

    private void setAppointmentData(List<MyOrders> orderBundle) {
        // A null or empty reply leaves mainOrders unchanged, so earlier rows stay on screen.
        if (orderBundle != null && !orderBundle.isEmpty()) {
            mainOrders = orderBundle;
            mAdapter.notifyDataSetChanged();
        }
    }

}
