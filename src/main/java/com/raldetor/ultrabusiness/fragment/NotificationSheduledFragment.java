/*
 * Shows the notifications that are still scheduled in a list. When the view is created it asks
 * NotiListAPI for all notifications, keeps those whose status is "Scheduled" and hands them to
 * NotifSheduleListAdapter along with this fragment. Delete and update requests go through the
 * public methods below, and each successful one calls getNotificationListWS again so the list is
 * rebuilt from the server's answer. A progress indicator from BaseFragment is shown before every
 * request and hidden in each callback. If the stored notification flag is not "1", or nothing is
 * scheduled, the list is hidden and a text message is shown in its place.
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

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raldetor.ultrabusiness.R;
import com.raldetor.ultrabusiness.adapter.NotifSheduleListAdapter;
import com.raldetor.ultrabusiness.adapter.NotificationsRcvAdapter;
import com.raldetor.ultrabusiness.listener.ResponseStatusListener;
import com.raldetor.ultrabusiness.manager.PreferenceManager;
import com.raldetor.ultrabusiness.model.request.UpdateNotificationModel;
import com.raldetor.ultrabusiness.model.response.AddCustResponse;
import com.raldetor.ultrabusiness.model.response.NotificationDataListModel;
import com.raldetor.ultrabusiness.network.apis.NotiListAPI;

import java.util.ArrayList;
import java.util.List;

public class NotificationSheduledFragment extends BaseFragment {

    View view;
    private RecyclerView rcvList;
    private TextView textViewError;
    private NotifSheduleListAdapter notificationListAdapter;
    /**
     * Filtered subset that the adapter displays. Each successful load replaces it with a new list
     * rather than clearing it, and a new adapter is built from that list.
     */
    ArrayList<NotificationDataListModel> alNotificationData=new ArrayList<>();
    /**
     * Full, unfiltered result of the last list request. After the filter runs it is only used for
     * logging.
     */
    private List<NotificationDataListModel> notificationDataListModels;
    private static final String TAG = "TAG";
    private NotificationsRcvAdapter notificationsRcvAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root=inflater.inflate(R.layout.fragment_notification_sheduled,container,false);


        return  root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are looked up before the request starts because both callbacks write to rcvList
        // and textViewError.
        initUiElements(view);

        getNotificationListWS();
    }

    private void initUiElements(View view) {

        rcvList=view.findViewById(R.id.rcvList);
        textViewError=view.findViewById(R.id.textViewError);
    }


    /**
     * Loads every notification, filters it down to scheduled ones and then either fills the
     * RecyclerView or shows the empty message. It runs when the view is created and again after a
     * successful delete or update, so the screen always shows a fresh server copy.
     */
    private void getNotificationListWS() {
        showProgress();
        NotiListAPI.getNotificationList(mContext, new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object data) {
                hideProgress();
                // Display is gated on the stored notification flag. Any value other than "1" falls
                // to the last else branch and shows the empty message even when data arrived.
                String flag=PreferenceManager.getNotiflag(mContext);
                Log.d(TAG, "onRequestSuccess: flag data "+flag);
                if (flag.equals("1")){
                    Log.d(TAG, "onRequestSuccess: notification dataset "+data.toString());
                    // The listener delivers a plain Object, so the payload is cast to the list
                    // type that the list request returns. The cast is unchecked.
                    notificationDataListModels= (List<NotificationDataListModel>) data;

                    alNotificationData=new ArrayList<>();

                    if (notificationDataListModels.size()>0){
                        // keep only the notifications that are still scheduled
                        for (int d=0;d<notificationDataListModels.size();d++){

                            // Status is matched with an exact, case-sensitive equals. For example,
                            // of three items with statuses Scheduled, Sent and Scheduled, two
                            // reach the adapter.
                            if (notificationDataListModels.get(d).getX_NOTISTS().equals("Scheduled")){
                                alNotificationData.add(notificationDataListModels.get(d));
                            }

                        }
                        if (alNotificationData.size()>0){
                            Log.d(TAG, "onRequestSuccess: ");
                            rcvList.setVisibility(View.VISIBLE);
                            textViewError.setVisibility(View.GONE);
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                            rcvList.setLayoutManager(linearLayoutManager);

                            Drawable itemDivider = ContextCompat.getDrawable(mContext, R.drawable.services_divider);
                            DividerItemDecoration mDividerItemDecoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
                            mDividerItemDecoration.setDrawable(itemDivider);
                            rcvList.addItemDecoration(mDividerItemDecoration);

                            Log.e("CUSTOMER_RESPO_filter",alNotificationData.toString()+ " - " + notificationDataListModels.size());
                            // The adapter is given this fragment, which gives it access to the
                            // public delete and update methods below.
                            notificationListAdapter = new NotifSheduleListAdapter(alNotificationData,NotificationSheduledFragment.this);
                            rcvList.setAdapter(notificationListAdapter);
                        }else {
                            rcvList.setVisibility(View.GONE);
                            textViewError.setVisibility(View.VISIBLE);
                            textViewError.setText("No Notification Available");
                        }

                    }else {
                        rcvList.setVisibility(View.GONE);
                        textViewError.setVisibility(View.VISIBLE);
                        textViewError.setText("No Notification Available");
                    }

                    Log.d(TAG, "onRequestSuccess: notification list "+notificationDataListModels.toString());
                }else {
                    rcvList.setVisibility(View.GONE);
                    textViewError.setVisibility(View.VISIBLE);
                    textViewError.setText("No Notification Available");
                }
            }



            @Override
            public void onRequestFailure(int statusCode, Object error) {
                Log.d(TAG, "onRequestFailure: cust list "+statusCode);
                Log.d(TAG, "onRequestFailure: cust list "+error.toString());
                hideProgress();
                // A failure shows a generic string resource and leaves the list views as they
                // were.
                Toast.makeText(mContext, getString(R.string.error_sign_up)+"", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Sends a delete request for the given notification id. On success it reloads the whole list
     * instead of removing the row locally, so the rows match the server. On failure the list stays
     * unchanged and only a toast is shown.
     */
    public void DeleteNotificationWS(String NtId)
    {
        showProgress();

        NotiListAPI.getDeleteNotification(getContext(), NtId, new ResponseStatusListener() {

            @Override
            public void onRequestSuccess(Object data) {
                hideProgress();
                getNotificationListWS();
                Toast.makeText(mContext, "Notification Deleted", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onRequestFailure(int statusCode, Object error) {

                hideProgress();
                Toast.makeText(getContext(), "Something went wrong...please try again", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Sends the edited notification. The dialog is closed and the list reloaded only when the
     * response status is "1". Status "0" shows the server message and keeps the dialog open, and
     * any other status only hides the progress indicator.
     */
    public void requestUpdateNotification(UpdateNotificationModel model, AlertDialog alertD) {
        showProgress();

        NotiListAPI.getUpdateNotification(mContext, model, new ResponseStatusListener() {

            @Override
            public void onRequestSuccess(Object data) {
                hideProgress();
                AddCustResponse addCustResponse = (AddCustResponse) data;

                if (addCustResponse.getStatus().equals("1")){
                    Toast.makeText(mContext, addCustResponse.getMessage()+"", Toast.LENGTH_SHORT).show();
                    alertD.dismiss();
                    getNotificationListWS();
                }else if (addCustResponse.getStatus().equals("0")){
                    Toast.makeText(mContext, addCustResponse.getMessage()+"", Toast.LENGTH_SHORT).show();
                    Log.d(TAG, "onRequestSuccess: 1234 ");
                }
            }

            @Override
            public void onRequestFailure(int statusCode, Object error) {
                Log.d(TAG, "onRequestFailure: cust list "+statusCode);
                Log.d(TAG, "onRequestFailure: cust list "+error.toString());
                hideProgress();
                Toast.makeText(mContext, "Notification Not Created", Toast.LENGTH_SHORT).show();
            }
        });
    }

}
