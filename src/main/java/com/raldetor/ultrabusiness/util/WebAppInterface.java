/*
 * Turns a date picked in a WebView page into a native time-slot chooser. showToast, callable from
 * JavaScript, stores the date in preferences and Constants, then posts to the main thread so
 * fetchTimeSlots can request slots for the current clock time and the stored BType. The success
 * callback fills two parallel lists of slot ids and slot labels, works out how many consecutive
 * slots one booking takes, and opens showSelectColoursDialog. Tapping a row there checks that many
 * rows from it, and OK writes the ids to preferences, stores the labels through DBAdapter and
 * broadcasts them through BroadcastSender.
 */
package com.raldetor.ultrabusiness.util;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.widget.ListView;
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

public class WebAppInterface {
    protected String[] services;
    public List<String> items;
    boolean[] checkedValues;
    DBAdapter db;
    /**
     * Labels of the rows currently chosen in the dialog; the list outlives the dialog, so the next
     * dialog from this instance pre-checks rows whose labels it still holds.
     */
    protected ArrayList<String> selectedColours = new ArrayList<>();
    /**
     * Ids of the chosen rows, kept in the same order as selectedColours; OK joins them into the
     * stored slot id string.
     */
    ArrayList<String> list_Services_Check = new ArrayList<>();
    private Context context;
    protected String[] ServicesNew;
    /**
     * Filled in step from each response: index i of lables03 is a slot's id and index i of
     * lables04 is its "from-to" label, so one dialog row position indexes both.
     */
    List<String> lables03, lables04;
    private ProgressDialog pDialog;
    ArrayList<Integer> mUserItems = new ArrayList<>();
    String value = "";
    private int mSelected = -1;

    public WebAppInterface(Context context) {
        this.context = context;
    }

