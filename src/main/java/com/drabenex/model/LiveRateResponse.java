/*
 * Models one JSON response as a tree of Gson-mapped objects. The top level holds a Success flag, a
 * msg text and an info object, and Info groups five nested sections: trade wallet, stake wallet,
 * user summary, rate figures and user profile. Each field is bound to its JSON key by
 * @SerializedName, so Gson fills the tree when parsing and writes the same keys when serializing.
 * Apart from success, every leaf value is held as a String, so callers do any numeric or date
 * parsing. There is no shared state or call order, and any key absent from the JSON leaves its
 * field null.
 */
package com.drabenex.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Implements Serializable, as does every nested class below, so a whole parsed tree can go through
 * Java serialization. A member type that is not serializable would make that fail with
 * NotSerializableException.
 */
public class LiveRateResponse implements Serializable {
    /**
     * Read from the key "Success" with a capital S, while msg and info use lowercase keys. Being a
     * boxed Integer, it is null when the key is missing, and unboxing it to int then throws
     * NullPointerException.
     */
    @SerializedName("Success")
    @Expose
    private Integer success;
    /**
     * Response text is kept exactly as received, with no trimming and no default when absent.
     */
    @SerializedName("msg")
    @Expose
    private String msg;
    /**
     * Root of the nested payload. If the JSON has no info object this stays null, so callers must
     * check it before reaching any section.
     */
    @SerializedName("info")
    @Expose
    private Info info;

    /**
     * Returns the flag as parsed. For a value test use equals or intValue, because == on two
     * Integer objects compares references outside the small cached range.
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
     * Returns the same Info object that was parsed or set, not a copy, so changes made through its
     * setters are seen by every holder of this response.
     */
    public Info getInfo() {
        return info;
    }

    public void setInfo(Info info) {
        this.info = info;
    }

    /**
     * Groups five sections under PascalCase keys, and Gson leaves each one null if its key is
     * absent, so one section can be missing while others are filled. Info is a non-static inner
     * class, so Java code must build it from an enclosing instance, as in response.new Info().
     */
    public class Info implements Serializable {

        /**
         * Bound to the TradeWallet key. StakeWallet has the same fields and keys but is a distinct
         * type, so an object of one cannot be assigned to the other.
         */
        @SerializedName("TradeWallet")
        @Expose
        private TradeWallet tradeWallet;
        /**
         * Bound to the StakeWallet key and kept apart from tradeWallet, even though both JSON
         * objects share one layout.
         */
        @SerializedName("StakeWallet")
        @Expose
        private StakeWallet stakeWallet;
        /**
         * Summary figures under UserInfo, held separately from the profile under UserDetail.
         */
        @SerializedName("UserInfo")
        @Expose
        private UserInfo userInfo;
        @SerializedName("RateInfo")
        @Expose
        private RateInfo rateInfo;
        /**
         * Profile under UserDetail, whose inner keys use snake_case rather than the PascalCase
         * used at this level.
         */
        @SerializedName("UserDetail")
        @Expose
        private UserDetail userDetail;

        public UserDetail getUserDetail() {
            return userDetail;
        }

        public void setUserDetail(UserDetail userDetail) {
            this.userDetail = userDetail;
        }

        /**
         * Check each level for null before chaining. For example,
         * getInfo().getRateInfo().getRate() throws NullPointerException if info or RateInfo was
         * absent.
         */
        public RateInfo getRateInfo() {
            return rateInfo;
        }

        public void setRateInfo(RateInfo rateInfo) {
            this.rateInfo = rateInfo;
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

        public UserInfo getUserInfo() {
            return userInfo;
        }

        public void setUserInfo(UserInfo userInfo) {
            this.userInfo = userInfo;
        }

    }

    /**
     * Flat profile record of thirty-three fields, each bound to one snake_case key. Every value,
     * including ids, statuses and ranks, is a String, so any check on them compares text, not
     * numbers.
     */
    public class UserDetail implements Serializable {

        @SerializedName("user_id")
        @Expose
        private String userId;
        /**
         * Three numbered pairs follow, que1/ans1 to que3/ans3, each bound to the key of the same
         * name. Nothing in this class links a que value to its ans value beyond the shared number.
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
         * Read from security_questions_status as text; this class does not restrict which values
         * it may take.
         */
        @SerializedName("security_questions_status")
        @Expose
        private String securityQuestionsStatus;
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
         * The Java name differs from the key: getBitcoinAddress and setBitcoinAddress read and
         * write the value of new_lic_address. The value of new_btc_address is held in a separate
         * field further down.
         */
        @SerializedName("new_lic_address")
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
        /**
         * Stored apart from stakeRank in this class and from the TradeRank and StakeRank values in
         * UserInfo. Nothing in the code keeps these ranks in step.
         */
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
         * Value of new_btc_address. Do not mix it up with bitcoinAddress, which holds
         * new_lic_address.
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
        /**
         * Shares its name with UserInfo's stakeRank but is parsed from stake_rank in this section,
         * so the two hold whatever each part of the response sent.
         */
        @SerializedName("stake_rank")
        @Expose
        private String stakeRank;
        @SerializedName("device_token")
        @Expose
        private String deviceToken;

