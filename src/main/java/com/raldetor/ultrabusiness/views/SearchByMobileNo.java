/*
 * Provides a phone-number search box as a custom FrameLayout. It inflates a layout with an
 * auto-complete field and a clear icon, looks up customers by number on each text change, and
 * lists them in the drop-down. The text watcher fills the adapter, and the item-click handler
 * reads from it by position. Choosing a suggestion clears the field and writes the chosen mobile
 * value to the log; each search also logs the whole result list and every entry's mobile and name.
 */
package com.raldetor.ultrabusiness.views;

import android.content.Context;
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

import com.raldetor.ultrabusiness.R;
import com.raldetor.ultrabusiness.adapter.SearchPhonNameResultsAdapter;
import com.raldetor.ultrabusiness.app.SalonMgmtUserApp;
import com.raldetor.ultrabusiness.database.DatabaseWrapper;
import com.raldetor.ultrabusiness.listener.PageChangeListener;
import com.raldetor.ultrabusiness.model.SearchCustomerResult;

import java.util.ArrayList;
import java.util.List;

public class SearchByMobileNo extends FrameLayout
{
    private PageChangeListener pageChangeListener;
    private AutoCompleteTextView autoCompleteSearch;
    private SearchPhonNameResultsAdapter searchResultsAdapter;
    private ImageView imageClear;

    public SearchByMobileNo(Context context)
    {
        super(context);
        init();
    }

    public SearchByMobileNo(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init();
    }

    public SearchByMobileNo(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init()
    {
        LayoutInflater layoutInflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.view_search_by_mobile_no, null);
        addView(view);

        initUiElements();
    }

    /**
     * Log tag for the debug output in onTextChanged.
     */
    public static final String TAG = "TAG";
    private void initUiElements()
    {
        autoCompleteSearch = findViewById(R.id.autoCompleteSearch);

        searchResultsAdapter = new SearchPhonNameResultsAdapter(getContext(), new ArrayList<SearchCustomerResult>());
        autoCompleteSearch.setAdapter(searchResultsAdapter);

        imageClear = findViewById(R.id.imageClear);
        imageClear.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                autoCompleteSearch.setText("");
            }
        });

        autoCompleteSearch.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                // Returns at once while the widget writes a chosen suggestion into the field, so
                // that text neither starts a search nor changes the clear icon's visibility.
                if (autoCompleteSearch.isPerformingCompletion())
                {
                    return;
                }

                String keyword = s.toString();

                // Any non-empty text, even a single digit such as "9", runs a lookup; empty text
                // only hides the clear icon and keeps the old matches in the adapter.
                if (keyword.length() > 0)
                {
                    imageClear.setVisibility(VISIBLE);
                    List<SearchCustomerResult> searchResultList = DatabaseWrapper.searchFromNumber(SalonMgmtUserApp.getContext(), keyword);
                    Log.d(TAG, "onTextChanged: " + searchResultList.toString());
                    // Logs every match, so the log output grows with the number of results on each
                    // keystroke.
                    for(int i= 0 ; i <searchResultList.size(); i++)
                    {
                        Log.d(TAG, "onTextChanged: search resukt "+searchResultList.get(i).getMobile());
                        Log.d(TAG, "onTextChanged: search resukt "+searchResultList.get(i).getName());
                    }
                    // Replaces the previous matches rather than appending, then redraws the list
                    // and forces the drop-down open.
                    searchResultsAdapter.clear();
                    searchResultsAdapter.addAll(searchResultList);
                    searchResultsAdapter.notifyDataSetChanged();
                    autoCompleteSearch.showDropDown();
                }
                else
                {
                    imageClear.setVisibility(GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s)
            {

            }
        });

        autoCompleteSearch.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                autoCompleteSearch.setText("");

                // Still valid after setText(""), because the empty-text branch never clears the
                // adapter.
                SearchCustomerResult searchResult = searchResultsAdapter.getItem(position);

                Log.e("ENUM_TYPE", " = " + searchResult.getMobile());
            }
        });
    }

    public void setPageChangeListener(PageChangeListener pageChangeListener)
    {
        this.pageChangeListener = pageChangeListener;
    }
}
