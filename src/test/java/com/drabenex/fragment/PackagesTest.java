/*
 * Tests the dashboard's recent activity list and the two buy package screens inside MainActivity,
 * against the shared test server. keep adds transactions straight to the server's list.
 * openBuyScreen and choose drain the main looper, so fragment changes and spinner callbacks have
 * run before each check. Purchase checks read the member's wallets and deposit total from the
 * server record.
 */
package com.drabenex.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Spinner;

import com.drabenex.AppTestCase;
import com.drabenex.MainActivity;
import com.drabenex.R;
import com.drabenex.server.AppServer;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * Jobs 14 and 15: recent activity, and buying a package with BTC or with LIC.
 */
public class PackagesTest extends AppTestCase {

    /**
     * Transactions are added straight to server.transactions, so they are seen by any later
     * request.
     */
    private void keep(String registerId, String type, String amount, String status, String date) {
        AppServer.Transaction t = new AppServer.Transaction();
        t.registerId = registerId;
        t.type = type;
        t.amount = amount;
        t.status = status;
        t.date = date;
        server.transactions.add(t);
    }

    /**
     * Opens the buy screen from the dashboard, once its spinner holds the packages.
     */
    private Spinner openBuyScreen(MainActivity activity, int entry) {
        activity.findViewById(entry).performClick();
        // Runs the posted fragment change, so the buy screen's views exist before they are looked
        // up.
        shadowOf(Looper.getMainLooper()).idle();
        Spinner packages = activity.findViewById(R.id.spinner_BuyPackage_Package);
        waitFor(() -> packages.getAdapter() != null);
        // Position 0 is always the "Select" entry, so real packages start at position 1.
        assertEquals("Select", packages.getAdapter().getItem(0));
        return packages;
    }

    private static void choose(Spinner packages, int position) {
        packages.setSelection(position);
        // Spinner selection reaches its listener only through the main looper, so the price text
        // updates only after this idle.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void recentActivityListsTheServersTransactions() {
        keep("DRX1001", "Send LIC", "10", "Completed", "2026-12-10 10:00:00");
        keep("DRX1002", "Receive LIC", "10", "Completed", "2026-12-10 10:00:00");
        // The row for DRX1002 belongs to another member and must not be listed, which is why two
        // rows are expected, not three.
        MainActivity activity = openMain("DRX1001");
        // Made after the dashboard loaded: the list opens once the refresh has it, however long it takes
        keep("DRX1001", "Withdraw", "100", "Pending", "2026-12-11 09:30:00");
        activity.findViewById(R.id.tv_SM_Home_RecentActivity).performClick();
        waitFor(() -> MainActivity.tvMainTitle.getText().toString().equals("Recent Activity"));
        // The newest row comes first: the later Withdraw is at position 0 and the earlier Send LIC
        // at position 1.
        View newest = row(activity, 0);
        RecyclerView list = activity.findViewById(R.id.recyclerView_SM_DailyProductions);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Withdraw", text(newest, R.id.tv_Item_SM_DailyProduction_Type));
        assertEquals("$ 100", text(newest, R.id.tv_Item_SM_DailyProduction_Amount));
        assertEquals("Pending", text(newest, R.id.tv_Item_SM_DailyProduction_Status));
        assertEquals("Send LIC", text(row(activity, 1), R.id.tv_Item_SM_DailyProduction_Type));
    }

    @Test
    public void buyPackageWithBtc() {
        MainActivity activity = openMain("DRX1001");
        Spinner packages = openBuyScreen(activity, R.id.tv_SM_Home_BuyPlan_BTC);
        activity.findViewById(R.id.tv_BuyPackage_Buy).performClick();
        // Buying with no package chosen is refused before any request.
        assertEquals("Please select package", ShadowToast.getTextOfLatestToast());

        choose(packages, 3);
        // Gold, 2500 USD at 40000 USD a BTC
        assertEquals("Price : 0.06250000 BTC", text(activity, R.id.tv_BuyPackage_Price));
        activity.findViewById(R.id.tv_BuyPackage_Buy).performClick();
        waitForToast("Gold bought for 0.0625 BTC");
        // The wallet drops from 0.5 BTC to 0.4375, and the deposit total rises from 500 to 3000.
        assertEquals(0.5 - 0.0625, server.member("DRX1001").tradeWallet.btcWallet, 1e-9);
        assertEquals(500 + 2500, server.member("DRX1001").totalDepositPlan, 1e-9);
    }

    @Test
    public void buyPackageWithLic() {
        MainActivity activity = openMain("DRX1001");
        Spinner packages = openBuyScreen(activity, R.id.tv_SM_Home_BuyPlan_LIC);
        choose(packages, 3);
        // Gold costs 10000 LIC, so 2500 dollars at 0.25 dollars a LIC; Starter at 400 LIC gives
        // 100 dollars at the same rate.
        assertEquals("Price : 10000.00000000 LIC", text(activity, R.id.tv_BuyPackage_Price));
        activity.findViewById(R.id.tv_BuyPackage_Buy).performClick();
        // A 1000 LIC wallet cannot pay 10000, so the server refuses and nothing changes.
        waitForToast("You have insufficient LIC balance for Gold");

        choose(packages, 1);
        activity.findViewById(R.id.tv_BuyPackage_Buy).performClick();
        waitForToast("Starter bought for 400 LIC");
        // Starter takes 400 LIC from 1000, leaving 600, and adds its 100 dollar value to the
        // deposit total.
        assertEquals(1000 - 400, server.member("DRX1001").tradeWallet.licWallet, 1e-9);
        assertEquals(500 + 100, server.member("DRX1001").totalDepositPlan, 1e-9);
    }
}
