package com.drabenex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.drabenex.activity.SignInActivity;
import com.drabenex.constants.AppGlobal;
import com.drabenex.server.AppServer;
import com.drabenex.services.LiveRateService;
import com.drabenex.services.ReceiveBTCService;
import com.drabenex.services.ReceiveLICService;
import com.github.mikephil.charting.charts.PieChart;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDate;

/**
 * Jobs 6 to 9, 16 and 17: the main screen, the dashboard's data, the chart, the first level and
 * the polling services.
 */
public class MainScreenTest extends AppTestCase {

    @Test
    public void dashboardShowsTheMembersFigures() {
        MainActivity activity = openMain("DRX1001");
        assertEquals("1000.00000000 LIC", text(activity, R.id.tv_SM_Home_LIC));
        assertEquals("฿ 0.5", text(activity, R.id.tv_SM_Home_BTC));
        assertEquals("$ 250.00", text(activity, R.id.tv_SM_Home_DailyProduction));
        assertEquals("LIC Rate\n$ 0.25", text(activity, R.id.tv_SM_Home_LIC_RATE));
        assertEquals("Rank\nGold", text(activity, R.id.tv_SM_Home_Rank));
        assertEquals("Total Deposit Plan\n$ 500.00", text(activity, R.id.tv_SM_Home_Total));
        assertEquals("Dashboard", MainActivity.tvMainTitle.getText().toString());
        assertEquals(LiveRateService.class.getName(), shadowOf(activity).getNextStartedService().getComponent().getClassName());
        assertEquals(ReceiveBTCService.class.getName(), shadowOf(activity).getNextStartedService().getComponent().getClassName());
        assertEquals(ReceiveLICService.class.getName(), shadowOf(activity).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void anEndedSessionSignsOut() {
        signIn("DRX1001");
        server.member("DRX1001").token = "a later sign in elsewhere";
        MainActivity expired = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> shadowOf(expired).peekNextStartedActivity() != null);
        assertEquals(SignInActivity.class.getName(), nextStarted(expired).getComponent().getClassName());
        assertEquals("", AppGlobal.getStringPreference(app, "register_id"));

        signIn("DRX1002");
        AppGlobal.setStringPreference(app, "1234", "pin_code");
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
        for (AppServer.Member m : server.members) {
            m.joinDate = LocalDate.now().toString();
        }
        AppServer.Transaction other = new AppServer.Transaction();
        other.registerId = "DRX1002";
        server.transactions.add(other);
        MainActivity activity = openMain("DRX1001");
        activity.findViewById(R.id.image_Main_Chart).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Overview", MainActivity.tvMainTitle.getText().toString());
        assertEquals("Total Transactions : 0.00 %", text(activity, R.id.tv_Chart_TotalTrans));
        assertEquals("New Registrations : 66.67 %", text(activity, R.id.tv_Chart_NewRegi));
        assertEquals("Sponsor booster : 100.00 %", text(activity, R.id.tv_Chart_Sponsor));
        assertEquals("Total Mining Achieve : 83.33 %", text(activity, R.id.tv_Chart_TotalMining));
        PieChart chart = activity.findViewById(R.id.chart1);
        assertEquals(4, chart.getData().getDataSet().getEntryCount());
        assertEquals("40.0 %", chart.getSliceText(2));
        assertEquals(activity.getResources().getColor(R.color.chart_four), chart.getData().getDataSet().getColor(3));
    }

    @Test
    public void dataFirstLevelListsTheSponsoredMembers() {
        MainActivity sponsor = openMain("DRX1001");
        sponsor.findViewById(R.id.tv_Main_DataLevel).performClick();
        waitFor(() -> ((RecyclerView) sponsor.findViewById(R.id.recyclerView_SM_DailyProductions)).getAdapter() != null);
        assertEquals("Data 1st Level", MainActivity.tvMainTitle.getText().toString());
        assertEquals(2, ((RecyclerView) sponsor.findViewById(R.id.recyclerView_SM_DailyProductions)).getAdapter().getItemCount());
        assertEquals("Ravi Kumar", text(row(sponsor, 0), R.id.tv_ItemDataLevel_Name));
        assertEquals("State : Kerala", text(row(sponsor, 1), R.id.tv_ItemDataLevel_State));

        MainActivity none = openMain("DRX1003");
        none.findViewById(R.id.tv_Main_DataLevel).performClick();
        waitForToast("No data");
    }

    @Test
    public void liveRateServiceRefreshesTheDashboard() {
        MainActivity activity = openMain("DRX1001");
        server.rates.licRate = 0.5;
        Robolectric.buildService(LiveRateService.class).create().startCommand(0, 1);
        waitFor(() -> text(activity, R.id.tv_SM_Home_LIC_RATE).equals("LIC Rate\n$ 0.50"));
        assertEquals("0.5", AppGlobal.getStringPreference(app, "lic_rate"));

        server.rates.licRate = 0.75;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        waitFor(() -> text(activity, R.id.tv_SM_Home_LIC_RATE).equals("LIC Rate\n$ 0.75"));
    }

    @Test
    public void receiveServicesToastWhatCameInOnce() {
        signIn("DRX1002");
        server.member("DRX1002").pendingLic = 12.5;
        Robolectric.buildService(ReceiveLICService.class).create().startCommand(0, 1);
        waitForToast("You received 12.5 LIC");
        Robolectric.buildService(ReceiveBTCService.class).create().startCommand(0, 1);
        waitForToast("You received 0.002 BTC");

        ShadowToast.reset();
        Runnable lic = ReceiveLICService.runnable;
        Runnable btc = ReceiveBTCService.runnable;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        waitFor(() -> ReceiveLICService.runnable != lic && ReceiveBTCService.runnable != btc);
        assertEquals(0, ShadowToast.shownToastCount());
    }
}
