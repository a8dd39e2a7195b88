/*
 * Fetches a date's appointments after a WebView page reports that date, then opens
 * AppointmentListing with them. showToast, callable from JavaScript, stores the date in
 * preferences and Constants and posts to the main thread, where "0" only shows a toast and any
 * other date goes to getAppointmentDetails. That method shows a progress dialog, requests the list
 * for the date and passes a successful result to setData, which starts the activity.
 * BroadcastSenderAppointment separately copies some sub entry fields of a given list into new
 * beans and broadcasts them.
 */
package com.raldetor.ultrabusiness.util;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import com.raldetor.ultrabusiness.activity.AppointmentListing;
import com.raldetor.ultrabusiness.aj.DBAdapter;
import com.raldetor.ultrabusiness.dataproviders.AppointmentsDataProvider;
import com.raldetor.ultrabusiness.listener.ResponseStatusListener;
import com.raldetor.ultrabusiness.manager.PreferenceManager;
import com.raldetor.ultrabusiness.model.AppointmentList;
import com.raldetor.ultrabusiness.model.response.AppointmentSubList;

import java.util.ArrayList;
import java.util.List;

public class WebAppInterfaceAppointments {
    protected String[] services;
    boolean[] checkedValues;
    DBAdapter db;
    protected ArrayList<String> selectedColours = new ArrayList<>();
    ArrayList<String> list_Services_Check = new ArrayList<>();
    private Context context;
    protected String[] ServicesNew;
    public List<AppointmentList> appointmentLists;
    public List<AppointmentSubList> appointmentSubLists;

    private ProgressDialog pDialog;
    ArrayList<Integer> mUserItems = new ArrayList<>();
    String value = "";
    private int mSelected = -1;

    public WebAppInterfaceAppointments(Context context) {
        this.context = context;
    }

