/*
 * Maps a reply whose info carries a TransactionHistory array of rows with amount, status, address,
 * rate, coin and date. Gson fills Info and then one row per element. Every value, rate included,
 * stays the server's text, and a missing key leaves null.
 */
package com.drabenex.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SmWithdrawHistoryResponse {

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

    /**
     * No method here relates amount, rate and coin; each getter returns its own key's text as
     * received.
     */
    public class TransactionHistory {

        @SerializedName("Amount")
        @Expose
        private String amount;
        @SerializedName("Status")
        @Expose
        private String status;
        /**
         * Address is returned verbatim; code that shortens or shows it works on this raw string.
         */
        @SerializedName("Address")
        @Expose
        private String address;
        @SerializedName("Rate")
        @Expose
        private String rate;
        @SerializedName("Coin")
        @Expose
        private String coin;
        @SerializedName("Date")
        @Expose
        private String date;

        public String getAmount() {
            return amount;
        }

        public String getStatus() {
            return status;
        }

        public String getAddress() {
            return address;
        }

        public String getRate() {
            return rate;
        }

        public String getCoin() {
            return coin;
        }

        public String getDate() {
            return date;
        }
    }
}
