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
import com.raldetor.ultrabusiness.model.MyOrders;
import com.raldetor.ultrabusiness.model.SubMyOrders;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists appointments fetched with status "o". Tapping a row opens its details screen.
 */
public class UpcomingAppointment extends Fragment {

    TextView emptyList;
    private List<MyOrders> mainOrders;
    private List<SubMyOrders> subOrders;
    MyOrders myOrders;
    List<MyOrders> bundleList;
    ListView lv_appointment;
    ProgressDialog progressDialog;

    AdapterAppointmentList mAdapter;

    /**
     * Sent to syncAppointments and passed on as "from_status", so the details screen knows which
     * list it was opened from.
     */
    private static final String status="o";

    View v;
    String position="";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        v = inflater.inflate(R.layout.frag_appointment_list, container, false);
        if (v != null) {
            initWidgets();
            getAllOrders();
            lv_appointment.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> arg0, View arg1, int this_pos, long arg3) {
                    Log.i("GallaryActivity", "Pos: "+this_pos);
                    // Reads mainOrders directly, the same list the adapter counts. This keeps tap
                    // positions in line with the rows shown.
                    myOrders = mainOrders.get(this_pos);
                    Intent firstIntent   =   new Intent(getContext(),AppointmentDetailsActivity.class);
                    // The stored service id and time slot are removed and then set, so they always
                    // match the tapped appointment.
                    PreferenceManager.removeServiceID(getContext());
                    PreferenceManager.setServiceID(getContext(),myOrders.getId());

                    PreferenceManager.removeRStimeSlot(getContext());
                    PreferenceManager.setRStimeSlot(getContext(),myOrders.getTimeslot());
                    firstIntent.putExtra("id",""+myOrders.getId());
                    // One-based, matching the serial number shown in the row.
                    firstIntent.putExtra("pos",""+(this_pos + 1));
                    firstIntent.putExtra("cust_name",""+ myOrders.getCustName());
                    firstIntent.putExtra("emp_name",""+ myOrders.getEmpName());
                    Log.i("emp_name"," : "+myOrders.getEmpName());

                    firstIntent.putExtra("date",""+myOrders.getBookDate());
                    firstIntent.putExtra("time",""+myOrders.getTiming());
                    firstIntent.putExtra("discount",""+myOrders.getDiscount());
                    firstIntent.putExtra("cust_id",""+myOrders.getCustId());
                    firstIntent.putExtra("total",""+myOrders.getTitalBill());
                    firstIntent.putExtra("status",""+myOrders.getSts());
                    firstIntent.putExtra("from_status",status);
                    startActivity(firstIntent);


                }
            });
        }
        return v;
    }

    @Override
    public void onDestroyView() {
        // Dismisses a still-showing load dialog before the view goes away, so the dialog does not
        // outlive its window.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroyView();
    }

    private void initWidgets() {
        mainOrders = new ArrayList<>();
        subOrders = new ArrayList<>();

        mAdapter = new AdapterAppointmentList(getContext());
        lv_appointment = v.findViewById(R.id.lv_appointment);
        emptyList=v.findViewById(R.id.emptyList);
        // The list shows emptyList whenever the adapter count is 0, including after a failed
        // fetch.
        lv_appointment.setEmptyView(emptyList);
        lv_appointment.setAdapter(mAdapter);

    }



    private void getAllOrders(){

        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Loading...please wait");
        progressDialog.setCancelable(false);
        progressDialog.show();

        AppointmentsDataProvider.getInstance().syncAppointments(new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object value) {
                progressDialog.dismiss();
                List<MyOrders> appointments = (List<MyOrders>) value;
                setAppointmentData(appointments);
            }

            @Override
            public void onRequestFailure(int failureCode, Object failureData) {
                // On failure mainOrders stays as it was, empty on first load, so the empty view
                // remains.
                progressDialog.dismiss();

            }
        },status);

    }

    /**
     * Null or empty data keeps the previous list. Otherwise the field is replaced. This works
     * because the adapter reads mainOrders on every call.
     */
    private void setAppointmentData(List<MyOrders> data) {
        if (data != null && !data.isEmpty()) {
            mainOrders = data;
            mAdapter.notifyDataSetChanged();

        }

    }

    public class AdapterAppointmentList extends BaseAdapter {

        Context mContext;

        public AdapterAppointmentList(Context mContext) {
            this.mContext = mContext;
        }

        @Override
        public int getCount() {
            return mainOrders.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the position, not the order. The click handler reads mainOrders itself.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // This also overwrites the outer myOrders field. The click handler reassigns that
            // field before using it.
            myOrders = mainOrders.get(position);

            if (convertView == null) {
                // Inflates only when there is no recycled row to reuse.
                convertView = View.inflate(mContext, R.layout.item_appointment, null);
            }
            TextView tv_srno = convertView.findViewById(R.id.tv_srno);
            TextView tv_date = convertView.findViewById(R.id.tv_date);
            TextView tv_time = convertView.findViewById(R.id.tv_time);

            Log.e("DATETIME"," - "+myOrders.getBookDate()+" -"+myOrders.getTiming());
            // Converts to one-based numbering for display. Position 0 shows "1.", and the value is
            // also copied into the outer position field.
            position = position + 1;
            UpcomingAppointment.this.position =String.valueOf(position);
            tv_srno.setText(String.valueOf(position) + ".");
            tv_date.setText(myOrders.getBookDate());
            tv_time.setText(myOrders.getTiming());

            return convertView;
        }
    }


}
