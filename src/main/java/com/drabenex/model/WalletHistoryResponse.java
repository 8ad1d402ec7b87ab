/*
 * Maps a reply whose info holds two arrays, BTCWalletHistory and CoinWalletHistory, each of rows
 * with type, amount, status, date, description and link. Gson fills Info, then builds one
 * BTCWalletHistory per element of the first array and one CoinWalletHistory per element of the
 * second. CoinWalletHistory only extends BTCWalletHistory, so Gson fills the inherited fields and
 * both lists share one set of getters. Either list is null if its key is missing.
 */
package com.drabenex.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class WalletHistoryResponse {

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

        @SerializedName("BTCWalletHistory")
        @Expose
        private ArrayList<BTCWalletHistory> btcWalletHistory;
        @SerializedName("CoinWalletHistory")
        @Expose
        private ArrayList<CoinWalletHistory> coinWalletHistory;

        public ArrayList<BTCWalletHistory> getBTCWalletHistory() {
            return btcWalletHistory;
        }

        public ArrayList<CoinWalletHistory> getCoinWalletHistory() {
            return coinWalletHistory;
        }
    }

    public class BTCWalletHistory {

        @SerializedName("Type")
        @Expose
        private String type;
        @SerializedName("Amount")
        @Expose
        private String amount;
        @SerializedName("Status")
        @Expose
        private String status;
        @SerializedName("Date")
        @Expose
        private String date;
        @SerializedName("Description")
        @Expose
        private String description;
        /**
         * Link is returned as sent, and nothing here checks it.
         */
        @SerializedName("Link")
        @Expose
        private String link;

        public String getType() {
            return type;
        }

        public String getAmount() {
            return amount;
        }

        public String getStatus() {
            return status;
        }

        public String getDate() {
            return date;
        }

        public String getDescription() {
            return description;
        }

        public String getLink() {
            return link;
        }
    }

    /**
     * A LIC row: the same keys as a BTC row.
     */
    public class CoinWalletHistory extends BTCWalletHistory {
    }
}
