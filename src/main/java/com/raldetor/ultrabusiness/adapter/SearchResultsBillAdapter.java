/*
 * Drop-down adapter for billing search. Each row shows a SearchResultBilling's name and a source
 * label, and tapping the row passes that item to a BillAddListener. The call sends the id parsed
 * as an int, then the row position and item type as strings, an empty string, the literal "1", the
 * name and the price. Afterwards clear is called on the item.
 */
package com.raldetor.ultrabusiness.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.raldetor.ultrabusiness.R;
import com.raldetor.ultrabusiness.listener.BillAddListener;
import com.raldetor.ultrabusiness.model.SearchResultBilling;

import java.util.List;

public class SearchResultsBillAdapter extends ArrayAdapter<SearchResultBilling> {

    private Context mContext;
    BillAddListener billAddListener;

    public SearchResultsBillAdapter(Context mContext, List<SearchResultBilling> objects,
                                    BillAddListener billAddListener) {
        super(mContext, android.R.layout.simple_list_item_1, objects);
        this.mContext = mContext;
        this.billAddListener = billAddListener;

    }

    SearchResultBilling searchResult;

    @Override
    public View getView(final int position, View view, ViewGroup parent) {

        // Final so the click listener below can capture this row's item.
        final SearchResultBilling searchResult = getItem(position);

        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.each_search_result_dropdown_item,
                    parent, false);
        }

        TextView textViewName = view.findViewById(R.id.textViewName);
        TextView textViewFrom = view.findViewById(R.id.textViewFrom);

        textViewName.setText(searchResult.getName());

        setFromText(searchResult, textViewFrom);
        Log.e("FLAG_00", " = " + searchResult.getItemType());

        // A new listener is set on every bind, replacing the one from the row's previous item, so
        // a recycled row always reports its current item.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Integer.parseInt throws NumberFormatException unless the id is a decimal
                // integer. The position and item type become strings by concatenation with "".
                billAddListener.onAddItem(Integer.parseInt(searchResult.getId()), position + "",
                        searchResult.getItemType() + "", "", "1", searchResult.getName(),
                        searchResult.getPrice());
                // Runs after onAddItem returns, so the listener receives the item before it is
                // cleared.
                searchResult.clear();
            }
        });

        return view;
    }

    /**
     * Only SERVICE, PACKAGE and DEAL get category labels here; any other type shows "No Item
     * Found...".
     */
    private void setFromText(SearchResultBilling billing, TextView textView) {
        switch (billing.getItemType()) {

            case SERVICE:
                textView.setText(mContext.getString(R.string.from_services));
                break;

            case PACKAGE:
                textView.setText(mContext.getString(R.string.from_packages));
                break;

            case DEAL:
                textView.setText(mContext.getString(R.string.from_deals));
                break;

            default: {
                textView.setText("No Item Found...");
            }

        }
    }

}
