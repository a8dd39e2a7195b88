/*
 * Turns the shared Cart into an appointment or walk-in order for a chosen customer, artist, time
 * slot and payment option. onViewCreated derives the promo code, promo amount and payable total
 * from preferences and cart deals, flattens cart items into FInalString, wires the views and
 * starts the data requests. Artist and booking-type changes post to a calendar page in a WebView,
 * and slots picked there come back through the "ParentReceiver" broadcast and set slotCount.
 * Submitting sends an AppointmentRequest whose ids come mostly from PreferenceManager, kept
 * current by the spinners, the search callback and the add-customer call.
 */
package com.raldetor.ultrabusiness.fragment;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Filter;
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
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.raldetor.ultrabusiness.R;
import com.raldetor.ultrabusiness.Retrofit.ApiHelperClass;
import com.raldetor.ultrabusiness.activity.MainActivity;
import com.raldetor.ultrabusiness.activity.PayBillActivity;
import com.raldetor.ultrabusiness.aj.DBAdapter;
import com.raldetor.ultrabusiness.app.SalonMgmtUserApp;
import com.raldetor.ultrabusiness.database.CustomerDBM;
import com.raldetor.ultrabusiness.database.DatabaseWrapper;
import com.raldetor.ultrabusiness.dataproviders.CustomerListDataProvider;
import com.raldetor.ultrabusiness.dataproviders.DependantsDataProvider;
import com.raldetor.ultrabusiness.dataproviders.UserProfileDataProvider;
import com.raldetor.ultrabusiness.listener.ResponseStatusListener;
import com.raldetor.ultrabusiness.listener.WalkingCustomerListener;
import com.raldetor.ultrabusiness.manager.PreferenceManager;
import com.raldetor.ultrabusiness.model.ArtistList;
import com.raldetor.ultrabusiness.model.CustomerListModel;
import com.raldetor.ultrabusiness.model.Deal;
import com.raldetor.ultrabusiness.model.PaymentModeOptionList;
import com.raldetor.ultrabusiness.model.SearchCustomerResult;
import com.raldetor.ultrabusiness.model.TimeSlotParcebleParent;
import com.raldetor.ultrabusiness.model.UserDependant;
import com.raldetor.ultrabusiness.model.cart.Cart;
import com.raldetor.ultrabusiness.model.cart.CartDeal;
import com.raldetor.ultrabusiness.model.cart.CartPackage;
import com.raldetor.ultrabusiness.model.cart.CartService;
import com.raldetor.ultrabusiness.model.newModel.PaymentModeModelRes;
import com.raldetor.ultrabusiness.model.request.AddWalkingCustRequest;
import com.raldetor.ultrabusiness.model.request.AppointmentRequest;
import com.raldetor.ultrabusiness.model.request.PromoCodeValidateRequest;
import com.raldetor.ultrabusiness.model.response.AddWalkingCustResponse;
import com.raldetor.ultrabusiness.model.response.BookOrderResponse;
import com.raldetor.ultrabusiness.model.response.MySalonResponse;
import com.raldetor.ultrabusiness.model.response.PromocodeResponse;
import com.raldetor.ultrabusiness.network.apis.BookOrderAPI;
import com.raldetor.ultrabusiness.network.apis.PromocodeAPI;
import com.raldetor.ultrabusiness.network.apis.UserAuthenticationAPI;
import com.raldetor.ultrabusiness.network.apis.UserProfileAPI;
import com.raldetor.ultrabusiness.util.Config;
import com.raldetor.ultrabusiness.util.Enums;
import com.raldetor.ultrabusiness.util.ModelInwardFromSpinner;
import com.raldetor.ultrabusiness.util.WebAppInterface;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import cz.msebera.android.httpclient.util.EncodingUtils;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements WalkingCustomerListener so that SearchCustomerResultsAdapter rows can hand a tapped
 * customer back through onCustomerSelect.
 */
public class ScheduleAppointmentFragment extends BaseFragmentForCustomer implements WalkingCustomerListener {

    private Button buttonGoToCart;
    private RadioButton radioButtonBooking, radioButtonWalking;
    private RadioGroup radioGroupGender, radioGroupMain;
    ArrayList<ModelInwardFromSpinner> list_Services;
    private Spinner spinnerArtist, spinnerCust, spinnerPaymentOption;
    Boolean runThread = true;
    ModelInwardFromSpinner modelCustomerSpinner;
    private List<String> items;
    private String stringItems;
    private ProgressDialog progressDialog;
    /**
     * Holds the payment options from fetchPaymentOptionList, not artists. The payment spinner's
     * listener indexes it by position, which works because the spinner labels are built from this
     * list in the same order.
     */
    private List<PaymentModeOptionList> artistLists;
    private ProgressDialog pDialog;
    /**
     * Search source built by fetchCust, with a "Select" placeholder at index 0. It is handed to
     * SearchCustomerResultsAdapter as that adapter's backing list, so clear and addAll on the
     * adapter change it too.
     */
    List<SearchCustomerResult> getAllCustomer;
    List<Object> arrCartItems;
    WebView webView;
    private AutoCompleteTextView autoCompleteSearch;
    private AutoCompleteTextView autoCompleteCName;
    private TextView tv_add_customer;
    CheckBox cb_self;
    private TextView tv_new_cust;
    AlertDialog _dialog = null;
    private LinearLayout ll_add_cust, ll_cb;
    private FrameLayout fl_new_cust, fl_walking_cust, fl_booking_cust;
    /**
     * Comma-separated ids of the ticked dependants, plus the user's own id when cb_self is ticked;
     * rebuilt by the check box listener in setCheckBox.
     */
    String checkedTextNew = "";

    private RelativeLayout rl_slots;
    private FrameLayout view_time_slots;
    private WalkingCustomerListener walkingCustomerListener;
    private List<UserDependant> userDependants = new ArrayList<>();

    DBAdapter db;
    EditText editTextSpecialInstructions;
    Dialog dialog;
    List<String> lables03, lables04;
    protected String[] services, ServicesNew;
    /**
     * Ids of ticked dependant check boxes, as strings. It is created in initUiElements before
     * getDependantList's callback can reach setCheckBox.
     */
    ArrayList<String> checkedText;
    protected ArrayList<String> selectedColours = new ArrayList<String>();
    ArrayList<String> list_Services_Check = new ArrayList<String>();
    private ArrayList<TimeSlotParcebleParent> mParent;
    public static final String TAG = "TAG";
    String roll = "";
    private ListReceiver mListReceiver;
    SearchCustomerResultsAdapter searchCustomerResultsAdapter;
    /**
     * Number of slots in the last "ParentReceiver" broadcast; both submit paths refuse to book
     * while it is 0.
     */
    int slotCount = 0;
    /**
     * Static, so it is shared by all instances. The payment spinner starts on the option whose
     * name equals this label when the list contains it.
     */
    private static String PaymntOption = "Cash Payment";
    ArrayList<String> servicesArray;
    /**
     * Cart items serialized per kind (services, deals, packages), each a comma-joined run of
     * single-quoted objects; a run stays empty when the cart holds no item of that kind.
     */
    String allS = "", allD = "", allP = "";
    /**
     * Bracketed list of the non-empty runs above; both request-building paths send it as the item
     * payload.
     */
    String FInalString = "";
    String postData2 = "";
    /**
     * "W" for walk-in or "B" for booking. Set from the radio group, it picks the submit button
     * label, the calendar's P_ORDTYPE field and the success message.
     */
    String bookingType = "";
    String url = "";
    String Token = "";
    String Roll = "";
    /**
     * Starts non-empty so the employee check in onViewCreated passes on the first run; the artist
     * spinner later overwrites it with the selected artist id.
     */
    String EmpId = "1";
    String c_name = "", c_id = "", e_name = "", e_id = "";
    /**
     * promoCode and promoAmt go into the order request; isCodeApply holds the payable amount as
     * text, not a flag; disc_final is the stored "discount_value" and may be null; empp_id is the
     * artist whose calendar is shown.
     */
    String promoCode = "", promoAmt = "", empp_id = "", isCodeApply = "", disc_final = "";
    /**
     * Read from the "isApplyPromoCode" preference; it decides whether isCodeApply is the stored
     * discounted price or the raw cart subtotal.
     */
    private Boolean isApply = false;
    private Boolean isClicked = false;
    private PaymentModeModelRes modelRes;
    private ArrayList<String> itemsName;
    private ArrayList<String> itemsId = new ArrayList<>();

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them;
     * instances are made through newInstance.
     */
    public ScheduleAppointmentFragment() {

    }

    public static ScheduleAppointmentFragment newInstance() {
        return new ScheduleAppointmentFragment();
    }

