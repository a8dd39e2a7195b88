/*
 * Shows the notifications whose status is "Past". Once the view exists it requests the full
 * notification list; if the stored notiflag is "1" the response is filtered into
 * alNotificationData and shown in rcvList with dividers, and otherwise, or when nothing matches,
 * the list is hidden behind "No Notification Available". DeleteNotificationWS removes a
 * notification by key and then repeats the same request so the list reflects the deletion.
 */
package com.raldetor.ultrabusiness.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raldetor.ultrabusiness.R;
import com.raldetor.ultrabusiness.adapter.NotifPassedListAdapter;
import com.raldetor.ultrabusiness.adapter.NotificationsRcvAdapter;
import com.raldetor.ultrabusiness.listener.ResponseStatusListener;
import com.raldetor.ultrabusiness.manager.PreferenceManager;
import com.raldetor.ultrabusiness.model.response.NotificationDataListModel;
import com.raldetor.ultrabusiness.network.apis.NotiListAPI;

import java.util.ArrayList;
import java.util.List;

public class NotificationPassedFragment extends BaseFragment {
    View view;
    private static final String TAG = "TAG";
    private TextView textViewError;

    private List<NotificationDataListModel> notificationDataListModels;
    private RecyclerView rcvList;
    private NotifPassedListAdapter notificationListAdapter;
    private NotificationsRcvAdapter notificationsRcvAdapter;
    /**
     * Replaced by a new list on every successful load, so a reload never keeps rows from the
     * previous response.
     */
    ArrayList<NotificationDataListModel> alNotificationData = new ArrayList<NotificationDataListModel>();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_notification_sheduled, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        // Views are bound before the request starts because its callbacks write to rcvList and
        // textViewError.
        initUiElements(view);

        getNotificationListWS();
    }

    private void initUiElements(View view) {

        rcvList = view.findViewById(R.id.rcvList);
        textViewError = view.findViewById(R.id.textViewError);
    }

    private void getNotificationListWS() {
        NotiListAPI.getNotificationList(mContext, new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object obj) {
                hideProgress();

                String notiflag = PreferenceManager.getNotiflag(mContext);

                Log.d(TAG, "onRequestSuccess: flag data " + notiflag);

                // The response is read only when the stored flag equals "1"; any other value hides
                // the list and shows the empty message without looking at the data.
                if (notiflag.equals("1")) {
                    Log.d(TAG, "onRequestSuccess: notification dataset " + obj.toString());
                    notificationDataListModels = (List<NotificationDataListModel>) obj;
                    alNotificationData = new ArrayList<>();

                    if (notificationDataListModels.size() > 0) {
                        for (int k = 0; k < notificationDataListModels.size(); k++) {
                            // Exact, case-sensitive match on the status text: of statuses Past,
                            // Upcoming, Past, two rows are kept.
                            if (notificationDataListModels.get(k).getX_NOTISTS().equals("Past")) {
                                alNotificationData.add(notificationDataListModels.get(k));
                            }
                        }
                        // An empty response and a response with no "Past" rows both end in the
                        // same hidden list and message.
                        if (alNotificationData.size() > 0) {
                            Log.d(TAG, "onRequestSuccess: ");
                            rcvList.setVisibility(View.VISIBLE);
                            textViewError.setVisibility(View.GONE);

                            // Vertical, not reversed, so rows appear in the order the filtered
                            // list holds them.
                            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);

                            rcvList.setLayoutManager(layoutManager);

                            Drawable dividerDrawable = ContextCompat.getDrawable(mContext, R.drawable.services_divider);
                            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
                            dividerItemDecoration.setDrawable(dividerDrawable);
                            rcvList.addItemDecoration(dividerItemDecoration);
                            Log.e("CUSTOMER_RESPO_filter", "" + alNotificationData.toString() + " - " + notificationDataListModels.size());
                            notificationListAdapter = new NotifPassedListAdapter(alNotificationData, NotificationPassedFragment.this);
                            rcvList.setAdapter(notificationListAdapter);
                        } else {
                            rcvList.setVisibility(View.GONE);
                            textViewError.setVisibility(View.VISIBLE);
                            textViewError.setText("No Notification Available");
                        }
                    } else {
                        rcvList.setVisibility(View.GONE);
                        textViewError.setVisibility(View.VISIBLE);
                        textViewError.setText("No Notification Available");
                    }

                    Log.d(TAG, "onRequestSuccess: notification list " + notificationDataListModels.toString());
                } else {

                    rcvList.setVisibility(View.GONE);
                    textViewError.setVisibility(View.VISIBLE);
                    textViewError.setText("No Notification Available");
                }
            }

            @Override
            public void onRequestFailure(int errorCode, Object obj) {
                Log.d(TAG, "onRequestFailure: cust list " + errorCode);
                Log.d(TAG, "onRequestFailure: cust list " + obj.toString());
                // A failed load only shows a toast and leaves whatever list or message was already
                // on screen.
                hideProgress();
                Toast.makeText(mContext, getString(R.string.error_sign_up), Toast.LENGTH_SHORT).show();

            }
        });
    }

    /**
     * Shows progress, deletes by key, and on success reloads the list, so the deleted row
     * disappears only when that second request returns; a failure shows a toast and leaves the
     * list unchanged.
     */
    public void DeleteNotificationWS(String key) {

        showProgress();
        NotiListAPI.getDeleteNotification(getContext(), key, new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object obj) {
                hideProgress();
                getNotificationListWS();
                Toast.makeText(mContext,"Notification Deleted",Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onRequestFailure(int errorCode, Object obj) {

                hideProgress();
                Toast.makeText(getContext(), "Something went wrong...please try again", Toast.LENGTH_SHORT).show();

            }
        });

    }
}
