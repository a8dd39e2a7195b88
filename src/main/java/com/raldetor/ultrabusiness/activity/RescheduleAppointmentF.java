/*
 * Lets the user move an existing appointment, identified by the intent extra "id", to another
 * artist and time slot. onCreate clears stored slot data and the stored slot date and artist id.
 * It then fetches artists, dependants and payment options, and sets up a JavaScript-enabled
 * WebView for the calendar. Picking an artist stores its id and POSTs the role, access token and
 * artist id to the calendar page. A receiver for "ParentReceiver" broadcasts turns the delivered
 * slot list into radio buttons and sets slotCount. The submit button sends a reschedule request
 * built from PreferenceManager values, which act as the shared state between the calendar page and
 * this screen.
 */
package com.raldetor.ultrabusiness.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.raldetor.ultrabusiness.R;
import com.raldetor.ultrabusiness.aj.DBAdapter;
import com.raldetor.ultrabusiness.dataproviders.DependantsDataProvider;
import com.raldetor.ultrabusiness.dataproviders.UserProfileDataProvider;
import com.raldetor.ultrabusiness.listener.ResponseStatusListener;
import com.raldetor.ultrabusiness.manager.PreferenceManager;
import com.raldetor.ultrabusiness.model.ArtistList;
import com.raldetor.ultrabusiness.model.PaymentOptionList;
import com.raldetor.ultrabusiness.model.TimeSlotParcebleParent;
import com.raldetor.ultrabusiness.model.UserDependant;
import com.raldetor.ultrabusiness.model.cart.Cart;
import com.raldetor.ultrabusiness.model.request.AppointmentRescheduleRequest;
import com.raldetor.ultrabusiness.model.response.BookOrderResponse;
import com.raldetor.ultrabusiness.network.apis.BookOrderAPI;
import com.raldetor.ultrabusiness.util.Config;
import com.raldetor.ultrabusiness.util.WebAppInterfaceReschedule;

import java.util.ArrayList;
import java.util.List;

import cz.msebera.android.httpclient.util.EncodingUtils;

public class RescheduleAppointmentF extends BaseActivity {
    EditText editTextSpecialInstructions;
    private RadioButton radioButtonBooking;
    private RadioButton radioButtonWalking;
    private RadioGroup radioGroupGender;
    private RadioGroup radioGroupMain;
    private RelativeLayout rl_slots;
    private FrameLayout view_time_slots;
    private FrameLayout fl_new_cust;
    private LinearLayout ll_cb;

    private Button buttonGoToCart;
    /**
     * Created again on every onResume and unregistered in onPause, so it only receives while the
     * screen is in the foreground.
     */
    private ListReceiver mListReceiver;
    private Spinner spinnerArtist;
    private Spinner spinnerPaymentOption;
    private TextView tv_add_customer;
    private AutoCompleteTextView autoCompleteSearch;
    private AutoCompleteTextView autoCompleteCName;
    private final static String TAG = "TAG";
    protected String[] services;
    protected String[] ServicesNew;
    ArrayList<String> servicesArray;
    private ArrayList<TimeSlotParcebleParent> mParent;
    Toolbar toolbar;
    /**
     * Checked ids joined by ", " with the list brackets removed, rebuilt on every dependant
     * toggle.
     */
    String checkedTextNew = "";
    /**
     * Ids from the tags of the checked dependant boxes, plus the user's own id when the self box
     * is checked; cleared whenever the boxes are rebuilt.
     */
    ArrayList<String> checkedText;
    private List<UserDependant> userDependants = new ArrayList<>();
    protected ArrayList<String> selectedColours = new ArrayList<>();
    private static String PaymntOption = "";
    WebView webView;
    ArrayList<String> list_Services_Check = new ArrayList<>();
    /**
     * Size of the slot list from the last "ParentReceiver" broadcast; while it is 0 the submit
     * button only shows a toast.
     */
    int slotCount = 0;
    /**
     * Built once in onCreate from the values Roll, Token and EmpId hold at that moment; later
     * changes to those fields do not rebuild it.
     */
    String postData2 = "";
    String Token = "";
    String Roll = "";

