/*
 * Loads an image into an ImageView through one lazily built, shared Picasso instance, reading
 * absolute paths as local files and sending other strings through Config.route.
 */
package com.raldetor.ultrabusiness.util;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import java.io.File;

public class ImageUtils {

    private static Picasso picasso;

    public static void loadImageWithGlide(Context context, String url, ImageView imageView) {
        // Null or empty urls return at once, leaving whatever the view already shows.
        if (TextUtils.isEmpty(url)) return;
        // Built from the application context so the static instance does not hold on to an
        // activity.
        if (picasso == null) picasso = new Picasso.Builder(context.getApplicationContext()).build();
        // the pickers hand plain file paths, the server http urls
        if (url.startsWith("/")) picasso.load(new File(url)).into(imageView);
        else picasso.load(Config.route(url)).into(imageView);
    }

    public static void profileImgLoad(Context context, String url, ImageView imageView) {
        loadImageWithGlide(context, url, imageView);
    }
}
