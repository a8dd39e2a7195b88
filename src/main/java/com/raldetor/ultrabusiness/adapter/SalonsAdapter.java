/*
 * Lists Salon records in a RecyclerView whose rows are SwipeLayouts. The main content shows name,
 * address and location, and swiping reveals Update and Delete buttons. Each of the three tap
 * targets reads the salon at the bound position and reports it to the SalonActionListener as a
 * select, update or delete. It then closes the swipe with animation. The adapter never changes the
 * list itself; acting on the event is left to the listener.
 */
package com.raldetor.ultrabusiness.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.SwipeLayout;
import com.raldetor.ultrabusiness.R;
import com.raldetor.ultrabusiness.listener.SalonActionListener;
import com.raldetor.ultrabusiness.model.Salon;

import java.util.List;

public class SalonsAdapter extends RecyclerView.Adapter {
    private List<Salon> arrSalons;
    private Context mContext;
    /**
     * Receives all user actions on rows; the adapter does nothing else with a click besides
     * closing the swipe.
     */
    private SalonActionListener salonActionListener;

    public SalonsAdapter(List<Salon> arrPackages, Context mContext,
                         SalonActionListener salonActionListener) {
        this.arrSalons = arrPackages;
        this.mContext = mContext;
        this.salonActionListener = salonActionListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SalonsViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.each_swipe_salons_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final SalonsViewHolder hvHolder = (SalonsViewHolder) holder;
        Salon salon = arrSalons.get(position);
        hvHolder.textViewName.setText(salon.getSalonName());
        hvHolder.textViewAddress.setText(salon.getAddress());
        hvHolder.textViewLocation.setText(salon.getLocation());


        // The salon is read from the list again at click time, so the listener gets whatever entry
        // sits at that index when the button is pressed.
        hvHolder.buttonUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Salon salon = arrSalons.get(position);
                salonActionListener.onSalonUpdate(salon);

                // Closing with smooth animation hides the revealed buttons again once the action
                // has been reported.
                hvHolder.swipeLayout.close(true);
            }
        });

        hvHolder.buttonDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Salon salon = arrSalons.get(position);
                salonActionListener.onSalonDelete(salon);

                hvHolder.swipeLayout.close(true);
            }
        });


        // Tapping the visible content selects the salon, and the swipe is closed in case the row
        // was partly open.
        hvHolder.contentMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Salon salon = arrSalons.get(position);
                salonActionListener.onSalonSelect(salon);
                hvHolder.swipeLayout.close(true);
            }
        });


    }

    @Override
    public int getItemCount() {
        return arrSalons.size();
    }

    public class SalonsViewHolder extends RecyclerView.ViewHolder {

        private TextView textViewName;
        private TextView textViewAddress;
        private TextView textViewLocation;

        private Button buttonUpdate;
        private Button buttonDelete;

        private SwipeLayout swipeLayout;
        private View contentMain;


        public SalonsViewHolder(View itemView) {
            super(itemView);
            textViewName = (TextView) itemView.findViewById(R.id.textViewName);
            textViewAddress = (TextView) itemView.findViewById(R.id.textViewAddress);
            textViewLocation = (TextView) itemView.findViewById(R.id.textViewLocation);
            buttonUpdate = (Button) itemView.findViewById(R.id.buttonUpdate);
            buttonDelete = (Button) itemView.findViewById(R.id.buttonDelete);
            swipeLayout = (SwipeLayout) itemView.findViewById(R.id.swipeLayout);
            contentMain = (View) itemView.findViewById(R.id.contentMain);

        }
    }
}
