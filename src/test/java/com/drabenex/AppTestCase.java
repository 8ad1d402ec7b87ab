/*
 * Base for the Robolectric tests: before each test it starts the stub server and points
 * api.base.url at it, and after each test it stops the server and clears the property. Helpers
 * sign a member in by writing the same token on the server and in preferences, open MainActivity
 * and wait for its dashboard, and pump the main looper until replies from OkHttp threads land.
 * Reading helpers pull text from views, list rows and dialogs.
 */
package com.drabenex;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.drabenex.constants.AppGlobal;
import com.drabenex.server.AppServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Shared set-up of the app's tests: the stub server runs in-process and RestClient points at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    protected AppServer server;
    protected Context app;

    @Before
    public void startServer() throws Exception {
        server = AppServer.start(0);
        // Set after start because the URL comes from the running server, and before any activity
        // is built because RestClient reads it on each get().
        System.setProperty("api.base.url", server.baseUrl());
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void stopServer() {
        server.stop();
        // Once cleared, RestClient falls back to WsConstant.API_BASE_URL for any code that runs
        // afterwards.
        System.clearProperty("api.base.url");
    }

    /**
     * Runs the main looper until the condition holds: replies arrive there from OkHttp's threads.
     */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // The condition is checked before the deadline, so one that holds on the final pass
            // still passes; fail throws, which also ends the loop.
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting; latest toast: " + ShadowToast.getTextOfLatestToast());
            }
            try {
                // The sleep gives OkHttp's threads time to deliver before the next idle.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected static void waitForToast(String text) {
        // The latest toast text may be null; calling equals on the expected text keeps that from
        // throwing.
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * The member's session as sign in leaves it: register id and token stored, token on the server.
     */
    protected void signIn(String registerId) {
        // For DRX1001 the token is token-DRX1001; the server's copy and the stored preference must
        // match, and the session-end test breaks that match on purpose.
        String token = "token-" + registerId;
        server.member(registerId).token = token;
        // AppGlobal.setStringPreference takes the value before the key.
        AppGlobal.setStringPreference(app, registerId, "register_id");
        AppGlobal.setStringPreference(app, token, "token");
    }

    /**
     * MainActivity for the signed-in member, once its dashboard has loaded.
     */
    protected MainActivity openMain(String registerId) {
        signIn(registerId);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView regId = activity.findViewById(R.id.tv_SM_Home_Reg_Id);
        // The register id showing is taken as the sign that the dashboard reply has been applied.
        waitFor(() -> regId.getText().toString().equals(registerId));
        return activity;
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /**
     * Row i of the list on screen, laid out.
     */
    protected static View row(Activity activity, int i) {
        RecyclerView list = activity.findViewById(R.id.recyclerView_SM_DailyProductions);
        // RecyclerView creates row views only during layout, so the list is measured and laid out
        // at 1080 by 1920 pixels; getChildAt returns null for a row past those that fit.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.getChildAt(i);
    }

    protected static Intent nextStarted(Activity activity) {
        // Takes the intent off Robolectric's queue, so a second call returns the next one.
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * The latest shown dialog that holds the view: the progress dialog is shown over the others.
     */
    protected static Dialog dialogWith(int id) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        // Searching newest first skips the progress dialog on top and finds the one that holds the
        // view.
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).findViewById(id) != null) {
                return dialogs.get(i);
            }
        }
        throw new AssertionError("no dialog shows view " + id);
    }
}
