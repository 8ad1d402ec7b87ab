/*
 * Maps a reply of Success, msg and info, where info's TransactionHistory array lists rows of
 * username, amount, percentage, income and date. Gson fills the outer class, then Info, then one
 * TransactionHistory per element. A caller walks getInfo().getTransactionHistory(), which is null
 * if the reply has no such key.
 */
package com.drabenex.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SmIncomeHistoryDirectIncomeResponse {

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
     * Percentage and income arrive as text and no code here relates them; a screen showing them
     * gets the server's strings unchanged.
     */
    public class TransactionHistory {

        @SerializedName("Username")
        @Expose
        private String username;
        @SerializedName("Amount")
        @Expose
        private String amount;
        @SerializedName("Percentage")
        @Expose
        private String percentage;
        @SerializedName("Income")
        @Expose
        private String income;
        @SerializedName("Date")
        @Expose
        private String date;

        public String getUsername() {
            return username;
        }

        public String getAmount() {
            return amount;
        }

        public String getPercentage() {
            return percentage;
        }

        public String getIncome() {
            return income;
        }

        public String getDate() {
            return date;
        }
    }
}
