/*
 * Binds a list of Service items to rows that show name, expandable description, optional note,
 * duration and price, each with a checkbox and a plus/minus stepper for picking a quantity. The
 * quantity text view is the working value: each stepper click parses it, changes it and writes it
 * back, then updateCartCount mirrors it into the Cart singleton's service map and sends a
 * cart-update broadcast. A running total of minutes is kept in PreferenceManager's slot time,
 * raised or lowered by the service's time on each step or check change. On bind, the checkbox and
 * quantity are restored from the Cart entry for the service id, so recycled rows show the cart's
 * state.
 */
package com.raldetor.ultrabusiness.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import at.blogc.android.views.ExpandableTextView;

import com.raldetor.ultrabusiness.R;
import com.raldetor.ultrabusiness.manager.PreferenceManager;
import com.raldetor.ultrabusiness.model.Service;
import com.raldetor.ultrabusiness.model.cart.Cart;
import com.raldetor.ultrabusiness.model.cart.CartService;

import java.util.List;

public class ServicesRcvAdapter extends RecyclerView.Adapter {

    /**
     * Backing list; getItemCount treats null as empty, but onBindViewHolder and the click
     * listeners index it directly.
     */
    private List<Service> arrServices;
    private Context mContext;
    String searchResult;

    public ServicesRcvAdapter(List<Service> arrServices, Context mContext) {
        super();
        this.arrServices = arrServices;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;
        ServiceViewHolder viewHolder;
        // attachToRoot is false because RecyclerView attaches the row view itself.
        viewHolder = new ServiceViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.each_service_rcv_item, parent, false));
        vh = new RecyclerView.ViewHolder(parent) {
            @Override
            public String toString() {
                return super.toString();
            }
        };

        return viewHolder;
    }

    @SuppressLint({"DefaultLocale", "SetTextI18n"})
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final ServiceViewHolder svHolder = (ServiceViewHolder) holder;
        final Service service = arrServices.get(position);
        Log.e("SF__SERVICE_IDSSSS", " = "+searchResult);
        Log.e("SF__SERVICE_NAME", " = "+service);
        Log.e("SF__SERVICE_POSITION", " = "+position);

        // Looks the service up in the shared cart by id; null means the service is not in the
        // cart, so the row starts unchecked at quantity 0.
        CartService cartService = Cart.getInstance().getMapServices().get(service.getId());
        svHolder.textViewServiceName.setText(service.getName());
        svHolder.expTextViewServiceDesc.setText(service.getDesc());
        // The note view is removed from layout when the note is null or empty, so no blank gap is
        // left under the description.
        if (service.getNote() == null || service.getNote().equals("")) {
            svHolder.tv_note.setVisibility(View.GONE);

        } else {
            svHolder.tv_note.setText("" + service.getNote());
            svHolder.tv_note.setVisibility(View.VISIBLE);
        }
        // For a time of "30", the label reads the title_time string, then 30, then the title_mins
        // string, separated by spaces.
        svHolder.textViewServiceTime.setText(mContext.getString(R.string.title_time) + " " + service.getTime() + " " + mContext.getString(R.string.title_mins));
        svHolder.textViewServicePrice.setText(mContext.getString(R.string.Rs) + " " + service.getPrice());
        // The old listener is detached before setChecked, so restoring state from the cart does
        // not run this row's previous listener and change slot time or the cart.
        svHolder.checkBox.setOnCheckedChangeListener(null);
        if (cartService != null) {
            svHolder.checkBox.setChecked(true);
            svHolder.textViewQuantity.setText(cartService.getQuantity() + "");
        } else {
            svHolder.checkBox.setChecked(false);
            svHolder.textViewQuantity.setText("0");
        }

        svHolder.textViewReadMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                svHolder.expTextViewServiceDesc.toggle();
                svHolder.textViewReadMore.setText(svHolder.expTextViewServiceDesc.isExpanded() ? R.string.read_more : R.string.read_less);

            }
        });
        svHolder.stepperPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Quantity is read back from the text view; a non-numeric value or service
                    // time throws NumberFormatException, which is caught below and leaves slot
                    // time and the cart untouched.
                    int quantity = Integer.parseInt(svHolder.textViewQuantity.getText().toString());
                    int slott = PreferenceManager.getSlotTime(mContext);
                    // Quantity is capped at 5. For example, at 4 with a time of "20" and slot time
                    // 40, one click gives quantity 5 and slot 60, and the plus button is then
                    // disabled.
                    if (quantity < 5) {
                        svHolder.stepperPlus.setEnabled(true);
                        svHolder.stepperMinus.setEnabled(true);
                        quantity++;
                        int sTime = Integer.parseInt(service.getTime());
                        // slott starts as the current slot time, so at the cap it is written back
                        // unchanged.
                        slott = PreferenceManager.getSlotTime(mContext) + sTime;
                        Log.e("TIME_S_ADDING", " = " + sTime);
                        svHolder.textViewQuantity.setText(quantity + "");
                    }
                    if (quantity == 5) {
                        svHolder.stepperPlus.setEnabled(false);
                        svHolder.stepperMinus.setEnabled(true);
                    }
                    // Going from 0 to 1 turns the checkbox on, which runs its listener (quantity
                    // text "1", service time added, cart updated); the setSlotTime call that
                    // follows then replaces that slot value with slott.
                    if (quantity > 0) {
                        svHolder.checkBox.setChecked(true);
                    } else {
                        svHolder.checkBox.setChecked(false);
                    }
                    PreferenceManager.setSlotTime(mContext, slott);
                    Log.e("TIME_SLOT_SERVICE++", " = " + PreferenceManager.getSlotTime(mContext));
                    // The item is re-read from the list by the position captured at bind time.
                    updateCartCount(arrServices.get(position), quantity);

                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        });

        svHolder.stepperMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    int quantity = Integer.parseInt(svHolder.textViewQuantity.getText().toString());
                    int slott = PreferenceManager.getSlotTime(mContext);
                    // Quantity never drops below 0 here. At 0, minus is disabled and plus
                    // re-enabled.
                    if (quantity > 0) {
                        svHolder.stepperMinus.setEnabled(true);
                        quantity--;
                        int sTime = Integer.parseInt(service.getTime());
                        slott = PreferenceManager.getSlotTime(mContext) - sTime;

                        Log.e("TIME_S_SUBSTRACTING", " = " + sTime);
                        svHolder.textViewQuantity.setText(quantity + "");
                    }
                    if (quantity == 0) {
                        svHolder.stepperMinus.setEnabled(false);
                        svHolder.stepperPlus.setEnabled(true);
                        svHolder.textViewQuantity.setText("0");
                    }
                    // Only reachable if the text view held a negative number before the click.
                    if (quantity < 0) {
                        Toast.makeText(mContext, "Please add valid no of service", Toast.LENGTH_SHORT).show();
                    }
                    if (quantity > 0) {
                        svHolder.checkBox.setChecked(true);
                    } else {
                        svHolder.checkBox.setChecked(false);
                    }
                    PreferenceManager.setSlotTime(mContext, slott);
                    Log.e("TIME_SLOT_SERVICE--", " = " + PreferenceManager.getSlotTime(mContext));
                    updateCartCount(arrServices.get(position), quantity);

                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        });
        // Checking sets quantity to 1 and adds one service time to slot time; if slot time was 0
        // or below it is set to the service time instead. Unchecking subtracts time multiplied by
        // the shown quantity, e.g. time 30, quantity 3 and slot 120 give 30; if slot time is
        // already 0 or less it is set to 0. Parse errors are not caught in this listener.
        svHolder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                if (b) {
                    svHolder.stepperPlus.setEnabled(true);
                    svHolder.stepperMinus.setEnabled(true);
                    if (PreferenceManager.getSlotTime(mContext) <= 0) {
                        PreferenceManager.setSlotTime(mContext, Integer.parseInt(service.getTime().trim()));
                        svHolder.textViewQuantity.setText("1");
                    } else {
                        svHolder.textViewQuantity.setText("1");
                        int temp = PreferenceManager.getSlotTime(mContext);
                        PreferenceManager.setSlotTime(mContext, Integer.parseInt(service.getTime().trim()) + temp);

                    }
                } else {
                    svHolder.stepperPlus.setEnabled(true);
                    svHolder.stepperMinus.setEnabled(false);
                    if (PreferenceManager.getSlotTime(mContext) > 0) {
                        PreferenceManager.setSlotTime(mContext, PreferenceManager.getSlotTime(mContext) - (Integer.parseInt(service.getTime().trim()) * Integer.parseInt(svHolder.textViewQuantity.getText().toString())));
                        svHolder.textViewQuantity.setText("0");
                    } else {
                        PreferenceManager.setSlotTime(mContext, 0);
                        svHolder.textViewQuantity.setText("0");
                    }
                }
                // Re-read after either branch, so the cart receives 1 when checked and 0 when
                // unchecked.
                int quantity = Integer.parseInt(svHolder.textViewQuantity.getText().toString());
                updateCartCount(arrServices.get(position), quantity);
            }
        });

    }


    /**
     * A positive quantity stores a new CartService under the service id and replaces any earlier
     * entry. Zero or a negative quantity removes the entry. The broadcast is sent on every call,
     * even when nothing changed.
     */
    private void updateCartCount(Service service, int quantity) {
        if (quantity > 0) {
            Cart.getInstance().getMapServices().put(service.getId(), new CartService(service, quantity));
            Log.e("IF_CHECKED", service.getId() + " s  , " + quantity);

        } else {
            Cart.getInstance().getMapServices().remove(service.getId());
        }
        mContext.sendBroadcast(new Intent("com.raldetor.salonadmin.cart_update"));
    }

    @Override
    public int getItemCount() {
        return arrServices != null ? arrServices.size() : 0;
    }

    /**
     * Looks up the row's child views once per inflated row, so binds reuse them.
     */
    public class ServiceViewHolder extends RecyclerView.ViewHolder {

        private TextView textViewServiceName, textViewQuantity, textViewServiceTime, textViewServicePrice, textViewReadMore, tv_note;
        private ImageView stepperPlus, stepperMinus;
        private ExpandableTextView expTextViewServiceDesc;
        private CheckBox checkBox;

        public ServiceViewHolder(View itemView) {
            super(itemView);
            textViewServiceName = (TextView) itemView.findViewById(R.id.textViewServiceName);
            expTextViewServiceDesc = (ExpandableTextView) itemView.findViewById(R.id.expTextViewServiceDesc);
            tv_note = (TextView) itemView.findViewById(R.id.tv_note);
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
