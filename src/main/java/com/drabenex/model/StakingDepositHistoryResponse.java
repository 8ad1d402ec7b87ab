/*
 * Maps a reply whose info carries a TransactionHistory array of rows with type, amount, deposit
 * type, status and date. Gson fills the outer object from Success, msg and info, then Info, then
 * one row per element. Callers walk getInfo().getTransactionHistory() and see null for any key the
 * reply leaves out.
 */
package com.drabenex.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class StakingDepositHistoryResponse {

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

        @SerializedName("Type")
        @Expose
        private String type;
        @SerializedName("Amount")
        @Expose
        private String amount;
        /**
         * DepositType is a separate key from Type; both are plain text, and nothing here checks
         * them against a fixed set of values.
         */
        @SerializedName("DepositType")
        @Expose
        private String depositType;
        @SerializedName("Status")
        @Expose
        private String status;
        @SerializedName("Date")
        @Expose
        private String date;

        public String getType() {
            return type;
        }

        public String getAmount() {
            return amount;
        }

        public String getDepositType() {
            return depositType;
        }

        public String getStatus() {
            return status;
        }

        public String getDate() {
            return date;
        }
    }
}
