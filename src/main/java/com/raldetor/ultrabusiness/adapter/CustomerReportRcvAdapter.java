/*
 * Shows a customer report as numbered rows of customer name, payment date and paid amount. Tapping
 * a name loads that order's bill from the server and opens the appointment details screen with it.
 * ViewOrder shows a progress dialog and calls AppointmentsAPI.viewBill2. On success it copies the
 * bill fields into Intent extras as strings and starts the activity; on failure it shows a toast.
 * cancelOrder follows the same dialog-and-callback pattern to cancel an appointment and drop its
 * row, and both methods share the hideProgress field.
 */
package com.raldetor.ultrabusiness.adapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.raldetor.ultrabusiness.R;
import com.raldetor.ultrabusiness.activity.AppointmentDetailsActivity;
import com.raldetor.ultrabusiness.listener.PageChangeListener;
import com.raldetor.ultrabusiness.listener.ResponseStatusListener;
import com.raldetor.ultrabusiness.model.CustRepoListModel;
import com.raldetor.ultrabusiness.model.response.ViewBillResponse;
import com.raldetor.ultrabusiness.network.apis.AppointmentsAPI;

import java.util.List;

public class CustomerReportRcvAdapter extends RecyclerView.Adapter {
    private List<CustRepoListModel> billingReportListModels;
    private Context mContext;
    /**
     * Each request replaces this with a new dialog, and the callbacks dismiss whichever dialog the
     * field holds when they run.
     */
    ProgressDialog hideProgress;
    protected PageChangeListener pageChangeListener;

