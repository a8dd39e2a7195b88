/*
 * Drop-down adapter for SearchResult items. Each row shows the item's name and, beside it, a label
 * for the category it came from, taken from string resources by item type. Row views are inflated
 * once and reused when the list passes back a recycled view.
 */
package com.raldetor.ultrabusiness.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.raldetor.ultrabusiness.R;
import com.raldetor.ultrabusiness.model.SearchResult;

import java.util.List;

public class SearchResultsAdapter extends ArrayAdapter<SearchResult> {

    private Context mContext;

    public SearchResultsAdapter(Context context, List<SearchResult> f) {
        super(context, android.R.layout.simple_list_item_1, f);
        this.mContext = context;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {

        SearchResult searchResult = getItem(position);

        // Inflates only when there is no recycled view to reuse.
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.each_search_result_dropdown_item, parent, false);
        }

        TextView textViewName = (TextView) view.findViewById(R.id.textViewName);
        TextView textViewFrom = (TextView) view.findViewById(R.id.textViewFrom);

        textViewName.setText(searchResult.getName());

        setFromText(searchResult, textViewFrom);

        return view;
    }

    /**
     * SERVICE, PACKAGE, DEAL and PRODUCT each get their own string resource. CUSTOMERS and any
     * other type set empty text, which clears a label a recycled row may still show.
     */
    private void setFromText(SearchResult searchResult, TextView textView) {
        switch (searchResult.getItemType()) {

            case SERVICE:
                textView.setText(mContext.getString(R.string.from_services));
                break;

            case PACKAGE:
                textView.setText(mContext.getString(R.string.from_packages));
                break;

            case DEAL:
                textView.setText(mContext.getString(R.string.from_deals));
                break;

            case PRODUCT:
                textView.setText(mContext.getString(R.string.from_products));
                break;

            case CUSTOMERS:
                textView.setText("");
                break;
            default:
                textView.setText("");
                break;
        }
    }
}
