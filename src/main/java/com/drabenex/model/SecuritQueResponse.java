/*
 * Gson model for the security-question reply: a "Success"/"msg" envelope plus an "info" object
 * holding three question–answer pairs. Gson fills the fields by key; any key that is absent leaves
 * its field null, and the status is a boxed Integer that stays null when missing.
 */
package com.drabenex.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SecuritQueResponse {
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
     * Inner class, so building one by hand needs an enclosing instance. It holds three independent
     * question/answer string pairs, and each may be null.
     */
    public class Info {

        /**
         * Keys here are capitalised ("Que1", "Ans1"), unlike the lower-case "que1" keys in the
         * login reply's user record. Matching is case-sensitive, so only this spelling is read
         * into these fields.
         */
        @SerializedName("Que1")
        @Expose
        private String que1;
        @SerializedName("Ans1")
        @Expose
        private String ans1;
        @SerializedName("Que2")
        @Expose
        private String que2;
        @SerializedName("Ans2")
        @Expose
        private String ans2;
        @SerializedName("Que3")
        @Expose
        private String que3;
        @SerializedName("Ans3")
        @Expose
        private String ans3;

        public String getQue1() {
            return que1;
        }

        public void setQue1(String que1) {
            this.que1 = que1;
        }

        public String getAns1() {
            return ans1;
        }

        public void setAns1(String ans1) {
            this.ans1 = ans1;
        }

        public String getQue2() {
            return que2;
        }

        public void setQue2(String que2) {
            this.que2 = que2;
        }

        public String getAns2() {
            return ans2;
        }

        public void setAns2(String ans2) {
            this.ans2 = ans2;
        }

        public String getQue3() {
            return que3;
        }

        public void setQue3(String que3) {
            this.que3 = que3;
        }

        public String getAns3() {
            return ans3;
        }

        public void setAns3(String ans3) {
            this.ans3 = ans3;
        }
    }
}
