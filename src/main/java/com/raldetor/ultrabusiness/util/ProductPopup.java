/*
 * Builds an AlertDialog in code with the name as title and a padded vertical layout holding the
 * image above the description.
 */
package com.raldetor.ultrabusiness.util;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

public class ProductPopup {

    // name as title, then the picture and the description; type ("pa" = package) is not shown
    public static void showInPopup(Context context, String name, String description, String imageUrl, String type) {
        // Converts 16dp to pixels by screen density; at density 2.0 this gives 32 px of padding on
        // each side.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);

        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(padding, padding, padding, padding);

        ImageView imageView = new ImageView(context);
        // Keeps the picture's aspect ratio while it fills the dialog's width at wrap-content
        // height.
        imageView.setAdjustViewBounds(true);
        layout.addView(imageView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        // An empty imageUrl leaves this ImageView blank but still in the layout.
        ImageUtils.loadImageWithGlide(context, imageUrl, imageView);

        TextView textView = new TextView(context);
        textView.setText(description);
        layout.addView(textView);

        // The OK button has no listener, so tapping it only dismisses the dialog.
        new AlertDialog.Builder(context)
                .setTitle(name)
                .setView(layout)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
