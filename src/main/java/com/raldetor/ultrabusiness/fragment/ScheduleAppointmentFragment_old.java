/*
 * Builds the appointment booking screen: it turns the cart into a quoted-field entry string, loads
 * artists, customers, dependants and payment options into spinners and checkboxes, and shows a
 * calendar page in a WebView by posting a form body that carries the access token and the chosen
 * artist ID. Choices made in the spinners are written to PreferenceManager, and the booking
 * request later reads them back from there rather than from the widgets. Time slots arrive as a
 * "ParentReceiver" broadcast, which is registered in onResume and unregistered in onPause; the
 * receiver fills the slot radio group and sets slotCount. Pressing the cart button checks a stored
 * "clicked" flag and slotCount, then sends an AppointmentRequest; a non-null reply clears the cart
 * and restarts MainActivity. onViewCreated must run initUiElements before the asynchronous loads,
 * because their callbacks set adapters on the spinners that initUiElements looks up.
 */
package com.raldetor.ultrabusiness.fragment;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.Uri;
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
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.raldetor.ultrabusiness.R;
import com.raldetor.ultrabusiness.activity.MainActivity;
import com.raldetor.ultrabusiness.aj.DBAdapter;
import com.raldetor.ultrabusiness.dataproviders.CustomerListDataProvider;
import com.raldetor.ultrabusiness.dataproviders.DependantsDataProvider;
import com.raldetor.ultrabusiness.dataproviders.UserProfileDataProvider;
import com.raldetor.ultrabusiness.listener.ResponseStatusListener;
import com.raldetor.ultrabusiness.manager.PreferenceManager;
import com.raldetor.ultrabusiness.model.ArtistList;
import com.raldetor.ultrabusiness.model.CustomerListModel;
import com.raldetor.ultrabusiness.model.PaymentOptionList;
import com.raldetor.ultrabusiness.model.TimeSlotParcebleParent;
import com.raldetor.ultrabusiness.model.UserDependant;
import com.raldetor.ultrabusiness.model.cart.Cart;
import com.raldetor.ultrabusiness.model.cart.CartDeal;
import com.raldetor.ultrabusiness.model.cart.CartPackage;
import com.raldetor.ultrabusiness.model.cart.CartService;
import com.raldetor.ultrabusiness.model.request.AppointmentRequest;
import com.raldetor.ultrabusiness.model.response.BookOrderResponse;
import com.raldetor.ultrabusiness.network.apis.BookOrderAPI;
import com.raldetor.ultrabusiness.util.ModelInwardFromSpinner;
import com.raldetor.ultrabusiness.util.WebAppInterface;

import java.util.ArrayList;
import java.util.List;

import cz.msebera.android.httpclient.util.EncodingUtils;

/**
 * Fragment whose state is spread over its own fields and PreferenceManager keys (artist, customer,
 * slot date, time slot ID, payment option), so the preference values can outlive the screen unless
 * the back button clears them.
 */
public class ScheduleAppointmentFragment_old extends BaseFragment {

    private Spinner spinnerArtist;
    private Spinner spinnerPaymentOption;
    private RadioGroup radioGroupMain;
    private RelativeLayout rl_slots;
    private Spinner spinnerCust;
    private static String PaymntOption = "";
    private ListReceiver mListReceiver;
    Boolean runThread = true;
    private ArrayList<TimeSlotParcebleParent> mParent;
    EditText editTextSpecialInstructions;
    WebView webView;
    DBAdapter db;
    Dialog dialog;
    List<Object> arrCartItems;
    CheckBox cb_self;
    ModelInwardFromSpinner modelCustomerSpinner;
    AlertDialog _dialog = null;
    private ProgressDialog pDialog;
    protected String[] services;
    ArrayList<String> servicesArray;
    List<String> lables03;
    List<String> lables04;
    String checkedTextNew = "";
    FrameLayout view_time_slots;
    private List<UserDependant> userDependants = new ArrayList<>();
    protected String[] ServicesNew;
    protected ArrayList<String> selectedColours = new ArrayList<>();
    ArrayList<String> checkedText;
    ArrayList<String> list_Services_Check = new ArrayList<>();
    ArrayList<ModelInwardFromSpinner> list_Services;

    /**
     * Number of slots in the most recent slot broadcast; booking is refused while it is zero, and
     * its value is sent in the request as text.
     */
    int slotCount = 0;

    private LinearLayout ll_cb;


