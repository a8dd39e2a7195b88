/*
 * Shows the appointment calendar as a server-rendered web page inside a WebView. onViewCreated
 * sets up the WebView, turning JavaScript on and exposing a bridge object to the page, and reads
 * the token, role and artist id from preferences. onResume reads them again, installs
 * AppWebViewClients and POSTs the role and token to the calendar page. The client shows progress
 * when it is built, hides it when a page finishes, and answers every link navigation by posting
 * the same request again. A deals list with a recycler view and an empty-state label is also kept,
 * filled through setDealsData.
 */
package com.raldetor.ultrabusiness.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raldetor.ultrabusiness.R;
import com.raldetor.ultrabusiness.adapter.DealsRcvAdapter;
import com.raldetor.ultrabusiness.manager.PreferenceManager;
import com.raldetor.ultrabusiness.model.AppointmentList;
import com.raldetor.ultrabusiness.model.Deal;
import com.raldetor.ultrabusiness.util.Config;
import com.raldetor.ultrabusiness.util.Enums;
import com.raldetor.ultrabusiness.util.WebAppInterfaceAppointments;

import java.util.ArrayList;
import java.util.List;

import cz.msebera.android.httpclient.util.EncodingUtils;

public class AppointmentAFragment extends BaseFragment {

  private TextView textViewNoDeals;
  private DealsRcvAdapter dealsAdapter;
  private List<Deal> dealsList = new ArrayList<>();
  WebView webView;

 private List<AppointmentList> appointmentLists=new ArrayList<>();

  String  postData2="";
  String Roll ="";
  String EmpId="";
  String Token="";

  public static AppointmentAFragment newInstance(Object extras) {
    AppointmentAFragment appointmentAFragment = new AppointmentAFragment();
    return appointmentAFragment;
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_appointments, null);
    return view;
  }

  @Override
  public void onResume() {
    super.onResume();


    Token = PreferenceManager.getAccessToken(getContext());
    // Any role other than "su" is reduced to "op"; for example a stored role of "manager" is
    // posted as "op".
    if (PreferenceManager.getUserRoll(getContext()).equals("su")) {
          Roll = "su";
    } else {
          Roll = "op";
    }
    EmpId = PreferenceManager.getArtistID(getContext());
    postData2 = "INPUT_DATA={'ROLL':'" + Roll + "','P_TOKEN':'" + Token + "'}";

    Log.e("POSTING_WW", " = " + Roll);
    // A new client is installed on every resume, and its constructor shows the progress indicator
    // that onPageFinished later hides.
    webView.setWebViewClient(new AppWebViewClients("https://salon.example/salon_wser/salon_appo/cal_layout.php", postData2));
    // The body is form-encoded, so role "su" and token "abc" give "ROLL=su&P_TOKEN=abc".
    webView.postUrl(Config.route("https://salon.example/salon_wser/salon_appo/cal_layout.php"), EncodingUtils.getBytes("ROLL="+Roll + "&P_TOKEN="+Token , "BASE64"));

  }

  public class AppWebViewClients extends WebViewClient {

    public AppWebViewClients(String url, String postData2) {
      // Progress starts as soon as the client is created, so the indicator covers the POST issued
      // right after it is installed.
      showProgress();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {

      // Every navigation reloads the calendar page with the same POST body
      webView.postUrl(Config.route("https://salon.example/salon_wser/salon_appo/cal_layout.php"), EncodingUtils.getBytes("ROLL="+Roll + "&P_TOKEN="+Token , "BASE64"));

      Log.e("POST_DATA2", " = " + Roll);
      // Returning true stops the WebView from loading the clicked url itself; only the post above
      // runs, using whatever Roll and Token hold at that moment.
      return true;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
      super.onPageFinished(view, url);
      // Ends the progress started by the constructor; it also runs after each page that is posted
      // again.
      hideProgress();
    }
  }



  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);


    webView = view.findViewById(R.id.webView);
    WebSettings webSettings = webView.getSettings();

     // This plain client is only a placeholder until onResume replaces it with AppWebViewClients.
     webView.setWebViewClient(new WebViewClient());
    // JavaScript must be on for the page's scripts to call the bridge added below.
    webSettings.setJavaScriptEnabled(true);
    webView.setWebChromeClient(new WebChromeClient());
    // Page scripts reach the bridge object under the global name Android.
    webView.addJavascriptInterface(new WebAppInterfaceAppointments(getContext() ), "Android");

    // Read here so the fields hold values as soon as the view exists; onResume reads them again in
    // case preferences changed.
    Token = PreferenceManager.getAccessToken(getContext());
    if (PreferenceManager.getUserRoll(getContext()).equals("su")) {
      Roll = "su";
    } else {
      Roll = "op";
    }
    EmpId = PreferenceManager.getArtistID(getContext());
  }

  /**
   * Null or empty input keeps the previous deals: with three deals shown, passing an empty list
   * leaves all three and the label hidden. The list is changed in place before the adapter is
   * notified.
   */
  private void setDealsData(List<Deal> deals) {
    if (deals != null && !deals.isEmpty()) {
      dealsList.clear();
      dealsList.addAll(deals);
      dealsAdapter.notifyDataSetChanged();
    }
    manageNoDealsAvailable();
  }

  private void manageNoDealsAvailable() {
    // The label shows exactly when no deals are held.
    if (dealsList.isEmpty()) {
      textViewNoDeals.setVisibility(View.VISIBLE);
    } else {
      textViewNoDeals.setVisibility(View.GONE);
    }
  }

  private void initUiElements(View view) {
    // Back hands off to the activity's back handling; Proceed asks pageChangeListener to switch to
    // the cart page with no extras.
    view.findViewById(R.id.buttonBack).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        getActivity().onBackPressed();
      }
    });
    view.findViewById(R.id.buttonProceed).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        pageChangeListener.onPageChanged(Enums.Page.CART.getNumber(), null);
      }
    });
    textViewNoDeals = view.findViewById(R.id.textViewNoDeals);
    // Stays hidden until manageNoDealsAvailable decides from the list contents.
    textViewNoDeals.setVisibility(View.GONE);
    RecyclerView rcvDeals = view.findViewById(R.id.rcvDeals);
    rcvDeals.setLayoutManager(
        new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
    Drawable drawable = ContextCompat.getDrawable(getActivity(), R.drawable.services_divider);
    DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getActivity(),
        DividerItemDecoration.VERTICAL);
    dividerItemDecoration.setDrawable(drawable);
    rcvDeals.addItemDecoration(dividerItemDecoration);
    dealsAdapter = new DealsRcvAdapter(dealsList, getActivity());
    rcvDeals.setAdapter(dealsAdapter);
  }
}
