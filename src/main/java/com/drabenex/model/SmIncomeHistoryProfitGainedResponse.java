/*
 * Maps a reply whose info carries a TransactionHistory array of rows with plan, amount,
 * production, two keys that begin with digits, stake wallet, price and date. Gson builds Info,
 * then one row per element, and reads every value as text. A missing key leaves its field null.
 */
package com.drabenex.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SmIncomeHistoryProfitGainedResponse {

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

        @SerializedName("Plan")
        @Expose
        private String plan;
        @SerializedName("Amount")
        @Expose
        private String amount;
        @SerializedName("Production")
        @Expose
        private String production;
        @SerializedName("70DailyProduction")
        @Expose
        private String _70DailyProduction;
        @SerializedName("StakeWallet")
        @Expose
        private String stakeWallet;
        @SerializedName("Price")
        @Expose
        private String price;
        /**
         * The key 30Profit also starts with a digit, hence the underscore.
         */
        @SerializedName("30Profit")
        @Expose
        private String _30Profit;
        @SerializedName("Date")
        @Expose
        private String date;

        public String getPlan() {
            return plan;
        }

        public String getAmount() {
            return amount;
        }

        public String getProduction() {
            return production;
        }

        /**
         * The getter drops the underscore, and get30Profit follows the same pattern.
         */
        public String get70DailyProduction() {
            return _70DailyProduction;
        }

        public String getStakeWallet() {
            return stakeWallet;
        }

        public String getPrice() {
            return price;
        }

        public String get30Profit() {
            return _30Profit;
        }

        public String getDate() {
            return date;
        }
    }
}
