/*
 * Loads an order's bill from the server, lists its items, and lets the operator add catalogue
 * items, one extra service line, a flat or percentage discount and a promo code before submitting
 * the payment. The on-screen TextViews hold the running state. The recalculating methods (setData,
 * setValueAfterDiscount, setValueAfterPromocode, addQty, removeQty) read the total, promo,
 * discount and previous-pending texts back with Float.valueOf and rewrite the tax and grand total.
 * onCreate must call initialize before getOrderDetails, because the server response is pushed into
 * the adapter and views that initialize creates. Typing the paid amount derives the balance and
 * its direction from the grand total, and the pay button packs the item list and the shown amounts
 * into a PayBillRequest.
 */
package com.raldetor.ultrabusiness.activity;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raldetor.ultrabusiness.R;
import com.raldetor.ultrabusiness.adapter.PayBillItemListRcvAdapter;
import com.raldetor.ultrabusiness.listener.BillAddListener;
import com.raldetor.ultrabusiness.listener.PriceChangeListener;
import com.raldetor.ultrabusiness.listener.ResponseStatusListener;
import com.raldetor.ultrabusiness.manager.PreferenceManager;
import com.raldetor.ultrabusiness.model.ViewBillProductList;
import com.raldetor.ultrabusiness.model.request.PayBillRequest;
import com.raldetor.ultrabusiness.model.response.BookOrderResponse;
import com.raldetor.ultrabusiness.model.response.CouponCodeResponse;
import com.raldetor.ultrabusiness.model.response.MySalonResponse;
import com.raldetor.ultrabusiness.model.response.ViewBillResponse;
import com.raldetor.ultrabusiness.network.apis.AppointmentsAPI;
import com.raldetor.ultrabusiness.network.apis.BookOrderAPI;
import com.raldetor.ultrabusiness.network.apis.UserProfileAPI;
import com.raldetor.ultrabusiness.util.Constants;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.ByteArrayOutputStream;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Acts as the PriceChangeListener handed to the item adapter in initialize, so the adapter's
 * addQty and removeQty calls land here. It is also the BillAddListener whose onAddItem appends
 * catalogue items to the same bill.
 */
public class PayBillActivity extends BaseActivity implements PriceChangeListener, BillAddListener{

    /**
     * Used as the tag for the Log.d calls in setData and in the discount watcher.
     */
    public static final String TAG = "TAG";
    private EditText etPromoCode, etDiscount, etAmountPaid, etParticular, etQuantity, etPrice;
    private Button btn_pay_bill;
    private TextView txtBalAmountDueDate, txtAdd, tv_customer, tv_employee, tv_apply_discount, tv_apply_coupon, tv_txt_xtraservice;
    private TextView txtTotalAmount, txtTax, txtPreviousPendingAmount, txtGrandTotal, txt_balance_amt, txt_tot_disc, txt_tot_promo;
    /**
     * Accumulated only by getPriceView, which adds each price it renders.
     */
    private double totalAmount;
    private Spinner spnDiscountTypes;
    private Context mContext;
    private LinearLayout linLayExtraServices,ll_xtra, ll_promo, ll_disc;
    private RelativeLayout ll_tax,ll_total_disc,ll_total_promo;
    /**
     * Labels for the discount-type spinner. The selected label is copied into repo_from and
     * compared with "Rs" to choose a flat or percentage discount.
     */
    private String[] report_from;
    /**
     * extraDisc holds the last applied discount amount, and xtra_service_name and
     * xtra_service_price hold the single extra service line. promo_amt is the promo discount, and
     * amtType is "p" or "m" as set by setBalanceAmt. All of these are sent in the PayBillRequest.
     */
    private String dateDue = "", extraDisc = "", repo_from = "", allS = "", FInalString = "", xtra_service_name = "", xtra_service_price = "", promo_amt = "", amtType = "";
    /**
     * Rebuilt on every pay click; it holds at most one element, the whole joined item string.
     */
    ArrayList<String> servicesArray;
    private String promoAmount;
    /**
     * Guards addNewEntry so that at most one extra service row is attached at a time. The row's
     * delete handler resets it to false.
     */
    private boolean isExtraServiceisAdded = false;
    /**
     * Formats the balance due date picked in the date dialog; the resulting text is sent as the
     * due date of the request.
     */
    private SimpleDateFormat sdfDate = new SimpleDateFormat("dd-MM-yyyy");
    /**
     * O_ID comes from the launching Intent, e_ID and c_ID come from the bill response, and bal_AMT
     * comes from the response and is then overwritten by setBalanceAmt.
     */
    String O_ID = "", e_ID = "", c_ID = "", bal_AMT = "";
    /**
     * A single field shared by getOrderDetails, addQty and removeQty; each of them replaces it
     * with a new dialog before showing it.
     */
    ProgressDialog hideProgress;
    /**
     * The same list instance is passed to the adapter. Every clear or add must be followed by
     * notifyDataSetChanged so the list view stays in step with it.
     */
    private List<ViewBillProductList> viewBillProductLists = new ArrayList<>();
    private boolean isAlreadyAdded;
    /**
     * Becomes true in setData when any loaded item has the flag "d". It then makes a preloaded
     * promo show as "Applied" and locked instead of removable.
     */
    private boolean isDealPresent = false;
    private PayBillItemListRcvAdapter payBillItemListRcvAdapter;
    private int discountType;

    private boolean isFragmentPopped;

    CircleImageView civProfileImage;
    private String title;

