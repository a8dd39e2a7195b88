/*
 * Shows a reschedule screen that embeds a web calendar for picking a date and time slot, lets the
 * user choose an artist, and sends a reschedule request for the current appointment. On start it
 * clears local slots and the stored slot date and artist ID, loads the artist spinner
 * asynchronously, and posts role, access token and artist ID to the calendar page. The spinner
 * writes the chosen artist ID into PreferenceManager, and each later page navigation reposts the
 * calendar with that ID. The proceed button builds the request from values in PreferenceManager
 * and calls BookOrderAPI, which finishes the screen on success.
 */
package com.raldetor.ultrabusiness.fragment;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.raldetor.ultrabusiness.R;
import com.raldetor.ultrabusiness.activity.MyAppointTabActivity;
import com.raldetor.ultrabusiness.aj.DBAdapter;
import com.raldetor.ultrabusiness.database.DealsDBM;
import com.raldetor.ultrabusiness.database.PackagesDBM;
import com.raldetor.ultrabusiness.database.ServicesDBM;
import com.raldetor.ultrabusiness.dataproviders.UserProfileDataProvider;
import com.raldetor.ultrabusiness.listener.ResponseStatusListener;
import com.raldetor.ultrabusiness.manager.PreferenceManager;
import com.raldetor.ultrabusiness.model.ArtistList;
import com.raldetor.ultrabusiness.model.cart.Cart;
import com.raldetor.ultrabusiness.model.getGridView;
import com.raldetor.ultrabusiness.model.request.AppointmentRescheduleRequest;
import com.raldetor.ultrabusiness.model.response.BookOrderResponse;
import com.raldetor.ultrabusiness.network.apis.BookOrderAPI;
import com.raldetor.ultrabusiness.util.WebAppInterfaceReschedule;

import java.util.ArrayList;
import java.util.List;

import cz.msebera.android.httpclient.util.EncodingUtils;
import org.json.JSONArray;

public class ReScheduleAppointmentFragment extends BaseFragment {



    EditText editTextSpecialInstructions;
    private Spinner spinnerArtist;
    private Spinner spinnerPaymentOption;
    List<Object> arrCartItems;
    private RelativeLayout rl_slots;
    CheckBox cb_self;
    JSONArray servicesAll;
    private LinearLayout ll_cb;
    ArrayList<String> servicesArray;
    protected String[] services;
    protected String[] ServicesNew;
    String checkedTextNew = "";
    protected ArrayList<String> selectedColours = new ArrayList<>();

    List<getGridView> spacecrafts;
    ArrayList<String> list_Services_Check = new ArrayList<>();

    String allS = "";
    String allD = "";
    String allP = "";

    DealsDBM dbDeal;
    PackagesDBM dbPkg;
    ServicesDBM dbServices;
    List<String> lables03;
    List<String> lables04;
    String FInalString = "";
    String url = "";

    String postData2 = "";
    String Roll = "";
    String Token = "";
    WebView webView;

    public static ReScheduleAppointmentFragment newInstance() {
        return new ReScheduleAppointmentFragment();
    }

    ArrayList<String> checkedText;
    DBAdapter db;

    public ReScheduleAppointmentFragment() {
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without a parent, so layout params from the container are not
        // applied to the root view.
        return inflater.inflate(R.layout.fragment_reschedule_appointment, null);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter must exist before initUiElements and clearSlots, which both run on the same
        // view setup pass; the stored slots are wiped so a previous booking's selections cannot
        // leak into this one.
        db = new DBAdapter(mContext);
        initUiElements(view);
        db.clearSlots();

        arrCartItems = Cart.getInstance().getCartItems();

        // Slot date and artist ID are removed before postData2 is built, so the first calendar
        // post carries whatever getArtistID returns after removal rather than a previously chosen
        // artist.
        PreferenceManager.removeSlotDate(mContext);
        PreferenceManager.removeArtistID(mContext);

        // The artist list arrives asynchronously, so the first post below can run before the
        // spinner has an artist to select.
        fetchArtist();

        webView = (WebView) view.findViewById(R.id.webView);
        WebSettings settings = webView.getSettings();
        // This default client is replaced by AppWebViewClients a few lines below; only the later
        // setWebViewClient call stays in effect.
        webView.setWebViewClient(new WebViewClient());
        settings.setJavaScriptEnabled(true);
        webView.setWebChromeClient(new WebChromeClient());
        WebAppInterfaceReschedule webAppInterface = new WebAppInterfaceReschedule(getContext());
        // Page scripts reach WebAppInterfaceReschedule under the JavaScript name "Android".
        webView.addJavascriptInterface(webAppInterface, "Android");

        url = "https://apps.calendar-host.example/salon_wser/user_cal/cal_layout.php";
        Roll = "su";
        // Form body with a single INPUT_DATA field holding a single-quoted, JSON-like object with
        // ROLL, P_TOKEN and P_EMPID.
        postData2 = "INPUT_DATA={'ROLL':'" + Roll + "','P_TOKEN':'" + PreferenceManager.getAccessToken(mContext) + "','P_EMPID':'" + PreferenceManager.getArtistID(mContext) + "'}";

        // Constructing this client shows the progress dialog, which its onPageFinished dismisses
        // once the posted page has loaded.
        webView.setWebViewClient(new AppWebViewClients(url, postData2));
        webView.postUrl(url, EncodingUtils.getBytes(postData2, "base64"));


        Log.e("DATE_HERE", "" + PreferenceManager.getSlotDate(mContext));
        Log.e("DATE_HERE_DB_COUNT", "" + db.countUser());
    }

