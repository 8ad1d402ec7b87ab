/*
 * Turns the Api interface into a callable service. get() assembles a Retrofit with the shared
 * OkHttp client and a Gson converter, so each reply body is parsed into the model classes.
 * Callbacks of enqueued calls are handed to the main looper.
 */
package com.drabenex.webservice;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.drabenex.constants.WsConstant;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit service: {@code new RestClient(context).getInstance().get()}. The base URL is
 * WsConstant.API_BASE_URL unless the system property api.base.url names another one.
 */
public class RestClient {
    /**
     * One client for every call, so its connections and threads are shared.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();

    public RestClient(Context context) {
    }

    public RestClient getInstance() {
        return this;
    }

    /**
     * Builds a new Retrofit on every call and reads api.base.url at that moment, so a property set
     * before the call, as the tests do, takes effect; Retrofit rejects a base URL whose path lacks
     * a trailing slash.
     */
    public Api get() {
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("api.base.url", WsConstant.API_BASE_URL))
                .client(CLIENT)
                .addConverterFactory(GsonConverterFactory.create())
                // Retrofit knows Android only by its VM, so callbacks are put on the main thread here.
                .callbackExecutor(mainHandler::post)
                .build()
                .create(Api.class);
    }
}
