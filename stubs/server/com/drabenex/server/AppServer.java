/*
 * Stand-in for the app's own server (WsConstant.API_BASE_URL), which can't be had here. It answers
 * the endpoints that the app's jobs call, on 127.0.0.1, from state kept in memory and loaded at
 * start from seed.json beside this folder. Tests start it in-process; main() runs it alone.
 */
package com.drabenex.server;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

public class AppServer {

    public static final String BASE_PATH = "/AndroidService1/";
    private static final Logger LOG = Logger.getLogger("AppServer");
    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final Gson SEED_GSON = new GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create();

    public static class Rates {
        public double licRate;
        public double btcRate;
        public double withdrawFee;
        public double coinFee;
    }

    public static class Plan {
        public String id;
        public String name;
        public double price;
    }

    public static class Wallet {
        public String walletId;
        public String agentId;
        public double licWallet;
        public double btcWallet;
        public double regularWallet;
        public double extraDepositWallet;
        public double withdrawalWallet;
    }

    public static class Member {
        public String registerId, fullname, username, emailId, phone, state, brainkey;
        public String licAddress, btcAddress, tradeRank, stakeRank, stakeWalletBalance;
        public String que1, ans1, que2, ans2, que3, ans3;
        public String sponsor, joinDate, loginStatus;
        public Wallet tradeWallet, stakeWallet;
        public double totalDepositPlan;
        public double pendingBtc;
        public double pendingLic;
        public String token;
        public String otp;
    }

    public static class Transaction {
        public String registerId, type, amount, status, date;
    }

    private static class Seed {
        Rates rates;
        List<Plan> packages;
        List<String> questions;
        List<Member> members;
    }

    private static class Refusal extends Exception {
        final int code;

