/*
 * Handles incoming Firebase Cloud Messaging messages and turns data messages into a system
 * notification. onMessageReceived reads title, text and timestamp from the data map, requires the
 * timestamp to parse as a long, and only then calls sendNotification. That method builds a
 * notification that opens the app's launcher activity. It also makes sure the notification channel
 * exists on Android 8.0 and later, then posts the notification under a fixed id.
 */
package com.raldetor.ultrabusiness.fcm;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.raldetor.ultrabusiness.R;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    private static final String TAG = "MyFirebaseMsgService";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d(TAG, "From: " + remoteMessage.getFrom());
        try {
            // Messages with an empty data map, such as notification-only payloads, are logged and
            // otherwise ignored here.
            if (remoteMessage.getData().size() > 0) {
                Log.d(TAG, "Message data payload: " + remoteMessage.getData());
                String title = remoteMessage.getData().get("title");
                String body = remoteMessage.getData().get("text");
                String timestamp = remoteMessage.getData().get("timestamp");
                // Parsed only to reject messages without a valid numeric timestamp.
                Long.parseLong(timestamp);
                sendNotification(title, body);
            }
        }catch (NumberFormatException e){
            e.printStackTrace();
        }

    }


    private void sendNotification(String title, String messageBody) {
        final String channelId = getString(R.string.default_notification_channel_id);

        // This is null when the package has no launcher activity; the empty Intent fallback still
        // lets a PendingIntent be built.
        Intent launchIntent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        // FLAG_ONE_SHOT lets the intent fire only once; apps targeting Android 12 and above must
        // state mutability, which FLAG_IMMUTABLE does.
        PendingIntent contentIntent = PendingIntent.getActivity(this, 0,
                launchIntent != null ? launchIntent : new Intent(),
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
        Uri notificationSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat
                .Builder(this, channelId)
                .setContentTitle(title)
                .setContentText(messageBody)
                .setAutoCancel(true)
                .setSound(notificationSound)
                .setContentIntent(contentIntent);

        // Both branches set the same icon; only Lollipop and later also apply an accent color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            notificationBuilder.setSmallIcon(R.drawable.ic_launcher);
            notificationBuilder.setColor(getResources().getColor(R.color.white));
        } else {
            notificationBuilder.setSmallIcon(R.drawable.ic_launcher);
        }

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        
        // Channels are required from Android 8.0. Creating one whose id already exists keeps that
        // channel's importance, so repeating this for every message leaves the existing channel as
        // it is.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Log.d(TAG, "sendNotification: oreo+ " + channelId);
            NotificationChannel notificationChannel =
                    new NotificationChannel(channelId,
                            "Channel human readable title",
                            NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(notificationChannel);
        }
        // With a fixed id of 0, each new message replaces the previous notification instead of
        // stacking beside it.
        notificationManager.notify(0, notificationBuilder.build());

    }
}
