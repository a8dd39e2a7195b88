/*
 * Shows banner images in rows whose ImageView gets fixed 700 by 250 pixel layout params with a
 * left margin taken from the space_5 dimension, then loads the banner URL through
 * ImageUtils.loadImageWithGlide. The RecyclerView passed in is used only to read its current
 * height. From that height a 16:7 width is worked out and logged; for example, a height of 210
 * gives 16 × 210 / 7 = 480.
 */
package com.raldetor.ultrabusiness.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.raldetor.ultrabusiness.R;
import com.raldetor.ultrabusiness.model.Banner;
import com.raldetor.ultrabusiness.util.ImageUtils;

import java.util.List;

public class SpecialOffersAdapter extends RecyclerView.Adapter {

    private List<Banner> arrBanners;
    private Context mContext;
    private RecyclerView rcvSpecialOffers;
    public SpecialOffersAdapter(List<Banner> arrBanners, Context mContext, RecyclerView rcvSpecialOffers) {
        super();
        this.arrBanners = arrBanners;
        this.mContext = mContext;
        this.rcvSpecialOffers = rcvSpecialOffers;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SpecialOffersViewHolder SpecialOffersViewHolder = new SpecialOffersViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.each_special_offers_rcv_item, parent, false));
        return SpecialOffersViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        Banner banner = arrBanners.get(position);
        SpecialOffersViewHolder svHolder = (SpecialOffersViewHolder) holder;
        try {
            // getDimension returns pixels as a float; the cast truncates it to an int for
            // setMargins.
            int spaceSixDp = (int) mContext.getResources().getDimension(R.dimen.space_5);

            int iLlHeight = rcvSpecialOffers.getHeight() - 0;

            // Integer arithmetic: the multiplication happens before the division, so a height of
            // 100 gives 1600 / 7 = 228.
            int iLlWidthKeepingRatio = (16 * iLlHeight / 7);
            Log.e("LL_HEIGHT", "" + iLlHeight);
            Log.e("LL_WIDTH", "" + iLlWidthKeepingRatio);

            // LinearLayout.LayoutParams takes pixel values, so the size does not scale with screen
            // density.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(700, 250);

            layoutParams.setMargins(spaceSixDp, 0, 0, 0);

            svHolder.imageViewOffer.setLayoutParams(layoutParams);
        } catch (ArithmeticException e) {
            e.printStackTrace();
        }
        // Loading runs outside the try, so the image is requested even if sizing threw.
        ImageUtils.loadImageWithGlide(mContext, banner.getImageUrl(), svHolder.imageViewOffer);

    }

    @Override
    public int getItemCount() {
        // No null check, so arrBanners must be non-null.
        return arrBanners.size();
    }

    public class SpecialOffersViewHolder extends RecyclerView.ViewHolder {

        private ImageView imageViewOffer;

        public SpecialOffersViewHolder(View itemView) {
            super(itemView);
            imageViewOffer = (ImageView) itemView.findViewById(R.id.imageViewOffer);


        }

    }


}
