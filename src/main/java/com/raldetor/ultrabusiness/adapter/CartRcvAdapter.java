/*
 * Displays the cart as one mixed list of services, packages, deals and products, and lets the user
 * change service quantities or remove any entry. Each change updates the entry in the shared Cart
 * singleton maps and adjusts the booked slot time kept in PreferenceManager. It then refreshes the
 * list, broadcasts a cart-update intent and calls CartUpdateListener.onCartModified. The list
 * passed in is held by reference, so removals change the caller's list in place.
 */
package com.raldetor.ultrabusiness.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.raldetor.ultrabusiness.R;
import com.raldetor.ultrabusiness.listener.CartUpdateListener;
import com.raldetor.ultrabusiness.listener.DealDeleteListener;
import com.raldetor.ultrabusiness.manager.PreferenceManager;
import com.raldetor.ultrabusiness.model.Deal;
import com.raldetor.ultrabusiness.model.cart.Cart;
import com.raldetor.ultrabusiness.model.cart.CartDeal;
import com.raldetor.ultrabusiness.model.cart.CartPackage;
import com.raldetor.ultrabusiness.model.cart.CartProduct;
import com.raldetor.ultrabusiness.model.cart.CartService;

import java.util.List;

public class CartRcvAdapter extends RecyclerView.Adapter {

    private List<Object> arrCartItems;
    private Context mContext;
    private CartUpdateListener cartUpdateListener;

