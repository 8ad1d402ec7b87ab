/*
 * Checks that every list adapter turns one reply row into the right text in its item layout. Each
 * row is parsed by Gson from JSON into its response model, much as a real reply would be. Most
 * rows are wrapped by history in the common reply envelope, and the adapter is given the model's
 * transaction list. assertRow then builds and binds the first row inside a bare RecyclerView and
 * compares each listed TextView with its expected text. Some models are shared between two
 * adapters, and the second test also checks the amount colour that the wallet history adapters
 * choose from the row type.
 */
package com.drabenex.adapter;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.drabenex.R;
import com.drabenex.model.AccountResponse;
import com.drabenex.model.DataLevelResponse;
import com.drabenex.model.NewsResponse;
import com.drabenex.model.SmBuyPackageHistoryResponse;
import com.drabenex.model.SmDailyProductionResponse;
import com.drabenex.model.SmIncomeHistoryDirectIncomeResponse;
import com.drabenex.model.SmIncomeHistoryProfitGainedResponse;
import com.drabenex.model.SmIncomeHistoryReferralResponse;
import com.drabenex.model.SmWithdrawHistoryResponse;
import com.drabenex.model.StakingDepositHistoryResponse;
import com.drabenex.model.StakingProfitBoosterResponse;
import com.drabenex.model.StakingReferralResponse;
import com.drabenex.model.StakingSavingReportResponse;
import com.drabenex.model.StakingWalletProfitResponse;
import com.drabenex.model.WalletHistoryResponse;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/**
 * Each adapter binds a row, read from a reply's JSON by its model, into its item layout.
 */