    /**
     * WebView calls JavaScript interface methods on a background thread, not the UI thread, so
     * only preference and field work happens here and the dialog work is posted to the main
     * looper.
     */
    @JavascriptInterface
    public void showToast(String appoint_date) {
        Constants.appoint_date = appoint_date;
        PreferenceManager.removeApptointmentDate(context);
        PreferenceManager.setApptointmentDate(context, appoint_date);
        checkedValues = new boolean[PreferenceManager.getSlotTime(context)];
        // The adapter must exist before fetchTimeSlots runs, because that method clears slots and
        // OK later stores the selection.
        db = new DBAdapter(context);
        PreferenceManager.removeSlotDate(context);
        PreferenceManager.setSlotDate(context, appoint_date);

        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                fetchTimeSlots(appoint_date, getCrrentTime());
            }
        });
    }

    /**
     * Clears the stored slots and starts fresh id and label lists so that rows from an earlier
     * date never mix with this response; the progress dialog stays up until either callback fires.
     */
    private void fetchTimeSlots(String date, String time) {
        db.clearSlots();
        lables03 = new ArrayList<>();
        lables04 = new ArrayList<>();
        showProgress();
        UserProfileDataProvider.getInstance().getTimeSlots(new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object obj) {
                List<TimeSlotList> timeslot_list = (List<TimeSlotList>) obj;
                lables03.removeAll(timeslot_list);
                lables04.removeAll(timeslot_list);


                for (int i = 0; i < timeslot_list.size(); i++) {
                    lables03.add(timeslot_list.get(i).getId());
                    lables04.add(timeslot_list.get(i).getFromTime() + "-" + timeslot_list.get(i).getToTime());
                }
                // One booking spans ceil(slot / 30) rows and at least 1: a stored slot time of 20
                // gives 1, 30 gives 1, 45 gives 1.5 and so 2, and 90 gives 3.
                int slot = PreferenceManager.getSlotTime(context);
                int final_slot;
                Log.e("TIME_FINAL1", "" + slot);
                if (slot < 30) {
                    final_slot = 1;
                } else {
                    double finals = (double) slot / 30;
                    Log.e("TIME_FINAL03", "" + Float.parseFloat(String.valueOf(finals)));

                    final_slot = (int) Math.ceil(Float.parseFloat(String.valueOf(finals)));
                }
                Log.e("TIME_FINAL2", "" + final_slot);
                // The dialog is built before the progress is hidden; on failure the progress is
                // only hidden and no dialog appears.
                showSelectColoursDialog(date, final_slot);
                hideProgress();
            }

            @Override
            public void onRequestFailure(int errorCode, Object obj) {
                hideProgress();
            }
        }, time, PreferenceManager.getBType(context));
    }


    private void hideProgress() {
        if (pDialog != null)
            pDialog.dismiss();
    }

    private void showProgress() {
        showProgress(false);
    }

    public void showProgress(boolean canBeCancelled) {
        pDialog = new ProgressDialog(context);
        pDialog.setMessage("Loadingg...please wait");
        pDialog.setCancelable(canBeCancelled);
        pDialog.show();
    }

    /**
     * Builds the slot dialog from the lables04 rows, with final_slot as the number of consecutive
     * rows one tap selects; checkedColours is shared by the three listeners below, so they all see
     * the same checked state.
     */
    protected void showSelectColoursDialog(String dates, int final_slot) {
        final boolean[] checkedColours = new boolean[lables03.size()];

        ServicesNew = lables04.toArray(new String[lables04.size()]);

        final int coloursLength = lables04.size();

        // set the selected items on the checkedColours
        for (int i = 0; i < coloursLength; i++) {
            // A row starts checked if its label was chosen in an earlier dialog from this
            // instance.
            checkedColours[i] = selectedColours.contains(lables04.get(i));
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("Please Select " + "" + String.valueOf(final_slot) + " Time Slots" + "\n" + "(for date " + dates + ")");

        builder.setMultiChoiceItems(ServicesNew, checkedColours, new DialogInterface.OnMultiChoiceClickListener() {

            @Override
            public void onClick(DialogInterface dialogInterface, int position, boolean isSelected) {

                // Any tap, whether it checks or unchecks, first unchecks every row, so at most one
                // run of rows is checked at a time.
                if (isSelected) {

                    for (int m = 0; m < checkedColours.length; m++) {
                        checkedColours[m] = false;
                        ((AlertDialog) dialogInterface).getListView().setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
                        ((AlertDialog) dialogInterface).getListView().setItemChecked(m, false);
                    }


                    list_Services_Check.clear();
                    selectedColours.clear();
                    // The run has to fit before the end of the list. With 5 rows and final_slot 2,
                    // position 3 passes (2 < 3) and checks rows 3 and 4, while position 4 fails (3
                    // < 3 is false), so the toast shows and the dialog closes.
                    if ((position - 1) < lables03.size() - final_slot) {
                        // Checks final_slot rows starting at the tapped one and records each row's
                        // id, label and index together, so the id and label lists stay aligned.
                        for (int i = 1; i <= final_slot; i++) {
                            mUserItems.add(position);
                            list_Services_Check.add(lables03.get(position));
                            checkedColours[position] = isSelected;
                            selectedColours.add(lables04.get(position));
                            ((AlertDialog) dialogInterface).getListView().setItemChecked(position, isSelected);
                            position++;
                        }
                    } else {
                        list_Services_Check.clear();
                        selectedColours.clear();
                        Toast.makeText(context, "Time Slot is not available for booking...Please schedule another booking ", Toast.LENGTH_LONG).show();
                        dialogInterface.dismiss();
                    }


                } else {
                    // Unchecking any row drops the whole run, not just that row.
                    for (int m = 0; m < checkedColours.length; m++) {
                        checkedColours[m] = false;
                        ((AlertDialog) dialogInterface).getListView().setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
                        ((AlertDialog) dialogInterface).getListView().setItemChecked(m, false);
                    }
                    list_Services_Check.clear();
                    selectedColours.clear();
                }
            }
        })
                // Set the action buttons
                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        // user clicked OK, so save the selected slots

                        PreferenceManager.setClicked(context, "true");

                        // List toString gives "[7, 8]", and removing the brackets stores "7, 8" as
                        // the slot id string after any earlier stored slots are cleared.
                        String str = list_Services_Check.toString();
                        Log.e("THIS_IS_STRING", " = " + str);

                        String time_slot = str.toString().replace("[", "")
                                .replace("]", "");

                        PreferenceManager.clearSlots(context);
                        PreferenceManager.setTimeSlotId(context, time_slot);


                        onChangeSelectedColours();

                        ArrayList<String> ch = new ArrayList<>();

                        String orgcon = "";


                        // Builds ",7,8" so the leading comma can be cut off below; it stays empty
                        // when nothing was chosen.
                        for (String pp : list_Services_Check) {
                            orgcon += "," + pp;
                        }

                        // The database is opened before each chosen label is added; fetch collects
                        // the same labels in the same order for the broadcast.
                        db.openDB();
                        List<String> fetch = new ArrayList<>();
                        fetch.clear();
                        for (String questionBean : selectedColours) {
                            fetch.add(questionBean);
                            db.add(questionBean);
                        }

                        // Receivers of the "ParentReceiver" action get one parent for each chosen
                        // label.
                        new BroadcastSender().sendBroadcast(context, fetch);
                        Log.e("selection_value_val", " = " + (fetch.toString()));


                        // An empty selection only shows a toast and leaves value unchanged;
                        // otherwise value gets the ids without the leading comma, for example
                        // "7,8".
                        if (orgcon.equals("")) {
                            Toast.makeText(context, "You have not selected any time slots", Toast.LENGTH_SHORT).show();


                        } else {
                            String z = orgcon.substring(1);
                            value = z;
                            Log.e("selection_value", " = " + value);
                        }
                    }
                })
                .setNeutralButton("Clear All", new DialogInterface.OnClickListener() {
                    // Empties the id and label lists and every checked flag; the rows on screen
                    // come from ServicesNew, which keeps its entries.
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        // remove all selection

                        lables04.clear();
                        lables03.clear();
                        list_Services_Check.clear();
                        selectedColours.clear();
                        for (int i = 0; i < checkedColours.length; i++) {
                            checkedColours[i] = false;
                        }
                    }
                });

        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Shows each chosen label followed by ". " in a short toast, for example "10:00-10:30.
     * 10:30-11:00. ".
     */
    protected void onChangeSelectedColours() {
        StringBuilder stringBuilder = new StringBuilder();

        for (String colour : selectedColours) {
            stringBuilder.append(colour + ". ");
        }
        Toast.makeText(context, "selected time slots are\n" + stringBuilder.toString(), Toast.LENGTH_SHORT).show();
    }

    /**
     * Formats the device clock as 24-hour "HH:mm:ss" in the default time zone, for example
     * 14:05:09.
     */
    private String getCrrentTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
        String currentDateandTime = sdf.format(new Date());
        Log.e("CODEEE_TIME", " = " + currentDateandTime.toString());
        return currentDateandTime;
    }

    public static class BroadcastSender {

        public void sendBroadcast(Context ctx, List<String> questionBeenList) {
            List<TimeSlotParcebleParent> parents = new ArrayList<>();
            // shared by all parents, so each parent ends up with every child
            ArrayList<TimeSlotParceble> children = new ArrayList<>();



            for (int i = 0; i < questionBeenList.size(); i++) {
                TimeSlotParcebleParent parent = new TimeSlotParcebleParent();
                TimeSlotParceble child = new TimeSlotParceble();
                parent.setmTitle("" + questionBeenList.get(i));
                child.setName("" + questionBeenList.get(i));
                children.add(child);
                parent.setmArrayChildren(children);
                parents.add(parent);
            }


            // Sends an implicit broadcast with the parents under the "value" extra; the cast works
            // because parents was created as an ArrayList.
            Intent intent = new Intent("ParentReceiver");
            intent.putParcelableArrayListExtra("value", (ArrayList<? extends Parcelable>) parents);
            ctx.sendBroadcast(intent);
        }
    }

}
