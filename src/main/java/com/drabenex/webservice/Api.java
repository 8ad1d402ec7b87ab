/*
 * Defines the HTTP calls the app makes to its server as a Retrofit service, where each method maps
 * to one server endpoint posted to with a path relative to the base URL of the Retrofit instance
 * that creates the implementation. Most methods send a string-to-string map as the request body,
 * converted by that instance's converter, and parse the reply into a model type; three use
 * multipart forms so an image file can travel with text fields. Each method only builds a Call;
 * nothing goes over the network until the caller runs execute() or enqueue(), and a Call runs
 * once, so a retry needs clone().
 */
package com.drabenex.webservice;

import com.drabenex.model.CityResponse;
import com.drabenex.model.CommonResponse;
import com.drabenex.model.CommonStatusResponce;
import com.drabenex.model.CountryAndQueResponse;
import com.drabenex.model.DataLevelResponse;
import com.drabenex.model.GetReplyTicketResponse;
import com.drabenex.model.LiveRateResponse;
import com.drabenex.model.LoginResponse;
import com.drabenex.model.NewsResponse;
import com.drabenex.model.SecuritQueResponse;
import com.drabenex.model.SendOTPResponse;
import com.drabenex.model.SmBuyPackageHistoryResponse;
import com.drabenex.model.SmDailyProductionResponse;
import com.drabenex.model.SmDashboardResponse;
import com.drabenex.model.SmGetPackagesResponse;
import com.drabenex.model.SmIncomeHistoryDirectIncomeResponse;
import com.drabenex.model.SmIncomeHistoryProfitGainedResponse;
import com.drabenex.model.SmIncomeHistoryReferralResponse;
import com.drabenex.model.SmWithdrawHistoryResponse;
import com.drabenex.model.StakingDepositHistoryResponse;
import com.drabenex.model.StakingProfitBoosterResponse;
import com.drabenex.model.StakingReferralResponse;
import com.drabenex.model.StakingSavingReportResponse;
import com.drabenex.model.StakingWalletProfitResponse;
import com.drabenex.model.StateResponse;
import com.drabenex.model.TicketResponse;
import com.drabenex.model.UpdateProfileResponse;
import com.drabenex.model.WalletHistoryResponse;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * Retrofit generates the implementation at runtime from these annotations, so the interface holds
 * no state, and the path strings and part names must match what the server expects exactly; a typo
 * shows up as a failed or unexpected server reply, not as a compile error.
 */
public interface Api {

    /**
     * Takes no parameters, so the POST carries an empty body; the reply is parsed into the shared
     * status type rather than a dedicated one.
     */
    @POST("version.php")
    Call<CommonStatusResponce> getVersion();


    /**
     * The map's keys and values are handed to the converter as given; nothing here checks which
     * keys are present, so a missing or misspelled key reaches the server unchanged.
     */
    @POST("UserLogin.php")
    Call<LoginResponse> loginAPI(@Body Map<String, String> param);


    @POST("UserRegister.php")
    Call<CommonResponse> registerAPI(@Body Map<String, String> param);

    /**
     * Both OTP requests parse into SendOTPResponse, so a change to that type affects both flows.
     */
    @POST("SendOTP.php")
    Call<SendOTPResponse> sendOTP(@Body Map<String, String> param);

    @POST("SendAnsOTP.php")
    Call<SendOTPResponse> sendOTPAnswer(@Body Map<String, String> param);

    @POST("StateList.php")
    Call<StateResponse> stateList(@Body Map<String, String> param);

    @POST("CityList.php")
    Call<CityResponse> cityList(@Body Map<String, String> param);

    @POST("SequrityQuestionList.php")
    Call<CountryAndQueResponse> countryAndQueList(@Body Map<String, String> param);

    @POST("AddSecurityQuestion.php")
    Call<SecuritQueResponse> answerQuestion(@Body Map<String, String> param);

    @POST("GetRate.php")
    Call<LiveRateResponse> liveRate(@Body Map<String, String> param);

    @POST("NewsList.php")
    Call<NewsResponse> newsList(@Body Map<String, String> param);

    @POST("Membership1Data.php")
    Call<DataLevelResponse> getMembershipData(@Body Map<String, String> param);

    @POST("WalletHistory.php")
    Call<WalletHistoryResponse> walletHistory(@Body Map<String, String> param);

    @POST("GetPrivateKey.php")
    Call<CommonResponse> getPrivateKey(@Body Map<String, String> param);

    /**
     * The coin and BTC receive calls differ only in endpoint and share CommonResponse, so the
     * caller cannot tell them apart by reply type.
     */
    @POST("ReceiveCoin.php")
    Call<CommonResponse> receiveLIC(@Body Map<String, String> param);

    @POST("ReceiveBTC.php")
    Call<CommonResponse> receiveBTC(@Body Map<String, String> param);

    @POST("SendCoin.php")
    Call<CommonResponse> doSendLIC(@Body Map<String, String> param);

    /**
     * Shares SmDashboardResponse with stakingDashboard, so any field added to or removed from that
     * type changes what both the trade and stake dashboards parse.
     */
    @POST("TradeUserDashboard.php")
    Call<SmDashboardResponse> smDashboard(@Body Map<String, String> param);

    /**
     * Shares SmDailyProductionResponse with stakingDailyProduction; the two differ only in the
     * endpoint they post to.
     */
    @POST("TradeDailyProductionHistory.php")
    Call<SmDailyProductionResponse> smDailyProduction(@Body Map<String, String> param);

    @POST("GetPackage.php")
    Call<SmGetPackagesResponse> smPackages(@Body Map<String, String> param);

