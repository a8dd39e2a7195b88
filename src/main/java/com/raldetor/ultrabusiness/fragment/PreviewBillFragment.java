/*
 * Shows a bill preview screen and wires its three buttons once the view exists. Back returns
 * through the host activity and edit shows a work-in-progress toast. Delete asks for confirmation
 * in a dialog: Yes shows that same toast and No just closes the dialog. No bill data is loaded or
 * changed here.
 */
package com.raldetor.ultrabusiness.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.raldetor.ultrabusiness.R;

public class PreviewBillFragment extends BaseFragment {


    public static PreviewBillFragment newInstance() {
        return new PreviewBillFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_preview_bill, null);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Wiring happens after super.onViewCreated, using the hierarchy returned by onCreateView,
        // so findViewById can reach the buttons.
        initUiElements(view);
    }

    private void initUiElements(View view) {
        view.findViewById(R.id.buttonBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back is delegated to the activity, so the same navigation runs as with the
                // system back key.
                getActivity().onBackPressed();
            }
        });

        view.findViewById(R.id.bill_edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showToastShort(getString(R.string.work_in_progress));
            }
        });
        view.findViewById(R.id.bill_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                // The dialog uses MyDialogTheme and is built on the fragment's stored mContext
                // rather than on getContext().
                AlertDialog.Builder builder =
                        new AlertDialog.Builder(mContext,R.style.MyDialogTheme);
                builder.setIcon(R.drawable.delete)
                        .setTitle("Delete Bill")
                        .setMessage("Are you sure you want to delete this bill...?")
                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i)
                            {
                                // Confirming does not delete anything; it only shows the
                                // work-in-progress message.
                                showToastShort(getString(R.string.work_in_progress));
                            }
                        })
                        .setNegativeButton("No", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Declining only closes the dialog and leaves the bill screen as
                                // it was.
                                dialog.dismiss();
                            }
                        }).show();


            }
        });
    }
}
