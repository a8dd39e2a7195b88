package com.raldetor.ultrabusiness.views.decorators;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.raldetor.ultrabusiness.R;
import com.raldetor.ultrabusiness.adapter.SearchResultsBillAdapter;
import com.raldetor.ultrabusiness.database.DatabaseWrapper;
import com.raldetor.ultrabusiness.listener.BillAddListener;
import com.raldetor.ultrabusiness.model.SearchResultBilling;

import java.util.ArrayList;

/**
 * Billing twin of views.SearchByAllView: searches services, packages and deals and hands the picked item to a BillAddListener.
 */
public class SearchByAllViewForBill extends FrameLayout {
    private BillAddListener billAddListener;
    private AutoCompleteTextView autoCompleteSearch;
    private SearchResultsBillAdapter searchResultsBillAdapter;
    private ImageView imageClear;

    public SearchByAllViewForBill(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The inflated layout is added as the only child of this FrameLayout, so the ids below are
        // looked up in it.
        addView(LayoutInflater.from(context).inflate(R.layout.view_search_by_all, this, false));

        autoCompleteSearch = findViewById(R.id.autoCompleteSearch);
        imageClear = findViewById(R.id.imageClear);

        // the adapter's rows report the pick; pass it on and reset the search box
        searchResultsBillAdapter = new SearchResultsBillAdapter(context, new ArrayList<SearchResultBilling>(), new BillAddListener() {
            @Override
            public void onAddItem(int pos, String itemId, String name, String sellPrice, String mrp, String oldQty, String newQty) {
                // Clearing the box fires onTextChanged with an empty keyword: the clear icon
                // hides, but the previous results stay in the adapter.
                autoCompleteSearch.setText("");
                autoCompleteSearch.dismissDropDown();
                // Until setPageChangeListener is called, picks only reset the box and go nowhere.
                if (billAddListener != null) {
                    billAddListener.onAddItem(pos, itemId, name, sellPrice, mrp, oldQty, newQty);
                }
            }

            @Override
            public void onPageAttached(String tag) {
            }
        });
        autoCompleteSearch.setAdapter(searchResultsBillAdapter);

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
                // Completing from a suggestion also sets the text; without this return that text
                // would start a new search and reopen the list.
                if (autoCompleteSearch.isPerformingCompletion()) {
                    return;
                }
                String keyword = s.toString();
                if (keyword.length() > 0) {
                    imageClear.setVisibility(VISIBLE);
                    // Each non-empty keystroke replaces the results with a fresh database search;
                    // an empty box leaves the old results in place.
                    searchResultsBillAdapter.clear();
                    searchResultsBillAdapter.addAll(DatabaseWrapper.searchForBill(getContext(), keyword));
                    searchResultsBillAdapter.notifyDataSetChanged();
                    autoCompleteSearch.showDropDown();
                } else {
                    imageClear.setVisibility(GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Despite its name, this sets the BillAddListener that receives the picked item.
     */
    public void setPageChangeListener(BillAddListener billAddListener) {
        this.billAddListener = billAddListener;
    }
}
