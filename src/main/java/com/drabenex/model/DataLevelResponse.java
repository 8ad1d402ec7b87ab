/*
 * Gson model for a reply whose "info" is an array of people, each with a full name, phone, state
 * and email. Success and msg come alongside, as in the other replies.
 */
package com.drabenex.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class DataLevelResponse {

    @SerializedName("Success")
    @Expose
    private Integer success;
    @SerializedName("msg")
    @Expose
    private String msg;
    /**
     * An array here, so Gson can't map a reply that has an object under "info" onto this list.
     */
    @SerializedName("info")
    @Expose
    private ArrayList<Info> info;

    public Integer getSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }

    public ArrayList<Info> getInfo() {
        return info;
    }

    public class Info {

        @SerializedName("fullname")
        @Expose
        private String fullname;
        @SerializedName("phone")
        @Expose
        private String phone;
        @SerializedName("state")
        @Expose
        private String state;
        /**
         * The JSON key "email_id" maps to the camel-case field.
         */
        @SerializedName("email_id")
        @Expose
        private String emailId;

        public String getFullname() {
            return fullname;
        }

        public String getPhone() {
            return phone;
        }

        public String getState() {
            return state;
        }

        public String getEmailId() {
            return emailId;
        }
    }
}
