/*
 * Shows the server's notification groups as checkboxes and sends a notification to the ticked
 * ones. onViewCreated looks up the views and then fetches the groups; setGroupsData adds one
 * checkbox per group, and each listener keeps checkedText, a comma-separated list of group ids, in
 * step with the ticks. Send refuses an empty list, otherwise posts it with the access token and,
 * on a non-null response, opens Dashboard and finishes the host activity. Back clears the cart's
 * deals, broadcasts a cart update and returns.
 */
package com.raldetor.ultrabusiness.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import com.raldetor.ultrabusiness.R;
import com.raldetor.ultrabusiness.activity.Dashboard;
import com.raldetor.ultrabusiness.dataproviders.GroupListDataProvider;
import com.raldetor.ultrabusiness.listener.ResponseStatusListener;
import com.raldetor.ultrabusiness.manager.PreferenceManager;
import com.raldetor.ultrabusiness.model.GroupListModel;
import com.raldetor.ultrabusiness.model.cart.Cart;
import com.raldetor.ultrabusiness.model.request.GroupSendNotifiRequest;
import com.raldetor.ultrabusiness.model.response.GroupNotificationResponse;
import com.raldetor.ultrabusiness.network.apis.UserAuthenticationAPI;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GroupFragment extends BaseFragment {
    private LinearLayout ll_b;
    Button buttonBack, bt_send;
    /**
     * Group ids joined by commas in the order they were ticked, e.g. "3,7".
     */
    String checkedText = "";

    public static GroupFragment newInstance() {
        GroupFragment instance = new GroupFragment();

        return instance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_group, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // ll_b must be looked up first, because the fetch callback adds checkboxes to it.
        initUiElements(view);
        fetchGroups();
    }

    private void fetchGroups() {
        showProgress();
        GroupListDataProvider.getInstance().getGroupList(new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object response) {
                hideProgress();

                // The provider's result is cast unchecked to a list of GroupListModel.
                List<GroupListModel> items = (List<GroupListModel>) response;

                setGroupsData(items);
            }

            @Override
            public void onRequestFailure(int errorCode, Object errorResponse) {
                hideProgress();
            }
        });

    }

    private void setGroupsData(List<GroupListModel> items) {

        // One checkbox per group; the view id comes from the numeric group id, so a non-numeric id
        // throws NumberFormatException from parseInt.
        for (int w = 0; w < items.size(); w++) {


            CheckBox cb = new CheckBox(getContext());
            cb.setGravity(Gravity.NO_GRAVITY);
            cb.setScaleX((float) 0.9);
            cb.setScaleY((float) 0.9);
            // The tag holds the group id string that the listener appends or removes.
            cb.setTag(items.get(w).getX_GRID());
            cb.setText(items.get(w).getX_GRNAME());
            cb.setId(Integer.parseInt(items.get(w).getX_GRID()));

            ll_b.addView(cb);

            //To listen what element from CB is selected...
            cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                    // Ticking appends the id, with a comma only when the list is non-empty.
                    if (b == true) {
                        // checkbox is checked, add item to string
                        if (checkedText.equals("") || checkedText.equals(null)) {
                            checkedText += compoundButton.getTag();
                        } else {
                            checkedText += "," + compoundButton.getTag();
                        }
                    } else {
                        // checkbox is unchecked, remove item from string
                        List<String> ids = new ArrayList<>(Arrays.asList(checkedText.split(",")));
                        ids.remove(String.valueOf(compoundButton.getTag()));
                        checkedText = TextUtils.join(",", ids);

                    }
                    Log.e("FINAL_STRING_CB", "  =  " + checkedText);
                }
            });


        }
    }

    private void initUiElements(View view) {
        ll_b = (LinearLayout) view.findViewById(R.id.ll_b);
        buttonBack = (Button) view.findViewById(R.id.buttonBack);
        bt_send = (Button) view.findViewById(R.id.bt_send);

        buttonBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaving clears the cart's deals and broadcasts a cart update before popping
                // back.
                Cart.getInstance().clearCartDeals();
                mContext.sendBroadcast(new Intent("com.raldetor.salonadmin.cart_update"));
                getActivity().onBackPressed();
            }
        });

        bt_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // An empty id list blocks the request and prompts the user instead.
                if (checkedText.equals("")) {
                    showToastShort("Please select atleast one Group to send Notification");
                } else {
                    // "su" is a fixed value; the id list goes with the stored access token.
                    requestNoti(new GroupSendNotifiRequest("su",
                            PreferenceManager.getAccessToken(mContext), checkedText));
                }
            }
        });
    }

    private void requestNoti(final GroupSendNotifiRequest request) {
        showProgress();
        UserAuthenticationAPI.sendGroupNotification(mContext, request, new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object response) {
                hideProgress();
                Log.e("LOGIN_Respo", " = " + response);
                GroupNotificationResponse s_response = (GroupNotificationResponse) response;
                Log.e("LOGIN_Response", " = " + s_response);
                // Any non-null response is taken as success; mContext must be an Activity for the
                // finish and transition calls below.
                if (s_response != null) {

                    showToastShort(mContext.getString(R.string.success_login));
                    mContext.startActivity(new Intent(mContext, Dashboard.class));
                    ((Activity) mContext).finish();
                    ((Activity) mContext).overridePendingTransition(0, R.anim.splash_fade_out);


                } else {
                    showToastShort(mContext.getString(R.string.invalid_login));
                }
            }

            @Override
            public void onRequestFailure(int errorCode, Object errorResponse) {
                hideProgress();
                // The error payload is cast to String and shown as the toast text.
                showToastShort((String) errorResponse);
            }
        });
    }


}
