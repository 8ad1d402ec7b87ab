/*
 * Gson model for the staking booster history reply: a "Success"/"msg" envelope and an "info"
 * object containing a "TransactionHistory" array. Gson turns each array element into a
 * TransactionHistory row, and every row value is kept as a String. The list is null when the key
 * is absent and empty for [], so callers must check both cases before iterating.
 */
package com.drabenex.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class StakingProfitBoosterResponse {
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

    public void setSuccess(Integer success) {
        this.success = success;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Info getInfo() {
        return info;
    }

    public void setInfo(Info info) {
        this.info = info;
    }

    /**
     * One history row. Its amounts and its date are raw strings, so any sum or sort needs explicit
     * parsing and null checks.
     */
    public class TransactionHistory {

        @SerializedName("Date")
        @Expose
        private String date;
        @SerializedName("UserName")
        @Expose
        private String userName;
        @SerializedName("StakeProduction")
        @Expose
        private String stakeProduction;
        @SerializedName("Booster")
        @Expose
        private String booster;
        @SerializedName("TotalBooster")
        @Expose
        private String totalBooster;
        @SerializedName("70CoinWallet")
        @Expose
        private String _70CoinWallet;
        @SerializedName("30StakeWallet")
        @Expose
        private String _30StakeWallet;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getStakeProduction() {
            return stakeProduction;
        }

        public void setStakeProduction(String stakeProduction) {
            this.stakeProduction = stakeProduction;
        }

        public String getBooster() {
            return booster;
        }

        public void setBooster(String booster) {
            this.booster = booster;
        }

        public String getTotalBooster() {
            return totalBooster;
        }

        public void setTotalBooster(String totalBooster) {
            this.totalBooster = totalBooster;
        }

        /**
         * The accessor names drop the underscore and keep the digits, as get70CoinWallet and
         * get30StakeWallet, so they do not follow the field name mechanically.
         */
        public String get70CoinWallet() {
            return _70CoinWallet;
        }

        public void set70CoinWallet(String _70CoinWallet) {
            this._70CoinWallet = _70CoinWallet;
        }

        public String get30StakeWallet() {
            return _30StakeWallet;
        }

        public void set30StakeWallet(String _30StakeWallet) {
            this._30StakeWallet = _30StakeWallet;
        }

    }

    public class Info {
        /**
         * Declared as ArrayList, so Gson builds an ArrayList for a JSON array here. The getter
         * returns that same list instance, and changes made through it are visible to every holder
         * of this Info.
         */
        @SerializedName("TransactionHistory")
        @Expose
        private ArrayList<TransactionHistory> transactionHistory;

        public ArrayList<TransactionHistory> getTransactionHistory() {
            return transactionHistory;
        }

        public void setTransactionHistory(ArrayList<TransactionHistory> transactionHistory) {
            this.transactionHistory = transactionHistory;
        }

    }
}
