/*
 * Shows an expandable list of recent services. Each group is a RecentService headed by its
 * date-time text, and each child is one of its Service entries. A child row shows name,
 * description, duration and price, plus a quantity stepper and a checkbox. Chosen quantities live
 * in the quantities map keyed by Service, not in the views, so recycled child rows are restored
 * from the map on every bind. The stepper buttons and the checkbox both write to that map and keep
 * the quantity label and checkbox in step with each other.
 */
package com.raldetor.ultrabusiness.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import at.blogc.android.views.ExpandableTextView;

import com.raldetor.ultrabusiness.R;
import com.raldetor.ultrabusiness.components.ExpandableRecyclerView;
import com.raldetor.ultrabusiness.model.RecentService;
import com.raldetor.ultrabusiness.model.Service;
import com.raldetor.ultrabusiness.model.response.AppointmentSubList;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NotificationListRcvAdapter extends ExpandableRecyclerView.Adapter<NotificationListRcvAdapter.ServiceViewHolder, ExpandableRecyclerView.SimpleGroupViewHolder, String, String> {

    private List<RecentService> arrRecentServices;
    private Context mContext;
    /**
     * Quantity per service. A missing key means 0. Lookups rely on Service's equals and hashCode.
     */
    private Map<Service, Integer> quantities = new HashMap<>();

    public NotificationListRcvAdapter(Context context, List<RecentService> arrRecentServices) {
        this.mContext = context;
        this.arrRecentServices = arrRecentServices;
    }

    @Override
    public int getGroupItemCount() {
        return arrRecentServices.size();
    }

    @Override
    public int getChildItemCount(int groupPosition) {
        // Child count is the size of that group's services list.
        return arrRecentServices.get(groupPosition).getServicesList().size();
    }

    @Override
    public int getChildItemViewType(int groupPosition, int childPosition) {
        // All children share one view type.
        return 1;
    }

    @Override
    public AppointmentSubList getChildItems(int groupPosition, int childPosition) {
        return null;
    }

    @Override
    public String getGroupItem(int groupPosition) {
        // The group header text is the RecentService's date-time string.
        return arrRecentServices.get(groupPosition).getDateTime();
    }

    @Override
    public Service getChildItem(int groupPosition, int childPosition) {
        return arrRecentServices.get(groupPosition).getServicesList().get(childPosition);
    }

    @Override
    protected ExpandableRecyclerView.SimpleGroupViewHolder onCreateGroupViewHolder(ViewGroup parent) {
        return new ExpandableRecyclerView.SimpleGroupViewHolder(parent.getContext());
    }

    @Override
    protected ServiceViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.each_service_rcv_item, parent, false);
        return new ServiceViewHolder(view);
    }

    @Override
    public void onBindGroupViewHolder(ExpandableRecyclerView.SimpleGroupViewHolder holder, int groupPosition) {
        super.onBindGroupViewHolder(holder, groupPosition);
        holder.setText(getGroupItem(groupPosition));
    }

    @Override
    public void onBindChildViewHolder(final ServiceViewHolder svHolder, int groupPosition, int childPosition) {
        super.onBindChildViewHolder(svHolder, groupPosition, childPosition);
        final Service service = getChildItem(groupPosition, childPosition);
        // Detaches the old listener before restoring the checkbox. Otherwise setChecked would fire
        // a recycled row's listener and overwrite its stored quantity with 1 or 0.
        svHolder.checkBox.setOnCheckedChangeListener(null);
        Integer storedQuantity = quantities.get(service);
        // A service never touched shows quantity 0 and an unchecked box.
        int quantity = storedQuantity == null ? 0 : storedQuantity;
        svHolder.textViewQuantity.setText(quantity + "");
        svHolder.checkBox.setChecked(quantity > 0);

        svHolder.textViewServiceName.setText(service.getName());
        svHolder.expTextViewServiceDesc.setText(service.getDesc());
        svHolder.textViewServiceTime.setText(mContext.getString(R.string.title_time) + " " + service.getTime() + " " + mContext.getString(R.string.title_mins));
        svHolder.textViewServicePrice.setText(mContext.getString(R.string.Rs) + " " + service.getPrice());
        // Toggles the description and sets the label from the resulting expanded state.
        svHolder.textViewReadMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                svHolder.expTextViewServiceDesc.toggle();
                svHolder.textViewReadMore.setText(svHolder.expTextViewServiceDesc.isExpanded() ? R.string.read_more : R.string.read_less);
            }
        });

        svHolder.textViewReadMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                svHolder.expTextViewServiceDesc.toggle();
                svHolder.textViewReadMore.setText(svHolder.expTextViewServiceDesc.isExpanded() ? R.string.read_more : R.string.read_less);
            }
        });


        // Increments the quantity read from the label, capped at 5. For example, 4 becomes 5 and
        // is stored, while 5 stays 5. Going from 0 to 1 checks the box, which fires the checkbox
        // listener, and that listener stores 1 again. Going from 1 to 2 leaves the box already
        // checked, so it does not fire.
        svHolder.stepperPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    int x = Integer.parseInt(svHolder.textViewQuantity.getText().toString());

                    if (x < 5) {
                        x = x + 1;
                        svHolder.textViewQuantity.setText(x + "");
                        quantities.put(service, x);
                    }

                    if (x > 0) {
                        svHolder.checkBox.setChecked(true);

                    } else {
                        svHolder.checkBox.setChecked(false);
                    }
                } catch (NumberFormatException nfe) {
                    nfe.printStackTrace();

                }

            }
        });
        // Decrements the quantity with a floor of 0. Going from 1 to 0 unchecks the box, and the
        // checkbox listener then stores 0 and shows "0".
        svHolder.stepperMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    int y = Integer.parseInt(svHolder.textViewQuantity.getText().toString());
                    if (y > 0) {
                        y = y - 1;
                        svHolder.textViewQuantity.setText(y + "");
                        quantities.put(service, y);
                    }

                    if (y > 0) {
                        svHolder.checkBox.setChecked(true);

                    } else {
                        svHolder.checkBox.setChecked(false);
                    }
                } catch (NumberFormatException nfe) {
                    nfe.printStackTrace();

                }


            }
        });

        // A direct tap on the checkbox resets the quantity to 1 or 0 whatever it was before. For
        // example, unchecking at 3 stores 0.
        svHolder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                quantities.put(service, isChecked ? 1 : 0);
                if (isChecked) {
                    svHolder.textViewQuantity.setText("1");
                } else {
                    svHolder.textViewQuantity.setText("0");
                }
            }
        });


    }

    /**
     * Caches every view of a child row once, at creation.
     */
    public class ServiceViewHolder extends RecyclerView.ViewHolder {
        private TextView textViewServiceName;
        private TextView textViewReadMore;
        private ExpandableTextView expTextViewServiceDesc;
        private TextView textViewServiceTime;
        private TextView textViewServicePrice;
        private ImageView stepperPlus;
        private ImageView stepperMinus;
        private TextView textViewQuantity;
        private CheckBox checkBox;

        public ServiceViewHolder(View itemView) {
            super(itemView);

            textViewServiceName = (TextView) itemView.findViewById(R.id.textViewServiceName);
            expTextViewServiceDesc = (ExpandableTextView) itemView.findViewById(R.id.expTextViewServiceDesc);
            textViewServiceTime = (TextView) itemView.findViewById(R.id.textViewServiceTime);
            textViewReadMore = (TextView) itemView.findViewById(R.id.textViewReadMore);
            textViewServicePrice = (TextView) itemView.findViewById(R.id.textViewServicePrice);
            stepperPlus = (ImageView) itemView.findViewById(R.id.stepperPlus);
            stepperMinus = (ImageView) itemView.findViewById(R.id.stepperMinus);
            textViewQuantity = (TextView) itemView.findViewById(R.id.textViewQuantity);
            checkBox = (CheckBox) itemView.findViewById(R.id.checkBox);
        }
    }
}
