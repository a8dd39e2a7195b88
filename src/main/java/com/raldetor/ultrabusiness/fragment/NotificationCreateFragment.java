/*
 * Builds the member list for a notification group and sends the new notification. On creation it
 * reads the group id from the "data" argument, loads that group's existing members into
 * al_CustomerList and shows them in rcvList, while fetchCust loads every customer for the
 * mobile-number autocomplete. Tapping a suggestion row appends that customer to the same
 * al_CustomerList, so the member list and the dropdown taps share one list. setArrayData stores
 * chosen ids as a comma-joined string, which the Create button sends with notification details
 * read from PreferenceManager; success or Cancel replaces this screen with NotificationsFragment.
 */
package com.raldetor.ultrabusiness.fragment;

import android.content.Context;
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
import android.widget.Filter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raldetor.ultrabusiness.R;
import com.raldetor.ultrabusiness.adapter.NotificationMemberListAdpater;
import com.raldetor.ultrabusiness.app.SalonMgmtUserApp;
import com.raldetor.ultrabusiness.database.DatabaseWrapper;
import com.raldetor.ultrabusiness.dataproviders.CustomerListDataProvider;
import com.raldetor.ultrabusiness.listener.ResponseStatusListener;
import com.raldetor.ultrabusiness.listener.WalkingCustomerListener;
import com.raldetor.ultrabusiness.manager.PreferenceManager;
import com.raldetor.ultrabusiness.model.CustomerListModel;
import com.raldetor.ultrabusiness.model.SearchCustomerResult;
import com.raldetor.ultrabusiness.model.request.AddNotificationModel;
import com.raldetor.ultrabusiness.model.response.AddCustResponse;
import com.raldetor.ultrabusiness.model.response.CustomerFilterNameList;
import com.raldetor.ultrabusiness.model.response.CustomerNameList;
import com.raldetor.ultrabusiness.network.apis.NotiListAPI;

import java.util.ArrayList;
import java.util.List;

/**
 * Relies on mContext, showProgress and hideProgress, which are not declared here and come from
 * BaseFragment.
 */
public class NotificationCreateFragment extends BaseFragment {

    private TextView textViewError;
    private View view;
    public static final String TAG = "TAG";

    private List<SearchCustomerResult> SearchListFiltered;
    private List<SearchCustomerResult> searchtList;
    private List<CustomerListModel> filteredList;
    private List<CustomerFilterNameList> customerList;
    private Button buttonCreate, buttonAddCustomer, buttonCancel;

    private RecyclerView rcvList;
    private RecyclerView rcvCustList;
    private AutoCompleteTextView autoCompleteSearch;

    NotificationMemberListAdpater notificationMemberListAdpater;

    CustomerFilterNameList customerFilterNameList;
    CustomerNameList customerNameList;
    /**
     * Members shown in rcvList, filled from the group's existing members and then appended to by
     * dropdown taps; the member adapter is built on this same instance, so it has to be changed in
     * place rather than reassigned.
     */
    private ArrayList<CustomerFilterNameList> al_CustomerList = new ArrayList<CustomerFilterNameList>();

    /**
     * All customers as autocomplete entries; the suggestion adapter is built on this very list, so
     * its contents change whenever that adapter is cleared or refilled.
     */
    List<SearchCustomerResult> getAllCustomer;
    SearchCustomerResultsAdapter searchCustomerResultsAdapter;


