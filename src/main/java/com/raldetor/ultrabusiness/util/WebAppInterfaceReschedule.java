/*
 * Turns a date tapped in a WebView page into a time-slot picker for rescheduling. JavaScript calls
 * showToast with the date. It saves the date to preferences and Constants, creates the DBAdapter,
 * and posts fetchTimeSlots to the main thread. That method loads the slots for the current time,
 * then opens a multi-choice dialog. The dialog asks for a fixed number of consecutive slots,
 * worked out from a stored duration. The dialog listeners rewrite shared fields holding slot ids,
 * display ranges and the current picks; Ok saves the ids, stores each range in the database and
 * broadcasts the ranges as parcelables.
 */
package com.raldetor.ultrabusiness.util;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.raldetor.ultrabusiness.aj.DBAdapter;
import com.raldetor.ultrabusiness.dataproviders.UserProfileDataProvider;
import com.raldetor.ultrabusiness.listener.ResponseStatusListener;
import com.raldetor.ultrabusiness.manager.PreferenceManager;
import com.raldetor.ultrabusiness.model.TimeSlotParceble;
import com.raldetor.ultrabusiness.model.TimeSlotParcebleParent;
import com.raldetor.ultrabusiness.model.response.TimeSlotList;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * One instance keeps its selection fields between date taps, so selectedColours from an earlier Ok
 * pre-checks any range with the same text in the next dialog.
 */
public class WebAppInterfaceReschedule {
    private Context context;
    DBAdapter db;
    ArrayList<Integer> mUserItems = new ArrayList<>();
    ProgressBar progressBar;
    /**
     * After Ok, holds the picked slot ids joined by commas with no spaces, such as "12,13".
     */
    String value = "";

    protected String[] services, ServicesNew;
    protected ArrayList<String> selectedColours = new ArrayList<>();
    public List<String> labels;
    ArrayList<String> list_Services_Check = new ArrayList<>();
    /**
     * Slot ids from the last fetch. They are index-aligned with lables04, so position i in both
     * lists is the same slot.
     */
    List<String> lables03;
    /**
     * Display text "from-to" for each slot in lables03 order; these strings are the dialog rows.
     */
    List<String> lables04;
    private int mSelected = -1;
    boolean checkedValues[];
    private ProgressDialog pDialog;

    public WebAppInterfaceReschedule(Context context) {
        this.context = context;
    }

