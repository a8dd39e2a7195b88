/*
 * Shows the customer groups in a RecyclerView and opens a dialog to edit a group or add members to
 * it. fetchGroups loads groups from GroupAPI when the stored notification flag is "1" and passes
 * them, with this fragment, to a GroupAdapter. setAddEditPopUp builds the dialog, stores the group
 * id in groupId and loads that group's members into the dialog's list. The update, add-member and
 * delete-member calls all read groupId and the dialog views, so setAddEditPopUp has to run before
 * them. In add mode, customers are fetched and offered by phone number in an autocomplete, and
 * tapping a suggestion posts the add-member request and then refreshes the member list.
 */
package com.raldetor.ultrabusiness.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.raldetor.ultrabusiness.R;
import com.raldetor.ultrabusiness.adapter.GroupAdapter;
import com.raldetor.ultrabusiness.adapter.GroupMemberListAdpater;
import com.raldetor.ultrabusiness.app.SalonMgmtUserApp;
import com.raldetor.ultrabusiness.database.DatabaseWrapper;
import com.raldetor.ultrabusiness.dataproviders.CustomerListDataProvider;
import com.raldetor.ultrabusiness.listener.ResponseStatusListener;
import com.raldetor.ultrabusiness.listener.WalkingCustomerListener;
import com.raldetor.ultrabusiness.manager.PreferenceManager;
import com.raldetor.ultrabusiness.model.CustomerListModel;
import com.raldetor.ultrabusiness.model.GroupListModel;
import com.raldetor.ultrabusiness.model.SearchCustomerResult;
import com.raldetor.ultrabusiness.model.request.AddGroupMemberModel;
import com.raldetor.ultrabusiness.model.request.UpdateGroupInfoModel;
import com.raldetor.ultrabusiness.model.response.AddCustResponse;
import com.raldetor.ultrabusiness.model.response.CustomerFilterNameList;
import com.raldetor.ultrabusiness.network.apis.GroupAPI;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends BaseFragment and uses its mContext, showProgress, hideProgress and pageChangeListener
 * throughout. Every network callback here writes straight into views held in fields.
 */
public class GroupListFragment extends BaseFragment {
    private View view;
    private List<GroupListModel> groupDataListModels;
    private LinearLayout ll_searchview, listview, ll_searchCustList, ll_customerList;
    private SearchView sv_Search;
    private FloatingActionButton bt_add_customer;
    private TextView textViewNoDeals, EdittextViewGroupName, EdittextViewGroupDescription;
    RecyclerView rcvDeals;
    private List<GroupListModel> customerList;
    private List<CustomerListModel> filteredList;
    private List<SearchCustomerResult> searchtList;
    private GroupMemberListAdpater groupMemberListAdpater;
    private AutoCompleteTextView autoCompleteSearch;
    ArrayList<SearchCustomerResult> al_custListData = new ArrayList<>();
    ArrayList<String> al_custList = new ArrayList<>();
    ArrayList<String> al_custListId = new ArrayList<>();
    ListView ll_listview;
    SearchViewAdapter mAdapter;
    /**
     * rcvList and textViewError come from the dialog layout and are reassigned each time
     * setAddEditPopUp runs. getGroupDetailsWS and its callbacks write into whichever dialog was
     * built last.
     */
    RecyclerView rcvList, rcvCustList;
    TextView textViewError;
    private static final String TAG = "TAG";
    /**
     * Id of the group whose dialog was opened last. setAddEditPopUp sets it, and the update,
     * add-member and delete-member requests read it. It starts empty, so those requests send an
     * empty id if no dialog has been opened.
     */
    private String groupId = "";
    /**
     * Customer suggestions built by fetchCustomer. The autocomplete adapter is built over this
     * same list, so the adapter's clear and addAll change it too.
     */
    List<SearchCustomerResult> getAllCustomer;
    SearchCustomerResultsAdapter searchCustomerResultsAdapter;
    private List<SearchCustomerResult> SearchListFiltered;
    TextView TexttextViewGroupName;
    TextView TextViewGroupDescription;
    GroupAdapter groupAdapter;
    /**
     * Copy of the latest group response, used to back groupAdapter. Each successful fetch replaces
     * it with a new list.
     */
    private ArrayList<GroupListModel> alGroupData = new ArrayList<>();

