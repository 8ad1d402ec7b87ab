/*
 * Maps the dashboard reply, whose info holds a ChartData object of four figures and a
 * TransactionHistory array of recent rows. Gson reads info into Info and ChartData's four keys
 * into strings. Each array element becomes the subclass at the end of this class. That subclass
 * takes its fields from SmDailyProductionResponse.TransactionHistory, and Gson sets inherited
 * fields too. Callers take getInfo() first and then either branch, and either may be null if the
 * reply omits it.
 */
package com.drabenex.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SmDashboardResponse {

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

        @SerializedName("ChartData")
        @Expose
        private ChartData chartData;
        @SerializedName("TransactionHistory")
        @Expose
        private ArrayList<TransactionHistory> transactionHistory;

        public ChartData getChartData() {
            return chartData;
        }

        public ArrayList<TransactionHistory> getTransactionHistory() {
            return transactionHistory;
        }
    }

    /**
     * The four figures stay text, as sent; code that draws them must parse them itself, and an
     * absent key yields null, not zero.
     */
    public class ChartData {

        @SerializedName("TotalTransaction")
        @Expose
        private String totalTransaction;
        @SerializedName("NewRegistration")
        @Expose
        private String newRegistration;
        @SerializedName("SponsorBooster")
        @Expose
        private String sponsorBooster;
        @SerializedName("TotalMiningAchieved")
        @Expose
        private String totalMiningAchieved;

        public String getTotalTransaction() {
            return totalTransaction;
        }

        public String getNewRegistration() {
            return newRegistration;
        }

        public String getSponsorBooster() {
            return sponsorBooster;
        }

        public String getTotalMiningAchieved() {
            return totalMiningAchieved;
        }
    }

    /**
     * A row of recent activity: the same type, amount, status and date as a daily production row.
     */
    public static class TransactionHistory extends SmDailyProductionResponse.TransactionHistory {
    }
}
