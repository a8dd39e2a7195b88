/*
 * Lists notifications, each with a title, an expandable message, a time, a date and a delete
 * button. Expanding is handled inside the row: the read-more label toggles the ExpandableTextView
 * and swaps its own text. Deletion is confirmed in a dialog and then handed to the fragment's
 * DeleteNotificationWS with the notification id. The adapter does not remove the item from
 * customerList itself.
 */
package com.raldetor.ultrabusiness.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import at.blogc.android.views.ExpandableTextView;

import com.raldetor.ultrabusiness.R;
import com.raldetor.ultrabusiness.fragment.NotificationPassedFragment;
import com.raldetor.ultrabusiness.listener.PageChangeListener;
import com.raldetor.ultrabusiness.model.response.NotificationDataListModel;

import java.text.SimpleDateFormat;
import java.util.List;

public class NotifPassedListAdapter extends RecyclerView.Adapter {
    private static final String TAG = "TAG";
    /**
     * The owning fragment serves two purposes. It supplies the context for the delete dialog, and
     * it performs the delete.
     */
    NotificationPassedFragment notificationsFragment;

    private Context mContext;
    List<NotificationDataListModel> customerList;
    PageChangeListener pvListener;
    private SimpleDateFormat sdfDate = new SimpleDateFormat("dd-MMM-yyyy");
    private SimpleDateFormat sdfTime = new SimpleDateFormat("h:mm a");

    public NotifPassedListAdapter(List<NotificationDataListModel> customerList, NotificationPassedFragment notificationsFragment) {
        this.customerList = customerList;
        this.notificationsFragment = notificationsFragment;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.each_group_notification_row, parent, false);
        return new ServiceViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, final int position) {
        final ServiceViewHolder svHolder = (ServiceViewHolder) holder1;

        svHolder.tv_title.setText(customerList.get(position).getX_NOTITLE());
        svHolder.expTextViewMessage.setText(customerList.get(position).getX_NODESC());

        // The time and date come from the model as ready-made strings, not through the formatters.
        svHolder.textViewTime.setText(customerList.get(position).getX_TIME());
        svHolder.textViewDate.setText(customerList.get(position).getX_DATE());
        svHolder.textViewReadMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                svHolder.expTextViewMessage.toggle();
                // The label is picked from isExpanded() right after toggle(). When it reports true
                // the label becomes read_more, otherwise read_less.
                svHolder.textViewReadMore.setText(svHolder.expTextViewMessage.isExpanded() ? R.string.read_more : R.string.read_less);
            }
        });

        svHolder.iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Log.d(TAG, "onClick: not id "+customerList.get(position).getX_NOID());
                // The confirmation dialog uses the fragment's context and the MyDialogTheme style.
                // Yes passes the id on; No only dismisses.
                new AlertDialog.Builder(notificationsFragment.getContext(), R.style.MyDialogTheme)
                        .setIcon(R.drawable.delete)
                        .setTitle("Delete Notification")
                        .setMessage("Are you sure you want to delete notification...?")
                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {

                                // The id is read when Yes is pressed, from the position captured
                                // at bind time.
                                String nid = customerList.get(position).getX_NOID();
                                // The actual delete is done by the fragment's
                                // DeleteNotificationWS, which receives only the id.
                                notificationsFragment.DeleteNotificationWS(nid);

                            }
                        }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).show();
            }
        });
    }

    @Override
    public int getItemCount() {
        return customerList.size();
    }

    public class ServiceViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_title,textViewTime,textViewDate,textViewReadMore;
        private ExpandableTextView expTextViewMessage;
        ImageView iv_delete,iv_edit;

        public ServiceViewHolder(View view)
        {
            super(view);
            tv_title = (TextView) view.findViewById(R.id.tv_title);
            iv_delete = (ImageView) view.findViewById(R.id.iv_delete);
            iv_edit = (ImageView) view.findViewById(R.id.iv_edit);
            // The shared row layout includes an edit icon. It is hidden because this list offers
            // only delete.
            iv_edit.setVisibility(View.GONE);
            expTextViewMessage = (ExpandableTextView) view.findViewById(R.id.expTextViewMessage);
            textViewTime = (TextView) view.findViewById(R.id.textViewTime);
            textViewDate= (TextView) view.findViewById(R.id.textViewDate);
            textViewReadMore= (TextView) view.findViewById(R.id.textViewReadMore);
        }
    }




}