    /**
     * Comma-joined service entries, each one a braced group of single-quoted keys and values; an
     * empty string means the cart has no services.
     */
    String allS = "";
    /**
     * Deal entries built the same way as allS, with flag 'd'.
     */
    String allD = "";
    /**
     * Package entries built the same way as allS, with flag 'p'.
     */
    String allP = "";
    /**
     * ArrayList.toString of the non-empty kind strings, which wraps them in brackets and joins
     * them with ", "; for example, one service and one deal give "[{...'s'...}, {...'d'...}]".
     */
    String FInalString = "";
    /**
     * Form body for the calendar page in the form INPUT_DATA={...}; it is rebuilt whenever the
     * artist changes or a link inside the page is followed.
     */
    String postData2 = "";
    String url = "";
    String Token = "";
    String Roll = "";
    String EmpId = "";
    /**
     * Total sent with the booking: the stored discount price when a promo code was applied,
     * otherwise the cart subtotal converted to text.
     */
    String isCodeApply = "";
    /**
     * Raw "discount_value" preference; it is null when the key was never stored, and it is passed
     * into the request unchanged.
     */
    String disc_final = "";
    /**
     * Copy of the "isApplyPromoCode" preference, read once in onViewCreated.
     */
    private Boolean isApply = false;


    /**
     * A public no-argument constructor lets the framework recreate the fragment; newInstance
     * passes no arguments either.
     */
    public ScheduleAppointmentFragment_old() {
        // Required empty public constructor
    }

    public static ScheduleAppointmentFragment_old newInstance() {
        ScheduleAppointmentFragment_old fragment = new ScheduleAppointmentFragment_old();
        return fragment;
    }

