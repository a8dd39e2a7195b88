/*
 * Provides a RecyclerView whose adapter flattens groups and their children into one list of rows.
 * Subclasses report group and child counts and create the holders. The base adapter maps each
 * adapter position to a group or a child, tracks which groups are expanded and toggles a group
 * when its row is clicked. A collapsed group contributes only its header row.
 */
package com.raldetor.ultrabusiness.components;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView showing groups that expand/collapse on click to show their children.
 */
public class ExpandableRecyclerView extends RecyclerView {

    public ExpandableRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static abstract class Adapter<CVH extends RecyclerView.ViewHolder, GVH extends RecyclerView.ViewHolder, C, G>
            extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Group rows use view type -1, so getChildItemViewType must not return -1, or child rows
         * would get group holders.
         */
        private static final int TYPE_GROUP = -1;
        /**
         * Expansion state is keyed by group index, and a missing key reads as false, so every
         * group starts collapsed. Because keys are indexes rather than items, inserting or
         * removing groups shifts which groups appear expanded.
         */
        private SparseBooleanArray expandedGroups = new SparseBooleanArray();

        public abstract int getGroupItemCount();

        public abstract int getChildItemCount(int groupPosition);

        public abstract G getGroupItem(int groupPosition);

        public Object getChildItem(int groupPosition, int childPosition) {
            return null;
        }

        public Object getChildItems(int groupPosition, int childPosition) {
            return null;
        }

        public int getChildItemViewType(int groupPosition, int childPosition) {
            return 0;
        }

        protected abstract GVH onCreateGroupViewHolder(ViewGroup parent);

        protected abstract CVH onCreateChildViewHolder(ViewGroup parent, int viewType);

        public void onBindGroupViewHolder(GVH holder, int groupPosition) {
        }

        public void onBindChildViewHolder(CVH holder, int groupPosition, int childPosition) {
        }

        // {group, child} of an adapter position; child is -1 for the group row itself
        private int[] locate(int position) {
            // Walks the groups in order, using up one position for each header and one for each
            // child of an expanded group. With group 0 expanded with 2 children and group 1
            // collapsed, position 0 gives {0,-1}, 2 gives {0,1} and 3 gives {1,-1}. A position
            // past the last row throws IndexOutOfBoundsException.
            for (int group = 0; group < getGroupItemCount(); group++) {
                if (position == 0) {
                    return new int[]{group, -1};
                }
                position--;
                int children = expandedGroups.get(group) ? getChildItemCount(group) : 0;
                if (position < children) {
                    return new int[]{group, position};
                }
                position -= children;
            }
            throw new IndexOutOfBoundsException();
        }

        @Override
        public int getItemCount() {
            int count = 0;
            for (int group = 0; group < getGroupItemCount(); group++) {
                count += 1 + (expandedGroups.get(group) ? getChildItemCount(group) : 0);
            }
            return count;
        }

        @Override
        public int getItemViewType(int position) {
            int[] item = locate(position);
            return item[1] == -1 ? TYPE_GROUP : getChildItemViewType(item[0], item[1]);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return viewType == TYPE_GROUP ? onCreateGroupViewHolder(parent) : onCreateChildViewHolder(parent, viewType);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            final int[] item = locate(position);
            if (item[1] == -1) {
                // A new listener is attached on every bind, so it captures this row's current
                // group index.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // After flipping the flag, notifyDataSetChanged recomputes every position,
                        // since expanding or collapsing a group shifts all later rows by its child
                        // count.
                        expandedGroups.put(item[0], !expandedGroups.get(item[0]));
                        notifyDataSetChanged();
                    }
                });
                onBindGroupViewHolder((GVH) holder, item[0]);
            } else {
                onBindChildViewHolder((CVH) holder, item[0], item[1]);
            }
        }
    }

    public static class SimpleGroupViewHolder extends RecyclerView.ViewHolder {
        private TextView textView;

        /**
         * The row is a bare TextView created in code, full width with wrapped height and 16dp
         * padding converted to pixels by the display density, so a density of 2.0 gives 32 px.
         */
        public SimpleGroupViewHolder(Context context) {
            super(new TextView(context));
            textView = (TextView) itemView;
            textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
            textView.setPadding(padding, padding, padding, padding);
            textView.setTypeface(Typeface.DEFAULT_BOLD);
        }

        public void setText(String text) {
            textView.setText(text);
        }
    }
}
