/*
 * Drives MainActivity and the three polling services against the stub server. Each test sets
 * server-side state, opens a screen or starts a service, then waits on the main looper for the
 * reply to show in views, preferences, started intents or toasts. The services are checked through
 * their static runnable and handler, which show whether a second start or a stop leaves a poll
 * scheduled. assertOneChainUntilStopped is shared by the service tests and needs the service
 * already started once.
 */
package com.drabenex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.drabenex.activity.SignInActivity;
import com.drabenex.constants.AppGlobal;
import com.drabenex.model.LiveRateResponse;
import com.drabenex.server.AppServer;
import com.drabenex.services.LiveRateService;
import com.drabenex.services.ReceiveBTCService;
import com.drabenex.services.ReceiveLICService;
import com.drabenex.webservice.RestClient;
import com.github.mikephil.charting.charts.PieChart;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.time.Duration;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

/**
 * Jobs 6 to 9, 16 and 17: the main screen, the dashboard's data, the chart, the first level and
 * the polling services.
 */
public class MainScreenTest extends AppTestCase {

    @Test
    public void dashboardShowsTheMembersFigures() {
        MainActivity activity = openMain("DRX1001");
        // The LIC balance shows eight decimals, while the money figures show two.
        assertEquals("1000.00000000 LIC", text(activity, R.id.tv_SM_Home_LIC));
        assertEquals("฿ 0.5", text(activity, R.id.tv_SM_Home_BTC));
        assertEquals("$ 250.00", text(activity, R.id.tv_SM_Home_DailyProduction));
        assertEquals("LIC Rate\n$ 0.25", text(activity, R.id.tv_SM_Home_LIC_RATE));
        assertEquals("Rank\nGold", text(activity, R.id.tv_SM_Home_Rank));
        assertEquals("Total Deposit Plan\n$ 500.00", text(activity, R.id.tv_SM_Home_Total));
        assertEquals("Dashboard", MainActivity.tvMainTitle.getText().toString());
        // getNextStartedService pops intents in start order, so these three lines also check that
        // the live rate service starts first, then BTC, then LIC.
        assertEquals(LiveRateService.class.getName(), shadowOf(activity).getNextStartedService().getComponent().getClassName());
        assertEquals(ReceiveBTCService.class.getName(), shadowOf(activity).getNextStartedService().getComponent().getClassName());
        assertEquals(ReceiveLICService.class.getName(), shadowOf(activity).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void anEndedSessionSignsOut() {
        signIn("DRX1001");
        // Any token other than the stored token-DRX1001 makes the server treat the session as
        // ended.
        server.member("DRX1001").token = "a later sign in elsewhere";
        MainActivity expired = Robolectric.buildActivity(MainActivity.class).setup().get();
        // peek leaves the intent queued, so nextStarted can take it on the following line.
        waitFor(() -> shadowOf(expired).peekNextStartedActivity() != null);
        assertEquals(SignInActivity.class.getName(), nextStarted(expired).getComponent().getClassName());
        assertEquals("", AppGlobal.getStringPreference(app, "register_id"));

        signIn("DRX1002");
        AppGlobal.setStringPreference(app, "1234", "pin_code");
        // A login status of 0 is the second way out; this path must also clear the stored PIN and
        // finish the activity.
        server.member("DRX1002").loginStatus = "0";
        MainActivity blocked = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> shadowOf(blocked).peekNextStartedActivity() != null);
        assertEquals(SignInActivity.class.getName(), nextStarted(blocked).getComponent().getClassName());
        assertEquals("", AppGlobal.getStringPreference(app, "register_id"));
        assertEquals("", AppGlobal.getStringPreference(app, "pin_code"));
        assertTrue(blocked.isFinishing());
    }

    @Test
    public void chartShowsTheServersPercentages() {
        // Every member joins today and DRX1002 gets one transaction; this is the server state
        // behind the four percentages below.
        for (AppServer.Member m : server.members) {
            m.joinDate = LocalDate.now().toString();
        }
        AppServer.Transaction other = new AppServer.Transaction();
        other.registerId = "DRX1002";
        server.transactions.add(other);
        MainActivity activity = openMain("DRX1001");
        activity.findViewById(R.id.image_Main_Chart).performClick();
        // Only the looper is idled, with no waitFor, so the chart is expected on screen once the
        // click's work has run.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Overview", MainActivity.tvMainTitle.getText().toString());
        assertEquals("Total Transactions : 0.00 %", text(activity, R.id.tv_Chart_TotalTrans));
        assertEquals("New Registrations : 66.67 %", text(activity, R.id.tv_Chart_NewRegi));
        assertEquals("Sponsor booster : 100.00 %", text(activity, R.id.tv_Chart_Sponsor));
        assertEquals("Total Mining Achieve : 83.33 %", text(activity, R.id.tv_Chart_TotalMining));
        PieChart chart = activity.findViewById(R.id.chart1);
        // Four slices, one per figure; slice 2 reads 40.0 % with one decimal, unlike the
        // two-decimal labels, and slice 3 takes the chart_four colour.
        assertEquals(4, chart.getData().getDataSet().getEntryCount());
        assertEquals("40.0 %", chart.getSliceText(2));
        assertEquals(activity.getResources().getColor(R.color.chart_four), chart.getData().getDataSet().getColor(3));
    }

    @Test
    public void dataFirstLevelListsTheSponsoredMembers() {
        MainActivity sponsor = openMain("DRX1001");
        sponsor.findViewById(R.id.tv_Main_DataLevel).performClick();
        // The list getting an adapter is taken as the signal that the reply has arrived and rows
        // can be read.
        waitFor(() -> ((RecyclerView) sponsor.findViewById(R.id.recyclerView_SM_DailyProductions)).getAdapter() != null);
        assertEquals("Data 1st Level", MainActivity.tvMainTitle.getText().toString());
        assertEquals(2, ((RecyclerView) sponsor.findViewById(R.id.recyclerView_SM_DailyProductions)).getAdapter().getItemCount());
        assertEquals("Ravi Kumar", text(row(sponsor, 0), R.id.tv_ItemDataLevel_Name));
        assertEquals("State : Kerala", text(row(sponsor, 1), R.id.tv_ItemDataLevel_State));

        // openMain signs in again, so preferences now hold DRX1003, who has no sponsored members
        // and gets the No data toast.
        MainActivity none = openMain("DRX1003");
        none.findViewById(R.id.tv_Main_DataLevel).performClick();
        waitForToast("No data");

        // The member leaves before the reply, which ends the session: the detached list ignores it
        ActivityController<MainActivity> left = Robolectric.buildActivity(MainActivity.class).setup();
        // This activity is built directly and reuses the session openMain stored for DRX1003
        // above.
        waitFor(() -> text(left.get(), R.id.tv_SM_Home_Reg_Id).equals("DRX1003"));
        server.member("DRX1003").token = "a later sign in elsewhere";
        left.get().findViewById(R.id.tv_Main_DataLevel).performClick();
        // Running the fragment transaction now sends the request before the activity is torn down.
        left.get().getSupportFragmentManager().executePendingTransactions();
        left.pause().stop().destroy();
        // The test passes only if the progress dialog is dismissed and nothing crashes when the
        // reply reaches a destroyed screen.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * A second start leaves one polling chain, and a stop while a request is out ends it: the late
     * reply, seen by replied after change, schedules nothing.
     */
    private static void assertOneChainUntilStopped(ServiceController<?> service, Supplier<Runnable> runnable,
            Handler handler, Duration period, Runnable change, BooleanSupplier replied) {
        // Remembers the running runnable; the second start, with id 2, must replace it and remove
        // the old one from the handler.
        Runnable first = runnable.get();
        service.startCommand(0, 2);
        waitFor(() -> runnable.get() != first);
        assertFalse(handler.hasCallbacks(first));
        change.run();
        // Idling one period runs the scheduled poll, so a request is out when destroy is called.
        shadowOf(Looper.getMainLooper()).idleFor(period);
        service.destroy();
        waitFor(replied);
        // The late reply has been handled by now, so any rescheduling would show up as a pending
        // callback.
        assertFalse(handler.hasCallbacks(runnable.get()));
    }

    @Test
    public void liveRateServiceRefreshesTheDashboard() throws Exception {
        MainActivity activity = openMain("DRX1001");
        // A rate of 0.5 shows as $ 0.50 but is stored as 0.5: the preference keeps the server's
        // text, while the label formats two decimals.
        server.rates.licRate = 0.5;
        ServiceController<LiveRateService> service = Robolectric.buildService(LiveRateService.class).create().startCommand(0, 1);
        waitFor(() -> text(activity, R.id.tv_SM_Home_LIC_RATE).equals("LIC Rate\n$ 0.50"));
        assertEquals("0.5", AppGlobal.getStringPreference(app, "lic_rate"));

        server.rates.licRate = 0.75;
        // Idling fifteen seconds, the period this test passes to the chain check, runs the next
        // poll.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        waitFor(() -> text(activity, R.id.tv_SM_Home_LIC_RATE).equals("LIC Rate\n$ 0.75"));
        // The rate 1 stored as 1 shows that the reply sent before destroy has been handled.
        assertOneChainUntilStopped(service, () -> LiveRateService.runnable, LiveRateService.handler, Duration.ofSeconds(15),
                () -> server.rates.licRate = 1, () -> AppGlobal.getStringPreference(app, "lic_rate").equals("1"));

        // A whole reply can be handed on as a Serializable
        Map<String, String> session = new HashMap<>();
        session.put("RegisterId", "DRX1001");
        session.put("DeviceToken", "token-DRX1001");
        // execute runs synchronously on the test thread, bypassing the main-thread callback
        // executor.
        LiveRateResponse reply = new RestClient(app).getInstance().get().liveRate(session).execute().body();
        // writeObject throws NotSerializableException if any object reachable from the reply is
        // not Serializable.
        new ObjectOutputStream(new ByteArrayOutputStream()).writeObject(reply);
    }

    @Test
    public void receiveServicesToastWhatCameInOnce() {
        signIn("DRX1002");
        AppServer.Member member = server.member("DRX1002");
        // With 12.5 LIC pending for DRX1002, the LIC service shows the first toast; the BTC amount
        // comes from the stub's existing state.
        member.pendingLic = 12.5;
        ServiceController<ReceiveLICService> licService = Robolectric.buildService(ReceiveLICService.class).create().startCommand(0, 1);
        waitForToast("You received 12.5 LIC");
        ServiceController<ReceiveBTCService> btcService = Robolectric.buildService(ReceiveBTCService.class).create().startCommand(0, 1);
        waitForToast("You received 0.002 BTC");

        // With toasts reset and the current runnables saved, a further 60 seconds lets each
        // service poll again.
        ShadowToast.reset();
        Runnable lic = ReceiveLICService.runnable;
        Runnable btc = ReceiveBTCService.runnable;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        waitFor(() -> ReceiveLICService.runnable != lic && ReceiveBTCService.runnable != btc);
        // The second poll shows no toast, so an amount already announced is not announced twice.
        assertEquals(0, ShadowToast.shownToastCount());

        // New amounts, 1 LIC and 2 BTC, make the late reply after destroy show a toast, which is
        // how replied knows it has arrived.
        assertOneChainUntilStopped(licService, () -> ReceiveLICService.runnable, ReceiveLICService.handler, Duration.ofSeconds(60),
                () -> member.pendingLic = 1, () -> "You received 1 LIC".equals(ShadowToast.getTextOfLatestToast()));
        assertOneChainUntilStopped(btcService, () -> ReceiveBTCService.runnable, ReceiveBTCService.handler, Duration.ofSeconds(60),
                () -> member.pendingBtc = 2, () -> "You received 2 BTC".equals(ShadowToast.getTextOfLatestToast()));
    }
}
