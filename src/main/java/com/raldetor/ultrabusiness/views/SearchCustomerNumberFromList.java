/*
 * Provides a customer search box as a custom FrameLayout that inflates the customer-name search
 * layout, runs the customer search on each text change, and lists matches in the auto-complete
 * drop-down. The adapter is the shared state: the text watcher refills it, and the item-click
 * handler reads the chosen result from it by position. A pick saves the result's id as the
 * customer id in preferences and then dispatches on the result's item type. It either switches the
 * host's page through the PageChangeListener or, for a customer, opens MyCustomerTab when the
 * network is available.
 */
package com.raldetor.ultrabusiness.views;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import com.raldetor.ultrabusiness.R;
import com.raldetor.ultrabusiness.activity.MyCustomerTab;
import com.raldetor.ultrabusiness.adapter.SearchResultsAdapter;
import com.raldetor.ultrabusiness.app.SalonMgmtUserApp;
import com.raldetor.ultrabusiness.database.DatabaseWrapper;
import com.raldetor.ultrabusiness.listener.CustomerPageListener;
import com.raldetor.ultrabusiness.listener.PageChangeListener;
import com.raldetor.ultrabusiness.manager.PreferenceManager;
import com.raldetor.ultrabusiness.model.SearchResult;
import com.raldetor.ultrabusiness.network.reachability.Reachability;
import com.raldetor.ultrabusiness.util.Enums;

import java.util.ArrayList;
import java.util.List;

public class SearchCustomerNumberFromList extends FrameLayout {
    private PageChangeListener pageChangeListener;
    private AutoCompleteTextView autoCompleteSearch;
    private SearchResultsAdapter searchResultsAdapter;
    private ImageView imageClear;
    /**
     * Checked for null only when a result is picked; a non-null value causes the stored customer
     * id to be cleared before the new id is saved.
     */
    private CustomerPageListener customerPageListener;

    public SearchCustomerNumberFromList(Context context) {
        super(context);
        init();
    }

    public SearchCustomerNumberFromList(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SearchCustomerNumberFromList(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * All three constructors call this, so inflation and listener wiring happen however the view
     * is created.
     */
    private void init() {
        LayoutInflater layoutInflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.view_search_by_customer_name, null);
        addView(view);

        initUiElements();
    }

    private void initUiElements() {
        // Resolves inside the children added by init, so initUiElements must follow addView.
        autoCompleteSearch = findViewById(R.id.autoCompleteSearch);

        searchResultsAdapter = new SearchResultsAdapter(getContext(), new ArrayList<SearchResult>());
        autoCompleteSearch.setAdapter(searchResultsAdapter);

        imageClear = findViewById(R.id.imageClear);
        imageClear.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                autoCompleteSearch.setText("");
            }
        });

        autoCompleteSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Ignores the text written when a suggestion is chosen, so completing does not
                // fire another search or hide the clear icon.
                if (autoCompleteSearch.isPerformingCompletion()) {
                    return;
                }
                String keyword = s.toString();

                // A single character, for example "5", is enough to run a query; empty text only
                // hides the clear icon and keeps the last matches in the adapter.
                if (keyword.length() > 0) {
                    imageClear.setVisibility(VISIBLE);

                List<SearchResult> searchResultList = DatabaseWrapper.searchForCustomer(SalonMgmtUserApp.getContext(), keyword);
                    searchResultsAdapter.clear();
                    searchResultsAdapter.addAll(searchResultList);
                    searchResultsAdapter.notifyDataSetChanged();
                    autoCompleteSearch.showDropDown();

                } else {
                    imageClear.setVisibility(GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        autoCompleteSearch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                autoCompleteSearch.setText("");

                // Read after the setText above; that empty-text callback never touches the
                // adapter, so position still points at the clicked result.
                SearchResult searchResult = searchResultsAdapter.getItem(position);

                Log.e("ENUM_TYPE", " = " + searchResult.getItemType());

                if (customerPageListener != null) {
                    PreferenceManager.removeCustId(getContext());
                }
                // Written before the switch, so the id is saved for every item type, including
                // types with no case.
                PreferenceManager.setCustID(getContext(), searchResult.getId());

                switch (searchResult.getItemType()) {
                    case SERVICE:
                        // Each catalogue type maps to its own page number and passes no payload.
                        pageChangeListener.onPageChanged(Enums.Page.SERVICES.getNumber(), null);
                        break;
                    case PACKAGE:
                        pageChangeListener.onPageChanged(Enums.Page.PACKAGES.getNumber(), null);
                        break;
                    case PRODUCT:
                        pageChangeListener.onPageChanged(Enums.Page.PRODUCTS.getNumber(), null);
                        break;
                    case DEAL:
                        pageChangeListener.onPageChanged(Enums.Page.DEALS.getNumber(), null);
                        break;
                    case CUSTOMERS:

                        // Without connectivity the customer screen is not opened, and a short
                        // toast is shown instead.
                        if (Reachability.isNetworkAvailable(getContext())) {
                            Intent in = new Intent(getContext(), MyCustomerTab.class);
                            // Required because the view's context may not be an Activity, and such
                            // a context can only start an activity in a new task.
                            in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            in.putExtra("c_name", searchResult.getName());
                            getContext().startActivity(in);
                        } else {
                            Toast.makeText(getContext(), "Internet connection is not available...", Toast.LENGTH_SHORT).show();
                        }
                        break;

                }

            }
        });
    }

    public void setPageChangeListener(PageChangeListener pageChangeListener) {
        this.pageChangeListener = pageChangeListener;
    }

}
