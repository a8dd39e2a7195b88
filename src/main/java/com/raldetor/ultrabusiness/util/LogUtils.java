package com.raldetor.ultrabusiness.util;

import android.util.Log;

public class LogUtils {

    public static void printLogs(String msg) {
        Log.e("TAG", msg);
    }

    // msg may be null (an empty response body); Log refuses null messages
    public static void printLogs(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
