/*
 * Lists the items of a bill being paid and lets the user step each item's count up or down or
 * delete the item. Counts are kept as strings in the ViewBillProductList models and edited in
 * place. Each change is reported to PriceChangeListener as a price delta, so the listener can keep
 * a running total without rereading the list.
 */
package com.raldetor.ultrabusiness.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.raldetor.ultrabusiness.R;
import com.raldetor.ultrabusiness.listener.PriceChangeListener;
import com.raldetor.ultrabusiness.model.ViewBillProductList;

import java.util.List;

public class PayBillItemListRcvAdapter extends RecyclerView.Adapter {

    /**
     * Held by reference from the caller, so deletions remove entries from the caller's list
     * directly.
     */
    private List<ViewBillProductList> arrBillItems;
    private PriceChangeListener priceChangeListener;

    public PayBillItemListRcvAdapter(List<ViewBillProductList> arrBillItems, Context mContext, PriceChangeListener priceChangeListener) {
        this.arrBillItems = arrBillItems;
        this.priceChangeListener = priceChangeListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BillItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.each_pay_bill_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BillItemViewHolder billHolder = (BillItemViewHolder) holder;
        final ViewBillProductList item = arrBillItems.get(position);
        billHolder.textViewServiceName.setText(item.getX_SPD_NAME());
        billHolder.textViewQuantity.setText(item.getX_SPD_CNT());
        // The price text is shown raw, with no currency prefix, unlike CartRcvAdapter.
        billHolder.textViewServicePrice.setText(item.getX_SPD_PRICE());

        // X_SPD_PRICE is the unit price, X_SPD_CNT the count sent back with the bill (P_OCNT)
        billHolder.stepperPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // There is no upper limit: each tap adds one, so a count of "2" becomes "3", and
                // addQty receives one unit price.
                item.setX_SPD_CNT(String.valueOf(getQuantity(item) + 1));
                notifyDataSetChanged();
                priceChangeListener.addQty(item.getId(), Float.parseFloat(item.getX_SPD_PRICE()));
            }
        });
        billHolder.stepperMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops at 1, so at that count minus does nothing. The empty flag passed below
                // differs from the delete path, which passes the item's own X_SPD_FLAG.
                if (getQuantity(item) > 1) {
                    item.setX_SPD_CNT(String.valueOf(getQuantity(item) - 1));
                    notifyDataSetChanged();
                    priceChangeListener.removeQty(item.getId(), Float.parseFloat(item.getX_SPD_PRICE()), "");
                }
            }
        });
        billHolder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener still holds item after it is removed, so its count and price give
                // the amount reported below. For example, count "3" at price "120.5" reports 3 ×
                // 120.5 = 361.5.
                arrBillItems.remove(item);
                notifyDataSetChanged();
                // the flag tells PayBillActivity.removeQty that a deal ("d") left the bill
                priceChangeListener.removeQty(item.getId(), getQuantity(item) * Float.parseFloat(item.getX_SPD_PRICE()), item.getX_SPD_FLAG());
            }
        });
    }

    private int getQuantity(ViewBillProductList item) {
        // Counts may arrive as decimal strings, so they are parsed as float and truncated: "2.0"
        // gives 2 and "2.9" also gives 2. A non-numeric count throws NumberFormatException.
        return (int) Float.parseFloat(item.getX_SPD_CNT());
    }

    @Override
    public int getItemCount() {
        return arrBillItems.size();
    }

    public class BillItemViewHolder extends RecyclerView.ViewHolder {

        private TextView textViewServiceName, textViewQuantity, textViewServicePrice;
        private ImageView stepperMinus, stepperPlus, ivDelete;

        public BillItemViewHolder(View itemView) {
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
