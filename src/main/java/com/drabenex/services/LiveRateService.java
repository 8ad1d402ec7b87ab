/*
 * Started service that polls the server every 15 seconds for live rates and account data, copies
 * the reply into string preferences through AppGlobal, and broadcasts that new data is ready.
 * onStartCommand fires one request. Every request then ends in callEvent, whether it succeeded,
 * failed or was skipped for lack of network, and callEvent posts the next request on the static
 * handler. The static runnable and handler let other code cancel a waiting poll through
 * removeCallback. The instance flag destroyed ends the chain once onDestroy has run, even when a
 * request is still in flight.
 */
package com.drabenex.services;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.util.Log;

import com.drabenex.MainActivity;
import com.drabenex.constants.AppGlobal;
import com.drabenex.model.LiveRateResponse;
import com.drabenex.webservice.RestClient;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LiveRateService extends Service {

    /**
     * Holds the one poll waiting on the handler; callEvent replaces it on every reschedule, so
     * removeCallback targets the latest.
     */
    public static Runnable runnable = null;
    /**
     * Built with the no-argument Handler constructor, so it posts to the looper of the thread that
     * first loads this class; that thread must have a looper, normally the main thread.
     */
    public static Handler handler = new Handler();
    /**
     * Needed because removeCallback cannot stop a request that is already enqueued. Without this
     * flag, that request's callback would post a new poll after the service is gone.
     */
    private boolean destroyed = false;

    /**
     * Cancels only a poll that is waiting on the handler. If it is called from outside while a
     * request is in flight, that request's callback still schedules the next poll.
     */
    public static void removeCallback() {
        if (runnable != null) {
            handler.removeCallbacks(runnable);
        }
    }

    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {
        // Fires a request at once on every start. Service's default return value is START_STICKY,
        // which lets the system recreate the service after killing it, and that runs this method
        // again.
        doCallBuySellRate();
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
                doCallBuySellRate();
            }
        };
        // The 15000 ms delay starts only after the previous reply or failure arrives. With a
        // 2-second request, polls begin about 17 seconds apart.
        handler.postDelayed(runnable, 15000L);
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
        // Returns null, so the service can only be started, not bound.
        return null;
    }

    /**
     * @purpose fetches live rates and user data, stores them in preferences and reschedules itself
     */
    private void doCallBuySellRate() {
        // With no network, no request is made, but the next poll is still scheduled, so polling
        // resumes on its own once the connection returns.
        if (AppGlobal.isNetwork(this)) {
            //generate param with objects
            Map<String, String> optioMap = new HashMap<>();
            // Read fresh on every poll. The reply rewrites register_id below, so the server's
            // latest value is sent next time.
            optioMap.put("RegisterId", AppGlobal.getStringPreference(this, "register_id"));
            optioMap.put("DeviceToken", AppGlobal.getStringPreference(LiveRateService.this, "token"));

            //webservice call for live rate
            new RestClient(LiveRateService.this).getInstance().get().liveRate(optioMap).enqueue(new Callback<LiveRateResponse>() {
                @Override
                public void onResponse(Call<LiveRateResponse> call, Response<LiveRateResponse> response) {
                    Log.e("TAG", "Result : " + response.body());
                    // Only a body with Success equal to 1 is stored and broadcast. Any other
                    // value, or an HTTP error (whose body is null), skips straight to callEvent.
                    if (response.body() != null && response.body().getSuccess() == 1) {
                        // One try covers every write and both broadcasts. If a section such as
                        // getInfo() or a wallet is missing and a call throws, the writes already
                        // made stay, the rest and both broadcasts are skipped, and polling
                        // continues because callEvent sits outside the try.
                        try {
                            Intent broadcastIntentDashBoard = new Intent();
                            // The action is set only while MainActivity.mainActivity is non-null;
                            // otherwise the intent goes out with no action.
                            if (MainActivity.mainActivity != null) {
                                broadcastIntentDashBoard.setAction("com.drabenex.activity.intent.action.PROCESS_RESPONSE");
                            }

                            //set rate in preference
                            LiveRateResponse.RateInfo rate = response.body().getInfo().getRateInfo();
                            // The plain rate is stored under lic_rate, beside btc_rate and the two
                            // fee values.
                            AppGlobal.setStringPreference(getApplicationContext(), rate.getRate(), "lic_rate");
                            AppGlobal.setStringPreference(getApplicationContext(), rate.getBtcRate(), "btc_rate");
                            AppGlobal.setStringPreference(getApplicationContext(), rate.getWithdrawFees(), "withdraw_fees");
                            AppGlobal.setStringPreference(getApplicationContext(), rate.getCoinFees(), "coin_fees");


                            //set user details in preference
                            LiveRateResponse.UserInfo userInfo = response.body().getInfo().getUserInfo();
                            AppGlobal.setStringPreference(getApplicationContext(), userInfo.getTradeRank(), "trade_rank");
                            AppGlobal.setStringPreference(getApplicationContext(), userInfo.getStakeRank(), "stake_rank");
                            AppGlobal.setStringPreference(getApplicationContext(), userInfo.getTotalDepositPlan(), "total_deposit_plan");
                            AppGlobal.setStringPreference(getApplicationContext(), userInfo.getStakeWalletBalance(), "stake_wallet_balance");

                            //set user balance in trade wallet
                            LiveRateResponse.TradeWallet tradeWallet = response.body().getInfo().getTradeWallet();
                            AppGlobal.setStringPreference(getApplicationContext(), tradeWallet.getWalletId(), "trade_wallet_id");
                            AppGlobal.setStringPreference(getApplicationContext(), tradeWallet.getAgentId(), "trade_agent_id");
                            AppGlobal.setStringPreference(getApplicationContext(), tradeWallet.getRegularWallet(), "trade_regular_wallet");
                            AppGlobal.setStringPreference(getApplicationContext(), tradeWallet.getExtraDepositWallet(), "trade_extra_deposit_wallet");
                            AppGlobal.setStringPreference(getApplicationContext(), tradeWallet.getWithdrawalWallet(), "trade_withdrawal_wallet");
                            AppGlobal.setStringPreference(getApplicationContext(), tradeWallet.getLicWallet(), "trade_lic_wallet");
                            AppGlobal.setStringPreference(getApplicationContext(), tradeWallet.getBtcWallet(), "trade_btc_wallet");

                            //set user balance in stake wallet
                            LiveRateResponse.StakeWallet stakeWallet = response.body().getInfo().getStakeWallet();
                            AppGlobal.setStringPreference(getApplicationContext(), stakeWallet.getWalletId(), "stake_wallet_id");
                            AppGlobal.setStringPreference(getApplicationContext(), stakeWallet.getAgentId(), "stake_agent_id");
                            AppGlobal.setStringPreference(getApplicationContext(), stakeWallet.getRegularWallet(), "stake_regular_wallet");
                            AppGlobal.setStringPreference(getApplicationContext(), stakeWallet.getExtraDepositWallet(), "stake_extra_deposit_wallet");
                            AppGlobal.setStringPreference(getApplicationContext(), stakeWallet.getWithdrawalWallet(), "stake_withdrawal_wallet");
                            AppGlobal.setStringPreference(getApplicationContext(), stakeWallet.getLicWallet(), "stake_lic_wallet");
                            AppGlobal.setStringPreference(getApplicationContext(), stakeWallet.getBtcWallet(), "stake_btc_wallet");

                            //set user details in preference
                            LiveRateResponse.UserDetail userDetail = response.body().getInfo().getUserDetail();
                            // This value feeds the RegisterId parameter of the next poll.
                            AppGlobal.setStringPreference(getApplicationContext(), userDetail.getRegisterId(), "register_id");
                            AppGlobal.setStringPreference(getApplicationContext(), userDetail.getFullname(), "name");
                            AppGlobal.setStringPreference(getApplicationContext(), userDetail.getProfileImage(), "image");
                            AppGlobal.setStringPreference(getApplicationContext(), userDetail.getPhone(), "mobile");
                            AppGlobal.setStringPreference(getApplicationContext(), userDetail.getUsername(), "username");
                            AppGlobal.setStringPreference(getApplicationContext(), userDetail.getEmailId(), "email");
                            AppGlobal.setStringPreference(getApplicationContext(), userDetail.getBrainkey(), "brainkey");
                            AppGlobal.setStringPreference(getApplicationContext(), userDetail.getLoginStatus(), "login_status");
                            AppGlobal.setStringPreference(getApplicationContext(), userDetail.getVerificationStatus(), "verification_status");
                            AppGlobal.setStringPreference(getApplicationContext(), userDetail.getCountry(), "country");
                            AppGlobal.setStringPreference(getApplicationContext(), userDetail.getCountryCode(), "country_code");
                            AppGlobal.setStringPreference(getApplicationContext(), userDetail.getState(), "state");
                            AppGlobal.setStringPreference(getApplicationContext(), userDetail.getCity(), "city");
                            // Key names as they stand: getNewBtcAddress goes to btc_Address and
                            // getBitcoinAddress goes to lic_Address.
                            AppGlobal.setStringPreference(getApplicationContext(), userDetail.getNewBtcAddress(), "btc_Address");
                            AppGlobal.setStringPreference(getApplicationContext(), userDetail.getBitcoinAddress(), "lic_Address");
                            AppGlobal.setStringPreference(getApplicationContext(), userDetail.getQue1(), "que_one");
                            AppGlobal.setStringPreference(getApplicationContext(), userDetail.getQue2(), "que_two");
                            AppGlobal.setStringPreference(getApplicationContext(), userDetail.getQue3(), "que_three");
                            AppGlobal.setStringPreference(getApplicationContext(), userDetail.getAns1(), "ans_one");
                            AppGlobal.setStringPreference(getApplicationContext(), userDetail.getAns2(), "ans_two");
                            AppGlobal.setStringPreference(getApplicationContext(), userDetail.getAns3(), "ans_three");

                            // Reached only when every preference above was written, so a sent
                            // broadcast means the whole reply was stored.
                            broadcastIntentDashBoard.addCategory(Intent.CATEGORY_DEFAULT);
                            LiveRateService.this.sendBroadcast(broadcastIntentDashBoard);

                            //send broadcast to second fragment

                            Intent broadcastIntentDashBoardSecond = new Intent();
                            // Same rule as the first broadcast, but with the staking action, so
                            // the two receivers are told apart by action.
                            if (MainActivity.mainActivity != null) {
                                broadcastIntentDashBoardSecond.setAction("com.drabenex.staking.activity.intent.action.PROCESS_RESPONSE");
                            }
                            broadcastIntentDashBoardSecond.addCategory(Intent.CATEGORY_DEFAULT);
                            LiveRateService.this.sendBroadcast(broadcastIntentDashBoardSecond);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // Runs for every reply, successful or not, which keeps the poll chain alive.
                    callEvent();
                }

                @Override
                public void onFailure(Call<LiveRateResponse> call, Throwable t) {
                    // Network errors and unreadable bodies also reschedule, so a failing server is
                    // retried every 15 seconds and the chain is not dropped.
                    callEvent();
                }
            });
        } else {
            callEvent();
        }
    }
}
