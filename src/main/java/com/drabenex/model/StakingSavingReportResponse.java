/*
 * Maps a reply whose info carries a TransactionHistory array of rows with description, rate, two
 * income figures, status and date. Gson fills Info and one row per element. All values stay text,
 * and any missing key leaves its getter null.
 */
package com.drabenex.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class StakingSavingReportResponse {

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

        @SerializedName("Description")
        @Expose
        private String description;
        /**
         * Rate is kept next to the two incomes but not used to compute either; each is the
         * server's text.
         */
        @SerializedName("Rate")
        @Expose
        private String rate;
        /**
         * The keys USDIncome and LICIncome map to camel-case fields, while the getters keep the
         * upper-case spelling, getUSDIncome and getLICIncome, so callers must use those names.
         */
        @SerializedName("USDIncome")
        @Expose
        private String usdIncome;
        @SerializedName("LICIncome")
        @Expose
        private String licIncome;
        @SerializedName("Status")
        @Expose
        private String status;
        @SerializedName("Date")
        @Expose
        private String date;

        public String getDescription() {
            return description;
        }

        public String getRate() {
            return rate;
        }

        public String getUSDIncome() {
            return usdIncome;
        }

        public String getLICIncome() {
            return licIncome;
        }

        public String getStatus() {
            return status;
        }

        public String getDate() {
            return date;
        }
    }
}
