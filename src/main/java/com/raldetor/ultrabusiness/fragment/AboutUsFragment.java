/*
 * Shows the salon's profile. onViewCreated binds the views and calls getSalonData, which fetches
 * the salon record through UserProfileAPI while a progress indicator is shown. On success,
 * setDataDirectly fills in the logo, name, phone, address, tagline and opening hours, and lets a
 * tap on the phone line open the dialer. On failure, the payload is shown as a toast.
 */
package com.raldetor.ultrabusiness.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.raldetor.ultrabusiness.R;
import com.raldetor.ultrabusiness.listener.ResponseStatusListener;
import com.raldetor.ultrabusiness.model.response.MySalonResponse;
import com.raldetor.ultrabusiness.network.apis.UserProfileAPI;
import com.raldetor.ultrabusiness.util.ImageUtils;
import com.raldetor.ultrabusiness.util.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

public class AboutUsFragment extends BaseFragment {
    CircleImageView civSalonLogo;
    TextView textViewSalonName, textViewCall, textViewSalonAddress, tv_timimg, tv_tagline;
    /**
     * Holds the salon's phone number once the data has loaded; empty before that.
     */
    String mobbb="";
    /**
     * File name of the salon logo, cut from the image URL that the server returns.
     */
    String default_img = "";
    public static AboutUsFragment newInstance() {
        return new AboutUsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_about_us, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initUiElements(view);
        // The data is fetched each time the view is created, so coming back to this fragment
        // reloads it.
        getSalonData();
    }

    private void initUiElements(View view) {
        civSalonLogo = view.findViewById(R.id.civSalonLogo);
        textViewSalonName = view.findViewById(R.id.textViewSalonName);
        textViewCall = view.findViewById(R.id.textViewCall);
        textViewSalonAddress = view.findViewById(R.id.textViewSalonAddress);
        tv_timimg = view.findViewById(R.id.tv_timimg);
        tv_tagline = view.findViewById(R.id.tv_tagline);
    }

    private void getSalonData() {
        showProgress();
        UserProfileAPI.getSalonData(mContext, new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object response) {
                // Each callback path calls hideProgress to balance the showProgress above.
                hideProgress();
                Log.e("LOGIN_Respo", " = " + response.toString());
                // The listener hands back an Object; this cast assumes the API delivers a
                // MySalonResponse for this request.
                MySalonResponse userResponse = (MySalonResponse) response;
                Log.e("LOGIN_Response", " = " + userResponse);

                if(userResponse != null){
                    setDataDirectly(mContext,userResponse);
                }else{
                    showToastShort(getString(R.string.wrong));
                }

            }

            @Override
            public void onRequestFailure(int statusCode, Object response) {
                hideProgress();
                // The failure payload is shown directly, so it must be a String or this cast
                // throws ClassCastException.
                showToastShort((String) response);
            }
        });
    }

    private void setDataDirectly(Context mContext, MySalonResponse userResponse) {
        Log.e("IMG_URL"," = "+userResponse.getX_SALON_IMG());
        default_img = userResponse.getX_SALON_IMG();
        // Keeps only the part after the last slash, so "upload/x/logo.png" gives "logo.png". With
        // no slash, lastIndexOf returns -1 and the whole string stays.
        default_img = default_img.substring(default_img.lastIndexOf("/") + 1);
        Log.e("PROFILE_IMG_TEXT"," = "+default_img);

        // The file name is joined to a fixed upload folder, so only the last segment of the
        // returned path is used.
        ImageUtils.profileImgLoad(mContext, "http://salon-portal.example/upload/usrprofiles/" + default_img, civSalonLogo);
        textViewSalonName.setText("" + userResponse.getX_SALOAN_NAME());
        textViewCall.setText("Call on " + userResponse.getX_SMOBILE());
        // Fields are joined with single spaces, e.g. "Shop 4 Main Road Springfield State".
        String setAddress = userResponse.getX_ADD_LOC()+" "+userResponse.getX_ADDRESS()+" "+userResponse.getX_CITY()+" "+userResponse.getX_STATE();
        textViewSalonAddress.setText(setAddress);
        // An empty tagline falls back to a default call-to-book text resource.
        if (userResponse.getX_TAG_LINE().equals("")){
            tv_tagline.setText(R.string.call_to_book_subtext);
        }else {
            tv_tagline.setText(""+userResponse.getX_TAG_LINE());

        }

        // Produces two lines, e.g. "10:00 to 20:00" and then "Sunday closed".
        tv_timimg.setText(userResponse.getX_INTIME()+" to "+userResponse.getX_OUTTIME()+"\n"+userResponse.getX_WOFF()+" closed");

        mobbb = userResponse.getX_SMOBILE();
        // A non-empty number gets the tap-to-dial listener here.
        if (!userResponse.getX_SMOBILE().equals("")){

            SpannableString content = new SpannableString(userResponse.getX_SMOBILE());
            content.setSpan(new UnderlineSpan(), 5, content.length(), 0);
            textViewCall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Dialing is attempted only when the device reports telephony support;
                    // otherwise the tap does nothing.
                    if (Utils.isTelephonyEnabled(mContext)) {
                        startDialActivity(userResponse.getX_SMOBILE());
                    }
                }
            });
        }else if (!userResponse.getX_SMOBILE().equals(null)){
            SpannableString content = new SpannableString(userResponse.getX_SMOBILE());
            content.setSpan(new UnderlineSpan(), Math.min(5, content.length()), content.length(), 0);
            textViewCall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (Utils.isTelephonyEnabled(mContext)) {
                        startDialActivity(userResponse.getX_SMOBILE());
                    }
                }
            });
        }

    }

    private void startDialActivity(String xsmobile) {
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call, so
        // no call permission is needed.
        Intent dialIntent = new Intent(Intent.ACTION_DIAL);
        dialIntent.setData(Uri.parse("tel:" + xsmobile));
        startActivity(dialIntent);
    }
}
