package com.raldetor.ultrabusiness.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageUtils {

    private static Picasso picasso;

    public static void loadImageWithGlide(Context context, String url, ImageView imageView) {
        if (TextUtils.isEmpty(url)) return;
        if (picasso == null) picasso = new Picasso.Builder(context.getApplicationContext()).build();
        // the pickers hand plain file paths, the server http urls
        if (url.startsWith("/")) picasso.load(new File(url)).into(imageView);
        else picasso.load(Config.route(url)).into(imageView);
    }

    public static void profileImgLoad(Context context, String url, ImageView imageView) {
        loadImageWithGlide(context, url, imageView);
    }

    /** Writes a cropped picture to the cache under the picked file's name and returns its path (the picked one's if it cannot). */
    public static String saveCropped(Context context, Bitmap cropped, String pickedPath) {
        File file = new File(context.getCacheDir(), new File(pickedPath).getName());
        try (FileOutputStream out = new FileOutputStream(file)) {
            cropped.compress(Bitmap.CompressFormat.JPEG, 100, out);
            return file.getPath();
        } catch (IOException e) {
            e.printStackTrace();
            return pickedPath;
        }
    }
}
