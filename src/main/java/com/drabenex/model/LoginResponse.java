/*
 * Gson model classes for the login reply, a JSON object with "Success", "msg" and "info". When
 * Gson deserializes a LoginResponse it fills the top-level fields. It then builds an Info, which
 * in turn holds one UserDetail, one TradeWallet and one StakeWallet, each read from the matching
 * key under "info". The classes keep no state of their own beyond the parsed values. Any key
 * missing from the JSON leaves its field null, so each getter can return null and callers must
 * check before using a value. Every field carries @Expose, which only matters if the Gson instance
 * was built with excludeFieldsWithoutExposeAnnotation(); under that setting a new field without
 * @Expose would be skipped on both read and write.
 */
package com.drabenex.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Top-level envelope: the status and message sit beside "info" rather than inside it, so a reply
 * whose "info" key is absent still yields a usable success code and message.
 */
public class LoginResponse {

    /**
     * The JSON key is capitalised "Success" while "msg" and "info" are lower case. Keys are
     * matched case-sensitively, so renaming the Java field is harmless but changing this string
     * alters what is read.
     */
    @SerializedName("Success")
    @Expose
    private Integer success;

    @SerializedName("msg")
    @Expose
    private String msg;

    /**
     * Holds the nested object with the user record and both wallets. It stays null when the server
     * sends no "info" key, so getInfo() must be checked before any getUserDetail() or wallet call.
     */
    @SerializedName("info")
    @Expose
    private Info info;

    /**
     * Returns exactly what Gson parsed and does no validation. With a reply like {"Success":1,...}
     * this returns 1, and with no "Success" key it returns null.
     */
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

    /**
     * Entry point to the nested data. A chain such as getInfo().getTradeWallet().getBtcWallet()
     * can fail at either of the first two links if the reply omits that section.
     */
    public Info getInfo() {
        return info;
    }

    public void setInfo(Info info) {
        this.info = info;
    }

    /**
     * Declared as an inner (non-static) class, so constructing one by hand needs an enclosing
     * instance, for example response.new Info(). The same holds for UserDetail, TradeWallet and
     * StakeWallet.
     */
    public class Info {
        /**
         * Keys under "info" are PascalCase ("UserDetail", "TradeWallet", "StakeWallet"), unlike
         * the snake_case keys inside each section.
         */
        @SerializedName("UserDetail")
        @Expose
        private UserDetail userDetail;

        @SerializedName("TradeWallet")
        @Expose
        private TradeWallet tradeWallet;

        /**
         * Typed as StakeWallet, a separate class from TradeWallet even though both declare the
         * same twelve keys; a key added to one is not picked up by the other.
         */
        @SerializedName("StakeWallet")
        @Expose
        private StakeWallet stakeWallet;

        public UserDetail getUserDetail() {
            return userDetail;
        }

        public void setUserDetail(UserDetail userDetail) {
            this.userDetail = userDetail;
        }

        public TradeWallet getTradeWallet() {
            return tradeWallet;
        }

        public void setTradeWallet(TradeWallet tradeWallet) {
            this.tradeWallet = tradeWallet;
        }

        public StakeWallet getStakeWallet() {
            return stakeWallet;
        }

        public void setStakeWallet(StakeWallet stakeWallet) {
            this.stakeWallet = stakeWallet;
        }
    }

    /**
     * Flat user record in which every field is a String, including ids, statuses and codes. Gson's
     * String handling also accepts a JSON number or boolean here and stores its text, so a reply
     * sending "roleid": 2 yields "2" and callers compare with equals() rather than numerically.
     */
    public class UserDetail {

