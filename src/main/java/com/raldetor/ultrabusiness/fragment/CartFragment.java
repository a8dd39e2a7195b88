/*
 * Shows the cart screen: the cart's items in a list, the subtotal, and a promo-code box whose
 * discount comes from a deal in the cart or from a code the server validates. When the view is
 * created, the fragment binds its widgets, applies any cart deal, and then recomputes the totals.
 * The coupon methods share the discount and total text views, the `final_bill` field, and a
 * "MyPref" SharedPreferences file. In that file they set `isApplyPromoCode` and `discount_value`,
 * and they also store the code, its amount and a discount price through PreferenceManager. The
 * list adapter calls back into `onCartModified`, `onDealDelete` and `delete_deal` when items
 * change.
 */
package com.raldetor.ultrabusiness.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raldetor.ultrabusiness.R;
import com.raldetor.ultrabusiness.adapter.CartRcvAdapter;
import com.raldetor.ultrabusiness.listener.CartUpdateListener;
import com.raldetor.ultrabusiness.listener.DealDeleteListener;
import com.raldetor.ultrabusiness.listener.ResponseStatusListener;
import com.raldetor.ultrabusiness.manager.PreferenceManager;
import com.raldetor.ultrabusiness.model.Deal;
import com.raldetor.ultrabusiness.model.cart.Cart;
import com.raldetor.ultrabusiness.model.cart.CartDeal;
import com.raldetor.ultrabusiness.model.request.PromoCodeRequest;
import com.raldetor.ultrabusiness.model.response.PromocodeResponse;
import com.raldetor.ultrabusiness.network.apis.PromocodeAPI;
import com.raldetor.ultrabusiness.network.reachability.Reachability;
import com.raldetor.ultrabusiness.util.Enums;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Registered as both cart listeners on the adapter, so edits and deal deletions in the list come
 * back here to refresh the totals and the promo box.
 */
public class CartFragment extends BaseFragment implements CartUpdateListener,DealDeleteListener{
    private TextView textViewSubTotal;
    private TextView tv_discount;
    private TextView tv_final_total;
    private EditText editTextPromoCode;
    private Button buttonApply;
    private RelativeLayout relLayPromoCode;
    /**
     * The same list object the Cart singleton returns, handed straight to the adapter.
     */
    private List<Object> arrCartItems;
    /**
     * Starts hidden and is shown only once a coupon path has run.
     */
    LinearLayout linLaySubtotal;