    /**
     * The constructor ignores its url and postData arguments; the overrides read the fragment's
     * url, postData2 and PreferenceManager directly.
     */
    public class AppWebViewClients extends WebViewClient {

        public AppWebViewClients(String url, String postData) {
            showProgress();
        }


        // Reposts the calendar page with the current token and selected artist
        @SuppressWarnings("deprecation")
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Every link is loaded in this WebView and then the outer page is reposted; returning
            // true tells the WebView the navigation has been handled here.
            view.loadUrl(url);
            Roll = "su";
            // Rebuilt on each navigation so P_EMPID picks up any artist chosen in the spinner
            // since the first post.
            postData2 = "INPUT_DATA={'ROLL':'" + Roll + "','P_TOKEN':'" + PreferenceManager.getAccessToken(mContext) + "','P_EMPID':'" + PreferenceManager.getArtistID(mContext) + "'}";

            webView.reload();
            webView.postUrl(ReScheduleAppointmentFragment.this.url, EncodingUtils.getBytes(postData2, "base64"));
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            hideProgress();
        }
    }


    @Override
    public void hideProgress() {
        // Null check covers a dismiss before any dialog has been shown.
        if (pDialog != null) {
            pDialog.dismiss();
        }
    }

    @Override
    public void showProgress() {
        showProgress(false);
    }

    /**
     * Each call creates a new dialog and overwrites pDialog, so hideProgress dismisses only the
     * most recently shown one.
     */
    public void showProgress(boolean cancelable) {
        pDialog = new ProgressDialog(mContext);
        pDialog.setMessage("Loading...please wait");
        pDialog.setCancelable(cancelable);
        pDialog.show();
    }

    private ProgressDialog pDialog;
    private void fetchArtist() {
        UserProfileDataProvider.getInstance().getArtistList(new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object data) {
                List<ArtistList> artistList = (List<ArtistList>) data;
                Log.e("ARTIST_response", " = " + data);

                // Removes every artist whose X_ISMANG is "1"; stepping x back after a removal
                // keeps the index on the element that slid into that slot, e.g. [A("1"), B("1"),
                // C("0")] leaves [C].
                for (int x = 0; x < artistList.size(); x++) {
                    if (artistList.get(x).getX_ISMANG().equals("1")) {
                        artistList.remove(x);
                        x--;
                    }
                }

                // Spinner rows show each ArtistList's toString(); setting the adapter lets the
                // spinner select an item, which fires onItemSelected and stores that artist's ID.
                spinnerArtist.setAdapter(new ArrayAdapter<ArtistList>(mContext, R.layout.spinner_artist_dropdown_item, artistList));

            }

            @Override
            public void onRequestFailure(int errorCode, Object data) {

            }
        });
    }

    private void initUiElements(View view) {
        // initViewSelectArtist assigns spinnerArtist, so it has to run before the listener is
        // attached below.
        initViewSelectArtist(view);
        initViewSelectDateTime(view);


        View buttonAddMore = view.findViewById(R.id.buttonBack);
        buttonAddMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears slot date and artist ID to empty strings before leaving.
                PreferenceManager.setSlotDate(mContext, "");
                PreferenceManager.setArtistID(mContext,"");
                getActivity().finish();
            }
        });

        View buttonProceed = view.findViewById(R.id.buttonGoToCart);
        buttonProceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onSignUpClick();
            }
        });


        spinnerArtist.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long id) {
                ArtistList artistList = (ArtistList) arg0.getAdapter().getItem(position);
                PreferenceManager.setArtistID(mContext, artistList.getId());
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
                // Writes back the stored value, so the stored artist ID stays as it is.
                PreferenceManager.setArtistID(mContext, PreferenceManager.getArtistID(mContext));
            }
        });
        lables03 = new ArrayList<>();
        lables04 = new ArrayList<>();
    }

    private void onSignUpClick() {

        // Booking is blocked until the clicked flag is something other than "false" or empty.
        if ((PreferenceManager.getClicked(mContext).equals("false")) || PreferenceManager.getClicked(mContext).equals("") || (PreferenceManager.getClicked(mContext).equals(null))) {
            Toast.makeText(mContext, "Please select Time Slots for Date", Toast.LENGTH_SHORT).show();
        } else {

            // All request fields come from PreferenceManager; apart from the artist ID, this
            // fragment never writes them, so they must already be stored by the time proceed is
            // pressed.
            AppointmentRescheduleRequest signUpRequest = new AppointmentRescheduleRequest("su",PreferenceManager.getAccessToken(mContext),PreferenceManager.getSalonId(mContext),
                    PreferenceManager.getArtistID(mContext),PreferenceManager.getSlotDate(mContext),PreferenceManager.getTimeSlotId(mContext),PreferenceManager.getServiceID(mContext));

            bookOrder(signUpRequest);
        }
    }
    private void bookOrder(AppointmentRescheduleRequest signUpRequest) {
        showProgress();
        BookOrderAPI.rescheduleOrder(mContext, signUpRequest, new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object data) {
                hideProgress();
                BookOrderResponse response = (BookOrderResponse) data;

                // A null response counts as a failed reschedule; RStimeSlot is reset to "0" on
                // this branch, the null branch and the failure callback alike.
                if (response != null) {
                    Cart.getInstance().clearCart();
                    PreferenceManager.setSlotTime(mContext,0);
                    PreferenceManager.setRStimeSlot(mContext,"0");
                    showToastShort(getString(R.string.success_re_order));

                    // Opens the appointments tab screen and finishes this one with a fade-out
                    // transition.
                    startActivity(new Intent(getActivity(), MyAppointTabActivity.class));
                    getActivity().finish();
                    getActivity().overridePendingTransition(0, R.anim.splash_fade_out);



                } else {
                    showToastShort(getString(R.string.failed_order));
                    PreferenceManager.setRStimeSlot(mContext,"0");

                }
            }

            @Override
            public void onRequestFailure(int errorCode, Object data) {
                PreferenceManager.setRStimeSlot(mContext,"0");

                hideProgress();
                Log.e("SIGN_UP_Respo", " = " + errorCode + " , " + data);
                showToastShort("Error while reschedulling appointment...please try again");

            }
        });
    }
    /**
     * Tapping the title toggles the spinner between visible and gone and swaps the end chevron to
     * match.
     */
    private void initViewSelectArtist(View view) {
        spinnerArtist = (Spinner) view.findViewById(R.id.spinnerArtist);
        final TextView titleSelectArtist = (TextView) view.findViewById(R.id.titleSelectArtist);
        titleSelectArtist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (spinnerArtist.getVisibility() == View.VISIBLE) {
                    spinnerArtist.setVisibility(View.GONE);
                    titleSelectArtist.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.drawable.ic_expand_more_24dp), null);
                } else {
                    spinnerArtist.setVisibility(View.VISIBLE);
                    titleSelectArtist.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.drawable.ic_expand_less_24dp), null);
                }
            }
        });
    }

    /**
     * Same expand or collapse toggle as the artist section, applied to the date and time
     * container.
     */
    private void initViewSelectDateTime(View view) {
        final LinearLayout contentSelectDateTime = (LinearLayout) view.findViewById(R.id.contentSelectDateTime);
        final TextView titleSelectDateTime = (TextView) view.findViewById(R.id.titleSelectDateTime);
        titleSelectDateTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (contentSelectDateTime.getVisibility() == View.VISIBLE) {
                    contentSelectDateTime.setVisibility(View.GONE);
                    titleSelectDateTime.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.drawable.ic_expand_more_24dp), null);
                } else {
                    contentSelectDateTime.setVisibility(View.VISIBLE);
                    titleSelectDateTime.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.drawable.ic_expand_less_24dp), null);
                }
            }
        });
    }


}
