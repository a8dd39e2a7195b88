/*
 * Shows a vertical list of deals, first from locally provided data and then from an asynchronous
 * request whose successful, non-empty result replaces it. When the view is created, the fragment
 * wires its buttons and list, recomputes the cart's total time from each cart item (time ×
 * quantity) and stores it in preferences, then loads deals. dealsList is shared with the adapter
 * and is changed in place, so initUiElements must run before any setDealsData call. A "no deals"
 * label shows whenever that shared list is empty after a load or a failed request.
 */
package com.raldetor.ultrabusiness.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raldetor.ultrabusiness.R;
import com.raldetor.ultrabusiness.adapter.DealsRcvAdapter;
import com.raldetor.ultrabusiness.dataproviders.DealsDataProvider;
import com.raldetor.ultrabusiness.listener.ResponseStatusListener;
import com.raldetor.ultrabusiness.manager.PreferenceManager;
import com.raldetor.ultrabusiness.model.Deal;
import com.raldetor.ultrabusiness.model.Packages;
import com.raldetor.ultrabusiness.model.Service;
import com.raldetor.ultrabusiness.model.cart.Cart;
import com.raldetor.ultrabusiness.model.cart.CartDeal;
import com.raldetor.ultrabusiness.model.cart.CartPackage;
import com.raldetor.ultrabusiness.model.cart.CartService;
import com.raldetor.ultrabusiness.util.Enums;

import java.util.ArrayList;
import java.util.List;

public class DealsFragment extends BaseFragment{

    public static final String TAG = "TAG";
    /**
     * This same instance is handed to the adapter and is only cleared and refilled, never
     * reassigned, so the adapter always reads the current deals.
     */
    private List<Deal> dealsList = new ArrayList<>();
    private DealsRcvAdapter dealsAdapter;
    private TextView textViewNoDeals;


    public DealsFragment() {
        // Required empty public constructor
    }

    public static DealsFragment newInstance() {
        DealsFragment fragment = new DealsFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_deals, null);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run first because setDealsData and manageNoDealsAvailable use dealsAdapter and
        // textViewNoDeals, which stay null until this call.
        initUiElements(view);