    public static CartFragment newInstance() {
        return new CartFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cart, null);
        return view;
    }

    /**
     * The order matters: widgets must be bound before `setCouponCode` writes the discount text,
     * and `onCartModified` then reads that text back to recompute the total.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initUiElements(view);
        editTextPromoCode.setText("");
        setCouponCode();
        onCartModified();
    }

    /**
     * Walks the cart items in order. Each `CartDeal` is applied through `setCouponData`, so with
     * several deals the last one decides what is shown. A plain item seen before any deal clears
     * the stored manual code and amount and writes `isApplyPromoCode=false` and
     * `discount_value="0.00"`. If a deal comes later, it overwrites that reset. With an empty cart
     * nothing runs and the subtotal layout stays hidden.
     */
    private void setCouponCode() {



        Float total_cart_price = Cart.getInstance().getCartSubtotal();
        int cart_size = Cart.getInstance().getCartItemsCount();
        List<Object> cart = Cart.getInstance().getCartItems();
        boolean hasDeal = false;
        for (int i = 0; i < cart_size; i++){

            if (cart.get(i) instanceof CartDeal){
                hasDeal = true;
                setCouponData((CartDeal) cart.get(i),total_cart_price);
            }else if (!hasDeal) {
                PreferenceManager.setCodeApplyManually(mContext,"");
                PreferenceManager.removeCodeAmtManually(mContext);
                PreferenceManager.setCodeAmtManually(mContext,"");
                SharedPreferences referral_discount_pref = getContext().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
                SharedPreferences.Editor referral_discount_editor = referral_discount_pref.edit();
                referral_discount_editor.remove("isApplyPromoCode");
                referral_discount_editor.putBoolean("isApplyPromoCode", false);
                referral_discount_editor.remove("discount_value");
                referral_discount_editor.putString("discount_value","0.00");
                referral_discount_editor.commit();
                linLaySubtotal.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    public void onDealDelete(String deal_name, String discount_value) {
        Log.e("DEAL_DELETE1" ," = "+discount_value);

        editTextPromoCode.setText("");
        editTextPromoCode.setEnabled(true);
        buttonApply.setVisibility(View.VISIBLE);
        buttonApply.setText(getString(R.string.btn_apply));
        buttonApply.setEnabled(true);
        tv_discount.setVisibility(View.GONE);
        tv_final_total.setVisibility(View.GONE);
        tv_final_total.setText("");
        tv_discount.setText("");
        buttonApply.setBackgroundColor(getResources().getColor(R.color.colorAccentNew));
    }

    /**
     * Applies a cart deal as the coupon and records it as the manually applied code. For type "p",
     * the discount is a percentage of the deal price, capped at `getFromPrice`. For example, a
     * deal price of 500 with discount "20" gives 100.0; with a from-price of 80 the cap applies,
     * so the discount is 80 and the total is subtotal minus 80. Any other type subtracts
     * `getDiscount` as a flat amount. The deal's numeric strings must parse as floats, or
     * `Float.parseFloat` throws.
     */
    private void setCouponData(CartDeal mCartDeal, Float total_price) {
        PreferenceManager.setCodeApplyManually(mContext,mCartDeal.getDeal().getPromoCode());
        Deal mDeal = mCartDeal.getDeal();

        Float total_cart_price = Cart.getInstance().getCartSubtotal();
        float min_cart_value = Float.parseFloat(mDeal.getMin_cart_value());
        Log.e("TOTAL_ALL" ," = "+total_price+"+"+min_cart_value+"+"+mDeal.getDiscount()+"+"+mDeal.getDescount_type()+"+"+mDeal.getFromPrice());
        Log.e("TOTAL_ALL_DEAL" ," = "+mDeal.getDeal_price());
            if("p".equals(mDeal.getDescount_type())){
                // percentage of the deal price, capped at the deal's from-price
                String discount_val = calculateDiscount(Float.valueOf(mDeal.getDeal_price()),mDeal.getDiscount());
                Float total_amt = Float.parseFloat(mDeal.getFromPrice());
                if (Float.parseFloat(discount_val) > total_amt){
                    tv_discount.setText(getString(R.string.title_discount) + " : " + getString(R.string.Rs) + " " + mDeal.getFromPrice());
                    PreferenceManager.setCodeAmtManually(mContext,mDeal.getFromPrice());
                    tv_discount.setVisibility(View.VISIBLE);
                    final_bill = total_cart_price - Float.parseFloat(mDeal.getFromPrice());
                    tv_final_total.setText(getString(R.string.title_total) + " : " + getString(R.string.Rs) + " " + String.valueOf(final_bill));
                    tv_final_total.setVisibility(View.VISIBLE);
                    // The chosen amount is kept on the deal as `X_STORE_DISC`; it is then written
                    // to "MyPref" below as `discount_value`.
                    mDeal.setX_STORE_DISC(mDeal.getFromPrice());
                }else {
                    tv_discount.setText(getString(R.string.title_discount) + " : " + getString(R.string.Rs) + " " + discount_val);
                    PreferenceManager.setCodeAmtManually(mContext,discount_val);
                    tv_discount.setVisibility(View.VISIBLE);
                    mDeal.setX_STORE_DISC(discount_val);
                    final_bill = total_cart_price - Float.parseFloat(discount_val);
                    tv_final_total.setText(getString(R.string.title_total) + " : " + getString(R.string.Rs) + " " + final_bill);
                    tv_final_total.setVisibility(View.VISIBLE);

                }
            } else{
                tv_discount.setText(getString(R.string.title_discount) + " : " + getString(R.string.Rs) + " " + mDeal.getDiscount());
                PreferenceManager.setCodeAmtManually(mContext,mDeal.getDiscount());
                tv_discount.setVisibility(View.VISIBLE);
                final_bill = total_cart_price - Float.parseFloat(mDeal.getDiscount());
                tv_final_total.setText(getString(R.string.title_total) + " : " + getString(R.string.Rs) + " " + String.valueOf(final_bill));
                tv_final_total.setVisibility(View.VISIBLE);
                mDeal.setX_STORE_DISC(mDeal.getDiscount());
            }

        // Locks the field and disables the button so the deal's code can't be edited or re-applied
        // from here.
        editTextPromoCode.setText(mDeal.getPromoCode());
        editTextPromoCode.setEnabled(false);
        buttonApply.setText("Applied");
        buttonApply.setEnabled(false);
        buttonApply.setBackgroundColor(getResources().getColor(R.color.event_color_03));

        SharedPreferences referral_discount_pref = getContext().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        SharedPreferences.Editor referral_discount_editor = referral_discount_pref.edit();
        referral_discount_editor.remove("isApplyPromoCode");
        referral_discount_editor.putBoolean("isApplyPromoCode", true);
        referral_discount_editor.remove("discount_value");
        referral_discount_editor.putString("discount_value",mDeal.getX_STORE_DISC());
        Log.e("FINAL_DISCOUNT000" ," = "+mDeal.getX_STORE_DISC());
        referral_discount_editor.commit();
        PreferenceManager.removeDiscountPrice(mContext);
        // Stores the pre-discount subtotal, not `final_bill`, as the discount price.
        PreferenceManager.setDiscountPrice(mContext,String.valueOf(total_cart_price));
        linLaySubtotal.setVisibility(View.VISIBLE);

    }

    /**
     * Works like `setCouponData`, but for type "p" the cap test compares the store discount saved
     * in PreferenceManager, not the freshly computed value, against the from-price. It writes the
     * chosen amount back into the deal's own discount field instead of `X_STORE_DISC`. It also
     * saves `final_bill`, the discounted total, as the discount price, and it does not record the
     * code as manually applied.
     */
    private void setOldCouponData(CartDeal mCartDeal, Float total_price) {
        Deal mDeal = mCartDeal.getDeal();

        Float total_cart_price = Cart.getInstance().getCartSubtotal();
        float min_cart_value = Float.parseFloat(mDeal.getMin_cart_value());
        Log.e("TOTAL_ALL" ," = "+total_price+"+"+min_cart_value+"+"+mDeal.getDiscount()+"+"+mDeal.getDescount_type()+"+"+mDeal.getFromPrice());

            Log.e("TOTAL_ALL_DEAL" ," = "+mDeal.getDeal_price());
            if("p".equals(mDeal.getDescount_type())){
                // percentage of the deal price
                String discount_val = calculateDiscount(Float.valueOf(mDeal.getDeal_price()),mDeal.getDiscount());
                Float total_amt = Float.parseFloat(mDeal.getFromPrice());
                if (Float.parseFloat(PreferenceManager.getStoreDiscount(mContext)) > total_amt){
                    tv_discount.setText(getString(R.string.title_discount) + " : " + getString(R.string.Rs) + " " + mDeal.getFromPrice());
                    tv_discount.setVisibility(View.VISIBLE);
                    final_bill = total_cart_price - Float.parseFloat(mDeal.getFromPrice());
                    tv_final_total.setText(getString(R.string.title_total) + " : " + getString(R.string.Rs) + " " + String.valueOf(final_bill));
                    tv_final_total.setVisibility(View.VISIBLE);
                    mDeal.setDiscount(mDeal.getFromPrice());
                }else {
                    tv_discount.setText(getString(R.string.title_discount) + " : " + getString(R.string.Rs) + " " + discount_val);
                    tv_discount.setVisibility(View.VISIBLE);
                    mDeal.setDiscount(discount_val);
                    final_bill = total_cart_price - Float.parseFloat(discount_val);
                    tv_final_total.setText(getString(R.string.title_total) + " : " + getString(R.string.Rs) + " " + final_bill);
                    tv_final_total.setVisibility(View.VISIBLE);

                }
            } else{
                tv_discount.setText(getString(R.string.title_discount) + " : " + getString(R.string.Rs) + " " + mDeal.getDiscount());
                tv_discount.setVisibility(View.VISIBLE);
                final_bill = total_cart_price - Float.parseFloat(mDeal.getDiscount());
                tv_final_total.setText(getString(R.string.title_total) + " : " + getString(R.string.Rs) + " " + String.valueOf(final_bill));
                tv_final_total.setVisibility(View.VISIBLE);
            }

        editTextPromoCode.setText(mDeal.getPromoCode());
        editTextPromoCode.setEnabled(false);
        buttonApply.setText("Applied");
        buttonApply.setEnabled(false);
        buttonApply.setBackgroundColor(getResources().getColor(R.color.event_color_03));

        SharedPreferences referral_discount_pref = getContext().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        SharedPreferences.Editor referral_discount_editor = referral_discount_pref.edit();
        referral_discount_editor.remove("isApplyPromoCode");
        referral_discount_editor.putBoolean("isApplyPromoCode", true);
        referral_discount_editor.remove("discount_value");
        referral_discount_editor.putString("discount_value",mDeal.getDiscount());
        referral_discount_editor.commit();
        PreferenceManager.removeDiscountPrice(mContext);
        PreferenceManager.setDiscountPrice(mContext,String.valueOf(final_bill));
        linLaySubtotal.setVisibility(View.VISIBLE);
    }

    private Button button;
    /**
     * Returns amount × percentage ÷ 100 as a float string; for example, 500 and "20" give "100.0".
     * A non-numeric percentage makes `parseFloat` throw.
     */
    private String calculateDiscount(Float amount, String discount_percentage) {
        Float percentage_price = Float.parseFloat(discount_percentage);
        float price_value = (amount * percentage_price) / 100;
        return String.valueOf(price_value);
    }

    private void initUiElements(View view) {

        linLaySubtotal = view.findViewById(R.id.linLaySubtotal);
        linLaySubtotal.setVisibility(View.GONE);
        relLayPromoCode = view.findViewById(R.id.relLayPromoCode);

        textViewSubTotal = view.findViewById(R.id.textViewSubTotal);
        tv_discount = view.findViewById(R.id.tv_discount);
        tv_final_total = view.findViewById(R.id.tv_final_total);
        editTextPromoCode = view.findViewById(R.id.editTextPromoCode);

        buttonApply = view.findViewById(R.id.buttonApply);
        tv_discount.setVisibility(View.GONE);
        tv_final_total.setVisibility(View.GONE);

        view.findViewById(R.id.buttonBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deal entries are cleared and the broadcast is sent before going back, so anyone
                // listening for the cart update sees the cart without deals.
                Cart.getInstance().clearCartDeals();
                mContext.sendBroadcast(new Intent("com.raldetor.salonadmin.cart_update"));
                getActivity().onBackPressed();

            }
        });

        view.findViewById(R.id.buttonBook).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Moves to the appointment page only when a network is available. The clicked flag
                // is reset to "false" first.
                if (Reachability.isNetworkAvailable(mContext)){
                    PreferenceManager.setClicked(mContext,"false");
                    pageChangeListener.onPageChanged(Enums.Page.SCHEDULE_APPOINTMENT.getNumber(), null);
                }else {
                    showToastLong("Internet connection is not available...");
                }


            }
        });

        buttonApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The role sent is "su" only when the stored role is exactly "su"; any other value
                // is sent as "op".
                String user_role = "su";
                Float total_cart_price = Cart.getInstance().getCartSubtotal();
                int cart_size = Cart.getInstance().getCartItemsCount();
                if (!PreferenceManager.getUserRoll(mContext).equals("su")){
                    user_role = "op";
                }
                Log.e("CART_TOTAL" ," = "+total_cart_price );
                Log.e("CART_COUNT" ," = "+cart_size+" - "+user_role );
                if (Reachability.isNetworkAvailable(mContext)){
                    if (isValidCodeRequest()) {
                        // The request carries the trimmed code, the current subtotal as a string,
                        // the role, the access token, and the local date and time from the two
                        // helpers below.
                        validateCode(new PromoCodeRequest(editTextPromoCode.getText().toString().trim(), String.valueOf(Cart.getInstance().getCartSubtotal()), user_role, PreferenceManager.getAccessToken(mContext), getTodaysDate(), getCrrentTime()));
                    }
                }else {
                    showToastLong("Internet connection is not available...");
                }
        }
        });
        RecyclerView rcvCart = view.findViewById(R.id.rcvCart);
        arrCartItems = Cart.getInstance().getCartItems();
        rcvCart.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        Drawable dividerDrawable = ContextCompat.getDrawable(getActivity(), R.drawable.services_divider);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getActivity(),
                DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(dividerDrawable);
        rcvCart.addItemDecoration(dividerItemDecoration);
        // The fragment is passed twice, once as the cart update listener and once as the deal
        // delete listener.
        CartRcvAdapter adapter = new CartRcvAdapter(arrCartItems, getActivity(), this,this);
        rcvCart.setAdapter(adapter);
    }
    /**
     * The most recent discounted total, written by each coupon path and saved as the discount
     * price by `setOldCouponData`.
     */
    float final_bill;

    /**
     * Formats the current date as a two-digit day, an abbreviated month name and a four-digit
     * year, joined by hyphens in the default locale.
     */
    private String getTodaysDate() {
        Date ttime = Calendar.getInstance().getTime();
        Log.e("CODEEE ttime",""+ttime);
        SimpleDateFormat ssdf = new SimpleDateFormat("dd-MMM-yyyy");
        String tday_date = ssdf.format(ttime);
        Log.e("CODEEE DATE",""+tday_date);
        return tday_date;
    }
    /**
     * 24-hour clock time, hours:minutes:seconds.
     */
    private String getCrrentTime() {
        SimpleDateFormat ssdf = new SimpleDateFormat("HH:mm:ss");
        String CurrentTimeis = ssdf.format(new Date());
        Log.e("CODEEE_TIME"," = "+CurrentTimeis.toString());
        return CurrentTimeis;
    }

    /**
     * The error state of the field is the result: a blank or whitespace-only code sets an error
     * and returns false, and anything else clears it and returns true.
     */
    private boolean isValidCodeRequest() {
        if ("".equals(editTextPromoCode.getText().toString().trim())) {
            editTextPromoCode.setError(getString(R.string.error_blank_promocode));
        } else {
            editTextPromoCode.setError(null);
        }
        return editTextPromoCode.getError() == null;
    }

    /**
     * A progress indicator is shown before the call and hidden in both callbacks. Only status "1"
     * applies the discount and stores the entered code and the server's `XDISC_AMT` as the manual
     * code and amount. Status "0", any other status and a request failure all clear those stored
     * values and show a message.
     */
    private void validateCode(PromoCodeRequest promoCodeRequest) {
        showProgress();
        PromocodeAPI.validateCode(mContext, promoCodeRequest, new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object object) {
                hideProgress();
                PromocodeResponse promocodeResponse = (PromocodeResponse) object;
                if (promocodeResponse.getStatus().equals("1")) {
                    setDataAfterSuccessCode(promocodeResponse);
                    showToastShort(promocodeResponse.getMessage());
                    PreferenceManager.removeCodeApplyManually(mContext);
                    PreferenceManager.removeCodeAmtManually(mContext);
                    PreferenceManager.setCodeApplyManually(mContext,promoCodeRequest.getX_CODE());
                    PreferenceManager.setCodeAmtManually(mContext,promocodeResponse.getXDISC_AMT());
                }else if (promocodeResponse.getStatus().equals("0")){
                    showToastShort(promocodeResponse.getMessage());
                    PreferenceManager.removeCodeApplyManually(mContext);
                    PreferenceManager.removeCodeAmtManually(mContext);
                } else {
                    PreferenceManager.removeCodeApplyManually(mContext);
                    PreferenceManager.removeCodeAmtManually(mContext);
                    showToastShort(promocodeResponse.getMessage());
                }
            }
            @Override
            public void onRequestFailure(int requestCode, Object object) {
                hideProgress();
                PreferenceManager.removeCodeApplyManually(mContext);
                PreferenceManager.removeCodeAmtManually(mContext);
                Log.e("SIGN_UP_Respo"," = "+requestCode+" , "+object);
                showToastLong(getString(R.string.promo_code));
            }
        });
    }

    /**
     * Applies the amount the server returned: the total is the current subtotal minus `XDISC_AMT`.
     * Unlike the deal path, the field and button stay enabled. The server amount goes into
     * "MyPref" as `discount_value`, and the undiscounted subtotal is saved as the discount price.
     */
    private void setDataAfterSuccessCode(PromocodeResponse promocodeResponse) {

        Float total_cart_price = Cart.getInstance().getCartSubtotal();
        float discount_val = Float.parseFloat(promocodeResponse.getXDISC_AMT());
        editTextPromoCode.setEnabled(true);
        buttonApply.setText("Applied");
        buttonApply.setEnabled(true);
        tv_discount.setText(getString(R.string.title_discount) + " : " + getString(R.string.Rs) + " " + discount_val);
        final_bill = total_cart_price - discount_val;
        tv_final_total.setText(getString(R.string.title_total) + " : " + getString(R.string.Rs) + " " +String.valueOf(final_bill));
        tv_discount.setVisibility(View.VISIBLE);
        tv_final_total.setVisibility(View.VISIBLE);
        buttonApply.setBackgroundColor(getResources().getColor(R.color.event_color_03));

        SharedPreferences referral_discount_pref = getContext().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        SharedPreferences.Editor referral_discount_editor = referral_discount_pref.edit();
        referral_discount_editor.remove("isApplyPromoCode");
        referral_discount_editor.putBoolean("isApplyPromoCode", true);
        referral_discount_editor.remove("discount_value");
        referral_discount_editor.putString("discount_value",promocodeResponse.getXDISC_AMT());
        referral_discount_editor.commit();
        PreferenceManager.removeDiscountPrice(mContext);
        PreferenceManager.setDiscountPrice(mContext,String.valueOf(total_cart_price));
        linLaySubtotal.setVisibility(View.VISIBLE);

    }


    @Override
    public void onCartModified() {
        Float totalPrice = Cart.getInstance().getCartSubtotal();
        textViewSubTotal.setText(getString(R.string.title_subtotal) + " : " + getString(R.string.Rs) + " " + totalPrice);
        if (!tv_discount.getText().toString().equals("")) {
            // The discount number is read from character 13 onward. This assumes the text was
            // built as title, " : ", currency and a space, and that this prefix is exactly 13
            // characters. A shorter text is skipped, and a non-numeric remainder makes
            // `parseFloat` throw.
            if (tv_discount.getText().toString().length() > 13){
                String discount = tv_discount.getText().toString().substring(13);
                Log.e("DISCOUNT_SUBSTRING"," = "+discount);
                Float new_total_price = totalPrice - Float.parseFloat(discount);
                tv_final_total.setText(getString(R.string.total) + " : " + getString(R.string.Rs) + " " + new_total_price);
            }

        }
        Cart.getInstance().saveCart();
    }

    @Override
    public void delete_deal(String dealCode, String lastPrice) {

        Log.e("DEAL_DELETE1" ," = "+lastPrice);
        String totalText = tv_final_total.getText().toString().trim();
        Float currentTotal = totalText.isEmpty() ? Cart.getInstance().getCartSubtotal() : Float.parseFloat(totalText.substring(totalText.lastIndexOf(' ') + 1));
        Float final_bil = currentTotal -  Float.parseFloat(lastPrice);
        Log.e("DEAL_DELETE2" ," = "+final_bil);
        tv_discount.setText(getString(R.string.title_discount) + " : " + getString(R.string.Rs) + " " + "0");
        tv_final_total.setText(getString(R.string.total) + " : " + getString(R.string.Rs) + " " + final_bil);
        buttonApply.setText("Apply");
    }
}
