package com.raldetor.ultrabusiness.fcm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A push message is shown as a system notification with its title and text. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    @Test
    public void messagePostsNotification() {
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        Map<String, String> data = new HashMap<>();
        data.put("title", "Diwali offer");
        data.put("text", "20% off all facials");
        // A numeric epoch-millisecond timestamp, the form the first message is expected to show
        // with.
        data.put("timestamp", "1700000000000");
        service.onMessageReceived(new RemoteMessage("salon", data));
        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(manager).size());
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Diwali offer", shadowOf(notification).getContentTitle());
        assertEquals("20% off all facials", shadowOf(notification).getContentText());
        // The same map is reused with a non-numeric timestamp; the notification count must still
        // be 1 afterwards.
        data.put("timestamp", "yesterday");
        service.onMessageReceived(new RemoteMessage("salon", data));
        assertEquals(1, shadowOf(manager).size());
    }
}
