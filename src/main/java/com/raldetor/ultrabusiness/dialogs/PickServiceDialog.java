/*
 * A modal dialog for choosing a service. onCreate makes it non-cancelable and title-less, inflates
 * the pick-service layout and binds its views, and both buttons route through onClick.
 * selectCurrentService records the chosen service and shows its price. Add hands that stored
 * service to the listener given at construction, while Cancel only closes the dialog.
 */
package com.raldetor.ultrabusiness.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Spinner;
import android.widget.TextView;

import com.raldetor.ultrabusiness.R;
import com.raldetor.ultrabusiness.listener.ServiceSelectionListener;
import com.raldetor.ultrabusiness.model.Service;

public class PickServiceDialog extends Dialog implements View.OnClickListener {
    /**
     * Receives the chosen service when Add is pressed; it is set once, in the constructor.
     */
    private ServiceSelectionListener serviceSelectionListener;
    private Context mContext;
    private TextView textViewPrice, textViewTime;
    private Spinner spinnerServices1, spinnerServices2, spinnerServices3;
    /**
     * Null until selectCurrentService runs; this is the value that Add passes on.
     */
    private Service selectedService;

    public PickServiceDialog(Context context, ServiceSelectionListener selectionListener) {
        super(context);
        this.mContext = context;
        this.serviceSelectionListener = selectionListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back presses and taps outside cannot dismiss it, so the dialog closes only through one
        // of its two buttons.
        setCancelable(false);
        // Must run before setContentView, because requesting a window feature after the content is
        // set throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_pick_service);
        initUiElements();
    }

    private void initUiElements() {
        textViewPrice = findViewById(R.id.textViewPrice);
        textViewTime = findViewById(R.id.textViewTime);
        spinnerServices1 = findViewById(R.id.spinnerServices1);
        spinnerServices2 = findViewById(R.id.spinnerServices2);
        spinnerServices3 = findViewById(R.id.spinnerServices3);

        findViewById(R.id.buttonCancel).setOnClickListener(this);
        findViewById(R.id.buttonAddService).setOnClickListener(this);
    }

    private void selectCurrentService(Service service) {
        selectedService = service;
        // Joins the price label, the currency string and the service price, e.g. "<label> :
        // <currency> 250/-".
        textViewPrice.setText(mContext.getString(R.string.txt_price) + " : " +
                mContext.getString(R.string.Rs) + " " + service.getPrice() + "/-");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.buttonCancel:
                dismiss();
                break;
            case R.id.buttonAddService:
                // Passes selectedService as it stands, so the listener gets null if no service was
                // selected; the dialog then closes.
                serviceSelectionListener.onServiceSelected(selectedService);
                dismiss();
                break;
        }
    }
}