    /**
     * Like the slot interface, this runs off the UI thread, so the toast and the request are
     * posted to the main looper.
     */
    @JavascriptInterface
    public void showToast(String appoint_date) {
        Log.e("FETCH_DATES", " = " + appoint_date);
        PreferenceManager.removeApptointmentDate(context);
        PreferenceManager.setApptointmentDate(context, appoint_date);
        Constants.appoint_date = appoint_date;
        checkedValues = new boolean[PreferenceManager.getSlotTime(context)];
        db = new DBAdapter(context);


        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // "0" marks a date with no appointments, and the request is skipped.
                if (appoint_date.equals("0")) {
                    Toast.makeText(context, "No Appointments are there...", Toast.LENGTH_SHORT).show();
                } else {
                    getAppointmentDetails(appoint_date);
                }
            }
        });


    }


    /**
     * On success the progress is hidden only after setData returns, so it stays up until the
     * activity start has been issued.
     */
    private void getAppointmentDetails(String appoint_date) {
        showProgress();
        AppointmentsDataProvider.getInstance().getAppointmentList(new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object obj) {
                List<AppointmentList> appointmentList = (List<AppointmentList>) obj;
                Log.e("APPT_LIST", " = " + appointmentList.toString());
                setData(appointmentList);
                hideProgress();
            }

            @Override
            public void onRequestFailure(int errorCode, Object obj) {
                hideProgress();
            }
        }, appoint_date);
    }


    /**
     * Starts AppointmentListing with the received list, as given, under the "QuestionListExtra"
     * extra.
     */
    private void setData(List<AppointmentList> appointmentLists) {

        // Any exception in this block ends in the no-appointments toast, and no activity is
        // started.
        try {


            List<AppointmentList> parents = new ArrayList<>();

            // shared by all parents
            List<AppointmentSubList> children = new ArrayList<>();


            for (int i = 0; i < appointmentLists.size(); i++) {

                AppointmentList parent = new AppointmentList();
                AppointmentSubList child = new AppointmentSubList();
                parent.setX_STS(appointmentLists.get(i).getX_STS());
                parent.setX_CDAYNO(appointmentLists.get(i).getX_CDAYNO());
                parent.setX_CDAYMONTH(appointmentLists.get(i).getX_CDAYMONTH());
                parent.setX_TAPPO(appointmentLists.get(i).getX_TAPPO());
                parent.setX_BHOUR(appointmentLists.get(i).getX_BHOUR());
                parent.setX_EXPTREV(appointmentLists.get(i).getX_EXPTREV());
                parent.setX_BUSYASSIT(appointmentLists.get(i).getX_BUSYASSIT());
                parent.setX_MSG(appointmentLists.get(i).getX_MSG());
                Log.e("COUNT_PARENT", " -- " + appointmentLists.get(i).getSub_pkg_list().size());


                parent.setSub_pkg_list(appointmentLists.get(i).getSub_pkg_list());
                for (int j = 0; j < appointmentLists.get(i).getSub_pkg_list().size(); j++) {

                    child.setX_ASSITNM(appointmentLists.get(i).getSub_pkg_list().get(j).getX_ASSITNM());
                    child.setX_EMPCCODE(appointmentLists.get(i).getSub_pkg_list().get(j).getX_EMPCCODE());
                    child.setX_CUSTNM(appointmentLists.get(i).getSub_pkg_list().get(j).getX_CUSTNM());
                    child.setX_ORDDATE(appointmentLists.get(i).getSub_pkg_list().get(j).getX_ORDDATE());
                    child.setX_ORDTIME(appointmentLists.get(i).getSub_pkg_list().get(j).getX_ORDTIME());
                    child.setX_SERTAKEN(appointmentLists.get(i).getSub_pkg_list().get(j).getX_SERTAKEN());
                    child.setX_SUBTOT(appointmentLists.get(i).getSub_pkg_list().get(j).getX_SUBTOT());
                    child.setX_ORDSLT(appointmentLists.get(i).getSub_pkg_list().get(j).getX_ORDSLT());
                    child.setX_SPINS(appointmentLists.get(i).getSub_pkg_list().get(j).getX_SPINS());

                    Log.e("COUNT_DATA", " = " + appointmentLists.get(i).getSub_pkg_list().get(j).getX_ASSITNM() + " = "
                            + appointmentLists.get(i).getSub_pkg_list().get(j).getX_ORDTIME() + " = " + appointmentLists.get(i).getSub_pkg_list().get(j).getX_CUSTNM()
                            + " = " + appointmentLists.get(i).getSub_pkg_list().get(j).getX_ORDDATE());
                    children.add(child);
                }


                parent.setSub_pkg_list(children);
                parents.add(parent);
                // Logs the first sub entry's name, or empty text when there is none, so this line
                // cannot throw on an empty sub list.
                Log.i("ARTIST_NAME1", " = " + (appointmentLists.get(i).getSub_pkg_list().isEmpty() ? "" : appointmentLists.get(i).getSub_pkg_list().get(0).getX_ASSITNM()));
            }


            Intent intent_ = new Intent(context, AppointmentListing.class);
            // The cast succeeds only if the provider delivered an ArrayList; otherwise the
            // ClassCastException is caught below.
            intent_.putParcelableArrayListExtra("QuestionListExtra", (ArrayList<? extends Parcelable>) appointmentLists);
            // This read runs before startActivity, so an empty list or an empty first sub list
            // throws here, and the catch shows the toast instead of opening the listing.
            Log.i("ARTIST_NAME2", " = " + appointmentLists.get(0).getSub_pkg_list().get(0).getX_ASSITNM());
            context.startActivity(intent_);
        } catch (Exception e) {
            Toast.makeText(context, "No Appointments are available...", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Only the most recent dialog is dismissed, because each showProgress call replaces pDialog.
     */
    private void hideProgress() {
        if (pDialog != null)
            pDialog.dismiss();
    }

    private void showProgress() {
        showProgress(false);
    }

    /**
     * showProgress() passes false, so the back button and taps outside cannot close the dialog
     * while a request is running.
     */
    public void showProgress(boolean canBeCancelled) {
        pDialog = new ProgressDialog(context);
        pDialog.setMessage("Loading...please wait");
        pDialog.setCancelable(canBeCancelled);
        pDialog.show();
    }


    /**
     * Shows each entry of selectedColours followed by ". "; with an empty list only the heading
     * line appears.
     */
    protected void onChangeSelectedColours() {
        StringBuilder stringBuilder = new StringBuilder();

        for (String colour : selectedColours) {
            stringBuilder.append(colour + ". ");
        }
        Toast.makeText(context, "selected time slots are\n" + stringBuilder.toString(), Toast.LENGTH_SHORT).show();
    }

    /**
     * Rebuilds a list for broadcast with one new bean for each input entry, each bean holding only
     * copied sub entries.
     */
    public static class BroadcastSenderAppointment {

        public void sendBroadcast(Context mctx, List<AppointmentList> questions) {

            List<AppointmentList> parents = new ArrayList<>();

            AppointmentList parent = new AppointmentList();

            for (int i = 0; i < questions.size(); i++) {
                AppointmentList bean = new AppointmentList();
                // A fresh children list for each bean keeps every bean's sub entries separate;
                // each child copies only X_ASSITNM, X_CUSTNM, X_ORDDATE, X_ORDTIME and X_SERTAKEN.
                List<AppointmentSubList> children = new ArrayList<>();

                for (int j = 0; j < questions.get(i).getSub_pkg_list().size(); j++) {
                AppointmentSubList child = new AppointmentSubList();

                child.setX_ASSITNM(questions.get(i).getSub_pkg_list().get(j).getX_ASSITNM());
                child.setX_CUSTNM(questions.get(i).getSub_pkg_list().get(j).getX_CUSTNM());
                child.setX_ORDDATE(questions.get(i).getSub_pkg_list().get(j).getX_ORDDATE());
                child.setX_ORDTIME(questions.get(i).getSub_pkg_list().get(j).getX_ORDTIME());
                child.setX_SERTAKEN(questions.get(i).getSub_pkg_list().get(j).getX_SERTAKEN());
                children.add(child);
                Log.i("ARTIST_NAME", " = " + questions.get(i).getSub_pkg_list().get(j).getX_ASSITNM());
                }
                // The bean gets no header fields, only the copied sub list.
                bean.setSub_pkg_list(children);
                parents.add(bean);
            }

            // Sends a broadcast with the "ParentReceiverNew" action and the beans under "value";
            // the cast works because parents was created as an ArrayList.
            Intent intent = new Intent("ParentReceiverNew");
            intent.putParcelableArrayListExtra("value", (ArrayList<? extends Parcelable>) parents);
            mctx.sendBroadcast(intent);
        }
    }

}