        /**
         * Returns user_id as text. An id such as "42" stays a String, so compare ids with equals,
         * not ==.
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

        public String getDeviceToken() {
            return deviceToken;
        }

        public void setDeviceToken(String deviceToken) {
            this.deviceToken = deviceToken;
        }


    }

    /**
     * Wallet record under the TradeWallet key, with twelve String fields. Values such as
     * regular_wallet arrive as text and need parsing before any arithmetic. For example, new
     * BigDecimal(getRegularWallet()) throws NumberFormatException on empty or non-numeric text and
     * NullPointerException when the key was absent.
     */
    public class TradeWallet implements Serializable {

        @SerializedName("wallet_id")
        @Expose
        private String walletId;
        @SerializedName("agent_id")
        @Expose
        private String agentId;
        @SerializedName("regular_wallet")
        @Expose
        private String regularWallet;
        @SerializedName("extra_deposit_wallet")
        @Expose
        private String extraDepositWallet;
        @SerializedName("withdrawal_wallet")
        @Expose
        private String withdrawalWallet;
        @SerializedName("lic_wallet")
        @Expose
        private String licWallet;
        /**
         * Dates are kept as the raw strings received, with no format assumed or checked. add_date
         * and update_date can each be missing on its own.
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
         * Raw text of wallet_lock_time; callers must convert it to a time or duration themselves.
         */
        @SerializedName("wallet_lock_time")
        @Expose
        private String walletLockTime;
        @SerializedName("btc_wallet")
        @Expose
        private String btcWallet;
        /**
         * Last field of the trade wallet, stored as received with no interpretation.
         */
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
     * Same field layout and keys as TradeWallet, bound to the StakeWallet key instead. Because the
     * two are separate types, Gson fills them independently, and a key renamed in one class does
     * not change the other.
     */
    public class StakeWallet implements Serializable {

        @SerializedName("wallet_id")
        @Expose
        private String walletId;
        @SerializedName("agent_id")
        @Expose
        private String agentId;
        /**
         * Same key name as in TradeWallet, but read from inside the StakeWallet object, so it
         * holds this section's own value.
         */
        @SerializedName("regular_wallet")
        @Expose
        private String regularWallet;
        @SerializedName("extra_deposit_wallet")
        @Expose
        private String extraDepositWallet;
        @SerializedName("withdrawal_wallet")
        @Expose
        private String withdrawalWallet;
        @SerializedName("lic_wallet")
        @Expose
        private String licWallet;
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
        @SerializedName("btc_wallet")
        @Expose
        private String btcWallet;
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
     * Four summary values under PascalCase keys, all Strings. stakeWalletBalance here is held
     * apart from the values in StakeWallet, and nothing in the code checks that they agree.
     */
    public class UserInfo implements Serializable {

        @SerializedName("TradeRank")
        @Expose
        private String tradeRank;
        @SerializedName("StakeRank")
        @Expose
        private String stakeRank;
        @SerializedName("TotalDepositPlan")
        @Expose
        private String totalDepositPlan;
        @SerializedName("StakeWalletBalance")
        @Expose
        private String stakeWalletBalance;

        public String getTradeRank() {
            return tradeRank;
        }

        public void setTradeRank(String tradeRank) {
            this.tradeRank = tradeRank;
        }

        public String getStakeRank() {
            return stakeRank;
        }

        public void setStakeRank(String stakeRank) {
            this.stakeRank = stakeRank;
        }

        public String getTotalDepositPlan() {
            return totalDepositPlan;
        }

        public void setTotalDepositPlan(String totalDepositPlan) {
            this.totalDepositPlan = totalDepositPlan;
        }

        public String getStakeWalletBalance() {
            return stakeWalletBalance;
        }

        public void setStakeWalletBalance(String stakeWalletBalance) {
            this.stakeWalletBalance = stakeWalletBalance;
        }
    }

    /**
     * Four rate and fee values read from PascalCase keys. As Strings they must be parsed before
     * use: Double.parseDouble("0.5") gives 0.5, while an absent key leaves null and parsing that
     * throws NullPointerException.
     */
    public class RateInfo implements Serializable {

        @SerializedName("Rate")
        @Expose
        private String rate;
        @SerializedName("WithdrawFees")
        @Expose
        private String withdrawFees;
        @SerializedName("CoinFees")
        @Expose
        private String coinFees;
        /**
         * Read from the key BTCRate. The Java field name is camel-cased, but serialized output
         * still uses BTCRate because of the annotation.
         */
        @SerializedName("BTCRate")
        @Expose
        private String btcRate;

        /**
         * Returns the text as received with no default applied, so callers get null when RateInfo
         * had no Rate key.
         */
        public String getRate() {
            return rate;
        }

        public void setRate(String rate) {
            this.rate = rate;
        }

        public String getWithdrawFees() {
            return withdrawFees;
        }

        public void setWithdrawFees(String withdrawFees) {
            this.withdrawFees = withdrawFees;
        }

        public String getCoinFees() {
            return coinFees;
        }

        public void setCoinFees(String coinFees) {
            this.coinFees = coinFees;
        }

        public String getBtcRate() {
            return btcRate;
        }

        /**
         * Replaces the value without validation. When Gson later writes this object out, the new
         * text is emitted under the BTCRate key.
         */
        public void setBtcRate(String btcRate) {
            this.btcRate = btcRate;
        }

    }
}
