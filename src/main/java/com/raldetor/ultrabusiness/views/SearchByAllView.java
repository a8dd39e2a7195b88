/*
 * Provides a search box as a custom FrameLayout. It inflates a layout that holds an auto-complete
 * field and a clear icon, runs a database search on every text change, and shows the matches in
 * the field's drop-down. The adapter is the state shared by two handlers: the text watcher refills
 * it, and the item-click handler reads the picked result from it by position. Picking a result
 * clears the field and, when a PageChangeListener has been set, passes the result on with the
 * search-results page number.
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
import com.raldetor.ultrabusiness.adapter.SearchResultsAdapter;
import com.raldetor.ultrabusiness.app.SalonMgmtUserApp;
import com.raldetor.ultrabusiness.database.DatabaseWrapper;
import com.raldetor.ultrabusiness.listener.PageChangeListener;
import com.raldetor.ultrabusiness.model.SearchResult;
import com.raldetor.ultrabusiness.util.Enums;

import java.util.ArrayList;
import java.util.List;

public class SearchByAllView extends FrameLayout
{
    /**
     * Optional; while it is null, a picked result is only logged and goes nowhere else.
     */
    private PageChangeListener pageChangeListener;
    private AutoCompleteTextView autoCompleteSearch;
    private SearchResultsAdapter searchResultsAdapter;
    private ImageView imageClear;

    public SearchByAllView(Context context)
    {
        super(context);
        init();
    }

    public SearchByAllView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init();
    }

    public SearchByAllView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Every constructor calls this, so the child layout and listeners exist whether the view is
     * built in code or from XML.
     */
    private void init()
    {
        LayoutInflater layoutInflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent, so the layout root's own layout_ attributes are dropped and
        // addView gives it this FrameLayout's default params.
        View view = layoutInflater.inflate(R.layout.view_search_by_all, null);
        addView(view);

        initUiElements();
    }

    private void initUiElements()
    {
        // findViewById searches the children added in init, so this must run after addView.
        autoCompleteSearch = findViewById(R.id.autoCompleteSearch);

        searchResultsAdapter = new SearchResultsAdapter(getContext(), new ArrayList<SearchResult>());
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
                String keyword = s.toString();

                // Searches only for non-empty text that the user typed. While the widget itself
                // writes a chosen suggestion into the field, the else branch runs, so the icon is
                // hidden instead of a new search starting. Typing "a" searches; deleting back to
                // "" hides the icon.
                if (keyword.length() > 0 && !autoCompleteSearch.isPerformingCompletion())
                {
                    imageClear.setVisibility(VISIBLE);
                    List<SearchResult> searchResultList = DatabaseWrapper.searchFor(SalonMgmtUserApp.getContext(), keyword);
                    // Clear followed by addAll replaces the previous matches instead of appending
                    // to them.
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

                // The empty-text callback from the setText above only hides the icon and leaves
                // the adapter alone, so position still indexes the result that was clicked.
                SearchResult searchResult = searchResultsAdapter.getItem(position);

                Log.e("ENUM_TYPE", " = " + searchResult.getItemType());

                if (pageChangeListener != null)
                {
                    pageChangeListener.onPageChanged(Enums.Page.SEARCH_RESULTS.getNumber(), searchResult);
                }
            }
        });
    }

    public void setPageChangeListener(PageChangeListener pageChangeListener)
    {
        this.pageChangeListener = pageChangeListener;
    }
}