    /**
     * With a null root the inflated view is not attached here, and the fragment machinery adds it
     * to the container afterwards.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_schedule_appointment, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ScheduleAppointmentFragment_old fragment = new ScheduleAppointmentFragment_old();

        db = new DBAdapter(mContext);

        SharedPreferences mypref = getContext().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        SharedPreferences.Editor magicbrainedit = mypref.edit();
        // Defaults to false when the key is absent, so when no promo code is stored the subtotal
        // branch is taken.
        isApply = mypref.getBoolean("isApplyPromoCode", Boolean.FALSE);
        Log.e("FINALLL_STATUS", " = " + isApply);
        if (isApply) {
            isCodeApply = PreferenceManager.getDiscountPrice(mContext);
        } else {
            isCodeApply = String.valueOf(Cart.getInstance().getCartSubtotal());

        }
        // Read separately from isApply, so its value is sent even when the promo flag is false.
        disc_final = mypref.getString("discount_value", null);
        Log.e("FINALLL_AMT", " = " + isCodeApply);
        // Must come before fetchArtist, fetchCust and fetchPaymentOptionList, because their
        // callbacks call setAdapter on spinners assigned inside initUiElements.
        initUiElements(view);
        db.clearSlots();
        // The cart holds mixed item types; the loop sorts them by instanceof, and an item of any
        // other type adds nothing.
        arrCartItems = Cart.getInstance().getCartItems();
        // Build one comma-separated entry list per item kind (services, packages, deals)
        for (int i = 0; i < arrCartItems.size(); i++) {

            if (arrCartItems.get(i) instanceof CartService) {
                // The first entry of a kind has no leading comma and later entries get one; for
                // example, services with IDs 3 and 7 give
                // "{'P_SPDID':'3',...},{'P_SPDID':'7',...}".
                if (allS.equals("")) {
                    CartService cartService = (CartService) arrCartItems.get(i);
                    // Quantity and price are copied as text; the service name is inserted between
                    // quotes as given.
                    allS = "{" +
                            "'P_SPDID':'" + cartService.getService().getId() + "'," +
                            "'P_SPDFLG':'s'," +
                            "'P_OCNT':'" + cartService.getQuantity() + "'," +
                            "'P_SPDNAME':'" + cartService.getService().getName() + "'," +
                            "'P_SPDPRICE':'" + cartService.getService().getPrice() + "'" +
                            "}";
                } else {
                    CartService cartService = (CartService) arrCartItems.get(i);
                    allS = allS + "," + "{" +
                            "'P_SPDID':'" + cartService.getService().getId() + "'," +
                            "'P_SPDFLG':'s'," +
                            "'P_OCNT':'" + cartService.getQuantity() + "'," +
                            "'P_SPDNAME':'" + cartService.getService().getName() + "'," +
                            "'P_SPDPRICE':'" + cartService.getService().getPrice() + "'" +
                            "}";
                }

            } else if (arrCartItems.get(i) instanceof CartPackage) {

                if (allP.equals("")) {
                    CartPackage cartPackage = (CartPackage) arrCartItems.get(i);
                    // Packages take their price from getPkg_price and use flag 'p'; otherwise the
                    // layout matches the service entries.
                    allP = "{" +
                            "'P_SPDID':'" + cartPackage.getaPackage().getId() + "'," +
                            "'P_SPDFLG':'p'," +
                            "'P_OCNT':'" + cartPackage.getQuantity() + "'," +
                            "'P_SPDNAME':'" + cartPackage.getaPackage().getName() + "'," +
                            "'P_SPDPRICE':'" + cartPackage.getaPackage().getPkg_price() + "'" +
                            "}";
                } else {
                    CartPackage cartPackage = (CartPackage) arrCartItems.get(i);
                    allP = allP + "," + "{" +
                            "'P_SPDID':'" + cartPackage.getaPackage().getId() + "'," +
                            "'P_SPDFLG':'p'," +
                            "'P_OCNT':'" + cartPackage.getQuantity() + "'," +
                            "'P_SPDNAME':'" + cartPackage.getaPackage().getName() + "'," +
                            "'P_SPDPRICE':'" + cartPackage.getaPackage().getPkg_price() + "'" +
                            "}";
                }

            } else if (arrCartItems.get(i) instanceof CartDeal) {

                if (allD.equals("")) {
                    CartDeal cartDeal = (CartDeal) arrCartItems.get(i);
                    // Deals take their price from getToPrice and use flag 'd'.
                    allD = "{" +
                            "'P_SPDID':'" + cartDeal.getDeal().getId() + "'," +
                            "'P_SPDFLG':'d'," +
                            "'P_OCNT':'" + cartDeal.getQuantity() + "'," +
                            "'P_SPDNAME':'" + cartDeal.getDeal().getName() + "'," +
                            "'P_SPDPRICE':'" + cartDeal.getDeal().getToPrice() + "'" +
                            "}";
                } else {
                    CartDeal cartDeal = (CartDeal) arrCartItems.get(i);
                    allD = allD + "," + "{" +
                            "'P_SPDID':'" + cartDeal.getDeal().getId() + "'," +
                            "'P_SPDFLG':'d'," +
                            "'P_OCNT':'" + cartDeal.getQuantity() + "'," +
                            "'P_SPDNAME':'" + cartDeal.getDeal().getName() + "'," +
                            "'P_SPDPRICE':'" + cartDeal.getDeal().getToPrice() + "'" +
                            "}";
                }

            }

        }

        // Kinds are added in a fixed order (services, packages, deals), and empty kinds are
        // skipped so the list holds no blank elements.
        servicesArray = new ArrayList<String>();

        if (!(allS.isEmpty()))
            servicesArray.add(allS);

        if (!(allP.isEmpty()))
            servicesArray.add(allP);

        if (!(allD.isEmpty()))
            servicesArray.add(allD);


        // This is the string sent as the item payload of the AppointmentRequest.
        FInalString = servicesArray.toString();
        Log.e("ALL_SERVICES_ARRAY", "" + servicesArray.toString());
        editTextSpecialInstructions = (EditText) view.findViewById(R.id.editTextSpecialInstructions);
        rl_slots = (RelativeLayout) view.findViewById(R.id.rl_slots);
        // The slot area starts hidden.
        rl_slots.setVisibility(View.GONE);
        // Drops the slot date and artist kept from an earlier visit; the artist spinner listener
        // stores a fresh artist ID when the list arrives.
        PreferenceManager.removeSlotDate(mContext);
        PreferenceManager.removeArtistID(mContext);
        // Four independent network loads start here, and their callbacks can finish in any order;
        // only fetchCust shows the progress dialog.
        fetchArtist();
        fetchCust();
        getDependantList();
        fetchPaymentOptionList();
        webView = view.findViewById(R.id.webView);
        WebSettings webSettings = webView.getSettings();
        webView.setWebViewClient(new WebViewClient());
        // Script on the calendar page can call WebAppInterface methods through the object named
        // "Android".
        webSettings.setJavaScriptEnabled(true);
        webView.setWebChromeClient(new WebChromeClient());
        webView.addJavascriptInterface(new WebAppInterface(getContext()), "Android");

        // Role 'su', access token and the currently stored artist ID, read just after the removal
        // above.
        postData2 = "INPUT_DATA={'ROLL':'su','P_TOKEN':'" + PreferenceManager.getAccessToken(getContext()) + "','P_EMPID':'" + PreferenceManager.getArtistID(getContext()) + "'}";
        Log.e("POST_DATA1", " = P_EMPID " + PreferenceManager.getArtistID(getContext()));
        url = "https://apps.salonhost.example/salon_wser/user_cal/cal_layout.php";
        // Replaces the plain client set earlier; the constructor of this client shows the progress
        // dialog, and onPageFinished hides it.
        webView.setWebViewClient(new AppWebViewClients(url, postData2));
        // Loads the calendar with an HTTP POST of the form body rather than a GET.
        webView.postUrl(url, EncodingUtils.getBytes(postData2, "base64"));
        Log.e("DATE_HERE", "" + PreferenceManager.getSlotDate(mContext));
        Log.e("DATE_HERE_DB_COUNT", "" + db.countUser());
        CheckBox cb_self = (CheckBox) view.findViewById(R.id.cb_self);
        ll_cb = (LinearLayout) view.findViewById(R.id.ll_cb);
    }

    /**
     * On success it fills the payment spinner; a failure is ignored and leaves the spinner empty.
     */
    private void fetchPaymentOptionList() {
        UserProfileDataProvider.getInstance().getPaymentOprionList(new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object response) {
                List<PaymentOptionList> list = (List<PaymentOptionList>) response;
                Log.e("ARTIST_response", " = " + response);
                // ArrayAdapter shows the toString of each item in the dropdown.
                spinnerPaymentOption.setAdapter(new ArrayAdapter<PaymentOptionList>(mContext,
                        R.layout.spinner_artist_dropdown_item, list));
            }

            @Override
            public void onRequestFailure(int statusCode, Object error) {
            }
        });

    }

    /**
     * Dismisses the current dialog if there is one; the reference is kept, so a second call just
     * dismisses it again.
     */
    @Override
    public void hideProgress() {
        if (null != pDialog)
            pDialog.dismiss();
    }

    @Override
    public void showProgress() {
        showProgress(false);
    }

    /**
     * A dialog that is already showing is dismissed first, so only one is visible even when loads
     * overlap; every call creates a new dialog.
     */
    public void showProgress(boolean cancelable) {
        if (null != pDialog && pDialog.isShowing())
            pDialog.dismiss();
        pDialog = new ProgressDialog(mContext);
        pDialog.setMessage("Loading...please wait");
        pDialog.setCancelable(cancelable);
        pDialog.show();
    }

    /**
     * The dialog shown here is hidden on both success and failure.
     */
    private void fetchCust() {
        showProgress();
        CustomerListDataProvider.getInstance().getCustomer(new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object response) {
                hideProgress();
                List<CustomerListModel> list = (List<CustomerListModel>) response;
                spinnerCust.setAdapter(new ArrayAdapter<CustomerListModel>(mContext,
                        R.layout.spinner_artist_dropdown_item, list));
            }

            @Override
            public void onRequestFailure(int statusCode, Object error) {
                hideProgress();
            }
        });
    }

    /**
     * Loads the artists, drops every entry whose X_ISMANG equals "1", then binds the rest to the
     * artist spinner.
     */
    private void fetchArtist() {
        UserProfileDataProvider.getInstance().getArtistList(new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object response) {
                List<ArtistList> list = (List<ArtistList>) response;
                Log.e("ARTIST_response", " = " + response);
                for (int i = 0; i < list.size(); i++) {
                    // Comparison is on the exact text "1"; any other value keeps the artist.
                    if ((list.get(i).getX_ISMANG()).equals("1")) {
                        list.remove(i);
                        // Stepping the index back rechecks the element that moved into the removed
                        // slot; for example, [A(1), B(1), C(0)] removes A at index 0, then B at
                        // index 0, and leaves [C].
                        i--;
                    }
                }
                spinnerArtist.setAdapter(new ArrayAdapter<ArtistList>(mContext,
                        R.layout.spinner_artist_dropdown_item, list));
            }

            @Override
            public void onRequestFailure(int statusCode, Object error) {
            }
        });
    }

    /**
     * Stores the dependant count in preferences and then builds one checkbox per dependant.
     */
    private void getDependantList() {
        DependantsDataProvider.getInstance().getDependants(new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object response) {
                // Response Successfully
                List<UserDependant> responce = (List<UserDependant>) response;
                Log.e("Dependant_RESPO_2_SIZE", " = " + responce.size());
                PreferenceManager.setDepeCount(mContext, responce.size());
                Log.e("Dependant_RESPO_2", "" + response);
                setCheckBox(responce);
            }

            @Override
            public void onRequestFailure(int statusCode, Object error) {
                // Response failed due to some error
                Log.e("Dependant_RESPO_3", statusCode + " ," + error);
            }
        });
    }

    /**
     * Clears the earlier checkboxes and selections first, so loading again does not add
     * duplicates; each dependant ID must be numeric text, because it is parsed into the view ID.
     */
    private void setCheckBox(List<UserDependant> userDependants) {

        ll_cb.removeAllViews();
        checkedText.clear();
        Log.e("CNT_AFTER", " = " + userDependants.size() + " , " + ll_cb.getChildCount());

        if (userDependants.size() > 0) {
            for (int i = 0; i < userDependants.size(); i++) {
                CheckBox cb = new CheckBox(mContext);
                // The tag keeps the ID as an object, and the listener turns it back into a string
                // to add or remove it.
                cb.setTag(userDependants.get(i).getId());

                cb.setText(userDependants.get(i).getFirstName() + " " + userDependants.get(i).getLastName());
                cb.setId(Integer.parseInt(userDependants.get(i).getId()));
                ll_cb.addView(cb);

                // checkedText keeps the IDs of the ticked dependants; removal is by string
                // equality, so the remove matches the value that was added.
                cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean isChanged) {

                        if (isChanged) {
                            checkedText.add(String.valueOf(compoundButton.getTag()));

                        } else {
                            checkedText.remove(String.valueOf(compoundButton.getTag()));
                        }
                        // cb_self is read only here, when a dependant box changes, and the user's
                        // own ID is added at most once; toggling cb_self alone does not change the
                        // list.
                        if (cb_self.isChecked()) {
                            if (!checkedText.contains(PreferenceManager.getUserID(mContext)))
                                checkedText.add(PreferenceManager.getUserID(mContext));
                        }

                        // Strips the brackets from the list text; for example, [5, 10] becomes "5,
                        // 10".
                        checkedTextNew = checkedText.toString().replace("[", "").replace("]", "");
                        Log.e("FINAL_STRING_CB", "  =  " + checkedText);
                        Log.e("FINAL_STRING_CB_2", "  =  " + checkedTextNew);
                    }
                });

            }
        }

    }


    /**
     * Looks up the views, installs the collapse toggles and the selection listeners, and creates
     * the lists that later callbacks use.
     */
    private void initUiElements(View view) {

        view_time_slots = (FrameLayout) view.findViewById(R.id.view_time_slots);
        radioGroupMain = (RadioGroup) view.findViewById(R.id.radioGroupMain);
        final TextView titleSelectTime = (TextView) view.findViewById(R.id.titleSelectTime);
        // Tapping the title toggles the slot radio group; the end drawable shows an expand-more
        // arrow when collapsed and an expand-less arrow when expanded.
        titleSelectTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (radioGroupMain.getVisibility() == View.VISIBLE) {
                    radioGroupMain.setVisibility(View.GONE);
                    titleSelectTime.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            null,
                            null,
                            ContextCompat.getDrawable(mContext, R.drawable.ic_expand_more_24dp),
                            null
                    );
                } else {
                    radioGroupMain.setVisibility(View.VISIBLE);
                    titleSelectTime.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            null,
                            null,
                            ContextCompat.getDrawable(mContext, R.drawable.ic_expand_less_24dp),
                            null
                    );
                }
            }
        });
        // Created here so it exists before setCheckBox clears it.
        checkedText = new ArrayList<>();
        cb_self = (CheckBox) view.findViewById(R.id.cb_self);
        // Starts checked, so the user's own ID is added the first time any dependant box changes.
        cb_self.setChecked(true);

        // These calls assign spinnerCust, spinnerArtist and spinnerPaymentOption, so they must run
        // before the listeners below are attached.
        initViewSelectCust(view);
        initViewSelectArtist(view);
        initViewSelectDateTime(view);
        initViewSelectCustomer(view);
        initViewSpecialInstructions(view);
        initViewSelectPaymentMethod(view);

        view.findViewById(R.id.buttonBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the slot date, artist and customer preferences before leaving, so they do
                // not carry over into the next booking.
                PreferenceManager.removeSlotDate(mContext);
                PreferenceManager.removeArtistID(mContext);
                PreferenceManager.removeCustomeID(mContext);
                getActivity().onBackPressed();
            }
        });
        view.findViewById(R.id.buttonGoToCart).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Despite the method name, this starts the appointment booking.
                onSignUpClick();
            }
        });

        // A Spinner also reports its first item once an adapter is set, so this runs as soon as
        // the artist list arrives, as well as on each later choice.
        spinnerArtist.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                ArtistList artistList = (ArtistList) parent.getAdapter().getItem(position);
                PreferenceManager.setArtistID(mContext, artistList.getId());
                EmpId = artistList.getId();
                // Rebuilds the form body with the artist ID just stored, posts it to the calendar
                // page, and then forces a reload through a javascript: URL.
                postData2 = "INPUT_DATA={'ROLL':'su','P_TOKEN':'" + PreferenceManager.getAccessToken(mContext) + "','P_EMPID':'" + PreferenceManager.getArtistID(mContext) + "'}";
                webView.postUrl("https://business.salonhost.example/salon_wser/user_cal/cal_layout.php", EncodingUtils.getBytes(postData2, "base64"));
                webView.loadUrl("javascript:window.location.reload( true )");
                Log.e("POST_DATA2", " = P_EMPID " + PreferenceManager.getArtistID(mContext));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // Falls back to the first adapter item for EmpId; the stored artist ID is written
                // back unchanged.
                ArtistList artistList = (ArtistList) parent.getAdapter().getItem(0);
                EmpId = artistList.getId();
                PreferenceManager.setArtistID(mContext, PreferenceManager.getArtistID(mContext));
            }
        });

        // Stores the chosen customer's xCID; the booking request reads the customer from this
        // preference.
        spinnerCust.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                CustomerListModel customer = (CustomerListModel) parent.getAdapter().getItem(position);
                Log.e("CUSTMER_ID", " - " + customer.getxCID());
                PreferenceManager.removeCustomeID(mContext);
                PreferenceManager.setCustomeID(mContext, customer.getxCID());
                Log.e("CUSTMER_ID", " -- " + PreferenceManager.getCustomeID(mContext));

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                Log.e("CUSTMER_ID", " --- " + PreferenceManager.getCustomeID(mContext));
                PreferenceManager.setCustomeID(mContext, PreferenceManager.getCustomeID(mContext));

            }
        });

        // Stores the ID of the chosen payment option for the booking request.
        spinnerPaymentOption.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                PaymentOptionList paymentOptionList = (PaymentOptionList) parent.getAdapter().getItem(position);
                PreferenceManager.setPmtOption(mContext, paymentOptionList.getId());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                PreferenceManager.setPmtOption(mContext, PreferenceManager.getArtistID(mContext));
            }
        });

        lables03 = new ArrayList<>();
        lables04 = new ArrayList<>();


    }

    /**
     * Booking runs in two checks: the stored "clicked" value must be neither "false" nor empty,
     * and slotCount must be above zero; each failed check shows its own toast.
     */
    private void onSignUpClick() {

        if (!PreferenceManager.getClicked(mContext).equals("false") && !PreferenceManager.getClicked(mContext).equals("")
                && !PreferenceManager.getClicked(mContext).equals(null)) {
            if (slotCount == 0) {
                Toast.makeText(mContext, "Please select slot time for Appointment", Toast.LENGTH_SHORT).show();
            } else {
                Log.e("=====", "======" + PreferenceManager.getArtistID(mContext) + " = " + PreferenceManager.getCustomeID(mContext));


                // The customer ID fills two argument positions; the item count comes from the
                // cart, the total from isCodeApply, the slot count is sent as text, and
                // FInalString is the item payload.
                bookOrder(new AppointmentRequest("su",
                        PreferenceManager.getAccessToken(mContext), PreferenceManager.getSalonId(mContext),
                        PreferenceManager.getCustomeID(mContext),
                        PreferenceManager.getArtistID(mContext), PreferenceManager.getCustomeID(mContext),
                        PreferenceManager.getSlotDate(mContext),
                        PreferenceManager.getTimeSlotId(mContext), String.valueOf(Cart.getInstance().getCartItemsCount()),
                        disc_final, isCodeApply, editTextSpecialInstructions.getText().toString(),
                        PreferenceManager.getPmtOption(mContext), String.valueOf(slotCount),
                        "", FInalString, "", ""));
            }

        } else {
            Toast.makeText(mContext, "Please select Time Slots for Date", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Any non-null response counts as success: the cart is cleared, the stored slot time is reset
     * to 0, and the app goes back to MainActivity with a fade.
     */
    private void bookOrder(AppointmentRequest appointmentRequest) {
        showProgress();
        BookOrderAPI.requestOrder(mContext, appointmentRequest, new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object response) {
                hideProgress();
                BookOrderResponse bookOrderResponse = (BookOrderResponse) response;
                // A null parsed response is reported as a failed order rather than as an error.
                if (bookOrderResponse != null) {
                    Cart.getInstance().clearCart();
                    PreferenceManager.setSlotTime(mContext, 0);
                    showToastShort(getString(R.string.success_order));
                    startActivity(new Intent(getActivity(), MainActivity.class));
                    // Finishing the host activity stops the user returning to this screen with the
                    // old cart.
                    getActivity().finish();
                    getActivity().overridePendingTransition(0, R.anim.splash_fade_out);
                } else {
                    showToastShort(getString(R.string.failed_order));
                }
            }

            @Override
            public void onRequestFailure(int statusCode, Object error) {
                hideProgress();
                Log.e("SIGN_UP_Respo", " = " + statusCode + " , " + error);
                // A network or server failure keeps the cart and all stored choices, so the user
                // can try again.
                showToastShort(getString(R.string.error_sign_up));
            }
        });
    }

    /**
     * Assigns spinnerCust and makes its title show or hide the spinner, swapping the arrow
     * drawable.
     */
    private void initViewSelectCust(View view) {
        spinnerCust = (Spinner) view.findViewById(R.id.spinnerCust);
        final TextView titleSelectCust = (TextView) view.findViewById(R.id.titleSelectCust);
        titleSelectCust.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (spinnerCust.getVisibility() == View.VISIBLE) {
                    spinnerCust.setVisibility(View.GONE);
                    titleSelectCust.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            null,
                            null,
                            ContextCompat.getDrawable(mContext, R.drawable.ic_expand_more_24dp),
                            null
                    );
                } else {
                    spinnerCust.setVisibility(View.VISIBLE);
                    titleSelectCust.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            null,
                            null,
                            ContextCompat.getDrawable(mContext, R.drawable.ic_expand_less_24dp),
                            null
                    );
                }
            }
        });
    }

    /**
     * Assigns spinnerArtist and makes its title collapse or expand the spinner.
     */
    private void initViewSelectArtist(View view) {
        spinnerArtist = (Spinner) view.findViewById(R.id.spinnerArtist);
        final TextView titleSelectArtist = (TextView) view.findViewById(R.id.titleSelectArtist);
        titleSelectArtist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (spinnerArtist.getVisibility() == View.VISIBLE) {
                    spinnerArtist.setVisibility(View.GONE);
                    titleSelectArtist.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            null,
                            null,
                            ContextCompat.getDrawable(mContext, R.drawable.ic_expand_more_24dp),
                            null
                    );
                } else {
                    spinnerArtist.setVisibility(View.VISIBLE);
                    titleSelectArtist.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            null,
                            null,
                            ContextCompat.getDrawable(mContext, R.drawable.ic_expand_less_24dp),
                            null
                    );
                }
            }
        });
    }


    /**
     * The date and time section collapses and expands the same way as the other titles.
     */
    private void initViewSelectDateTime(View view) {
        final LinearLayout contentSelectDateTime  = (LinearLayout) view.findViewById(R.id.contentSelectDateTime);
        final TextView titleSelectDateTime = (TextView) view.findViewById(R.id.titleSelectDateTime);
        titleSelectDateTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (contentSelectDateTime.getVisibility() == View.VISIBLE) {
                    contentSelectDateTime.setVisibility(View.GONE);
                    titleSelectDateTime.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            null,
                            null,
                            ContextCompat.getDrawable(mContext, R.drawable.ic_expand_more_24dp),
                            null
                    );
                } else {
                    contentSelectDateTime.setVisibility(View.VISIBLE);
                    titleSelectDateTime.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            null,
                            null,
                            ContextCompat.getDrawable(mContext, R.drawable.ic_expand_less_24dp),
                            null
                    );
                }
            }
        });
    }

    /**
     * Collapse toggle for the customer details section.
     */
    private void initViewSelectCustomer(View view) {
        final LinearLayout contentSelectCustomer  = (LinearLayout) view.findViewById(R.id.contentSelectCustomer);
        final TextView titleSelectCustomer = (TextView) view.findViewById(R.id.titleSelectCustomer);
        titleSelectCustomer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (contentSelectCustomer.getVisibility() == View.VISIBLE) {
                    contentSelectCustomer.setVisibility(View.GONE);
                    titleSelectCustomer.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            null,
                            null,
                            ContextCompat.getDrawable(mContext, R.drawable.ic_expand_more_24dp),
                            null
                    );
                } else {
                    contentSelectCustomer.setVisibility(View.VISIBLE);
                    titleSelectCustomer.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            null,
                            null,
                            ContextCompat.getDrawable(mContext, R.drawable.ic_expand_less_24dp),
                            null
                    );
                }
            }
        });
    }

    /**
     * Collapse toggle for the special instructions section; the text is read only when booking.
     */
    private void initViewSpecialInstructions(View view) {
        final LinearLayout contentSpecialInstructions  = (LinearLayout) view.findViewById(R.id.contentSpecialInstructions);
        final TextView titleSpecialInstructions = (TextView) view.findViewById(R.id.titleSpecialInstructions);
        titleSpecialInstructions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (contentSpecialInstructions.getVisibility() == View.VISIBLE) {
                    contentSpecialInstructions.setVisibility(View.GONE);
                    titleSpecialInstructions.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            null,
                            null,
                            ContextCompat.getDrawable(mContext, R.drawable.ic_expand_more_24dp),
                            null
                    );
                } else {
                    contentSpecialInstructions.setVisibility(View.VISIBLE);
                    titleSpecialInstructions.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            null,
                            null,
                            ContextCompat.getDrawable(mContext, R.drawable.ic_expand_less_24dp),
                            null
                    );
                }
            }
        });
    }

    /**
     * Assigns spinnerPaymentOption; a title click shows or hides that spinner.
     */
    private void initViewSelectPaymentMethod(View view) {
        spinnerPaymentOption = (Spinner) view.findViewById(R.id.spinnerPaymentOption);
        final TextView titleSelectPaymentMethod = (TextView) view.findViewById(R.id.titleSelectArtist);
        titleSelectPaymentMethod.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (spinnerPaymentOption.getVisibility() == View.VISIBLE) {
                    spinnerPaymentOption.setVisibility(View.GONE);
                    titleSelectPaymentMethod.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            null,
                            null,
                            ContextCompat.getDrawable(mContext, R.drawable.ic_expand_more_24dp),
                            null
                    );
                } else {
                    spinnerPaymentOption.setVisibility(View.VISIBLE);
                    titleSelectPaymentMethod.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            null,
                            null,
                            ContextCompat.getDrawable(mContext, R.drawable.ic_expand_less_24dp),
                            null
                    );
                }
            }
        });
    }

    /**
     * A new receiver is registered on each resume and removed in onPause, so only one is active
     * while the fragment is in the foreground.
     */
    @Override
    public void onResume() {
        super.onResume();
        mListReceiver = new ListReceiver();
        // Only broadcasts with the action "ParentReceiver" reach the receiver.
        IntentFilter intentFilter = new IntentFilter("ParentReceiver");
        mContext.registerReceiver(mListReceiver, intentFilter);

        WebAppInterface.BroadcastSender sender = new WebAppInterface.BroadcastSender();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Balances the registration in onResume; the field points to the instance registered last.
        mContext.unregisterReceiver(mListReceiver);
    }

    /**
     * Rebuilds the slot radio buttons from the parcelable list in the "value" extra and records
     * how many slots it holds.
     */
    private class ListReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("ParentReceiver")) {

                ArrayList<TimeSlotParcebleParent> slots = intent.getParcelableArrayListExtra("value");

                // Old buttons are removed first, so each broadcast replaces the previous slots
                // instead of adding to them.
                radioGroupMain.removeAllViews();
                // Both branches store the list size, so an empty list sets slotCount to 0 and
                // blocks booking.
                if (slots.size() != 0) {
                    slotCount = slots.size();
                } else {
                    slotCount = 0;
                }
                Log.e("SLOT_COUNT", " = " + slotCount);
                LayoutInflater inflater1 = getActivity().getLayoutInflater();
                for (int i = 0; i < slots.size(); i++) {
                    RadioButton rb = (RadioButton) inflater1.inflate(R.layout.radio_button_main_service, null);
                    rb.setBackgroundColor(getResources().getColor(R.color.colorAccent));

                    rb.setText(slots.get(i).getmTitle());
                    // The view ID equals the list index, so a checked button's ID maps back to its
                    // position in slots.
                    rb.setId(i);
                    RadioGroup.LayoutParams params =
                            new RadioGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    // The same margin, taken from the space_5 dimension, is applied to all four
                    // sides.
                    int margin = (int) mContext.getResources().getDimension(R.dimen.space_5);
                    params.setMargins(margin, margin, margin, margin);
                    rb.setLayoutParams(params);
                    radioGroupMain.addView(rb);
                }
                // Shown only after a broadcast has arrived.
                view_time_slots.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * WebViewClient that keeps navigation inside the calendar's host and resends the form body on
     * each move; its constructor stores neither argument.
     */
    public class AppWebViewClients extends WebViewClient {

        public AppWebViewClients(String url, String postData2) {


            // The dialog opened here stays up until a page finishes or a link is intercepted.
            showProgress();
        }

        /**
         * Always returns true, so the WebView never follows a link by itself; a link to another
         * host, or with no host, is dropped, and a same-host link is loaded again as a POST
         * carrying the current artist ID.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView webview, final String url) {
            hideProgress();
            String host = Uri.parse(url).getHost();
            String current = webview.getUrl();
            // For example, a link on the calendar's own host passes this check, while a link to
            // any other host or an unparsable URL is ignored.
            if (host == null || current == null || !host.equals(Uri.parse(current).getHost())) {
                return true;
            }
            Roll = "su";
            postData2 = "INPUT_DATA={'ROLL':'" + Roll + "','P_TOKEN':'" + PreferenceManager.getAccessToken(mContext) + "','P_EMPID':'" + PreferenceManager.getArtistID(mContext) + "'}";
            webView.postUrl(url, EncodingUtils.getBytes(postData2, "base64"));
            // Reloads after the post so the page reflects the body just sent.
            webView.reload();
            Log.e("POST_DATA2", " = P_EMPID " + PreferenceManager.getArtistID(mContext));
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            hideProgress();
        }

    }

}