    /**
     * The coin and BTC purchase variants differ only in endpoint; both return the shared status
     * type.
     */
    @POST("UserBuyPackageCoin.php")
    Call<CommonResponse> smBuyPackageLIC(@Body Map<String, String> param);

    @POST("UserBuyPackageBTC.php")
    Call<CommonResponse> smBuyPackageBTC(@Body Map<String, String> param);

    @POST("SmartMiningHistory.php")
    Call<SmBuyPackageHistoryResponse> smBuyPackageHistory(@Body Map<String, String> param);

    @POST("DirectIncomeHistory.php")
    Call<SmIncomeHistoryDirectIncomeResponse> smIncomeHistoryDirectIncome(@Body Map<String, String> param);

    @POST("TradeROIHistory.php")
    Call<SmIncomeHistoryProfitGainedResponse> smIncomeHistoryProfitGained(@Body Map<String, String> param);

    @POST("TradeReferralHistory.php")
    Call<SmIncomeHistoryReferralResponse> smIncomeHistoryReferral(@Body Map<String, String> param);

    @POST("UserTradeWithdraw.php")
    Call<CommonResponse> smWithdraw(@Body Map<String, String> param);

    /**
     * SmWithdrawHistoryResponse is also used by stakingWithdrawHistory, so both withdrawal
     * histories must keep the same reply shape.
     */
    @POST("TradeWithdrawHistory.php")
    Call<SmWithdrawHistoryResponse> smWithdrawHistory(@Body Map<String, String> param);

    @POST("StakeUserDashboard.php")
    Call<SmDashboardResponse> stakingDashboard(@Body Map<String, String> param);

    @POST("StakeDailyProductionHistory.php")
    Call<SmDailyProductionResponse> stakingDailyProduction(@Body Map<String, String> param);

    /**
     * Posts to the stake withdrawal endpoint and gets back only the shared status type.
     */
    @POST("StakeWithdraw.php")
    Call<CommonResponse> doDailyStakeProduction(@Body Map<String, String> param);

    @POST("StakeROIHistory.php")
    Call<StakingSavingReportResponse> stakingSavingReport(@Body Map<String, String> param);

    /**
     * The coin and BTC stake deposits differ only in endpoint and both return CommonResponse.
     */
    @POST("StakeDeposit.php")
    Call<CommonResponse> doStakeDepositLIC(@Body Map<String, String> param);

    @POST("StakeBTCDeposit.php")
    Call<CommonResponse> doStakeDepositBTC(@Body Map<String, String> param);

    @POST("StakeDepositHistory.php")
    Call<StakingDepositHistoryResponse> stakingDepositHistory(@Body Map<String, String> param);

    @POST("StakeWithdrawHistory.php")
    Call<SmWithdrawHistoryResponse> stakingWithdrawHistory(@Body Map<String, String> param);

    @POST("StakeProfitHistory.php")
    Call<StakingWalletProfitResponse> stakingWalletProfit(@Body Map<String, String> param);

    @POST("StakeProfitBoosterHistory.php")
    Call<StakingProfitBoosterResponse> stakingBooster(@Body Map<String, String> param);

    @POST("StakeReferralHistory.php")
    Call<StakingReferralResponse> stakingReferral(@Body Map<String, String> param);

    @POST("TicketHistory.php")
    Call<TicketResponse> getTicket(@Body Map<String, String> param);

    /**
     * The unnamed picture part must be a MultipartBody.Part built with its own form name and
     * filename, since Retrofit takes the name from the part itself; each named RequestBody becomes
     * a form field with that name and the media type the caller gave it. A null argument is
     * skipped, so a ticket can be sent without an image.
     */
    @Multipart
    @POST("CreateTicket.php")
    Call<CommonResponse> createTicket(@Part MultipartBody.Part picture,
                                      @Part("ProfilePicture") RequestBody profilePicture,
                                      @Part("RegisterId") RequestBody RegisterId,
                                      @Part("DeviceToken") RequestBody DeviceToken,
                                      @Part("Subject") RequestBody Subject,
                                      @Part("Message") RequestBody Message);

    @POST("TicketDetail.php")
    Call<GetReplyTicketResponse> getTicketDetails(@Body Map<String, String> param);

    /**
     * Takes the same fields as createTicket plus TicketNumber, which names the ticket being
     * answered.
     */
    @Multipart
    @POST("ReplyTicket.php")
    Call<CommonResponse> replyTicket(@Part MultipartBody.Part picture,
                                     @Part("ProfilePicture") RequestBody profilePicture,
                                     @Part("RegisterId") RequestBody RegisterId,
                                     @Part("DeviceToken") RequestBody DeviceToken,
                                     @Part("Subject") RequestBody Subject,
                                     @Part("Message") RequestBody Message,
                                     @Part("TicketNumber") RequestBody TicketNumber);


    /**
     * Unlike the ticket forms, it has no ProfilePicture text field; the image goes only in the
     * unnamed picture part, and the reply is parsed into UpdateProfileResponse instead of the
     * shared status type.
     */
    @Multipart
    @POST("Profile.php")
    Call<UpdateProfileResponse> updateProfile(@Part MultipartBody.Part picture,
                                              @Part("RegisterId") RequestBody RegisterId,
                                              @Part("DeviceToken") RequestBody DeviceToken,
                                              @Part("Country") RequestBody Country,
                                              @Part("State") RequestBody State,
                                              @Part("City") RequestBody City,
                                              @Part("CountryCode") RequestBody CountryCode,
                                              @Part("Phone") RequestBody Phone);

}
