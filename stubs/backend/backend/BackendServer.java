/*
 * A replacement of the app's server, for the tests and the start command: a small HTTP server on
 * 127.0.0.1 that answers every POST gc/... endpoint of app.api.ApiService with the envelope
 * {code, msg, data} ("common.001" success, "common.004" unknown or logged-out token, "common.002"
 * any other refusal with a readable msg). It keeps accounts, sessions, codes, orders, wallets,
 * payout accounts, rewards and VIP experience in memory; seed data (countries, cards and rates,
 * banks, notices, questions, banners) comes from seed.json beside this file.
 * Run alone: java -cp <test classes and gson> backend.BackendServer [port]  (prints the base URL).
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public final class BackendServer {

    public static final String SUCCESS = "common.001";
    public static final String TOKEN_INVALID = "common.004";
    public static final String FAILED = "common.002";

    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkaPhfDwAEhgHBzpWpgQAAAABJRU5ErkJggg==");
    private static final String[] TASK_SOCIAL = {"", "", "facebook", "google", "", "whatsapp"};

    static final class User {
        int id;
        String username, password, email, phone, whatsapp, countryId, avatar = "", birthday = "", inviteCode;
        String questionType, answer;
        User inviter;
        long registered;
        boolean emailBound, renamed, withdrawn;
        int exp;
        double balance, rebate, rebateTotal, vipBonusTotal;
        final boolean[] tasks = new boolean[6];
        final Map<String, String> socials = new HashMap<>();
        final TreeSet<LocalDate> signs = new TreeSet<>();
        final Set<String> subscriptions = new HashSet<>();
        final Set<Integer> readNotices = new HashSet<>();
        final List<Map<String, Object>> vipLog = new ArrayList<>();
        final List<Rebate> rebates = new ArrayList<>();
        final List<Bank> banks = new ArrayList<>();
    }

    static final class Order {
        String no, memo = "", status = "inprocess", cardName = "", categoryId = "", reason = "", fullAmount = "0";
        User user;
        List<String> images;
        Set<Integer> refused = new HashSet<>();
        long created, shown;
        double amount, first, reach, vip;
    }

    static final class Log {
        int id;
        User user;
        String name, kind, status, serial, remark, image;
        double amount, balanceAfter;
        long time;
    }

    static final class Rebate {
        String source, from;
        double amount;
        long time;
    }

    static final class Bank {
        String id, account, holder;
        JsonObject category;
        boolean def;
    }

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final JsonObject seed;
    private final List<User> users = new ArrayList<>();
    private final Map<String, User> sessions = new HashMap<>();
    private final Map<String, String[]> codes = new HashMap<>();
    private final Map<String, Map<String, String>> pendingSocial = new HashMap<>();
    private final List<Order> orders = new ArrayList<>();
    private final List<Log> logs = new ArrayList<>();
    private final Map<String, String> holders = new HashMap<>();
    private final List<Map<String, String>> events = new ArrayList<>();
    private final List<byte[]> files = new ArrayList<>();
    private final List<String> fileTypes = new ArrayList<>();
    private final long started = System.currentTimeMillis();
    private long clockShift;
    private int sequence = 1000;
    private HttpServer http;
    private String baseUrl;

    /** Reads the seed from stubs/backend/seed.json under the project root (the working directory of tests). */
    public BackendServer() {
        this(locateSeed());
    }

    public BackendServer(Path seedFile) {
        try {
            seed = JsonParser.parseString(new String(Files.readAllBytes(seedFile), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("cannot read seed " + seedFile, e);
        }
        for (JsonElement h : seed.getAsJsonArray("bank_holders")) {
            JsonObject o = h.getAsJsonObject();
            holders.put(s(o, "bank_category_id") + "/" + s(o, "bank_account"), s(o, "user_name"));
        }
    }

    private static Path locateSeed() {
        String property = System.getProperty("backend.seed");
        if (property != null) {
            return Paths.get(property);
        }
        File dir = new File("").getAbsoluteFile();
        for (File d = dir; d != null; d = d.getParentFile()) {
            File f = new File(d, "stubs/backend/seed.json");
            if (f.isFile()) {
                return f.toPath();
            }
        }
        return Paths.get("stubs/backend/seed.json");
    }

    // ------------------------------------------------------------------ life cycle and test hooks

    /** Starts on a free port of 127.0.0.1 and returns the base URL, e.g. http://127.0.0.1:40123/. */
    public String start() {
        return start(0);
    }

    public synchronized String start(int port) {
        try {
            http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) {
            throw new IllegalStateException("cannot open port " + port, e);
        }
        http.createContext("/", this::handle);
        http.start();
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        return baseUrl;
    }

    public synchronized void stop() {
        if (http != null) {
            http.stop(0);
            http = null;
        }
    }

    public String baseUrl() {
        return baseUrl;
    }

    /** The last verification code this server "sent" to an email address or phone number, or null. */
    public synchronized String lastCode(String account) {
        String[] code = codes.get(key(account));
        return code == null ? null : code[0];
    }

    /**
     * Finishes the review of a sell order, as the operators would: an amount of 0 or less refuses
     * it (every image refused with the reason); otherwise the named images (0-based) are refused
     * and the rest paid out, which makes the order "part" or "success" and moves the money. The
     * amount is the payout in the seller's currency; cardName names the card sold, whose rate gives
     * the face value that the amount tiers are reached by.
     */
    public synchronized void reviewOrder(String orderNo, String cardName, double amount, String refusedReason, int... refusedImages) {
        Order o = orders.stream().filter(x -> x.no.equals(orderNo) && x.status.equals("inprocess")).findFirst()
                .orElseThrow(() -> new IllegalArgumentException("no order in process: " + orderNo));
        o.cardName = cardName;
        for (JsonElement e : categories()) {
            if (s(e.getAsJsonObject(), "category_name").equals(cardName)) {
                o.categoryId = s(e.getAsJsonObject(), "category_id");
            }
        }
        o.reason = refusedReason == null ? "" : refusedReason;
        o.shown = now();
        if (amount <= 0) {
            o.status = "refused";
            for (int i = 0; i < o.images.size(); i++) {
                o.refused.add(i);
            }
            return;
        }
        for (int i : refusedImages) {
            o.refused.add(i);
        }
        User u = o.user;
        boolean firstSale = orders.stream().noneMatch(x -> x != o && x.user == u && paid(x));
        o.status = refusedImages.length > 0 ? "part" : "success";
        o.amount = round(amount);
        JsonObject c = country(u.countryId);
        o.first = firstSale ? d(c, "first_order_bonus") : 0;
        // The tiers are reached by the face value sold, as the app's calculator compares them with
        // the card amount typed: the payout over the named card's rate (over the dollar's for a
        // name that is no card).
        double face = amount / faceRate(cardName, c);
        for (JsonElement t : c.getAsJsonArray("amount_order_bonus")) {
            if (face >= d(t.getAsJsonObject(), "order_amount")) {
                o.reach = d(t.getAsJsonObject(), "bonus_amount");
                o.fullAmount = money(d(t.getAsJsonObject(), "order_amount"));
            }
        }
        o.vip = round(amount * vipRate(u) / 100);
        credit(u, "Sell gift cards", "sell", o.amount, "Succeed", o.no, cardName, o.images.get(0));
        addRebate(u, o.first, "First order bonus", u.username);
        addRebate(u, o.reach, "Amount bonus", u.username);
        addRebate(u, o.vip, "VIP bonus", u.username);
        u.vipBonusTotal += o.vip;
        addExp(u, (int) (amount / d(c, "usd_rate") * seed.getAsJsonObject("vip").get("exp_per_usd").getAsInt()), "Sell gift cards");
        task(u, 4);
        if (firstSale && u.inviter != null) {
            addRebate(u.inviter, d(country(u.inviter.countryId), "referred_bonus"), "Referral bonus", u.username);
        }
    }

    /** Ends a withdrawal: paid out, or failed with the money refunded to the balance. */
    public synchronized void finishWithdraw(String withdrawNo, boolean paidOut) {
        Log l = logs.stream().filter(x -> x.serial.equals(withdrawNo) && x.kind.equals("withdraw") && x.status.equals("Handling"))
                .findFirst().orElseThrow(() -> new IllegalArgumentException("no withdrawal in hand: " + withdrawNo));
        l.status = paidOut ? "Succeed" : "Failed";
        if (!paidOut) {
            credit(l.user, "Refund", "refund", -l.amount, "Succeed", withdrawNo, "Withdrawal failed", "");
        }
    }

    /** Registers the holder name a bank reports for an account (what "verify name" answers). */
    public synchronized void addHolder(String bankCategoryId, String bankAccount, String userName) {
        holders.put(bankCategoryId + "/" + bankAccount, userName);
    }

    /** Moves this server's clock (sessions, check-ins, order times) by the given milliseconds. */
    public synchronized void shiftClock(long millis) {
        clockShift += millis;
    }

    /** The analysis, OAID and device reports received, oldest first (each with its "path"). */
    public synchronized List<Map<String, String>> events() {
        return new ArrayList<>(events);
    }

    public static void main(String[] args) throws InterruptedException {
        BackendServer server = new BackendServer();
        System.out.println(server.start(args.length > 0 ? Integer.parseInt(args[0]) : 0));
        Thread.currentThread().join();
    }

    // ------------------------------------------------------------------ HTTP

    private static final class Fail extends RuntimeException {
        final String code;

        Fail(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private static Fail fail(String msg) {
        return new Fail(FAILED, msg);
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        byte[] body = readAll(ex.getRequestBody());
        int status = 200;
        String type = "application/json; charset=utf-8";
        byte[] out;
        try {
            if (path.startsWith("img/")) {
                out = PNG;
                type = "image/png";
            } else if (path.startsWith("files/")) {
                synchronized (this) {
                    int n = Integer.parseInt(path.substring(6));
                    out = files.get(n);
                    type = fileTypes.get(n);
                }
            } else if (path.startsWith("h5/")) {
                JsonElement page = seed.getAsJsonObject("pages").get(path.substring(3));
                if (page == null) {
                    throw new Fail("404", "No such page");
                }
                out = ("<html><body><p>" + page.getAsString() + "</p></body></html>").getBytes(StandardCharsets.UTF_8);
                type = "text/html; charset=utf-8";
            } else {
                Object data;
                synchronized (this) {
                    if (path.equals("upload")) {
                        files.add(body);
                        String t = ex.getRequestHeaders().getFirst("Content-Type");
                        fileTypes.add(t == null ? "application/octet-stream" : t);
                        data = url("files/" + (files.size() - 1));
                    } else {
                        Map<String, String> form = parseForm(ex.getRequestURI().getRawQuery());
                        form.putAll(parseForm(new String(body, StandardCharsets.UTF_8)));
                        data = answer(path, form);
                    }
                }
                out = envelope(SUCCESS, "success", data);
            }
        } catch (Fail f) {
            status = f.code.equals("404") ? 404 : 200;
            out = envelope(f.code, f.getMessage(), null);
        } catch (RuntimeException e) {
            status = 500;
            out = envelope(FAILED, "Server error: " + e, null);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private byte[] envelope(String code, String msg, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("msg", msg);
        m.put("data", data);
        return gson.toJson(m).getBytes(StandardCharsets.UTF_8);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        return in.readAllBytes();
    }

    private static Map<String, String> parseForm(String raw) {
        Map<String, String> form = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return form;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            form.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return form;
    }

    // ------------------------------------------------------------------ endpoints

    private Object answer(String path, Map<String, String> f) {
        switch (path) {
            // accounts and sessions
            case "gc/user/sendappregistercode":
                if (find(need(f, "account_name", "Please enter your account")) != null) {
                    throw fail("This account has been registered");
                }
                return issue(f.get("account_name"));
            case "gc/user/sendWhatsAppCode":
                return issue(need(f, "whatsapp", "Please enter your WhatsApp number"));
            case "gc/user/checkusername":
                if (find(need(f, "username", "Please enter your account")) != null) {
                    throw fail("This account has been registered");
                }
                return null;
            case "gc/user/appregister":
                return register(f);
            case "gc/user/applogin": {
                User u = find(need(f, "username", "Please enter your account"));
                if (u == null) {
                    throw fail("The account does not exist");
                }
                if (u.password == null || !u.password.equals(f.get("password"))) {
                    throw fail("Incorrect account or password");
                }
                return userInfo(u, login(u), null);
            }
            case "gc/user/applogout":
                auth(f);
                sessions.remove(f.get("token"));
                return null;
            case "gc/user/userinfo":
                return userInfo(auth(f), f.get("token"), null);
            case "gc/social/facebookLogin":
                return socialLogin("facebook", f);
            case "gc/social/googleLogin":
                return socialLogin("google", f);
            case "gc/user/checkpassword":
                checkPassword(auth(f), f.get("password"));
                return null;
            case "gc/user/modipassword": {
                User u = auth(f);
                checkPassword(u, f.get("password"));
                u.password = newPassword(f.get("new_password"));
                return null;
            }
            case "gc/user/updatePasswordByNotPassword": {
                User u = auth(f);
                if (u.password != null) {
                    throw fail("A password has already been set");
                }
                u.password = newPassword(f.get("password"));
                return null;
            }
            case "gc/user/getusersecurityinfo":
                return securityInfo(find(need(f, "username", "Please enter your account")));
            case "gc/user/chuckemailcode":
                useCode(need(f, "email", "Please enter your email"), f.get("verify_code"), false);
                return null;
            case "gc/user/updatepasswordbyemail":
            case "gc/user/updatepasswordbywhatsapp": {
                String channel = path.endsWith("email") ? "email" : "whatsapp";
                String account = need(f, channel, "Please enter your " + channel);
                User u = find(account);
                if (u == null) {
                    throw fail("This account is not registered");
                }
                String password = newPassword(f.get("new_password"));
                useCode(account, f.get("verify_code"), true);
                u.password = password;
                return null;
            }
            case "gc/user/updateUsername": {
                User u = auth(f);
                if (u.renamed) {
                    throw fail("The name can only be changed once");
                }
                String name = need(f, "username", "Please enter a name");
                if (name.length() < 5 || name.length() > 20) {
                    throw fail("The name must be 5 to 20 characters");
                }
                if (find(name) != null) {
                    throw fail("This name is already taken");
                }
                u.username = name;
                u.renamed = true;
                return null;
            }
            case "gc/account/avatar": {
                User u = auth(f);
                u.avatar = need(f, f.containsKey("avatar") ? "avatar" : f.containsKey("image") ? "image" : "url", "Please choose a picture");
                return null;
            }
            case "gc/account/birthday":
                auth(f).birthday = need(f, "birthday", "Please choose your birthday");
                return null;
            // binding
            case "gc/user/bindphone": {
                User u = auth(f);
                String phone = need(f, "phone", "Please enter your phone number");
                unique(u, phone, "This phone number is bound to another account");
                u.phone = phone;
                task(u, 0);
                return null;
            }
            case "gc/user/sendemailbindverifycode": {
                User u = auth(f);
                String email = need(f, "email", "Please enter your email");
                if (!email.matches("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$")) {
                    throw fail("Please enter a valid email");
                }
                checkPassword(u, f.get("password"));
                unique(u, email, "This email is bound to another account");
                return issue(email);
            }
            case "gc/user/bindemail": {
                User u = auth(f);
                String email = need(f, "email", "Please enter your email");
                unique(u, email, "This email is bound to another account");
                useCode(email, f.get("verify_code"), true);
                u.email = email;
                u.emailBound = true;
                task(u, 1);
                return null;
            }
            case "gc/user/bindWhatsapp": {
                User u = auth(f);
                String number = need(f, "whatsapp", "Please enter your WhatsApp number");
                unique(u, number, "This WhatsApp number is bound to another account");
                useCode(number, f.get("code"), true);
                u.whatsapp = number;
                task(u, 5);
                return null;
            }
            case "gc/social/socialBind": {
                User u = auth(f);
                String type = need(f, "social_type", "Unknown account type");
                String id = need(f, "social_id", "The social account has no id");
                int task = java.util.Arrays.asList(TASK_SOCIAL).indexOf(type);
                if (task < 0) {
                    throw fail("Unknown account type");
                }
                for (User other : users) {
                    if (other != u && id.equals(other.socials.get(type))) {
                        throw fail("This " + type + " account is bound to another user");
                    }
                }
                u.socials.put(type, id);
                task(u, task);
                return map("is_social_bind", true);
            }
            // security questions
            case "gc/security/questionlist":
                return seed.getAsJsonArray("security_questions");
            case "gc/security/setanswer": {
                User u = auth(f);
                String type = need(f, "question_type", "Please choose a question");
                question(type);
                String answer = need(f, "answer", "Please enter the answer");
                if (u.password == null) {
                    throw fail("Please set a login password first");
                }
                checkPassword(u, f.get("password"));
                u.questionType = type;
                u.answer = answer;
                return null;
            }
            case "gc/security/checkanswer":
                checkAnswer(f);
                return null;
            case "gc/security/retrievepassword": {
                User u = checkAnswer(f);
                u.password = newPassword(f.get("new_password"));
                return null;
            }
            // check-in and VIP
            case "gc/user/signin":
                return signIn(auth(f));
            case "gc/user/signcalendar": {
                User u = auth(f);
                String month = f.getOrDefault("start_date", "");
                List<String> days = new ArrayList<>();
                for (LocalDate day : u.signs) {
                    if (month.isEmpty() || day.toString().startsWith(month)) {
                        days.add(day.toString());
                    }
                }
                Map<String, Object> m = signState(u);
                m.put("list", days);
                return m;
            }
            case "gc/vip/info":
                return vipInfo(auth(f));
            case "gc/vip/loglist": {
                List<Map<String, Object>> list = new ArrayList<>(auth(f).vipLog);
                Collections.reverse(list);
                return list;
            }
            // public data
            case "gc/public/countrylist": {
                List<Object> list = new ArrayList<>();
                for (JsonElement e : seed.getAsJsonArray("countries")) {
                    JsonObject c = e.getAsJsonObject();
                    list.add(map("id", s(c, "id"), "name", s(c, "name"), "short_name", s(c, "short_name"), "currency_symbol",
                            s(c, "currency_symbol"), "national_flag", s(c, "national_flag"), "withdrawal_method", c.get("withdrawal_method").getAsInt()));
                }
                return list;
            }
            case "gc/public/countryCode":
                return seed.getAsJsonArray("country_codes");
            case "gc/public/appinit": {
                User u = optAuth(f);
                JsonObject app = seed.getAsJsonObject("app").deepCopy();
                app.addProperty("fqa_url", url("h5/faq"));
                app.addProperty("vip_url", url("h5/vip") + "?token=");
                app.addProperty("have_notice", u == null ? seed.getAsJsonArray("notices").size() > 0 : unread(u) > 0);
                return app;
            }
            case "gc/public/popConfig": {
                JsonObject p = seed.getAsJsonObject("pop").deepCopy();
                long start = started - p.get("days_before").getAsLong() * 86400000L;
                long end = started + p.get("days_after").getAsLong() * 86400000L;
                p.addProperty("image", url(s(p, "image")));
                p.addProperty("url", url(s(p, "url")));
                p.addProperty("create_time", secs(start));
                p.addProperty("start_time", secs(start));
                p.addProperty("end_time", secs(end));
                return map("pop", now() >= start && now() <= end, "data", p);
            }
            case "gc/public/analysis":
            case "gc/public/setOaid":
            case "gc/public/updateMobile": {
                Map<String, String> event = new LinkedHashMap<>(f);
                event.put("path", path);
                events.add(event);
                return null;
            }
            case "gc/public/homebanner": {
                String countryId = countryOf(f, null);
                List<Object> list = new ArrayList<>();
                for (JsonElement e : seed.getAsJsonArray("banners")) {
                    JsonObject b = e.getAsJsonObject();
                    if (b.getAsJsonArray("countries").contains(new JsonPrimitive(countryId))) {
                        list.add(map("id", s(b, "id"), "image", url(s(b, "image")), "action", s(b, "action"), "params", url(s(b, "params"))));
                    }
                }
                return list;
            }
            // cards
            case "gc/card/list": {
                JsonObject c = country(countryOf(f, optAuth(f)));
                List<Object> cards = new ArrayList<>();
                for (JsonElement e : page(elements(categories()), f, 30)) {
                    cards.add(homeCard(e.getAsJsonObject(), c));
                }
                return map("batch_time", secs(started), "first_card_name", s(categories().get(0).getAsJsonObject(), "category_name"), "card_list", cards);
            }
            case "gc/card/category": {
                List<Object> list = new ArrayList<>();
                for (JsonElement e : categories()) {
                    list.add(map("category_id", s(e.getAsJsonObject(), "category_id"), "category_name", s(e.getAsJsonObject(), "category_name")));
                }
                return list;
            }
            case "gc/card/detial":
                return cardDetail(f);
            case "gc/card/subscribe": {
                User u = auth(f);
                String id = s(category(need(f, "category_id", "Please choose a card")), "category_id");
                boolean on = f.containsKey("subscribe") ? f.get("subscribe").matches("1|true") : !u.subscriptions.contains(id);
                if (on) {
                    u.subscriptions.add(id);
                } else {
                    u.subscriptions.remove(id);
                }
                return map("subscribe", on);
            }
            case "gc/card/calculator":
                return calculator(f);
            // orders
            case "gc/order/appadd":
                return addOrder(auth(f), f);
            case "gc/order/detail":
                return orderDetail(order(auth(f), f));
            case "gc/order/list": {
                User u = auth(f);
                List<Object> list = new ArrayList<>();
                List<Order> found = new ArrayList<>();
                for (Order o : ordersOf(u, f.get("status"))) {
                    long shown = o.shown / 1000;
                    if ((blank(f.get("order_no")) || o.no.equals(f.get("order_no").trim()))
                            && (blank(f.get("start_time")) || shown >= Long.parseLong(f.get("start_time").trim()))
                            && (blank(f.get("end_time")) || shown <= Long.parseLong(f.get("end_time").trim()))
                            && (blank(f.get("category_id")) || o.categoryId.equals(f.get("category_id").trim()))) {
                        found.add(o);
                    }
                }
                for (Order o : page(found, f, 10)) {
                    list.add(map("order_no", o.no, "status", o.status, "amount", money(o.amount), "card_name", o.cardName,
                            "images", String.join(",", o.images), "refused_reason", o.reason, "show_time", secs(o.shown)));
                }
                return list;
            }
            case "gc/order/dealing": {
                List<Object> list = new ArrayList<>();
                for (Order o : page(ordersOf(auth(f), "inprocess"), f, 10)) {
                    list.add(map("order_no", o.no, "create_time", secs(o.created)));
                }
                return list;
            }
            case "gc/order/dealingDetail": {
                Order o = order(auth(f), f);
                return map("order_no", o.no, "create_time", secs(o.created), "waiting_time", (now() - o.created) / 1000,
                        "order_images", o.images, "amount_order_bonus", tiers(country(o.user.countryId)));
            }
            // wallet
            case "gc/wallet/balance": {
                User u = auth(f);
                return map("total_amount", money(u.balance), "rebate_amount", money(u.rebate),
                        "dealing_cnt", String.valueOf(ordersOf(u, "inprocess").size()));
            }
            case "gc/wallet/moneyloglist": {
                User u = auth(f);
                String type = f.getOrDefault("type", "all");
                List<Log> mine = new ArrayList<>();
                for (Log l : logs) {
                    if (l.user == u && (type.isEmpty() || type.equals("all") || type.equals(l.kind))) {
                        mine.add(0, l);
                    }
                }
                List<Object> list = new ArrayList<>();
                for (Log l : page(mine, f, 10)) {
                    list.add(map("log_id", String.valueOf(l.id), "name", l.name, "amount", money(l.amount), "create_time", secs(l.time), "order_status", l.status));
                }
                return list;
            }
            case "gc/wallet/moneylogdetail": {
                User u = auth(f);
                String id = need(f, "log_id", "The record does not exist");
                Log l = logs.stream().filter(x -> x.user == u && String.valueOf(x.id).equals(id)).findFirst()
                        .orElseThrow(() -> fail("The record does not exist"));
                return map("name", l.name, "amount", money(l.amount), "balance_amount", money(l.balanceAfter), "create_time", secs(l.time),
                        "order_status", l.status, "serial_number", l.serial, "remark", l.remark, "image", l.image);
            }
            // payout accounts and withdrawals
            case "gc/userbank/categorylist": {
                User u = auth(f);
                return country(countryOf(f, u)).getAsJsonArray("banks");
            }
            case "gc/userbank/verifyinfo": {
                User u = auth(f);
                JsonObject bank = bankCategory(u, f);
                String holder = holders.get(s(bank, "bank_category_id") + "/" + account(f));
                if (holder == null) {
                    throw fail("Incorrect bank account number!");
                }
                return map("user_name", holder);
            }
            case "gc/userbank/add":
                return addBank(auth(f), f);
            case "gc/userbank/list": {
                List<Object> list = new ArrayList<>();
                for (Bank b : auth(f).banks) {
                    list.add(bankJson(b));
                }
                return list;
            }
            case "gc/userbank/delete": {
                User u = auth(f);
                Bank b = bank(u, f.get("bank_id"));
                u.banks.remove(b);
                if (b.def && !u.banks.isEmpty()) {
                    u.banks.get(0).def = true;
                }
                return null;
            }
            case "gc/userbank/setdef": {
                User u = auth(f);
                Bank b = bank(u, f.get("bank_id"));
                for (Bank other : u.banks) {
                    other.def = other == b;
                }
                return null;
            }
            case "gc/withdraw/information": {
                User u = auth(f);
                Bank def = u.banks.stream().filter(b -> b.def).findFirst().orElse(null);
                return map("cashable_amount", money(u.balance), "minimum_amount", d(country(u.countryId), "minimum_withdraw"),
                        "bank", def == null ? null : bankJson(def));
            }
            case "gc/withdraw/apply":
                return withdraw(auth(f), f);
            // rewards and invitations
            case "gc/rebate/rebatelist":
                return rebateList(auth(f), f);
            case "gc/rebate/inviteinfo": {
                User u = auth(f);
                return map("act_url", url("h5/invite") + "?code=" + u.inviteCode, "invite_code", u.inviteCode,
                        "self_amount", money(d(country(u.countryId), "referred_bonus")));
            }
            case "gc/rebate/inviteranklist":
                return inviteRank(auth(f));
            case "gc/rebate/getinvitingdetails": {
                User u = auth(f);
                List<Object> list = new ArrayList<>();
                for (User friend : users) {
                    if (friend.inviter == u) {
                        double earned = u.rebates.stream().filter(r -> r.source.equals("Referral bonus") && r.from.equals(friend.username))
                                .mapToDouble(r -> r.amount).sum();
                        list.add(map("username", mask(friend.username), "register_date", date(friend.registered, "yyyy-MM-dd"),
                                "currency_symbol", s(country(u.countryId), "currency_symbol"), "amount", money(earned)));
                    }
                }
                return list;
            }
            // finder
            case "gc/finder/showFinder": {
                User u = auth(f);
                String countryId = countryOf(f, u);
                List<Object> notices = new ArrayList<>();
                if (intOf(f.get("page")) == 0) {
                    for (JsonObject n : notices("all").subList(0, Math.min(3, notices("all").size()))) {
                        notices.add(noticeJson(u, n));
                    }
                }
                List<JsonObject> active = new ArrayList<>();
                for (JsonElement e : seed.getAsJsonArray("activities")) {
                    JsonObject a = e.getAsJsonObject();
                    if (a.getAsJsonArray("countries").contains(new JsonPrimitive(countryId))) {
                        active.add(a);
                    }
                }
                List<Object> items = new ArrayList<>();
                for (JsonObject a : page(active, f, 10)) {
                    items.add(map("title", s(a, "title"), "image", url(s(a, "image")), "url", url(s(a, "url"))));
                }
                return map("notice", notices, "active", items);
            }
            case "gc/finder/allnotice": {
                User u = auth(f);
                List<Object> list = new ArrayList<>();
                for (JsonObject n : page(notices(f.getOrDefault("type", "all")), f, 10)) {
                    list.add(noticeJson(u, n));
                    u.readNotices.add(n.get("id").getAsInt());
                }
                return list;
            }
            default:
                throw new Fail("404", "No such endpoint: " + path);
        }
    }

    // ------------------------------------------------------------------ accounts

    private Object register(Map<String, String> f) {
        String username = need(f, "username", "Please enter your account");
        if (find(username) != null || (!blank(f.get("phone")) && find(f.get("phone")) != null)) {
            throw fail("This account has been registered");
        }
        JsonObject c = country(need(f, "country_id", "Please select country"));
        User inviter = null;
        if (!blank(f.get("recommend_code"))) {
            inviter = users.stream().filter(x -> x.inviteCode.equalsIgnoreCase(f.get("recommend_code").trim())).findFirst()
                    .orElseThrow(() -> fail("Invalid invitation code"));
        }
        User u = new User();
        String socialId = f.get("social_id");
        String socialKey = f.get("social_type") + ":" + socialId;
        if (!blank(socialId)) {
            Map<String, String> social = pendingSocial.remove(socialKey);
            if (social == null) {
                throw fail("Please log in with your " + f.get("social_type") + " account first");
            }
            u.socials.put(f.get("social_type"), socialId);
            u.avatar = social.getOrDefault("social_picture", "");
            if (!blank(social.get("social_email")) && find(social.get("social_email")) == null) {
                u.email = social.get("social_email");
            }
        } else {
            u.password = newPassword(f.get("password"));
            if (!blank(f.get("verify_code"))) {
                useCode(username, f.get("verify_code"), true);
                u.emailBound = username.contains("@");
                u.whatsapp = username.contains("@") ? null : username;
            }
            if (username.contains("@")) {
                u.email = username;
            }
        }
        u.id = users.size() + 1;
        u.username = username;
        u.phone = blank(f.get("phone")) ? null : f.get("phone");
        u.countryId = s(c, "id");
        u.inviter = inviter;
        u.registered = now();
        do {
            StringBuilder code = new StringBuilder();
            for (int i = 0; i < 6; i++) {
                code.append("ABCDEFGHJKLMNPQRSTUVWXYZ23456789".charAt(random.nextInt(32)));
            }
            u.inviteCode = code.toString();
        } while (users.stream().anyMatch(x -> x != u && x.inviteCode.equals(u.inviteCode)));
        users.add(u);
        return userInfo(u, login(u), blank(socialId) ? null : socialId);
    }

    private Object socialLogin(String type, Map<String, String> f) {
        String id = need(f, "social_id", "Login failed: no account id");
        for (User u : users) {
            if (id.equals(u.socials.get(type))) {
                return userInfo(u, login(u), id);
            }
        }
        pendingSocial.put(type + ":" + id, f);
        return map("social_id", id, "username", f.getOrDefault("social_name", ""), "email", f.getOrDefault("social_email", ""),
                "avatar", f.getOrDefault("social_picture", ""), "is_social_bind", false, "token", "");
    }

    private String login(User u) {
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder token = new StringBuilder();
        for (byte x : b) {
            token.append(String.format("%02x", x));
        }
        sessions.put(token.toString(), u);
        return token.toString();
    }

    private User auth(Map<String, String> f) {
        User u = sessions.get(f.getOrDefault("token", ""));
        if (u == null) {
            throw new Fail(TOKEN_INVALID, "Your login has expired, please log in again");
        }
        return u;
    }

    private User optAuth(Map<String, String> f) {
        return blank(f.get("token")) ? null : auth(f);
    }

    private User find(String account) {
        String k = key(account);
        for (User u : users) {
            if (k.equals(key(u.username)) || k.equals(key(u.email)) || k.equals(key(u.phone)) || k.equals(key(u.whatsapp))) {
                return u;
            }
        }
        return null;
    }

    private void unique(User me, String account, String msg) {
        User other = find(account);
        if (other != null && other != me) {
            throw fail(msg);
        }
    }

    private void checkPassword(User u, String password) {
        if (u.password == null) {
            throw fail("Please set a login password first");
        }
        if (!u.password.equals(password)) {
            throw fail("Incorrect password");
        }
    }

    private static String newPassword(String password) {
        if (password == null || password.length() < 5 || password.length() > 20) {
            throw fail("The password must be 5 to 20 characters");
        }
        return password;
    }

    private Object issue(String account) {
        codes.put(key(account), new String[]{String.format("%06d", random.nextInt(1000000)), String.valueOf(now() + 600000)});
        return null;
    }

    private void useCode(String account, String code, boolean consume) {
        String[] issued = codes.get(key(account));
        if (issued == null || Long.parseLong(issued[1]) < now() || !issued[0].equals(code == null ? "" : code.trim())) {
            throw fail("Incorrect verification code");
        }
        if (consume) {
            codes.remove(key(account));
        }
    }

    private Object securityInfo(User u) {
        boolean sent = u != null && u.email != null;
        if (sent) {
            issue(u.email);
        }
        List<Object> questions = new ArrayList<>();
        if (u != null && u.questionType != null) {
            questions.add(question(u.questionType));
        }
        return map("is_register", u != null, "is_security", u != null && u.questionType != null, "send_email_result", sent,
                "email", u == null || u.email == null ? "" : u.email, "question_list", questions);
    }

    private JsonObject question(String type) {
        for (JsonElement e : seed.getAsJsonArray("security_questions")) {
            if (s(e.getAsJsonObject(), "question_type").equals(type)) {
                return e.getAsJsonObject();
            }
        }
        throw fail("Please choose a question");
    }

    private User checkAnswer(Map<String, String> f) {
        User u = find(need(f, "username", "Please enter your account"));
        if (u == null || u.questionType == null || !u.questionType.equals(f.get("question_type"))
                || !u.answer.trim().equalsIgnoreCase(f.getOrDefault("answer", "").trim())) {
            throw fail("The answer is incorrect");
        }
        return u;
    }

    private Map<String, Object> userInfo(User u, String token, String socialId) {
        JsonObject c = country(u.countryId);
        Map<String, Object> m = map("user_id", String.valueOf(u.id), "username", u.username, "email", u.email == null ? "" : u.email,
                "avatar", u.avatar, "birthday", u.birthday, "country_id", u.countryId, "country_name", s(c, "name"),
                "currency_name", s(c, "currency_name"), "currency_symbol", s(c, "currency_symbol"), "social_id", socialId,
                "vip_level", String.valueOf(vipLevel(u)), "run_days", String.valueOf(days(u.registered) + 1), "token", token,
                "facebook_bind", u.socials.containsKey("facebook"), "google_bind", u.socials.containsKey("google"),
                "whatsapp_bind", u.whatsapp != null || u.socials.containsKey("whatsapp"), "is_email_bind", u.emailBound,
                "is_social_bind", true, "password_null", u.password == null, "update_username", !u.renamed);
        m.putAll(signState(u));
        return m;
    }

    // ------------------------------------------------------------------ check-in and VIP

    private Object signIn(User u) {
        LocalDate today = today();
        if (u.signs.contains(today)) {
            throw fail("You have already checked in today");
        }
        u.signs.add(today);
        double reward = signReward(u);
        if (reward > 0) {
            if (seed.getAsJsonObject("sign").get("reward_type").getAsInt() == 1) {
                addExp(u, (int) reward, "Check-in");
            } else {
                addRebate(u, reward, "Check-in reward", u.username);
            }
        }
        return signState(u);
    }

    private int streak(User u) {
        LocalDate day = u.signs.contains(today()) ? today() : today().minusDays(1);
        int n = 0;
        while (u.signs.contains(day)) {
            n++;
            day = day.minusDays(1);
        }
        return n;
    }

    /** The reward of today's check-in: the first one ever, or each full cycle of days in a row. */
    private double signReward(User u) {
        if (!u.signs.contains(today())) {
            return 0;
        }
        JsonObject c = country(u.countryId);
        if (u.signs.size() == 1) {
            return d(c, "sign_first_reward");
        }
        return streak(u) % seed.getAsJsonObject("sign").get("cycle").getAsInt() == 0 ? d(c, "sign_cycle_reward") : 0;
    }

    private Map<String, Object> signState(User u) {
        int cycle = seed.getAsJsonObject("sign").get("cycle").getAsInt();
        int streak = streak(u);
        double reward = signReward(u);
        boolean today = u.signs.contains(today());
        return map("is_signed_today", today, "signed_series_days", streak, "is_first_sign", today && u.signs.size() == 1,
                "is_sign_reward", reward > 0, "reward_type", seed.getAsJsonObject("sign").get("reward_type").getAsInt(),
                "reward_amount", money(reward > 0 ? reward : d(country(u.countryId), "sign_cycle_reward")),
                "next_reward_days", String.valueOf(cycle - streak % cycle));
    }

    private JsonArray levels() {
        return seed.getAsJsonObject("vip").getAsJsonArray("levels");
    }

    private int vipLevel(User u) {
        int level = 1;
        for (JsonElement e : levels()) {
            if (u.exp >= e.getAsJsonObject().get("exp").getAsInt()) {
                level = e.getAsJsonObject().get("level").getAsInt();
            }
        }
        return level;
    }

    private double vipRate(User u) {
        return d(levels().get(vipLevel(u) - 1).getAsJsonObject(), "rate");
    }

    private void addExp(User u, int exp, String source) {
        if (exp > 0) {
            u.exp += exp;
            u.vipLog.add(map("exp", String.valueOf(exp), "source", source));
        }
    }

    private void task(User u, int index) {
        if (!u.tasks[index]) {
            u.tasks[index] = true;
            JsonObject t = seed.getAsJsonObject("vip").getAsJsonArray("tasks").get(index).getAsJsonObject();
            addExp(u, t.get("exp").getAsInt(), s(t, "name"));
        }
    }

    private Object vipInfo(User u) {
        int level = vipLevel(u);
        JsonArray levels = levels();
        List<Object> tasks = new ArrayList<>();
        for (boolean done : u.tasks) {
            tasks.add(map("is_get", done));
        }
        return map("vip_level", level, "vip_exp", u.exp, "next_exp", levels.get(Math.min(level, levels.size() - 1)).getAsJsonObject().get("exp").getAsInt(),
                "currency_symbol", s(country(u.countryId), "currency_symbol"), "total_bonus", money(u.vipBonusTotal), "vip_info", levels, "task_list", tasks);
    }

    // ------------------------------------------------------------------ cards

    private JsonArray categories() {
        return seed.getAsJsonArray("categories");
    }

    private JsonObject category(String id) {
        for (JsonElement e : categories()) {
            if (s(e.getAsJsonObject(), "category_id").equals(id)) {
                return e.getAsJsonObject();
            }
        }
        throw fail("This card does not exist");
    }

    /** The rate of a card in a country's currency per unit of face value, daysAgo days back. */
    private static double rate(JsonObject card, JsonObject country, int daysAgo) {
        JsonArray values = card.getAsJsonArray("usd_value");
        return round(values.get(Math.max(0, values.size() - 1 - daysAgo)).getAsDouble() * d(country, "usd_rate"));
    }

    /** A category's cards grouped by currency: [{currency, list: [{card_id, name, rate}]}]. */
    private static List<Object> byCurrency(JsonObject cat, JsonObject country) {
        Map<String, List<Object>> groups = new LinkedHashMap<>();
        for (JsonElement e : cat.getAsJsonArray("cards")) {
            JsonObject card = e.getAsJsonObject();
            groups.computeIfAbsent(s(card, "currency"), k -> new ArrayList<>())
                    .add(map("card_id", s(card, "card_id"), "name", s(card, "name"), "rate", money(rate(card, country, 0))));
        }
        List<Object> list = new ArrayList<>();
        groups.forEach((currency, cards) -> list.add(map("currency", currency, "list", cards)));
        return list;
    }

    private Object homeCard(JsonObject cat, JsonObject country) {
        JsonObject top = null;
        double min = Double.MAX_VALUE;
        for (JsonElement e : cat.getAsJsonArray("cards")) {
            JsonObject card = e.getAsJsonObject();
            min = Math.min(min, rate(card, country, 0));
            if (top == null || rate(card, country, 0) > rate(top, country, 0)) {
                top = card;
            }
        }
        double max = rate(top, country, 0);
        return map("category_id", s(cat, "category_id"), "category_introduction", s(cat, "category_introduction"), "category_logo", s(cat, "category_logo"),
                "category_name", s(cat, "category_name"), "top_rate", money(max), "top_currency", s(top, "currency"),
                "top_currency_symbol", s(seed.getAsJsonObject("currencies"), s(top, "currency")), "top_rate_range", money(min) + "-" + money(max),
                "list", byCurrency(cat, country));
    }

    private Object cardDetail(Map<String, String> f) {
        User u = optAuth(f);
        JsonObject cat = category(need(f, "category_id", "Please choose a card"));
        JsonObject c = country(countryOf(f, u));
        List<Object> links = new ArrayList<>();
        for (JsonElement e : cat.getAsJsonArray("outlink")) {
            JsonObject l = e.getAsJsonObject();
            links.add(map("title", s(l, "title"), "blog_abstract", s(l, "blog_abstract"), "image", url(s(l, "image")), "blog_url", url(s(l, "blog_url"))));
        }
        List<Object> trends = new ArrayList<>();
        for (JsonElement e : cat.getAsJsonArray("cards")) {
            JsonObject card = e.getAsJsonObject();
            List<Double> rates = new ArrayList<>();
            List<String> days = new ArrayList<>();
            for (int ago = card.getAsJsonArray("usd_value").size() - 1; ago >= 0; ago--) {
                rates.add(rate(card, c, ago));
                days.add(today().minusDays(ago).toString().substring(5));
            }
            trends.add(map("card_id", s(card, "card_id"), "rateList", rates, "days", days));
        }
        return map("category_name", s(cat, "category_name"), "category_memo", s(cat, "category_memo"), "category_introduction", s(cat, "category_introduction"),
                "category_logo", s(cat, "category_logo"), "subscribe", u != null && u.subscriptions.contains(s(cat, "category_id")),
                "card_list", byCurrency(cat, c), "outlink", links, "trends", trends);
    }

    /** The calculator's data: every card's rate in the country, the amount tiers, and the user's first-order and VIP bonus. */
    private Object calculator(Map<String, String> f) {
        User u = optAuth(f);
        JsonObject c = country(countryOf(f, u));
        List<Object> cards = new ArrayList<>();
        for (JsonElement e : categories()) {
            JsonObject cat = e.getAsJsonObject();
            List<Object> list = new ArrayList<>();
            for (JsonElement ce : cat.getAsJsonArray("cards")) {
                JsonObject card = ce.getAsJsonObject();
                list.add(map("card_id", card.get("card_id").getAsInt(), "category_id", cat.get("category_id").getAsInt(),
                        "name", s(card, "name"), "rate", rate(card, c, 0)));
            }
            cards.add(map("category_logo", s(cat, "category_logo"), "category_name", s(cat, "category_name"), "list", list));
        }
        boolean sold = u != null && orders.stream().anyMatch(o -> o.user == u && paid(o));
        return map("card_list", cards, "amount_order_bonus", tiers(c), "first_order_bonus", sold ? 0 : d(c, "first_order_bonus"),
                "vip_info", u == null ? 0 : vipRate(u));
    }

    /** The rate of the card of this name in the country, or the country's dollar rate when no card has it. */
    private double faceRate(String cardName, JsonObject country) {
        for (JsonElement e : categories()) {
            for (JsonElement card : e.getAsJsonObject().getAsJsonArray("cards")) {
                if (s(card.getAsJsonObject(), "name").equals(cardName)) {
                    return rate(card.getAsJsonObject(), country, 0);
                }
            }
        }
        return d(country, "usd_rate");
    }

    private static List<Object> tiers(JsonObject country) {
        List<Object> list = new ArrayList<>();
        for (JsonElement e : country.getAsJsonArray("amount_order_bonus")) {
            list.add(map("order_amount", d(e.getAsJsonObject(), "order_amount"), "bonus_amount", d(e.getAsJsonObject(), "bonus_amount")));
        }
        return list;
    }

    // ------------------------------------------------------------------ orders

    private static boolean paid(Order o) {
        return o.status.equals("success") || o.status.equals("part");
    }

    private Object addOrder(User u, Map<String, String> f) {
        List<String> images = new ArrayList<>();
        for (String image : f.getOrDefault("images", "").split(",")) {
            if (!image.trim().isEmpty()) {
                images.add(image.trim());
            }
        }
        if (images.isEmpty()) {
            throw fail("Please upload pictures of your cards");
        }
        boolean first = orders.stream().noneMatch(o -> o.user == u);
        Order o = new Order();
        o.no = "GC" + date(now(), "yyyyMMdd") + (++sequence);
        o.user = u;
        o.images = images;
        o.memo = f.getOrDefault("user_memo", "");
        o.created = now();
        o.shown = o.created;
        orders.add(o);
        JsonObject c = country(u.countryId);
        return map("order_no", o.no, "is_firstorder", first, "currency_symbol", s(c, "currency_symbol"),
                "left_transfer_rebate", money(Math.max(0, d(c, "transfer_rebate") - u.rebate)), "amount_order_bonus", tiers(c));
    }

    private List<Order> ordersOf(User u, String status) {
        List<Order> list = new ArrayList<>();
        for (Order o : orders) {
            if (o.user == u && (blank(status) || status.equals("all") || o.status.equals(status))) {
                list.add(0, o);
            }
        }
        return list;
    }

    private Order order(User u, Map<String, String> f) {
        String no = need(f, "order_no", "The order does not exist");
        return orders.stream().filter(o -> o.user == u && o.no.equals(no)).findFirst().orElseThrow(() -> fail("The order does not exist"));
    }

    private Object orderDetail(Order o) {
        List<Object> images = new ArrayList<>();
        List<Object> failed = new ArrayList<>();
        for (int i = 0; i < o.images.size(); i++) {
            boolean refused = o.refused.contains(i);
            images.add(map("type", refused ? 2 : 1, "url", o.images.get(i), "refused_reason", refused ? o.reason : ""));
            if (refused) {
                failed.add(map("cdkey", o.images.get(i), "refused_reason", o.reason));
            }
        }
        List<Object> success = new ArrayList<>();
        if (paid(o)) {
            success.add(map("cdkey", o.cardName, "amount", money(o.amount)));
        }
        return map("order_no", o.no, "status", o.status, "amount", money(o.amount), "first_order_bonus", o.first, "reach_amount_bonus", o.reach,
                "vip_bonus", o.vip, "full_amount_bonus", o.fullAmount, "submit_time", secs(o.created), "show_time", secs(o.shown),
                "user_memo", o.memo, "success_cdkeys", success, "fail_cdkeys", failed, "user_image", images);
    }

    // ------------------------------------------------------------------ wallet, rewards

    private void credit(User u, String name, String kind, double amount, String status, String serial, String remark, String image) {
        u.balance = round(u.balance + amount);
        Log l = new Log();
        l.id = logs.size() + 1;
        l.user = u;
        l.name = name;
        l.kind = kind;
        l.amount = round(amount);
        l.status = status;
        l.serial = serial;
        l.remark = remark;
        l.image = image;
        l.balanceAfter = u.balance;
        l.time = now();
        logs.add(l);
    }

    /** Adds a reward; once the rewards reach the country's transfer amount they move to the balance. */
    private void addRebate(User u, double amount, String source, String from) {
        if (amount <= 0) {
            return;
        }
        Rebate r = new Rebate();
        r.amount = round(amount);
        r.source = source;
        r.from = from;
        r.time = now();
        u.rebates.add(r);
        u.rebate = round(u.rebate + amount);
        u.rebateTotal = round(u.rebateTotal + amount);
        if (u.rebate >= d(country(u.countryId), "transfer_rebate")) {
            credit(u, "Rewards transfer", "reward", u.rebate, "Succeed", "RW" + (++sequence), "", "");
            u.rebate = 0;
        }
    }

    private Object rebateList(User u, Map<String, String> f) {
        JsonObject c = country(u.countryId);
        List<Rebate> newest = new ArrayList<>(u.rebates);
        Collections.reverse(newest);
        List<Object> records = new ArrayList<>();
        for (Rebate r : page(newest, f, 10)) {
            records.add(map("username", r.source.equals("Referral bonus") ? mask(r.from) : r.source, "amount", money(r.amount), "create_time", secs(r.time)));
        }
        long invited = users.stream().filter(x -> x.inviter == u).count();
        return map("currency_symbol", s(c, "currency_symbol"), "rebate_amount", u.rebate, "transfer_rebate", d(c, "transfer_rebate"),
                "rebate_total_amount", money(u.rebateTotal), "first_order_bonus", money(d(c, "first_order_bonus")), "referred_bonus", money(d(c, "referred_bonus")),
                "user_invited_number", String.valueOf(invited), "amount_order_bonus", tiers(c), "user_rebate_list", records);
    }

    private double referralEarnings(User u) {
        return u.rebates.stream().filter(r -> r.source.equals("Referral bonus")).mapToDouble(r -> r.amount).sum();
    }

    private Object inviteRank(User me) {
        List<User> ranked = new ArrayList<>(users);
        ranked.sort(Comparator.comparingDouble(this::referralEarnings).reversed()
                .thenComparing(Comparator.comparingLong((User u) -> users.stream().filter(x -> x.inviter == u).count()).reversed()));
        JsonObject c = country(me.countryId);
        List<Object> top = new ArrayList<>();
        for (User u : ranked) {
            long cnt = users.stream().filter(x -> x.inviter == u).count();
            if (cnt > 0 && top.size() < 10) {
                top.add(map("rank", String.valueOf(top.size() + 1), "username", mask(u.username), "cnt", String.valueOf(cnt),
                        "currency_symbol", s(country(u.countryId), "currency_symbol"), "total_amount", money(referralEarnings(u)), "myself", 0));
            }
        }
        List<String> notify = new ArrayList<>();
        for (User u : users) {
            for (Rebate r : u.rebates) {
                if (r.source.equals("Referral bonus")) {
                    notify.add(mask(u.username) + " earned " + s(country(u.countryId), "currency_symbol") + money(r.amount) + " by inviting a friend");
                }
            }
        }
        long invited = users.stream().filter(x -> x.inviter == me).count();
        long sold = users.stream().filter(x -> x.inviter == me && orders.stream().anyMatch(o -> o.user == x && paid(o))).count();
        Map<String, Object> mine = map("top", String.valueOf(ranked.indexOf(me) + 1), "username", me.username, "cnt", String.valueOf(invited),
                "amount", money(referralEarnings(me)), "currency_symbol", s(c, "currency_symbol"), "currency_name", s(c, "currency_name"), "code", me.inviteCode);
        return map("act_url", url("h5/invite") + "?code=" + me.inviteCode, "invite_friends", String.valueOf(invited), "self_amount", money(d(c, "referred_bonus")),
                "success_order_user", String.valueOf(sold), "notify", notify.subList(Math.max(0, notify.size() - 5), notify.size()), "my_top", mine, "top_list", top);
    }

    // ------------------------------------------------------------------ payout accounts, withdrawals

    private JsonObject bankCategory(User u, Map<String, String> f) {
        String id = need(f, "bank_category_id", "Please choose a bank");
        for (JsonElement e : country(u.countryId).getAsJsonArray("banks")) {
            if (s(e.getAsJsonObject(), "bank_category_id").equals(id)) {
                return e.getAsJsonObject();
            }
        }
        throw fail("Please choose a bank");
    }

    private static String account(Map<String, String> f) {
        String account = f.getOrDefault("bank_account", "").trim();
        if (!account.matches("\\d{6,20}")) {
            throw fail("Please enter a valid account number");
        }
        return account;
    }

    private Object addBank(User u, Map<String, String> f) {
        JsonObject category = bankCategory(u, f);
        String account = account(f);
        String name = need(f, "user_name", "Please enter the account name");
        String holder = holders.get(s(category, "bank_category_id") + "/" + account);
        if (holder != null && !holder.equalsIgnoreCase(name.trim())) {
            throw fail("The account name does not match the account number");
        }
        for (Bank b : u.banks) {
            if (b.account.equals(account) && b.category == category) {
                throw fail("This account has already been added");
            }
        }
        Bank b = new Bank();
        b.id = String.valueOf(++sequence);
        b.category = category;
        b.account = account;
        b.holder = name.trim();
        b.def = u.banks.isEmpty();
        u.banks.add(b);
        return bankJson(b);
    }

    private Bank bank(User u, String id) {
        return u.banks.stream().filter(b -> b.id.equals(id)).findFirst().orElseThrow(() -> fail("This account does not exist"));
    }

    private Object bankJson(Bank b) {
        return map("bank_id", b.id, "bank_name", s(b.category, "bank_name"), "bank_account", b.account, "bank_logo", s(b.category, "logo"),
                "bank_logo_image", url("img/" + s(b.category, "logo") + ".png"), "is_def", b.def ? 1 : 0);
    }

    private Object withdraw(User u, Map<String, String> f) {
        Bank bank = blank(f.get("bank_id")) ? u.banks.stream().filter(b -> b.def).findFirst().orElse(null) : bank(u, f.get("bank_id"));
        if (bank == null) {
            throw fail("Please add a payout account first");
        }
        checkPassword(u, f.get("password"));
        double amount;
        try {
            amount = round(Double.parseDouble(need(f, "amount", "Please enter the amount")));
        } catch (NumberFormatException e) {
            throw fail("Please enter a valid amount");
        }
        JsonObject c = country(u.countryId);
        if (amount < d(c, "minimum_withdraw")) {
            throw fail("Sorry, the minimum withdrawal amount is " + money(d(c, "minimum_withdraw")));
        }
        double total = round(amount + d(c, "withdraw_fee"));
        if (total > u.balance) {
            throw fail("Insufficient balance");
        }
        boolean first = !u.withdrawn;
        u.withdrawn = true;
        String no = "WD" + date(now(), "yyyyMMdd") + (++sequence);
        String masked = "****" + bank.account.substring(bank.account.length() - 4);
        credit(u, "Withdraw", "withdraw", -total, "Handling", no, s(bank.category, "bank_name") + " " + masked, "");
        return map("withdraw_no", no, "bank_name", s(bank.category, "bank_name"), "withdraw_amount", money(amount), "total_amount", money(total),
                "is_firstwithdraw", first);
    }

    // ------------------------------------------------------------------ notices

    private List<JsonObject> notices(String type) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("notices")) {
            if (type.equals("all") || s(e.getAsJsonObject(), "type").equals(type)) {
                list.add(e.getAsJsonObject());
            }
        }
        list.sort(Comparator.comparingInt(n -> n.get("days_ago").getAsInt()));
        return list;
    }

    private Object noticeJson(User u, JsonObject n) {
        return map("notice_title", s(n, "title"), "notice_content", s(n, "content"), "notice_jump", n.get("jump").getAsBoolean(),
                "notice_new", !u.readNotices.contains(n.get("id").getAsInt()));
    }

    private long unread(User u) {
        return notices("all").stream().filter(n -> !u.readNotices.contains(n.get("id").getAsInt())).count();
    }

    // ------------------------------------------------------------------ helpers

    private JsonObject country(String id) {
        for (JsonElement e : seed.getAsJsonArray("countries")) {
            if (s(e.getAsJsonObject(), "id").equals(id)) {
                return e.getAsJsonObject();
            }
        }
        throw fail("Please select country");
    }

    /** The country a request names, else the user's, else the first one. */
    private String countryOf(Map<String, String> f, User u) {
        if (!blank(f.get("country_id"))) {
            return s(country(f.get("country_id").trim()), "id");
        }
        return u != null ? u.countryId : s(seed.getAsJsonArray("countries").get(0).getAsJsonObject(), "id");
    }

    private static List<JsonElement> elements(JsonArray array) {
        List<JsonElement> list = new ArrayList<>();
        array.forEach(list::add);
        return list;
    }

    private static <T> List<T> page(List<T> all, Map<String, String> f, int defaultSize) {
        int size = blank(f.get("page_size")) ? defaultSize : Math.max(1, intOf(f.get("page_size")));
        int from = Math.min(all.size(), Math.max(0, intOf(f.get("page"))) * size);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    private static int intOf(String text) {
        try {
            return text == null ? 0 : Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            throw fail("Invalid number: " + text);
        }
    }

    private static String need(Map<String, String> f, String key, String msg) {
        String v = f.get(key);
        if (blank(v)) {
            throw fail(msg);
        }
        return v.trim();
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static String key(String account) {
        return account == null ? "\u0000" : account.trim().toLowerCase(Locale.ROOT);
    }

    private static String s(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static double d(JsonObject o, String k) {
        return o.get(k).getAsDouble();
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    private static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    private static String money(double v) {
        return String.format(Locale.US, "%.2f", v);
    }

    private static String mask(String name) {
        return name.length() <= 4 ? name.charAt(0) + "***" : name.substring(0, 2) + "***" + name.substring(name.length() - 2);
    }

    /** A seed path made absolute against this server; absolute URLs and empty values stay. */
    private String url(String path) {
        return path.isEmpty() || path.contains("://") ? path : baseUrl + path;
    }

    private long now() {
        return System.currentTimeMillis() + clockShift;
    }

    private static String secs(long millis) {
        return String.valueOf(millis / 1000);
    }

    private LocalDate today() {
        return Instant.ofEpochMilli(now()).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    private long days(long since) {
        return (now() - since) / 86400000L;
    }

    private static String date(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.US).format(new Date(millis));
    }
}
