/*
 * Holds the web service base address and the string keys under which user, wallet, rate and
 * security-question values are stored as preferences. FragmentDataLevel, for example, reads
 * SP_REG_ID and SP_REG_TOKEN through AppGlobal.getStringPreference to fill request fields. The
 * string value of each key, not the constant's name, is what gets stored, so changing a value
 * leaves anything saved under the old string unreachable.
 */
package com.drabenex.constants;

public class WsConstant {

    /**
     * The trailing slash means relative paths resolved against this base land inside
     * AndroidService1 instead of replacing that segment.
     */
    public static final String API_BASE_URL = "https://service.example/AndroidService1/";

    /**
     * Stored as "user_token", which is a separate entry from SP_REG_TOKEN's "token".
     */
    public static final String TOKEN = "user_token";
    public static final String SP_DP = "image";
    public static final String SP_NAME = "name";
    public static final String SP_LIC_ADDRESS = "lic_Address";
    public static final String SP_BTC_ADDRESS = "btc_Address";
    public static final String SP_BRAIN_KEY = "brainkey";
    public static final String SP_COUNTRY = "country";
    public static final String SP_COUNTRY_CODE = "country_code";
    public static final String SP_STATE = "state";
    public static final String SP_CITY = "city";
    public static final String SP_EMAIL = "email";
    public static final String SP_MOBILE = "mobile";
    public static final String SP_PIN = "pin_code";
    public static final String SP_USER_NAME = "username";
    public static final String SP_VERIFY_STATUS = "verification_status";
    public static final String SP_LOGIN_STATUS = "login_status";
    /**
     * Read back as the RegisterId and DeviceToken request fields when membership data is
     * requested.
     */
    public static final String SP_REG_ID = "register_id";
    public static final String SP_REG_TOKEN = "token";
    public static final String SP_BTC_USD_RATE = "btc_rate";
    public static final String SP_LIC_RATE = "lic_rate";


    public static final String SP_WITHDRAW_FEES = "withdraw_fees";
    public static final String SP_COIN_FEES = "coin_fees";

    /**
     * Each stake key's stored string starts with "stake_", which keeps these values apart from the
     * matching trade ones below.
     */
    public static final String SP_STAKE_WALLET_ID = "stake_wallet_id";
    public static final String SP_STAKE_AGENT_ID = "stake_agent_id";
    public static final String SP_STAKE_WALLET_BALANCE = "stake_wallet_balance";
    public static final String SP_STAKE_WALLET_LIC = "stake_lic_wallet";
    public static final String SP_STAKE_WALLET_BTC = "stake_btc_wallet";
    public static final String SP_STAKE_WALLET_REGULAR = "stake_regular_wallet";
    public static final String SP_STAKE_WALLET_EXTRA_DEPOSIT = "stake_extra_deposit_wallet";
    public static final String SP_STAKE_WALLET_WITHDRAW = "stake_withdrawal_wallet";
    public static final String SP_STAKE_RANK = "stake_rank";


    /**
     * Every key in this group except SP_TRADE_DEPOSIT_PLAN stores under a "trade_" prefixed
     * string.
     */
    public static final String SP_TRADE_WALLET_ID = "trade_wallet_id";
    public static final String SP_TRADE_AGENT_ID = "trade_agent_id";
    public static final String SP_TRADE_DEPOSIT_PLAN = "total_deposit_plan";
    public static final String SP_TRADE_WALLET_LIC = "trade_lic_wallet";
    public static final String SP_TRADE_WALLET_BTC = "trade_btc_wallet";
    public static final String SP_TRADE_WALLET_REGULAR = "trade_regular_wallet";
    public static final String SP_TRADE_WALLET_EXTRA_DEPOSIT = "trade_extra_deposit_wallet";
    public static final String SP_TRADE_WALLET_WITHDRAW = "trade_withdrawal_wallet";
    public static final String SP_TRADE_RANK = "trade_rank";

    /**
     * The digit in each name pairs a question key with its answer key, for example SP_QUE_2 with
     * SP_ANS_2.
     */
    public static final String SP_QUE_1 = "que_one";
    public static final String SP_QUE_2 = "que_two";
    public static final String SP_QUE_3 = "que_three";
    public static final String SP_ANS_1 = "ans_one";
    public static final String SP_ANS_2 = "ans_two";
    public static final String SP_ANS_3 = "ans_three";


}
