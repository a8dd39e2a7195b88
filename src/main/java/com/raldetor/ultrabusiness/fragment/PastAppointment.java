/*
 * Shows past appointments in a ListView and opens a details screen for the one that is tapped.
 * onCreateView inflates the layout and builds the adapter over myOrdersPasts. It then starts the
 * fetch, filtered by status, under a progress dialog that cannot be cancelled, and wires the item
 * click. A non-empty result replaces myOrdersPasts, and the adapter, which reads that field
 * directly, is notified. A tap stores the appointment's service id and time slot in preferences
 * and passes its fields as string extras to AppointmentDetailsActivity.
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

import androidx.fragment.app.Fragment;

import com.raldetor.ultrabusiness.R;
import com.raldetor.ultrabusiness.activity.AppointmentDetailsActivity;
import com.raldetor.ultrabusiness.dataproviders.AppointmentsDataProvider;
import com.raldetor.ultrabusiness.listener.ResponseStatusListener;
import com.raldetor.ultrabusiness.manager.PreferenceManager;
import com.raldetor.ultrabusiness.model.MyOrdersPast;

import java.util.ArrayList;
import java.util.List;

public class PastAppointment extends Fragment {
    List<MyOrdersPast> bundleList;
    AdapterPastAppointmentList mAdapter;
    TextView emptyList;
     MyOrdersPast myOrdersPast;
    ProgressDialog progressDialog;
    ListView lv_appointment;
    /**
     * Holds, as a string, the 1-based row number of the row that getView rendered last.
     */
    String position="";

    /**
     * Sent to the provider as the appointment filter and passed to the details screen as
     * from_status.
     */
    private static final String status="d";
    View v;
    private List<MyOrdersPast> myOrdersPasts;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        v = inflater.inflate(R.layout.frag_appointment_list_past,container,false);
        // The fragment is retained across configuration changes, so its fields survive, while
        // onCreateView still runs again and refetches.
        setRetainInstance(true);

        if(v!=null)
        {
            initWidgets();
            getAllOrders();
            lv_appointment.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Log.i("GallaryActivity","Pos: "+position);
                     // Looks up myOrdersPasts by the clicked position, which works because adapter
                     // rows match that list one to one.
                     myOrdersPast = myOrdersPasts.get(position);
                    Intent intent = new Intent(getContext(), AppointmentDetailsActivity.class);
                    // The old service id and time slot are removed before the new ones are
                    // written, so the details screen reads this appointment's values.
                    PreferenceManager.removeServiceID(getContext());
                    PreferenceManager.setServiceID(getContext(), myOrdersPast.getId());
                    PreferenceManager.removeRStimeSlot(getContext());
                    PreferenceManager.setRStimeSlot(getContext(), myOrdersPast.getTimeslot());
                    intent.putExtra("id",""+ myOrdersPast.getId());
                    // pos is sent 1-based to match the serial number shown in the row, so the
                    // first row is sent as 1.
                    intent.putExtra("pos",""+ (position + 1));
                    intent.putExtra("cust_name", ""+ myOrdersPast.getCustName());
                    intent.putExtra("emp_name", ""+ myOrdersPast.getEmpName());
                    intent.putExtra("date", "" + myOrdersPast.getBookDate());
                    intent.putExtra("time", "" + myOrdersPast.getTiming());
                    intent.putExtra("discount", "" + myOrdersPast.getDiscount());
                    intent.putExtra("cust_id", "" + myOrdersPast.getCustId());
                    intent.putExtra("total", "" + myOrdersPast.getTitalBill());
                    intent.putExtra("status", "" + myOrdersPast.getSts());
                    intent.putExtra("from_status", "" + status);
                    startActivity(intent);
                }
            });
        }


        return v;
    }

    @Override
    public void onDestroyView() {
        // Dismisses a progress dialog that is still showing so it does not outlive the fragment's
        // view.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroyView();
    }

    private void initWidgets() {
        // The list must exist before the adapter is attached, because getCount reads its size.
        myOrdersPasts=new ArrayList();
        mAdapter = new AdapterPastAppointmentList(getContext());
        lv_appointment = v.findViewById(R.id.lv_appointment);
        emptyList = v.findViewById(R.id.emptyList);
        // The ListView shows this empty view whenever the adapter count is zero, which covers both
        // an empty fetch and a failed one.
        lv_appointment.setEmptyView(emptyList);
        lv_appointment.setAdapter(mAdapter);
    }

    private void getAllOrders() {
        progressDialog=new ProgressDialog(getContext());
        progressDialog.setMessage("Loading...please wait");
        progressDialog.setCancelable(false);
        progressDialog.show();

        AppointmentsDataProvider.getInstance().syncPastAppointments(new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object data) {
                progressDialog.dismiss();

                // This local list shadows the field; only setAppointmentData moves it into
                // myOrdersPasts.
                List<MyOrdersPast> myOrdersPasts = (List<MyOrdersPast>) data;
                if(myOrdersPasts.size()==0){
                    hideLayout();
                }else {
                    setAppointmentData(myOrdersPasts);

                }

            }

            @Override
            public void onRequestFailure(int code, Object data) {
                // On failure the progress dialog is dismissed and the list stays as it was,
                // showing the empty view if nothing was loaded.
                progressDialog.dismiss();
            }
        },PastAppointment.status);
    }

    private void hideLayout() {
    }

    /**
     * Points the field at the new list instead of copying it. Because the adapter reads
     * myOrdersPasts on every call, notifying it is enough to redraw.
     */
    private void setAppointmentData(List<MyOrdersPast> myOrdersPast) {
        if (myOrdersPast != null && !myOrdersPast.isEmpty()) {
            this.myOrdersPasts = myOrdersPast;
            mAdapter.notifyDataSetChanged();
        }

    }



    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

    }

    /**
     * Reads the enclosing fragment's myOrdersPasts directly and holds no list of its own, so
     * replacing that field changes what it shows. getItem returns the position, not the
     * appointment.
     */
    public class AdapterPastAppointmentList extends BaseAdapter {
        Context mContext;

        public AdapterPastAppointmentList(Context mContext) {
            this.mContext = mContext;
        }

        @Override
        public int getCount() {
            return myOrdersPasts.size();
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Also writes the fragment's shared myOrdersPast field; the click handler sets that
            // field again before using it.
            myOrdersPast = myOrdersPasts.get(position);

            if (convertView == null) {
                // Rows are recycled: a new item_appointment view is inflated only when no
                // convertView is offered.
                convertView = View.inflate(mContext, R.layout.item_appointment, null);
            }

            TextView tv_srno = convertView.findViewById(R.id.tv_srno);
            TextView tv_date = convertView.findViewById(R.id.tv_date);
            TextView tv_time = convertView.findViewById(R.id.tv_time);
            Log.e("DATETIME", " - "+myOrdersPast.getBookDate()+" -"+myOrdersPast.getTiming());
            // Converts the position to a 1-based serial, so position 0 is shown as "1.".
            position=position+1;
            PastAppointment.this.position=String.valueOf(position);
            tv_srno.setText(position + ".");
            tv_date.setText(myOrdersPast.getBookDate());
            tv_time.setText(myOrdersPast.getTiming());

            return convertView;
        }
    }


}
