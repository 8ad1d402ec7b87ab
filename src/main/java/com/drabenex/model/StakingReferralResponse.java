/*
 * Maps a reply whose info carries a TransactionHistory array of rows with level, amount,
 * percentage, two keys that begin with digits, referral profit, status and date. Gson builds Info
 * and one row per array element, keeping every value as the reply's text. A caller reaches the
 * rows through getInfo().getTransactionHistory(), which is null at either step if the key is
 * absent.
 */
package com.drabenex.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class StakingReferralResponse {

    @SerializedName("Success")
    @Expose
    private Integer success;
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("info")
    @Expose
    private Info info;

    public Integer getSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }

    public Info getInfo() {
        return info;
    }

    public class Info {

        @SerializedName("TransactionHistory")
        @Expose
        private ArrayList<TransactionHistory> transactionHistory;

        public ArrayList<TransactionHistory> getTransactionHistory() {
            return transactionHistory;
        }
    }

    public class TransactionHistory {

        @SerializedName("Level")
        @Expose
        private String level;
        @SerializedName("Amount")
        @Expose
        private String amount;
        @SerializedName("Percentage")
        @Expose
        private String percentage;
        @SerializedName("70StakeProduction")
        @Expose
        private String _70StakeProduction;
        @SerializedName("30Stake")
        @Expose
        private String _30Stake;
        /**
         * ReferralProfit is read as given; no code here derives it from amount and percentage.
         */
        @SerializedName("ReferralProfit")
        @Expose
        private String referralProfit;
        @SerializedName("Status")
        @Expose
        private String status;
        @SerializedName("Date")
        @Expose
        private String date;

        public String getLevel() {
            return level;
        }

        public String getAmount() {
            return amount;
        }

        public String getPercentage() {
            return percentage;
        }

        public String get70StakeProduction() {
            return _70StakeProduction;
        }

        public String get30Stake() {
            return _30Stake;
        }

        public String getReferralProfit() {
            return referralProfit;
        }

        public String getStatus() {
            return status;
        }

        public String getDate() {
            return date;
        }
    }
}
