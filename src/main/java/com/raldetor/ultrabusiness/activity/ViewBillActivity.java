/*
 * Displays one bill: header fields and totals come from intent extras, while the line items are
 * fetched from the appointments API by the bill id and stored in the list the inner adapter reads.
 * The four content sections stay hidden until that fetch succeeds. Edit and delete icons use the
 * service id stored in preferences, either opening the reschedule screen or, after confirmation,
 * cancelling the appointment. Back key, back press and the toolbar home button all remove that
 * stored service id before the screen closes.
 */
package com.raldetor.ultrabusiness.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.raldetor.ultrabusiness.R;
import com.raldetor.ultrabusiness.listener.ResponseStatusListener;
import com.raldetor.ultrabusiness.manager.PreferenceManager;
import com.raldetor.ultrabusiness.model.AllBillsListModel;
import com.raldetor.ultrabusiness.model.LocalSubServices;
import com.raldetor.ultrabusiness.model.MyOrders;
import com.raldetor.ultrabusiness.model.SubMyOrders;
import com.raldetor.ultrabusiness.network.apis.AppointmentsAPI;

import java.util.ArrayList;
import java.util.List;

public class ViewBillActivity extends AppCompatActivity implements View.OnClickListener {

    public View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

        }
    };
    Context context;
    LinearLayout ll_buttons, ll_topNew, ll_top, ll_middle, ll_bottom;
    ProgressDialog progressDialog, hideProgress;
    Toolbar toolbar;
    /**
     * statesrno holds the "id" extra, shown as the bill number and passed to the line-item
     * request; from_status decides whether the edit and delete row is visible.
     */
    String statesrno, cust_name, emp_name, cust_id = "", status = "", from_status = "", posi = "";
    String paid_amount = "", outstanding_amt = "";
    List<LocalSubServices> localSubServices;
    SubMyOrders subMyOrders;
    MyOrders myOrders;
    AllBillsListModel aPackage;
    TextView tv_time,
            tv_bill_no, tv_cust_id,
            tv_date, tv_custName,
            tv_Mobile, tv_total_final;
    TextView tv_empName, tv_total_disc, tv_total_bill;
    ListView lv_appointment;
    AdapterAppointmentList mAdapter;
    ImageView iv_edit, iv_delete;
    String disc = "", totalBill = "";
    private List<MyOrders> mainOrders;
    /**
     * Backing list for the adapter; it is cleared and refilled on each successful fetch.
     */
    private List<SubMyOrders> subOrders;
    String bill_date = "";
    String time = "";

    String pId;
    String pName;
    String pPrice;

    String sID;
    String sName;
    String sPrice;

    String dId;
    String dName;
    String dPrice;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.frag_appoint_details);

        // getStringExtra returns null for any missing extra, so fields set here can be null.
        statesrno = getIntent().getStringExtra("id");

       /*//Overall Data Final.*/
        cust_name = getIntent().getStringExtra("cust_name");
        emp_name = getIntent().getStringExtra("emp_name");
        bill_date = getIntent().getStringExtra("date");
        time = getIntent().getStringExtra("time");
        cust_id = getIntent().getStringExtra("cust_id");
        status = getIntent().getStringExtra("status");
        // initWidgets calls equals on this value, so the launching intent must supply
        // "from_status".
        from_status = getIntent().getStringExtra("from_status");
        disc = getIntent().getStringExtra("discount");
        totalBill = getIntent().getStringExtra("total");
        posi = getIntent().getStringExtra("pos");
        outstanding_amt = getIntent().getStringExtra("out_standing_amt");
        paid_amount = getIntent().getStringExtra("paid_amount");

        toolbar = findViewById(R.id.tool_bar);
        // String concatenation turns a missing customer name into the text "null".
        toolbar.setTitle("" + cust_name);
        toolbar.setSubtitleTextColor(getResources().getColor(R.color.white));
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);

        }

       /*//Context.*/
        context = this;

       /*//Initialize Widgets.*/
        initWidgets();

       /*//Method To See All Item's.*/
        getAllSubOrders(statesrno);

       /*//Delete & Edit Listener's.*/
        iv_delete.setOnClickListener(this);
        // Registered after initWidgets, which is where both icons are looked up.
        iv_edit.setOnClickListener(this);

    }

    private void initWidgets() {
        iv_edit = (ImageView) findViewById(R.id.iv_edit);
        iv_delete = (ImageView) findViewById(R.id.iv_delete);


        ll_buttons = (LinearLayout) findViewById(R.id.ll_buttons);
        // The button row is shown only for a status of "o" or "r"; every other value hides it.
        if (from_status.equals("o") || from_status.equals("r")) {
            ll_buttons.setVisibility(View.VISIBLE);
        } else {
            ll_buttons.setVisibility(View.GONE);
        }

        ll_topNew = (LinearLayout) findViewById(R.id.ll_topNew);
        ll_bottom = (LinearLayout) findViewById(R.id.ll_bottom);
        ll_middle = (LinearLayout) findViewById(R.id.ll_middle);
        ll_top = (LinearLayout) findViewById(R.id.ll_top);

        // All four sections start hidden and are shown only by a successful line-item fetch.
        ll_top.setVisibility(View.GONE);
        ll_middle.setVisibility(View.GONE);
        ll_bottom.setVisibility(View.GONE);
        ll_topNew.setVisibility(View.GONE);

        mainOrders = new ArrayList<>();
        subOrders = new ArrayList<>();

        tv_bill_no = (TextView) findViewById(R.id.tv_bill_no);
        tv_cust_id = (TextView) findViewById(R.id.tv_cust_id);
        tv_date = (TextView) findViewById(R.id.tv_date);
        tv_time = (TextView) findViewById(R.id.tv_time);

        tv_custName = (TextView) findViewById(R.id.tv_custName);
        tv_Mobile = (TextView) findViewById(R.id.tv_Mobile);

        tv_total_final = (TextView) findViewById(R.id.tv_total_final);
        tv_total_disc = (TextView) findViewById(R.id.tv_total_disc);
        tv_total_bill = (TextView) findViewById(R.id.tv_total_bill);

        lv_appointment = (ListView) findViewById(R.id.lv_appointment);
        tv_empName = (TextView) findViewById(R.id.tv_empName);

        // The adapter starts over the empty subOrders list, so no rows appear until the request
        // fills it.
        mAdapter = new AdapterAppointmentList(ViewBillActivity.this);
        lv_appointment.setAdapter(mAdapter);

        tv_bill_no.setText("" + statesrno);
        tv_cust_id.setText("" + cust_id);
        tv_date.setText(bill_date);
        tv_time.setText(time);

        tv_custName.setText(cust_name);
        tv_Mobile.setText(PreferenceManager.getMobile(context));

        tv_empName.setText(emp_name);


        tv_total_bill.setText("₹ " + totalBill);

        // A null or empty discount is shown as "₹ 0".
        if (disc != null && !disc.equals("")) {
            tv_total_disc.setText("₹ " + disc);
        } else {
            tv_total_disc.setText("₹ 0");
        }

        // The final total shows the same "total" extra as the bill total, unchanged by the
        // discount value.
        tv_total_final.setText("₹ " + totalBill);

        Button btnBack = (Button) findViewById(R.id.buttonBack);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    private void getAllSubOrders(String id) {
        // The non-cancelable dialog stays until one of the two callbacks dismisses it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...please wait");
        progressDialog.setCancelable(false);
        progressDialog.show();

        AppointmentsAPI.viewBillList(context, new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object data) {
                progressDialog.dismiss();

                if (data != null) {
                    // The success payload is cast unchecked to a list of SubMyOrders.
                    List<SubMyOrders> lst = (List<SubMyOrders>) data;
                    // Clearing before adding keeps a repeated fetch from duplicating rows.
                    subOrders.clear();
                    subOrders.addAll(lst);

                    ll_top.setVisibility(View.VISIBLE);
                    ll_middle.setVisibility(View.VISIBLE);
                    ll_bottom.setVisibility(View.VISIBLE);
                    ll_topNew.setVisibility(View.VISIBLE);

                    // Only notifies the adapter, which reads subOrders rather than this argument,
                    // so subOrders must already be filled at this point.
                    setSubServicesList(lst);
                }

            }

            @Override
            public void onRequestFailure(int errorCode, Object error) {
                progressDialog.dismiss();
                manageNoRecentServicesAvailable();
                // On failure the sections stay hidden and a long toast reports the error.
                Toast.makeText(getApplicationContext(), "Error while loading Bill Details", Toast.LENGTH_LONG).show();
            }
        }, id);
    }

    private void setSubServicesList(List<SubMyOrders> data) {
        if (data != null && !data.isEmpty()) {

            mAdapter.notifyDataSetChanged();

        }
    }

    private void manageNoRecentServicesAvailable() {

        subOrders.isEmpty();
    }

    @Override
    public void onClick(View v) {
        // Clicks are told apart by comparing the view's identity with the two icon fields.
        if (v == iv_edit) {
            Intent intent = new Intent(getApplicationContext(), RescheduleAppointmentF.class);
            // The reschedule screen receives the stored service id, not the bill id; finishing
            // here keeps back from that screen from returning to this bill.
            intent.putExtra("id", "" + PreferenceManager.getServiceID(context));
            startActivity(intent);
            finish();
        } else if (v == iv_delete) {
            final AlertDialog.Builder builder = new AlertDialog.Builder(context);

            builder.setIcon(R.drawable.cancel);
            builder.setTitle("Cancel Appointment...?")
                    .setMessage("Are you sure you want to cancel this Appointment...?")
                    .setCancelable(false)
                    .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        public void onClick(final DialogInterface dialog, final int id) {

                            // Cancellation runs only on "Yes"; "No" just dismisses the dialog.
                            cancelOrder();
                        }
                    })
                    .setNegativeButton("No", new DialogInterface.OnClickListener() {
                        public void onClick(final DialogInterface dialog, final int id) {
                            dialog.cancel();
                        }
                    });
            builder.show();

        }
    }

    private void cancelOrder() {

        hideProgress = new ProgressDialog(this);
        hideProgress.setMessage("Cancelling Appointment...");
        hideProgress.show();

        AppointmentsAPI.cancelAppointment(context, PreferenceManager.getServiceID(context), new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object data) {
                hideProgress.dismiss();

                // On success the stored service id is cleared and the appointments tab is opened;
                // this activity is not finished here.
                PreferenceManager.removeServiceID(context);
                Intent intent = new Intent(getApplicationContext(), MyAppointTabActivity.class);
                startActivity(intent);
            }

            @Override
            public void onRequestFailure(int errorCode, Object error) {
                hideProgress.dismiss();
                Toast.makeText(context, "Something went wrong...please try again", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // onBackPressed already clears the service id and finishes, so the two calls after it
        // repeat that work.
        if (keyCode == KeyEvent.KEYCODE_BACK) {       //get back
            onBackPressed();
            PreferenceManager.removeServiceID(context);
            finish();
        }
        // Returning true for every key code consumes all key events, not only back.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The toolbar up arrow clears the stored service id and closes the screen the same way
        // back does.
        if (id == android.R.id.home) {
            PreferenceManager.removeServiceID(context);
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // The default back handling finishes the activity; the stored service id is cleared so a
        // later screen doesn't pick up a stale one.
        super.onBackPressed();
        PreferenceManager.removeServiceID(context);
        finish();
    }

    public class AdapterAppointmentList extends BaseAdapter {
        Context mContext;

        public AdapterAppointmentList(Context mContext) {
            this.mContext = mContext;
        }

        @Override
        public int getCount() {
            // Row count follows subOrders, so it is zero until a fetch succeeds.
            return subOrders.size();
        }

        @Override
        public Object getItem(int location) {
            return subOrders.get(Integer.parseInt(posi));
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            // The current row is kept in the activity field subMyOrders and overwritten on every
            // call.
            subMyOrders = subOrders.get(position);

            // A recycled row view is reused, and the layout is inflated only when none is
            // supplied.
            if (convertView == null) {
                convertView = View.inflate(mContext, R.layout.item_appointment_details, null);
            }

            TextView tv_ser_name = (TextView) convertView.findViewById(R.id.tv_ser_name);
            TextView tv_serviceType = (TextView) convertView.findViewById(R.id.tv_serviceType);
            TextView tv_qty = (TextView) convertView.findViewById(R.id.tv_qty);
            TextView tv_price = (TextView) convertView.findViewById(R.id.tv_price);

            // The text views are disabled so they act as read-only labels.
            tv_ser_name.setEnabled(false);
            tv_serviceType.setEnabled(false);
            tv_qty.setEnabled(false);
            tv_price.setEnabled(false);


            Log.e("DATETIME2", " - " + subMyOrders.getFlag() + " -" + subMyOrders.getId());
            // Flags "s", "p" and "d" map to Service, Packages and Deal; any other flag leaves
            // whatever type text the recycled view already had.
            if (subMyOrders.getFlag().equals("s")) {
                tv_serviceType.setText("Service");

            } else if (subMyOrders.getFlag().equals("p")) {
                tv_serviceType.setText("Packages");

            } else if (subMyOrders.getFlag().equals("d")) {
                tv_serviceType.setText("Deal");

            }

            tv_ser_name.setText("" + subMyOrders.getName());
            tv_qty.setText(subMyOrders.getServiceCount());
            // Line price is unit price times quantity as floats, so both strings must parse as
            // numbers; for example price "250" and count "2" show "₹ 500.0".
            tv_price.setText("₹ " + (Float.parseFloat(subMyOrders.getPrice()) * Float.parseFloat(subMyOrders.getServiceCount())));

            return convertView;
        }
    }


}