    /**
     * Comma-joined member ids from setArrayData; stays "" until a non-empty list arrives and is
     * sent as is by the Create button.
     */
    private String CustomerListId = "";
    private String groupId;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_notification_create, container, false);
        // getArguments() must be non-null and carry the group id under "data"; a fragment created
        // without arguments throws a NullPointerException here.
        groupId = getArguments().getString("data");
        Log.d(TAG, "onCreateView: groupid "+groupId);
        // Views are bound before the group request starts because its callbacks write to rcvList
        // and textViewError.
        initUiElements(view);
        getGroupDetailsWS(groupId);
        return view;
    }


    private void initUiElements(View view) {
        rcvList = view.findViewById(R.id.rcvList);
        autoCompleteSearch = view.findViewById(R.id.autoCompleteSearch);
        textViewError = view.findViewById(R.id.textViewError);

        buttonCreate = view.findViewById(R.id.buttonCreate);
        buttonCancel = view.findViewById(R.id.buttonCancel);

        // Starts the customer load; until it succeeds searchCustomerResultsAdapter stays null, so
        // the text watcher below does nothing.
        fetchCust();


        autoCompleteSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String searchingText = s.toString();

                // Empty text and a not-yet-built adapter are skipped; otherwise the adapter's
                // items are replaced by the local database rows that DatabaseWrapper matches on
                // the typed number.
                if (searchingText.length() > 0 && searchCustomerResultsAdapter != null) {
                    List<SearchCustomerResult> searchList = DatabaseWrapper.searchFromNumber(SalonMgmtUserApp.getContext(), searchingText);
                    Log.e("SEARCHING_TXT", " = " + "" + searchList.size());

                    searchCustomerResultsAdapter.clear();
                    searchCustomerResultsAdapter.addAll(searchList);
                    searchCustomerResultsAdapter.notifyDataSetChanged();
                }


            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Picking an item here only logs; adding a member is handled by the row click listener set
        // in getView.
        autoCompleteSearch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                Log.e("CUST_SEARCH_TYPE3", " = =" + position);


            }
        });


        buttonCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Notification name, description, type and date come from PreferenceManager, not
                // from views on this screen; member ids come from CustomerListId, which is "" if
                // setArrayData never got a non-empty list.
                String token = PreferenceManager.getAccessToken(mContext);
                String userName = PreferenceManager.getUserRoll(mContext);
                String groupName = PreferenceManager.getNotifName(mContext);
                String groupDes = PreferenceManager.getNotifDesc(mContext);
                String groupNoti = PreferenceManager.getNotifType(mContext);
                String groupDate = PreferenceManager.getNotifDate(mContext);

                requestAddGroup(new AddNotificationModel(userName,token,groupName,groupDes,groupNoti, groupDate ,CustomerListId));


            }
        });

        buttonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BackStack();
            }
        });


    }

    /**
     * Progress stays visible until a callback hides it. Status "1" shows the server message and
     * leaves the screen, "0" shows the message and stays so the user can retry, and any other
     * status only hides the progress.
     */
    private void requestAddGroup(AddNotificationModel addGroupModel) {
        showProgress();

        NotiListAPI.getAddNotification(mContext, addGroupModel, new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object obj) {

                hideProgress();

                AddCustResponse addCustResponse = (AddCustResponse) obj;

                if (addCustResponse.getStatus().equals("1")){
                    Toast.makeText(mContext,""+addCustResponse.getMessage(),Toast.LENGTH_SHORT).show();
                    BackStack();

                }else if (addCustResponse.getStatus().equals("0")){
                    Toast.makeText(mContext,""+addCustResponse.getMessage(),Toast.LENGTH_SHORT).show();
                    Log.d(TAG, "onRequestSuccess: 1234 ");
                }
            }

            @Override
            public void onRequestFailure(int errorCode, Object obj) {
                Log.d(TAG, "onRequestFailure: cust list "+errorCode);
                Log.d(TAG, "onRequestFailure: cust list "+obj.toString());
                // A failed request keeps the screen open with the chosen members untouched.
                hideProgress();
                Toast.makeText(mContext,"Notification Not Created",Toast.LENGTH_SHORT).show();

            }
        });


    }

    /**
     * Resets getAllCustomer, then on success turns each CustomerListModel into a
     * SearchCustomerResult of id, "first last" name and mobile and builds the suggestion adapter
     * on that list; a failure is ignored, leaving no suggestions.
     */
    private void fetchCust() {

        getAllCustomer = new ArrayList<>();

        CustomerListDataProvider.getInstance().getCustomer(new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object obj) {
                List<CustomerListModel> getcustList = (List<CustomerListModel>) obj;
                // Inserting at index into a list that grows by one each pass is the same as
                // appending, so suggestions keep the server's order.
                for (int index = 0; index < getcustList.size(); index++) {
                    getAllCustomer.add(index, new SearchCustomerResult(getcustList.get(index).getxCID(), getcustList.get(index).getxFNAME() + " " + getcustList.get(index).getxLNAME(), getcustList.get(index).getxMOBILENO()));
                }

                setAutoCompleteView(getAllCustomer);


            }

            @Override
            public void onRequestFailure(int errorCode, Object obj3) {


            }
        });

    }

    private void setAutoCompleteView(List<SearchCustomerResult> getAllCustomer) {

        searchCustomerResultsAdapter = new SearchCustomerResultsAdapter(mContext, getAllCustomer);
        // A threshold of 1 makes suggestions appear after a single typed character; each call
        // builds a new adapter that replaces any earlier one.
        autoCompleteSearch.setThreshold(1);
        autoCompleteSearch.setAdapter(searchCustomerResultsAdapter);

    }

    /**
     * A non-empty result is appended after any customers already tapped into al_CustomerList and a
     * member adapter is created on that list; an empty result or a failure hides the list and
     * shows "No Member Available".
     */
    public void getGroupDetailsWS(String gourpID) {
        NotiListAPI.getGroupMemberList(mContext,gourpID, new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object obj) {
                hideProgress();

                customerList = (List<CustomerFilterNameList>) obj;
                if (customerList.size() > 0)
                {
                    for (int k = 0; k < customerList.size(); k++) {
                        al_CustomerList.add(customerList.get(k));

                    }
                    // A span count of 1 lays members out as a single vertical column.
                    GridLayoutManager layoutManager = new GridLayoutManager(mContext, 1);
                    rcvList.setLayoutManager(layoutManager);

                    Drawable dividerDrawable = ContextCompat.getDrawable(mContext, R.drawable.services_divider);
                    DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
                    dividerItemDecoration.setDrawable(dividerDrawable);
                    rcvList.addItemDecoration(dividerItemDecoration);
                    Log.e("CUSTOMER_RESPO_filter", "" + al_CustomerList.toString() + " - " + customerList.size());
                    notificationMemberListAdpater = new NotificationMemberListAdpater(al_CustomerList, NotificationCreateFragment.this);
                    rcvList.setAdapter(notificationMemberListAdpater);

                }
                else {
                    rcvList.setVisibility(View.GONE);
                    textViewError.setVisibility(View.VISIBLE);
                    textViewError.setText("No Member Available");
                }

                Log.d(TAG, "onRequestSuccess: filter new cust list " + customerList.toString());

            }

            @Override
            public void onRequestFailure(int errorCode, Object obj) {
                Log.d(TAG, "onRequestFailure: cust list " + errorCode);
                Log.d(TAG, "onRequestFailure: cust list " + obj.toString());
                hideProgress();
                rcvList.setVisibility(View.GONE);
                textViewError.setVisibility(View.VISIBLE);
                textViewError.setText("No Member Available");
            }
        });

    }

    /**
     * Joins the ids by stripping brackets and spaces from ArrayList.toString(): ["12", "34"]
     * prints as "[12, 34]" and becomes "12,34". Spaces inside an element go too, so "a b" becomes
     * "ab". An empty list resets the value to "", and arrlist must not be null.
     */
    public void setArrayData(ArrayList<String> arrlist) {

        if (arrlist.size() > 0) {
            CustomerListId = arrlist.toString().replace(" ", "").replace("[", "").replace("]", "").trim();
            Log.d(TAG, "setArrayData: CustomerListId data " + CustomerListId);
        } else {
            CustomerListId = "";
        }
    }

    /**
     * Swaps content_main to a fresh NotificationsFragment tagged with the app name; there is no
     * addToBackStack call, so Back does not return here, and the fragment must still be attached
     * for getFragmentManager() to return a manager.
     */
    public void BackStack() {
        String strfragValue = getString(R.string.app_name);
        NotificationsFragment notificationsFragment = new NotificationsFragment();

        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.content_main, notificationsFragment, strfragValue);
        fragmentTransaction.setTransitionStyle(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        fragmentTransaction.commit();
    }

     /**
      * Non-static inner adapter that reads and writes the fragment's autoCompleteSearch,
      * al_CustomerList, rcvList, textViewError and member adapter directly.
      */
     private class SearchCustomerResultsAdapter extends ArrayAdapter<SearchCustomerResult> {
        private Context mContext;
        private List<SearchCustomerResult> allCustomer;
        private WalkingCustomerListener walkingCustomerListener;
         String user_roll = "";



    public SearchCustomerResultsAdapter(@NonNull Context context, @NonNull List<SearchCustomerResult> list) {
        super(context, 0, list);
        mContext = context;
        // ArrayAdapter keeps and edits the list passed to super, which clear() in publishResults
        // empties; this separate copy keeps the full set of customers for filtering.
        allCustomer = new ArrayList<>(list);


    }

    private Filter customerFilter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults filterResults = new FilterResults();
            List<SearchCustomerResult> suggestion = new ArrayList<>();
            if (constraint == null || constraint.length() == 0) {
                suggestion.addAll(getAllCustomer);
            } else {
                String filterString = constraint.toString().trim();
                for (SearchCustomerResult item : getAllCustomer) {
                    if (item.getMobile().contains(filterString)) {
                        suggestion.add(item);

                    }
                }
            }
            filterResults.values = suggestion;
            filterResults.count = suggestion.size();

            return filterResults;

        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            clear();

            List<SearchCustomerResult> searchs = (List) results.values;
            addAll(searchs);
            notifyDataSetChanged();
        }

        @Override
        public CharSequence convertResultToString(Object resultValue) {
            return ((SearchCustomerResult) resultValue).getMobile();

        }
    };

    // Filters against the adapter's own copy of the customer list
    private Filter CustomerFilter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults filterResults = new FilterResults();
            List<SearchCustomerResult> suggestion = new ArrayList<>();
            // Null or empty text returns every customer; otherwise matching is a substring test on
            // the mobile after trimming, so "98" matches both "9876" and "1298".
            if (constraint == null || constraint.length() == 0) {
                suggestion.addAll(allCustomer);
            } else {
                String filterString = constraint.toString().trim();
                for (SearchCustomerResult item : allCustomer) {
                    if (item.getMobile().contains(filterString)) {
                        suggestion.add(item);
                    }
                }
            }
            filterResults.values = suggestion;
            filterResults.count = suggestion.size();

            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // clear() and addAll() rewrite the adapter's backing list, which is getAllCustomer,
            // while allCustomer stays complete.
            clear();

            List<SearchCustomerResult> searchs = (List) results.values;
            addAll(searchs);
            searchCustomerResultsAdapter.notifyDataSetChanged();
        }

        @Override
        public CharSequence convertResultToString(Object resultValue) {
            SearchCustomerResult result = (SearchCustomerResult) resultValue;
            // Text put into the field when a suggestion is picked, in the form "mobile (name) "
            // with a trailing space.
            return result.getMobile() + " (" + result.getName() + ") ";
        }
    };

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {

        // Rows are inflated only when no recycled view is given; a recycled row has its texts and
        // click listener overwritten below, so it never keeps an old customer.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.each_search_walking_dropdown_item, parent, false);
        }

        TextView textViewName = convertView.findViewById(R.id.textViewName);
        TextView textViewFrom = convertView.findViewById(R.id.textViewFrom);
        SearchCustomerResult result = getItem(position);

        if (result != null) {

            Log.e("SEARCH_RESULT", " === " + result.getId() + " ==" + result.getMobile() + " - " + result.getName());

            textViewName.setText(result.getMobile());
            textViewFrom.setText("(" + result.getName() + ")");

            // Tapping a row clears the search text and appends that customer to al_CustomerList;
            // there is no duplicate check, so tapping the same customer twice adds it twice.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    Log.e("CLICKED_CUST0", "OK");
                    String getID = result.getId();
                    String getName = result.getName();
                    String getMobile = result.getMobile();
                    autoCompleteSearch.setText("");
                    al_CustomerList.add(new CustomerFilterNameList(getID, getName, getMobile));
                    // With no member adapter yet (no members loaded, or the load failed or has not
                    // returned), one is created on al_CustomerList and the list replaces the error
                    // text; otherwise only the new last row is announced, so a fourth member is
                    // notified at position 3.
                    if (notificationMemberListAdpater == null) {
                        rcvList.setVisibility(View.VISIBLE);
                        textViewError.setVisibility(View.GONE);
                        rcvList.setLayoutManager(new GridLayoutManager(mContext, 1));
                        rcvList.setAdapter(notificationMemberListAdpater = new NotificationMemberListAdpater(al_CustomerList, NotificationCreateFragment.this));
                    } else notificationMemberListAdpater.notifyItemInserted(al_CustomerList.size() - 1);
                    if (!al_CustomerList.isEmpty()) {
                        Log.d(TAG, "onClick: " + al_CustomerList.get(al_CustomerList.size() - 1).toString());
                    }


                }
            });

        }

        return convertView;
    }

    /**
     * AutoCompleteTextView filters typed text through the filter returned here.
     */
    @Override
    public Filter getFilter() {
        return CustomerFilter;
    }
}

}
