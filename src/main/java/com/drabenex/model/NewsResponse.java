/*
 * Gson model for a news reply. "info" is an object whose "NewsHistory" array holds items with
 * "Title", "News" and "Image" strings. There are only getters, so nothing here is set from app
 * code.
 */
package com.drabenex.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class NewsResponse {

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

        /**
         * Null when the reply has no "NewsHistory" key, since Gson leaves absent fields unset.
         */
        @SerializedName("NewsHistory")
        @Expose
        private ArrayList<NewsHistory> newsHistory;

        public ArrayList<NewsHistory> getNewsHistory() {
            return newsHistory;
        }
    }

    /**
     * SerializedName maps the capitalised JSON keys onto the lower-case fields.
     */
    public class NewsHistory {

        @SerializedName("Title")
        @Expose
        private String title;
        @SerializedName("News")
        @Expose
        private String news;
        @SerializedName("Image")
        @Expose
        private String image;

        public String getTitle() {
            return title;
        }

        public String getNews() {
            return news;
        }

        public String getImage() {
            return image;
        }
    }
}