    public static GroupListFragment newInstance() {
        return new GroupListFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The view is kept in the view field as well as returned. onViewCreated receives the same
        // view and wires it up in setupView.
        view = inflater.inflate(R.layout.fragment_customer_group, container, false);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupView(view);
    }


    private void setupView(View view) {
        textViewNoDeals = view.findViewById(R.id.textViewNoDeals);
        rcvDeals = view.findViewById(R.id.rcvDeals);
        bt_add_customer = view.findViewById(R.id.bt_add_customer);
        // The floating button swaps the list for CustomerCreateGoupFragment inside content_main.
        bt_add_customer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String title = getString(R.string.groups);
                CustomerCreateGoupFragment mFragment = new CustomerCreateGoupFragment();
                // Two transactions both replace content_main with the same
                // CustomerCreateGoupFragment. The one committed first is added to the back stack
                // under "group". The other carries the title tag and the open transition.
                FragmentTransaction mFragmentTransaction = getFragmentManager().beginTransaction();
                mFragmentTransaction.replace(R.id.content_main, mFragment, title);

                mFragmentTransaction.setTransitionStyle(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                getFragmentManager().beginTransaction().replace(R.id.content_main, mFragment).addToBackStack("group").commit();
                mFragmentTransaction.commit();
            }
        });
        // Groups load as soon as the views are found. Every new instance of this fragment,
        // including the one BackStack creates, therefore refreshes the list.
        fetchGroups();
    }

    public void fetchGroups() {
        // Both callbacks hide the progress indicator. On failure nothing else changes, so the
        // previous list or empty text stays on screen.
        showProgress();
        GroupAPI.getReviews(mContext, new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object responseModel) {
                hideProgress();
                // Groups are shown only when the stored notification flag equals "1". Any other
                // value ends in the "No Groups Available" text, even when the response holds
                // groups.
                if (PreferenceManager.getNotiflag(mContext).equals("1")) {
                    Log.d(TAG, "onRequestSuccess: flag");
                    groupDataListModels = (List<GroupListModel>) responseModel;
                    // A fresh list is made for each response, so the adapter created below never
                    // shares a list with an earlier response.
                    alGroupData = new ArrayList<>();
                    if (groupDataListModels.size() > 0) {
                        Log.d(TAG, "onRequestSuccess: main list");
                        for (int i = 0; i < groupDataListModels.size(); i++) {
                            alGroupData.add(groupDataListModels.get(i));
                            Log.d(TAG, "onRequestSuccess: " + alGroupData.get(i).toString());
                        }
                        if (alGroupData.size() > 0) {
                            Log.d(TAG, "onRequestSuccess: arraylist ");
                            FragmentActivity activity = getActivity();
                            // Each successful fetch sets up the layout manager, the divider and a
                            // new GroupAdapter. The adapter receives this fragment and
                            // pageChangeListener from BaseFragment.
                            LinearLayoutManager mLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
                            rcvDeals.setLayoutManager(mLayoutManager);
                            Drawable angleDrawable = ContextCompat.getDrawable(getActivity(), R.drawable.services_divider);
                            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mContext, LinearLayoutManager.VERTICAL);
                            dividerItemDecoration.setDrawable(angleDrawable);
                            rcvDeals.addItemDecoration(dividerItemDecoration);
                            Log.e("GROUP_RESPO_3", alGroupData.toString() + " - " + alGroupData.size());
                            groupAdapter = new GroupAdapter(alGroupData, GroupListFragment.this, pageChangeListener);
                            rcvDeals.setAdapter(groupAdapter);
                        } else {
                            Log.d(TAG, "onRequestSuccess:array list failed ");
                            rcvDeals.setVisibility(View.GONE);
                            textViewNoDeals.setVisibility(View.VISIBLE);
                            textViewNoDeals.setText("No Groups Available");
                        }
                    } else {
                        // An empty response hides the RecyclerView and shows the empty-state text
                        // in its place.
                        rcvDeals.setVisibility(View.GONE);
                        textViewNoDeals.setVisibility(View.VISIBLE);
                        textViewNoDeals.setText("No Groups Available");
                    }
                } else {
                    rcvDeals.setVisibility(View.GONE);
                    textViewNoDeals.setVisibility(View.VISIBLE);
                    textViewNoDeals.setText("No Groups Available");
                }
            }

            @Override
            public void onRequestFailure(int errorCode, Object errorModel) {
                hideProgress();
            }

        });

    }

    /**
     * Loads the members of groupID into the dialog's rcvList. An empty list or a failed request
     * hides rcvList and shows "No Member Available" in textViewError instead. Both views are
     * assigned in setAddEditPopUp, so this must run after a dialog has been built.
     */
    public void getGroupDetailsWS(String groupID) {
        GroupAPI.getGroupMemberList(mContext, groupID, new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object responseModel) {
                hideProgress();

                // The response is copied one item at a time into a new list that the member
                // adapter will own.
                ArrayList<CustomerFilterNameList> listFiltered = new ArrayList<>();
                List<CustomerFilterNameList> talentsList = (List<CustomerFilterNameList>) responseModel;
                for (int i = 0; i < talentsList.size(); i++) {
                    listFiltered.add(talentsList.get(i));
                    Log.d(TAG, "onRequestSuccess: cust list " + talentsList.get(i).getX_CNM());
                    Log.d(TAG, "onRequestSuccess: " + talentsList.get(i).getX_CMOB());


                }
                if (listFiltered.size() > 0) {
                    rcvList.setVisibility(View.VISIBLE);
                    textViewError.setVisibility(View.GONE);

                    Log.d(TAG, "cust list: success ");
                    Log.d(TAG, "onRequestSuccess: group details ");
                    // A one-column grid lays rows out like a vertical list. Each reload sets a
                    // fresh GroupMemberListAdpater, given this fragment, in place of the earlier
                    // one.
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 1);
                    rcvList.setLayoutManager(gridLayoutManager);
                    Drawable angleDrawable = ContextCompat.getDrawable(mContext, R.drawable.services_divider);
                    DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mContext, LinearLayoutManager.VERTICAL);
                    dividerItemDecoration.setDrawable(angleDrawable);
                    rcvList.addItemDecoration(dividerItemDecoration);
                    Log.e("CUSTOMER_RESPO_filter", listFiltered.toString() + " - " + listFiltered.size());
                    groupMemberListAdpater = new GroupMemberListAdpater(listFiltered, GroupListFragment.this);
                    rcvList.setAdapter(groupMemberListAdpater);
                } else {
                    Log.d(TAG, "cust list: failed ");
                    Log.d(TAG, "onRequestSuccess: failed");
                    rcvList.setVisibility(View.GONE);
                    textViewError.setVisibility(View.VISIBLE);
                    textViewError.setText("No Member Available");
                }
                Log.d(TAG, "onRequestSuccess: filter new cust list " + responseModel.toString());
            }

            @Override
            public void onRequestFailure(int errorCode, Object errorModel) {
                Log.d(TAG, "cust list: failuere ");
                Log.d(TAG, "onRequestFailure: cust list " + errorCode);
                Log.d(TAG, "onRequestFailure: cust list " + errorModel.toString());
                hideProgress();
                rcvList.setVisibility(View.GONE);
                textViewError.setVisibility(View.VISIBLE);
                textViewError.setText("No Member Available");
            }
        });


    }

    /**
     * Builds and shows the group dialog for groupID, with the name field prefilled from s and the
     * description from editText. The mode string edit picks the layout. "edit" hides the customer
     * search and the member list. "add" shows both, disables the name field and starts
     * fetchCustomer. Any other value leaves the layout's default visibilities.
     */
    public void setAddEditPopUp(String groupID, String s, String editText, String edit) {
        // groupId is stored first because the member list, the add-member click and the update
        // request all read the field, not the parameter.
        groupId = groupID;
        LayoutInflater li = LayoutInflater.from(mContext);
        View dialogView = li.inflate(R.layout.add_group_dialog, null);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mContext);
        EdittextViewGroupName = (EditText) dialogView.findViewById(R.id.EdittextViewGroupName);
        EdittextViewGroupDescription = (EditText) dialogView.findViewById(R.id.EdittextViewGroupDescription);
        ll_searchCustList = dialogView.findViewById(R.id.ll_searchCustList);
        ll_customerList = dialogView.findViewById(R.id.ll_customerList);
        rcvList = dialogView.findViewById(R.id.rcvList);
        textViewError = dialogView.findViewById(R.id.textViewError);
        autoCompleteSearch = dialogView.findViewById(R.id.autoCompleteSearch);
        alertDialogBuilder.setView(dialogView);
        EdittextViewGroupName.setText(s);
        EdittextViewGroupDescription.setText(editText);
        if (edit.equals("edit")) {
            ll_searchCustList.setVisibility(View.GONE);
            EdittextViewGroupName.setEnabled(true);
            EdittextViewGroupName.setEnabled(true);
            ll_customerList.setVisibility(View.GONE);
        } else if (edit.equals("add")) {
            ll_customerList.setVisibility(View.VISIBLE);
            ll_searchCustList.setVisibility(View.VISIBLE);
            EdittextViewGroupName.setEnabled(false);
            EdittextViewGroupName.setEnabled(false);
            fetchCustomer();
        }

        autoCompleteSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                String searchingTxt = s.toString();
                // Nothing happens until fetchCustomer has built the adapter. Each non-empty change
                // replaces the adapter contents with the DatabaseWrapper.searchFromNumber results
                // for the typed text. Clearing the field leaves the last results in place.
                if (searchingTxt.length() > 0 && searchCustomerResultsAdapter != null) {
                    List<SearchCustomerResult> cust_list = DatabaseWrapper.searchFromNumber(SalonMgmtUserApp.getContext(), s.toString());
                    Log.e("SEARCHING_TXT", " = " + cust_list.size());
                    searchCustomerResultsAdapter.clear();
                    searchCustomerResultsAdapter.addAll(cust_list);
                    searchCustomerResultsAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Item clicks are only logged here. The add-member request is sent from each row's own
        // click listener in SearchCustomerResultsAdapter.getView.
        autoCompleteSearch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Log.e("CUST_SEARCH_TYPE3", " = =" + position);
            }
        });


        // setCancelable(false) means the back key and outside touches do not close the dialog. The
        // Save listener set here is replaced in onShow below.
        alertDialogBuilder
                .setCancelable(false)
                .setTitle(" Group ")
                .setPositiveButton("Save", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });

        final AlertDialog alertD = alertDialogBuilder.create();
        // Setting the positive button's listener after the dialog is shown replaces AlertDialog's
        // default handling, which dismisses on every press. A failed validation in
        // updateGroupInfoWS can therefore leave the dialog open. In "add" mode the press runs
        // neither branch, and any mode other than "add" or "edit" just dismisses.
        alertD.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {

                Button b = alertD.getButton(AlertDialog.BUTTON_POSITIVE);
                b.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (edit.equals("edit")) {
                            updateGroupInfoWS(alertD);
                        } else if (!edit.equals("add")) {
                            //close dialog
                            alertD.dismiss();
                        }

                    }
                });
            }
        });
        alertD.show();
        // Members are requested in every mode after show, so rcvList and textViewError already
        // point at this dialog when the response arrives.
        getGroupDetailsWS(groupID);
    }


    //update Group Info
    private void updateGroupInfoWS(DialogInterface alertBox) {
        // The name is checked before the description, so only the first empty field gets an error
        // and focus. The checks use equals(""), so a name of only spaces passes. When both fields
        // are filled, the request uses groupId from the last opened dialog.
        String userRoll = PreferenceManager.getUserRoll(mContext);
        String accessToken = PreferenceManager.getAccessToken(mContext);
        String strGroupname = EdittextViewGroupName.getText().toString();
        String strGroupDes = EdittextViewGroupDescription.getText().toString();
        if (strGroupname.equals("")) {
            EdittextViewGroupName.setError("Group Name is empty");
            EdittextViewGroupName.requestFocus();
        } else if (strGroupDes.equals("")) {
            EdittextViewGroupDescription.setError("Group description is empty");
            EdittextViewGroupDescription.requestFocus();
        } else {
            requestUpdateGroup(new UpdateGroupInfoModel(userRoll, accessToken, groupId, strGroupname, strGroupDes), alertBox);
        }
    }

    /**
     * Any successful reply dismisses the dialog before the status is read. Status "1" and "0" both
     * toast the server message and rebuild the list through BackStack. Any other status only
     * closes the dialog. On failure the dialog stays open and the error_sign_up string is shown.
     */
    private void requestUpdateGroup(UpdateGroupInfoModel UpdateGroupInfoModel, DialogInterface alertBox) {
        showProgress();
        GroupAPI.getupdateGroupMember(mContext, UpdateGroupInfoModel, new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object responseModel) {
                hideProgress();
                alertBox.dismiss();
                AddCustResponse response = (AddCustResponse) responseModel;
                if (response.getStatus().equals("1")) {
                    Toast.makeText(mContext, "" + response.getMessage(), Toast.LENGTH_SHORT).show();
                    BackStack();

                } else if (response.getStatus().equals("0")) {
                    Toast.makeText(mContext, "" + response.getMessage(), Toast.LENGTH_SHORT).show();
                    Log.d(TAG, "onRequestSuccess: 1234 ");
                    BackStack();

                }
            }

            @Override
            public void onRequestFailure(int errorCode, Object errorModel) {
                Log.d(TAG, "onRequestFailure: cust list " + errorCode);
                Log.d(TAG, "onRequestFailure: cust list " + errorModel.toString());
                hideProgress();
                String errorText = getString(R.string.error_sign_up);
                Toast.makeText(mContext, "" + errorText, Toast.LENGTH_SHORT).show();
                // rcvCustList is touched only when it has been set.
                if (rcvCustList != null) {
                    rcvCustList.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Status "1" reloads the member list of groupId, so the new member appears in the open dialog.
     * Status "0" only shows the server message, and a failure brings no list refresh.
     */
    private void requestAddMemberGroup(AddGroupMemberModel addGroupMemberModel) {
        showProgress();
        GroupAPI.getAddGroupMember(mContext, addGroupMemberModel, new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object responseModel) {
                hideProgress();
                AddCustResponse response = (AddCustResponse) responseModel;
                if (response.getStatus().equals("1")) {
                    Toast.makeText(mContext, "" + response.getMessage(), Toast.LENGTH_SHORT).show();
                    Log.d(TAG, "onRequestSuccess: cust add success ");
                    getGroupDetailsWS(groupId);

                } else if (response.getStatus().equals("0")) {
                    Toast.makeText(mContext, "" + response.getMessage(), Toast.LENGTH_SHORT).show();
                    Log.d(TAG, "onRequestSuccess: cust add failed ");

                }
            }

            @Override
            public void onRequestFailure(int errorCode, Object errorModel) {
                Log.d(TAG, "onRequestFailure: cust list " + errorCode);
                Log.d(TAG, "onRequestFailure: cust list " + errorModel.toString());
                hideProgress();
                String errorText = getString(R.string.error_sign_up);
                Toast.makeText(mContext, "" + errorText, Toast.LENGTH_SHORT).show();
                if (rcvCustList != null) {
                    rcvCustList.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Any successful reply reloads the group list through fetchGroups without reading the response
     * body. The toast is shown after the reload request has been started.
     */
    public void setDeleteGroup(String id) {
        showProgress();
        GroupAPI.getDeleteGroup(getContext(), id, new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object responseModel) {
                hideProgress();
                fetchGroups();
                Toast.makeText(mContext, "Gruop Deleted", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onRequestFailure(int errorCode, Object errorModel) {
                hideProgress();
                Toast.makeText(getContext(), "Something went wrong...please try again", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Removes xCid from the group held in groupId, so it acts on the group of the last opened
     * dialog. On success the dialog's member list is reloaded.
     */
    public void setDeleteMember(String xCid) {
        showProgress();
        GroupAPI.getDeleteMember(getContext(), xCid, groupId, new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object responseModel) {
                hideProgress();
                getGroupDetailsWS(groupId);
                Toast.makeText(mContext, "Member removed from the group successfully....", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onRequestFailure(int errorCode, Object errorModel) {
                hideProgress();
                Toast.makeText(getContext(), "Something went wrong...please try again", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Starts a new empty getAllCustomer, then fills it from CustomerListDataProvider. On failure
     * the list stays empty and no new adapter is set, so the search keeps whatever adapter an
     * earlier dialog left, if any.
     */
    private void fetchCustomer() {
        getAllCustomer = new ArrayList<>();
        CustomerListDataProvider.getInstance().getCustomer(new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object responseModel) {
                List<CustomerListModel> customerModels = (List<CustomerListModel>) responseModel;
                for (int i = 0; i < customerModels.size(); i++) {
                    // Each customer becomes a result with its id, first and last name joined by a
                    // space, and mobile number, so first "A" and last "B" give name "A B". add(i,
                    // …) appends in order because i equals the list's current size at each step.
                    getAllCustomer.add(i, new SearchCustomerResult(customerModels.get(i).getxCID(), customerModels.get(i).getxFNAME() + " " + customerModels.get(i).getxLNAME(), customerModels.get(i).getxMOBILENO()));
                }
                setAutoCompleteView(getAllCustomer);
            }

            @Override
            public void onRequestFailure(int errorCode, Object errorModel) {
            }
        });

    }

    /**
     * Threshold 1 makes the dropdown filter from the first typed character. The adapter's
     * getFilter decides which suggestions are listed.
     */
    private void setAutoCompleteView(List<SearchCustomerResult> getAllCustomer) {
        searchCustomerResultsAdapter = new SearchCustomerResultsAdapter(mContext, getAllCustomer);
        autoCompleteSearch.setThreshold(1);//will start working from first character
        autoCompleteSearch.setAdapter(searchCustomerResultsAdapter);
    }

    /**
     * RecyclerView adapter over CustomerListModel rows that shows the full name and mobile number,
     * with a Filter on mobile numbers. Both lists start as the list passed in. contactList keeps
     * the full set while filtering swaps contactListFiltered.
     */
    public class SearchViewAdapter extends RecyclerView.Adapter<SearchViewAdapter.MyViewHolder> implements Filterable {
        private Context context;
        TextView name, number;
        LinearLayout ll_contact_row;
        private List<CustomerListModel> contactList;
        private List<CustomerListModel> contactListFiltered;

        public SearchViewAdapter(Context context1, List<CustomerListModel> filteredList) {
            this.context = context1;
            this.contactList = filteredList;
            this.contactListFiltered = filteredList;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.user_search_item, parent, false);
            name = itemView.findViewById(R.id.name);
            number = itemView.findViewById(R.id.number);
            ll_contact_row = itemView.findViewById(R.id.ll_contact_row);
            return new MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(final MyViewHolder holder, final int position) {
            // If reading the item fails, the error is logged and the row keeps whatever text it
            // had.
            try {
                final CustomerListModel item = contactListFiltered.get(position);
                name.setText(item.getxFNAME() + " " + item.getxLNAME());
                number.setText(" " + item.getxMOBILENO());
            } catch (Exception e) {
                Log.e(TAG, "onBindViewHolder: ", e);
            }

            // The row click listener has an empty body.
            ll_contact_row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });

        }

        @Override
        public int getItemCount() {
            return contactListFiltered.size();
        }

        @Override
        public Filter getFilter() {
            return new Filter() {
                @Override
                protected FilterResults performFiltering(CharSequence charSequence) {
                    // An empty query restores the full contactList. Otherwise a row is kept only
                    // when its mobile number equals the query, so "98765" keeps a row holding
                    // "98765" but drops one holding "9876543210".
                    if (charSequence.toString().isEmpty()) {
                        contactListFiltered = contactList;

                    } else {
                        List<CustomerListModel> filteredList1 = new ArrayList<>();
                        for (CustomerListModel row : contactList) {
                            Log.d(TAG, "performFiltering: " + row.getxFNAME());
                            Log.d(TAG, "performFiltering: " + charSequence);
                            // only an exact phone number match is kept
                            if (row.getxMOBILENO().contentEquals(charSequence)) {
                                filteredList1.add(row);
                            }
                            row.getxMOBILENO().contains(charSequence);
                        }

                        contactListFiltered = filteredList1;
                    }

                    FilterResults filterResults = new FilterResults();
                    filterResults.values = contactListFiltered;
                    return filterResults;
                }

                @Override
                protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                    // publishResults runs on the UI thread and redraws every row through
                    // notifyDataSetChanged.
                    contactListFiltered = (ArrayList<CustomerListModel>) filterResults.values;
                    notifyDataSetChanged();
                }
            };
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {

            public MyViewHolder(View view) {
                super(view);
            }

        }

    }

    /**
     * ArrayAdapter that feeds the autocomplete dropdown. The super constructor is given cust_list,
     * so clear and addAll change that list. allCustomer is a separate copy taken at construction,
     * and CustomerFilter searches it.
     */
    private class SearchCustomerResultsAdapter extends ArrayAdapter<SearchCustomerResult> {

        private WalkingCustomerListener walkingCustomerListener;
        private Context mContext;
        private List<SearchCustomerResult> allCustomer;
        String user_roll = "";

        public SearchCustomerResultsAdapter(Context context, List<SearchCustomerResult> cust_list) {
            super(context, 0, cust_list);
            mContext = context;
            allCustomer = new ArrayList<>(cust_list);
        }

        @Override
        public View getView(int position, View currentItemView, ViewGroup parent) {
            // Rows are recycled: a new row is inflated only when there is none to reuse.
            if (currentItemView == null) {
                currentItemView = LayoutInflater.from(mContext).inflate(R.layout.each_search_walking_dropdown_item, parent, false);
            }

            TextView name = currentItemView.findViewById(R.id.textViewName);
            TextView from = currentItemView.findViewById(R.id.textViewFrom);

            final SearchCustomerResult searchCustomerResult = getItem(position);
            if (searchCustomerResult != null) {

                Log.e("SEARCH_RESULT", " === " + searchCustomerResult.getId() + " ==" + searchCustomerResult.getMobile() + " - " + searchCustomerResult.getName());
                // The mobile number goes in textViewName and the name, in brackets, in
                // textViewFrom.
                name.setText(searchCustomerResult.getMobile());
                from.setText("(" + searchCustomerResult.getName() + ")");

                // Tapping a row clears the search text and posts an add-member request. The
                // request puts this customer's id into groupId, using the stored role and access
                // token.
                currentItemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Log.e("CLICKED_CUST0", "OK");
                        String cust_id = searchCustomerResult.getId();
                        String cust_name = searchCustomerResult.getName();
                        String cust_num = searchCustomerResult.getMobile();
                        autoCompleteSearch.setText("");
                        String userRoll = PreferenceManager.getUserRoll(mContext);
                        String accessToken = PreferenceManager.getAccessToken(mContext);
                        String groupID = groupId;
                        String xCID = cust_id;
                        Log.d(TAG, "onClick: roll "+userRoll);
                        Log.d(TAG, "onClick: grid"+groupID);
                        Log.d(TAG, "onClick: id"+xCID);
                        requestAddMemberGroup(new AddGroupMemberModel(userRoll, accessToken, groupID, xCID));
                    }
                });
            }

            return currentItemView;
        }

        /**
         * AutoCompleteTextView filters through this method, so suggestions come from
         * CustomerFilter searching allCustomer.
         */
        @Override
        public Filter getFilter() {
            return CustomerFilter;
        }

        /**
         * Matches the same way as CustomerFilter but reads getAllCustomer, and it turns a chosen
         * result into the mobile number alone.
         */
        private Filter customerFilter = new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                FilterResults results = new FilterResults();
                List<SearchCustomerResult> suggestions = new ArrayList<>();
                if (charSequence != null && charSequence.length() != 0) {
                    String filterPattern = charSequence.toString().trim();

                    for (SearchCustomerResult item : getAllCustomer) {
                        if (item.getMobile().contains(filterPattern)) {
                            suggestions.add(item);
                        }
                    }
                } else {
                    suggestions.addAll(getAllCustomer);
                }

                results.values = suggestions;
                results.count = suggestions.size();
                return results;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                clear();
                addAll((List) filterResults.values);
                notifyDataSetChanged();
            }

            @Override
            public CharSequence convertResultToString(Object resultValue) {
                return ((SearchCustomerResult) resultValue).getMobile();
            }
        };

        private Filter CustomerFilter = new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                FilterResults results = new FilterResults();
                List<SearchCustomerResult> suggestions = new ArrayList<>();
                // A non-empty query is trimmed and matched as a substring of each mobile number,
                // so " 98 " keeps both "9876543210" and "1298000000". A null or empty query
                // returns every customer in allCustomer.
                if (charSequence != null && charSequence.length() != 0) {
                    String filterPattern = charSequence.toString().trim();

                    for (SearchCustomerResult item : allCustomer) {
                        if (item.getMobile().contains(filterPattern)) {
                            suggestions.add(item);
                        }
                    }
                } else {
                    suggestions.addAll(allCustomer);
                }

                results.values = suggestions;
                results.count = suggestions.size();
                return results;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // clear and addAll act on the list given to the super constructor, which is
                // getAllCustomer when the adapter comes from setAutoCompleteView.
                clear();
                addAll((List) filterResults.values);
                searchCustomerResultsAdapter.notifyDataSetChanged();
            }

            // This is the text placed in the field when a suggestion is chosen, for example
            // "9876543210 (A B) " with a trailing space.
            @Override
            public CharSequence convertResultToString(Object resultValue) {
                SearchCustomerResult result = (SearchCustomerResult) resultValue;
                return result.getMobile() + " (" + result.getName() + ") ";
            }
        };

    }

    /**
     * Replaces content_main with a new GroupListFragment, whose setupView fetches the groups
     * again. The transaction is not added to the back stack, so the back key does not return to
     * the replaced instance.
     */
    public void BackStack() {
        String title = getString(R.string.app_name);
        GroupListFragment mFragment = new GroupListFragment();
        FragmentTransaction mFragmentTransaction = getFragmentManager().beginTransaction();
        mFragmentTransaction.replace(R.id.content_main, mFragment, title);
        mFragmentTransaction.setTransitionStyle(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        mFragmentTransaction.commit();
    }
}