    /**
     * mContext is set here because onViewCreated and the network callbacks below read it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContext = getActivity();
        // With a null parent the layout_ attributes of the XML root are ignored; the framework
        // attaches the returned view to the container itself.
        View view = inflater.inflate(R.layout.fragment_schedule_appointment, null);
        return view;
    }

    /**
     * Runs in a fixed order: promo and discount values from preferences and cart deals, view
     * setup, data requests, cart serialization, then the calendar WebView when role, token and
     * employee id are all present. initUiElements must come before the requests, since their
     * callbacks fill the spinners and search field it looks up.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        db = new DBAdapter(mContext);
        // The promo flag and the stored discount are read from the private "MyPref" preferences.
        SharedPreferences wmbPreference = getContext().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        wmbPreference.edit();
        isApply = wmbPreference.getBoolean("isApplyPromoCode", false);
        Log.e("FINALLL_STATUS", " = " + isApply);
        // Example: with the flag off and a cart subtotal of 500, isCodeApply becomes "500.0", the
        // text form of the float.
        if (isApply) {
            isCodeApply = PreferenceManager.getDiscountPrice(mContext);
        } else {
            isCodeApply = String.valueOf(Cart.getInstance().getCartSubtotal());
        }
        // Null when the key is absent; it is passed on to the order request unchanged.
        disc_final = wmbPreference.getString("discount_value", null);


        Log.e("FINALLL_AMT", " = " + isCodeApply);
        Float subcart = Cart.getInstance().getCartSubtotal();
        int itemCount = Cart.getInstance().getCartItemsCount();
        Log.e("CART_ITEM", " - " + itemCount);
        Log.e("CART_TOTAL", " - " + subcart);
        List<Object> cartItems = Cart.getInstance().getCartItems();

        // A manually applied code and amount are loaded first. The deal loop below fills promoAmt
        // only while it is still empty, so a manual amount survives, whereas promoCode is replaced
        // by the deal's code in each discount branch.
        if (PreferenceManager.getCodeApplyManually(mContext).length() > 0) {
            promoCode = PreferenceManager.getCodeApplyManually(mContext);
            promoAmt = PreferenceManager.getCodeAmtManually(mContext);
        }
        Log.e("PROMO_01", " = " + promoAmt);

        // Walks indices up to getCartItemsCount and reads cartItems by index, so that count must
        // not exceed the list's size; only CartDeal entries are used here.
        for (int i = 0; i < itemCount; i++) {
            Deal deal = null;
            if (cartItems.get(i) instanceof CartDeal) {
                CartDeal deal2 = (CartDeal) cartItems.get(i);
                if (promoCode.equals(null) || promoCode.equals("")) {
                    promoCode = deal2.getDeal().getPromoCode();

                }
                Log.e("DealCode1", " = " + deal2.getDeal().getPromoCode());
                Log.e("DealCode2", " = " + deal2.getDeal().getDiscount());
                Log.e("DealCode3", " = " + deal2.getDeal().getDescount_type());
                Log.e("DealCode4", " = " + deal2.getDeal().getFromPrice());
                Log.e("DealCode5", " = " + deal2.getDeal().getDeal_price());
                Log.e("DealCode6", " = " + deal2.getDeal().getDiscount());
                deal = deal2.getDeal();
                // Parsing throws NumberFormatException when the deal's minimum cart value is not
                // numeric, and the exception propagates out of onViewCreated before any view is
                // set up.
                float minCartValue = Float.parseFloat(deal.getMin_cart_value());
                String dealDiscountType = deal.getDescount_type();
                Log.e("TOTAL_ALL", " = " + subcart + "+" + minCartValue + "+" + deal.getDiscount() + "+" + dealDiscountType + "+" + deal.getFromPrice());
                Log.e("TOTAL_ALL_DEAL", " = " + deal.getDeal_price());

                // "p" marks a percentage discount on the deal price, capped by getFromPrice.
                // Example: deal price 800 with discount "10" gives 80.0; with a cap of "50", 80 >
                // 50, so promoAmt becomes "50.0" and the deal's store discount "50".
                if ("p".equals(deal.getDescount_type())) {
                    String totalDiscamt = calculateDiscount(Float.valueOf(deal.getDeal_price()), deal.getDiscount());
                    Float maxDiscountAmt = Float.parseFloat(deal.getFromPrice());
                    // The comparison is strict, so a percentage result equal to the cap keeps the
                    // computed amount.
                    if (Float.parseFloat(totalDiscamt) > maxDiscountAmt) {
                        // With two or more deals in the cart, promoCode ends as the last deal's
                        // code, while promoAmt keeps the first value set because it is filled only
                        // while empty.
                        promoCode = deal2.getDeal().getPromoCode();
                        if (promoAmt.equals(null) || promoAmt.equals("")) {
                            promoAmt = String.valueOf(maxDiscountAmt);
                        }

                        // Records the applied discount on the deal through setX_STORE_DISC; here
                        // it is the cap's original text rather than the float string used for
                        // promoAmt.
                        deal.setX_STORE_DISC(deal.getFromPrice());
                    } else {
                        promoCode = deal2.getDeal().getPromoCode();
                        if (promoAmt.equals(null) || promoAmt.equals("")) {
                            promoAmt = totalDiscamt;
                        }

                        deal.setX_STORE_DISC(totalDiscamt);
                    }

                    Log.e("PROMO_02", " = " + promoAmt);
                } else {

                    Float maxDiscountAmt = Float.parseFloat(deal.getFromPrice());
                    if (Float.parseFloat(deal.getDiscount()) > maxDiscountAmt) {
                        promoCode = deal2.getDeal().getPromoCode();
                        if (promoAmt.equals(null) || promoAmt.equals("")) {
                            promoAmt = String.valueOf(maxDiscountAmt);
                        }
                        deal.setX_STORE_DISC(String.valueOf(deal.getFromPrice()));
                    } else {
                        promoCode = deal2.getDeal().getPromoCode();
                        if (promoAmt.equals(null) || promoAmt.equals("")) {
                            promoAmt = deal.getDiscount();
                        }
                        deal.setX_STORE_DISC(String.valueOf(deal.getDiscount()));

                    }

                    Log.e("PROMO_03", " = " + promoAmt);
                }

                Log.e("PROMO_04", " = " + promoAmt);
            }
        }
        // initUiElements must run first: it assigns the spinners, ll_add_cust and cb_self that
        // initAutoCompleteView's watcher and the fetch callbacks use.
        initUiElements(view);
        initAutoCompleteView(view);
        // fetchCust starts from a fresh empty getAllCustomer, so the size logged next counts only
        // what its callback has added by then.
        fetchCust();
        Log.e("LIST_SIZE00", " = " + getAllCustomer.size());

        db.clearSlots();
        List<Object> cartItems1 = Cart.getInstance().getCartItems();

        // Flattens the cart into one single-quoted object per item with P_SPDID, P_SPDFLG, P_OCNT,
        // P_SPDNAME and P_SPDPRICE, the flag being 's', 'p' or 'd' by item kind. Example: services
        // with ids 3 and 7 give allS = "{'P_SPDID':'3',...},{'P_SPDID':'7',...}".
        for (int i = 0; i < cartItems1.size(); i++) {
            if (cartItems1.get(i) instanceof CartService) {
                // The first entry of a kind starts the string and later ones append with a leading
                // comma, so no trailing separator is left.
                if (allS.equals("")) {
                    CartService serviceCart = (CartService) cartItems1.get(i);
                    allS = "{\'P_SPDID\':\'" + serviceCart.getService().getId() + "\',\'P_SPDFLG\':\'s\',\'P_OCNT\':\'" + serviceCart.getQuantity() + "\',\'P_SPDNAME\':\'" + serviceCart.getService().getName() + "\',\'P_SPDPRICE\':\'" + serviceCart.getService().getPrice() + "\'}";
                } else {
                    CartService serviceCart = (CartService) cartItems1.get(i);
                    allS += ",{\'P_SPDID\':\'" + serviceCart.getService().getId() + "\',\'P_SPDFLG\':\'s\',\'P_OCNT\':\'" + serviceCart.getQuantity() + "\',\'P_SPDNAME\':\'" + serviceCart.getService().getName() + "\',\'P_SPDPRICE\':\'" + serviceCart.getService().getPrice() + "\'}";
                }
            } else if (cartItems1.get(i) instanceof CartPackage) {
                if (allP.equals("")) {
                    CartPackage serviceCart = (CartPackage) cartItems1.get(i);
                    Log.d(TAG, "onViewCreated: " + serviceCart.getaPackage().getPkg_final_bill());
                    Log.d(TAG, "onViewCreated: " + serviceCart.getaPackage().getPkg_final_saving());
                    Log.d(TAG, "onViewCreated: " + serviceCart.getaPackage().getPkg_price());
                    Log.d(TAG, "onViewCreated: " + serviceCart.getaPackage().getPkg_saving());
                    Log.d(TAG, "onViewCreated: " + serviceCart.getaPackage().getFromPrice());
                    // Packages are priced by getPkg_final_bill, deals by getDeal_price and
                    // services by getPrice.
                    allP = "{\'P_SPDID\':\'" + serviceCart.getaPackage().getId() + "\',\'P_SPDFLG\':\'p\',\'P_OCNT\':\'" + serviceCart.getQuantity() + "\',\'P_SPDNAME\':\'" + serviceCart.getaPackage().getName() + "\',\'P_SPDPRICE\':\'" + serviceCart.getaPackage().getPkg_final_bill() + "\'}";
                } else {
                    CartPackage serviceCart = (CartPackage) cartItems1.get(i);
                    allP += ",{\'P_SPDID\':\'" + serviceCart.getaPackage().getId() + "\',\'P_SPDFLG\':\'p\',\'P_OCNT\':\'" + serviceCart.getQuantity() + "\',\'P_SPDNAME\':\'" + serviceCart.getaPackage().getName() + "\',\'P_SPDPRICE\':\'" + serviceCart.getaPackage().getPkg_final_bill() + "\'}";
                }
            } else if (cartItems1.get(i) instanceof CartDeal) {
                if (allD.equals("")) {
                    CartDeal serviceCart = (CartDeal) cartItems1.get(i);
                    allD = "{\'P_SPDID\':\'" + serviceCart.getDeal().getId() + "\',\'P_SPDFLG\':\'d\',\'P_OCNT\':\'" + serviceCart.getQuantity() + "\',\'P_SPDNAME\':\'" + serviceCart.getDeal().getName() + "\',\'P_SPDPRICE\':\'" + serviceCart.getDeal().getDeal_price() + "\'}";
                } else {
                    CartDeal serviceCart = (CartDeal) cartItems1.get(i);
                    allD += ",{\'P_SPDID\':\'" + serviceCart.getDeal().getId() + "\',\'P_SPDFLG\':\'d\',\'P_OCNT\':\'" + serviceCart.getQuantity() + "\',\'P_SPDNAME\':\'" + serviceCart.getDeal().getName() + "\',\'P_SPDPRICE\':\'" + serviceCart.getDeal().getDeal_price() + "\'}";
                }

            }
        }

        // Order is services, packages, deals; empty runs are skipped so the payload holds no empty
        // element.
        servicesArray = new ArrayList<>();

        if (!allS.isEmpty()) {
            servicesArray.add(allS);
        }
        if (!allP.isEmpty()) {
            servicesArray.add(allP);
        }

        if (!allD.isEmpty()) {
            servicesArray.add(allD);
        }


        // ArrayList.toString brackets the entries and joins them with ", ". Example: allS
        // "{A},{B}" and allD "{C}" give "[{A},{B}, {C}]"; an empty cart gives "[]".
        FInalString = servicesArray.toString();
        Log.e("ALL_SERVICES_ARRAY", "" + (servicesArray.toString()));


        editTextSpecialInstructions = (EditText) view.findViewById(R.id.editTextSpecialInstructions);
        rl_slots = (RelativeLayout) view.findViewById(R.id.rl_slots);
        // The slot area starts hidden.
        rl_slots.setVisibility(View.GONE);
        // Clears a slot date and artist id left from an earlier visit, so a request cannot pick
        // them up before the user chooses again.
        PreferenceManager.removeSlotDate(mContext);
        PreferenceManager.removeArtistID(mContext);
        fetchCust();
        // fetchArtist's callback calls loadTimeSlots, which needs webView; webView is only
        // assigned in the last branch below, when role, token and employee id are all non-empty.
        fetchArtist();
        getDependantList();
        getUserData();
        fetchPaymentOptionList();


        Roll = PreferenceManager.getUserRoll(mContext);
        Token = PreferenceManager.getAccessToken(mContext);

        // Any empty value only logs and skips the WebView setup, leaving webView unassigned.
        if (Roll.equals("")) {
            Log.d(TAG, "onViewCreated: roll empty ");
        } else if (Token.equals("")) {
            Log.d(TAG, "onViewCreated: token empty ");
        } else if (EmpId.equals("")) {
            Log.d(TAG, "onViewCreated: emp id empty ");
        } else {

            webView = view.findViewById(R.id.webView);
            final WebSettings webSettings = webView.getSettings();
            webView.setWebViewClient(new WebViewClient());
            // JavaScript is enabled so the calendar page can run its script and reach
            // WebAppInterface under the name "Android".
            webSettings.setJavaScriptEnabled(true);
            webView.setWebChromeClient(new WebChromeClient());
            webView.addJavascriptInterface(new WebAppInterface(getContext()), "Android");

            // This first load is a plain GET; loadTimeSlots later reloads the page with a form
            // POST carrying the artist and booking type.
            String url = Config.route("https://salon.example/salon_wser/user_cal/cal_layout.php");

            webView.loadUrl(url);
            // Single-quoted object text with ROLL, P_TOKEN and P_EMPID, handed to
            // AppWebViewClients by loadTimeSlots.
            postData2 = "INPUT_DATA={\'ROLL\':\'" + Roll + "\',\'P_TOKEN\':\'" + Token + "\',\'P_EMPID\':\'" + EmpId + "\'}";

            Log.d(TAG, "onViewCreated: " + Roll);
            Log.d(TAG, "onViewCreated: " + EmpId);

            Log.e("DATE_HERE", "" + PreferenceManager.getSlotDate(mContext));

            Log.e("DATE_HERE_DB_COUNT", "" + db.countUser());


            cb_self = (CheckBox) view.findViewById(R.id.cb_self);
            ll_cb = (LinearLayout) view.findViewById(R.id.ll_cb);

        }
    }

    /**
     * Sets up the mobile-number search: typing queries the local customer store and shows the
     * add-customer row for exactly ten characters, and the add button posts a new walk-in customer
     * through requestAddCust.
     */
    private void initAutoCompleteView(final View view) {

        autoCompleteSearch = (AutoCompleteTextView) view.findViewById(R.id.autoCompleteSearch);
        autoCompleteCName = (AutoCompleteTextView) view.findViewById(R.id.autoCompleteCName);
        tv_add_customer = (TextView) view.findViewById(R.id.tv_add_customer);
        tv_add_customer.setEnabled(false);


        // Both this watcher and the adapter's filter rewrite the adapter's contents as the text
        // changes.
        autoCompleteSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

                String searchText = s.toString();

                if (s.length() > 0) {

                    // Until fetchCust's callback creates the adapter, searchCustomerResultsAdapter
                    // is null and typing only toggles the add controls.
                    List<SearchCustomerResult> results = DatabaseWrapper.searchFromNumber(SalonMgmtUserApp.getContext(), searchText);
                    Log.e("SEARCHING_TXT", " = " + results.size());

                    if (searchCustomerResultsAdapter != null) {
                        searchCustomerResultsAdapter.clear();
                        searchCustomerResultsAdapter.addAll(results);
                        searchCustomerResultsAdapter.notifyDataSetChanged();
                    }
                    // Overridden just below unless the text is exactly ten characters. Example:
                    // nine digits enable the button here and the length check disables it again.
                    tv_add_customer.setEnabled(true);

                }

                // a full 10-digit number allows adding a new customer
                if (s.length() == 10) {

                    ll_add_cust.setVisibility(View.VISIBLE);
                    tv_add_customer.setEnabled(true);

                } else {
                    ll_add_cust.setVisibility(View.GONE);
                    tv_add_customer.setEnabled(false);
                }


            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1,
                                          int arg2, int arg3) {
            }

