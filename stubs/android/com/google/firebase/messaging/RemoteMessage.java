// Stand-in for Firebase Cloud Messaging's RemoteMessage, which no registry serves; only the members the app calls.
package com.google.firebase.messaging;

import java.util.Map;

public class RemoteMessage {

    private final String from;
    private final Map<String, String> data;

    // lets the push service (or a test) deliver a message
    public RemoteMessage(String from, Map<String, String> data) {
        this.from = from;
        this.data = data;
    }

    public String getFrom() {
        return from;
    }

    /**
     * This stub returns null when built with null data. FCM's getData never returns null.
     */
    public Map<String, String> getData() {
        return data;
    }
}