    // DealDeleteListener.delete_deal is not called: CartFragment.delete_deal parses the formatted total text;
    // a removed deal is reported through CartUpdateListener.onDealDelete instead.
    public CartRcvAdapter(List<Object> arrCartItems, Context mContext, CartUpdateListener cartUpdateListener, DealDeleteListener dealDeleteListener) {
        this.arrCartItems = arrCartItems;
        this.mContext = mContext;
        this.cartUpdateListener = cartUpdateListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CartViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.each_pay_bill_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CartViewHolder cartHolder = (CartViewHolder) holder;
        // Captured by the listeners below; since they are reattached on every bind, each click
        // acts on the entry last bound to this holder.
        final Object item = arrCartItems.get(position);
        // These defaults are what an entry of any other type shows: a blank name, a blank price
        // and a quantity of 1.
        String name = "", price = "";
        int quantity = 1;
        if (item instanceof CartService) {
            name = ((CartService) item).getService().getName();
            price = ((CartService) item).getService().getPrice();
            quantity = ((CartService) item).getQuantity();
        } else if (item instanceof CartPackage) {
            name = ((CartPackage) item).getaPackage().getName();
            price = ((CartPackage) item).getaPackage().getPkg_final_bill();
            quantity = ((CartPackage) item).getQuantity();
        } else if (item instanceof CartDeal) {
            name = ((CartDeal) item).getDeal().getName();
            price = ((CartDeal) item).getDeal().getDeal_price();
            quantity = ((CartDeal) item).getQuantity();
        } else if (item instanceof CartProduct) {
            name = ((CartProduct) item).getProduct().getName();
            price = ((CartProduct) item).getProduct().getPrice();
            quantity = ((CartProduct) item).getQuantity();
        }
        cartHolder.textViewServiceName.setText(name);
        cartHolder.textViewQuantity.setText(String.valueOf(quantity));
        // The shown price is the stored unit price string, not multiplied by the quantity.
        cartHolder.textViewServicePrice.setText(mContext.getString(R.string.Rs) + " " + price);

        // only services take a quantity (1 to 5, as on the services page); packages and deals are ticked once
        int stepperVisibility = item instanceof CartService ? View.VISIBLE : View.GONE;
        cartHolder.stepperPlus.setVisibility(stepperVisibility);
        cartHolder.stepperMinus.setVisibility(stepperVisibility);
        // Listeners are set on every row, but the casts to CartService run only on click, and the
        // stepper buttons are hidden for every other entry type.
        cartHolder.stepperPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Caps a service at 5, so a tap at 5 does nothing.
                if (((CartService) item).getQuantity() < 5) {
                    changeServiceQuantity((CartService) item, 1);
                }
            }
        });
        cartHolder.stepperMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Floors a service at 1, so taking a service out of the cart is left to the delete
                // icon.
                if (((CartService) item).getQuantity() > 1) {
                    changeServiceQuantity((CartService) item, -1);
                }
            }
        });
        cartHolder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removeItem(item);
            }
        });
    }

    /**
     * Applies a step of +1 or -1: the service's time is added to or taken from the slot total once
     * per step, so time "30" with change -1 lowers the total by 30. The list is then rebound and
     * the listeners are notified.
     */
    private void changeServiceQuantity(CartService cartService, int change) {
        cartService.setQuantity(cartService.getQuantity() + change);
        addSlotTime(cartService.getService().getTime(), change);
        notifyDataSetChanged();
        onCartChanged();
    }

    /**
     * Removal subtracts the entry's time multiplied by its quantity from the slot total and drops
     * the entry from its Cart map by the model's id. Products are dropped without any slot-time
     * change.
     */
    private void removeItem(Object item) {
        if (item instanceof CartService) {
            CartService cartService = (CartService) item;
            // Example: a service with time "20" at quantity 3 subtracts 60 from the slot total.
            addSlotTime(cartService.getService().getTime(), -cartService.getQuantity());
            Cart.getInstance().getMapServices().remove(cartService.getService().getId());
        } else if (item instanceof CartPackage) {
            CartPackage cartPackage = (CartPackage) item;
            addSlotTime(cartPackage.getaPackage().getTime(), -cartPackage.getQuantity());
            Cart.getInstance().getMapPackages().remove(cartPackage.getaPackage().getId());
        } else if (item instanceof CartDeal) {
            Deal deal = ((CartDeal) item).getDeal();
            addSlotTime(deal.getTime(), -((CartDeal) item).getQuantity());
            Cart.getInstance().getMapDeals().remove(deal.getId());
            // the deal's promo code goes with it (cleared the way CartFragment.setCouponCode does)
            PreferenceManager.setCodeApplyManually(mContext, "");
            PreferenceManager.setCodeAmtManually(mContext, "");
            // Writes isApplyPromoCode false and discount_value "0.00" to the "MyPref" file; commit
            // writes synchronously, so the values are stored before onDealDelete runs.
            SharedPreferences.Editor editor = mContext.getSharedPreferences("MyPref", Context.MODE_PRIVATE).edit();
            editor.putBoolean("isApplyPromoCode", false);
            editor.putString("discount_value", "0.00");
            editor.commit();
            // Runs before the entry leaves arrCartItems and before onCartModified, so at this
            // point the listener still finds the deal in the list.
            cartUpdateListener.onDealDelete(deal.getName(), deal.getX_STORE_DISC());
        } else if (item instanceof CartProduct) {
            Cart.getInstance().getMapProducts().remove(((CartProduct) item).getProduct().getId());
        }
        arrCartItems.remove(item);
        notifyDataSetChanged();
        onCartChanged();
    }

    private void addSlotTime(String time, int count) {
        // Adds count multiples of the trimmed time to the stored total, then clamps the result at
        // 0: a total of 40 with time " 30" and count -2 gives max(0, 40 - 60) = 0. A time that is
        // not an integer string makes Integer.parseInt throw NumberFormatException.
        PreferenceManager.setSlotTime(mContext, Math.max(0, PreferenceManager.getSlotTime(mContext) + Integer.parseInt(time.trim()) * count));
    }

    private void onCartChanged() {
        // The broadcast goes out before the listener call, and receivers must register for exactly
        // this action string.
        mContext.sendBroadcast(new Intent("com.raldetor.salonadmin.cart_update"));
        cartUpdateListener.onCartModified();
    }

    @Override
    public int getItemCount() {
        return arrCartItems.size();
    }

    /**
     * Holds views from each_pay_bill_item, the same row layout that PayBillItemListRcvAdapter
     * inflates.
     */
    public class CartViewHolder extends RecyclerView.ViewHolder {

        private TextView textViewServiceName, textViewQuantity, textViewServicePrice;
        private ImageView stepperMinus, stepperPlus, ivDelete;

        public CartViewHolder(View itemView) {
            super(itemView);
            textViewServiceName = itemView.findViewById(R.id.textViewServiceName);
            textViewQuantity = itemView.findViewById(R.id.textViewQuantity);
            textViewServicePrice = itemView.findViewById(R.id.textViewServicePrice);
            stepperMinus = itemView.findViewById(R.id.stepperMinus);
            stepperPlus = itemView.findViewById(R.id.stepperPlus);
            ivDelete = itemView.findViewById(R.id.ivDelete);
        }
    }
}
