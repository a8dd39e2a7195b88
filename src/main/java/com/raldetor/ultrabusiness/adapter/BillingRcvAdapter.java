/*
 * Shows bill entries from a NotiList list in a RecyclerView and lets the user delete one after
 * confirming. onBindViewHolder fills the name, the description and a formatted time, and attaches
 * a delete handler that opens a Yes/No dialog. Yes calls DeleteConfirm, which shows a progress
 * dialog and asks NotiListAPI.deleteNoti to delete the entry by id. On success it removes the row
 * from the list and refreshes the list; on failure it shows a toast.
 */
package com.raldetor.ultrabusiness.adapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.raldetor.ultrabusiness.R;
import com.raldetor.ultrabusiness.listener.ResponseStatusListener;
import com.raldetor.ultrabusiness.model.NotiList;
import com.raldetor.ultrabusiness.network.apis.NotiListAPI;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class BillingRcvAdapter extends RecyclerView.Adapter {

    private Context mContext;
    /**
     * Progress dialog of the current delete request, held in a field so both response callbacks
     * can dismiss it.
     */
    ProgressDialog hideProgress;
    private List<NotiList> arrNotifications;
    private SimpleDateFormat sdfDate = new SimpleDateFormat("dd-MMM-yyyy");
    /**
     * Formats a millisecond timestamp as hour without a leading zero, minutes and AM/PM in the
     * default locale and time zone, so 14:05 becomes "2:05 PM".
     */
    private SimpleDateFormat sdfTime = new SimpleDateFormat("h:mm a");

    public BillingRcvAdapter() {
    }

    public BillingRcvAdapter(List<NotiList> notiLists, Context mContext) {
        this.arrNotifications = notiLists;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent with attachToRoot false, so the item takes layout params
        // from the RecyclerView while RecyclerView does the attaching itself.
        return new NotificationViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                R.layout.each_bills_rcv_item,
                parent,
                false)
        );
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        // The cast is needed because the adapter uses the raw ViewHolder type; onCreateViewHolder
        // only ever returns NotificationViewHolder.
        NotificationViewHolder notificationViewHolder = (NotificationViewHolder) holder;

        final NotiList notification = arrNotifications.get(position);

        notificationViewHolder.textViewCustName.setText(notification.getName());
        // The date view shows the description, and the bill amount view shows getTimestamp read as
        // milliseconds since the epoch and formatted by sdfTime.
        notificationViewHolder.textViewDate.setText(notification.getDescription());
        notificationViewHolder.textViewBillAmt.setText(sdfTime.format(
                new Date(notification.getTimestamp())));

        notificationViewHolder.iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The dialog is built on mContext rather than the view's context, so mContext
                // needs to be an Activity context for the dialog window to open.
                new AlertDialog.Builder(mContext, R.style.MyDialogTheme)
                        .setIcon(R.drawable.ic_delete_noti)
                        .setTitle("Delete Bill")
                        .setMessage("Are you sure you want to delete this bill...?")
                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                // Passes the notification id for the server call and the bound
                                // position for removing the row locally.
                                DeleteConfirm(notification.getId(), position);
                            }
                        })
                        .setNegativeButton("No", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                            }
                        })
                        .show();

            }
        });
    }

    /**
     * Shows a blocking progress message, then sends the delete request; the list changes only once
     * the server reports success.
     */
    private void DeleteConfirm(String id, final int position) {
        hideProgress = new ProgressDialog(mContext);
        hideProgress.setMessage("Deleting...please wait");
        hideProgress.show();

        NotiListAPI.deleteNoti(mContext, id, new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object obj) {
                // The dialog is dismissed first on both paths, so it closes whatever the response
                // is.
                hideProgress.dismiss();
                // Removes the row by index, then notifyDataSetChanged rebinds every row with its
                // new position; deleting row 1 of [A, B, C] leaves [A, C], and C is bound again at
                // position 1.
                arrNotifications.remove(position);
                notifyDataSetChanged();
            }

            @Override
            public void onRequestFailure(int error, Object obj) {
                hideProgress.dismiss();
                Toast.makeText(mContext, "Something went wrong...please try again",
                        Toast.LENGTH_SHORT).show();
            }
        });

    }


    @Override
    public int getItemCount() {
        return arrNotifications.size();
    }

    public class NotificationViewHolder extends RecyclerView.ViewHolder {

        private TextView textViewCustID;
        private TextView textViewCustName;
        private TextView textViewDate;
        private TextView textViewBillAmt;
        private ImageView iv_delete;


        public NotificationViewHolder(@NonNull View itemView) {
            super(itemView);
            textViewCustID = itemView.findViewById(R.id.textViewCustID);
            textViewCustName = itemView.findViewById(R.id.textViewCustName);
            textViewDate = itemView.findViewById(R.id.textViewDate);
            textViewBillAmt = itemView.findViewById(R.id.textViewBillAmt);
            iv_delete = itemView.findViewById(R.id.iv_delete);
        }
    }
}
