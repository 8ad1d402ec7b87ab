/*
 * Maps the reply listing what can be bought; unlike the other replies here, info is a JSON array,
 * so Gson builds one Info per element with id, name and price. getInfo() returns that list, or
 * null when the key is absent, and an empty array gives an empty list.
 */
package com.drabenex.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SmGetPackagesResponse {

    @SerializedName("Success")
    @Expose
    private Integer success;
    @SerializedName("msg")
    @Expose
    private String msg;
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

        @SerializedName("id")
        @Expose
        private String id;
        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("price")
        @Expose
        private String price;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }
    }
}
