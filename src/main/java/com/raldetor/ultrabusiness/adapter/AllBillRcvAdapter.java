/*
 * Lists bills in a RecyclerView, one each_bills_rcv_item row per AllBillsListModel, showing a
 * 1-based row number, customer name, bill date and total. Tapping the customer name calls
 * ViewOrder, which fetches the bill through AppointmentsAPI.viewBill2 and opens
 * AppointmentDetailsActivity with its fields as string extras. Tapping the delete icon asks for
 * confirmation and then calls cancelOrder, which sends the order ID to
 * AppointmentsAPI.cancelAppointment and, on success, removes the row from the shared list. Both
 * network paths show a ProgressDialog kept in one field and dismiss it in either callback.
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
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.raldetor.ultrabusiness.R;
import com.raldetor.ultrabusiness.activity.AppointmentDetailsActivity;
import com.raldetor.ultrabusiness.listener.PageChangeListener;
import com.raldetor.ultrabusiness.listener.ResponseStatusListener;
import com.raldetor.ultrabusiness.model.AllBillsListModel;
import com.raldetor.ultrabusiness.model.response.ViewBillResponse;
import com.raldetor.ultrabusiness.network.apis.AppointmentsAPI;

import java.util.List;

public class AllBillRcvAdapter extends RecyclerView.Adapter{

    /**
     * The caller's list itself; cancelOrder removes from it, so the caller's list loses the row
     * too.
     */
    private List<AllBillsListModel> billingReportListModels;
    private Context mContext;
    protected PageChangeListener pageChangeListener;
    /**
     * Replaced with a new dialog at the start of each cancelOrder and ViewOrder call; the
     * callbacks dismiss whatever dialog the field holds when they run.
     */
    ProgressDialog hideProgress;

    public AllBillRcvAdapter(List<AllBillsListModel> billingReportListModels, Context context) {
        this.billingReportListModels = billingReportListModels;
        this.mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.each_bills_rcv_item, parent, false);
        return new ServiceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // The cast holds because onCreateViewHolder creates only ServiceViewHolder rows, whatever
        // the viewType.
        ServiceViewHolder vh1 = (ServiceViewHolder) holder;
        // Final so the click listeners below still read this row's model when tapped later.
        final AllBillsListModel aPackage = billingReportListModels.get(position);
        Log.e("CUSTOMER_ALL", " = " + aPackage.toString());
        // Row numbers are 1-based, so position 0 shows "1".
        vh1.textViewCustID.setText("" + (position + 1));
        vh1.textViewCustName.setText(aPackage.getX_CUSTNM());

        vh1.textViewCustName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("JUST ENTERED", " OK ");
                // Passes this row's order ID, date and the position captured at bind time.
                ViewOrder(aPackage.getX_ORDID(), position, aPackage.getX_CUSTNM(), aPackage.getX_BILLDT(), aPackage.getX_TOTBILL());
            }
        });

        // Concatenating with an empty string turns a null date or total into the text "null"
        // instead of throwing.
        vh1.textViewDate.setText("" + aPackage.getX_BILLDT());
        vh1.textViewCustRevenue.setText("" + aPackage.getX_TOTBILL());

        vh1.iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Built with the adapter's Context, which has to be an Activity context for the
                // dialog to show.
                final AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                builder.setIcon(R.drawable.cancel);
                builder.setTitle("Delete Bill of ₹ " + aPackage.getX_TOTBILL() + "...?");
                // setCancelable(false) keeps a back press or outside tap from closing the dialog;
                // the user must pick Yes or No.
                builder.setMessage("Are you sure you want to delete this Bill...?")
                        .setCancelable(false)
                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            public void onClick(final DialogInterface dialog, int id) {
                                // Yes passes the captured position, which cancelOrder later uses
                                // as the list index to remove.
                                cancelOrder(aPackage.getX_ORDID(), position);
                            }
                        })
                        .setNegativeButton("No", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });
                builder.show();
            }
        });
    }

    @Override
    public int getItemCount() {
        return billingReportListModels.size();
    }

    public class ServiceViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_delete;
        private TextView textViewCustID, textViewCustName, textViewDate, textViewCustRevenue;

        public ServiceViewHolder(View view) {
            super(view);
            textViewCustID = view.findViewById(R.id.textViewCustID);
            textViewCustName = view.findViewById(R.id.textViewCustName);
            textViewDate = view.findViewById(R.id.textViewDate);
            textViewCustRevenue = view.findViewById(R.id.textViewBillAmt);
            iv_delete = view.findViewById(R.id.iv_delete);
        }
    }

    /**
     * Removes by the position captured at bind time, so the index matches only while the list has
     * not changed since that row was bound. notifyDataSetChanged rebinds every visible row, so
     * each listener captures its new position after a removal. Example: deleting row 2 of 5
     * removes index 1, and the former index 2 rebinds as index 1 and shows row number 2.
     */
    private void cancelOrder(String X_ORDER, final int position) {

        hideProgress = new ProgressDialog(mContext);
        hideProgress.setMessage("Cancelling Appointment...");
        hideProgress.show();

        AppointmentsAPI.cancelAppointment(mContext, X_ORDER, new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object responseObject) {
                hideProgress.dismiss();
                billingReportListModels.remove(position);
                notifyDataSetChanged();
            }

            @Override
            public void onRequestFailure(int code, Object responseObject) {
                hideProgress.dismiss();
                Toast.makeText(mContext, "Something went wrong...please try again", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Loads the full bill for ORDER_ID and, on success, starts AppointmentDetailsActivity with
     * every value as a String extra, so the receiving side has to read them with getStringExtra.
     * Each extra is built with "" + value, so a null field arrives as the string "null". On
     * failure only a toast is shown and no activity starts.
     */
    private void ViewOrder(String ORDER_ID, final int position, final String custName, final String date, final String total) {
        hideProgress = new ProgressDialog(mContext);
        hideProgress.setMessage("Loading...please wait");
        hideProgress.show();
        Log.e("JUST ENTERED", " OK ");
        AppointmentsAPI.viewBill2(mContext, ORDER_ID, new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object response) {
                hideProgress.dismiss();
                // The cast expects viewBill2 to deliver a ViewBillResponse; any other type throws
                // ClassCastException before the activity starts.
                ViewBillResponse appointment = (ViewBillResponse) response;
                Intent intent = new Intent(mContext, AppointmentDetailsActivity.class);
                intent.putExtra("id", "" + ORDER_ID);
                // The position travels as text, e.g. 3 becomes "3".
                intent.putExtra("pos", "" + position);
                intent.putExtra("cust_name", "" + appointment.getX_CUSTNM());
                intent.putExtra("emp_name", "" + appointment.getX_EMPMN());
                // The date comes from the list row passed in, not from the fetched response.
                intent.putExtra("date", "" + date);
                // The time extra is always an empty string.
                intent.putExtra("time", "" );
                intent.putExtra("discount", "" +appointment.getX_DISCOUNT());
                intent.putExtra("cust_id", "" +appointment.getX_CUSTID());
                intent.putExtra("total", "" + appointment.getX_TOTCARTAMT());
                intent.putExtra("status", "" + appointment.getStates());
                intent.putExtra("out_standing_amt", "" + appointment.getX_PENDINGAMT());
                intent.putExtra("paid_amount", "" + appointment.getX_APAID());
                intent.putExtra("xtraName", "" + appointment.getX_PRDNM());
                intent.putExtra("xtraAmt", "" + appointment.getX_PRDAMT());
                intent.putExtra("promo", "" + appointment.getX_PROMODISC());
                intent.putExtra("amtType", "" + appointment.getX_AMTTYPE());
                intent.putExtra("amtPaid", "" + appointment.getX_AMTPAID());
                intent.putExtra("prev_pend", "" + appointment.getX_PREV_PEND());
                intent.putExtra("prev_pend_type", "" + appointment.getX_PREV_PEND_TYPE());
                intent.putExtra("tax_amt", "" + appointment.getX_TAXAMT());
                Log.e("DETAILS1", " = " + ORDER_ID + ", " + position + ", " + appointment.getX_CUSTNM() + ", " + appointment.getX_EMPMN() + ", " + appointment.getX_CBALDUEDATE() + ", " + appointment.getX_DISCOUNT() + ", " + appointment.getX_CUSTID() + ", " + appointment.getX_TOTCARTAMT() + ", " + appointment.getStates());
                // Relies on mContext being an Activity, since no FLAG_ACTIVITY_NEW_TASK is added
                // to the intent.
                mContext.startActivity(intent);
            }

            @Override
            public void onRequestFailure(int code, Object responseObject) {
                hideProgress.dismiss();
                Toast.makeText(mContext, "Something went wrong...please try again", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
