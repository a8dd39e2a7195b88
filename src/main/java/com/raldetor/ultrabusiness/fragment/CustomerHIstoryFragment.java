/*
 * Shows a customer's payment history as a list and lets the user record a bill payment through a
 * dialog. When the view is created, it loads the history for the customer id stored in preferences
 * and stores it in mainOrders. The inner adapter reads that field for both its count and its rows,
 * and tapping a row cell fetches that bill and opens a detail screen with the bill's fields as
 * extras. The pay-bill dialog takes an unsigned balance from the stored outstanding-amount text
 * and recomputes the unpaid amount on every keystroke. It fills the payment-mode spinner from the
 * server and sends the payment only after every input passes validation.
 */
package com.raldetor.ultrabusiness.fragment;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.raldetor.ultrabusiness.R;
import com.raldetor.ultrabusiness.activity.AppointmentDetailsActivity;
import com.raldetor.ultrabusiness.dataproviders.AppointmentsDataProvider;
import com.raldetor.ultrabusiness.dataproviders.UserProfileDataProvider;
import com.raldetor.ultrabusiness.listener.ResponseStatusListener;
import com.raldetor.ultrabusiness.manager.PreferenceManager;
import com.raldetor.ultrabusiness.model.CustOrderHistoryList;
import com.raldetor.ultrabusiness.model.MyOrdersPast;
import com.raldetor.ultrabusiness.model.PaymentModeOptionList;
import com.raldetor.ultrabusiness.model.request.AddPayBill;
import com.raldetor.ultrabusiness.model.response.AddCustResponse;
import com.raldetor.ultrabusiness.model.response.ViewBillResponse;
import com.raldetor.ultrabusiness.network.apis.AppointmentsAPI;
import com.raldetor.ultrabusiness.network.apis.PaymentOptionApi;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Owns both the history list and the pay-bill dialog, so the dialog's views and the typed values
 * live in fields that the listeners of the dialog currently shown read and overwrite.
 */
public class CustomerHIstoryFragment extends BaseFragment {

  ListView lv_appointment;
  TextView emptyList;
  /**
   * The adapter has no copy of the data; it reads mainOrders each time it is asked, so replacing
   * that list and calling notifyDataSetChanged is enough to redraw.
   */
  AdapterPastAppointmentList mAdapter;
  List<MyOrdersPast> bundleList;
  private List<CustOrderHistoryList> mainOrders;
  CustOrderHistoryList myOrders;
  /**
   * The 1-based row number of the last row drawn or tapped, kept as text and sent to the detail
   * screen as the "pos" extra.
   */
  String position = "";
  private LinearLayout ll_top;
  private FloatingActionButton bt_pay_bill;
  View v;
  ProgressDialog progressDialog;

  TextView tv_Bal_Amt, tv_Unpaid_Amt;
  EditText et_Paid_Amt;
  Spinner spn_pay_mode;
  TextView txt_bal_amt_due_date;
  private static final String TAG = "TAG";
  private static final String status = "d";
  /**
   * Values gathered for the payment request. balence holds the balance without its sign, paymode
   * holds the spinner choice, and charachter holds the p/m flag set by setSpecialValue.
   */
  String roll,token,cust_id,balence,paidbill,unpadbill,paydate,paymode,charachter;
  private TextView tv_out_amt;
  private List<PaymentModeOptionList> artistLists;
  /**
   * Spinner labels. Index 0 is the hint entry, so a spinner position maps straight to the same
   * index here.
   */
  ArrayList< String > al_listName = new ArrayList < > ();

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater,
                           @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    v = inflater.inflate(R.layout.frag_appointment_list_past, container, false);
    // Keeps this fragment instance across configuration changes, so its fields survive a rotation.
    setRetainInstance(true);

