/*
 * Started service that obtains a Google Cloud Messaging registration id on a background thread and
 * hands it to AppGlobal.setStringPreference together with "user_token". Each start runs a fresh
 * registration. The service never stops itself and cannot be bound.
 */
package com.drabenex.services;

import android.app.Service;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.util.Log;

import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.drabenex.constants.AppGlobal;

import java.io.IOException;

public class GoogleDeviceTokenService extends Service {

    /**
     * Created lazily on the first background run and reused by later starts of the same service
     * instance.
     */
    GoogleCloudMessaging gcm;
    public static Runnable runnable = null;
    public static Handler handler = new Handler();

    public static void removeCallback() {
        if (runnable != null) {
            handler.removeCallbacks(runnable);
        }
    }

    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {
        // Each start, including a restart by the system, begins a new registration request.
        getGCMid();
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        removeCallback();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * GET GCM ID
     */
    private void getGCMid() {

        new AsyncTask<Void, Void, Boolean>() {

            @Override
            protected Boolean doInBackground(Void... params) {
                try {
                    if (gcm == null) {
                        gcm = GoogleCloudMessaging.getInstance(getApplicationContext());
                    }
                    // register blocks on the network, which is why it runs inside doInBackground
                    // instead of on the main thread.
                    String notificationIdentifier = gcm.register("YOUR_GCM_SENDER_ID");
                    Log.e("Travizuu", "Token received");
                    AppGlobal.setStringPreference(GoogleDeviceTokenService.this, notificationIdentifier, "user_token");
                } catch (IOException e) {
                    // After an IOException only the message is logged and nothing is stored, so
                    // any earlier saved value stays.
                    Log.e("Registration Error", "" + e.getMessage());
                }
                return true;
            }
        }.execute(null, null, null);
    }
}