        /**
         * Kept as text even though the name reads as an identifier; parse it only after a null
         * check, since a missing key leaves it null.
         */
        @SerializedName("user_id")
        @Expose
        private String userId;
        @SerializedName("fullname")
        @Expose
        private String fullname;
        @SerializedName("username")
        @Expose
        private String username;
        @SerializedName("email_id")
        @Expose
        private String emailId;
        /**
         * Gson stores the value exactly as received and applies no transformation, so whatever the
         * server sends under this key is held in memory as a plain String.
         */
        @SerializedName("password")
        @Expose
        private String password;
        @SerializedName("brainkey")
        @Expose
        private String brainkey;
        @SerializedName("bitcoin_address")
        @Expose
        private String bitcoinAddress;
        @SerializedName("country")
        @Expose
        private String country;
        @SerializedName("sponsorby_agentid")
        @Expose
        private String sponsorbyAgentid;
        /**
         * Status-like values such as roleid, login_status and verification_status are raw strings;
         * no constants or enums are defined here, so the meaning of each value lies with the
         * caller.
         */
        @SerializedName("roleid")
        @Expose
        private String roleid;
        @SerializedName("login_status")
        @Expose
        private String loginStatus;
        @SerializedName("register_id")
        @Expose
        private String registerId;
        @SerializedName("verification_status")
        @Expose
        private String verificationStatus;
        /**
         * Kept as an independent string. Nothing in this class ties it to the que/ans fields
         * below; each one is filled only from its own key.
         */
        @SerializedName("security_questions_status")
        @Expose
        private String securityQuestionsStatus;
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
        /**
         * Read from its own key, separate from "bitcoin_address". The two are never reconciled
         * here, and either may be null on its own.
         */
        @SerializedName("new_btc_address")
        @Expose
        private String newBtcAddress;
        @SerializedName("country_code")
        @Expose
        private String countryCode;
        @SerializedName("city")
        @Expose
        private String city;
        @SerializedName("stake_rank")
        @Expose
        private String stakeRank;
        /**
         * The question and answer keys here are lower case ("que1", "ans1"), whereas the
         * security-question reply model uses "Que1"/"Ans1". Each class only matches its own
         * spelling.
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
         * Accessors only read or replace the in-memory value; calling a setter sends nothing back
         * to the server and does not touch any other field.
         */
        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }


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
    }

    /**
     * Wallet snapshot whose twelve keys match StakeWallet one for one. Every value, including the
     * wallet amounts, arrives as a String.
     */
    public class TradeWallet {

        @SerializedName("wallet_id")
        @Expose
        private String walletId;
        @SerializedName("agent_id")
        @Expose
        private String agentId;
        @SerializedName("lic_wallet")
        @Expose
        private String licWallet;
        /**
         * Wallet amounts are text. Code doing arithmetic must parse them, for example with new
         * BigDecimal(getBtcWallet()), and handle both null and a non-numeric string.
         */
        @SerializedName("btc_wallet")
        @Expose
        private String btcWallet;
        @SerializedName("regular_wallet")
        @Expose
        private String regularWallet;
        @SerializedName("extra_deposit_wallet")
        @Expose
        private String extraDepositWallet;
        @SerializedName("withdrawal_wallet")
        @Expose
        private String withdrawalWallet;
        /**
         * Both dates stay as unparsed strings in whatever format the server sends. Ordering or
         * comparing them needs explicit parsing with a known pattern.
         */
        @SerializedName("add_date")
        @Expose
        private String addDate;
        @SerializedName("update_date")
        @Expose
        private String updateDate;
        @SerializedName("type")
        @Expose
        private String type;
        /**
         * Stored as plain text with no unit or format enforced here. Interpreting it as a time is
         * left entirely to the caller.
         */
        @SerializedName("wallet_lock_time")
        @Expose
        private String walletLockTime;
        @SerializedName("android_status")
        @Expose
        private String androidStatus;

        public String getWalletId() {
            return walletId;
        }

        public void setWalletId(String walletId) {
            this.walletId = walletId;
        }

        public String getAgentId() {
            return agentId;
        }

        public void setAgentId(String agentId) {
            this.agentId = agentId;
        }

        public String getRegularWallet() {
            return regularWallet;
        }

        public void setRegularWallet(String regularWallet) {
            this.regularWallet = regularWallet;
        }

        public String getExtraDepositWallet() {
            return extraDepositWallet;
        }

        public void setExtraDepositWallet(String extraDepositWallet) {
            this.extraDepositWallet = extraDepositWallet;
        }

        public String getWithdrawalWallet() {
            return withdrawalWallet;
        }

        public void setWithdrawalWallet(String withdrawalWallet) {
            this.withdrawalWallet = withdrawalWallet;
        }

        public String getLicWallet() {
            return licWallet;
        }

        public void setLicWallet(String licWallet) {
            this.licWallet = licWallet;
        }

        public String getAddDate() {
            return addDate;
        }

        public void setAddDate(String addDate) {
            this.addDate = addDate;
        }

        public String getUpdateDate() {
            return updateDate;
        }

        public void setUpdateDate(String updateDate) {
            this.updateDate = updateDate;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getWalletLockTime() {
            return walletLockTime;
        }

        public void setWalletLockTime(String walletLockTime) {
            this.walletLockTime = walletLockTime;
        }

        public String getBtcWallet() {
            return btcWallet;
        }

        public void setBtcWallet(String btcWallet) {
            this.btcWallet = btcWallet;
        }

        public String getAndroidStatus() {
            return androidStatus;
        }

        public void setAndroidStatus(String androidStatus) {
            this.androidStatus = androidStatus;
        }
    }

    /**
     * Same key set and String typing as TradeWallet, filled from the "StakeWallet" key under
     * "info". The two objects are populated independently, so one can be null while the other is
     * set.
     */
    public class StakeWallet {
        @SerializedName("wallet_id")
        @Expose
        private String walletId;
        @SerializedName("agent_id")
        @Expose
        private String agentId;
        @SerializedName("lic_wallet")
        @Expose
        private String licWallet;
        @SerializedName("btc_wallet")
        @Expose
        private String btcWallet;
        @SerializedName("regular_wallet")
        @Expose
        private String regularWallet;
        @SerializedName("extra_deposit_wallet")
        @Expose
        private String extraDepositWallet;
        @SerializedName("withdrawal_wallet")
        @Expose
        private String withdrawalWallet;
        @SerializedName("add_date")
        @Expose
        private String addDate;
        @SerializedName("update_date")
        @Expose
        private String updateDate;
        @SerializedName("type")
        @Expose
        private String type;
        @SerializedName("wallet_lock_time")
        @Expose
        private String walletLockTime;
        @SerializedName("android_status")
        @Expose
        private String androidStatus;

        public String getWalletId() {
            return walletId;
        }

        public void setWalletId(String walletId) {
            this.walletId = walletId;
        }

        public String getAgentId() {
            return agentId;
        }

        public void setAgentId(String agentId) {
            this.agentId = agentId;
        }

        public String getRegularWallet() {
            return regularWallet;
        }

        public void setRegularWallet(String regularWallet) {
            this.regularWallet = regularWallet;
        }

        public String getExtraDepositWallet() {
            return extraDepositWallet;
        }

        public void setExtraDepositWallet(String extraDepositWallet) {
            this.extraDepositWallet = extraDepositWallet;
        }

        public String getWithdrawalWallet() {
            return withdrawalWallet;
        }

        public void setWithdrawalWallet(String withdrawalWallet) {
            this.withdrawalWallet = withdrawalWallet;
        }

        public String getLicWallet() {
            return licWallet;
        }

        public void setLicWallet(String licWallet) {
            this.licWallet = licWallet;
        }

        public String getAddDate() {
            return addDate;
        }

        public void setAddDate(String addDate) {
            this.addDate = addDate;
        }

        public String getUpdateDate() {
            return updateDate;
        }

        public void setUpdateDate(String updateDate) {
            this.updateDate = updateDate;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getWalletLockTime() {
            return walletLockTime;
        }

        public void setWalletLockTime(String walletLockTime) {
            this.walletLockTime = walletLockTime;
        }

        public String getBtcWallet() {
            return btcWallet;
        }

        public void setBtcWallet(String btcWallet) {
            this.btcWallet = btcWallet;
        }

        public String getAndroidStatus() {
            return androidStatus;
        }

        public void setAndroidStatus(String androidStatus) {
            this.androidStatus = androidStatus;
        }
    }

}
