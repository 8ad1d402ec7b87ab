/*
 * Gson fills this reply from the keys Success and msg; Success is boxed, so a reply without it
 * leaves null rather than 0.
 */
package com.drabenex.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SendOTPResponse {

    @SerializedName("Success")
    @Expose
    private Integer success;
    @SerializedName("msg")
    @Expose
    private String msg;

    public Integer getSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }
}
