// Stand-in for Play Services' internal class com.google.android.gms.internal.zzt (old play-services-basement),
// which no registry serves; only the member the app calls: its log tag.
package com.google.android.gms.internal;

public class zzt {
    public static final String TAG = "zzt";
}
