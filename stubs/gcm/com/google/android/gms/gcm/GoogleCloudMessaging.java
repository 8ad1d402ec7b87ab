/*
 * Stand-in for Google Cloud Messaging (play-services-gcm), which no reachable registry serves.
 * It hands out device tokens made here instead of asking Google's servers; nothing is pushed.
 */
package com.google.android.gms.gcm;

import android.content.Context;

import java.io.IOException;
import java.util.UUID;

public class GoogleCloudMessaging {

    private GoogleCloudMessaging() {
    }

    public static GoogleCloudMessaging getInstance(Context context) {
        // A new object each call; the library returns one shared instance.
        return new GoogleCloudMessaging();
    }

    /**
     * A new device token on every call. Declares IOException as the real call does when the
     * service can't be reached.
     */
    public String register(String... senderIds) throws IOException {
        return "gcm-" + UUID.randomUUID();
    }
}