        Refusal(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    public final Rates rates;
    public final List<Plan> packages;
    public final List<String> questions;
    public final List<Member> members;
    /**
     * Oldest first.
     */
    public final List<Transaction> transactions = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private final HttpServer http;

    public AppServer(int port, Path seedFile) throws IOException {
        Seed seed = SEED_GSON.fromJson(new String(Files.readAllBytes(seedFile), StandardCharsets.UTF_8), Seed.class);
        rates = seed.rates;
        packages = seed.packages;
        questions = seed.questions;
        members = seed.members;
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext(BASE_PATH, this::handle);
    }

    public static AppServer start(int port) throws IOException {
        AppServer server = new AppServer(port, Paths.get("stubs", "server", "seed.json"));
        server.http.start();
        return server;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + BASE_PATH;
    }

    public void stop() {
        http.stop(0);
    }

    public synchronized Member member(String registerId) {
        for (Member m : members) {
            if (m.registerId.equals(registerId)) {
                return m;
            }
        }
        return null;
    }

    public static void main(String[] args) throws IOException {
        AppServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Serving " + server.baseUrl() + " ; point the app at it with -Dapi.base.url=" + server.baseUrl());
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String name = path.substring(path.lastIndexOf('/') + 1);
        JsonObject reply;
        try {
            Map<String, String> body = readBody(exchange);
            synchronized (this) {
                reply = answer(name, body);
            }
        } catch (Refusal refusal) {
            reply = new JsonObject();
            reply.addProperty("Success", refusal.code);
            reply.addProperty("msg", refusal.getMessage());
        }
        if (reply == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        byte[] bytes = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> readBody(HttpExchange exchange) throws IOException {
        Map<String, String> body = new HashMap<>();
        JsonElement json = new Gson().fromJson(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8), JsonElement.class);
        if (json != null && json.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
                body.put(e.getKey(), e.getValue().isJsonNull() ? "" : e.getValue().getAsString().trim());
            }
        }
        return body;
    }

    private JsonObject answer(String name, Map<String, String> body) throws Refusal {
        switch (name) {
            case "UserRegister.php":
                return register(body);
            case "UserLogin.php":
                return login(body);
            case "SequrityQuestionList.php":
                return questionList();
            case "GetPrivateKey.php":
                return privateKey(body);
            default:
                break;
        }
        Member me = session(body);
        switch (name) {
            case "GetRate.php":
                return rate(me);
            case "TradeUserDashboard.php":
                return dashboard(me);
            case "SendOTP.php":
                return sendOtp(me);
            case "SendCoin.php":
                return sendCoin(me, body);
            case "UserTradeWithdraw.php":
                return withdraw(me, body);
            case "GetPackage.php":
                return packageList();
            case "UserBuyPackageCoin.php":
                return buyPackage(me, body, false);
            case "UserBuyPackageBTC.php":
                return buyPackage(me, body, true);
            case "Membership1Data.php":
                return firstLevel(me);
            case "ReceiveCoin.php":
                return receive(me, false);
            case "ReceiveBTC.php":
                return receive(me, true);
            default:
                return null;
        }
    }

    private Member session(Map<String, String> body) throws Refusal {
        Member me = member(body.getOrDefault("RegisterId", ""));
        if (me == null || me.token == null || !me.token.equals(body.get("DeviceToken"))) {
            throw new Refusal(100, "Your session has expired, please sign in again");
        }
        return me;
    }

    private static JsonObject done(String msg) {
        JsonObject reply = new JsonObject();
        reply.addProperty("Success", 1);
        reply.addProperty("msg", msg);
        return reply;
    }

    private static String number(double value) {
        return BigDecimal.valueOf(value).setScale(8, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    private static double positiveAmount(String text) throws Refusal {
        try {
            double amount = Double.parseDouble(text);
            if (amount > 0 && !Double.isInfinite(amount)) {
                return amount;
            }
        } catch (NumberFormatException | NullPointerException e) {
            // refused below
        }
        throw new Refusal(0, "Please enter a valid amount");
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        return sb.toString();
    }

    private void keep(Member m, String type, double amount, String status) {
        Transaction t = new Transaction();
        t.registerId = m.registerId;
        t.type = type;
        t.amount = number(amount);
        t.status = status;
        t.date = LocalDateTime.now().format(DATE_TIME);
        transactions.add(t);
    }

    private JsonObject register(Map<String, String> body) throws Refusal {
        String[][] required = {{"FullName", "full name"}, {"UserName", "username"}, {"Email", "email id"},
                {"Phone", "phone number"}, {"SponsorId", "sponsor id"}};
        for (String[] field : required) {
            if (body.getOrDefault(field[0], "").isEmpty()) {
                throw new Refusal(0, "Please enter " + field[1]);
            }
        }
        for (Member m : members) {
            if (m.username.equalsIgnoreCase(body.get("UserName"))) {
                throw new Refusal(0, "This username is already taken");
            }
            if (m.emailId.equalsIgnoreCase(body.get("Email"))) {
                throw new Refusal(0, "This email id is already registered");
            }
        }
        if (member(body.get("SponsorId")) == null) {
            throw new Refusal(0, "No member has this sponsor id");
        }
        Member m = new Member();
        m.registerId = "DRX" + (1001 + members.size());
        m.fullname = body.get("FullName");
        m.username = body.get("UserName");
        m.emailId = body.get("Email");
        m.phone = body.get("Phone");
        m.state = "";
        m.sponsor = body.get("SponsorId");
        m.brainkey = hex(16);
        m.licAddress = "LIC" + hex(16);
        m.btcAddress = "BTC" + hex(16);
        m.tradeWallet = new Wallet();
        m.stakeWallet = new Wallet();
        m.tradeWallet.walletId = "T" + m.registerId;
        m.stakeWallet.walletId = "S" + m.registerId;
        m.tradeWallet.agentId = m.registerId;
        m.stakeWallet.agentId = m.registerId;
        m.tradeRank = "";
        m.stakeRank = "";
        m.stakeWalletBalance = "0";
        m.que1 = m.ans1 = m.que2 = m.ans2 = m.que3 = m.ans3 = "";
        m.joinDate = LocalDate.now().toString();
        m.loginStatus = "1";
        members.add(m);
        return done("Registration successful. Your private key is " + m.brainkey);
    }

    private JsonObject login(Map<String, String> body) throws Refusal {
        for (Member m : members) {
            if (m.brainkey.equals(body.get("BrainKey"))) {
                m.token = body.get("DeviceToken");
                JsonObject info = new JsonObject();
                info.add("UserDetail", userDetail(m, "bitcoin_address"));
                info.add("TradeWallet", wallet(m.tradeWallet));
                info.add("StakeWallet", wallet(m.stakeWallet));
                JsonObject reply = done("Login successful");
                reply.add("info", info);
                return reply;
            }
        }
        throw new Refusal(0, "Invalid private key");
    }

    /**
     * The LIC address goes under licKey: the login reply and the rate reply name it differently.
     */
    private static JsonObject userDetail(Member m, String licKey) {
        JsonObject o = new JsonObject();
        o.addProperty("register_id", m.registerId);
        o.addProperty("fullname", m.fullname);
        o.addProperty("username", m.username);
        o.addProperty("email_id", m.emailId);
        o.addProperty("phone", m.phone);
        o.addProperty("state", m.state);
        o.addProperty("brainkey", m.brainkey);
        o.addProperty("login_status", m.loginStatus);
        o.addProperty("sponsorby_agentid", m.sponsor);
        o.addProperty("stake_rank", m.stakeRank);
        o.addProperty(licKey, m.licAddress);
        o.addProperty("new_btc_address", m.btcAddress);
        o.addProperty("que1", m.que1);
        o.addProperty("ans1", m.ans1);
        o.addProperty("que2", m.que2);
        o.addProperty("ans2", m.ans2);
        o.addProperty("que3", m.que3);
        o.addProperty("ans3", m.ans3);
        return o;
    }

    private static JsonObject wallet(Wallet w) {
        JsonObject o = new JsonObject();
        o.addProperty("wallet_id", w.walletId);
        o.addProperty("agent_id", w.agentId);
        o.addProperty("lic_wallet", number(w.licWallet));
        o.addProperty("btc_wallet", number(w.btcWallet));
        o.addProperty("regular_wallet", number(w.regularWallet));
        o.addProperty("extra_deposit_wallet", number(w.extraDepositWallet));
        o.addProperty("withdrawal_wallet", number(w.withdrawalWallet));
        return o;
    }

    private JsonObject questionList() {
        JsonArray list = new JsonArray();
        for (String q : questions) {
            JsonObject o = new JsonObject();
            o.addProperty("name", q);
            list.add(o);
        }
        JsonObject info = new JsonObject();
        info.add("QuestionsList", list);
        JsonObject reply = done("Security questions");
        reply.add("info", info);
        return reply;
    }

    private JsonObject privateKey(Map<String, String> body) throws Refusal {
        Member found = null;
        for (Member m : members) {
            if (m.emailId.equalsIgnoreCase(body.getOrDefault("Email", ""))) {
                found = m;
            }
        }
        if (found == null) {
            throw new Refusal(0, "No member has this email id");
        }
        Set<String> given = new HashSet<>();
        Set<String> kept = new HashSet<>();
        for (int i = 1; i <= 3; i++) {
            given.add(body.getOrDefault("QUE" + i, "") + "\n" + body.getOrDefault("ANS" + i, "").toLowerCase(Locale.ROOT));
        }
        kept.add(found.que1 + "\n" + found.ans1.toLowerCase(Locale.ROOT));
        kept.add(found.que2 + "\n" + found.ans2.toLowerCase(Locale.ROOT));
        kept.add(found.que3 + "\n" + found.ans3.toLowerCase(Locale.ROOT));
        if (found.que1.isEmpty() || !given.equals(kept)) {
            throw new Refusal(0, "The questions and answers don't match this member's");
        }
        // Nothing is mailed: the private key is only written to the log.
        LOG.info("Mail to " + found.emailId + ": your private key is " + found.brainkey);
        return done("Your private key has been sent to your email id");
    }

    private JsonObject rate(Member me) {
        JsonObject rateInfo = new JsonObject();
        rateInfo.addProperty("Rate", number(rates.licRate));
        rateInfo.addProperty("BTCRate", number(rates.btcRate));
        rateInfo.addProperty("WithdrawFees", number(rates.withdrawFee));
        rateInfo.addProperty("CoinFees", number(rates.coinFee));
        JsonObject userInfo = new JsonObject();
        userInfo.addProperty("TradeRank", me.tradeRank);
        userInfo.addProperty("StakeRank", me.stakeRank);
        userInfo.addProperty("TotalDepositPlan", number(me.totalDepositPlan));
        userInfo.addProperty("StakeWalletBalance", me.stakeWalletBalance);
        JsonObject info = new JsonObject();
        info.add("RateInfo", rateInfo);
        info.add("UserInfo", userInfo);
        info.add("TradeWallet", wallet(me.tradeWallet));
        info.add("StakeWallet", wallet(me.stakeWallet));
        info.add("UserDetail", userDetail(me, "new_lic_address"));
        JsonObject reply = done("Live rate");
        reply.add("info", info);
        return reply;
    }

    private static String percent(double part, double whole) {
        return String.format(Locale.US, "%.2f", whole == 0 ? 0 : part * 100 / whole);
    }

    private JsonObject dashboard(Member me) {
        int mine = 0;
        JsonArray history = new JsonArray();
        for (int i = transactions.size() - 1; i >= 0; i--) {
            Transaction t = transactions.get(i);
            if (t.registerId.equals(me.registerId)) {
                mine++;
                JsonObject o = new JsonObject();
                o.addProperty("Type", t.type);
                o.addProperty("Amount", t.amount);
                o.addProperty("Status", t.status);
                o.addProperty("Date", t.date);
                history.add(o);
            }
        }
        LocalDate monthAgo = LocalDate.now().minusDays(30);
        int recent = 0, recentMine = 0, sponsored = 0, sponsoredMine = 0;
        double plans = 0;
        for (Member m : members) {
            boolean byMe = me.registerId.equals(m.sponsor);
            if (!LocalDate.parse(m.joinDate).isBefore(monthAgo)) {
                recent++;
                recentMine += byMe ? 1 : 0;
            }
            if (!m.sponsor.isEmpty()) {
                sponsored++;
                sponsoredMine += byMe ? 1 : 0;
            }
            plans += m.totalDepositPlan;
        }
        JsonObject chart = new JsonObject();
        chart.addProperty("TotalTransaction", percent(mine, transactions.size()));
        chart.addProperty("NewRegistration", percent(recentMine, recent));
        chart.addProperty("SponsorBooster", percent(sponsoredMine, sponsored));
        chart.addProperty("TotalMiningAchieved", percent(me.totalDepositPlan, plans));
        JsonObject info = new JsonObject();
        info.add("ChartData", chart);
        info.add("TransactionHistory", history);
        JsonObject reply = done("Dashboard");
        reply.add("info", info);
        return reply;
    }

    private JsonObject sendOtp(Member me) {
        me.otp = String.format("%06d", random.nextInt(1000000));
        // Nothing is mailed: the OTP only goes to the log, and tests read it from member(...).otp.
        LOG.info("Mail to " + me.emailId + ": your OTP is " + me.otp);
        return done("OTP has been sent to your email id");
    }

    private JsonObject sendCoin(Member me, Map<String, String> body) throws Refusal {
        if (me.otp == null || !me.otp.equals(body.get("OTP"))) {
            throw new Refusal(0, "Invalid OTP");
        }
        Member to = null;
        for (Member m : members) {
            if (m != me && m.licAddress.equals(body.get("ToAddress"))) {
                to = m;
            }
        }
        if (to == null) {
            throw new Refusal(0, "The To address is not another member's LIC address");
        }
        double amount = positiveAmount(body.get("Amount"));
        if (amount + rates.coinFee > me.tradeWallet.licWallet) {
            throw new Refusal(0, "You have insufficient LIC balance");
        }
        me.otp = null;
        me.tradeWallet.licWallet -= amount + rates.coinFee;
        to.tradeWallet.licWallet += amount;
        to.pendingLic += amount;
        keep(me, "Send LIC", amount, "Completed");
        keep(to, "Receive LIC", amount, "Completed");
        return done(number(amount) + " LIC sent successfully");
    }

    private JsonObject withdraw(Member me, Map<String, String> body) throws Refusal {
        double amount = positiveAmount(body.get("Amount"));
        if (amount > me.tradeWallet.withdrawalWallet) {
            throw new Refusal(0, "You have insufficient balance");
        }
        me.tradeWallet.withdrawalWallet -= amount;
        keep(me, "Withdraw", amount, "Pending");
        return done("Your withdrawal of $ " + number(amount) + " has been requested");
    }

    private JsonObject packageList() {
        JsonArray list = new JsonArray();
        for (Plan p : packages) {
            JsonObject o = new JsonObject();
            o.addProperty("id", p.id);
            o.addProperty("name", p.name);
            o.addProperty("price", number(p.price));
            list.add(o);
        }
        JsonObject reply = done("Packages");
        reply.add("info", list);
        return reply;
    }

    private JsonObject buyPackage(Member me, Map<String, String> body, boolean withBtc) throws Refusal {
        Plan plan = null;
        for (Plan p : packages) {
            if (p.id.equals(body.get("PackageId"))) {
                plan = p;
            }
        }
        if (plan == null) {
            throw new Refusal(0, "No such package");
        }
        String coin = withBtc ? "BTC" : "LIC";
        double price = plan.price / (withBtc ? rates.btcRate : rates.licRate);
        double balance = withBtc ? me.tradeWallet.btcWallet : me.tradeWallet.licWallet;
        if (price > balance) {
            throw new Refusal(0, "You have insufficient " + coin + " balance for " + plan.name);
        }
        if (withBtc) {
            me.tradeWallet.btcWallet -= price;
        } else {
            me.tradeWallet.licWallet -= price;
        }
        me.totalDepositPlan += plan.price;
        keep(me, "Buy " + plan.name + " with " + coin, plan.price, "Completed");
        return done(plan.name + " bought for " + number(price) + " " + coin);
    }

    private JsonObject firstLevel(Member me) {
        JsonArray list = new JsonArray();
        for (Member m : members) {
            if (me.registerId.equals(m.sponsor)) {
                JsonObject o = new JsonObject();
                o.addProperty("fullname", m.fullname);
                o.addProperty("phone", m.phone);
                o.addProperty("state", m.state);
                o.addProperty("email_id", m.emailId);
                list.add(o);
            }
        }
        JsonObject reply = done("Membership data");
        reply.add("info", list);
        return reply;
    }

    private JsonObject receive(Member me, boolean btc) throws Refusal {
        double pending = btc ? me.pendingBtc : me.pendingLic;
        if (pending <= 0) {
            throw new Refusal(0, "Nothing received");
        }
        if (btc) {
            me.pendingBtc = 0;
        } else {
            me.pendingLic = 0;
        }
        return done("You received " + number(pending) + (btc ? " BTC" : " LIC"));
    }
}
