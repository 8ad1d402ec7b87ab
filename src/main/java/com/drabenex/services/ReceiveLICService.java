/*
 * Started service that calls the receiveLIC endpoint every minute with the saved RegisterId and
 * DeviceToken, and shows the server's msg as a toast when Success is 1. The first call comes from
 * onStartCommand; after that, every outcome (reply, failure or no network) calls callEvent, which
 * replaces any waiting runnable and posts the next call. Once onDestroy sets destroyed, late
 * replies stop rescheduling.
 */
package com.drabenex.services;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.widget.Toast;

import com.drabenex.constants.AppGlobal;
import com.drabenex.model.CommonResponse;
import com.drabenex.webservice.RestClient;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReceiveLICService extends Service {

    /**
     * Replaced on every reschedule, so it always refers to the call that is waiting now.
     */
    public static Runnable runnable = null;
    public static Handler handler = new Handler();
    /**
     * Instance flag read by callEvent; once it is set, late callbacks end the chain instead of
     * posting again.
     */
    private boolean destroyed = false;

    /**
     * Does not stop a call already enqueued; that call's callback will still schedule the next one
     * unless the service is destroyed.
     */
    public static void removeCallback() {
        if (runnable != null) {
            handler.removeCallbacks(runnable);
        }
    }

    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {
        doCallReceiveLIC();
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Schedules the next poll in place of any that is pending, so one chain runs however often the
     * service is started; none once the service is destroyed.
     */
    private void callEvent() {
        if (destroyed) {
            return;
        }
        removeCallback();
        runnable = new Runnable() {
            public void run() {
                doCallReceiveLIC();
            }
        };
        // 60000 ms after the previous call finished, not on a fixed clock.
        handler.postDelayed(runnable, 60000L);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        destroyed = true;
        removeCallback();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * @purpose checks for received LIC and reschedules itself
     */
    private void doCallReceiveLIC() {
        // No network means no request, but the chain keeps running so checks resume on their own.
        if (AppGlobal.isNetwork(this)) {
            //generate param with objects
            Map<String, String> optioMap = new HashMap<>();
            optioMap.put("RegisterId", AppGlobal.getStringPreference(this, "register_id"));
            optioMap.put("DeviceToken", AppGlobal.getStringPreference(ReceiveLICService.this, "token"));

            //webservice call for received LIC
            new RestClient(ReceiveLICService.this).getInstance().get().receiveLIC(optioMap).enqueue(new Callback<CommonResponse>() {
                @Override
                public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                    // A null body or a Success other than 1 shows no toast, and the chain
                    // continues.
                    if (response.body() != null && response.body().getSuccess() == 1) {
                        try {
                            Toast.makeText(ReceiveLICService.this, response.body().getMsg(), Toast.LENGTH_SHORT).show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // Outside the try, so a thrown toast still leads to the next scheduled check.
                    callEvent();
                }

                @Override
                public void onFailure(Call<CommonResponse> call, Throwable t) {
                    callEvent();
                }
            });
        } else {
            callEvent();
        }
    }
}