    CheckBox cb_self;

    /**
     * Overwritten with the selected artist's id on every spinner selection, and from item 0 when
     * nothing is selected.
     */
    String EmpId = "";        //EMP ID
    String e_name = "";       //EMP NAME
    String e_id = "";         //EMP ID
    /**
     * Appointment identifier from the intent extra "id", passed unchanged as the last argument of
     * the reschedule request; null if the extra is absent.
     */
    String statesrno = "";
    List<Object> arrCartItems;

    /**
     * Local database used here only to clear stored slots on entry and to log their count.
     */
    DBAdapter db;

    /**
     * Builds the toolbar, reads the appointment id, and wires the views before starting the three
     * network fetches, whose callbacks fill views found here.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(TAG, "onCreate: Reschedule Appointments act ");

        setContentView(R.layout.activity_reschedule_appointment);
        toolbar = findViewById(R.id.tool_bar);
        toolbar.setTitle("Reschedule Appointments");
        toolbar.setSubtitleTextColor(getResources().getColor(R.color.white));
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        statesrno = getIntent().getStringExtra("id");

        Log.e("XXXXXXXXX", " = " + statesrno);

        // Must run before fetchArtist and fetchPaymentOptionList, because their callbacks set
        // adapters on spinners this method looks up and gives listeners.
        initUiElements();

        db = new DBAdapter(mContext);
        // Clears slots stored by an earlier visit, so only slots chosen on this screen can be
        // counted.
        db.clearSlots();

        editTextSpecialInstructions = findViewById(R.id.editTextSpecialInstructions);

        rl_slots = findViewById(R.id.rl_slots);
        rl_slots.setVisibility(View.GONE);

        // Removes any earlier date and artist, so the request cannot pick them up before the user
        // chooses again.
        PreferenceManager.removeSlotDate(mContext);
        PreferenceManager.removeArtistID(mContext);

        fetchArtist();

        getDependantList();

        fetchPaymentOptionList();

        /*Getting Web-View Contents*/
        webView = findViewById(R.id.webView);
        WebSettings settings = webView.getSettings();
        webView.setWebViewClient(new WebViewClient());
        settings.setJavaScriptEnabled(true);
        webView.setWebChromeClient(new WebChromeClient());
        WebAppInterfaceReschedule wi = new WebAppInterfaceReschedule(RescheduleAppointmentF.this);
        // Exposes the interface object to page scripts under the name "Android".
        webView.addJavascriptInterface(wi, "Android");
        // Initial load of the calendar page; loadTimeSlots later replaces it with a POST carrying
        // the chosen artist.
        webView.loadUrl(Config.route("https://salon-calendar.example/salon_wser/user_cal/cal_layout.php"));

        postData2 = "INPUT_DATA={" +
                "'ROLL':'" + Roll + "'," +
                "'P_TOKEN':'" + Token + "'," +
                "'P_EMPID':'" + EmpId + "'" +
                "}";

        Log.e("POST_DATA1", " = " + postData2);

        Log.e("DATE_HERE", "" + PreferenceManager.getSlotDate(mContext));
        Log.e("DATE_HERE_DB_COUNT", "" + db.countUser());