@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {
    /**
     * The Robolectric application context is used both to build adapters and to inflate their
     * layouts.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private final Gson gson = new Gson();

    /**
     * Wraps a single row object in the success envelope that the transaction history models read,
     * with info.TransactionHistory holding a one-element array.
     */
    private static String history(String row) {
        return "{\"Success\":1,\"msg\":\"\",\"info\":{\"TransactionHistory\":[" + row + "]}}";
    }

    /**
     * Binds row 0 and checks each (id, text) pair; gives the row's view holder.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private RecyclerView.ViewHolder assertRow(RecyclerView.Adapter adapter, Object... idsAndTexts) {
        // A real RecyclerView with a layout manager is the parent, so item layouts inflate with
        // proper layout params.
        RecyclerView parent = new RecyclerView(context);
        parent.setLayoutManager(new LinearLayoutManager(context));
        // createViewHolder and bindViewHolder are the public wrappers, and they run the adapter's
        // own create and bind code.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(parent, adapter.getItemViewType(0));
        adapter.bindViewHolder(holder, 0);
        // Arguments alternate between a view id and its expected text; an odd count ends with an
        // index error at i + 1.
        for (int i = 0; i < idsAndTexts.length; i += 2) {
            TextView view = holder.itemView.findViewById((Integer) idsAndTexts[i]);
            // The view is read as plain text, so any HTML in the row must already be reduced to
            // its text by the adapter.
            assertEquals(idsAndTexts[i + 1], view.getText().toString());
        }
        return holder;
    }

    @Test
    public void eachAdapterBindsItsRow() {
        // Amounts are shown with a leading "$ ", while type, status and date are shown as they
        // come.
        assertRow(new SmDailyProductionAdapter(context, gson.fromJson(history(
                "{\"Type\":\"Daily\",\"Amount\":\"12.5\",\"Status\":\"Paid\",\"Date\":\"2026-12-01\"}"),
                SmDailyProductionResponse.class).getInfo().getTransactionHistory()),
                R.id.tv_Item_SM_DailyProduction_Type, "Daily", R.id.tv_Item_SM_DailyProduction_Amount, "$ 12.5",
                R.id.tv_Item_SM_DailyProduction_Status, "Paid", R.id.tv_Item_SM_DailyProduction_Date, "2026-12-01");
        // The plan arrives as bold HTML, but the view must show only "Gold"; days left gain a "
        // Days" suffix.
        assertRow(new SmBuyPackageAdapter(context, gson.fromJson(history(
                "{\"Plan\":\"<b>Gold</b>\",\"Amount\":\"2500\",\"LeftDays\":\"30\",\"TillProduction\":\"75\",\"Status\":\"Active\",\"Date\":\"2026-12-01\"}"),
                SmBuyPackageHistoryResponse.class).getInfo().getTransactionHistory()),
                R.id.tv_Item_BuyPackage_Plan, "Gold", R.id.tv_Item_BuyPackage_Amount, "$ 2500",
                R.id.tv_Item_BuyPackage_DaysLeft, "30 Days", R.id.tv_Item_BuyPackage_TotalProduction, "$ 75",
                R.id.tv_Item_BuyPackage_State, "Active", R.id.tv_Item_BuyPackage_Date, "2026-12-01");
        ArrayList<SmIncomeHistoryDirectIncomeResponse.TransactionHistory> direct = gson.fromJson(history(
                "{\"Username\":\"ravi\",\"Amount\":\"100\",\"Percentage\":\"10\",\"Income\":\"10\",\"Date\":\"2026-12-02\"}"),
                SmIncomeHistoryDirectIncomeResponse.class).getInfo().getTransactionHistory();
        // The same row and the same expected texts serve both direct income adapters, so they must
        // format this row alike.
        Object[] directTexts = {R.id.tv_Item_SM_DirectIncome_UserName, "ravi", R.id.tv_Item_SM_DirectIncome_Amount, "Amount : $ 100",
                R.id.tv_Item_SM_DirectIncome_Per, "Per : 10 %", R.id.tv_Item_SM_DirectIncome_Income, "Income : $ 10",
                R.id.tv_Item_SM_DirectIncome_Date, "2026-12-02"};
        assertRow(new SmIncomeDirectIncomeAdapter(context, direct), directTexts);
        assertRow(new StakingIncomeDirectIncomeAdapter(context, direct), directTexts);
        // JSON keys that begin with digits, such as 70DailyProduction and 30Profit, must still map
        // to model fields; their labels read "70% : $" and "30% : $".
        assertRow(new SmIncomeProfitGainedAdapter(context, gson.fromJson(history(
                "{\"Plan\":\"Silver\",\"Amount\":\"500\",\"Production\":\"5\",\"70DailyProduction\":\"3.5\",\"StakeWallet\":\"6\",\"Price\":\"0.25\",\"30Profit\":\"1.5\",\"Date\":\"2026-12-03\"}"),
                SmIncomeHistoryProfitGainedResponse.class).getInfo().getTransactionHistory()),
                R.id.tv_Item_SM_ProfitGained_Plan, "Silver", R.id.tv_Item_SM_ProfitGained_Amount, "Amount : $ 500",
                R.id.tv_Item_SM_ProfitGained_Production, "Production : $ 5", R.id.tv_Item_SM_ProfitGained_70Daily, "70% : $ 3.5",
                R.id.tv_Item_SM_ProfitGained_ToStake, "Staking Wallet : 6 LIC", R.id.tv_Item_SM_ProfitGained_LICPrice, "LIC Price : $ 0.25",
                R.id.tv_Item_SM_ProfitGained_30LIC, "30% : $ 1.5", R.id.tv_Item_SM_ProfitGained_Date, "2026-12-03");
        // Referral rows show the level as "Level : 2", the percentage as "Per : 5 %", and the
        // staking wallet share in LIC rather than dollars.
        assertRow(new SmIncomeReferralAdapter(context, gson.fromJson(history(
                "{\"Level\":\"2\",\"Amount\":\"40\",\"Percentage\":\"5\",\"70DailyProduction\":\"1.4\",\"StakeWallet\":\"2.4\",\"Price\":\"0.25\",\"30StakeWallet\":\"0.6\",\"Date\":\"2026-12-04\"}"),
                SmIncomeHistoryReferralResponse.class).getInfo().getTransactionHistory()),
                R.id.tv_Item_SM_Referral_Level, "Level : 2", R.id.tv_Item_SM_Referral_Amount, "Amount : $ 40",
                R.id.tv_Item_SM_Referral_Percentage, "Per : 5 %", R.id.tv_Item_SM_Referral_70Daily, "70% : $ 1.4",
                R.id.tv_Item_SM_Referral_StakeWallet, "Staking Wallet : 2.4 LIC", R.id.tv_Item_SM_Referral_LICPrice, "LIC Price : $ 0.25",
                R.id.tv_Item_SM_Referral_30StakeWallet, "30% : $ 0.6", R.id.tv_Item_SM_Referral_Date, "2026-12-04");
        // One parsed withdrawal list is given to two adapters that label the same amount
        // differently.
        ArrayList<SmWithdrawHistoryResponse.TransactionHistory> withdrawals = gson.fromJson(history(
                "{\"Amount\":\"50\",\"Status\":\"Pending\",\"Address\":\"LICasha1001\",\"Rate\":\"0.25\",\"Coin\":\"210\",\"Date\":\"2026-12-05\"}"),
                SmWithdrawHistoryResponse.class).getInfo().getTransactionHistory();
        // The trade withdrawal adapter shows the amount in dollars, and the coin count from the
        // row as LIC.
        assertRow(new SmWithdrawAdapter(context, withdrawals),
                R.id.tv_Item_SM_Withdraw_Amount, "Amount : $ 50", R.id.tv_Item_SM_Withdraw_Status, "Pending",
                R.id.tv_Item_SM_Withdraw_Address, "LICasha1001", R.id.tv_Item_SM_Withdraw_LICRate, "LIC Rate : $ 0.25",
                R.id.tv_Item_SM_Withdraw_AmountLIC, "Amount : 210 LIC", R.id.tv_Item_SM_Withdraw_Date, "2026-12-05");
        // The staking withdrawal adapter reuses the same view ids but shows the same amount of 50
        // as LIC, and only four fields are checked.
        assertRow(new StakingWithdrawAdapter(context, withdrawals),
                R.id.tv_Item_SM_Withdraw_Amount, "Amount : 50 LIC", R.id.tv_Item_SM_Withdraw_Status, "Pending",
                R.id.tv_Item_SM_Withdraw_Address, "LICasha1001", R.id.tv_Item_SM_Withdraw_Date, "2026-12-05");
        // The deposit amount gets an " LIC" suffix and no dollar sign.
        assertRow(new StakingDepositAdapter(context, gson.fromJson(history(
                "{\"Type\":\"Deposit\",\"Amount\":\"80\",\"DepositType\":\"Regular\",\"Status\":\"Done\",\"Date\":\"2026-12-06\"}"),
                StakingDepositHistoryResponse.class).getInfo().getTransactionHistory()),
                R.id.tv_Item_Staking_Deposit_Type, "Deposit", R.id.tv_Item_Staking_Deposit_Amount, "80 LIC",
                R.id.tv_Item_Staking_Deposit_TypeSmall, "Regular", R.id.tv_Item_Staking_Deposit_Status, "Done",
                R.id.tv_Item_Staking_Deposit_Date, "2026-12-06");
        // Every staking referral amount is in LIC; the status view is checked last only because
        // the pairs can come in any order.
        assertRow(new StakingReferralAdapter(context, gson.fromJson(history(
                "{\"Level\":\"1\",\"Amount\":\"30\",\"Percentage\":\"3\",\"70StakeProduction\":\"0.63\",\"30Stake\":\"0.27\",\"ReferralProfit\":\"0.9\",\"Status\":\"Paid\",\"Date\":\"2026-12-07\"}"),
                StakingReferralResponse.class).getInfo().getTransactionHistory()),
                R.id.tv_Item_Staking_Referral_Level, "Level : 1", R.id.tv_Item_Staking_Referral_Amount, "Amount : 30 LIC",
                R.id.tv_Item_Staking_Referral_Per, "Per : 3 %", R.id.tv_Item_Staking_Referral_70Daily, "70% : 0.63 LIC",
                R.id.tv_Item_Staking_Referral_StakeWallet, "30% : 0.27 LIC", R.id.tv_Item_Staking_Referral_ReferralProfit, "Profit : 0.9 LIC",
                R.id.tv_Item_Staking_Referral_Date, "2026-12-07", R.id.tv_Item_Staking_Referral_Status, "Paid");
        // The saving report shows one income in dollars and one in LIC, from the separate
        // USDIncome and LICIncome keys.
        assertRow(new StakingSavingReportAdapter(context, gson.fromJson(history(
                "{\"Description\":\"Daily saving\",\"Rate\":\"0.25\",\"USDIncome\":\"2\",\"LICIncome\":\"8\",\"Status\":\"Paid\",\"Date\":\"2026-12-08\"}"),
                StakingSavingReportResponse.class).getInfo().getTransactionHistory()),
                R.id.tv_Staking_SavingReport_Des, "Daily saving", R.id.tv_Staking_SavingReport_LiveRate, "LIC Rate : $ 0.25",
                R.id.tv_Staking_SavingReport_IncomeUSD, "Income : $ 2", R.id.tv_Staking_SavingReport_IncomeLIC, "Income : 8 LIC",
                R.id.tv_Staking_SavingReport_Status, "Paid", R.id.tv_Staking_SavingReport_Date, "2026-12-08");
        // Booster appears as a percentage, while TotalBooster is shown as a bare LIC amount with
        // no label.
        assertRow(new StakingStakeProfitBoosterAdapter(context, gson.fromJson(history(
                "{\"UserName\":\"meera\",\"Booster\":\"4\",\"StakeProduction\":\"20\",\"TotalBooster\":\"0.8\",\"70CoinWallet\":\"0.56\",\"30StakeWallet\":\"0.24\",\"Date\":\"2026-12-09\"}"),
                StakingProfitBoosterResponse.class).getInfo().getTransactionHistory()),
                R.id.tv_Item_Staking_Booster_Name, "meera", R.id.tv_Item_Staking_Booster_Booster, "Booster : 4 %",
                R.id.tv_Item_Staking_Booster_UserProduction, "Production : 20 LIC", R.id.tv_Item_Staking_Booster_TotalBooster, "0.8 LIC",
                R.id.tv_Item_Staking_Booster_70LIC, "70% : 0.56 LIC", R.id.tv_Item_Staking_Booster_30LIC, "30% : 0.24 LIC",
                R.id.tv_Item_Staking_Booster_Date, "2026-12-09");
        // Wallet profit rows carry two percentages, the row's own and the user's, each with its
        // own label.
        assertRow(new StakingWalletProfitAdapter(context, gson.fromJson(history(
                "{\"Amount\":\"100\",\"Percentage\":\"2\",\"Profit\":\"2\",\"UserPercentage\":\"1\",\"Income\":\"1\",\"Date\":\"2026-12-10\"}"),
                StakingWalletProfitResponse.class).getInfo().getTransactionHistory()),
                R.id.tv_Item_Staking_WalletProfit_Amount, "Amount : 100 LIC", R.id.tv_Item_Staking_WalletProfit_Per, "Per : 2 %",
                R.id.tv_Item_Staking_WalletProfit_Profit, "Profit : 2 LIC", R.id.tv_Item_Staking_WalletProfit_UserPer, "User Per : 1 %",
                R.id.tv_Item_Staking_WalletProfit_Income, "Income : 1 LIC", R.id.tv_Item_Staking_WalletProfit_Date, "2026-12-10");
        // Account rows are built directly with the model's constructor, not parsed from JSON.
        ArrayList<AccountResponse> accounts = new ArrayList<>();
        accounts.add(new AccountResponse("Savings", "LICasha1001"));
        assertRow(new UserAccountAdapter(context, accounts),
                R.id.tv_Item_Account_Name, "Savings", R.id.tv_Item_Account_Address, "LICasha1001");
        // The data level reply has info as an array rather than a history object, so it is parsed
        // without history; the phone number gets a "Mo. : " label.
        assertRow(new SMDataLevelAdapter(context, gson.fromJson(
                "{\"Success\":1,\"info\":[{\"fullname\":\"Ravi Kumar\",\"phone\":\"98\",\"state\":\"Bihar\",\"email_id\":\"ravi@example.com\"}]}",
                DataLevelResponse.class).getInfo()),
                R.id.tv_ItemDataLevel_Name, "Ravi Kumar", R.id.tv_ItemDataLevel_Mobile, "Mo. : 98",
                R.id.tv_ItemDataLevel_State, "State : Bihar", R.id.tv_ItemDataLevel_Email, "ravi@example.com");
        // The news text is HTML, and the view must show it without the italic tags.
        assertRow(new NewsAdapter(context, gson.fromJson(
                "{\"Success\":1,\"info\":{\"NewsHistory\":[{\"Title\":\"Launch\",\"News\":\"<i>New</i> packages\",\"Image\":\"\"}]}}",
                NewsResponse.class).getInfo().getNewsHistory()),
                R.id.tv_Item_News_Title, "Launch", R.id.tv_Item_News_Des, "New packages");
    }

    @Test
    public void walletHistoryAdaptersColourSentAmountsRed() {
        // One reply carries both wallet lists: the BTC list has a SEND row and the coin list has a
        // Receive row.
        WalletHistoryResponse.Info info = gson.fromJson("{\"Success\":1,\"info\":{"
                + "\"BTCWalletHistory\":[{\"Type\":\"SEND\",\"Amount\":\"0.1\",\"Status\":\"Done\",\"Date\":\"d1\",\"Description\":\"to x\",\"Link\":\"\"}],"
                + "\"CoinWalletHistory\":[{\"Type\":\"Receive\",\"Amount\":\"7\",\"Status\":\"Done\",\"Date\":\"d2\",\"Description\":\"from y\",\"Link\":\"\"}]}}",
                WalletHistoryResponse.class).getInfo();
        // assertRow returns the bound holder, so the amount colour can be read after binding.
        RecyclerView.ViewHolder sent = assertRow(new WithdrawHistoryBTCAdapter(context, info.getBTCWalletHistory()),
                R.id.tv_Item_Withdraw_Type, "SEND", R.id.tv_Item_Withdraw_Amount, "0.1 BTC", R.id.tv_Item_Withdraw_Status, "Done",
                R.id.tv_Item_Withdraw_Date, "d1", R.id.tv_Item_Withdraw_Des, "to x");
        // The LIC adapter adds " LIC" where the BTC adapter adds " BTC".
        RecyclerView.ViewHolder received = assertRow(new WithdrawHistoryLICAdapter(context, info.getCoinWalletHistory()),
                R.id.tv_Item_Withdraw_Type, "Receive", R.id.tv_Item_Withdraw_Amount, "7 LIC", R.id.tv_Item_Withdraw_Des, "from y");
        // A SEND row is shown in red and a Receive row in green.
        assertEquals(Color.parseColor("#ff2222"), ((TextView) sent.itemView.findViewById(R.id.tv_Item_Withdraw_Amount)).getCurrentTextColor());
        assertEquals(Color.parseColor("#327032"), ((TextView) received.itemView.findViewById(R.id.tv_Item_Withdraw_Amount)).getCurrentTextColor());
    }
}
