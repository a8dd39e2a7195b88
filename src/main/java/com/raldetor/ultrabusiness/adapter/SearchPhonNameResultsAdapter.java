/*
 * Drop-down adapter for customer search results, showing each SearchCustomerResult's name and
 * mobile number in a reused row view. The texts are read from al_result, the list given to the
 * constructor. The row count comes from ArrayAdapter's own item list.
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
import com.raldetor.ultrabusiness.model.SearchCustomerResult;

import java.util.ArrayList;

public class SearchPhonNameResultsAdapter extends ArrayAdapter<SearchCustomerResult> {

    private Context mContext;
    ArrayList<SearchCustomerResult> al_result;
    public static final String TAG = "TAG";

    public SearchPhonNameResultsAdapter(Context context, ArrayList<SearchCustomerResult> f) {
        super(context, android.R.layout.simple_list_item_1, f);
        this.mContext = context;
        this.al_result = f;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {

        SearchCustomerResult searchResult = getItem(position);

        // Inflates only when no recycled view is passed in; otherwise the old view is reused and
        // just its two texts are overwritten.
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.each_search_result_dropdown_item, parent, false);
        }

        TextView textViewName = (TextView) view.findViewById(R.id.textViewName);
        TextView textViewFrom = (TextView) view.findViewById(R.id.textViewFrom);
        // Name and mobile come from al_result at the same position, not from the searchResult
        // fetched through getItem above.
        textViewName.setText(al_result.get(position).getName());
        textViewFrom.setText(al_result.get(position).getMobile());

        Log.d(TAG, "getView: " + al_result.get(position).getName());
        Log.d(TAG, "getView: " + al_result.get(position).getMobile());

        return view;
    }

    private void setFromText(SearchCustomerResult searchResult, TextView textView) {
    }
}
