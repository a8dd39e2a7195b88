/*
 * Shows notifications with a title, an expandable message and a timestamp split into a time label
 * and a date label. Each row can be deleted after a Yes/No confirmation. Deleting calls
 * NotiListAPI.deleteNoti behind a progress dialog. On success the item is removed from the backing
 * list and the list is redrawn; on failure a toast is shown and the list is left as it was.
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

import at.blogc.android.views.ExpandableTextView;

import com.raldetor.ultrabusiness.R;
import com.raldetor.ultrabusiness.listener.ResponseStatusListener;
import com.raldetor.ultrabusiness.model.NotiList;
import com.raldetor.ultrabusiness.network.apis.NotiListAPI;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class NotificationsRcvAdapter extends RecyclerView.Adapter {

    /**
     * Backing list held by reference. DeleteConfirm removes entries from it directly, so the
     * caller's list shrinks too.
     */
    private List<NotiList> arrNotifications;
    private Context mContext;

    /**
     * Formatters are built once and reused on every bind. They use the default locale and time
     * zone, so "h:mm a" yields text such as 3:05 PM.
     */
    private SimpleDateFormat sdfDate = new SimpleDateFormat("dd-MMM-yyyy");
    private SimpleDateFormat sdfTime = new SimpleDateFormat("h:mm a");
    /**
     * Progress dialog created by DeleteConfirm and dismissed from whichever response callback
     * runs.
     */
    ProgressDialog hideProgress;

    public NotificationsRcvAdapter() {
    }

    public NotificationsRcvAdapter(List<NotiList> arrNotifications, Context mContext) {
        this.arrNotifications = arrNotifications;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new NotificationViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.each_notification_rcv_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        NotificationViewHolder svHolder = (NotificationViewHolder) holder;
        NotiList notification = arrNotifications.get(position);

        svHolder.textViewTitle.setText(notification.getName());
        svHolder.expTextViewMessage.setText(notification.getDescription());


        // One timestamp feeds both labels: formatted once as a clock time and once as a day.
        svHolder.textViewTime.setText(sdfTime.format(new Date(notification.getTimestamp())));
        svHolder.textViewDate.setText(sdfDate.format(new Date(notification.getTimestamp())));

        svHolder.textViewReadMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the message. The label is then chosen from isExpanded as reported right
                // after toggle returns: read_more when it reports expanded, read_less otherwise.
                svHolder.expTextViewMessage.toggle();
                svHolder.textViewReadMore.setText(svHolder.expTextViewMessage.isExpanded() ? R.string.read_more : R.string.read_less);
            }
        });

        svHolder.iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The dialog is built on mContext rather than the view's context, so the adapter
                // must be given a context that can show windows.
                new AlertDialog.Builder(mContext,R.style.MyDialogTheme)
                        .setIcon(R.drawable.ic_delete_noti)
                        .setTitle("Delete Notification")
                        .setMessage("Are you sure you want to delete this notification...?")
                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // notification and position are captured when the row was bound.
                                // The deleted ID and index are therefore those from that bind.
                                DeleteConfirm(notification.getId(), position);
                            }
                        })
                        .setNegativeButton("No", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .show();
            }
        });
    }


    /**
     * Nothing is removed locally until the server call reports success. pos indexes
     * arrNotifications at the moment the response arrives.
     */
    private void DeleteConfirm(String notiID, int pos) {
        hideProgress = new ProgressDialog(mContext);
        hideProgress.setMessage("Deleting...please wait");
        hideProgress.show();
        NotiListAPI.deleteNoti(mContext, notiID, new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object response) {
                hideProgress.dismiss();
                arrNotifications.remove(pos);
                // A full refresh rebinds every row, which gives each row's click listeners its
                // current position after the removal.
                notifyDataSetChanged();

            }

            @Override
            public void onRequestFailure(int statusCode, Object errorResponse) {
                // The dialog is dismissed on both paths, so a failed delete does not leave the
                // screen blocked.
                hideProgress.dismiss();
                Toast.makeText(mContext, "Something went wrong...please try again", Toast.LENGTH_SHORT).show();

            }
        });
    }

    @Override
    public int getItemCount() {
        return arrNotifications.size();
    }

    public class NotificationViewHolder extends RecyclerView.ViewHolder {

        private TextView textViewTitle, textViewTime, textViewDate, textViewReadMore;
        private ImageView iv_delete;
        private ExpandableTextView expTextViewMessage;

        public NotificationViewHolder(@NonNull View itemView) {
            super(itemView);

            textViewTitle = itemView.findViewById(R.id.textViewTitle);
            iv_delete = itemView.findViewById(R.id.iv_delete);
            expTextViewMessage = itemView.findViewById(R.id.expTextViewMessage);
            textViewTime = itemView.findViewById(R.id.textViewTime);
            textViewDate = itemView.findViewById(R.id.textViewDate);
            textViewReadMore = itemView.findViewById(R.id.textViewReadMore);
        }
    }
}
