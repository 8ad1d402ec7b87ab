/*
 * Gson model for the reply to a profile update: a status number, a message and an info object that
 * carries the full user record. Gson fills the private fields by reflection, matching each JSON
 * key to the exact @SerializedName string, so a Java field can be renamed freely while its
 * annotation keeps the key. The getters and setters only pass references in and out. Every field
 * is a boxed or reference type, so any key missing from the JSON leaves its field null rather than
 * 0 or an empty string.
 */
package com.drabenex.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateProfileResponse {

    /**
     * Boxed Integer, so a reply with no Success key leaves it null instead of 0, and unboxing that
     * null throws.
     */
    @SerializedName("Success")
    @Expose
    private Integer success;
    /**
     * The key is lowercase msg while Success is capitalised; Gson matches keys case-sensitively,
     * so each annotation must keep the server's exact spelling.
     */
    @SerializedName("msg")
    @Expose
    private String msg;
    /**
     * Null when the reply has no info object, so check it before reading any profile value through
     * getInfo().
     */
    @SerializedName("info")
    @Expose
    private UpdateProfileResponse.Info info;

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

    public UpdateProfileResponse.Info getInfo() {
        return info;
    }

    public void setInfo(UpdateProfileResponse.Info info) {
        this.info = info;
    }

    /**
     * A non-static inner class, so creating one in code needs an enclosing response instance
     * (outer.new Info()). Every value is held as a String, even ids, flags and statuses. Gson's
     * String adapter also accepts JSON numbers and booleans and stores their text, so a numeric
     * user_id of 42 reads back as "42".
     */
    public class Info
    {

        @SerializedName("user_id")
        @Expose
        private String userId;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        /**
         * These accessors sit above the fields they use. Gson maps fields, not methods, so where
         * accessors or fields are declared has no effect on mapping.
         */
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

        public String getSecurityQuestionsStatus() {
            return securityQuestionsStatus;
        }

        public void setSecurityQuestionsStatus(String securityQuestionsStatus) {
            this.securityQuestionsStatus = securityQuestionsStatus;
        }

        /**
         * Three question and answer pairs, each kept under its own key; que1 pairs with ans1, and
         * so on for 2 and 3.
         */
        @SerializedName("que1")
        @Expose
        private String que1;

        @SerializedName("ans1")
        @Expose
        private String ans1;

        @SerializedName("que2")
        @Expose
        private String que2;

        @SerializedName("ans2")
        @Expose
        private String ans2;

        @SerializedName("que3")
        @Expose
        private String que3;

        @SerializedName("ans3")
        @Expose
        private String ans3;

        /**
         * Kept as raw text; no value is checked or converted here, so any meaning of this status
         * is left to the code that reads it.
         */
        @SerializedName("security_questions_status")
        @Expose
        private String securityQuestionsStatus;

        /**
         * From here each field maps one-to-one to a snake_case key of the user record, such as
         * email_id to emailId or sponsorby_agentid to sponsorbyAgentid; changing a key string
         * changes what the server's JSON must contain.
         */
        @SerializedName("fullname")
        @Expose
        private String fullname;
        @SerializedName("username")
        @Expose
        private String username;
        @SerializedName("email_id")
        @Expose
        private String emailId;
        @SerializedName("password")
        @Expose
        private String password;
        @SerializedName("brainkey")
        @Expose
        private String brainkey;
        /**
         * bitcoin_address and new_btc_address (further down) are separate keys in separate fields;
         * neither one is derived from the other here.
         */
        @SerializedName("bitcoin_address")
        @Expose
        private String bitcoinAddress;
        @SerializedName("country")
        @Expose
        private String country;
        @SerializedName("sponsorby_agentid")
        @Expose
        private String sponsorbyAgentid;
        @SerializedName("roleid")
        @Expose
        private String roleid;
        @SerializedName("login_status")
        @Expose
        private String loginStatus;
        /**
         * register_id is the same name the services use for the RegisterId they send, but this
         * model only holds whatever the reply contains.
         */
        @SerializedName("register_id")
        @Expose
        private String registerId;
        @SerializedName("verification_status")
        @Expose
        private String verificationStatus;
        @SerializedName("pin_no")
        @Expose
        private String pinNo;
        @SerializedName("account_number")
        @Expose
        private String accountNumber;
        @SerializedName("social")
        @Expose
        private String social;
        @SerializedName("profile_image")
        @Expose
        private String profileImage;
        @SerializedName("phone")
        @Expose
        private String phone;
        @SerializedName("rank")
        @Expose
        private String rank;
        @SerializedName("news_status")
        @Expose
        private String newsStatus;
        @SerializedName("state")
        @Expose
        private String state;
        @SerializedName("new_btc_address")
        @Expose
        private String newBtcAddress;
        @SerializedName("country_code")
        @Expose
        private String countryCode;
        @SerializedName("city")
        @Expose
        private String city;
        /**
         * stake_rank arrives as text like rank; any numeric comparison needs parsing by the
         * caller.
         */
        @SerializedName("stake_rank")
        @Expose
        private String stakeRank;

        public String getFullname() {
            return fullname;
        }

        public void setFullname(String fullname) {
            this.fullname = fullname;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getEmailId() {
            return emailId;
        }

        public void setEmailId(String emailId) {
            this.emailId = emailId;
        }

        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public String getBrainkey() {
            return brainkey;
        }

        public void setBrainkey(String brainkey) {
            this.brainkey = brainkey;
        }

        public String getBitcoinAddress() {
            return bitcoinAddress;
        }

        public void setBitcoinAddress(String bitcoinAddress) {
            this.bitcoinAddress = bitcoinAddress;
        }

        public String getCountry() {
            return country;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public String getSponsorbyAgentid() {
            return sponsorbyAgentid;
        }

        public void setSponsorbyAgentid(String sponsorbyAgentid) {
            this.sponsorbyAgentid = sponsorbyAgentid;
        }

        public String getRoleid() {
            return roleid;
        }

        public void setRoleid(String roleid) {
            this.roleid = roleid;
        }

        public String getLoginStatus() {
            return loginStatus;
        }

        public void setLoginStatus(String loginStatus) {
            this.loginStatus = loginStatus;
        }

        public String getRegisterId() {
            return registerId;
        }

        public void setRegisterId(String registerId) {
            this.registerId = registerId;
        }

        public String getVerificationStatus() {
            return verificationStatus;
        }

        public void setVerificationStatus(String verificationStatus) {
            this.verificationStatus = verificationStatus;
        }

        public String getPinNo() {
            return pinNo;
        }

        public void setPinNo(String pinNo) {
            this.pinNo = pinNo;
        }

        public String getAccountNumber() {
            return accountNumber;
        }

        public void setAccountNumber(String accountNumber) {
            this.accountNumber = accountNumber;
        }

        public String getSocial() {
            return social;
        }

        public void setSocial(String social) {
            this.social = social;
        }

        public String getProfileImage() {
            return profileImage;
        }

        public void setProfileImage(String profileImage) {
            this.profileImage = profileImage;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getRank() {
            return rank;
        }

        public void setRank(String rank) {
            this.rank = rank;
        }

        public String getNewsStatus() {
            return newsStatus;
        }

        public void setNewsStatus(String newsStatus) {
            this.newsStatus = newsStatus;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getNewBtcAddress() {
            return newBtcAddress;
        }

        public void setNewBtcAddress(String newBtcAddress) {
            this.newBtcAddress = newBtcAddress;
        }

        public String getCountryCode() {
            return countryCode;
        }

        public void setCountryCode(String countryCode) {
            this.countryCode = countryCode;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getStakeRank() {
            return stakeRank;
        }

        public void setStakeRank(String stakeRank) {
            this.stakeRank = stakeRank;
        }

        /**
         * Declared last with its accessors, but mapped like every other field because Gson uses
         * the annotation, not the position.
         */
        @SerializedName("device_token")
        @Expose
        private String deviceToken;

        public String getDeviceToken() {
            return deviceToken;
        }

        public void setDeviceToken(String deviceToken) {
            this.deviceToken = deviceToken;
        }
    }
}