        clearDealTimeSlot();
        fetchDeals();
    }

    // Recomputes the total slot time of the cart items and stores it if it changed
    private void clearDealTimeSlot() {
        int cart_items_count = Cart.getInstance().getCartItemsCount();
        List<Object> cartItems = Cart.getInstance().getCartItems();
        int timeSlot = 0;
        // Each item's slot is its parsed time multiplied by its quantity, and items of any other
        // type add 0. For example, a package with time "30" and quantity 2 plus a service with
        // time "15" and quantity 1 gives 60 + 15 = 75. An empty cart gives 0.
        for (int i = 0; i < cart_items_count; i++) {
            int slot;
            if(cartItems.get(i) instanceof CartPackage){
                slot= getTimeSlotPackage((CartPackage) cartItems.get(i));
            }else if(cartItems.get(i) instanceof CartService){
                slot= getTimeSlotServices((CartService) cartItems.get(i));
            }else if(cartItems.get(i) instanceof CartDeal){
                slot= getTimeSlotDeals((CartDeal) cartItems.get(i));
            }else{
                slot=0;
            }
            timeSlot = timeSlot + slot;

        }
        Log.e("DEAL_TIME_SLOT1", " -- " + timeSlot+" == "+ PreferenceManager.getSlotTime(mContext) );
        // Preferences are written only when the new total differs from the stored one: with 60
        // stored and 75 computed, 75 is saved.
        if (timeSlot != PreferenceManager.getSlotTime(mContext)) {
            PreferenceManager.setSlotTime(mContext, timeSlot);
        }
        Log.e("DEAL_TIME_SLOT2", " -- " +  PreferenceManager.getSlotTime(mContext));

    }

    public int getTimeSlotPackage(CartPackage cartPackage) {
        int timeSlot;
        Packages packages = (Packages)cartPackage.getaPackage();
        int quantity = cartPackage.getQuantity();
        // The time arrives as a string and is parsed here. A value that is not a whole number
        // makes parseInt throw NumberFormatException, which ends the total calculation.
        timeSlot = Integer.parseInt(packages.getTime()) * quantity;
        Log.e("DEAL_TIME_SLOT3", " package "+ timeSlot+ " , qty"+quantity );
        return timeSlot;
    }

    public int getTimeSlotServices(CartService cartService) {
        int timeSlot;
        Service service = (Service) cartService.getService();
        int quantity = cartService.getQuantity();
        // Same calculation as for packages: parsed service time multiplied by quantity.
        timeSlot = Integer.parseInt(service.getTime()) * quantity;
        Log.e("DEAL_TIME_SLOT4", " service "+ timeSlot+ " , qty"+quantity );
        return timeSlot;
    }

    public int getTimeSlotDeals(CartDeal cartDeal) {
        int timeSlot;
        Deal deal = (Deal) cartDeal.getDeal();
        int quantity = cartDeal.getQuantity();
        // Same calculation again for a deal in the cart, using the deal's own time string.
        timeSlot = Integer.parseInt(deal.getTime()) * quantity;
        Log.e("DEAL_TIME_SLOT5", " deal "+ timeSlot+ " , qty"+quantity );
        return timeSlot;
    }

    private void fetchDeals() {

        // Local deals are shown at once so the list is filled while the request is still running.
        List<Deal> dealList = DealsDataProvider.getInstance().provideLocalData();
        Log.e("BANNNERS_RESPO_1",""+dealList.size());
        for (int i = 0; i < dealList.size(); i++) {
            Log.d(TAG, "fetchDeals: " + dealList.get(i).getTime());
            Log.d(TAG, "fetchDeals: data " + ((Deal) DealsDataProvider.getInstance().provideLocalData().get(i)).getTime());
        }
        setDealsData(dealList);
        showProgress();
        // On success the response replaces the local deals. On failure the local deals stay in
        // place and only the label visibility is updated.
        DealsDataProvider.getInstance().getDeals(new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object responseData) {
                hideProgress();
                List<Deal> dealList = (List<Deal>) responseData;
                setDealsData(dealList);
            }

            @Override
            public void onRequestFailure(int statusCode, Object responseData) {
                hideProgress();
                manageNoDealsAvailable();
            }
        });
    }

    private void setDealsData(List<Deal> dealList) {
        // A null or empty list leaves the current contents untouched, so an empty successful
        // response keeps the local deals visible.
        if (dealList != null && !dealList.isEmpty()) {
            dealsList.clear();
            dealsList.addAll(dealList);
            dealsAdapter.notifyDataSetChanged();
        }
        manageNoDealsAvailable();
    }

    private void manageNoDealsAvailable() {
        // Checks the shared list rather than the last response, so the label appears only when
        // nothing was ever loaded.
        if (dealsList.isEmpty()) {
            textViewNoDeals.setVisibility(View.VISIBLE);
        } else {
            textViewNoDeals.setVisibility(View.GONE);
        }
    }

    private void initUiElements(View view) {

        View buttonBack = view.findViewById(R.id.buttonBack);
        buttonBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });

        View buttonProceed = view.findViewById(R.id.buttonProceed);
        buttonProceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the listener inherited from the base fragment to switch to the cart page,
                // passing no extra data.
                pageChangeListener.onPageChanged(Enums.Page.CART.getNumber(), null);
            }
        });

        textViewNoDeals = (TextView) view.findViewById(R.id.textViewNoDeals);
        textViewNoDeals.setVisibility(View.GONE);

        RecyclerView rcvDeals = (RecyclerView) view.findViewById(R.id.rcvDeals);
        // Rows are laid out top to bottom in normal order, not reversed.
        rcvDeals.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

        Drawable dividerDrawable = ContextCompat.getDrawable(getActivity(), R.drawable.services_divider);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        // Replaces the default divider with the app's services divider, drawn between rows.
        dividerItemDecoration.setDrawable(dividerDrawable);
        rcvDeals.addItemDecoration(dividerItemDecoration);

        // The adapter wraps the shared dealsList, which is why setDealsData only needs to call
        // notifyDataSetChanged after refilling it.
        dealsAdapter = new DealsRcvAdapter(dealsList, getActivity());
        rcvDeals.setAdapter(dealsAdapter);
    }
}
