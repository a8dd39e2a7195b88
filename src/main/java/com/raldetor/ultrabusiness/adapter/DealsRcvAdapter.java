/*
 * Shows a list of deals in a RecyclerView, alternating two row layouts by position parity, and
 * lets the user add a deal to or remove it from the shared Cart singleton with a checkbox. On each
 * bind, the row reads the Cart's deal map by id to restore its checkbox, and it records the
 * checked row in lastCheckedCB and lastCheckedPosition. A click listener then uses those fields so
 * that checking a new box unchecks and removes the previously tracked deal. Every cart change goes
 * through updateCartCount, which adds or subtracts the deal's time string, parsed as an int, to a
 * slot time stored through PreferenceManager, updates the cart map and sends a cart_update
 * broadcast.
 */
package com.raldetor.ultrabusiness.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.raldetor.ultrabusiness.R;
import com.raldetor.ultrabusiness.manager.PreferenceManager;
import com.raldetor.ultrabusiness.model.Deal;
import com.raldetor.ultrabusiness.model.cart.Cart;
import com.raldetor.ultrabusiness.model.cart.CartDeal;
import com.raldetor.ultrabusiness.util.ImageUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class DealsRcvAdapter extends RecyclerView.Adapter {
    boolean isFragmentPopped;
    String title = "";
    /**
     * lastCheckedPosition is the adapter position of the tracked checked row; it starts at 0 and
     * is set both when binding a row already in the cart and when the user checks a box.
     */
    private int lastCheckedPosition, lastCheckedPos;
    /**
     * lastCheckedCB is one checkbox view shared across all rows; a click on another row unchecks
     * it directly.
     */
    private CheckBox lastChecked, lastCheckedCB;
    private static final String TAG = "TAG";
    private Context mContext;
    /**
     * Row view types: getItemViewType returns 0 for even positions and 1 for odd positions.
     */
    private final int DEALS_VIEW_1 = 0, DEALS_VIEW_2 = 1;
    private int selectedPosition = -1;
    private Boolean isCheckBoxChecked = false;
    /**
     * The caller's list is kept by reference, and the click handler flips the selected flag on its
     * Deal items in place.
     */
    private List<Deal> arrDeals;
    private List<Deal> checkedList;


    public DealsRcvAdapter(List<Deal> arrCategory, Context mContext) {
        this.arrDeals = arrCategory;
        this.mContext = mContext;
    }


    /**
     * Alternates layouts by parity, for example position 3 gives 3 % 2 = 1, so DEALS_VIEW_2 is
     * used.
     */
    @Override
    public int getItemViewType(int position) {
        if (position % 2 == 0) {
            return DEALS_VIEW_1;
        } else {
            return DEALS_VIEW_2;
        }
    }

    /**
     * Any viewType other than the two constants would return null, but getItemViewType only
     * produces those two.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {
            case DEALS_VIEW_1:
                viewHolder = new DealsView1Holder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.each_deals_rcv_item_1, parent, false));
                break;

            case DEALS_VIEW_2:
                viewHolder = new DealsView2Holder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.each_deals_rcv_item_2, parent, false));
                break;
        }
        return viewHolder;

    }


    /**
     * Both holder subclasses inherit the same view fields from DealsViewHolder, so one
     * setDealsData fills either layout.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof DealsView1Holder) {
            setDealsData((DealsView1Holder) holder, position);
        } else {
            setDealsData((DealsView2Holder) holder, position);
        }
    }


    private void setDealsData(DealsViewHolder holder, int position) {
        Deal deal = arrDeals.get(position);
        checkedList = new ArrayList<>();
        new ArrayList<>();

        // A non-null result means this deal id is already in the cart; the checkbox state is
        // restored from it further down, and the cast assumes the map holds CartDeal values.
        CartDeal cartDeal = (CartDeal) Cart.getInstance().getMapDeals().get(deal.getId());


        holder.textViewDealID.setText(mContext.getString(R.string.deals_hash) + deal.getId());
        holder.textViewDealName.setText("" + deal.getName());
        holder.textViewDealDescription.setText("" + deal.getDescription().toString().trim());

        holder.textViewPromoCode.setText("" + deal.getPromoCode());

        holder.textViewDealPrice.setText("₹ " + deal.getDeal_price());
        Log.e("DISC_TYPE", " = " + deal.getId() + "\n" + deal.getDescount_type() + "\n" + deal.getName() + "\n" + deal.getPromoCode());

        Log.d(TAG, "setDealsData: "+deal.getName());
        Log.e("SUB_DEAL_CNT", " = "+deal.getSub_deal_cnt());

        // Holders are recycled, so the box is cleared first to avoid carrying a checked state over
        // from another row; the visibility test calls equals on the sub-deal count, so a null
        // count would throw.
        holder.checkBox.setChecked(false);
        if (!deal.getSub_deal_cnt().equals("0")) {
            Log.d(TAG, "setDealsData: visible ");
            holder.checkBox.setVisibility(View.VISIBLE);
        } else {
            Log.d(TAG, "setDealsData: unvisible ");
            holder.checkBox.setVisibility(View.GONE);
        }
        // Builds the discount label: type "p" with discount 15 gives "15% off", any other
        // non-empty type gives "₹ 15 off", and a null or empty type shows the fixed text " 10 %
        // off" whatever getDiscount returns.
        if (deal.getDescount_type() != null && !deal.getDescount_type().equals("")) {
            if (deal.getDescount_type().equals("p")) {
                holder.textViewDealDiscount.setText(deal.getDiscount() + "% off");
            } else {
                holder.textViewDealDiscount.setText("₹ " + deal.getDiscount() + " off");
            }
        } else {
            holder.textViewDealDiscount.setText(" 10 % " + "off");
        }
        holder.textViewDealValidTill.setText("Offer valid till " + deal.getOfferDate());
        holder.textViewPromoCode.setText("" + deal.getPromoCode());
        ImageUtils.loadImageWithGlide(mContext, deal.getImageUrl(), holder.imageViewDeal);

        // A row found in the cart also becomes the tracked last-checked row, so checking another
        // box later unchecks it and removes it from the cart; if several cart deals are bound, the
        // last one bound is tracked.
        if (cartDeal != null) {
            holder.checkBox.setChecked(true);
            lastCheckedCB = holder.checkBox;
            lastCheckedPosition = position;
        } else {
            holder.checkBox.setChecked(false);
        }

        // The position is stored on the view as a tag and read back as clickedPos; for this
        // binding it equals the captured position.
        holder.checkBox.setTag(new Integer(position));
        holder.checkBox.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                CheckBox cb = (CheckBox) v;
                int clickedPos = ((Integer) cb.getTag()).intValue();
                // CheckBox toggles its state before the click listener runs, so isChecked already
                // gives the new state here.
                if (cb.isChecked()) {
                    Log.e("THIS_ISCHECKED_POSI", " = " + lastCheckedCB + " - " + position + " - " + lastCheckedPosition);

                    // Calling setChecked(false) on the old box does not run this click listener,
                    // so the old deal is removed from the cart explicitly with quantity 0, which
                    // subtracts its time, before the clicked deal is added with quantity 1.
                    if (lastCheckedCB != null) {
                        lastCheckedCB.setChecked(false);
                        arrDeals.get(lastCheckedPosition).setSelected(false);
                        Log.d("TAG", "onClick1:  " + arrDeals.get(lastCheckedPosition));
                        updateCartCount(arrDeals.get(lastCheckedPosition), 0);
                        Log.d("TAG", "onClick2: " + arrDeals.get(lastCheckedPosition));
                        updateCartCount(arrDeals.get(position), 1);
                        Log.d("TAG", "onClick3: " + arrDeals.get(position));
                    } else {
                        arrDeals.get(lastCheckedPosition).setSelected(true);
                        Log.d("TAG", "onClick1:else  " + arrDeals.get(lastCheckedPosition));
                        updateCartCount(arrDeals.get(position), 1);
                        Log.d("TAG", "onClick2:else " + arrDeals.get(position));
                        Log.d("TAG", "onClick2: elsee " + arrDeals.get(position).getTime());

                    }
                    // The clicked box becomes the tracked one, so the next check elsewhere
                    // unchecks it.
                    lastCheckedCB = cb;
                    lastCheckedPosition = clickedPos;

                } else {
                    Log.e("CB_UNCHECK", " = " + cb.isChecked());
                    Log.e("CB_LAST_UNCHECK", " = " + lastChecked);
                    updateCartCount(arrDeals.get(position), 0);
                    lastChecked = null;
                    lastCheckedCB = null;
                }
                Log.e("CB_clickedPosF", " = " + clickedPos);


                // The clicked deal's selected flag follows the box's final state, after either
                // branch.
                arrDeals.get(clickedPos).setSelected(cb.isChecked());
                Log.e("QUANTITY", " = " + 0);

            }
        });

        ImageUtils.loadImageWithGlide(mContext, deal.getImageUrl(), holder.imageViewDeal);


    }

    /**
     * Adds the deal's time to the stored slot time only when that time is already positive;
     * otherwise it resets the slot time to 0 and also drops the id from the all-services map. Both
     * paths put the deal in the cart and broadcast. A non-numeric time string makes parseInt throw
     * here, with no catch.
     */
    private void updateCartCountNew(Deal deal, int quantity) {
        if (PreferenceManager.getSlotTime(mContext) > 0) {
            PreferenceManager.setSlotTime(mContext,
                    (PreferenceManager.getSlotTime(mContext) + Integer.parseInt(deal.getTime())));
            Log.e("TIME_SLOT_DEAL_VAL33", " = " + Integer.parseInt(deal.getTime()));
            Log.e("TIME_SLOT_DEAL---", " = " + PreferenceManager.getSlotTime(mContext));

            Cart.getInstance().getMapDeals().put(deal.getId(), new CartDeal(deal, quantity));
        } else {
            PreferenceManager.setSlotTime(mContext, 0);
            Log.e("TIME_SLOT_DEAL---", " = " + PreferenceManager.getSlotTime(mContext));
            Log.e("TIME_SLOT_DEAL_VAL44", " = " + Integer.parseInt(deal.getTime()));
            Cart.getInstance().getMapDeals().put(deal.getId(), new CartDeal(deal, quantity));
            Cart.getInstance().getMapALlServices().remove(deal.getId());
        }
        mContext.sendBroadcast(new Intent("com.raldetor.salonadmin.cart_update"));

    }


    /**
     * Keeps the stored slot time in step with the cart. A positive quantity adds the deal's
     * minutes, for example slot 30 with time "45" gives 75, or just 45 when the slot is 0.
     * Quantity 0 subtracts, for example 75 - 45 = 30, unless the slot is not positive, in which
     * case it is set to 0. A negative quantity changes nothing. In every path the time is parsed
     * before the map changes, so a non-numeric time skips the cart change, and the broadcast is
     * still sent.
     */
    private void updateCartCount(Deal deal, int quantity) {
        Log.e("TIME_SLOT_DEAL_VAL00", " = " + quantity);
        if (quantity > 0) {
            if (PreferenceManager.getSlotTime(mContext) > 0) {
                /* if time is not 0 */
                try {
                    Log.d(TAG, "updateCartCount2: " + deal.getName());
                    Log.d(TAG, "updateCartCount2: time  " + deal.getTime());
                    int time = PreferenceManager.getSlotTime(mContext) ;
                    Log.e("TIME_SLOT_DEAL_VAL2", " = " + Integer.parseInt(deal.getTime()));
                    PreferenceManager.setSlotTime(mContext, (Integer.parseInt(deal.getTime())+time));
                    Log.e("TIME_SLOT_DEAL++", " = " + PreferenceManager.getSlotTime(mContext));
                    Cart.getInstance().getMapDeals().put(deal.getId(), new CartDeal(deal, quantity));
                    Log.e("DEAL_VALUES_INSERT", " = " + deal + " ," + quantity);
                } catch (Exception e) {
                    Log.d(TAG, "updateCartCount: 2 " + e.toString());
                }
            } else {
                /*if time is 0*/
                try {
                    Log.d(TAG, "updateCartCount1: " + deal.getName());
                    Log.d(TAG, "updateCartCount1: time  " + deal.getTime());

                    PreferenceManager.setSlotTime(mContext, Integer.parseInt(deal.getTime()));
                    Log.e("TIME_SLOT_DEAL_VAL1", " = " + Integer.parseInt(deal.getTime()));

                    Cart.getInstance().getMapDeals().put(deal.getId(), new CartDeal(deal, quantity));
                    Log.e("DEAL_VALUES_INSERT", " = " + deal + " ," + quantity);
                } catch (NumberFormatException e) {
                    Log.d(TAG, "updateCartCount: 1 " + e.toString());
                }
            }
        } else if (quantity == 0) {
            if (PreferenceManager.getSlotTime(mContext) > 0) {
                try {
                    Log.d(TAG, "updateCartCount3: " + deal.getName());
                    Log.d(TAG, "updateCartCount3: time  " + deal.getTime());

                    PreferenceManager.setSlotTime(mContext,
                            PreferenceManager.getSlotTime(mContext) - Integer.parseInt(deal.getTime()));
                    Log.e("TIME_SLOT_DEAL--", " = " + PreferenceManager.getSlotTime(mContext));
                    Log.e("TIME_SLOT_DEAL_VAL3", " = " + Integer.parseInt(deal.getTime()));

                    Cart.getInstance().getMapDeals().remove(deal.getId());
                } catch (Exception e) {
                    Log.d(TAG, "updateCartCount: 3  " + e.toString());
                }
            } else {
                try {
                    Log.d(TAG, "updateCartCount4: " + deal.getName());
                    Log.d(TAG, "updateCartCount4: time  " + deal.getTime());

                    PreferenceManager.setSlotTime(mContext, 0);
                    Log.e("TIME_SLOT_DEAL--", " = " + PreferenceManager.getSlotTime(mContext));
                    Log.e("TIME_SLOT_DEAL_VAL4", " = " + Integer.parseInt(deal.getTime()));

                    Cart.getInstance().getMapDeals().remove(deal.getId());
                } catch (Exception e) {
                    Log.d(TAG, "updateCartCount: 4 " + e.toString());
                }

            }
        }
        // The broadcast is sent after every call, including calls where parsing failed and the
        // cart was not changed.
        mContext.sendBroadcast(new Intent("com.raldetor.salonadmin.cart_update"));
    }


    @Override
    public int getItemCount() {
        return arrDeals.size();
    }


    /**
     * Finds all row views once per holder; both row layouts need these ids, since findViewById
     * returns null for an id that is not in the layout.
     */
    public static class DealsViewHolder extends RecyclerView.ViewHolder {

        protected CircleImageView imageViewDeal;
        protected TextView textViewDealName;
        protected TextView textViewDealID;
        protected TextView textViewDealDiscount;
        protected TextView textViewDealDescription;
        protected TextView textViewDealPrice;
        protected TextView textViewDealValidTill;
        protected TextView textViewDealConditions;
        protected CheckBox checkBox = null;

        protected TextView textViewPromoCodeTitle,
                textViewPromoCode,
                textViewUsePromoCodeInfo;


        public DealsViewHolder(View itemView) {
            super(itemView);

            imageViewDeal = (CircleImageView) itemView.findViewById(R.id.imageViewDeal);
            textViewDealID = itemView.findViewById(R.id.textViewDealID);
            textViewDealName = itemView.findViewById(R.id.textViewDealName);
            textViewDealDiscount = itemView.findViewById(R.id.textViewDealDiscount);
            textViewDealPrice = itemView.findViewById(R.id.textViewDealPrice);
            textViewDealDescription = itemView.findViewById(R.id.textViewDealDescription);
            textViewDealValidTill = itemView.findViewById(R.id.textViewDealValidTill);
            textViewDealConditions = itemView.findViewById(R.id.textViewDealConditions);
            checkBox = (CheckBox) itemView.findViewById(R.id.checkBox);

            textViewPromoCodeTitle = itemView.findViewById(R.id.textViewPromoCodeTitle);
            textViewPromoCode = itemView.findViewById(R.id.textViewPromoCode);
            textViewUsePromoCodeInfo = itemView.findViewById(R.id.textViewUsePromoCodeInfo);


        }
    }


    /**
     * The two empty subclasses only let onBindViewHolder tell the two layouts apart with
     * instanceof.
     */
    public static class DealsView1Holder extends DealsViewHolder {

        public DealsView1Holder(View itemView) {
            super(itemView);
        }
    }

    public static class DealsView2Holder extends DealsViewHolder {

        public DealsView2Holder(View itemView) {
            super(itemView);
        }
    }
}
