/*
 * Binds a list of appointment entries to expandable cards in a RecyclerView, each card inflated
 * from list_item_child. onBindViewHolder fills a card's header colour, time and text lines, and
 * wires the header to show or hide the card's details section. Each ViewHolder wires its cancel,
 * edit and pay buttons once, when it is created. Those buttons first check network reachability.
 * With a network they pass the row's adapter position to the caller's AppointmentListener, plus
 * the row's order id for edit and pay; without one they only show a toast.
 */
package com.raldetor.ultrabusiness.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.raldetor.ultrabusiness.R;
import com.raldetor.ultrabusiness.listener.AppointmentListener;
import com.raldetor.ultrabusiness.model.response.AppointmentSubList;
import com.raldetor.ultrabusiness.network.reachability.Reachability;

import java.util.List;

public class AppointmentsAdapter extends RecyclerView.Adapter<AppointmentsAdapter.ViewHolder> {

    /**
     * Used by the ViewHolder click handlers for the reachability check and for the toasts.
     */
    private Context context;
    /**
     * Stored by reference and read by position, so changes the caller makes to this list appear
     * only after a notify call on the adapter.
     */
    List<AppointmentSubList> appointmentSubLists;
    AppointmentListener listener;
    /**
     * Static, so shared by every instance of the adapter; each bind overwrites it with the order
     * id of the row just bound, so it holds the row RecyclerView bound most recently.
     */
    public static String ORD_ID = "";

    public AppointmentsAdapter(Context mContext, List<AppointmentSubList> subList,
                               AppointmentListener listener) {
        this.context = mContext;
        this.appointmentSubLists = subList;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // With a null root, the layout_ attributes on the root element of list_item_child are not
        // applied; RecyclerView gives the view default layout params when it attaches it.
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_child, null);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        // The first row's details start expanded; any other row keeps whatever visibility its view
        // already had, either from an earlier bind or from a header tap.
        if (position == 0) {
            holder.linearDetails.setVisibility(View.VISIBLE);
        }

        final AppointmentSubList list = appointmentSubLists.get(position);
        ORD_ID = list.getX_ORDID();
        String CustomerName = "Customer : " + list.getX_CUSTNM();
        String SubTotal = "SubTotal : " + list.getX_SUBTOT();
        String Service = "Service : " + list.getX_SERTAKEN();
        String specialInst = "Special Instruction : " + list.getX_SPINS();
        String assistantBy = "Assistant : " + list.getX_ASSITNM();

        // The employee colour code is parsed as a colour string such as "#FF5722";
        // Color.parseColor throws for a malformed or unknown value and for null, and the catch
        // falls back to btn_update_bg.
        try {
            holder.header.setBackgroundColor(Color.parseColor(list.getX_EMPCCODE()));
        } catch (Exception ex) {
            holder.header.setBackgroundColor(
                    ContextCompat.getColor(holder.itemView.getContext(), R.color.btn_update_bg));
        }

        holder.txtAssistant.setText(assistantBy);
        holder.txtTime.setText(list.getX_ORDTIME());
        holder.txtCustomerName.setText(CustomerName);
        holder.txtSubTotal.setText(SubTotal);
        holder.txtService.setText(Service);
        if (specialInst.equals("") || specialInst.equals(null)) {
            holder.tv_spe_ins.setVisibility(View.GONE);
        } else {
            holder.tv_spe_ins.setText(specialInst);
        }

        // A new listener replaces the previous one on every bind, so the toggle always acts on
        // this holder's own details section.
        holder.header.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // isShown is false when the details or any ancestor is not visible, so a hidden
                // section opens on tap and a shown one closes.
                if (!holder.linearDetails.isShown()) {
                    holder.linearDetails.setVisibility(View.VISIBLE);
                } else {
                    holder.linearDetails.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return appointmentSubLists.size();
    }

    /**
     * A non-static inner class, so the click handlers can reach the adapter's context, listener
     * and list.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout header;
        private LinearLayout linearDetails;
        private TextView txtAssistant;
        private TextView txtTime;
        private TextView txtCustomerName;
        private TextView txtSubTotal;
        private TextView txtService;
        private TextView tv_spe_ins;
        private TextView txtEditBooking;
        private TextView txtCancelBooking;
        private TextView txtPayBill;


        public ViewHolder(View view) {
            super(view);
            header = view.findViewById(R.id.rl_color);
            linearDetails = view.findViewById(R.id.linearDetails);
            txtAssistant = view.findViewById(R.id.tv_assistant);
            txtTime = view.findViewById(R.id.tv_time);
            txtCustomerName = view.findViewById(R.id.tv_cust_name);
            txtSubTotal = view.findViewById(R.id.tv_subTotal);
            txtService = view.findViewById(R.id.tv_service);
            tv_spe_ins = view.findViewById(R.id.tv_spe_ins);
            txtCancelBooking = view.findViewById(R.id.tv_cancel_booking);
            txtEditBooking = view.findViewById(R.id.tv_edit);
            txtPayBill = view.findViewById(R.id.tv_pay_bill);


            // These listeners are set once per holder, not once per bind, so they read the current
            // row from getAdapterPosition at click time instead of capturing a position.
            txtCancelBooking.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Reachability.isNetworkAvailable(context)) {
                        listener.cancelBooking(getAdapterPosition());
                    } else {
                        Toast.makeText(context, "Internet is not available", Toast.LENGTH_SHORT)
                                .show();
                    }
                }
            });

            txtEditBooking.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Reachability.isNetworkAvailable(context)) {
                        // Edit passes both the position and the order id, which is looked up in
                        // the list at that same position.
                        listener.editBooking(getAdapterPosition(),
                                appointmentSubLists.get(getAdapterPosition()).getX_ORDID());
                    } else {
                        Toast.makeText(context, "Internet is not available", Toast.LENGTH_SHORT)
                                .show();
                    }
                }
            });

            txtPayBill.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Reachability.isNetworkAvailable(context)) {
                        // Logs the order id at error level just before it is handed to payBill.
                        Log.e("XXX_ORDX", " = "+appointmentSubLists.get(getAdapterPosition()).getX_ORDID());
                        listener.payBill(getAdapterPosition(),
                                appointmentSubLists.get(getAdapterPosition()).getX_ORDID());

                    } else {
                        Toast.makeText(context, "Internet is not available", Toast.LENGTH_SHORT)
                                .show();
                    }
                }
            });
        }
    }
}
