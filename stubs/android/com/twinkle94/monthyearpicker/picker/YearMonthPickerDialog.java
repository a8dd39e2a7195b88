// Stand-in for twinkle94 MonthYearPicker's YearMonthPickerDialog, which no registry serves; only the members the app calls.
package com.twinkle94.monthyearpicker.picker;

import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.appcompat.app.AlertDialog;

import java.util.Calendar;

public class YearMonthPickerDialog {

    public interface OnDateSetListener {
        void onYearMonthSet(int year, int month);
    }

    private final AlertDialog dialog;

    public YearMonthPickerDialog(Context context, final OnDateSetListener listener, int theme) {
        Calendar now = Calendar.getInstance();

        final NumberPicker monthPicker = new NumberPicker(context);
        monthPicker.setMinValue(1);
        monthPicker.setMaxValue(12);
        monthPicker.setValue(now.get(Calendar.MONTH) + 1);

        final NumberPicker yearPicker = new NumberPicker(context);
        yearPicker.setMinValue(now.get(Calendar.YEAR) - 50);
        yearPicker.setMaxValue(now.get(Calendar.YEAR) + 50);
        yearPicker.setValue(now.get(Calendar.YEAR));

        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER);
        layout.addView(monthPicker);
        layout.addView(yearPicker);

        dialog = new AlertDialog.Builder(context, theme)
                .setView(layout)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        // the callers set Calendar.MONTH with it: 0-based
                        listener.onYearMonthSet(yearPicker.getValue(), monthPicker.getValue() - 1);
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    public void show() {
        dialog.show();
    }
}
