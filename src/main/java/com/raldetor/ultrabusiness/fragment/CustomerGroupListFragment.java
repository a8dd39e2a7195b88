/*
 * Lists the available customer groups and saves the current customer into the groups picked. When
 * the view is built, the profile is loaded first. Its group field becomes the customer's existing
 * group list, and the customer id is read from preferences. Only then are all groups fetched and
 * bound to a CustomerGroupAdapter together with that list. setArrayData turns a list of selected
 * ids into one comma-joined groupId, and the update button sends that string with custId to the
 * add-customer-in-group call.
 */
package com.raldetor.ultrabusiness.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raldetor.ultrabusiness.R;
import com.raldetor.ultrabusiness.adapter.CustomerGroupAdapter;
import com.raldetor.ultrabusiness.listener.ResponseStatusListener;
import com.raldetor.ultrabusiness.manager.PreferenceManager;
import com.raldetor.ultrabusiness.model.GroupListModel;
import com.raldetor.ultrabusiness.model.response.MyProfileResponse;
import com.raldetor.ultrabusiness.network.apis.GroupAPI;
import com.raldetor.ultrabusiness.network.apis.UserProfileAPI;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CustomerGroupListFragment extends BaseFragment {

    public static final String TAG = "TAG";
    private View view;
    RecyclerView rcvList;
    private TextView textViewError;
    /**
     * Comma-joined selected group ids. The empty string means nothing is selected and stops the
     * update button from calling the server.
     */
    private String groupId = "";
    private List<GroupListModel> groupDataListModels;
    private ArrayList<GroupListModel> alGroupData = new ArrayList<>();
    CustomerGroupAdapter customerGroupAdapter;
    /**
     * The customer's current groups, taken from the profile response. It stays null until
     * getUserData succeeds and is handed to the adapter in fetchGroups.
     */
    private List<String> GroupListitems;
    /**
     * Filled from preferences only after the profile request succeeds, so the update call sends an
     * empty id if it runs before that.
     */
    private String custId = "";
    Button buttonUpdateProfile;


    public CustomerGroupListFragment() {
        //Required empty constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_customer_group_list, container, false);
        setupView(view);
        return view;
    }

    private void setupView(View view) {
        textViewError = (TextView) view.findViewById(R.id.textViewError);
        rcvList = (RecyclerView) view.findViewById(R.id.rcvList);
        buttonUpdateProfile = (Button) view.findViewById(R.id.buttonUpdateProfile);

        // The profile request starts first because its success callback is what triggers
        // fetchGroups, so the group list is never shown without the customer's current groups.
        getUserData();
        buttonUpdateProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no selection, no request is made and only a toast is shown.
                if (!groupId.equals(""))
                    addCustomerinGroupWS();
                else {
                    Toast.makeText(mContext, "Select At Least One Group", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void addCustomerinGroupWS() {
        showProgress();
        // The ids go to the server as one comma-separated string, such as "12,7", rather than as a
        // list.
        GroupAPI.getAddCustomerInGroup(getContext(), groupId, custId, new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object data) {
                hideProgress();
                Toast.makeText(mContext, "Customer add in groups successfully.", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onRequestFailure(int errorCode, Object error) {
                hideProgress();
                Toast.makeText(mContext, "Something went wrong...please try again", Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void fetchGroups() {
        showProgress();
        GroupAPI.getReviews(mContext, new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object data) {
                hideProgress();
                // Groups are shown only when the stored notification flag equals "1". Any other
                // value shows the same "No Groups Available" message as an empty response.
                if (PreferenceManager.getNotiflag(mContext).equals("1")) {
                    Log.d(TAG, "onRequestSuccess: flag");
                    // The success payload is cast straight to a list of GroupListModel, so the API
                    // must deliver that type for this call.
                    groupDataListModels = (List<GroupListModel>) data;
                    // A fresh list is made on every response so results from an earlier fetch are
                    // not appended to.
                    alGroupData = new ArrayList<>();

                    if (groupDataListModels.size() > 0) {
                        Log.d(TAG, "onRequestSuccess: main list");
                        for (int i = 0; i < groupDataListModels.size(); i++) {
                            alGroupData.add(groupDataListModels.get(i));
                            Log.d(TAG, "onRequestSuccess: " + alGroupData.get(i).toString());

                        }
                        // The list was just copied from a non-empty response, so this check passes
                        // whenever the outer one did.
                        if (alGroupData.size() > 0) {
                            Log.d(TAG, "onRequestSuccess: arraylist ");
                            LinearLayoutManager l1 = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
                            rcvList.setLayoutManager(l1);

                            Drawable dividerDrawable = ContextCompat.getDrawable(mContext, R.drawable.services_divider);
                            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
                            dividerItemDecoration.setDrawable(dividerDrawable);
                            rcvList.addItemDecoration(dividerItemDecoration);

                            Log.e("GROUP_RESPO_3", alGroupData.toString() + " - " + alGroupData.size());

                            // The adapter gets the fetched groups, the customer's current group
                            // ids and this fragment.
                            customerGroupAdapter = new CustomerGroupAdapter(alGroupData, GroupListitems, CustomerGroupListFragment.this, pageChangeListener);
                            rcvList.setAdapter(customerGroupAdapter);

                        } else {
                            Log.d(TAG, "onRequestSuccess:array list failed ");
                            rcvList.setVisibility(View.GONE);
                            textViewError.setVisibility(View.VISIBLE);
                            textViewError.setText("No Groups Available");
                        }

                    } else {
                        rcvList.setVisibility(View.GONE);
                        textViewError.setVisibility(View.VISIBLE);
                        textViewError.setText("No Groups Available");
                    }
                } else {
                    rcvList.setVisibility(View.GONE);
                    textViewError.setVisibility(View.VISIBLE);
                    textViewError.setText("No Groups Available");
                }
            }

            @Override
            public void onRequestFailure(int errorCode, Object error) {
                hideProgress();
                rcvList.setVisibility(View.GONE);
                textViewError.setVisibility(View.VISIBLE);
                textViewError.setText("No Member Available");
            }
        });
    }

    /**
     * An empty list clears groupId, which disables the update request again.
     */
    public void setArrayData(ArrayList<String> strings) {
        if (strings.size() > 0) {
            // The list's toString is stripped of spaces and brackets to give a plain comma list.
            // For example, ["12", "7"] prints as "[12, 7]" and becomes "12,7".
            groupId = strings.toString();
            groupId = groupId.replace(" ", "").replace("[", "").replace("]", "").trim();
            Log.d(TAG, "setArrayData: groupListId data " + groupId);
        } else groupId = "";
    }
    private void getUserData() {

        UserProfileAPI.getProfile(getContext(), new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object data) {
                hideProgress();
                Log.e("LOGIN_Respo", " = " + data.toString());
                MyProfileResponse response = ((MyProfileResponse) data);
                Log.e("LOGIN_Response", " = " + response);
                if (response != null) {
                    String groupList = response.getX_GROUPS();
                    // The customer id comes from preferences, not from the profile response.
                    custId = PreferenceManager.getCustID(mContext);


                    // A value longer than one character is split on commas with any surrounding
                    // whitespace. For example, "3 , 5,8" gives ["3", "5", "8"]. A one-character
                    // value like "4" becomes a one-element list unchanged.
                    if (groupList.length() > 1) {
                        Log.e("LISTIONG01", " = " + groupList);
                        GroupListitems = Arrays.asList(groupList.split("\\s*,\\s*"));
                        Log.e("LISTIONG02", " = " + groupList.toString());
                        Log.d(TAG, "setDataDirectly:1 " + GroupListitems.toString());
                    } else {
                        Log.e("LISTIONG1", " = " + groupList);
                        GroupListitems = Arrays.asList(groupList);
                        Log.e("LISTIONG2", " = " + groupList.toString());
                        Log.d(TAG, "setDataDirectly:2 " + GroupListitems.toString());
                    }
                    // Groups are fetched only after a successful profile, so GroupListitems and
                    // custId are already set when the adapter is built.
                    fetchGroups();
                } else {
                    // A null profile response shows the generic error string, and no groups are
                    // fetched.
                    hideProgress();
                    Toast.makeText(mContext, "" + mContext.getString(R.string.wrong), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onRequestFailure(int errorCode, Object error) {
                // A profile failure shows the login error string and leaves the group list empty,
                // since fetchGroups is never called.
                hideProgress();
                Toast.makeText(mContext, "" + mContext.getString(R.string.error_login), Toast.LENGTH_SHORT).show();
            }
        });
    }

}