    public CustomerReportRcvAdapter(List<CustRepoListModel> billingReportListModels, Context mContext) {
        this.billingReportListModels = billingReportListModels;
        this.mContext = mContext;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ServiceViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.each_customer_report_rcv_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ServiceViewHolder serviceHolder = (ServiceViewHolder) holder;
        // Declared final so the click handler sends the order of the row it was bound with.
        final CustRepoListModel reportModel = billingReportListModels.get(position);
        Log.e("CUSTOMER_ALL", " = " + reportModel.toString());
        // Row numbers start at 1; appending "" gives setText a String rather than an int it would
        // treat as a resource ID.
        serviceHolder.textViewCustID.setText(position + 1 + "");
        serviceHolder.textViewCustName.setText(reportModel.getX_CUSTNAME());
        // set on click
        serviceHolder.textViewCustName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("JUST ENTERED", " OK ");
                // Passes the row's order ID, position, name, date and amount to ViewOrder. Of
                // these, ViewOrder writes only the ID, position and date into the extras; the
                // other fields come from the fetched bill.
                ViewOrder(reportModel.getORD_ID(), position, reportModel.getX_CUSTNAME(), reportModel.getX_PAYDATE(), reportModel.getX_PAYDAMT());
            }
        });
        // Date and amount are turned into text by appending "", whatever their types.
        serviceHolder.textViewDate.setText(reportModel.getX_PAYDATE() + "");
        serviceHolder.textViewCustRevenue.setText(reportModel.getX_PAYDAMT() + "");
    }

    @Override
    public int getItemCount() {
        return billingReportListModels.size();
    }

    public class ServiceViewHolder extends RecyclerView.ViewHolder {
        private TextView textViewCustID;
        private TextView textViewCustName;
        private TextView textViewDate;
        private TextView textViewCustRevenue;
        private ImageView iv_delete;

        public ServiceViewHolder(View view) {
            super(view);
            textViewCustID = (TextView) view.findViewById(R.id.textViewCustID);
            textViewCustName = (TextView) view.findViewById(R.id.textViewCustName);
            textViewDate = (TextView) view.findViewById(R.id.textViewDate);
            textViewCustRevenue = (TextView) view.findViewById(R.id.textViewRemainBill);

        }
    }

    /**
     * Cancels the appointment with the given ID. On success, the row at position is removed from
     * the backing list and the list is redrawn; on failure, a toast is shown and the list is left
     * unchanged. The position is the one captured when the request began, so it must still refer
     * to the same row when the reply arrives.
     */
    private void cancelOrder(String id, final int position) {
        //show progress bar ...
        hideProgress = new ProgressDialog(mContext);
        hideProgress.setMessage("Cancelling Appointment...");
        hideProgress.show();
        AppointmentsAPI.cancelAppointment(mContext, id, new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object result) {
                hideProgress.dismiss();
                // notifyDataSetChanged refreshes every row after the removal, which also renumbers
                // the serial column.
                billingReportListModels.remove(position);
                notifyDataSetChanged();
            }

            @Override
            public void onRequestFailure(int customMessageCode, Object result) {
                hideProgress.dismiss();
                Toast.makeText(mContext, "Something went wrong...please try again", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Fetches the bill for the order ID and opens the details screen with it; the loading dialog
     * stays up until one of the two callbacks runs.
     */
    private void ViewOrder(String id, final int position, String customerName, String bDate, String remainBill) {
        hideProgress = new ProgressDialog(mContext);
        hideProgress.setMessage("Loading...please wait");
        hideProgress.show();
        //Making API Call
        Log.e("JUST ENTERED", " OK ");
        AppointmentsAPI.viewBill2(mContext, id, new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object result) {
                hideProgress.dismiss();
                // The success result is cast to ViewBillResponse, so viewBill2 has to deliver that
                // type for this call.
                ViewBillResponse viewBillResponse = (ViewBillResponse) result;
                Intent intent = new Intent(mContext, AppointmentDetailsActivity.class);
                // Every extra is written as a String by appending "", so the details screen
                // receives text for each value, and a null field arrives as "null".
                intent.putExtra("id", id + "");
                intent.putExtra("pos", position + "");
                intent.putExtra("cust_name", viewBillResponse.getX_CUSTNM() + "");
                intent.putExtra("emp_name", viewBillResponse.getX_EMPMN() + "");
                intent.putExtra("date", bDate + "");
                // The time extra is always sent empty from this screen.
                intent.putExtra("time", "");
                intent.putExtra("discount", viewBillResponse.getX_DISCOUNT() + "");
                intent.putExtra("cust_id", viewBillResponse.getX_CUSTID() + "");
                intent.putExtra("total", viewBillResponse.getX_TOTCARTAMT() + "");
                intent.putExtra("status", viewBillResponse.getStates() + "");
                //BILLING PAYMENT
                intent.putExtra("out_standing_amt", viewBillResponse.getX_PENDINGAMT() + "");
                intent.putExtra("paid_amount", viewBillResponse.getX_APAID() + "");
                //MULTI XTRA SERVICES LIST
                intent.putExtra("xtraName", viewBillResponse.getX_PRDNM() + "");
                intent.putExtra("xtraAmt", viewBillResponse.getX_PRDAMT() + "");

                intent.putExtra("promo", viewBillResponse.getX_PROMODISC() + "");
                intent.putExtra("amtType", viewBillResponse.getX_AMTTYPE() + "");
                intent.putExtra("amtPaid", viewBillResponse.getX_AMTPAID() + "");
                intent.putExtra("prev_pend", viewBillResponse.getX_PREV_PEND() + "");
                intent.putExtra("prev_pend_type", viewBillResponse.getX_PREV_PEND_TYPE() + "");
                intent.putExtra("tax_amt", viewBillResponse.getX_TAXAMT() + "");

                Log.e("DETAILS1", " = " + id + ", " + position + ", " + viewBillResponse.getX_CUSTNM() + ", " + viewBillResponse.getX_EMPMN() + ", " + viewBillResponse.getX_CBALDUEDATE() + ", " +
                        viewBillResponse.getX_DISCOUNT() + ", " + viewBillResponse.getX_CUSTID() + ", " + viewBillResponse.getX_TOTCARTAMT() + ", " + viewBillResponse.getStates());
                // Started only after the dialog is dismissed and all extras are set.
                mContext.startActivity(intent);
            }

            @Override
            public void onRequestFailure(int customMessageCode, Object result) {
                hideProgress.dismiss();
                // On failure the report list is unchanged and only a toast informs the user.
                Toast.makeText(mContext, "Something went wrong...please try again", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