    // Widgets are found in the inflated layout before the history request starts, because the
    // request callback writes to ll_top and the adapter.
    if (v != null) {
      initWidgets();
      getAllOrders(PreferenceManager.getCustID(getContext()));
    }
    return v;
  }

  private void initWidgets() {

    // Starts with an empty list so getCount returns zero, rather than failing, until the history
    // arrives.
    mainOrders = new ArrayList < > ();

    mAdapter = new AdapterPastAppointmentList(getContext());
    lv_appointment = v.findViewById(R.id.lv_appointment);
    emptyList = v.findViewById(R.id.emptyList);
    // The emptyList view is shown in place of the list whenever the adapter reports zero rows.
    lv_appointment.setEmptyView(emptyList);
    lv_appointment.setAdapter(mAdapter);

    ll_top = v.findViewById(R.id.ll_top);

    tv_out_amt = v.findViewById(R.id.tv_out_amt);
    // The leading space separates the stored outstanding text from the label beside it.
    tv_out_amt.setText(" "+PreferenceManager.getOutstandingAmt(getContext()));
    bt_pay_bill = v.findViewById(R.id.bt_pay_bill);
    bt_pay_bill.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        callPayBillDialog(view);
      }
    });
  }

  /**
   * bal_AMT holds the last unpaid amount written by setBalanceAmt. amtType is "m" when the paid
   * amount exceeds the balance and "p" otherwise, and SpecialCharachter is the last sign found in
   * the balance text.
   */
  private String bal_AMT = "", amtType = "", SpecialCharachter = "";

  /**
   * Builds and shows the pay-bill dialog. It takes the balance from preferences, wires the live
   * unpaid-amount update, the due-date picker and the payment-mode spinner, and sends the request
   * only from the overridden positive button.
   */
  private void callPayBillDialog(View view) {
    View popupView = LayoutInflater.from(getContext()).inflate(R.layout.popup_add_pay_bill, null);

    AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
    builder.setView(popupView);

    /* --- Declaring ALl the View Items Present in the Dialog Box --- */
    tv_Bal_Amt = popupView.findViewById(R.id.tv_bal_amt);
    tv_Unpaid_Amt = popupView.findViewById(R.id.tv_unpaid_amt);
    txt_bal_amt_due_date = popupView.findViewById(R.id.txt_bal_amt_due_date);
    et_Paid_Amt = popupView.findViewById(R.id.et_paid_amt);
    spn_pay_mode = popupView.findViewById(R.id.spn_pay_mode);

    /*--- Converting INR String --- */

    String INRBalAmt = PreferenceManager.getOutstandingAmt(getContext());
    // Keeps only the text after the last ₹ sign. If there is no sign, lastIndexOf gives -1, so the
    // substring starts at 0 and keeps the whole string. For example, "₹-250" becomes "-250".
    String outAMT = INRBalAmt.substring(INRBalAmt.lastIndexOf("₹") + 1);
    Log.d(TAG, "callPayBillDialog: balece " + outAMT);
    // Strips any plus or minus signs so later float comparisons use the magnitude; "-250" becomes
    // "250". The displayed fields keep the sign.
    String a = outAMT.replaceAll("[+-]", "");
    balence = a;
    Log.d(TAG, "callPayBillDialog: bal amount " + balence);
    tv_Bal_Amt.setText(outAMT);
    tv_Unpaid_Amt.setText(outAMT);

    // Scans the displayed balance for plus, space or minus characters. After the loop,
    // SpecialCharachter holds the last one found and count holds how many there were; for "-250"
    // that is "-" and 1.
    final String str = tv_Bal_Amt.getText().toString().trim();
    String pattern = "[+ -]";
    Pattern p = Pattern.compile(pattern, Pattern.CASE_INSENSITIVE);
    int count = 0;
    Matcher m = p.matcher(str);
      System.out.println(str);
      while (m.find()) {
        count++;
        SpecialCharachter = String.valueOf(str.charAt(m.start()));
        Log.d(TAG, "callPayBillDialog: spec char "+ SpecialCharachter);
        System.out.println("position " + m.start() + ": " + str.charAt(m.start()));
      }
      Log.d(TAG, "callPayBillDialog:count "+count);
      System.out.println("There are " + count + " special characters");

    // Requested on each dialog opening because the spinner belongs to this newly inflated layout
    // and needs its own adapter.
    fetchPaymentOptionList();

    /*--- Add Text Change Listener for Paid Amount --- */
    et_Paid_Amt.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
      }

      @Override
      public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Reads the field rather than charSequence. Both hold the same text once onTextChanged
        // runs.
        String paid_amt = et_Paid_Amt.getText().toString();
        Log.d(TAG, "onTextChanged: "+paid_amt);
        Log.d(TAG, "onTextChanged: "+balence);
        // An empty box resets the unpaid amount to "0". Text that is not a number, such as ".",
        // throws NumberFormatException and is treated the same way. In that case setSpecialValue
        // is skipped, so charachter keeps its earlier value.
        if (!paid_amt.equals("")) {
          try {
            setBalanceAmt(paid_amt, balence.toString());
            setSpecialValue(paid_amt,balence.toString());
          } catch (NumberFormatException e) {
            setBalanceAmt("0", balence.toString());
          }
        } else {
          setBalanceAmt("0", balence.toString());
        }
      }

      @Override
      public void afterTextChanged(Editable editable) {

      }
    });

    txt_bal_amt_due_date.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {

        // The picker opens on today's date.
        final Calendar c = Calendar.getInstance();
        int mYear = c.get(Calendar.YEAR); // current year
        int mMonth = c.get(Calendar.MONTH); // current month
        int mDay = c.get(Calendar.DAY_OF_MONTH); // current day
        // date picker dialog
        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(),
          new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year,
                                  int monthOfYear, int dayOfMonth) {
              // set day of month , month and year value in the edit text
              txt_bal_amt_due_date.setText(year
                + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
            }
          }, mYear, mMonth, mDay);

        // Days before today cannot be picked.
        datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis());
        datePickerDialog.show();

      }
    });

    /*-- Remember the selected payment mode, skipping the hint entry --- */
    spn_pay_mode.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView < ? > adapterView, View view, int i, long l) {
        // Position 0 is the hint and leaves paymode unchanged. The button validation checks the
        // position itself, so an earlier choice cannot slip through.
        if (i != 0) {
          paymode = al_listName.get(i);
        }
      }

      @Override
      public void onNothingSelected(AdapterView < ? > adapterView) {
      }
    });

    builder.setCancelable(false).setTitle("Pay Bill")
      .setPositiveButton("Pay", new DialogInterface.OnClickListener() {
        public void onClick(DialogInterface dialog, int id) {
        }
      }).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
        public void onClick(DialogInterface dialog, int id) {
          dialog.cancel();
        }
      });

    final AlertDialog alertD = builder.create();

    // Overriding the positive button keeps the dialog open when validation fails
    alertD.setOnShowListener(new DialogInterface.OnShowListener() {

      @Override
      public void onShow(DialogInterface dialogInterface) {

        // The button exists only once the dialog is shown, which is why it is looked up in onShow.
        Button b = alertD.getButton(AlertDialog.BUTTON_POSITIVE);
        b.setOnClickListener(new View.OnClickListener() {

          @Override
          public void onClick(View view) {
            // Credentials and the customer id are re-read from preferences at click time, so the
            // request uses the current values.
            roll = PreferenceManager.getUserRoll(getContext());
            token = PreferenceManager.getAccessToken(getContext());
            cust_id = PreferenceManager.getCustID(getContext());
            String billBal = tv_Bal_Amt.getText().toString();
            paidbill = et_Paid_Amt.getText().toString();
            unpadbill = tv_Unpaid_Amt.getText().toString();
            paydate = txt_bal_amt_due_date.getText().toString().trim();

            // Checks run in order, and only the first missing value is reported each time; the
            // dialog stays open until all pass.
            if (billBal.equals("")) {
              Toast.makeText(getContext(), "Balence Amount is Empty", Toast.LENGTH_SHORT).show();
            } else if (paidbill.equals("")) {
              Toast.makeText(getContext(), "Paid Amount is Empty", Toast.LENGTH_SHORT).show();
            } else if (unpadbill.equals("")) {
              Toast.makeText(getContext(), "Unpaid Amount is Empty", Toast.LENGTH_SHORT).show();
            } else if (paydate.equals("")) {
              Toast.makeText(getContext(), "Date is Empty", Toast.LENGTH_SHORT).show();
            } else if (spn_pay_mode.getSelectedItemPosition() <= 0) {
              Toast.makeText(getContext(), "Payment Mode is Empty", Toast.LENGTH_SHORT).show();
            } else {
              Log.d(TAG, "onClick: roll " + roll);
              Log.d(TAG, "onClick: cust_id " + cust_id);
              Log.d(TAG, "onClick: balence " + billBal);
              Log.d(TAG, "onClick: paidbill " + paidbill);
              Log.d(TAG, "onClick: unpadbill " + unpadbill);
              Log.d(TAG, "onClick: paydate " + paydate);
              Log.d(TAG, "onClick: paymode " + paymode);
              Log.d(TAG, "onClick: charachter " + charachter);

              AddPayBill addPayBill = new AddPayBill(roll, token, cust_id, billBal, paidbill, unpadbill, paydate,paymode,charachter);

              requestPayBill(addPayBill);
              // The dialog is closed here explicitly, because the overridden listener stops it
              // from closing on its own.
              dialogInterface.dismiss();

            }
          }
        });
      }
    });

    alertD.show();
  }

  /**
   * Sends the payment and shows the server message. Responses with status "1" or "0" show their
   * message; any other status only hides the progress indicator.
   */
  private void requestPayBill(AddPayBill body) {
    showProgress();

    PaymentOptionApi.getRecievedPayment(mContext, body, new ResponseStatusListener() {
      @Override
      public void onRequestSuccess(Object data) {
        Log.d(TAG, "onRequestSuccess pay bill: " + data.toString());
        hideProgress();

        AddCustResponse addCustResponse = (AddCustResponse) data;
        Log.e("ADD_EMP_RESPO", " = " + addCustResponse.getStatus() + " = " + addCustResponse.getMessage());
        if (addCustResponse.getStatus().equals("1")) {
          Log.d(TAG, "onRequestSuccess: 123 ");

          showToastShort(addCustResponse.getMessage());
        } else if (addCustResponse.getStatus().equals("0")) {
          Log.d(TAG, "onRequestSuccess: 1234 ");

          showToastShort(addCustResponse.getMessage());
        }
      }

      @Override
      public void onRequestFailure(int errorCode, Object error) {
        hideProgress();
        // The failure object's text is shown to the user as is.
        showToastShort(error.toString());
        Log.d(TAG, "onRequestFailure: " + errorCode);
        Log.d(TAG, "onRequestFailure: " + error.toString());
      }
    });
  }

  /**
   * Sets charachter to "p" when the balance exceeds the paid amount and to "m" when it is lower.
   * Equal values leave it unchanged. For example, balance 250 with 100 paid gives "p", and with
   * 300 paid gives "m".
   */
  private void setSpecialValue(String paid_amt,String balece) {
    Log.d(TAG, "setSpecialValue:  = "+balece+" = "+paid_amt);
    if (Float.parseFloat(balece) > Float.parseFloat(paid_amt)){
      Log.d(TAG, "setSpecialValue: flot add " );
      charachter = "p";
    }
    else if (Float.parseFloat(balece) < Float.parseFloat(paid_amt)){
      charachter = "m";
      Log.d(TAG, "setSpecialValue: flot minus " );
    }
  }

  /**
   * Writes the remaining or excess amount into the unpaid field as a whole number. The difference
   * is cut at the decimal point, not rounded: 250 minus 99.5 is 150.5, shown as "150". Parsing
   * errors propagate to the caller's catch block.
   */
  private void setBalanceAmt(String paid_amt, String balece) {
    Log.e("AMMMMMMT"," = " +paid_amt + " = " + balece);
    // Only the exact text "0" takes this shortcut. Input such as "0.0" goes through the float
    // comparisons instead.
    if (paid_amt.equals("0")) {
      bal_AMT = "0";
      tv_Unpaid_Amt.setText(bal_AMT);

    } else if (Float.parseFloat(paid_amt) > Float.parseFloat(balece)) {
      amtType = "m";
      // Overpayment case, for example 300 paid against 250 gives "50.0", cut to "50".
      bal_AMT = String.valueOf(Float.parseFloat(paid_amt) - Float.parseFloat(balece));
      bal_AMT = bal_AMT.substring(0, bal_AMT.indexOf("."));
      tv_Unpaid_Amt.setText(bal_AMT);

    } else if (Float.parseFloat(paid_amt) < Float.parseFloat(balece)) {
      amtType = "p";
      bal_AMT = String.valueOf(Float.parseFloat(balece) - Float.parseFloat(paid_amt));
      bal_AMT = bal_AMT.substring(0, bal_AMT.indexOf("."));
      tv_Unpaid_Amt.setText(bal_AMT);

    } else if (Float.parseFloat(paid_amt) == Float.parseFloat(balece)) {
      // A payment equal to the balance shows 0 and counts as "p".
      amtType = "p";
      bal_AMT = "0";
      tv_Unpaid_Amt.setText(bal_AMT);

    }
  }

  /**
   * Shows a blocking progress dialog, then asks the data provider for this customer's history. The
   * dialog is dismissed on both success and failure.
   */
  private void getAllOrders(String id) {
    progressDialog = new ProgressDialog(getContext());
    progressDialog.setMessage("Loading...please wait"); // Setting Message
    progressDialog.setCancelable(false);
    progressDialog.show();

    AppointmentsDataProvider.getInstance().getCustomerHistoryList(new ResponseStatusListener() {
      @Override
      public void onRequestSuccess(Object data) {
        progressDialog.dismiss();
        List < CustOrderHistoryList > orders = (List < CustOrderHistoryList > ) data;
        // An empty result hides the top section. mainOrders stays as it was, so the list keeps
        // whatever it showed before.
        if (orders.size() == 0) {
          hideLayout();
        } else {
          ll_top.setVisibility(View.VISIBLE);
          setAppointmentData(orders);
        }
      }

      @Override
      public void onRequestFailure(int errorCode, Object error) {
        progressDialog.dismiss();
      }
    }, id);
  }

  private void hideLayout() {
    ll_top.setVisibility(View.GONE);
  }

  /**
   * Replaces the list reference rather than copying items, then tells the adapter to redraw from
   * it.
   */
  private void setAppointmentData(List < CustOrderHistoryList > orders) {
    if (orders != null && !orders.isEmpty()) {
      mainOrders = orders;
      mAdapter.notifyDataSetChanged();
    }
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

  }

  /**
   * Draws one row per entry of mainOrders, showing the row number, pay date, paid amount and
   * payment option. Each of those cells opens the bill for its row.
   */
  public class AdapterPastAppointmentList extends BaseAdapter {
    Context mContext;

    public AdapterPastAppointmentList(Context mContext) {
      this.mContext = mContext;
    }

    @Override
    public int getCount() {
      return mainOrders.size() ;
    }

    @Override
    public Object getItem(int i) {
      return i;
    }

    @Override
    public long getItemId(int i) {
      return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
      myOrders = mainOrders.get(position);
      // Reuses a recycled row view when one is given, and inflates a new one only when none is
      // given.
      if (view == null) view = View.inflate(mContext, R.layout.item_customer_history, null);

      TextView date_Amt = view.findViewById(R.id.tv_srno);
      TextView tv_date = view.findViewById(R.id.tv_date);
      TextView tv_paid_amt = view.findViewById(R.id.tv_paid_amt);
      TextView tv_pay_mode = view.findViewById(R.id.tv_p_mode);
      // Records the 1-based number of the row being drawn; a tap sets it again to the tapped row.
      CustomerHIstoryFragment.this.position = String.valueOf(position + 1);
      date_Amt.setText((position + 1) + ".");

      tv_date.setText(myOrders.getX_PAYDATE());
      tv_date.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          Log.e("JUST ENTERED", " OK ");
          Log.e("HISTORY1", " = " + myOrders.getORD_ID() +  "  == " + myOrders.getX_PAYDATE());
          Log.e("HISTORY2", " = " + mainOrders.get(position).getORD_ID() +  "  == " + mainOrders.get(position).getX_PAYDATE());
          CustomerHIstoryFragment.this.position = String.valueOf(position + 1);
          // The order id and date come from mainOrders at this row's index, which is captured as
          // final when the row is drawn.
          ViewOrder (mContext, mainOrders.get(position).getORD_ID(), mainOrders.get(position).getX_PAYDATE());
        }
      });

      tv_paid_amt.setText(myOrders.getX_PAYDAMT());
      tv_paid_amt.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          Log.e("JUST ENTERED", " OK ");
          Log.e("HISTORY1", " = " + myOrders.getORD_ID() +  "  == " + myOrders.getX_PAYDATE());
          Log.e("HISTORY2", " = " + mainOrders.get(position).getORD_ID() +  "  == " + mainOrders.get(position).getX_PAYDATE());
          CustomerHIstoryFragment.this.position = String.valueOf(position + 1);
          ViewOrder (mContext, mainOrders.get(position).getORD_ID(), mainOrders.get(position).getX_PAYDATE());
        }
      });
      tv_pay_mode.setText(myOrders.getX_PAYOPT());
      tv_pay_mode.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          Log.e("JUST ENTERED", " OK ");
          Log.e("HISTORY1", " = " + myOrders.getORD_ID() +  "  == " + myOrders.getX_PAYDATE());
          Log.e("HISTORY2", " = " + mainOrders.get(position).getORD_ID() +  "  == " + mainOrders.get(position).getX_PAYDATE());
          CustomerHIstoryFragment.this.position = String.valueOf(position + 1);
          ViewOrder (mContext, mainOrders.get(position).getORD_ID(), mainOrders.get(position).getX_PAYDATE());
        }
      });
      // Assigning a second listener to the same view replaces the one set above, so only this one
      // runs.
      tv_paid_amt.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          Log.e("JUST ENTERED", " OK ");
          Log.e("HISTORY1", " = " + myOrders.getORD_ID() +  "  == " + myOrders.getX_PAYDATE());
          Log.e("HISTORY2", " = " + mainOrders.get(position).getORD_ID() +  "  == " + mainOrders.get(position).getX_PAYDATE());
          CustomerHIstoryFragment.this.position = String.valueOf(position + 1);
          ViewOrder (mContext, mainOrders.get(position).getORD_ID(), mainOrders.get(position).getX_PAYDATE());
        }
      });

      return view;
    }
  }

  /**
   * Fetches the full bill for the order id and opens the detail screen with its fields. Each value
   * is concatenated onto "", so a null field arrives as the text "null". The failure callback
   * shows a generic toast.
   */
  private void ViewOrder (Context mContext, final String oID, String date) {
    Log.e("JUST ENTERED", " OK ");
    AppointmentsAPI.viewBill2(getContext(), oID, new ResponseStatusListener() {
      @Override
      public void onRequestSuccess(Object data) {

        ViewBillResponse viewBillResponse = (ViewBillResponse) data ;
        Intent intent = new Intent(mContext, AppointmentDetailsActivity.class);
        intent.putExtra("id", ""+oID);
        // Sends the row number recorded at the last draw or tap.
        intent.putExtra("pos", ""+CustomerHIstoryFragment.this.position);
        intent.putExtra("cust_name", ""+viewBillResponse.getX_CUSTNM());
        intent.putExtra("emp_name", ""+viewBillResponse.getX_EMPMN());
        intent.putExtra("date", ""+date);
        // The detail screen receives an empty time, because this list has no time value.
        intent.putExtra("time", "");
        intent.putExtra("discount", ""+viewBillResponse.getX_DISCOUNT());
        intent.putExtra("cust_id", ""+viewBillResponse.getX_CUSTID());
        intent.putExtra("total", ""+viewBillResponse.getX_TOTCARTAMT());
        intent.putExtra("status", ""+ viewBillResponse.getStates());
        intent.putExtra("out_standing_amt", ""+ viewBillResponse.getX_PENDINGAMT());
        intent.putExtra("paid_amount", ""+ viewBillResponse.getX_APAID());
        intent.putExtra("xtraName", ""+viewBillResponse.getX_PRDNM());
        intent.putExtra("xtraAmt", ""+viewBillResponse.getX_PRDAMT());
        intent.putExtra("promo", ""+viewBillResponse.getX_PROMODISC());
        intent.putExtra("amtType", ""+ viewBillResponse.getX_AMTTYPE());
        intent.putExtra("amtPaid", ""+viewBillResponse.getX_AMTPAID());
        intent.putExtra("prev_pend", ""+viewBillResponse.getX_PREV_PEND());
        intent.putExtra("prev_pend_type", ""+viewBillResponse.getX_PREV_PEND_TYPE());
        intent.putExtra("tax_amt", ""+viewBillResponse.getX_TAXAMT());
        Log.e("DETAILS1", " = " + oID + ", " + CustomerHIstoryFragment.this.position + ", " + viewBillResponse.getX_CUSTNM() + ", " + viewBillResponse.getX_EMPMN()
          + ", " + viewBillResponse.getX_CBALDUEDATE() + ", " + viewBillResponse.getX_DISCOUNT() + ", " + viewBillResponse.getX_CUSTID() + ", " + viewBillResponse.getX_TOTCARTAMT()
          + ", " + viewBillResponse.getStates());
        mContext.startActivity(intent);
      }

      @Override
      public void onRequestFailure(int errorCode, Object error) {
        Toast.makeText(mContext, "Something went wrong...please try again", Toast.LENGTH_SHORT).show();
      }
    });
  }

  /**
   * Rebuilds the spinner labels on every call. It clears the list and puts the hint first so
   * positions match al_listName, then adds each payment mode's name in server order. On failure
   * nothing changes, so the spinner keeps no adapter.
   */
  private void fetchPaymentOptionList() {
    UserProfileDataProvider.getInstance().getPaymentListByUser(new ResponseStatusListener() {
      @Override
      public void onRequestSuccess(Object data) {
        al_listName.clear();
        al_listName.add("Select Payment Mode");
        artistLists = (List < PaymentModeOptionList > ) data;

        for (int kk = 0; kk < artistLists.size(); kk++) {
          // collect the display name of each payment mode
          PaymentModeOptionList paymentModeOptionList = artistLists.get(kk);
          al_listName.add(paymentModeOptionList.getName());

        }
        Log.e("ARTIST_responselist", " = " + data);

        // The adapter is attached to the spinner of the dialog currently open, via the
        // spn_pay_mode field.
        ArrayAdapter adapter = new ArrayAdapter < > (getContext(), R.layout.spinner_dropdown_item, al_listName);
        spn_pay_mode.setAdapter(adapter);
      }


      @Override
      public void onRequestFailure(int errorCode, Object error) {

      }
    });
  }
}
