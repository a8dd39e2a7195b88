/*
 * Backs an ExpandableListView of appointments. Each group is a header string, and its children are
 * the AppointmentSubList entries stored under that same string in the map. Every group and child
 * lookup goes from header index to header string, then to the map's list, then to the child index,
 * so each header needs a map entry before counts or children are requested. Group rows split the
 * header into a time and an assistant, and child rows show the customer, subtotal and service
 * taken.
 */
package com.raldetor.ultrabusiness.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raldetor.ultrabusiness.R;
import com.raldetor.ultrabusiness.model.response.AppointmentSubList;

import java.util.HashMap;
import java.util.List;

public class ExpandableListAdapter extends BaseExpandableListAdapter {

    private Context _context;
    private List<String> _listDataHeader; // header titles
    // child data keyed by header title
    private HashMap<String, List<AppointmentSubList>> _listDataChild;

    public ExpandableListAdapter(Context context, List<String> listDataHeader,
                                 HashMap<String, List<AppointmentSubList>> listChildData) {
        this._context = context;
        this._listDataHeader = listDataHeader;
        this._listDataChild = listChildData;
    }

    @Override
    public Object getChild(int groupPosition, int childPosititon) {
        return this._listDataChild.get(this._listDataHeader.get(groupPosition))
                .get(childPosititon);
    }

    /**
     * Ids are plain positions, which matches hasStableIds returning false.
     */
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return this._listDataChild.get(this._listDataHeader.get(groupPosition))
                .size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return this._listDataHeader.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return this._listDataHeader.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Reuses a recycled row when one is given and inflates list_item_parent only when
        // convertView is null.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list_item_parent, parent, false);
        }
        TextView tvTime = (TextView)convertView.findViewById(R.id.tv_time);
        LinearLayout rlColor = (LinearLayout) convertView.findViewById(R.id.rl_color);

        // header text has the form "time#assistant"
        String timing = getGroup(groupPosition).toString();
        Log.e("TIME_AND_NAME1",""+timing);

        try {
            // Example: "10:30#A" gives the time "10:30" and the assistant "A". Only the first '#'
            // splits, so any later '#' stays in the name. A header without '#' makes indexOf
            // return -1, substring throws, and the catch shows "Info not available..." while
            // tv_assistant keeps its previous text.
            String time = timing.substring(0,timing.indexOf("#"));
            String assistantName = timing.substring(timing.indexOf("#")+1, timing.length());
            tvTime.setText(""+time);
            ((TextView)convertView.findViewById(R.id.tv_assistant)).setText("Asst: "+assistantName);

       }catch (Exception e){
            e.printStackTrace();
           System.out.println("THIS IS EXCEPTION "+e);
           tvTime.setText("Info not available...");
       }

        return convertView;
    }
    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Like the group row, this inflates list_item_child only when no recycled view is
        // supplied.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list_item_child, parent, false);
        }
        ((TextView)convertView.findViewById(R.id.tv_cust_name)).setText("Customer: "+_listDataChild.get(_listDataHeader.get(groupPosition))
                .get(childPosition).getX_CUSTNM());
        TextView tvSubTotal = (TextView)convertView.findViewById(R.id.tv_subTotal);
        Log.e("TOTAL_AMOUNT"," = "+_listDataChild.get(_listDataHeader.get(groupPosition))
                .get(childPosition).getX_SUBTOT());
        // drops the last three characters of the subtotal
        tvSubTotal.setText("Sbutotal: "+'\u20B9'+_listDataChild.get(_listDataHeader.get(groupPosition))
                .get(childPosition).getX_SUBTOT().substring(0,_listDataChild.get(_listDataHeader.get(groupPosition))
                        .get(childPosition).getX_SUBTOT().length()-3));
        ((TextView)convertView.findViewById(R.id.tv_service)).setText( _listDataChild.get(_listDataHeader.get(groupPosition))
                .get(childPosition).getX_SERTAKEN());
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    /**
     * Every child reports as selectable, so the list's child click handling receives taps on any
     * appointment row.
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