            @Override
            public void afterTextChanged(Editable arg0) {
            }
        });

        // Selection is handled by the row click listener in SearchCustomerResultsAdapter, which
        // calls onCustomerSelect; this listener only logs.
        autoCompleteSearch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(final AdapterView<?> parent, View view, int position, long id) {
                Log.e("CUST_SEARCH_TYPE3", " = =" + position);

            }
        });

        // Role "su" is kept; any other stored role, including an empty one, is sent as "op".
        if (PreferenceManager.getUserRoll(mContext).equals("su")) {
            roll = "su";

        } else {
            roll = "op";

        }

        tv_add_customer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Checks in order: empty number, trimmed length not ten, empty name. The request
                // is sent only when all pass, with the number as typed.
                if (autoCompleteSearch.getText().toString().equals("")) {
                    autoCompleteSearch.setError("Please enter Customer's Mobile No");
                } else if (autoCompleteSearch.getText().toString().trim().length() != 10) {
                    autoCompleteSearch.setError("Please enter 10 digit Customer's Mobile No");
                } else if (autoCompleteCName.getText().toString().equals("")) {
                    autoCompleteCName.setError("Please enter Customer's Name");
                } else {
                    requestAddCust(new AddWalkingCustRequest(autoCompleteCName.getText().toString(), autoCompleteSearch.getText().toString(), PreferenceManager.getAccessToken(mContext), roll));
                }
                Log.e("0001_MOBILE", "" + autoCompleteSearch.getText().toString());
                Log.e("0001_NAME", "" + autoCompleteCName.getText().toString());
            }
        });

    }

    /**
     * Reloads the calendar page for one artist and booking type by posting form fields; all
     * callers pass "su" as the role.
     */
    private void loadTimeSlots(final String Token, final String Roll, final String EmpId, final String b_type) {

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.setWebViewClient(new WebViewClient() {
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                progressDialog.show();
                progressDialog.setMessage("Please Wait Loading......");
                webView.setWebViewClient(new AppWebViewClients("https://salon.example/salon_wser/user_cal/cal_layout.php", postData2));
                String url2 = "https://salon.example/salon_wser/user_cal/cal_layout.php";
                webView.postUrl(url2, EncodingUtils.getBytes("ROLL=" + Roll + "&P_TOKEN="
                        + Token + "&P_EMPID=" + EmpId + "&P_ORDTYPE=" + b_type, "UTF-8"));
                Log.d(TAG, "shouldOverrideUrlLoading: " + Roll);
                Log.d(TAG, "shouldOverrideUrlLoading: " + EmpId);
                Log.d(TAG, "shouldOverrideUrlLoading: " + b_type);
                return true;
            }

            public void onPageFinished(WebView view, String url) {
                progressDialog.dismiss();
            }
        });
        // AppWebViewClients is installed before the POST, so its constructor's showProgress and
        // its onPageFinished hideProgress bracket the load.
        webView.setWebViewClient(new AppWebViewClients("https://salon.example/salon_wser/user_cal/cal_layout.php", postData2));
        String url = Config.route("https://salon.example/salon_wser/user_cal/cal_layout.php");
        // The body is form-style text turned into UTF-8 bytes. Example: token "abc", employee
        // "12", type "W" give "ROLL=su&P_TOKEN=abc&EMP_ID=12&P_ORDTYPE=W". Values are joined as
        // they are, so they must not contain '&' or '='.
        webView.postUrl(url, EncodingUtils.getBytes("ROLL=" + Roll + "&P_TOKEN=" + Token + "&EMP_ID=" + EmpId + "&P_ORDTYPE=" + b_type, "UTF-8"));
        Log.d(TAG, "shouldOverrideUrlLoading:1 " + Roll);
        Log.d(TAG, "shouldOverrideUrlLoading:1 " + EmpId);
        Log.d(TAG, "shouldOverrideUrlLoading:1 " + b_type);

    }

    /**
     * WebView client that calls the fragment's showProgress when constructed and hideProgress when
     * a page finishes loading.
     */
    public class AppWebViewClients extends WebViewClient {

        public AppWebViewClients(String url, String data) {
            showProgress();
        }

        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            hideProgress();
        }

        /**
         * Errors are passed on to the default handling.
         */
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
        }
    }

    /**
     * Returns the given percentage of the price as the text of a float. Example: price 800 and
     * discount "10" give 800 * 10 / 100 = 80.0, returned as "80.0". A non-numeric discount throws
     * NumberFormatException.
     */
    private String calculateDiscount(Float totaldiscount, String discount) {
        String totalDiscAmt = "";
        float orginalPrice = totaldiscount;
        float discPrice = Float.parseFloat(discount);
        Float value = orginalPrice * discPrice / 100;
        totalDiscAmt = String.valueOf(value);
        return totalDiscAmt;
    }

    /**
     * Loads the salon profile behind a progress dialog and splits its payment-method text into
     * items.
     */
    private void getUserData() {


        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Loading...please wait");
        progressDialog.show();

        UserProfileAPI.getSalonData(getContext(), new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object responseObject) {
                progressDialog.dismiss();
                Log.e("LOGIN_Respo", " = " + (responseObject.toString()));
                MySalonResponse responseData = (MySalonResponse) responseObject;
                Log.e("LOGIN_Response", " = " + (responseData));


                if (responseData != null) {

                    stringItems = responseData.getX_PAYMETHOD();
                    // Splits on commas with any surrounding whitespace. Example: "Cash, Card
                    // ,Wallet" gives [Cash, Card, Wallet]. Arrays.asList returns a fixed-size
                    // list, so entries cannot be added or removed later.
                    items = Arrays.asList(stringItems.split("\\s*,\\s*"));
                    Log.d(TAG, "onRequestSuccess: " + items.toString());

                } else {
                    Toast.makeText(getContext(), "" + getString(R.string.wrong), Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onRequestFailure(int errorCode, Object errorData) {
                progressDialog.dismiss();
                // errorData is taken to be a String; any other type throws ClassCastException
                // here.
                String error = (String) errorData;
                Toast.makeText(getContext(), "" + error, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Fills the payment spinner with option names and preselects PaymntOption when a name matches;
     * the spinner's listener then stores the selected option's id through setPmtOption. A failed
     * request is ignored and leaves the spinner without an adapter.
     */
    private void fetchPaymentOptionList() {

        UserProfileDataProvider.getInstance().getPaymentListByUser(new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object responseObject) {

                artistLists = (List<PaymentModeOptionList>) responseObject;
                List<String> lables = new ArrayList<>();

                for (int i = 0; i < artistLists.size(); i++) {
                    lables.add(artistLists.get(i).getName());
                }
                Log.e("ARTIST_responselist", " = " + responseObject);
                ArrayAdapter<String> titleadapter = new ArrayAdapter<String>(getContext(), R.layout.spinner_dropdown_item, lables);
                spinnerPaymentOption.setAdapter(titleadapter);

                for (int i = 0; i < artistLists.size(); i++) {
                    if (artistLists.get(i).getName().equals(PaymntOption)) {
                        PaymntOption = artistLists.get(i).getName();
                        break;
                    }
                }

                // getPosition returns -1 when the label is absent; the value is only logged.
                int spinnerPosition = titleadapter.getPosition(PaymntOption);
                Log.e("POSI_ADDR_OR", " = " + PaymntOption);
                Log.e("POSI_ADDR", " = " + spinnerPosition);

                // If no name matches, no explicit selection is made and the spinner stays on its
                // first entry.
                for (int i = 0; i < titleadapter.getCount(); i++) {
                    if (PaymntOption.equals(titleadapter.getItem(i).toString())) {
                        spinnerPaymentOption.setSelection(i);
                        break;
                    }
                }

            }

            @Override
            public void onRequestFailure(int errorCode, Object errorData) {
            }
        });

    }

    private void PaymentOptionListWS() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("ROLL", "su");
        jsonObject.put("P_TOKEN", PreferenceManager.getAccessToken(mContext));
        jsonObject.put("SALON_ID", PreferenceManager.getSalonId(mContext));

        Call<PaymentModeModelRes> listCall;
        listCall = ApiHelperClass.getApiService().getPymentModeByUser(jsonObject);

        listCall.enqueue(new Callback<PaymentModeModelRes>() {
            @Override
            public void onResponse(Call<PaymentModeModelRes> call, Response<PaymentModeModelRes> response) {
                modelRes = response.body();
                if (modelRes != null) {

                    for (int i = 0; i < modelRes.getXPayList().size(); i++) {
                            itemsId.add(modelRes.getXPayList().get(i).getXPid());
                            itemsName.add(modelRes.getXPayList().get(i).getXPname());
                            Log.d(TAG, "onResponse: itemid " + String.valueOf(itemsId));
                            Log.d(TAG, "onResponse:itemname " + String.valueOf(itemsName));
                    }


                }
            }

            @Override
            public void onFailure(Call<PaymentModeModelRes> call, final Throwable t) {

                Log.d(TAG, "onFailure: failure" + t.toString());

            }
        });
    }

    /**
     * Builds a new dialog on each call; cancel decides whether the back key can dismiss it.
     */
    public void showProgress(boolean cancel) {
        pDialog = new ProgressDialog(mContext);
        pDialog.setMessage("Loading...  please wait");
        pDialog.setCancelable(cancel);
        pDialog.show();
    }

    /**
     * Rebuilds getAllCustomer from the server's customer list and attaches the result to both the
     * customer spinner and the search field.
     */
    private void fetchCust() {

        getAllCustomer = new ArrayList<>();
        showProgress();

        CustomerListDataProvider.getInstance().getCustomer(new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object responseObject) {

                List<CustomerListModel> artistLists = (List<CustomerListModel>) responseObject;
                // Placeholder with id "0" and name "Select", inserted at index 0 of the returned
                // list; the customer spinner's listener treats position 0 as no choice.
                CustomerListModel model = new CustomerListModel("0", "Select", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "");
                artistLists.add(0, model);
                // ArrayAdapter shows each CustomerListModel through its toString.
                ArrayAdapter<CustomerListModel> adapter = new ArrayAdapter<CustomerListModel>(mContext, R.layout.spinner_artist_dropdown_item, artistLists);
                spinnerCust.setAdapter(adapter);

                for (int i = 0; i < artistLists.size(); i++) {
                    // Mirrors every spinner row as a search entry named "first last"; the
                    // placeholder becomes id "0", name "Select " and an empty mobile.
                    getAllCustomer.add(i, new SearchCustomerResult(artistLists.get(i).getxCID(), artistLists.get(i).getxFNAME() + " " + artistLists.get(i).getxLNAME(), artistLists.get(i).getxMOBILENO()));

                }
                setAutoCompleteView(getAllCustomer);

            }

            @Override
            public void onRequestFailure(int errorCode, Object errorData) {
                hideProgress();
            }
        });

    }

    /**
     * Threshold 1 makes suggestions appear from the first typed character.
     */
    private void setAutoCompleteView(List<SearchCustomerResult> results) {
        Log.d(TAG, "setAutoCompleteView: " + results.toString());
        searchCustomerResultsAdapter = new SearchCustomerResultsAdapter(getContext(), results, this);
        autoCompleteSearch.setThreshold(1);
        autoCompleteSearch.setAdapter(searchCustomerResultsAdapter);

    }


    /**
     * Loads artists, drops managers, fills the artist spinner and shows the calendar of the first
     * remaining artist.
     */
    private void fetchArtist() {

        UserProfileDataProvider.getInstance().getArtistList(new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object responseObject) {

                List<ArtistList> artistLists = (List<ArtistList>) responseObject;

                Log.e("ARTIST_response", " = " + (responseObject));

                // managers are not offered as artists
                for (int i = 0; i < artistLists.size(); i++) {
                    // i-- re-checks the same index after a removal, since the next element slides
                    // into it. Example: [manager, manager, artist] loses both managers and keeps
                    // the artist. A null X_ISMANG throws NullPointerException.
                    if (artistLists.get(i).getX_ISMANG().equals("1")) {
                        artistLists.remove(i);
                        i--;
                    }
                }

                ArrayAdapter<ArtistList> artistAdapter = new ArrayAdapter<ArtistList>(mContext, R.layout.spinner_artist_dropdown_item, artistLists);

                spinnerArtist.setAdapter(artistAdapter);
                final String accessToken = PreferenceManager.getAccessToken(getContext());

                // With no artists left, empp_id keeps its earlier value, "" on the first load.
                if (artistLists.size() > 0) {
                    empp_id = artistLists.get(0).getId();
                }

                // The spinner may also report its first item once laid out, which loads the same
                // calendar again through the artist listener.
                loadTimeSlots(accessToken, "su", empp_id, bookingType);

            }

            @Override
            public void onRequestFailure(int errorCode, Object errorData) {
            }
        });


    }

    /**
     * Fetches dependants, stores their count with setDepeCount and builds one check box per
     * dependant; a failure is only logged.
     */
    private void getDependantList() {

        DependantsDataProvider.getInstance().getDependants(new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object responseObject) {

                List<UserDependant> results = (List<UserDependant>) responseObject;
                Log.e("Dependant_RESPO_2_SIZE", " = " + results.size());
                PreferenceManager.setDepeCount(mContext, results.size());
                Log.e("Dependant_RESPO_2", "" + responseObject);
                setCheckBox(results);


            }

            @Override
            public void onRequestFailure(int errorCode, Object errorData) {
                Log.e("Dependant_RESPO_3", errorCode + " ," + errorData);
            }
        });
    }

    /**
     * Clears old boxes and ids first, so a repeated call does not duplicate them. Each box carries
     * the dependant id as its tag and as its view id; Integer.parseInt throws when that id is not
     * numeric.
     */
    private void setCheckBox(final List<UserDependant> users) {

        ll_cb.removeAllViews();
        checkedText.clear();
        Log.e("CNT_AFTER", " = " + users.size() + " , " + ll_cb.getChildCount());
        if (users.size() > 0) {

            for (int i = 0; i < users.size(); i++) {

                CheckBox cb = new CheckBox(mContext);
                cb.setTag(users.get(i).getId());
                cb.setText(users.get(i).getFirstName() + " " + users.get(i).getLastName());
                cb.setId(Integer.parseInt(users.get(i).getId()));
                ll_cb.addView(cb);

                cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

                    @Override
                    public void onCheckedChanged(CompoundButton buttonView,
                                                 boolean isChecked) {
                        // remove(Object) drops one matching id.
                        if (isChecked) {
                            checkedText.add(String.valueOf(buttonView.getTag()));

                        } else {
                            checkedText.remove(String.valueOf(buttonView.getTag()));
                        }
                        // The user's own id is added only here, when a dependant box changes while
                        // cb_self is ticked; cb_self has no listener of its own, so toggling it
                        // alone does not update checkedText.
                        if ((cb_self.isChecked()) && !checkedText.contains(PreferenceManager.getUserID(mContext))) {
                            checkedText.add(PreferenceManager.getUserID(mContext));
                        }
                        // Strips the list brackets. Example: ids ["4", "9"] give "4, 9", keeping
                        // the space after the comma.
                        checkedTextNew = checkedText.toString().replace("[", "").replace("]", "");

                        Log.e("FINAL_STRING_CB", "  =  " + checkedText);
                        Log.e("FINAL_STRING_CB_2", "  =  " + checkedTextNew);
                    }
                });
            }
        }

    }


    /**
     * Binds the sections, spinners and listeners. The initViewSelect helpers must run before the
     * listeners below, since they assign spinnerCust, spinnerArtist and spinnerPaymentOption.
     */
    private void initUiElements(View view) {
        ll_add_cust = (LinearLayout) view.findViewById(R.id.ll_add_cust);
        ll_add_cust.setVisibility(View.GONE);
        view_time_slots = (FrameLayout) view.findViewById(R.id.view_time_slots);
        fl_walking_cust = (FrameLayout) view.findViewById(R.id.fl_walking_cust);
        fl_booking_cust = (FrameLayout) view.findViewById(R.id.fl_booking_cust);
        fl_new_cust = (FrameLayout) view.findViewById(R.id.fl_new_cust);
        fl_new_cust.setVisibility(View.GONE);
        tv_new_cust = (TextView) view.findViewById(R.id.tv_new_cust);


        buttonGoToCart = (Button) view.findViewById(R.id.buttonGoToCart);
        radioGroupMain = (RadioGroup) view.findViewById(R.id.radioGroupMain);
        // Tapping the title collapses or expands the slot radio group and swaps the arrow icon to
        // match.
        final TextView titleSelectTime = (TextView) view.findViewById(R.id.titleSelectTime);
        titleSelectTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (radioGroupMain.getVisibility() == View.VISIBLE) {
                    radioGroupMain.setVisibility(View.GONE);
                    titleSelectTime.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.drawable.ic_expand_more_24dp), null);
                } else {
                    radioGroupMain.setVisibility(View.VISIBLE);
                    titleSelectTime.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.drawable.ic_expand_less_24dp), null);
                }
            }
        });

        checkedText = new ArrayList<>();
        cb_self = (CheckBox) view.findViewById(R.id.cb_self);
        cb_self.setChecked(true);


        initViewSelectCust(view);
        initViewSelectArtist(view);
        initViewSelectDateTime(view);
        initViewSelectCustomer(view);
        initViewSpecialInstructions(view);
        initViewSelectPaymentMethod(view);

        // Back clears the stored slot date, artist, customer and slot time, so the next visit does
        // not start with them.
        view.findViewById(R.id.buttonBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view1) {
                PreferenceManager.removeSlotDate(mContext);
                PreferenceManager.removeArtistID(mContext);
                PreferenceManager.removeCustomeID(mContext);
                PreferenceManager.setSlotTime(mContext, 0);
                getActivity().onBackPressed();
            }
        });

        // The button label set by the booking-type radio group picks the path: "PAY BILL" books
        // through bookOrderWithID and opens the bill, any other label goes through onSignUpClick.
        buttonGoToCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (buttonGoToCart.getText().equals("PAY BILL")) {

                    // A getClicked value of "false" or "" means no calendar day has been picked
                    // yet.
                    if ((PreferenceManager.getClicked(mContext).equals("false")) || (PreferenceManager.getClicked(mContext).equals("")) || (PreferenceManager.getClicked(mContext).equals(null))) {
                        Toast.makeText(mContext, "Please select Time Slots for Date", Toast.LENGTH_SHORT).show();

                    } else {
                        // Of the customer, only the search text is checked; the id sent comes from
                        // PreferenceManager, written by onCustomerSelect, the customer spinner or
                        // requestAddCust. This path checks the customer before slotCount,
                        // onSignUpClick the reverse.
                        if (autoCompleteSearch.getText().toString().equals("")) {
                            autoCompleteSearch.setError("Please Add/Select customer first");
                            Toast.makeText(mContext, "Please Add/Select customer first", Toast.LENGTH_SHORT).show();
                        } else if (slotCount == 0) {
                            Toast.makeText(mContext, "Please select slot time for Appointment", Toast.LENGTH_SHORT).show();
                        } else {
                            Log.e("=====", "======" + PreferenceManager.getArtistID(mContext) + " = " + PreferenceManager.getCustomeID(mContext));
                            if (PreferenceManager.getUserRoll(mContext).equals("su")) {
                                roll = "su";

                            } else {
                                roll = "op";

                            }
                            Log.e("=====", "======" + PreferenceManager.getArtistID(mContext) + " = " + PreferenceManager.getCustomeID(mContext));

                            Log.d(TAG, "onClick: roll " + roll);
                            Log.d(TAG, "onClick: sal id " + PreferenceManager.getSalonId(mContext));
                            Log.d(TAG, "onClick: user id " + PreferenceManager.getCustomeID(mContext));
                            Log.d(TAG, "onClick: artist id " + PreferenceManager.getArtistID(mContext));
                            Log.d(TAG, "onClick: custom id " + PreferenceManager.getCustomeID(mContext));
                            Log.d(TAG, "onClick: slotcustom id " + PreferenceManager.getSlotDate(mContext));
                            Log.d(TAG, "onClick: slotdate id " + PreferenceManager.getTimeSlotId(mContext));
                            Log.d(TAG, "onClick: itemcount id " + String.valueOf(Cart.getInstance().getCartItemsCount()));
                            Log.d(TAG, "onClick: disc_final" + disc_final);
                            Log.d(TAG, "onClick: code" + isCodeApply);
                            Log.d(TAG, "onClick: spcil" + editTextSpecialInstructions.getText().toString());
                            Log.d(TAG, "onClick: pmt option" + PreferenceManager.getPmtOption(mContext));
                            Log.d(TAG, "onClick: slot count" + String.valueOf(slotCount));
                            Log.d(TAG, "onClick: bookingType" + bookingType);
                            Log.d(TAG, "onClick: FInalString" + FInalString);
                            Log.d(TAG, "onClick: promoCode" + promoCode);
                            Log.d(TAG, "onClick: promoAmt" + promoAmt);


                            // Arguments in order: role, token, salon id, customer id, artist id,
                            // customer id again, slot date, time slot id, cart item count,
                            // disc_final, isCodeApply, special instructions, payment option id,
                            // slotCount, bookingType, FInalString, promoCode, promoAmt.
                            bookOrderWithID(new AppointmentRequest(roll, PreferenceManager.getAccessToken(mContext), PreferenceManager.getSalonId(mContext)
                                    , PreferenceManager.getCustomeID(mContext)
                                    , PreferenceManager.getArtistID(mContext)
                                    , PreferenceManager.getCustomeID(mContext)
                                    , PreferenceManager.getSlotDate(mContext)
                                    , PreferenceManager.getTimeSlotId(mContext)
                                    , String.valueOf(Cart.getInstance().getCartItemsCount())
                                    , disc_final
                                    , isCodeApply
                                    , editTextSpecialInstructions.getText().toString()
                                    , PreferenceManager.getPmtOption(mContext),
                                    String.valueOf((slotCount)), bookingType, FInalString, promoCode, promoAmt));
                        }
                    }
                } else {
                    onSignUpClick();
                }


            }
        });

        // Picking an artist stores its id in preferences, EmpId, e_id and empp_id, and reloads the
        // calendar for the current booking type.
        spinnerArtist.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                ArtistList artist = (ArtistList) parent.getAdapter().getItem(position);
                PreferenceManager.setArtistID(mContext, artist.getId());
                EmpId = artist.getId();
                Log.d(TAG, "onItemSelected: " + EmpId);
                e_name = parent.getItemAtPosition(position).toString();
                e_id = artist.getId();
                final String accessToken = PreferenceManager.getAccessToken(getContext());
                empp_id = artist.getId();
                Log.d(TAG, "onItemSelected: " + "su");
                Log.d(TAG, "onItemSelected: " + empp_id);
                Log.d(TAG, "onItemSelected: " + bookingType);


                loadTimeSlots(accessToken, "su", empp_id, bookingType);

            }


            // Falls back to the first artist in the adapter for EmpId.
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                ArtistList artist = (ArtistList) parent.getAdapter().getItem(0);
                EmpId = artist.getId();
                PreferenceManager.setArtistID(mContext, PreferenceManager.getArtistID(mContext));
            }
        });

        spinnerCust.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                isClicked = true;
                // Every selection, the placeholder included, replaces the stored customer id, so
                // choosing "Select" stores "0".
                CustomerListModel artist = (CustomerListModel) parent.getAdapter().getItem(position);
                Log.e("CUSTMER_ID", " - " + artist.getxCID());
                PreferenceManager.removeCustomeID(mContext);
                PreferenceManager.setCustomeID(mContext, artist.getxCID());


                c_name = parent.getItemAtPosition(position).toString();
                c_id = artist.getxCID();
                Log.e("CUSTMER_ID", " -- " + PreferenceManager.getCustomeID(mContext));
                Log.e("CLICKED ON", " = " + position);
                // position 0 is the "Select" placeholder
                if (position != 0) {


                    // For a real customer, a manually applied promo code is checked again against
                    // the cart subtotal, today's date and time and this customer id; exceptions
                    // are swallowed, so the selection stands either way.
                    try {
                        if (PreferenceManager.getCodeApplyManually(mContext).length() > 0) {
                            String userRoll2 = "";
                            if (PreferenceManager.getUserRoll(mContext).equals("su")) {
                                userRoll2 = "su";

                            } else {
                                userRoll2 = "op";

                            }

                            validateCode(new PromoCodeValidateRequest(promoCode, String.valueOf(Cart.getInstance().getCartSubtotal()), userRoll2, PreferenceManager.getAccessToken(mContext), getTodaysDate(), getCrrentTime(), artist.getxCID()));

                        }
                    } catch (Exception e) {

                    }

                }


            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spinnerPaymentOption.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // position indexes artistLists, which holds the payment options in spinner order;
                // the stored value is the option's id, not its name.
                Log.d(TAG, "onItemSelected: payment " + artistLists.get(position).getId());

                PreferenceManager.setPmtOption(mContext, artistLists.get(position).getId());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                PreferenceManager.setPmtOption(mContext, PreferenceManager.getArtistID(mContext));
            }
        });


        lables03 = new ArrayList<>();
        lables04 = new ArrayList<>();

        radioGroupGender = (RadioGroup) view.findViewById(R.id.radioGroupGender);
        radioButtonWalking = (RadioButton) view.findViewById(R.id.radioButtonFemale);
        radioButtonBooking = (RadioButton) view.findViewById(R.id.radioButtonMale);
        // Checked before the listener is attached, so it does not call loadTimeSlots while webView
        // may still be unassigned; the block after the listener applies the initial walk-in state.
        radioButtonWalking.setChecked(true);

        radioGroupGender.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            // the "female" button is walk-in, the "male" button is booking
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // Walk-in: stores "W", resets the customer spinner, labels the button "PAY BILL"
                // and reloads the calendar with P_ORDTYPE W.
                if (checkedId == R.id.radioButtonFemale) {
                    PreferenceManager.removeBType(mContext);
                    PreferenceManager.setBType(mContext, "W");
                    spinnerCust.setSelection(0);
                    bookingType = "W";
                    buttonGoToCart.setText("PAY BILL");
                    autoCompleteSearch.setEnabled(true);
                    autoCompleteCName.setEnabled(true);
                    fl_walking_cust.setVisibility(View.VISIBLE);
                    fl_booking_cust.setVisibility(View.GONE);

                    final String accessToken = PreferenceManager.getAccessToken(getContext());
                    loadTimeSlots(accessToken, "su", empp_id, bookingType);
                } else if (checkedId == R.id.radioButtonMale) {
                    PreferenceManager.removeBType(mContext);
                    PreferenceManager.setBType(mContext, "B");
                    bookingType = "B";
                    spinnerCust.setSelection(0);
                    autoCompleteSearch.setEnabled(true);
                    autoCompleteCName.setEnabled(true);
                    fl_walking_cust.setVisibility(View.VISIBLE);
                    fl_booking_cust.setVisibility(View.GONE);
                    buttonGoToCart.setText("BOOK");
                    final String accessToken = PreferenceManager.getAccessToken(getContext());
                    loadTimeSlots(accessToken, "su", empp_id, bookingType);

                }

            }
        });
        // Applies the initial state without a listener call: walk-in is pre-checked, so
        // bookingType is "W" before fetchArtist's callback posts to the calendar. The BType
        // preference is not written here.
        if (radioButtonWalking.isChecked()) {
            bookingType = "W";
            fl_walking_cust.setVisibility(View.VISIBLE);
            fl_booking_cust.setVisibility(View.GONE);
            buttonGoToCart.setText("PAY BILL");
        } else if (radioButtonBooking.isChecked()) {
            bookingType = "B";
            fl_walking_cust.setVisibility(View.VISIBLE);
            fl_booking_cust.setVisibility(View.GONE);
            buttonGoToCart.setText("BOOK");
        }

        Log.e("USER_ROLL", " = " + bookingType);

    }

    /**
     * Path behind the "BOOK" label: builds the same request as the pay-bill path, but checks
     * slotCount before the customer text and sends through bookOrder.
     */
    private void onSignUpClick() {

        if ((PreferenceManager.getClicked(mContext).equals("false")) || (PreferenceManager.getClicked(mContext).equals("")) || (PreferenceManager.getClicked(mContext).equals(null))) {
            Toast.makeText(mContext, "Please select Time Slots for Date", Toast.LENGTH_SHORT).show();

        } else {
            if (slotCount == 0) {
                Toast.makeText(mContext, "Please select slot time for Appointment", Toast.LENGTH_SHORT).show();
            } else if (autoCompleteSearch.getText().toString().equals("")) {
                autoCompleteSearch.setError("Please Add/Select customer first");
                Toast.makeText(mContext, "Please Add/Select customer first", Toast.LENGTH_SHORT).show();
            } else {
                Log.e("=====", "======" + PreferenceManager.getArtistID(mContext) + " = " + PreferenceManager.getCustomeID(mContext));

                if (PreferenceManager.getUserRoll(mContext).equals("su")) {
                    roll = "su";

                } else {
                    roll = "op";

                }


                bookOrder(new AppointmentRequest(roll, PreferenceManager.getAccessToken(mContext), PreferenceManager.getSalonId(mContext)
                        , PreferenceManager.getCustomeID(mContext)
                        , PreferenceManager.getArtistID(mContext)
                        , PreferenceManager.getCustomeID(mContext)
                        , PreferenceManager.getSlotDate(mContext)
                        , PreferenceManager.getTimeSlotId(mContext)
                        , String.valueOf(Cart.getInstance().getCartItemsCount())
                        , disc_final
                        , isCodeApply
                        , editTextSpecialInstructions.getText().toString()
                        , PreferenceManager.getPmtOption(mContext),
                        String.valueOf((slotCount)), bookingType, FInalString, promoCode, promoAmt));
            }
        }
    }

    /**
     * Sends the order; status "1" counts as success and a null response as failure. On success it
     * empties the Cart, resets slot time, opens MainActivity and finishes the host with a
     * fade-out.
     */
    private void bookOrder(AppointmentRequest requestModel) {
        showProgress();

        BookOrderAPI.requestOrder(mContext, requestModel, new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object responseObject) {

                hideProgress();

                BookOrderResponse bookingResponse = (BookOrderResponse) responseObject;

                if (bookingResponse != null && "1".equals(bookingResponse.getStatus())) {

                    showToastShort(getString(R.string.success_order));
                    Cart.getInstance().clearCart();
                    PreferenceManager.setSlotTime(mContext, 0);
                    startActivity(new Intent(getActivity(), MainActivity.class));
                    getActivity().finish();
                    getActivity().overridePendingTransition(0, R.anim.splash_fade_out);

                } else {
                    showToastShort(getString(R.string.failed_order));
                }
            }

            @Override
            public void onRequestFailure(int errorCode, Object errorData) {

                hideProgress();
                Log.e("SIGN_UP_Respo", " = " + errorCode + " , " + errorData);
                showToastShort(getString(R.string.error_sign_up));
            }
        });

    }

    /**
     * Walk-in path: on status "1" it empties the Cart, resets slot time, shows a message chosen by
     * bookingType and opens PayBillActivity with the order id as the "O_ID" string extra. A failed
     * request shows the sign-up error text.
     */
    private void bookOrderWithID(AppointmentRequest requestModel) {
        showProgress();

        BookOrderAPI.requestOrder(mContext, requestModel, new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object responseObject) {

                hideProgress();

                BookOrderResponse bookingResponse = (BookOrderResponse) responseObject;

                if (bookingResponse.getStatus().equals("1")) {
                    Cart.getInstance().clearCart();
                    PreferenceManager.setSlotTime(mContext, 0);
                    // Only "W" and "B" have a message; any other type proceeds without a toast.
                    if (bookingType.equals("W")) {
                        showToastShort(getString(R.string.paybill_walking_order));

                    } else if (bookingType.equals("B")) {
                        showToastShort(getString(R.string.success_order));
                    }

                    Intent intent = new Intent(getContext(), PayBillActivity.class);
                    intent.putExtra("O_ID", ("" + bookingResponse.getO_id()));
                    startActivity(intent);
                    getActivity().overridePendingTransition(0, R.anim.splash_fade_out);
                    getActivity().finish();

                } else {
                    showToastShort(getString(R.string.failed_order));
                }
            }

            @Override
            public void onRequestFailure(int errorCode, Object errorData) {

                hideProgress();
                Log.e("SIGN_UP_Respo", " = " + errorCode + " , " + errorData);
                showToastShort(getString(R.string.error_sign_up));
            }
        });

    }


    /**
     * Assigns spinnerCust, which the listeners in initUiElements and fetchCust's callback use, and
     * makes its title collapse or expand it with a matching arrow.
     */
    private void initViewSelectCust(View view) {
        spinnerCust = (Spinner) view.findViewById(R.id.spinnerCust);
        final TextView titleSelectCust = (TextView) view.findViewById(R.id.titleSelectCust);
        titleSelectCust.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (spinnerCust.getVisibility() == View.VISIBLE) {
                    spinnerCust.setVisibility(View.GONE);
                    titleSelectCust.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.drawable.ic_expand_more_24dp), null);
                } else {
                    spinnerCust.setVisibility(View.VISIBLE);
                    titleSelectCust.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.drawable.ic_expand_less_24dp), null);
                }
            }
        });

    }

    /**
     * Assigns spinnerArtist for fetchArtist's callback and the artist listener, with the same
     * collapse toggle on its title.
     */
    private void initViewSelectArtist(View view) {
        spinnerArtist = (Spinner) view.findViewById(R.id.spinnerArtist);
        final TextView titleSelectArtist = (TextView) view.findViewById(R.id.titleSelectArtist);
        titleSelectArtist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
     * Collapse toggle for the date-and-time section; the content view is held only by the click
     * listener.
     */
    private void initViewSelectDateTime(View view) {
        final LinearLayout contentSelectDateTime = (LinearLayout) view.findViewById(R.id.contentSelectDateTime);
        final TextView titleSelectDateTime = (TextView) view.findViewById(R.id.titleSelectDateTime);
        titleSelectDateTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

    /**
     * Collapse toggle for the customer section, following the same pattern as the other sections.
     */
    private void initViewSelectCustomer(View view) {
        final LinearLayout contentSelectCustomer = (LinearLayout) view.findViewById(R.id.contentSelectCustomer);
        final TextView titleSelectCustomer = (TextView) view.findViewById(R.id.titleSelectCustomer);
        titleSelectCustomer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (contentSelectCustomer.getVisibility() == View.VISIBLE) {
                    contentSelectCustomer.setVisibility(View.GONE);
                    titleSelectCustomer.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.drawable.ic_expand_more_24dp), null);
                } else {
                    contentSelectCustomer.setVisibility(View.VISIBLE);
                    titleSelectCustomer.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.drawable.ic_expand_less_24dp), null);
                }
            }
        });
    }

    /**
     * Collapse toggle for the special instructions; their text is read from
     * editTextSpecialInstructions when submitting.
     */
    private void initViewSpecialInstructions(View view) {
        final LinearLayout contentSpecialInstructions = (LinearLayout) view.findViewById(R.id.contentSpecialInstructions);
        final TextView titleSpecialInstructions = (TextView) view.findViewById(R.id.titleSpecialInstructions);
        titleSpecialInstructions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (contentSpecialInstructions.getVisibility() == View.VISIBLE) {
                    contentSpecialInstructions.setVisibility(View.GONE);
                    titleSpecialInstructions.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.drawable.ic_expand_more_24dp), null);
                } else {
                    contentSpecialInstructions.setVisibility(View.VISIBLE);
                    titleSpecialInstructions.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.drawable.ic_expand_less_24dp), null);
                }
            }
        });
    }

    /**
     * Assigns spinnerPaymentOption before fetchPaymentOptionList's callback sets its adapter, plus
     * the same collapse toggle.
     */
    private void initViewSelectPaymentMethod(View view) {
        spinnerPaymentOption = (Spinner) view.findViewById(R.id.spinnerPaymentOption);
        final TextView titleSelectPaymentMethod = (TextView) view.findViewById(R.id.titleSelectPaymentMethod);
        titleSelectPaymentMethod.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (spinnerPaymentOption.getVisibility() == View.VISIBLE) {
                    spinnerPaymentOption.setVisibility(View.GONE);
                    titleSelectPaymentMethod.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.drawable.ic_expand_more_24dp), null);
                } else {
                    spinnerPaymentOption.setVisibility(View.VISIBLE);
                    titleSelectPaymentMethod.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.drawable.ic_expand_less_24dp), null);
                }
            }
        });
    }

    /**
     * The receiver is registered only while the fragment is resumed; slot broadcasts sent while it
     * is paused are not received.
     */
    @Override
    public void onResume() {
        super.onResume();
        mListReceiver = new ListReceiver();
        IntentFilter filter = new IntentFilter("ParentReceiver");
        mContext.registerReceiver(mListReceiver, filter);
        new WebAppInterface.BroadcastSender();

    }

    /**
     * Unregisters and clears the field, so a second pause does not unregister twice.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (mListReceiver != null) {
            mContext.unregisterReceiver(mListReceiver);
            mListReceiver = null;
        }
    }

    // receives the time slots picked in the calendar web page
    private class ListReceiver extends BroadcastReceiver {

        /**
         * Rebuilds the slot radio group from the "value" extra: one button per slot titled by
         * getmTitle, ids 0 to n-1, and slotCount set to n. Example: three slots give slotCount 3
         * and ids 0, 1, 2. A missing extra throws inside the try and is only printed, after the
         * old buttons were removed.
         */
        @Override
        public void onReceive(Context context, Intent intent) {


            try {
                if (intent.getAction().equals("ParentReceiver")) {

                    ArrayList<TimeSlotParcebleParent> value = intent.getParcelableArrayListExtra("value");
                    radioGroupMain.removeAllViews();

                    if (value.size() != 0) {
                        slotCount = value.size();
                    } else {
                        slotCount = 0;
                    }

                    Log.e("SLOT_COUNT", " = " + slotCount);

                    LayoutInflater inflater = getActivity().getLayoutInflater();
                    for (int i = 0; i < value.size(); i++) {

                        RadioButton radioButton = (RadioButton) inflater.inflate(R.layout.radio_button_main_service, null);
                        radioButton.setBackgroundColor(getResources().getColor(R.color.colorAccent));
                        radioButton.setText(value.get(i).getmTitle());
                        radioButton.setId(i);
                        final RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(
                                RadioGroup.LayoutParams.WRAP_CONTENT,
                                RadioGroup.LayoutParams.WRAP_CONTENT
                        );
                        // getDimension returns pixels as a float; the cast truncates it to whole
                        // pixels.
                        int margin = (int) mContext.getResources().getDimension(R.dimen.space_5);
                        params.setMargins(margin, margin, margin, margin);
                        radioButton.setLayoutParams(params);
                        radioGroupMain.addView(radioButton);

                    }

                    // The slot container is shown once the buttons are built, even for an empty
                    // list.
                    view_time_slots.setVisibility(View.VISIBLE);

                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }


        }
    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showProgress() {

    }


    /**
     * Adds a walk-in customer. On status "1" the returned id becomes the stored customer id, and
     * both text fields and the add button are locked so the number cannot change after creation;
     * other statuses show the server message, and a failed request only hides progress.
     */
    private void requestAddCust(AddWalkingCustRequest requestModel) {

        showProgress();

        UserAuthenticationAPI.requestWalkingCustAdd(mContext, requestModel, new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object responseObject) {

                hideProgress();
                AddWalkingCustResponse model = (AddWalkingCustResponse) responseObject;

                if (model.getStatus().equals("1")) {
                    Log.e("000_RESPO", " = " + model.getC_id() + "-" + model.getMessage());
                    PreferenceManager.removeCustomeID(mContext);
                    PreferenceManager.setCustomeID(mContext, model.getC_id());
                    showToastShort(model.getMessage());
                    autoCompleteSearch.setEnabled(false);
                    autoCompleteCName.setEnabled(false);
                    tv_add_customer.setVisibility(View.GONE);
                    tv_add_customer.setEnabled(false);
                } else {
                    showToastShort(model.getMessage());
                }
            }

            @Override
            public void onRequestFailure(int errorCode, Object errorData) {

                hideProgress();
            }
        });
    }


    public List<SearchCustomerResult> getAllCustomer() {
        List<SearchCustomerResult> results = new ArrayList<>();
        CustomerDBM customerDBM = new CustomerDBM(mContext);
        results = customerDBM.getAllCustForSearch();
        return results;
    }

    private void loadData(List<SearchCustomerResult> results) {
        searchCustomerResultsAdapter = new SearchCustomerResultsAdapter(getContext(), results, this);
        autoCompleteSearch.setAdapter(searchCustomerResultsAdapter);
    }

    /**
     * Suggestion adapter for the mobile-number field. ArrayAdapter works on the list it is given,
     * so clear and addAll change the caller's list; allCustomer keeps a copy of the starting
     * entries for filtering.
     */
    public class SearchCustomerResultsAdapter extends ArrayAdapter<SearchCustomerResult> {
        private List<SearchCustomerResult> allCustomer;
        private Context mContext;
        private WalkingCustomerListener walkingCustomerListener;
        String user_roll = "";

        public SearchCustomerResultsAdapter(Context context, List<SearchCustomerResult> list, WalkingCustomerListener walkingCustomerListener) {
            // Resource id 0 is not used for display because getView inflates its own row layout.
            super(context, 0, list);
            mContext = context;
            allCustomer = new ArrayList<>(list);
            this.walkingCustomerListener = walkingCustomerListener;
        }

        /**
         * Reuses convertView when offered, shows the mobile with the name in parentheses, and
         * rebinds the row click on every call because a recycled row may have shown another
         * customer.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.each_search_walking_dropdown_item, parent, false);
            }

            TextView item = (TextView) convertView.findViewById(R.id.textViewName);
            TextView textViewFrom = (TextView) convertView.findViewById(R.id.textViewFrom);

            final SearchCustomerResult searchResult = getItem(position);

            if (searchResult != null) {

                Log.e("SEARCH_RESULT", " === " + searchResult.getId() + " ==" + searchResult.getMobile() + " - " + searchResult.getName());

                item.setText(searchResult.getMobile());
                textViewFrom.setText("(" + searchResult.getName() + ")");

                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Log.e("CLICKED_CUST0", "OK");
                        walkingCustomerListener.onCustomerSelect(searchResult.getId(), searchResult.getName(), searchResult.getMobile());

                    }
                });

            }


            return convertView;
        }

        /**
         * AutoCompleteTextView calls this as text is typed; it returns CustomerFilter, which
         * searches allCustomer.
         */
        @Override
        public Filter getFilter() {
            return CustomerFilter;
        }

        // filters the fragment's customer list by mobile number
        private Filter customerFilter = new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                List<SearchCustomerResult> tempList = new ArrayList<>();
                if (constraint == null || constraint.length() == 0) {
                    tempList.addAll(getAllCustomer);
                } else {
                    String search = constraint.toString().trim();
                    for (final SearchCustomerResult model : getAllCustomer) {
                        if (model.getMobile().contains(search)) {
                            tempList.add(model);
                        }
                    }

                }
                results.values = tempList;
                results.count = tempList.size();
                return results;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                clear();
                addAll((List) filterResults.values);
                notifyDataSetChanged();
            }

            @Override
            public CharSequence convertResultToString(Object resultValue) {
                final SearchCustomerResult model = (SearchCustomerResult) resultValue;
                return model.getMobile();
            }
        };

        // filters the adapter's own copy of the customers by mobile number
        private Filter CustomerFilter = new Filter() {
            // Runs on a worker thread and matches the trimmed text as a substring of the mobile.
            // Example: "98" matches any mobile containing 98; a null or empty constraint returns
            // every stored entry.
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                List<SearchCustomerResult> tempList = new ArrayList<>();
                if (constraint == null || constraint.length() == 0) {
                    tempList.addAll(allCustomer);
                } else {
                    String search = constraint.toString().trim();
                    for (final SearchCustomerResult model : allCustomer) {
                        if (model.getMobile().contains(search)) {
                            tempList.add(model);
                        }
                    }

                }
                results.values = tempList;
                results.count = tempList.size();
                return results;
            }

            // Runs on the UI thread and replaces the shown rows with the filtered list.
            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                clear();
                addAll((List) filterResults.values);
                searchCustomerResultsAdapter.notifyDataSetChanged();
            }

            // Text put into the field when a suggestion is chosen: mobile, a space, the name in
            // parentheses and a trailing space, which is longer than ten characters and so hides
            // the add-customer row.
            @Override
            public CharSequence convertResultToString(Object resultValue) {
                final SearchCustomerResult model = (SearchCustomerResult) resultValue;
                return model.getMobile() + " (" + model.getName() + ") ";
            }
        };
    }

    /**
     * Called from a tapped suggestion row: stores the id, fills the field with "mobile (name)" and
     * checks a manually applied promo code again for this customer. setText fires the search
     * watcher, which hides the add-customer row for text longer than ten characters; the row is
     * hidden again at the end regardless.
     */
    @Override
    public void onCustomerSelect(String id, String name, String mobile) {
        Log.e("FROM_LISTENER", " = " + id + "-" + name + "-" + mobile);

        PreferenceManager.removeCustomeID(mContext);
        PreferenceManager.setCustomeID(mContext, id);


        c_name = name;
        c_id = id;

        autoCompleteSearch.setText(mobile + " (" + name + ")");
        Log.e("CUSTMER_ID", " -- " + PreferenceManager.getCustomeID(mContext));


        try {
            if (PreferenceManager.getCodeApplyManually(mContext).length() > 0) {
                String userRoll3 = "";
                if (PreferenceManager.getUserRoll(mContext).equals("su")) {
                    userRoll3 = "su";

                } else {
                    userRoll3 = "op";

                }

                validateCode(new PromoCodeValidateRequest(promoCode, String.valueOf(Cart.getInstance().getCartSubtotal()), userRoll3, PreferenceManager.getAccessToken(mContext), getTodaysDate(), getCrrentTime(), id));

            }
        } catch (Exception e) {

        }
        ll_add_cust.setVisibility(View.GONE);

    }


    /**
     * Sends the code check through PromocodeAPI.validateCodeForDoubleCOde; status "1" leaves
     * everything as is, other statuses show the server message in a dialog. A failed request shows
     * a toast and asks pageChangeListener to switch to the CART page.
     */
    private void validateCode(PromoCodeValidateRequest requestModel) {

        showProgress();

        PromocodeAPI.validateCodeForDoubleCOde(mContext, requestModel, new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object responseObject) {

                hideProgress();
                PromocodeResponse successResponse = (PromocodeResponse) responseObject;

                if (successResponse.getStatus().equals("1")) {

                } else {
                    if (successResponse.getStatus().equals("0")) {
                        callDialog(successResponse.getMessage());
                    } else {
                        callDialog(successResponse.getMessage());
                    }

                }

            }

            @Override
            public void onRequestFailure(int errorCode, Object errorData) {

                hideProgress();
                Log.e("SIGN_UP_Respo", " = " + errorCode + " , " + errorData);
                showToastLong("Something went wrong...please try again");
                pageChangeListener.onPageChanged(Enums.Page.CART.getNumber(), null);
            }
        });
    }


    /**
     * Non-cancelable dialog; its OK button pops the activity's fragment back stack.
     */
    private void callDialog(String msg) {

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);

        builder.setCancelable(false).setMessage(msg).setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ScheduleAppointmentFragment fragment = ScheduleAppointmentFragment.newInstance();
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.remove(fragment);
                fragmentTransaction.commit();
                fragmentManager.popBackStack();

            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }


    /**
     * Today's date as two-digit day, short month name in the device's default locale and
     * four-digit year, sent with the promo code check.
     */
    private String getTodaysDate() {
        Date c = Calendar.getInstance().getTime();

        SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy");
        String formattedDate = df.format(c);
        Log.e("CODEEE ttime", "" + c);
        Log.e("CODEEE DATE", "" + formattedDate);
        return formattedDate;
    }

    /**
     * Current time of day on a 24-hour clock with seconds, sent with the promo code check.
     */
    private String getCrrentTime() {
        SimpleDateFormat df = new SimpleDateFormat("HH:mm:ss");
        String formattedDate = df.format(new Date());
        Log.e("CODEEE_TIME", " = " + formattedDate.toString());
        return formattedDate;
    }


}