    /**
     * The window feature is requested and the layout inflated first, and the pay handler is wired
     * last. That handler reads fields that only setBalanceAmt and setData fill.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Android requires window features to be requested before content is added, so this line
        // has to precede setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        mContext = PayBillActivity.this;
        setContentView(R.layout.activity_pay_preview);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getStringExtra returns null when the extra is absent. The id is then sent as null to
        // both the bill lookup and the pay request.
        O_ID = getIntent().getStringExtra("O_ID");
        Log.e("Order_ID", " = " + O_ID);

        // The translucent flag is cleared and the system-bar-background flag added so the status
        // bar color below actually shows. setStatusBarColor exists only from API 21, hence the
        // version check.
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        if (Build.VERSION.SDK_INT >= 21) {
            window.setStatusBarColor(ContextCompat.getColor(PayBillActivity.this, R.color.colorAccentNew));
        }
        // The order matters: setData, reached through getOrderDetails, calls notifyDataSetChanged
        // on the adapter that initialize creates.
        initialize();
        getOrderDetails();

        btn_pay_bill.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Reset on each click so a second tap does not append the items a second time.
                allS = "";
                // Each item becomes a single-quoted object with five keys, and the objects are
                // joined by commas. For two items the result is
                // "{'P_SPDID':'1',...},{'P_SPDID':'2',...}".
                for (int i = 0; i < viewBillProductLists.size(); i++) {

                    if (allS.equals("")) {
                        allS = "{" + "'P_SPDID':" + "'" + viewBillProductLists.get(i).getX_SPD_ID() + "'" + "," +
                                "'P_SPDFLG':" + "'" + viewBillProductLists.get(i).getX_SPD_FLAG() + "'" + "," +
                                "'P_OCNT':" + "'" + viewBillProductLists.get(i).getX_SPD_CNT() + "'" + "," +
                                "'P_SPDNAME':" + "'" + viewBillProductLists.get(i).getX_SPD_NAME() + "'" + "," +
                                "'P_SPDPRICE':" + "'" + viewBillProductLists.get(i).getX_SPD_PRICE() + "'" +
                                "}";
                    } else {
                        allS = allS + "," + "{" + "'P_SPDID':" + "'" + viewBillProductLists.get(i).getX_SPD_ID() + "'" + "," +
                                "'P_SPDFLG':" + "'" + viewBillProductLists.get(i).getX_SPD_FLAG() + "'" + "," +
                                "'P_OCNT':" + "'" + viewBillProductLists.get(i).getX_SPD_CNT() + "'" + "," +
                                "'P_SPDNAME':" + "'" + viewBillProductLists.get(i).getX_SPD_NAME() + "'" + "," +
                                "'P_SPDPRICE':" + "'" + viewBillProductLists.get(i).getX_SPD_PRICE() + "'" +
                                "}";
                    }

                }
                // The whole joined string is stored as one list element, so toString wraps it in
                // brackets. The result is "[{...},{...}]", or "[]" when the bill has no items.
                servicesArray = new ArrayList<String>();

                if (!allS.isEmpty()) {
                    servicesArray.add(allS);
                    Log.e("ALL_SERVICES_ARRAY1", "" + allS);
                }

                FInalString = servicesArray.toString();

                Log.e("ALL_SERVICES_ARRAY2", "" + servicesArray.toString());
                Log.e("ALL_SERVICES_ARRAY3", "" + FInalString);

                // Submission needs a paid amount that is neither empty nor the literal "0". Text
                // such as "0.0" still passes this check.
                if (!etAmountPaid.getText().toString().equals("") && !etAmountPaid.getText().toString().equals("0")) {

                    String user = "";
                    // The role "su" is passed through, and any other stored role is sent as "op".
                    if(PreferenceManager.getUserRoll(mContext).equals("su")){
                     user = "su";
                    }else {
                        user = "op";
                    }
                    // Most amounts are taken from the displayed texts at the moment of the click.
                    // bal_AMT and amtType reflect the last setBalanceAmt run, the payment mode is
                    // fixed to "CASH", and the flag argument is fixed to "y".
                    PayBillRequest payBillRequest = new PayBillRequest(
                            user,
                            PreferenceManager.getAccessToken(mContext),
                            O_ID,
                            String.valueOf(viewBillProductLists.size()),
                            txtTotalAmount.getText().toString(),
                            "y",
                            xtra_service_name,
                            xtra_service_price,
                            extraDisc,
                            e_ID,
                            bal_AMT,
                            txtBalAmountDueDate.getText().toString(),
                            c_ID,
                            "CASH",
                            etAmountPaid.getText().toString(),
                            servicesArray.toString(),
                            etPromoCode.getText().toString(),
                            promo_amt,
                            amtType,
                            txtPreviousPendingAmount.getText().toString(),
                            txtTax.getText().toString(),
                            txtGrandTotal.getText().toString(),
                            PreferenceManager.getApptointmentDate(mContext)
                    );

                    bookOrder(payBillRequest);
                } else {
                    etAmountPaid.setError("Enter amount to paid...");
                }

            }
        });


    }

    /**
     * Shows a blocking progress dialog and requests the bill for O_ID. The dialog is dismissed in
     * both callbacks, so it closes whether the request succeeds or fails.
     */
    private void getOrderDetails() {
        hideProgress = new ProgressDialog(mContext);
        hideProgress.setMessage("Loading...please wait");
        hideProgress.show();
        Log.e("JUST ENTERED", " OK ");
        AppointmentsAPI.viewBill(mContext, O_ID, new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object object) {
                hideProgress.dismiss();
                // The cast assumes the API passes a ViewBillResponse on success; setData then
                // fills the list and the totals.
                ViewBillResponse viewBillResponse = (ViewBillResponse) object;
                setData(viewBillResponse);
            }

            @Override
            public void onRequestFailure(int responseCode, Object errorString) {
                hideProgress.dismiss();
                Toast.makeText(mContext, "Something went wrong...please try again", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Fills the item list, customer, employee and totals from the response. It derives tax and
     * grand total from the server's cart total, promo discount and pending amount.
     */
    private void setData(ViewBillResponse viewBillResponse) {
        // A null item list is treated as size zero, so the deal scan below is skipped.
        int size = viewBillResponse.getStates() != null ? viewBillResponse.getStates().size() : 0;

        // Because the first test keeps an earlier true, the flag ends true when any item is
        // flagged "d". For flags "s","d","p" the result is true.
        for (int i = 0; i < size; i++) {
            if(isDealPresent || viewBillResponse.getStates().get(i).getX_SPD_FLAG().equals("d")){
                isDealPresent = true;
            }else {
                isDealPresent = false;

            }
        }

        // An empty or null list leaves every view untouched, including the totals, which then keep
        // their layout defaults.
        if (viewBillResponse.getStates() != null && !viewBillResponse.getStates().isEmpty()) {
            viewBillProductLists.clear();
            viewBillProductLists.addAll(viewBillResponse.getStates());
            payBillItemListRcvAdapter.notifyDataSetChanged();
            e_ID = viewBillResponse.getX_EMPID();
            c_ID = viewBillResponse.getX_CUSTID();
            bal_AMT = viewBillResponse.getX_BALAMT();
            // The cart total is written as text first; every later calculation in this class
            // parses it back from this view.
            txtTotalAmount.setText(String.valueOf(viewBillResponse.getX_TOTCARTAMT()));
            tv_customer.setText(viewBillResponse.getX_CUSTNM());
            tv_employee.setText(viewBillResponse.getX_EMPMN());

            Log.d(TAG, "setData: promo ch code- "+viewBillResponse.getX_PROMOCD());


            // A promo already recorded on the order locks the code field and stores its discount
            // in promo_amt for the request.
            if (!viewBillResponse.getX_PROMOCD().equals("")){
                etPromoCode.setText(""+viewBillResponse.getX_PROMOCD());
                etPromoCode.setEnabled(false);
                promo_amt = viewBillResponse.getX_PROMODISC();

                // With no deal, the coupon button is labelled "Remove" so the promo can be taken
                // off. With a deal it is shown as "Applied" and disabled, and its total row is
                // made visible.
                if (!isDealPresent) {
                    if (!viewBillResponse.getX_PROMOCD().equals("") || !viewBillResponse.getX_PROMOCD().equals(null)) {
                        tv_apply_coupon.setText("Remove");
                        tv_apply_coupon.setEnabled(true);
                    }
                } else {
                    tv_apply_coupon.setText("Applied");
                    tv_apply_coupon.setEnabled(false);
                    ll_total_promo.setVisibility(View.VISIBLE);
                }

                txt_tot_promo.setText(""+viewBillResponse.getX_PROMODISC());

            } else {
                etPromoCode.setEnabled(true);
            }


            // Float.valueOf throws NumberFormatException if the total text is not numeric, which
            // would stop the rest of this method.
            float floatMyInt = Float.valueOf(txtTotalAmount.getText().toString());

            // Tax is 18 percent of the total after the promo, rounded by math. For a total of 1000
            // with a promo of 100, the tax is (1000 - 100) * 0.18 = 162.
            if (PreferenceManager.getIsTaxApplicable(getApplicationContext()).equals("Y")) {

                float div = 0;
                if(!txt_tot_promo.getText().equals("")){
                    div = (float) ((floatMyInt-Float.parseFloat(txt_tot_promo.getText().toString())) * 0.18);
                    String value = String.valueOf(math(div));
                    txtTax.setText(value);
                } else {
                    div = (float) (floatMyInt * 0.18);
                    String value = String.valueOf(math(div));
                    txtTax.setText(value);
                }

                // With no pending amount the grand total is total + tax - promo, and both amount
                // types use the same formula. For example, 1000 + 162 - 100 = 1062.
                if (viewBillResponse.getX_PENDINGAMT().toString().equals("") || viewBillResponse.getX_PENDINGAMT().toString().equals("0") || viewBillResponse.getX_PENDINGAMT().toString().equals("0.00")) {
                    if(!viewBillResponse.getX_PROMOCD().toString().equals("")) {
                        ll_total_promo.setVisibility(View.VISIBLE);
                        txt_tot_promo.setText(""+viewBillResponse.getX_PROMODISC());

                        if (viewBillResponse.getX_AMTTYPE().equals("p")){
                            txtPreviousPendingAmount.setText("0");
                            String value = String.valueOf(math((float) ((floatMyInt+div)-Float.valueOf(viewBillResponse.getX_PROMODISC()))));
                            txtGrandTotal.setText(value);
                        } else if (viewBillResponse.getX_AMTTYPE().equals("m")) {
                            txtPreviousPendingAmount.setText("0");
                            String value = String.valueOf(math((float) ((floatMyInt+div)-Float.valueOf(viewBillResponse.getX_PROMODISC()))));
                            txtGrandTotal.setText(value);
                        }

                    } else {
                        String value = String.valueOf(math((float) (floatMyInt+div)));
                        txtGrandTotal.setText(value);
                    }
                } else {
                    // With a pending amount, "p" adds it and "m" subtracts it, and the shown text
                    // carries a "+" or "-" prefix. With total 1000, tax 180, pending 200 and no
                    // promo, "p" gives 1380 and "m" gives 980.
                    if(!viewBillResponse.getX_PROMOCD().equals("")) {
                        ll_total_promo.setVisibility(View.VISIBLE);
                        txt_tot_promo.setText(""+viewBillResponse.getX_PROMODISC());
                        if (viewBillResponse.getX_AMTTYPE().equals("p")) {
                            // Later recalculations read this text with Float.valueOf, which
                            // accepts a leading sign. "+200" is therefore added as 200 and "-200"
                            // as minus 200.
                            txtPreviousPendingAmount.setText("+" + viewBillResponse.getX_PENDINGAMT());
                            String value = String.valueOf(math((float) ((floatMyInt + div + Float.valueOf(viewBillResponse.getX_PENDINGAMT())) - Float.valueOf(viewBillResponse.getX_PROMODISC()))));
                            txtGrandTotal.setText(value);
                        } else if (viewBillResponse.getX_AMTTYPE().equals("m")) {
                            txtPreviousPendingAmount.setText("-" + viewBillResponse.getX_PENDINGAMT());
                            String value = String.valueOf(math((float) ((floatMyInt + div - Float.valueOf(viewBillResponse.getX_PENDINGAMT())) - Float.valueOf(viewBillResponse.getX_PROMODISC()))));
                            txtGrandTotal.setText(value);
                        }
                    } else {

                        if (viewBillResponse.getX_AMTTYPE().equals("p")) {
                            txtPreviousPendingAmount.setText("+" + viewBillResponse.getX_PENDINGAMT());
                            String value = String.valueOf(math((float) (floatMyInt + div + Float.valueOf(viewBillResponse.getX_PENDINGAMT()))));
                            txtGrandTotal.setText(value);
                        } else if (viewBillResponse.getX_AMTTYPE().equals("m")) {
                            txtPreviousPendingAmount.setText("-" + viewBillResponse.getX_PENDINGAMT());
                            String value = String.valueOf(math((float) (floatMyInt + div - Float.valueOf(viewBillResponse.getX_PENDINGAMT()))));
                            txtGrandTotal.setText(value);
                        }
                    }
                }

            }else {
                // no tax applicable

                txtTax.setText("");
                // Without tax the tax text is blanked and its row hidden, and the same pending and
                // promo adjustments are made on the plain total.
                ll_tax.setVisibility(View.GONE);

                if (viewBillResponse.getX_PENDINGAMT().toString().equals("") && viewBillResponse.getX_PENDINGAMT().toString().equals("0") && viewBillResponse.getX_PENDINGAMT().toString().equals("0.00")) {
                    if(!viewBillResponse.getX_PROMOCD().toString().equals("")) {
                        ll_total_promo.setVisibility(View.VISIBLE);
                        txt_tot_promo.setText(""+viewBillResponse.getX_PROMODISC());

                        if (viewBillResponse.getX_AMTTYPE().equals("p")){
                            txtPreviousPendingAmount.setText("0");
                            String value = String.valueOf(math((float) (floatMyInt-Float.valueOf(viewBillResponse.getX_PROMODISC()))));
                            txtGrandTotal.setText(value);
                        }else if (viewBillResponse.getX_AMTTYPE().equals("p")){
                            txtPreviousPendingAmount.setText("0");
                            String value = String.valueOf(math((float) (floatMyInt-Float.valueOf(viewBillResponse.getX_PROMODISC()))));
                            txtGrandTotal.setText(value);
                        }

                    } else {
                        String value = String.valueOf(math((float) (floatMyInt)));
                        txtGrandTotal.setText(value);
                    }
                } else {
                    // For a total of 500, pending "p" 100 and promo 50, the grand total is (500 +
                    // 100) - 50 = 550. With "m" it is (500 - 100) - 50 = 350.
                    if(!viewBillResponse.getX_PROMOCD().toString().equals("")) {
                        ll_total_promo.setVisibility(View.VISIBLE);
                        txt_tot_promo.setText(""+viewBillResponse.getX_PROMODISC());
                        if (viewBillResponse.getX_AMTTYPE().equals("p")) {
                            txtPreviousPendingAmount.setText("+" + viewBillResponse.getX_PENDINGAMT());
                            String value = String.valueOf(math((float) ((floatMyInt + Float.valueOf(viewBillResponse.getX_PENDINGAMT())) - Float.valueOf(viewBillResponse.getX_PROMODISC()))));
                            txtGrandTotal.setText(value);
                        } else if (viewBillResponse.getX_AMTTYPE().equals("m")) {
                            txtPreviousPendingAmount.setText("-" + viewBillResponse.getX_PENDINGAMT());
                            String value = String.valueOf(math((float) ((floatMyInt - Float.valueOf(viewBillResponse.getX_PENDINGAMT())) - Float.valueOf(viewBillResponse.getX_PROMODISC()))));
                            txtGrandTotal.setText(value);
                        }
                    } else {

                        if (viewBillResponse.getX_AMTTYPE().equals("p")){
                            txtPreviousPendingAmount.setText("+"+viewBillResponse.getX_PENDINGAMT());
                            String value = String.valueOf(math((float) (floatMyInt+Float.valueOf(viewBillResponse.getX_PENDINGAMT()))));
                            txtGrandTotal.setText(value);
                        } else if (viewBillResponse.getX_AMTTYPE().equals("m")) {
                            txtPreviousPendingAmount.setText("-"+viewBillResponse.getX_PENDINGAMT());
                            String value = String.valueOf(math((float) (floatMyInt-Float.valueOf(viewBillResponse.getX_PENDINGAMT()))));
                            txtGrandTotal.setText(value);
                        }
                    }
                }
            }
        }


    }

    /**
     * Binds every view and attaches the listeners. It creates the adapter last, over the shared
     * list, which must exist before getOrderDetails delivers data.
     */
    private void initialize() {

        tv_apply_discount = findViewById(R.id.tv_apply_discount);
        txt_balance_amt = findViewById(R.id.txt_balance_amt);
        txt_tot_disc = findViewById(R.id.txt_tot_disc);
        txt_tot_promo = findViewById(R.id.txt_tot_promo);
        tv_apply_coupon = findViewById(R.id.tv_apply_coupon);
        tv_txt_xtraservice = findViewById(R.id.tv_txt_xtraservice);
        tv_customer = findViewById(R.id.tv_customer);
        tv_employee = findViewById(R.id.tv_employee);
        btn_pay_bill = findViewById(R.id.btn_pay_bill);
        txtTotalAmount = findViewById(R.id.txt_total_amt);
        txtTax = findViewById(R.id.txt_tax);
        txtPreviousPendingAmount = findViewById(R.id.txt_prev_pending_amt);
        txtGrandTotal = findViewById(R.id.txt_grand_total);
        txtAdd = findViewById(R.id.txt_add);

        txtBalAmountDueDate = findViewById(R.id.txt_bal_amt_due_date);
        // The picker opens on today's date each time; the chosen day replaces the due-date text.
        txtBalAmountDueDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDatePickerDialog(Calendar.getInstance(), txtBalAmountDueDate);
            }
        });
        etPromoCode = findViewById(R.id.et_promo_code);
        etDiscount = findViewById(R.id.et_discount);
        etAmountPaid = findViewById(R.id.et_paid_amount);
        etParticular = findViewById(R.id.et_particular);
        etQuantity = findViewById(R.id.et_quantity);
        etPrice = findViewById(R.id.et_price);
        spnDiscountTypes = findViewById(R.id.spn_discount_type);
        // These labels depend on the fields' starting text. setData may later relabel the coupon
        // button once the order's promo is known.
        if(!etDiscount.getText().toString().equals("")){
            tv_apply_discount.setText("Applied");
        }

        if (!etPromoCode.getText().toString().equals("")) {
            tv_apply_coupon.setText("Applied");
        } else {
            tv_apply_coupon.setText("Apply");
            etPromoCode.setEnabled(true);
        }

        // Each edit recomputes the balance against the current grand total text. Empty input is
        // skipped, so clearing the field leaves the last balance shown.
        etAmountPaid.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!etAmountPaid.getText().toString().equals("") && etAmountPaid.getText().toString().trim().length() > 0) {
                    setBalanceAmt(etAmountPaid.getText().toString(), txtGrandTotal.getText().toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The spinner lists the discount types; selecting one records its label in repo_from.
        report_from = getResources().getStringArray(R.array.discount_types);
        ArrayAdapter<String> adptr = new ArrayAdapter<String>
                (getApplicationContext(), R.layout.spinner_dropdown_item, report_from);
        spnDiscountTypes.setAdapter(adptr);

        spnDiscountTypes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                repo_from = parent.getItemAtPosition(position).toString();
                Log.e("repo_from", " = " + repo_from);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // On no selection the first label is used, so repo_from does not stay empty.
                repo_from = parent.getItemAtPosition(0).toString();
                Log.e("repo_from", " = " + repo_from);
            }
        });

        // An extra service line needs both a particular and a price. Quantity is optional and is
        // passed on but not displayed, and the inputs are cleared only after a successful add.
        txtAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!TextUtils.isEmpty(etParticular.getText()) && !TextUtils.isEmpty(etPrice.getText())) {
                    addNewEntry(etParticular.getText().toString(), etQuantity.getText().toString(), etPrice.getText().toString());
                    setEmpty();
                } else if (TextUtils.isEmpty(etParticular.getText())) {
                    etParticular.requestFocus();
                    etParticular.setError("Required");
                } else if (TextUtils.isEmpty(etPrice.getText())) {
                    etPrice.requestFocus();
                    etPrice.setError("Required");
                }
            }
        });

        ll_tax = findViewById(R.id.ll_tax);
        linLayExtraServices = findViewById(R.id.linLayDependants);
        ll_xtra = findViewById(R.id.ll_xtra);
        ll_promo = findViewById(R.id.ll_promo);
        ll_disc = findViewById(R.id.ll_disc);

        // Both total rows start hidden; applying a discount or promo, or loading an order promo,
        // makes them visible.
        ll_total_disc = findViewById(R.id.ll_total_disc);
        ll_total_disc.setVisibility(View.GONE);
        ll_total_promo = findViewById(R.id.ll_total_promo);
        ll_total_promo.setVisibility(View.GONE);

        // Any edit to the discount clears the paid amount and balance, because the grand total may
        // change. Typing also labels the apply button "Applied" before it is tapped.
        etDiscount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                etAmountPaid.setText("");
                txt_balance_amt.setText("");

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etAmountPaid.setText("");
                txt_balance_amt.setText("");
                tv_apply_discount.setText("Applied");
                Log.d(TAG, "onTextChanged: ");
            }

            @Override
            public void afterTextChanged(Editable editable) {
                etAmountPaid.setText("");
                txt_balance_amt.setText("");
            }
        });

        // The entered discount is first rounded by math, so 12.6 becomes 13. It is then applied
        // with the currently selected type label.
        tv_apply_discount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (!etDiscount.getText().toString().equals("") && !etDiscount.getText().toString().equals(null)){

                    // Float.valueOf throws NumberFormatException on text such as "." that is not a
                    // number.
                    Float discount = (float)math(Float.valueOf(etDiscount.getText().toString()));
                    Log.e("QQQQQQD", " == "+discount+ " = "+repo_from );
                    setValueAfterDiscount(discount,repo_from);
                }else {
                    etDiscount.setError("Please enter discount value...");
                }
            }
        });


        // The action depends on the button's current label: "Apply" asks the server, "Remove" adds
        // the promo back to the grand total, and "Applied" locks the field and the button.
        tv_apply_coupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e("AJAJAJAJ"," = "+tv_apply_coupon.getText().toString());
                if (tv_apply_coupon.getText().toString().equals("Apply")) {
                    if (!etPromoCode.getText().toString().equals("") && !etPromoCode.getText().toString().equals(null)) {

                        applyCode(etPromoCode.getText().toString());

                    } else {
                        etDiscount.setError("Please enter promocode first...");
                    }
                } else if (tv_apply_coupon.getText().toString().equals("Remove")) {
                    // The promo amount is added back before the field is cleared. A grand total of
                    // 1062 with a promo of 100 becomes 1162, formatted with "##.##".
                    float Gt = Float.valueOf(txtGrandTotal.getText().toString().trim())+Float.valueOf(txt_tot_promo.getText().toString().trim());
                    etPromoCode.setText("");
                    promo_amt = "";
                    etPromoCode.setEnabled(true);
                    ll_total_promo.setVisibility(View.GONE);
                    txt_tot_promo.setText("");
                    tv_apply_coupon.setText("Apply");
                    tv_apply_coupon.setEnabled(true);

                    txtGrandTotal.setText(new DecimalFormat("##.##").format(Gt));
                } else if (tv_apply_coupon.getText().toString().equals("Applied")){
                    etPromoCode.setEnabled(false);
                    tv_apply_coupon.setEnabled(false);
                }
            }
        });

        RecyclerView recyclerView = findViewById(R.id.rcvCart);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        Drawable dividerDrawable = ContextCompat.getDrawable(getApplicationContext(), R.drawable.services_divider);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getApplicationContext(), DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(dividerDrawable);

        recyclerView.addItemDecoration(dividerItemDecoration);

        // The adapter receives the shared list and this activity as its price listener, so item
        // quantity changes call addQty and removeQty here.
        payBillItemListRcvAdapter = new PayBillItemListRcvAdapter(viewBillProductLists, getApplicationContext(), this);
        recyclerView.setAdapter(payBillItemListRcvAdapter);

    }

    /**
     * Derives the balance and its direction from the paid amount and the grand total. Both strings
     * must parse as floats.
     */
    private void setBalanceAmt(String amtPaid, String grnTotal) {

        Log.e("AMMMMMMT", " = " + amtPaid + " = " + grnTotal);

        // A paid amount of "0" sets the balance to "0" and leaves amtType as it was.
        if (amtPaid.equals("0")) {
            bal_AMT = "0";
            txt_balance_amt.setText(bal_AMT);
        } else
        if (Float.parseFloat(amtPaid) > Float.parseFloat(grnTotal)) {
            amtType = "m";
            bal_AMT = String.valueOf(Float.parseFloat(amtPaid) - Float.parseFloat(grnTotal));
            txt_balance_amt.setText(bal_AMT);
        } else if (Float.parseFloat(amtPaid) < Float.parseFloat(grnTotal)) {
            amtType = "p";
            bal_AMT = String.valueOf(Float.parseFloat(grnTotal) - Float.parseFloat(amtPaid));
            txt_balance_amt.setText(bal_AMT);
        } else if (Float.parseFloat(amtPaid) == Float.parseFloat(grnTotal)) {
            amtType = "p";
            bal_AMT = "0";
            txt_balance_amt.setText(bal_AMT);
        }

    }

    /**
     * "Rs" treats the value as a flat amount; any other label treats it as a percentage of the
     * total. Because the total text itself is not changed here, reapplying replaces the earlier
     * discount rather than stacking on it.
     */
    private void setValueAfterDiscount(Float discount, String repo_from) {

        if (repo_from.equals("Rs")) {


            // The flat discount is shown and stored in extraDisc so it is sent with the request
            // and subtracted by later addQty and removeQty calls.
            ll_total_disc.setVisibility(View.VISIBLE);
            txt_tot_disc.setText(""+discount);
            extraDisc = String.valueOf(discount);

            if (PreferenceManager.getIsTaxApplicable(getApplicationContext()).equals("Y")) {

                ll_tax.setVisibility(View.VISIBLE);

                // Tax is charged on the discounted total. For a total of 1000 and a discount of
                // 100, c is 900, v is 162 and the grand total is 1062 when there is no pending
                // amount or promo.
                float a = Float.valueOf(txtTotalAmount.getText().toString());
                float b = discount;
                float c = a - b;
                float v = (float) (c * 0.18);
                String value = String.valueOf(math(v));
                txtTax.setText(value);
                if (txtPreviousPendingAmount.getText().toString().equals("") || txtPreviousPendingAmount.getText().toString().equals("0") || txtPreviousPendingAmount.getText().toString().equals("0.00")) {
                    if (!txt_tot_promo.getText().toString().equals("")){
                        String value1 = String.valueOf(math((c+v)-Float.valueOf(txt_tot_promo.getText().toString())));
                        txtGrandTotal.setText(value1);
                    } else {
                        String value1 = String.valueOf(math((float) (c + v)));
                        txtGrandTotal.setText(value1);
                    }
                } else {
                    if (!txt_tot_promo.getText().toString().equals("")){
                        // The pending text keeps its sign prefix, so it adds or subtracts, and the
                        // promo is taken off last. For example, 900 + 162 + 200 - 50 = 1212.
                        String value2 = String.valueOf(math( ((c + v) + Float.valueOf(txtPreviousPendingAmount.getText().toString()))-Float.valueOf(txt_tot_promo.getText().toString())));
                        txtGrandTotal.setText(value2);
                    } else {
                        String value2 = String.valueOf(math((float) ((c + v) + Float.valueOf(txtPreviousPendingAmount.getText().toString()))));
                        txtGrandTotal.setText(value2);
                    }
                }
            } else {
                ll_tax.setVisibility(View.GONE);
                // Without tax the grand total is the discounted total plus the signed pending
                // amount, minus any promo.
                float a = Float.valueOf(txtTotalAmount.getText().toString());
                float b = discount;
                float c = a - b;
                txtTax.setText("");
                extraDisc = String.valueOf(discount);
                Log.e("VALUES222", " = " + txtTotalAmount.getText().toString() + " - " + discount + " =" + c);
                if (txtPreviousPendingAmount.getText().toString().equals("") && txtPreviousPendingAmount.getText().toString().equals("0")) {
                    Log.e("QQQQQQ", " = " + txtPreviousPendingAmount.getText().toString());
                    Log.e("QQQQQQ", " = " + txt_tot_promo.getText().toString());
                    Log.e("QQQQQQ", " = " + txt_tot_disc.getText().toString());
                    if (!txt_tot_promo.getText().toString().equals("")){
                        String value2 = String.valueOf(math((float) (c -Float.valueOf(txt_tot_promo.getText().toString()))));
                        txtGrandTotal.setText(value2);
                    } else {
                        String value4 = String.valueOf(math((float) (c)));
                        txtGrandTotal.setText(value4);
                    }
                } else {
                    Log.e("QQQQQQ1", " = " + txtPreviousPendingAmount.getText().toString());
                    Log.e("QQQQQQ1", " = " + txt_tot_promo.getText().toString());
                    Log.e("QQQQQQ1", " = " + txt_tot_disc.getText().toString());
                    if (!txt_tot_promo.getText().toString().equals("")){
                        String value5 = String.valueOf(math((float) ((c + Float.valueOf(txtPreviousPendingAmount.getText().toString())-Float.valueOf(txt_tot_promo.getText().toString())))));
                        txtGrandTotal.setText(value5);
                    } else {
                        String value5 = String.valueOf(math((float) ((c + Float.valueOf(txtPreviousPendingAmount.getText().toString())))));
                        txtGrandTotal.setText(value5);
                    }
                }
            }
        } else {

            // The percentage is taken of the current total and is shown without rounding. For 1000
            // at 15, it is 1000 * 15 / 100 = 150.
            float discVal = (Float.valueOf(txtTotalAmount.getText().toString()) * discount / 100);
            ll_total_disc.setVisibility(View.VISIBLE);
            txt_tot_disc.setText(""+discVal);
            extraDisc = String.valueOf(discVal);

            if (PreferenceManager.getIsTaxApplicable(getApplicationContext()).equals("Y")) {

                ll_tax.setVisibility(View.VISIBLE);
                float a = Float.valueOf(txtTotalAmount.getText().toString());
                float b = discVal;
                float c = a - b;
                float v = (float) (c * 0.18);

                // In this branch the tax is formatted with "##.##" instead of math, so a fraction
                // is kept. For example, 152.55 stays "152.55".
                txtTax.setText(new DecimalFormat("##.##").format(v));
                if (txtPreviousPendingAmount.getText().toString().equals("") || txtPreviousPendingAmount.getText().toString().equals("0") || txtPreviousPendingAmount.getText().toString().equals("0.00")) {
                    if (!txt_tot_promo.getText().toString().equals("")){
                        String value1 = String.valueOf(math((c + v)- Float.valueOf(txt_tot_promo.getText().toString())));
                        txtGrandTotal.setText(value1);
                    } else {
                        String value2 = String.valueOf(math((float) (c + v)));
                        txtGrandTotal.setText(value2);
                    }

                } else {
                    if (!txt_tot_promo.getText().toString().equals("")){
                        String  value2 = String.valueOf(math(( (c + v) + Float.valueOf(txtPreviousPendingAmount.getText().toString()))- Float.valueOf(txt_tot_promo.getText().toString())));
                        txtGrandTotal.setText(value2);
                    } else {
                        String  value2 = String.valueOf(math((float) ((c + v) + Float.valueOf(txtPreviousPendingAmount.getText().toString()))));
                        txtGrandTotal.setText(value2);
                    }
                }
            } else {
                ll_tax.setVisibility(View.GONE);
                // The same plain-total formulas as the flat branch, using the percentage amount as
                // the discount.
                float a = Float.valueOf(txtTotalAmount.getText().toString());
                float b = discVal;
                float c = a - b;
                txtTax.setText("");
                extraDisc = String.valueOf(discVal);
                Log.e("VALUES222", " = " + txtTotalAmount.getText().toString() + " - " + discVal + " =" + c);
                if (txtPreviousPendingAmount.getText().toString().equals("") && txtPreviousPendingAmount.getText().toString().equals("0")) {
                    Log.e("QQQQQQ", " = " + txtPreviousPendingAmount.getText().toString());
                    Log.e("QQQQQQ", " = " + txt_tot_promo.getText().toString());
                    Log.e("QQQQQQ", " = " + txt_tot_disc.getText().toString());
                    if (!txt_tot_promo.getText().toString().equals("")){
                        String value2 = String.valueOf(math((float) (c -Float.valueOf(txt_tot_promo.getText().toString()))));
                        txtGrandTotal.setText(value2);
                    } else {
                        String value4 = String.valueOf(math((float) (c)));
                        txtGrandTotal.setText(value4);
                    }
                } else {
                    Log.e("QQQQQQ1", " = " + txtPreviousPendingAmount.getText().toString());
                    Log.e("QQQQQQ1", " = " + txt_tot_promo.getText().toString());
                    Log.e("QQQQQQ1", " = " + txt_tot_disc.getText().toString());
                    if (!txt_tot_promo.getText().toString().equals("")){
                        String value5 = String.valueOf(math((float) ((c + Float.valueOf(txtPreviousPendingAmount.getText().toString())-Float.valueOf(txt_tot_promo.getText().toString())))));
                        txtGrandTotal.setText(value5);
                    } else {
                        String value5 = String.valueOf(math((float) ((c + Float.valueOf(txtPreviousPendingAmount.getText().toString())))));
                        txtGrandTotal.setText(value5);
                    }
                }
            }
        }
    }

    /**
     * Subtracts the entered discount directly from both the total and the grand total texts, as a
     * flat amount for "Rs" and as a percentage of the total otherwise. With a total of 1000 and 10
     * percent, both shrink by 100.
     */
    private void applyDiscount(String discountType) {
        if (!etDiscount.getText().toString().equals("") && !etDiscount.getText().toString().equals(null)) {
            if (discountType.equals("Rs")) {
                txtTotalAmount.setText(String.valueOf(Float.valueOf(txtTotalAmount.getText().toString()) - Float.valueOf(etDiscount.getText().toString())));
                txtGrandTotal.setText(String.valueOf(Float.valueOf(txtGrandTotal.getText().toString()) - Float.valueOf(etDiscount.getText().toString())));
            } else {
                float discountedAmount = Float.valueOf(txtTotalAmount.getText().toString()) * Float.valueOf(etDiscount.getText().toString()) / 100;
                txtTotalAmount.setText(String.valueOf(Float.valueOf(txtTotalAmount.getText().toString()) - discountedAmount));
                txtGrandTotal.setText(String.valueOf(Float.valueOf(txtGrandTotal.getText().toString()) - discountedAmount));
            }
        } else {
            Toast.makeText(getApplicationContext(), "Please enter discount amount", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Clears the three extra-service inputs after a successful add.
     */
    private void setEmpty() {
        etPrice.setText("");
        etParticular.setText("");
        etQuantity.setText("");
    }

    /**
     * Inflates one bill row for the extra service with its quantity and stepper controls hidden.
     * The first such row is attached and its price added to the totals; while one exists, later
     * rows are not attached.
     */
    private void addNewEntry(final String particular, String quantity, String price) {
        final LinearLayout viewUserDependant = (LinearLayout) LayoutInflater.from(mContext)
                .inflate(R.layout.each_pay_bill_item, null);

        final TextView textViewServiceName = viewUserDependant.findViewById(R.id.textViewServiceName);
        textViewServiceName.setText(particular);

        final TextView textViewQuantity = viewUserDependant.findViewById(R.id.textViewQuantity);
        textViewQuantity.setVisibility(View.GONE);

        final TextView textViewServicePrice = viewUserDependant.findViewById(R.id.textViewServicePrice);
        textViewServicePrice.setText(price);

        ImageView stepperMinus = viewUserDependant.findViewById(R.id.stepperMinus);
        stepperMinus.setVisibility(View.GONE);
        stepperMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(mContext, "Clicked on minus", Toast.LENGTH_SHORT).show();
            }
        });

        ImageView stepperPlus = viewUserDependant.findViewById(R.id.stepperPlus);
        stepperPlus.setVisibility(View.GONE);
        stepperPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(mContext, "Clicked on plus", Toast.LENGTH_SHORT).show();
            }
        });

        ImageView ivDelete = viewUserDependant.findViewById(R.id.ivDelete);
        // Deleting the row subtracts its price through removeQty with the flag "es", which leaves
        // the promo untouched. It then frees the slot for a new extra service.
        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                removeQty(txtTotalAmount.getText().toString(), Float.valueOf(textViewServicePrice.getText().toString()), "es");
                linLayExtraServices.removeView(viewUserDependant);
                isExtraServiceisAdded = false;
                xtra_service_price = "";
                xtra_service_name = "";
                ll_xtra.setVisibility(View.VISIBLE);
                tv_txt_xtraservice.setVisibility(View.VISIBLE);
            }
        });
        // The row's price is added to the total through addQty, which also recomputes tax and
        // grand total, before the row is attached.
        if(!isExtraServiceisAdded) {
            xtra_service_price = textViewServicePrice.getText().toString();
            xtra_service_name = textViewServiceName.getText().toString();
            addQty(txtTotalAmount.getText().toString(), Float.valueOf(textViewServicePrice.getText().toString()));
            linLayExtraServices.addView(viewUserDependant);
            isExtraServiceisAdded = true;
            ll_xtra.setVisibility(View.GONE);
            tv_txt_xtraservice.setVisibility(View.GONE);
        } else {
            ll_xtra.setVisibility(View.GONE);
            xtra_service_price = "";
            xtra_service_name = "";
            textViewServiceName.setText("");
            textViewServicePrice.setText("");
        }
    }

    /**
     * Rounds to the nearest integer; values exactly halfway are truncated.
     */
    public static int math(float a) {
        // Adding 0.5 and truncating rounds to the nearest integer. For 2.3, b is 2.8, so the
        // result is 2; for 2.7, b is 3.2, so the result is 3. For 2.5, b is exactly 3.0, the
        // remainder test matches, and the result is (int) 2.5 = 2.
        float b = 0.5F + a;
        int c = (int) b;
        if ((b - (float) c) % 2.0F == 0.0F) {
            return (int) a;
        }
        return c;
    }

    /**
     * The chosen calendar is updated in place and written to the given TextView as dd-MM-yyyy.
     * DatePicker months are zero-based like Calendar.MONTH, so they can be passed on directly.
     */
    private void showDatePickerDialog(final Calendar calendar, final TextView textView) {
        DatePickerDialog dialog = new DatePickerDialog(
                this,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                        calendar.set(Calendar.YEAR, year);
                        calendar.set(Calendar.MONTH, month);
                        calendar.set(Calendar.DAY_OF_MONTH, day);
                        textView.setText(sdfDate.format(calendar.getTime()));
                    }
                },
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }

    /**
     * Adds a price to the total and recomputes everything from the new total. Tax is 18 percent of
     * it, and the grand total is total + tax + signed pending - promo - discount. With a total of
     * 1000, 250 added, a promo of 100 and a discount of 50: 1250 + 225 - 150 = 1325.
     */
    @Override
    public void addQty(String currentPrice, float priceToBeAdded) {
        hideProgress = new ProgressDialog(mContext);
        hideProgress.setMessage("Loading...please wait");
        hideProgress.show();

        float getTotal = Float.valueOf(txtTotalAmount.getText().toString()) + priceToBeAdded;
        // The new total is stored with "##.##", so 1000 + 250.5 shows "1250.5" and 1250.0 shows
        // "1250". The other recalculations parse this text again.
        txtTotalAmount.setText(new DecimalFormat("##.##").format(getTotal));

        if (PreferenceManager.getIsTaxApplicable(getApplicationContext()).equals("Y")) {

            ll_tax.setVisibility(View.VISIBLE);
            // Unlike setValueAfterDiscount and setValueAfterPromocode, the tax here is taken on
            // the full new total, before promo or discount.
            float v = (float) (getTotal * 0.18);
            String value = String.valueOf(math(v));
            txtTax.setText(value);

            if (txtPreviousPendingAmount.getText().toString().equals("") || txtPreviousPendingAmount.getText().toString().equals("0") || txtPreviousPendingAmount.getText().toString().equals("0.00")) {
                if (!txt_tot_promo.getText().toString().equals("")) {
                    if (!txt_tot_disc.getText().toString().equals("")) {
                        String value1 = String.valueOf(math(((getTotal + v) - (Float.valueOf(txt_tot_promo.getText().toString())+Float.valueOf(txt_tot_disc.getText().toString())))));
                        txtGrandTotal.setText(value1);
                    } else {
                        String value1 = String.valueOf(math((((getTotal + v) - Float.valueOf(txt_tot_promo.getText().toString())))));
                        txtGrandTotal.setText(value1);
                    }
                } else {

                    if (!txt_tot_disc.getText().toString().equals("")){
                        String value2 = String.valueOf(math((float) ((getTotal + v)-Float.valueOf(txt_tot_disc.getText().toString()))));
                        txtGrandTotal.setText(value2);
                    } else {
                        String value1 = String.valueOf(math((float) (getTotal + v)));
                        txtGrandTotal.setText(value1);
                    }

                }

            } else {
                if (!txt_tot_promo.getText().toString().equals("")) {
                    if (!txt_tot_disc.getText().toString().equals("")) {
                        String value1 = String.valueOf(math(((getTotal + v + Float.valueOf(txtPreviousPendingAmount.getText().toString())) - (Float.valueOf(txt_tot_promo.getText().toString())+Float.valueOf(txt_tot_disc.getText().toString())))));
                        txtGrandTotal.setText(value1);
                    } else {
                        String value1 = String.valueOf(math(((getTotal + v + Float.valueOf(txtPreviousPendingAmount.getText().toString())) - (Float.valueOf(txt_tot_promo.getText().toString())))));
                        txtGrandTotal.setText(value1);
                    }
                } else {
                    if (!txt_tot_disc.getText().toString().equals("")){
                        String value2 = String.valueOf(math((float) ((getTotal + v + Float.valueOf(txtPreviousPendingAmount.getText().toString()))-Float.valueOf(txt_tot_disc.getText().toString()))));
                        txtGrandTotal.setText(value2);
                    } else {
                        String value3 = String.valueOf(math((float) ((getTotal + v + Float.valueOf(txtPreviousPendingAmount.getText().toString())))));
                        txtGrandTotal.setText(value3);
                    }

                }

            }

        } else {
            // Without tax the same promo, discount and pending adjustments are made on the plain
            // total.
            ll_tax.setVisibility(View.GONE);

            if (txtPreviousPendingAmount.getText().equals("") && txtPreviousPendingAmount.getText().equals("0") && txtPreviousPendingAmount.getText().equals("0.00")) {

                if (!txt_tot_promo.getText().toString().equals("")) {
                    if (!txt_tot_disc.getText().toString().equals("")) {
                        String value1 = String.valueOf(math((float) ((getTotal) - (Float.valueOf(txt_tot_promo.getText().toString())+Float.valueOf(txt_tot_disc.getText().toString())))));
                        txtGrandTotal.setText(value1);
                    } else {
                        String value1 = String.valueOf(math((float) ((getTotal) - Float.valueOf(txt_tot_promo.getText().toString()))));
                        txtGrandTotal.setText(value1);
                    }
                } else {
                    if (!txt_tot_disc.getText().toString().equals("")){
                        String value1 = String.valueOf(math((float) ((getTotal) - Float.valueOf(txt_tot_disc.getText().toString()))));
                        txtGrandTotal.setText(value1);
                    } else {
                        String value1 = String.valueOf(math((getTotal)));
                        txtGrandTotal.setText(value1);
                    }

                }

            } else {
                if (!txt_tot_promo.getText().toString().equals("")) {
                    if (!txt_tot_disc.getText().toString().equals("")) {
                        String value1 = String.valueOf(math(((getTotal + Float.valueOf(txtPreviousPendingAmount.getText().toString())) - (Float.valueOf(txt_tot_promo.getText().toString())+Float.valueOf(txt_tot_disc.getText().toString())))));
                        txtGrandTotal.setText(value1);
                    } else {
                        String value1 = String.valueOf(math(((getTotal + Float.valueOf(txtPreviousPendingAmount.getText().toString())) - (Float.valueOf(txt_tot_promo.getText().toString())))));
                        txtGrandTotal.setText(value1);
                    }
                } else {

                    if (!txt_tot_disc.getText().toString().equals("")){
                        String value2 = String.valueOf(math((getTotal + Float.valueOf(txtPreviousPendingAmount.getText().toString()))-Float.valueOf(txt_tot_disc.getText().toString())));
                        txtGrandTotal.setText(value2);
                    } else {
                        String value5 = String.valueOf(math(((getTotal + Float.valueOf(txtPreviousPendingAmount.getText().toString())))));
                        txtGrandTotal.setText(value5);
                    }

                }
            }
        }
        hideProgress.dismiss();
    }

    /**
     * Subtracts a price from the total and recomputes the tax and grand total with the same
     * formulas as addQty. With a total of 1250 and 250 removed, the total becomes 1000, the tax
     * 180 and the grand total 1180.
     */
    @Override
    public void removeQty(String currentPrice, float priceToBeRemoved, String si) {
        hideProgress = new ProgressDialog(mContext);
        hideProgress.setMessage("Loading...please wait");
        hideProgress.show();

        // The flag "d" means a deal item is being removed, so any applied promo is cleared first
        // and the coupon button is reset to "Apply". The totals below then no longer subtract a
        // promo.
        if (si.equals("d")){
            etPromoCode.setText("");
            promo_amt = "";
            etPromoCode.setEnabled(true);
            ll_total_promo.setVisibility(View.GONE);
            txt_tot_promo.setText("");
            tv_apply_coupon.setText("Apply");
            tv_apply_coupon.setEnabled(true);
        }

        float getTotal = Float.valueOf(txtTotalAmount.getText().toString()) - priceToBeRemoved;
        txtTotalAmount.setText(new DecimalFormat("##.##").format(getTotal));
        if (PreferenceManager.getIsTaxApplicable(getApplicationContext()).equals("Y")) {
            ll_tax.setVisibility(View.VISIBLE);
            float v = (float) (getTotal * 0.18);
            String value = String.valueOf(math(v));
            txtTax.setText(value);
            if (txtPreviousPendingAmount.getText().toString().equals("") || txtPreviousPendingAmount.getText().toString().equals("0") || txtPreviousPendingAmount.getText().toString().equals("0.00")) {
                if (!txt_tot_promo.getText().toString().equals("")) {
                    if (!txt_tot_disc.getText().toString().equals("")) {
                        String value1 = String.valueOf(math(((getTotal + v) - (Float.valueOf(txt_tot_promo.getText().toString())+Float.valueOf(txt_tot_disc.getText().toString())))));
                        txtGrandTotal.setText(value1);
                    } else {
                        String value1 = String.valueOf(math((((getTotal + v) - Float.valueOf(txt_tot_promo.getText().toString())))));
                        txtGrandTotal.setText(value1);
                    }
                } else {
                    if (!txt_tot_disc.getText().toString().equals("")){
                        String value2 = String.valueOf(math((float) ((getTotal + v)-Float.valueOf(txt_tot_disc.getText().toString()))));
                        txtGrandTotal.setText(value2);
                    } else {
                        String value1 = String.valueOf(math((float) (getTotal + v)));
                        txtGrandTotal.setText(value1);
                    }
                }

            } else {
                if (!txt_tot_promo.getText().toString().equals("")) {
                    if (!txt_tot_disc.getText().toString().equals("")) {
                        String value1 = String.valueOf(math(((getTotal + v + Float.valueOf(txtPreviousPendingAmount.getText().toString())) - (Float.valueOf(txt_tot_promo.getText().toString())+Float.valueOf(txt_tot_disc.getText().toString())))));
                        txtGrandTotal.setText(value1);
                    } else {
                        String value1 = String.valueOf(math(((getTotal + v + Float.valueOf(txtPreviousPendingAmount.getText().toString())) - (Float.valueOf(txt_tot_promo.getText().toString())))));
                        txtGrandTotal.setText(value1);
                    }
                } else {
                    if (!txt_tot_disc.getText().toString().equals("")){
                        String value2 = String.valueOf(math((float) ((getTotal + v + Float.valueOf(txtPreviousPendingAmount.getText().toString()))-Float.valueOf(txt_tot_disc.getText().toString()))));
                        txtGrandTotal.setText(value2);
                    } else {
                        String value3 = String.valueOf(math((float) ((getTotal + v + Float.valueOf(txtPreviousPendingAmount.getText().toString())))));
                        txtGrandTotal.setText(value3);
                    }
                }

            }
        } else {

            ll_tax.setVisibility(View.GONE);

            if (txtPreviousPendingAmount.getText().equals("") && txtPreviousPendingAmount.getText().equals("0") && txtPreviousPendingAmount.getText().equals("0.00")) {
                if (!txt_tot_promo.getText().toString().equals("")) {
                    if (!txt_tot_disc.getText().toString().equals("")) {
                        String value1 = String.valueOf(math((float) ((getTotal) - (Float.valueOf(txt_tot_promo.getText().toString())+Float.valueOf(txt_tot_disc.getText().toString())))));
                        txtGrandTotal.setText(value1);
                    } else {
                        String value1 = String.valueOf(math((float) ((getTotal) - Float.valueOf(txt_tot_promo.getText().toString()))));
                        txtGrandTotal.setText(value1);
                    }
                } else {
                    if (!txt_tot_disc.getText().toString().equals("")){
                        String value1 = String.valueOf(math((float) ((getTotal) - Float.valueOf(txt_tot_disc.getText().toString()))));
                        txtGrandTotal.setText(value1);
                    } else {
                        String value1 = String.valueOf(math((getTotal)));
                        txtGrandTotal.setText(value1);
                    }

                }

            } else {
                if (!txt_tot_promo.getText().toString().equals("")){
                    if (!txt_tot_disc.getText().toString().equals("")) {
                        String value1 = String.valueOf(math(((getTotal + Float.valueOf(txtPreviousPendingAmount.getText().toString())) - (Float.valueOf(txt_tot_promo.getText().toString())+Float.valueOf(txt_tot_disc.getText().toString())))));
                        txtGrandTotal.setText(value1);
                    } else {
                        String value1 = String.valueOf(math(((getTotal + Float.valueOf(txtPreviousPendingAmount.getText().toString())) - (Float.valueOf(txt_tot_promo.getText().toString())))));
                        txtGrandTotal.setText(value1);
                    }
                } else {
                    if (!txt_tot_disc.getText().toString().equals("")){
                        String value5 = String.valueOf(math(((getTotal + Float.valueOf(txtPreviousPendingAmount.getText().toString()))-Float.valueOf(txt_tot_disc.getText().toString()))));
                        txtGrandTotal.setText(value5);
                    } else {
                        String value6 = String.valueOf(math(((getTotal + Float.valueOf(txtPreviousPendingAmount.getText().toString())))));
                        txtGrandTotal.setText(value6);
                    }
                }

            }
        }
        hideProgress.dismiss();
    }

    /**
     * Appends a catalogue item picked elsewhere, mapping its kind to a one-letter category.
     * PACKAGE and PRODUCT both map to "p", and an unknown kind leaves the category empty.
     */
    @Override
    public void onAddItem(int id, String proID, String serviceBean, String note, String spdId, String name, String price) {

        String category = "";

        if (serviceBean.equals("SERVICE")) {
            category = "s";
        } else if (serviceBean.equals("PACKAGE")) {
            category = "p";
        } else if (serviceBean.equals("DEAL")) {
            category = "d";
        } else if (serviceBean.equals("PRODUCT")) {
            category = "p";
        }

        Log.e("Data_to_listener", " ID=" + id + "," + proID + "," + serviceBean + "," + category + "," + spdId + " NAME= " + name + "PRICE= " + price);

        isAlreadyAdded = false;

        // Duplicates are detected by name only. The loop does not stop on a match, so each
        // matching entry shows its own toast.
        for (int i = 0; i < viewBillProductLists.size(); i++) {
            if (viewBillProductLists.get(i).getX_SPD_NAME().equals(name)) {
                isAlreadyAdded = true;
                Toast.makeText(mContext, name + " Already added...", Toast.LENGTH_SHORT).show();
            }
        }

        if(!isAlreadyAdded) {
        // A new item starts with quantity "1", and its numeric id fills both id fields. Its price
        // is then added to the totals through addQty.
        viewBillProductLists.add(new ViewBillProductList(String.valueOf(id), "", String.valueOf(id),
                category,String.valueOf(1), name, price));
        Toast.makeText(mContext, name+" Added successfully...", Toast.LENGTH_SHORT).show();
        payBillItemListRcvAdapter.notifyDataSetChanged();
        addQty(txtTotalAmount.getText().toString(), Float.valueOf(price));
        }
    }

    /**
     * Sends the payment request behind a progress indicator. On a non-null response it resets the
     * stored slot time to 0, returns to MainActivity with a fade, and finishes this screen.
     */
    private void bookOrder(PayBillRequest payBillRequest) {
        showProgress();
        BookOrderAPI.requestPayBill(mContext, payBillRequest, new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object o) {
                hideProgress();
                BookOrderResponse bookOrderResponse = (BookOrderResponse) o;
                if (bookOrderResponse != null) {
                    PreferenceManager.setSlotTime(mContext,0);
                    showToastShort(getString(R.string.success_bill));
                    startActivity(new Intent(getApplicationContext(), MainActivity.class));
                    finish();
                    overridePendingTransition(0, R.anim.splash_fade_out);
                } else
                    showToastShort(getString(R.string.failed_order));
            }

            @Override
            public void onRequestFailure(int responseCode, Object errorString) {
                hideProgress();
                Log.e("SIGN_UP_Respo", " = " + responseCode + " , " + errorString);
                showToastShort(getString(R.string.error_sign_up));
            }
        });

    }

    /**
     * Calls addNewEntry four times with fixed rows. Because of the extra-service guard, only the
     * first row is attached when no extra service exists yet.
     */
    private void createBillingTable() {
        for (int i = 0; i < 4; i++) {
            addNewEntry("Perticular_" + i, "1", "100.00");
        }
    }

    /**
     * Width 0 with weight 1.5 makes this column take 1.5 of the 3.0 total weight shared with the
     * quantity (0.5) and price (1.0) columns in a horizontal row.
     */
    private TextView getParticularView(String particular) {
        TextView tv = new TextView(this);
        tv.setLayoutParams(new LinearLayout.LayoutParams(
                0,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                1.5f
        ));
        tv.setGravity(Gravity.START);
        tv.setText(particular);
        tv.setTextColor(getResources().getColor(R.color.textview_text_color));
        return tv;
    }

    private TextView getQuantityView(String quantity) {
        TextView tv = new TextView(this);
        tv.setLayoutParams(new LinearLayout.LayoutParams(
                0,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                0.5f
        ));
        tv.setGravity(Gravity.CENTER);
        tv.setText(quantity);
        tv.setTextColor(getResources().getColor(R.color.textview_text_color));
        return tv;
    }

    private TextView getPriceView(String price) {
        TextView tv = new TextView(this);
        tv.setLayoutParams(new LinearLayout.LayoutParams(
                0,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                1.0f
        ));
        tv.setGravity(Gravity.CENTER);
        tv.setText(price);
        // Rendering a price also adds it to totalAmount; Double.parseDouble throws if the text is
        // not numeric.
        totalAmount += Double.parseDouble(price);
        tv.setTextColor(getResources().getColor(R.color.textview_text_color));
        return tv;
    }

    /**
     * The height is 40dp converted to pixels by toPixels for the given display metrics.
     */
    private TextView getCancelView(DisplayMetrics displayMetrics) {
        TextView tv = new TextView(this);
        tv.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                toPixels(40, displayMetrics)
        ));
        tv.setGravity(Gravity.CENTER);
        tv.setText(getString(R.string.x));
        tv.setTextColor(getResources().getColor(R.color.textview_text_color));
        tv.setTextSize(15f);
        return tv;
    }

    @Override
    public void onPageAttached(String title) {
    }

    /**
     * Writes the double total into the total text and stores a promo amount when a code is
     * entered. calculate has an empty body, so nothing else is recomputed.
     */
    private void setTotalAmount(double totalAmount) {
        txtTotalAmount.setText(String.valueOf(totalAmount));
        if (!TextUtils.isEmpty(etPromoCode.getText())) {
            getPromoAmount(etPromoCode.getText().toString());
        }

        calculate(totalAmount);
    }

    private void calculate(double totalAmount) {
    }

    private void getPromoAmount(String promoCode) {
        // Stores the fixed string "50.00" whatever code is passed.
        promoAmount = "50.00";
    }

    /**
     * Converts dp to pixels and truncates. For 40dp at density 2.0 the result is 80, and at
     * density 1.5 it is 60.
     */
    public static int toPixels(int dpValue, DisplayMetrics displayMetrics) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, displayMetrics);
    }

    /**
     * Fetches the salon profile and stores its image, drawer name and tax flag. The recalculations
     * read that tax flag to decide whether to add 18 percent tax.
     */
    private void getUserData() {
        showProgress();
        UserProfileAPI.getSalonData(getApplicationContext(), new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object o) {

                hideProgress();
                Log.e("LOGIN_Respo", " = " + o.toString());
                MySalonResponse loginResponse = (MySalonResponse) o;
                Log.e("LOGIN_Response", " = " + loginResponse);
                if (loginResponse != null) {

                    PreferenceManager.setDP(mContext, loginResponse.getX_SALON_IMG());
                    PreferenceManager.setDrawerName(mContext, loginResponse.getX_SALOAN_NAME());
                    PreferenceManager.setIsTaxApplicable(mContext, loginResponse.getX_TAX());

                } else {
                    Toast.makeText(getApplicationContext(), "" + getString(R.string.wrong), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onRequestFailure(int responseCode, Object errorString) {
                hideProgress();
                Toast.makeText(getApplicationContext(), "" + (String) errorString, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Decodes a drawable, inserts it into MediaStore to obtain a content URI, and offers it
     * through a share chooser with text and the link from Constants.
     */
    private void shareApp() {
        Bitmap icon = BitmapFactory.decodeResource(getResources(), R.drawable.splash_screen);
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/png");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        icon.compress(Bitmap.CompressFormat.PNG, 100, bytes);

        share.putExtra(Intent.EXTRA_STREAM, Uri.parse(MediaStore.Images.Media.insertImage(getContentResolver(), icon, "Title", null)));
        share.putExtra(Intent.EXTRA_TEXT, "*CLOUD SALON APP*" + "\n" + "Book your Beauty Appointment on Mobile App instantly" + "\n" + Constants.share_app_link);
        startActivity(Intent.createChooser(share, "Share Cloud salon App"));

    }



    /**
     * Sends the current total, the code, the current time (HH:mm:ss) and today's date
     * (dd-MMM-yyyy) for validation. The yyyy-MM-dd date built here is only logged.
     */
    private void applyCode(String promoCode) {

        String amount=txtTotalAmount.getText().toString();

        final Calendar c = Calendar.getInstance();

        SimpleDateFormat currentDateTimeAd = new SimpleDateFormat("yyyy-MM-dd");

        String currentDateAd = currentDateTimeAd.format(c.getTime());

        Log.e("TIME_is"," = "+DateFormat.getTimeInstance().format(new Date())+" = "+currentDateAd);

        showProgress();
        UserProfileAPI.applyPromoCode(getApplicationContext(), new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object o) {
                hideProgress();
                Log.e("Coupon_Respo", " = " + o.toString());
                CouponCodeResponse loginResponse = (CouponCodeResponse) o;
                Log.e("Coupon_Response", " = " + loginResponse);
                if (loginResponse != null) {
                    // Only the status "1" applies the discount and locks the button; any other
                    // status on a non-null response leaves the screen unchanged without a message.
                    if(loginResponse.getX_STS().equals("1")){
                        setValueAfterPromocode(loginResponse.getX_DISC_AMT());
                        promo_amt = loginResponse.getX_DISC_AMT();
                        tv_apply_coupon.setText("Applied");
                        tv_apply_coupon.setEnabled(false);
                    }
                } else {
                    Toast.makeText(getApplicationContext(), "Invalid Coupon Code", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onRequestFailure(int responseCode, Object errorString) {
                hideProgress();
                Toast.makeText(getApplicationContext(), "" + (String) errorString, Toast.LENGTH_SHORT).show();
            }
        },amount,promoCode,getCrrentTime(), getTodaysDate() );
    }

    /**
     * Shows the promo discount and locks the code field, then recomputes tax and grand total with
     * the promo taken off the total.
     */
    private void setValueAfterPromocode(String discount) {

        ll_total_promo.setVisibility(View.VISIBLE);
        txt_tot_promo.setText(""+discount);
        etPromoCode.setEnabled(false);

        if (PreferenceManager.getIsTaxApplicable(getApplicationContext()).equals("Y")) {

            ll_tax.setVisibility(View.VISIBLE);

            // Tax is taken on the total after the promo. For a total of 1000 and a promo of 100,
            // the tax is 162, and with no pending amount or discount the grand total is 1000 + 162
            // - 100 = 1062.
            float a = Float.valueOf(txtTotalAmount.getText().toString());
            float b = Float.valueOf(discount);
            float c = a - b;
            float v = (float) (c * 0.18);
            String value = String.valueOf(math(v));
            txtTax.setText(value);
            promo_amt = String.valueOf(discount);
            if (txtPreviousPendingAmount.getText().toString().equals("") || txtPreviousPendingAmount.getText().toString().equals("0") || txtPreviousPendingAmount.getText().toString().equals("0.00")) {
                if (!txt_tot_disc.getText().toString().equals("")){
                    String value1 = String.valueOf(math(Float.valueOf(txtTotalAmount.getText().toString()) + v - Float.valueOf(txt_tot_promo.getText().toString())+Float.valueOf(txt_tot_disc.getText().toString())));
                    txtGrandTotal.setText(value1);
                } else {
                    String value1 = String.valueOf(math(Float.valueOf(txtTotalAmount.getText().toString()) + v - Float.valueOf(txt_tot_promo.getText().toString())));
                    txtGrandTotal.setText(value1);
                }
            } else {

                if (!txt_tot_disc.getText().toString().equals("")){
                    // With a pending amount, the signed pending text is added and the promo and
                    // discount together are subtracted. For example, 1000 + 162 + 200 - (100 + 50)
                    // = 1212.
                    String  value2 = String.valueOf(math(Float.valueOf(txtTotalAmount.getText().toString()) + v + Float.valueOf(txtPreviousPendingAmount.getText().toString()) - (Float.valueOf(txt_tot_promo.getText().toString())+Float.valueOf(txt_tot_disc.getText().toString()))));
                    txtGrandTotal.setText(value2);
                } else {
                    String  value2 = String.valueOf(math(Float.valueOf(txtTotalAmount.getText().toString()) + v + Float.valueOf(txtPreviousPendingAmount.getText().toString())-Float.valueOf(txt_tot_promo.getText().toString())));
                    txtGrandTotal.setText(value2);
                }
            }
        } else {


            ll_tax.setVisibility(View.GONE);

            // Without tax the tax text is blanked, and the grand total is the total plus the
            // signed pending amount minus promo and discount.
            float a = Float.valueOf(txtTotalAmount.getText().toString());
            float b = Float.valueOf(discount);
            float c = a - b;
            Log.e("VALUES111", " = " + txtTotalAmount.getText().toString() + " - " + discount + " =" + c);
            txtTax.setText("");
            promo_amt = String.valueOf(discount);
            if (txtPreviousPendingAmount.getText().toString().equals("") && txtPreviousPendingAmount.getText().toString().equals("0")) {
                Log.e("VALUES2", " = " + txtPreviousPendingAmount.getText().toString());
                Log.e("VALUES3", " = " + txt_tot_promo.getText().toString());
                Log.e("VALUES4", " = " + txt_tot_disc.getText().toString());
                if (!txt_tot_disc.getText().toString().equals("")){
                    Log.e("VALUES09", " = " + txt_tot_disc.getText().toString());
                    Log.e("VALUES10", " = " + txt_tot_promo.getText().toString());
                    String value4 = String.valueOf(math(Float.valueOf(txtTotalAmount.getText().toString()) - (Float.valueOf(txt_tot_promo.getText().toString())+Float.valueOf(txt_tot_disc.getText().toString()))));
                    txtGrandTotal.setText(value4);
                } else {
                    Log.e("VALUES11", " = " + txt_tot_disc.getText().toString());
                    Log.e("VALUES12", " = " + txt_tot_promo.getText().toString());
                    String value4 = String.valueOf(math(Float.valueOf(txtTotalAmount.getText().toString()) - Float.valueOf(txt_tot_promo.getText().toString())));
                    txtGrandTotal.setText(value4);
                }
            } else {
                Log.e("VALUES02", " = " + txtPreviousPendingAmount.getText().toString());
                Log.e("VALUES03", " = " + txt_tot_promo.getText().toString());
                Log.e("VALUES04", " = " + txt_tot_disc.getText().toString());
                if (!txt_tot_disc.getText().toString().equals("")){
                    Log.e("VALUES05", " = " + txt_tot_disc.getText().toString());
                    Log.e("VALUES06", " = " + txt_tot_promo.getText().toString());
                    String value5 = String.valueOf(math(((Float.valueOf(txtTotalAmount.getText().toString()) + Float.valueOf(txtPreviousPendingAmount.getText().toString())) - (Float.valueOf(txt_tot_promo.getText().toString())+Float.valueOf(txt_tot_disc.getText().toString())))));
                    txtGrandTotal.setText(new DecimalFormat("##.####").format(((Float.valueOf(txtTotalAmount.getText().toString()) + Float.valueOf(txtPreviousPendingAmount.getText().toString())) - (Float.valueOf(txt_tot_promo.getText().toString())+Float.valueOf(txt_tot_disc.getText().toString())))));
                    txtGrandTotal.setText(value5);
                }else {
                    Log.e("VALUES07", " = " + txt_tot_disc.getText().toString());
                    Log.e("VALUES08", " = " + txt_tot_promo.getText().toString());
                    String value5 = String.valueOf(math((Float.valueOf(txtTotalAmount.getText().toString()) + Float.valueOf(txtPreviousPendingAmount.getText().toString())) - Float.valueOf(txt_tot_promo.getText().toString())));
                    txtGrandTotal.setText(value5);
                }

            }
        }


    }

    /**
     * Get today's date
     */
    private String getTodaysDate() {

        // Uses the default locale, so the month abbreviation from "MMM" follows the device
        // language.
        Date ctime = Calendar.getInstance().getTime();
        Log.e("CODEEE ttime", ""+ctime);
        String formateDate = new SimpleDateFormat("dd-MMM-yyyy").format(ctime);
        Log.e("CODEEE DATE", ""+formateDate);


        return formateDate;
    }

    /**
     * The time is in 24-hour form, so a quarter past two in the afternoon gives "14:15:00".
     */
    private String getCrrentTime(){
        String formattedDate = new SimpleDateFormat("HH:mm:ss").format(new Date());
        Log.e("CODEEE_TIME", " = "+formattedDate.toString());

        return formattedDate;
    }

    /**
     * After the default back handling, MainActivity is started so the user returns there rather
     * than to the screen that opened this one.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(getApplicationContext(), MainActivity.class));
        finish();
    }
}