    /**
     * The WebView calls this on its own JavaBridge thread rather than the UI thread, which is why
     * the dialog work below is posted to the main looper.
     */
    @JavascriptInterface
    public void showToast(String value) {

        Log.e("DATE CLICKED IS"," = "+value);

        PreferenceManager.removeApptointmentDate(context);
        PreferenceManager.setApptointmentDate(context, value);
        Constants.appoint_date = value;

        checkedValues = new boolean[PreferenceManager.getSlotTime(context)];

        // fetchTimeSlots uses db straight away, so this call must come before it runs; calling
        // fetchTimeSlots on a fresh instance would hit a null db.
        db = new DBAdapter(context);
        PreferenceManager.removeSlotDate(context);
        PreferenceManager.setSlotDate(context, value);
        // Dialogs and toasts must be created on the main thread; the Runnable reads the date and
        // the current clock time only when it runs.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                fetchTimeSlots(value, getCrrentTime());
            }
        });
    }

    public void fetchTimeSlots(String date, String Ctime) {

        // Empties the stored slot ranges before the new fetch. The lists are recreated so that
        // rows from an earlier date cannot mix in.
        db.clearSlots();
        lables03 = new ArrayList<>();
        lables04 = new ArrayList<>();
        // The progress dialog is dismissed in both the success and the failure callback, so it
        // does not stay on screen after the request ends.
        showProgress();
        UserProfileDataProvider.getInstance().getTimeSlots(new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object object) {
                List<TimeSlotList> data = (List<TimeSlotList>) object;
                lables03.removeAll(data);
                lables04.removeAll(data);

                // Fills both lists in response order. For example, a response item with id "12",
                // from "10:00" and to "10:30" gives lables03[i] = "12" and lables04[i] =
                // "10:00-10:30".
                for (int i = 0; i < data.size(); i++) {
                    lables03.add(data.get(i).getId());
                    lables04.add(data.get(i).getFromTime() + "-" + data.get(i).getToTime());
                }

                // The stored duration must be a decimal number of minutes; an empty or non-numeric
                // value makes parseInt throw. Durations of 90, 45 and 20 give 3, 1 and 0 slots.
                int number = Integer.parseInt(PreferenceManager.getRStimeSlot(context));

                // number of whole 30-minute slots (integer division)
                int truncated = Math.round((float) (number / 30));

                showSelectColoursDialog(date, truncated);
                hideProgress();
            }

            @Override
            public void onRequestFailure(int status, Object error) {
                hideProgress();
            }
        }, Ctime, PreferenceManager.getBType(context));


    }

    /**
     * time is how many adjacent rows one tap must select; the dialog title shows it to the user
     * along with the date.
     */
    protected void showSelectColoursDialog(String date, final int time) {
        // Sized from the id list and filled from the label list; both come from the same fetch
        // loop, so their sizes match.
        final boolean[] checkedColours = new boolean[lables03.size()];

        ServicesNew = lables04.toArray(new String[lables04.size()]);
        int count = lables04.size();

        // A row starts checked only if its exact range text is still in selectedColours from an
        // earlier Ok on this instance.
        for (int i = 0; i < count; i++)
            checkedColours[i] = selectedColours.contains(lables04.get(i));

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("Please Select "+String.valueOf(time)+" Time Slots\n(for date "+date+")");

        builder.setMultiChoiceItems(ServicesNew, checkedColours, new DialogInterface.OnMultiChoiceClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which, boolean isChecked) {


                // Any tap first clears every row, both in checkedColours and in the ListView, so
                // only one block of slots can be picked at a time.
                if(isChecked)
                {
                    for (int i=0;i<checkedColours.length;i++)
                    {
                        checkedColours[i]=false;
                        AlertDialog dialog2 = (AlertDialog) dialogInterface;

                        // Multiple-choice mode is reapplied on the dialog's list before each row
                        // is unchecked.
                        dialog2.getListView().setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
                        dialog2.getListView().setItemChecked(i, false);

                    }
                    list_Services_Check.clear();
                    selectedColours.clear();

                    // select `time` consecutive slots starting at the tapped one, if enough remain
                    if(((which-1) < (lables03.size() - time) ))
                    {
                        // Selects rows which through which+time-1; the guard above lets this run
                        // only when the last of these rows exists. With 10 slots and time 3,
                        // tapping row 7 picks rows 7, 8 and 9, while tapping row 8 fails the
                        // guard. With time 0, nothing is added.
                        for (int y = 1; y <= time; y++) {
                            mUserItems.add(which);

                            list_Services_Check.add(lables03.get(which));
                            checkedColours[which] = true;

                            selectedColours.add(lables04.get(which));
                            AlertDialog dialog2 = (AlertDialog) dialogInterface;
                            dialog2.getListView().setItemChecked(which, true);

                            which = which + 1;
                        }

                    }else {


                        list_Services_Check.clear();
                        selectedColours.clear();
                        Toast toast = Toast.makeText(context, "Time Slot is not available" +
                                " for booking...Please schedule another booking ", Toast.LENGTH_LONG);

                        toast.show();
                        // The dialog closes without saving, and the picks were already cleared
                        // above.
                        dialogInterface.dismiss();

                    }


                }
                else {

                    // Unchecking any single row drops the whole block, not just that row.
                    for (int i=0;i<checkedColours.length;i++)
                    {
                        checkedColours[i]=false;
                        AlertDialog dialog2 = (AlertDialog) dialogInterface;

                        dialog2.getListView().setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
                        dialog2.getListView().setItemChecked(i, false);

                    }
                    list_Services_Check.clear();
                    selectedColours.clear();



                }

            }
        }).setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                // Turns the current picks into stored ids, database rows and a broadcast; if
                // nothing is picked, it stores an empty id string and shows a notice.
                PreferenceManager.setClicked(context,"true");
                String idModel = list_Services_Check.toString();

                Log.e("THIS_IS_STRING"," = "+idModel);
                // List.toString gives "[12, 13]", and removing the brackets leaves "12, 13", with
                // a space after each comma.
                String ModelList = idModel.toString().replace("[", "").replace("]", "");
                // Clears the stored slots before saving the new ids, so only this selection is
                // kept.
                PreferenceManager.clearSlots(context);
                PreferenceManager.setTimeSlotId(context, ModelList);

                onChangeSelectedColours();

                String ids = "";

                List<String> horsesList = new ArrayList<String>();


                // Builds ",12,13"; the leading comma is cut off with substring(1) further down.
                for(String model : list_Services_Check)
                {
                    ids+=","+model;
                }

                // The database is opened before any add; each picked range text becomes one entry.
                db.openDB();
                List<String> myList = new ArrayList<String>();
                myList.clear();
                for(String colour : selectedColours)
                {
                    myList.add(colour);

                    db.add(colour);

                }

                // Receivers of the "ParentReceiver" action get the picked ranges in selection
                // order.
                BroadcastSender broadcastSender = new BroadcastSender();
                broadcastSender.sendBroadcast(context,myList);

                Log.e("selection_value_val"," = "+myList.toString());

                if (!ids.equals("")) {

                    value = ids.substring(1);
                    Log.e("selection_value", " = " + value);

                } else {
                    Toast.makeText(context, "You have not selected any time slots", Toast.LENGTH_SHORT).show();
                }



            }
        });

        // The dialog closes after this handler runs. The shared lists are emptied, so nothing is
        // saved for this date until another date tap refetches.
        builder.setNeutralButton("Clear All", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

                lables04.clear();
                lables03.clear();
                list_Services_Check.clear();
                selectedColours.clear();

                for (int a = 0; a < checkedColours.length; a++) {
                    checkedColours[a] = false;
                }
            }
        });

        final AlertDialog mDialog = builder.create();
        mDialog.show();

    }


    private void makeUnchecked(AlertDialog dialog, int position) {
        dialog.getListView().setItemChecked(position, false);
    }

    /**
     * Shows every picked range, each followed by ". ", such as "10:00-10:30. 10:30-11:00. ".
     */
    protected void onChangeSelectedColours() {
        StringBuilder stringBuilder = new StringBuilder();

        for (String color : selectedColours)
            stringBuilder.append(color + ". ");

        Toast.makeText(context, "selected time slots are\n"
                + stringBuilder.toString(), Toast.LENGTH_SHORT).show();
    }

    /**
     * pDialog stays null until showProgress has run once.
     */
    private void hideProgress() {
        if (pDialog != null) {
            pDialog.dismiss();
        }
    }

    private void showProgress() {
        showProgress(false);
    }
    /**
     * Each call makes a new dialog and replaces the field, so hideProgress reaches only the most
     * recent one.
     */
    public void showProgress(boolean cancelable) {
        pDialog = new ProgressDialog(context);
        pDialog.setMessage("Loading...please wait");
        pDialog.setCancelable(cancelable);
        pDialog.show();
    }

    /**
     * Gives the device-local time in 24-hour form, such as "14:05:09"; fetchTimeSlots passes it to
     * the slot request.
     */
    private String getCrrentTime()
    {

        String currentTime  = new SimpleDateFormat("HH:mm:ss").format(new Date());

        Log.e("CODEEE_TIME"," = "+currentTime.toString());

        return currentTime;

    }

    /**
     * Wraps each range string as a parent item, with its title and a child name set to that same
     * text, and sends the parent list as the "value" extra.
     */
    public static class BroadcastSender {
        public void sendBroadcast(Context ctx, List<String> arrayList) {

            ArrayList<TimeSlotParcebleParent> arrTimeSlotParent = new ArrayList<TimeSlotParcebleParent>();
            ArrayList<TimeSlotParceble> arrayListChilds = new ArrayList<TimeSlotParceble>();
            for (int i = 0; i < arrayList.size(); i++) {
                TimeSlotParcebleParent timeSlotData = new TimeSlotParcebleParent();
                TimeSlotParceble parceble = new TimeSlotParceble();
                timeSlotData.setmTitle("" + arrayList.get(i));
                parceble.setName("" + arrayList.get(i));
                arrayListChilds.add(parceble);
                timeSlotData.setmArrayChildren(arrayListChilds);
                arrTimeSlotParent.add(timeSlotData);
            }
            Intent intent = new Intent("ParentReceiver");
            intent.putParcelableArrayListExtra("value", arrTimeSlotParent);
            ctx.sendBroadcast(intent);
        }

    }

}
