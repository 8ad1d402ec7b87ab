/*
 * Gson model for a reply whose "info" object holds a "QuestionsList" array of items with a single
 * "name". Success and msg sit beside it, as in CommonResponse.
 */
package com.drabenex.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CountryAndQueResponse {

    @SerializedName("Success")
    @Expose
    private Integer success;
    @SerializedName("msg")
    @Expose
    private String msg;
    /**
     * An object here, unlike in DataLevelResponse, where "info" is an array.
     */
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

        @SerializedName("QuestionsList")
        @Expose
        private ArrayList<QuestionsList> questionsList;

        public ArrayList<QuestionsList> getQuestionsList() {
            return questionsList;
        }
    }

    public static class QuestionsList {

        @SerializedName("name")
        @Expose
        private String name;

        /**
         * Unlike the other classes here, an entry can also be built directly from a name, without
         * Gson.
         */
        public QuestionsList(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }
}