        cb_self = findViewById(R.id.cb_self);
        // Container for the dependant check boxes; setCheckBox empties and refills it.
        ll_cb = findViewById(R.id.ll_cb);

    }

    /**
     * Looks up the shared views, wires the collapsible sections, and attaches the handlers for
     * back, submit and both spinners. It also creates checkedText, which setCheckBox later fills.
     */
    private void initUiElements() {
        radioGroupMain = findViewById(R.id.radioGroupMain);

        final TextView titleSelectTime = findViewById(R.id.titleSelectTime);
        // Tapping the title hides or shows the slot group and swaps the chevron to match; the
        // other initView methods use the same toggle.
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
        view_time_slots = findViewById(R.id.view_time_slots);
        buttonGoToCart = findViewById(R.id.buttonGoToCart);

        checkedText = new ArrayList<>();

        cb_self = findViewById(R.id.cb_self);
        // Starts checked, so the first dependant toggle also adds the user's own id to
        // checkedText.
        cb_self.setChecked(true);

        initViewSelectArtist();
        initViewSelectDateTime();
        initViewSpecialInstructions();
        initViewSelectPaymentMethod();

        findViewById(R.id.buttonBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears the stored date, artist, customer and slot time before leaving, so the
                // next visit does not inherit them.
                PreferenceManager.removeSlotDate(mContext);
                PreferenceManager.removeArtistID(mContext);
                PreferenceManager.removeCustomeID(mContext);
                PreferenceManager.setSlotTime(mContext, 0);
                onBackPressed();
            }
        });

        buttonGoToCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submission needs the stored clicked flag to hold something other than "false" or
                // empty, then at least one delivered slot.
                if (!PreferenceManager.getClicked(mContext).equals("false") && !PreferenceManager.getClicked(mContext).equals("") && !PreferenceManager.getClicked(mContext).equals(null)) {
                    if (slotCount == 0) {
                        Toast.makeText(mContext, "Please select slot time for Appointment", Toast.LENGTH_SHORT).show();
                    } else {
                        // Every field except the fixed role "su" and the appointment id comes from
                        // PreferenceManager, so the artist listener and the calendar page must
                        // already have stored the artist id, slot date and time slot id.
                        AppointmentRescheduleRequest bookOrderRequest = new AppointmentRescheduleRequest(
                                "su",
                                PreferenceManager.getAccessToken(mContext),
                                PreferenceManager.getSalonId(mContext),
                                PreferenceManager.getArtistID(mContext),
                                PreferenceManager.getSlotDate(mContext),
                                PreferenceManager.getTimeSlotId(mContext),
                                statesrno
                        );

                        bookOrder(bookOrderRequest);
                    }

                } else {
                    Toast.makeText(mContext, "Please select Time Slots for Date", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Each selection stores the artist id for the request and reloads the calendar page for
        // that artist.
        spinnerArtist.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                ArtistList artist = (ArtistList) parent.getAdapter().getItem(position);
                PreferenceManager.setArtistID(mContext, artist.getId());
                EmpId = artist.getId();
                // Uses the spinner item's toString, which is the text the ArrayAdapter displays.
                e_name = parent.getItemAtPosition(position).toString();       //name of selected artist
                e_id = artist.getId();          //cur_id of artist

                // These locals shadow the fields Token and EmpId, so the field Token is left
                // unchanged; the field EmpId was already set above.
                String Token = PreferenceManager.getAccessToken(getApplicationContext());
                String EmpId = artist.getId();

                loadTimeSlots(Token, "su", EmpId);

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // Takes the id of the first item, and writes the stored artist id back unchanged.
                ArtistList artist = (ArtistList) parent.getAdapter().getItem(0);
                EmpId = artist.getId();
                PreferenceManager.setArtistID(mContext, PreferenceManager.getArtistID(mContext));
            }
        });

        spinnerPaymentOption.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                PaymentOptionList artist = (PaymentOptionList) parent.getAdapter().getItem(position);
                // Stores the chosen payment option's id in preferences.
                PreferenceManager.setPmtOption(mContext, artist.getId());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                PreferenceManager.setPmtOption(mContext, PreferenceManager.getArtistID(mContext));
            }
        });


        // Initial empty lists for the fields declared at the end of the class.
        lables03 = new ArrayList<String>();
        lables04 = new ArrayList<String>();

    }


    /**
     * Shows progress, then sends the request through BookOrderAPI.rescheduleOrder; both callbacks
     * hide progress, and both failure paths reset the stored RS time slot to "0".
     */
    private void bookOrder(AppointmentRescheduleRequest rescheduleRequest) {
        showProgress();
        BookOrderAPI.rescheduleOrder(mContext, rescheduleRequest, new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object response) {

                hideProgress();
                BookOrderResponse signupResponse = (BookOrderResponse) response;

                // Any non-null response counts as success; none of its fields is read.
                if (signupResponse != null) {

                    // Clears the cart, the stored artist, date and slot time, and the RS time
                    // slot, so a later booking starts from nothing.
                    Cart.getInstance().clearCart();
                    PreferenceManager.removeArtistID(mContext);
                    PreferenceManager.removeSlotDate(mContext);
                    PreferenceManager.removeSlotDate(mContext);
                    PreferenceManager.setSlotTime(mContext, 0);
                    PreferenceManager.setRStimeSlot(mContext, "0");

                    showToastShort(getString(R.string.success_re_order));

                    // Opens MainActivity and finishes this screen so back does not return to it,
                    // with a fade-out as the closing transition.
                    startActivity(new Intent(mContext, MainActivity.class));
                    finish();
                    overridePendingTransition(0, R.anim.splash_fade_out);
                } else {
                    showToastShort(getString(R.string.failed_order));
                    PreferenceManager.setRStimeSlot(mContext, "0");
                }
            }

            @Override
            public void onRequestFailure(int statusCode, Object response) {
                PreferenceManager.setRStimeSlot(mContext, "0");
                hideProgress();
                Log.e("SIGN_UP_Respo", " = " + statusCode + " , " + response);
                showToastShort("Error while reschedulling appointment...please try again");
            }
        });

    }

    /**
     * Loads the artist list, drops managers, fills the artist spinner, and loads the first
     * remaining artist's calendar.
     */
    private void fetchArtist() {

        UserProfileDataProvider.getInstance().getArtistList(new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object response) {

                List<ArtistList> artistResponse = (List<ArtistList>) response;

                Log.e("ARTIST_response", " = " + response);

                /*hiding manager*/
                for (int i = 0; i < artistResponse.size(); i++) {
                    // Removes entries whose X_ISMANG is "1"; i-- makes the loop recheck the index
                    // that now holds the next element. For example, with [A(1), B(1), C(0)], A is
                    // removed at 0, B moves to 0 and is removed, and then C stays.
                    if (artistResponse.get(i).getX_ISMANG().equals("1")) {
                        artistResponse.remove(i);
                        i--;
                    }
                }

                // The spinner shows each artist using the model's toString.
                spinnerArtist.setAdapter(new ArrayAdapter<>(mContext, R.layout.spinner_artist_dropdown_item, artistResponse));
                //to load first artist's time slot automatically

                String Token = PreferenceManager.getAccessToken(getApplicationContext());
                // Needs at least one non-manager artist, since get(0) on an empty list throws
                // IndexOutOfBoundsException.
                String EmpId = artistResponse.get(0).getId();
                loadTimeSlots(Token, "su", EmpId);
            }


            // Failures are ignored, so the artist spinner stays without an adapter.
            @Override
            public void onRequestFailure(int statusCode, Object response) {

            }
        });
    }

    /**
     * POSTs a form body to the calendar page. For example, Roll "su", token "abc" and EmpId "12"
     * give "ROLL=su&P_TOKEN=abc&EMP_ID=12", encoded as UTF-8 bytes.
     */
    private void loadTimeSlots(String Token, String Roll, String EmpId) {
        /*Getting Web-View Contents*/

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.setWebViewClient(new WebViewClient() {
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                webView.setWebViewClient(new AppWebViewClients("https://salon-calendar.example/salon_wser/user_cal/cal_layout.php", postData2));
                webView.postUrl(Config.route("https://salon-calendar.example/salon_wser/user_cal/cal_layout.php")
                        , EncodingUtils.getBytes("ROLL=" + Roll + "&P_TOKEN=" + Token + "&EMP_ID=" + EmpId, "UTF-8"));

                return true;
            }

            public void onPageFinished(WebView view, final String url) {


            }

        });
        webView.setWebViewClient(new AppWebViewClients("https://salon-calendar.example/salon_wser/user_cal/cal_layout.php", postData2));
        // The POST replaces whatever page the WebView currently shows, so switching artists
        // reloads the calendar.
        webView.postUrl(Config.route("https://salon-calendar.example/salon_wser/user_cal/cal_layout.php")
                , EncodingUtils.getBytes("ROLL=" + Roll + "&P_TOKEN=" + Token + "&EMP_ID=" + EmpId, "UTF-8"));

    }

    /**
     * Both overrides only call the WebViewClient versions, so pages load and report errors as with
     * a plain WebViewClient.
     */
    public class AppWebViewClients extends WebViewClient {
        public AppWebViewClients(String url, String postData) {
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
        }

    }

    /**
     * Fetches the user's dependants, stores their count in preferences, and builds one check box
     * per dependant.
     */
    private void getDependantList() {

        DependantsDataProvider.getInstance().getDependants(new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object response) {
                List<UserDependant> dependants = (List<UserDependant>) response;

                Log.e("Dependant_RESPO_2_SIZE", " = " + dependants.size());
                PreferenceManager.setDepeCount(mContext, dependants.size());
                Log.e("Dependant_RESPO_2", response + "");
                setCheckBox(dependants);
            }

            @Override
            public void onRequestFailure(int statusCode, Object response) {
                // Failures are only logged, so no dependant boxes appear and checkedText stays
                // empty.
                Log.e("Dependant_RESPO_3", statusCode + " ," + response);
            }
        });
    }

    /**
     * Rebuilds the dependant boxes from scratch; each box keeps checkedText and checkedTextNew in
     * step with its checked state.
     */
    private void setCheckBox(final List<UserDependant> userDependants) {

        // Clearing both views and ids lets repeated calls start empty instead of appending
        // duplicates.
        ll_cb.removeAllViews();
        checkedText.clear();

        Log.e("CNT_AFTER", " = " + userDependants.size() + " , " + ll_cb.getChildCount());

        if (userDependants.size() > 0) {

            for (int i = 0; i < userDependants.size(); i++) {
                CheckBox cb = new CheckBox(mContext);
                // The tag holds the id used in checkedText. The view id comes from the same id
                // parsed as an int, so a non-numeric id throws NumberFormatException.
                cb.setTag(userDependants.get(i).getId());
                cb.setText(userDependants.get(i).getFirstName() + " " + userDependants.get(i).getLastName());
                cb.setId(Integer.parseInt(userDependants.get(i).getId()));
                ll_cb.addView(cb);

                cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // Adds or removes this box's id as a string, matching the tag form used
                        // when it was added.
                        if (isChecked) {
                            checkedText.add(String.valueOf(buttonView.getTag()));
                        } else {
                            checkedText.remove(String.valueOf(buttonView.getTag()));
                        }

                        /*to add self id*/

                        if (cb_self.isChecked() && checkedText.contains(PreferenceManager.getUserID(mContext)) == false) {
                            // The user's id is added only when the self box is checked and the id
                            // is not already present, so it appears at most once from this step.
                            checkedText.add(PreferenceManager.getUserID(mContext));
                        }

                        // For example, checkedText [12, 7, 3] becomes "12, 7, 3".
                        checkedTextNew = checkedText.toString().replace("[", "").replace("]", "");

                        Log.e("FINAL_STRING_CB", "  =  " + checkedText);
                        Log.e("FINAL_STRING_CB_2", "  =  " + checkedTextNew);
                    }
                });

            }
        }
    }

    /**
     * Fills the payment option spinner from the fetched list; failures leave it without an
     * adapter.
     */
    private void fetchPaymentOptionList() {
        UserProfileDataProvider.getInstance().getPaymentOprionList(new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object response) {

                List<PaymentOptionList> artistResponse = (List<PaymentOptionList>) response;

                Log.e("ARTIST_response", " = " + response);

                // Setting the adapter lets the payment spinner's listener store the selected
                // option.
                spinnerPaymentOption.setAdapter(new ArrayAdapter<>(mContext, R.layout.spinner_artist_dropdown_item, artistResponse));

            }


            @Override
            public void onRequestFailure(int statusCode, Object response) {

            }
        });
    }

    /**
     * Looks up the artist spinner, which the listeners in initUiElements need, and makes its title
     * toggle the spinner's visibility.
     */
    private void initViewSelectArtist() {
        spinnerArtist = findViewById(R.id.spinnerArtist);

        final TextView titleSelectArtist = findViewById(R.id.titleSelectArtist);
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
     * The title shows or hides the date and time section, with the chevron showing the current
     * state.
     */
    private void initViewSelectDateTime() {
        final LinearLayout contentSelectDateTime = findViewById(R.id.contentSelectDateTime);
        final TextView titleSelectDateTime = findViewById(R.id.titleSelectDateTime);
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
     * The title shows or hides the special instructions section.
     */
    private void initViewSpecialInstructions() {
        final LinearLayout contentSpecialInstructions = findViewById(R.id.contentSpecialInstructions);
        final TextView titleSpecialInstructions = findViewById(R.id.titleSpecialInstructions);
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
     * Looks up the payment spinner, which the listeners in initUiElements need, and makes its
     * title toggle it.
     */
    private void initViewSelectPaymentMethod() {
        spinnerPaymentOption = findViewById(R.id.spinnerPaymentOption);

        final TextView titleSelectPaymentMethod = findViewById(R.id.titleSelectPaymentMethod);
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
     * Back calls onBackPressed, which already finishes. Returning true for every key code consumes
     * all keys, not just back.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                onBackPressed();
                finish();
                break;
        }
        return true;
    }

    /**
     * The toolbar's up button finishes the screen; the item is still passed to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Finishes after the default back handling.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Registers a new receiver for "ParentReceiver" broadcasts; onPause unregisters it, so each
     * register is paired with one unregister.
     */
    @Override
    public void onResume() {
        super.onResume();
        mListReceiver = new ListReceiver();
        IntentFilter intentFilter = new IntentFilter("ParentReceiver");
        mContext.registerReceiver(mListReceiver, intentFilter);

        WebAppInterfaceReschedule.BroadcastSender broadcastSender = new WebAppInterfaceReschedule.BroadcastSender();
    }

    /**
     * Unregisters the receiver registered in onResume before pausing.
     */
    @Override
    public void onPause() {
        mContext.unregisterReceiver(mListReceiver);
        super.onPause();
    }

    /*
     *         BROADCAST RECEIVER
     */

    private class ListReceiver extends BroadcastReceiver {

        /**
         * Rebuilds the slot radio group from the broadcast list and records its size in slotCount.
         */
        @Override
        public void onReceive(Context context, Intent intent) {

            try {

                // A null action would throw here and be caught by the handler below.
                if (intent.getAction().equals("ParentReceiver")) {

                    // The slot list is read from the "value" extra; a missing extra leaves it
                    // null, and the size check then throws into the catch.
                    ArrayList<TimeSlotParcebleParent> getList = intent.getParcelableArrayListExtra("value");

                    radioGroupMain.removeAllViews();

                    // Either branch leaves slotCount equal to the list size.
                    if (getList.size() != 0) {

                        slotCount = getList.size();

                    } else {
                        slotCount = 0;
                    }

                    Log.e("SLOT_COUNT", " = " + slotCount);


                    LayoutInflater inflater = getLayoutInflater();

                    // Each slot becomes a radio button whose id is its index, so a checked id maps
                    // back to its list position. Each gets the space_5 dimension as margin on all
                    // four sides.
                    for (int i = 0; i < getList.size(); i++) {
                        RadioButton rdBtnMainCat = (RadioButton) inflater.inflate(R.layout.radio_button_main_service, null);
                        rdBtnMainCat.setBackgroundColor(getResources().getColor(R.color.colorAccent));
                        rdBtnMainCat.setText(getList.get(i).getmTitle());
                        rdBtnMainCat.setId(i);
                        RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT);
                        int p = (int) mContext.getResources().getDimension(R.dimen.space_5);
                        layoutParams.setMargins(p, p, p, p);
                        rdBtnMainCat.setLayoutParams(layoutParams);

                        radioGroupMain.addView(rdBtnMainCat);


                    }

                    // The slot container is shown after every rebuild, even when the list is
                    // empty.
                    view_time_slots.setVisibility(View.VISIBLE);

                }

            } catch (Exception e) {
                // Any exception is only printed, which can leave the radio group partly rebuilt.
                e.printStackTrace();
            }
        }

    }

    /**
     * Set to empty lists in initUiElements.
     */
    List<String> lables03, lables04;

}
