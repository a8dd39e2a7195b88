/*
 * Shows one appointment's bill. The header, the totals and which optional rows are visible all
 * come from the launching intent's extras, while the line items are fetched from the server into
 * the inner list adapter. onCreate reads the extras and stores the order id as the service ID in
 * PreferenceManager. initWidgets then fills the header and computes the final total, and only
 * after that does getAllSubOrders request the items; the top, middle, bottom and topNew sections
 * stay hidden until that request returns a list. The edit icon moves to RescheduleAppointmentF,
 * and the delete icon asks for confirmation and then cancels the order through AppointmentsAPI.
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
import com.raldetor.ultrabusiness.model.LocalSubServices;
import com.raldetor.ultrabusiness.model.MyOrders;
import com.raldetor.ultrabusiness.model.SubMyOrders;
import com.raldetor.ultrabusiness.network.apis.AppointmentsAPI;

import java.util.ArrayList;
import java.util.List;

public class AppointmentDetailsActivity extends AppCompatActivity implements View.OnClickListener {

    MyOrders myOrders;
    /**
     * Overwritten by the adapter's getView with each row it draws, so it holds whichever item was
     * rendered last.
     */
    SubMyOrders subMyOrders;
    Context context;
    List<LocalSubServices> localSubServices;
    /**
     * Reads subOrders directly rather than a list of its own. It is created in initWidgets, so
     * getAllSubOrders has to run after that.
     */
    private AdapterAppointmentList mAdapter;
    private List<MyOrders> mainOrders;
    /**
     * Backing list of the adapter. Each successful load replaces its contents with clear and
     * addAll.
     */
    private List<SubMyOrders> subOrders;
    /**
     * statesrno is the order id from the "id" extra. It is shown as the bill number, stored as the
     * service ID and sent when cancelling.
     */
    String statesrno, cust_name, emp_name;
    String dId, dName, dPrice, pId, pName, pPrice, sID, sName, sPrice;
    /**
     * These empty defaults are replaced in onCreate. Keys read with getExtras().getString(key, "")
     * stay "" when the extra is missing, while keys read with getStringExtra become null.
     */
    String bill_date = "", cust_id = "", time = "", disc = "", totalBill = "", posi = "", status = "",
            from_status = "", paid_amount = "", outstanding_amt = "", xtraName = "",
            xtraAmt = "", promo = "", amtType = "", amtPaid = "", tax_amt = "", prev_pend = "", prev_pend_type = "";
    /**
     * progressDialog covers the sub-order load and hideProgress covers the cancel request; each is
     * dismissed in both callbacks of its own request.
     */
    ProgressDialog progressDialog, hideProgress;
    Toolbar toolbar;
    private LinearLayout ll_tax, ll_promo;
    private LinearLayout ll_xtra_service;
    private LinearLayout ll_disc, ll_prev_pend;
    ListView lv_appointment;
    LinearLayout ll_buttons;
    private LinearLayout ll_top, ll_topnew;
    private LinearLayout ll_topNew;
    private LinearLayout ll_middle;
    private LinearLayout ll_bottom;
    private ImageView iv_edit, iv_editt;
    private ImageView iv_delete, iv_deletee;
    private TextView tv_empName, tv_ser_name, tv_qty, tv_price, tv_tax, tv_bill_no, tv_cust_id, tv_date, tv_time, tv_custName, tv_total_bill, tv_total_final,
            tv_total_disc, tv_total_promo, tv_amt_paid, tv_outstanding_amt, tv_Mobile, tv_prev_pend;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because Android rejects window features requested after
        // content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.frag_scheduled_appoint_details);

        statesrno = getIntent().getStringExtra("id");    //get Order id
        cust_name = getIntent().getStringExtra("cust_name");
        emp_name = getIntent().getStringExtra("emp_name");
        bill_date = getIntent().getStringExtra("date");
        time = getIntent().getStringExtra("time");
        cust_id = getIntent().getStringExtra("cust_id");
        from_status = getIntent().getStringExtra("status");   //get Order status
        disc = getIntent().getStringExtra("discount");     //get Total discount
        totalBill = getIntent().getStringExtra("total");    //get Total bill
        posi = getIntent().getStringExtra("pos");
        // The "" fallback for a missing extra is what the empty-value checks in initWidgets test
        // for.
        outstanding_amt = getIntent().getExtras().getString("out_standing_amt", ""); //get Outstanding amount
        paid_amount = getIntent().getStringExtra("paid_amount");
        xtraName = getIntent().getExtras().getString("xtraName", "");
        xtraAmt = getIntent().getStringExtra("xtraAmt");
        promo = getIntent().getExtras().getString("promo", "");
        amtType = getIntent().getExtras().getString("amtType", "");
        amtPaid = getIntent().getStringExtra("amtPaid");
        prev_pend = getIntent().getExtras().getString("prev_pend", "");
        prev_pend_type = getIntent().getStringExtra("prev_pend_type");
        tax_amt = getIntent().getExtras().getString("tax_amt", "");

        Log.e("PREVIOUS_DATA", prev_pend + " - " + prev_pend_type);

        // Removing first and then setting leaves only this order id under the service-ID key. The
        // sub-order request below is given only a context. Back, up and a successful cancel remove
        // the key again.
        PreferenceManager.removeServiceID(getApplicationContext());
        PreferenceManager.setServiceID(getApplicationContext(), statesrno); //Passed Order id // serviceId

        Log.e("DETAILS2", " = " + statesrno + ", " + posi + ", " + cust_name + ", " + cust_name + ", "
                + bill_date + ", " + disc + ", " + cust_id + ", " + totalBill + ", " + from_status + ", "
                + outstanding_amt + ", " + paid_amount + ", " + amtType + ", " + amtPaid + ", " + xtraName + ", " + xtraAmt);
        Log.e("XXX_pos", " = " + posi);
        toolbar = (Toolbar) findViewById(R.id.tool_bar);
        toolbar.setTitle("My Appointments");
        toolbar.setSubtitleTextColor(getResources().getColor(R.color.white));
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        context = this;
        // initWidgets must run first: it creates subOrders and mAdapter and binds the section
        // layouts that the load callback makes visible.
        initWidgets();
        getAllSubOrders();

        // The listeners are attached here because the two icons are only bound inside initWidgets.
        // Only iv_editt and iv_deletee get this listener; iv_edit and iv_delete are bound but get
        // none.
        iv_deletee.setOnClickListener(this);
        iv_editt.setOnClickListener(this);
    }

    /**
     * Binds the views, hides the optional rows, turns empty amounts into "0" and computes the
     * displayed final total from the intent values alone. The server list later fills only the
     * ListView and the hidden sections.
     */
    private void initWidgets() {
        iv_edit = (ImageView) findViewById(R.id.iv_edit);
        iv_delete = (ImageView) findViewById(R.id.iv_delete);

        iv_editt = (ImageView) findViewById(R.id.iv_editt);
        iv_deletee = (ImageView) findViewById(R.id.iv_deletee);
        ll_buttons = (LinearLayout) findViewById(R.id.ll_buttons);

        ll_tax = (LinearLayout) findViewById(R.id.ll_tax);
        ll_prev_pend = (LinearLayout) findViewById(R.id.ll_prev_pend);

        ll_topnew = (LinearLayout) findViewById(R.id.ll_topnew);
        // The previous-pending row starts hidden; the prev_pend checks further down set its
        // visibility.
        ll_prev_pend.setVisibility(View.GONE);

        // Status codes "o" and "r" show the ll_topnew block and hide the paid and outstanding
        // amounts; any other status hides the block instead.
        if (from_status.equals("o") || from_status.equals("r")) {
            ll_topnew.setVisibility(View.VISIBLE);
            // the text view fields are not bound yet at this point
            findViewById(R.id.tv_amt_paid).setVisibility(View.GONE);
            findViewById(R.id.tv_outstanding_amt).setVisibility(View.GONE);
        } else {
            ll_topnew.setVisibility(View.GONE);
        }

        ll_topNew = (LinearLayout) findViewById(R.id.ll_topNew);
        ll_bottom = (LinearLayout) findViewById(R.id.ll_bottom);
        ll_middle = (LinearLayout) findViewById(R.id.ll_middle);
        ll_top = (LinearLayout) findViewById(R.id.ll_top);

        ll_promo = (LinearLayout) findViewById(R.id.ll_promo);
        ll_disc = (LinearLayout) findViewById(R.id.ll_disc);
        ll_xtra_service = (LinearLayout) findViewById(R.id.ll_xtra_service);
        // The extra-service and tax rows start hidden. The extra-service row reappears only when
        // xtraName is non-empty, and the tax row only when tax_amt is neither empty nor "0".
        ll_xtra_service.setVisibility(View.GONE);

        ll_tax.setVisibility(View.GONE);

        // These four sections are made visible only by a successful sub-order load.
        ll_top.setVisibility(View.GONE);
        ll_middle.setVisibility(View.GONE);
        ll_bottom.setVisibility(View.GONE);

        ll_topNew.setVisibility(View.GONE);
        // Both lists are created before the adapter that reads subOrders and before any load
        // callback can run.
        mainOrders = new ArrayList<MyOrders>();
        subOrders = new ArrayList<>();

        tv_bill_no = (TextView) findViewById(R.id.tv_bill_no);
        tv_cust_id = (TextView) findViewById(R.id.tv_cust_id);
        tv_date = (TextView) findViewById(R.id.tv_date);
        tv_time = (TextView) findViewById(R.id.tv_time);
        tv_custName = (TextView) findViewById(R.id.tv_custName);
        tv_Mobile = (TextView) findViewById(R.id.tv_Mobile);
        tv_prev_pend = (TextView) findViewById(R.id.tv_prev_pend);

        tv_total_final = (TextView) findViewById(R.id.tv_total_final);
        tv_total_disc = (TextView) findViewById(R.id.tv_total_disc);
        tv_total_promo = (TextView) findViewById(R.id.tv_total_promo);
        tv_total_bill = (TextView) findViewById(R.id.tv_total_bill);
        tv_amt_paid = (TextView) findViewById(R.id.tv_amt_paid);
        tv_outstanding_amt = (TextView) findViewById(R.id.tv_outstanding_amt);

        lv_appointment = (ListView) findViewById(R.id.lv_appointment);

        tv_empName = (TextView) findViewById(R.id.tv_empName);

        tv_ser_name = (TextView) findViewById(R.id.tv_ser_name);
        tv_qty = (TextView) findViewById(R.id.tv_qty);
        tv_price = (TextView) findViewById(R.id.tv_price);
        tv_tax = (TextView) findViewById(R.id.tv_tax);

        mAdapter = new AdapterAppointmentList(AppointmentDetailsActivity.this);
        lv_appointment.setAdapter(mAdapter);

        tv_bill_no.setText("" + statesrno);
        tv_cust_id.setText("" + cust_id);
        tv_date.setText(bill_date);
        tv_time.setText(time);
        tv_custName.setText(cust_name);
        // The mobile number comes from stored preferences, not from the intent.
        tv_Mobile.setText(PreferenceManager.getMobile(context));
        tv_empName.setText(emp_name);
        // Empty tax is rewritten to "0" so that Float.parseFloat in the total does not throw
        // NumberFormatException; the tax row stays hidden for zero.
        if (tax_amt.equals(null)) {
            ll_tax.setVisibility(View.GONE);
            tax_amt = "0";
        }
        if (tax_amt.isEmpty()) {
            ll_tax.setVisibility(View.GONE);
            tax_amt = "0";
        }
        if (tax_amt.equals("")) {
            ll_tax.setVisibility(View.GONE);
            tax_amt = "0";
        }
        if (tax_amt.equals("0")) {
            ll_tax.setVisibility(View.GONE);
            tax_amt = "0";
        }
        // The promo amount gets the same treatment: empty becomes "0" and the row is hidden. The
        // value is later subtracted from the total.
        if (promo.equals(null)) {
            ll_promo.setVisibility(View.GONE);
            promo = "0";
        }
        if (promo.isEmpty()) {
            ll_promo.setVisibility(View.GONE);
            promo = "0";
        }
        if (promo.equals("")) {
            ll_promo.setVisibility(View.GONE);
            promo = "0";
        }
        if (promo.equals("0")) {
            ll_promo.setVisibility(View.GONE);
            promo = "0";
        }
        // The discount gets the same treatment: empty becomes "0" with the row hidden, and it is
        // subtracted from the total below.
        if (disc.equals(null)) {
            ll_disc.setVisibility(View.GONE);
            disc = "0";
        }
        if (disc.isEmpty()) {
            ll_disc.setVisibility(View.GONE);
            disc = "0";
        }
        if (disc.equals("")) {
            ll_disc.setVisibility(View.GONE);
            disc = "0";
        }
        if (disc.equals("0")) {
            ll_disc.setVisibility(View.GONE);
            disc = "0";
        }

        // prev_pend may carry a sign, as in "-0" or "+0". A signed zero or an empty value becomes
        // a plain "0", which is what tv_prev_pend shows and what the total parses.
        if (prev_pend.equals("-0")) {
            ll_prev_pend.setVisibility(View.GONE);
            prev_pend = "0";
        } else {
            ll_prev_pend.setVisibility(View.VISIBLE);
        }

        if (prev_pend.equals("+0")) {
            ll_prev_pend.setVisibility(View.GONE);
            prev_pend = "0";
        } else {
            ll_prev_pend.setVisibility(View.VISIBLE);
        }

        if (prev_pend.equals(null)) {
            ll_prev_pend.setVisibility(View.GONE);
            prev_pend = "0";
        } else {
            ll_prev_pend.setVisibility(View.VISIBLE);
        }

        if (prev_pend.isEmpty()) {
            ll_prev_pend.setVisibility(View.GONE);
            prev_pend = "0";
        } else {
            ll_prev_pend.setVisibility(View.VISIBLE);
        }

        if (prev_pend.equals("")) {
            ll_prev_pend.setVisibility(View.GONE);
            prev_pend = "0";
        } else {
            ll_prev_pend.setVisibility(View.VISIBLE);
        }
        Log.e("TOTAL_VALUES", " = " + disc + " - " + promo);
        // The tax row is shown only for a non-empty, non-zero value, prefixed with a plus sign
        // because the tax is added to the bill.
        if (!tax_amt.equals("") && !tax_amt.equals("0")) {
            ll_tax.setVisibility(View.VISIBLE);
            tv_tax.setText("₹ +" + tax_amt);
        }

        // tv_total_bill shows totalBill exactly as passed, before discount, promo, tax and
        // previous pending are applied.
        tv_total_bill.setText("₹ " + totalBill);
        tv_total_disc.setText("₹ -" + disc);
        tv_total_promo.setText("₹ -" + promo);
        // An exactly "0" outstanding amount shows ₹ 0. Otherwise amtType "p" shows the amount
        // plain and "m" shows it with a minus sign; any other amtType leaves the text as the
        // layout set it.
        if (!outstanding_amt.equals("0")) {
            if (amtType.equals("p")) {
                tv_outstanding_amt.setText("₹ " + outstanding_amt);
            } else if (amtType.equals("m")) {
                tv_outstanding_amt.setText("₹ -" + outstanding_amt);
            }
        } else {
            tv_outstanding_amt.setText("₹ 0");
        }

        // The extra service is shown as a single row with quantity 1 and xtraAmt as its price.
        if (!xtraName.equals("")) {
            ll_xtra_service.setVisibility(View.VISIBLE);
            tv_ser_name.setText(xtraName);
            tv_qty.setText("1");
            tv_price.setText("₹ " + xtraAmt);
        }

        tv_amt_paid.setText("₹ " + amtPaid);
        tv_prev_pend.setText("₹ " + prev_pend);
        Log.e("TOTAL_BEFORE", " = " + totalBill + ", " + prev_pend + ", " + disc + ", " + promo + ", " + tax_amt);
        // Final total = totalBill + prev_pend + tax_amt − disc − promo. For example, 500 + 100 +
        // 90 = 690, minus 50 + 20 = 70, gives 620. All five strings must parse as floats.
        Float before_total1 = Float.parseFloat(totalBill) + Float.parseFloat(prev_pend) + Float.parseFloat(tax_amt);
        Float before_total2 = Float.parseFloat(disc) + Float.valueOf(promo);

        Float final_total = before_total1 - before_total2;

        Log.e("TOTAL_AFTER", " = " + final_total);
        // String.valueOf on a Float gives a decimal form, so 620 is shown as "620.0".
        tv_total_final.setText(String.valueOf(final_total));

        // This button only finishes the screen; it does not touch the stored service ID.
        Button buttonBack = (Button) findViewById(R.id.buttonBack);

        buttonBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Shows a non-cancelable dialog and then requests the sub-orders. On success the list is
     * copied into subOrders, the four sections are revealed and the adapter refreshes. On failure
     * an error toast appears and the sections stay hidden.
     */
    private void getAllSubOrders() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...please wait");
        progressDialog.setCancelable(false);
        progressDialog.show();
        AppointmentsAPI.getAllSubOrders(context, new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object result) {
                progressDialog.dismiss();
                // A null result dismisses the dialog but leaves the sections hidden and subOrders
                // unchanged.
                if (result != null) {
                    // The cast assumes the listener receives a List of SubMyOrders; any other type
                    // throws ClassCastException here.
                    List<SubMyOrders> list = (List<SubMyOrders>) result;
                    // clear followed by addAll keeps the same list object that the adapter reads
                    // and only replaces its contents.
                    subOrders.clear();
                    subOrders.addAll(list);
                    Log.d("LENGTH_params", "= " + list.size());
                    ll_top.setVisibility(View.VISIBLE);
                    ll_middle.setVisibility(View.VISIBLE);
                    ll_bottom.setVisibility(View.VISIBLE);
                    ll_topNew.setVisibility(View.VISIBLE);

                    setSubServicesList(list);
                }
            }

            @Override
            public void onRequestFailure(int failureCode, Object result) {
                progressDialog.dismiss();
                manageNoRecentServicesAvailable();
                Toast.makeText(getApplicationContext(), "Error while loading Bill Details", Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * The adapter reads subOrders, not this argument, so the argument only decides whether to
     * refresh; a null or empty list skips notifyDataSetChanged.
     */
    private void setSubServicesList(List<SubMyOrders> lastBills) {
        if (lastBills != null && !lastBills.isEmpty()) {
            mAdapter.notifyDataSetChanged();
        }
    }

    private void manageNoRecentServicesAvailable() {
    }

    @Override
    public void onClick(View v) {
        // Compares by view identity against the two bound icons.
        if (v == iv_editt) {
            // Hands the order id over as "id" and closes this screen, so returning from
            // rescheduling does not come back here.
            Intent intent = new Intent(getApplicationContext(), RescheduleAppointmentF.class);
            intent.putExtra("id", "" + statesrno);
            startActivity(intent);
            finish();
        } else if (v == iv_deletee) {
            // The dialog cannot be dismissed from outside because of setCancelable(false); only
            // Yes, which cancels the order, or No closes it.
            final AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setIcon(R.drawable.cancel);
            builder.setTitle("Cancel Appointment...?");
            builder.setMessage("Are you sure you want to cancel this Appointment...?").setCancelable(false)
                    .setPositiveButton("Yes",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int id) {
                                    cancelOrder();
                                }
                            })
                    .setNegativeButton("No", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                        }
                    });
            builder.show();
        }
    }

    /**
     * Sends the cancel request for statesrno. On success it clears the stored service ID, opens
     * MyCustomerListActivity and finishes. On failure the screen stays open and shows a retry
     * message.
     */
    private void cancelOrder() {

        hideProgress = new ProgressDialog(this);
        hideProgress.setMessage("Cancelling Appointment...");
        hideProgress.show();

        AppointmentsAPI.cancelAppointment(context, statesrno, new ResponseStatusListener() {

            @Override
            public void onRequestSuccess(Object result) {
                hideProgress.dismiss();
                PreferenceManager.removeServiceID(context);
                Toast.makeText(context, "Appointment cancelled sucessfully", Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(getApplicationContext(), MyCustomerListActivity.class);
                startActivity(intent);
                finish();
            }

            @Override
            public void onRequestFailure(int failureCode, Object result) {
                hideProgress.dismiss();
                Toast.makeText(context, "Something went wrong...please try again", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * On the back key this clears the stored service ID and finishes, through onBackPressed as
     * well as directly.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            onBackPressed();
            PreferenceManager.removeServiceID(context);
            AppointmentDetailsActivity.this.finish();
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow clears the stored service ID and finishes the screen.
        if (item.getItemId() == android.R.id.home) {
            PreferenceManager.removeServiceID(context);
            AppointmentDetailsActivity.this.finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The system back key path, which also clears the stored service ID.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        PreferenceManager.removeServiceID(context);
        AppointmentDetailsActivity.this.finish();
    }

    public View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
        }
    };

    /**
     * Renders the rows of subOrders: a type label taken from the flag, then the name, the quantity
     * and a line total of price times quantity.
     */
    public class AdapterAppointmentList extends BaseAdapter {

        Context mContext;

        public AdapterAppointmentList(Context ctx) {
            this.mContext = ctx;
        }

        @Override
        public int getCount() {
            // Counts the activity's subOrders, so rows appear only once a load fills that list and
            // notifyDataSetChanged runs.
            return subOrders.size();
        }

        @Override
        public Object getItem(int position) {
            return subOrders.get(Integer.parseInt(posi));
        }

        @Override
        public long getItemId(int position) {
            return Integer.parseInt(posi);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Also stores the current row in the activity field subMyOrders.
            subMyOrders = subOrders.get(position);

            // Reuses the recycled row view when one is given and inflates item_appointment_details
            // otherwise.
            if (convertView == null) {
                convertView = View.inflate(mContext, R.layout.item_appointment_details, null);
            }

            TextView ser_name = (TextView) convertView.findViewById(R.id.tv_ser_name);
            TextView serviceType = (TextView) convertView.findViewById(R.id.tv_serviceType);
            TextView commision = (TextView) convertView.findViewById(R.id.tv_qty);
            TextView total = (TextView) convertView.findViewById(R.id.tv_price);

            Log.e("DATETIME2", " - " + subMyOrders.getFlag()+" -"+subMyOrders.getId());

            // Flag codes map to labels: s is Service, p is Packages, d is Deal and es is Extra
            // Service.
            if (subMyOrders.getFlag().equals("s")) {
                serviceType.setText("Service");
            } else if (subMyOrders.getFlag().equals("p")) {
                serviceType.setText("Packages");
            } else if (subMyOrders.getFlag().equals("d")) {
                serviceType.setText("Deal");
            }  else if (subMyOrders.getFlag().equals("es")) {
                serviceType.setText("Extra Service");
            }

            ser_name.setText("" + subMyOrders.getName());
            commision.setText(subMyOrders.getServiceCount());

            // Price and count arrive as strings and both must parse as floats. For example, price
            // "250" with count "2" shows "₹ 500.0".
            float price = Float.parseFloat(subMyOrders.getPrice());
            float qty = Float.parseFloat(subMyOrders.getServiceCount());

            total.setText("₹ " + price * qty);


            return convertView;
        }
    }
}
