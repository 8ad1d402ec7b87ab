/*
 * Maps a reply whose info carries a TransactionHistory array of rows with level, amount,
 * percentage, two keys that begin with digits, stake wallet, price and date. Gson creates Info and
 * then one row per array element, keeping every value as the reply's text. Callers reach the rows
 * through getInfo().getTransactionHistory() and must allow for null at each step.
 */
package com.drabenex.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SmIncomeHistoryReferralResponse {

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

        /**
         * Level is text too, so sorting or comparing levels as numbers needs parsing first.
         */
        @SerializedName("Level")
        @Expose
        private String level;
        @SerializedName("Amount")
        @Expose
        private String amount;
        @SerializedName("Percentage")
        @Expose
        private String percentage;
        @SerializedName("70DailyProduction")
        @Expose
        private String _70DailyProduction;
        @SerializedName("StakeWallet")
        @Expose
        private String stakeWallet;
        @SerializedName("Price")
        @Expose
        private String price;
        @SerializedName("30StakeWallet")
        @Expose
        private String _30StakeWallet;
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

        public String get70DailyProduction() {
            return _70DailyProduction;
        }

        public String getStakeWallet() {
            return stakeWallet;
        }

        public String getPrice() {
            return price;
        }

        public String get30StakeWallet() {
            return _30StakeWallet;
        }

        public String getDate() {
            return date;
        }
    }
}
