/*
 * Stands in for the app's reward backend, which can't be had (its address is hidden in the app): the
 * server behind app.support.AppConfig / ApiService / ApiExecutor / RewardBus / UserCenter. A small working
 * replacement on 127.0.0.1 that keeps accounts, coins, cash, reward records, withdrawal items and records,
 * tasks and a question bank, and computes every answer from the request and what it holds.
 *
 * Start: RewardServer.start(port) in a test (port 0 = any free port; point the app at server.baseUrl() with
 * AppConfig.setBaseUrl), or `java -cp <classes> backend.RewardServer [port]` (default 8866, the app's
 * default base address http://127.0.0.1:8866/). The app never starts it.
 *
 * Protocol: every call is `POST /api/...` with a JSON body and the header X-Device-Id (the account is the
 * one of that device; a new device gets a new account). Every answer is
 *   {"code":0,"message":"...","clientMessage":"...","time":<server ms>,"data":...}
 * with code 0 for success. Refusals: 400 bad request, 404 unknown path, 1001 amount above the cash balance,
 * 1002 ad not verified, 1003 unknown withdrawal item, 1004 item already used, 1005 daily withdrawal limit
 * reached, 1006 nothing to withdraw, 1007 unknown question. A refusal changes nothing.
 *
 * Units: coins are whole coins; cash is kept in fen (1/100 yuan); user/info's "amount" is the cash balance
 * in 1/10000 yuan; raffle prizes are in yuan.
 *
 * Endpoints (data of the answer):
 *   api/account/info      {}                    -> {id, coin, cash, todayCoin, totalCoin, state}
 *   api/user/info         {}                    -> {id, nickname, amount, value(=coin), batchSize(=withdrawals left
 *                                                   today), uploadLimit(=cash), syncInterval(=level: days since the
 *                                                   account was made, its first day counted), adCount(ad rewards
 *                                                   credited to the account in all), wifiOnly, state}
 *   api/task/list         {}                    -> [{id, name, target, progress, status(1 = done)}]
 *   api/reward/video      {}                    -> {success, value(coins credited), extraFlag(daily coin limit reached)}
 *   api/reward/ad         {ad's event record}   -> {orderId, coinCount, adCount(ad rewards today),
 *                                                   nextStopAdTypes, coin, cash, todayCoin}
 *   api/raffle/amount     {}                    -> prize in yuan (the prizes are drawn in turn; kept until taken)
 *   api/raffle/withdraw   {}                    -> true when a drawn prize was moved into the cash balance
 *   api/withdraw/items    {}                    -> {withdrawalItems:[{code, amount, status, leftCount}] largest first
 *                                                   (the 0.30-yuan new user's item last, the one the guide takes), remainNumber,
 *                                                   withdrawalAmount(total withdrawn), cash}
 *                                                   status 2 = can be withdrawn now, 1 = not now, 3 = used;
 *                                                   leftCount = times the item can still be withdrawn today
 *   api/withdraw/cash     {code, channel}       -> true (withdraws that item)
 *   api/withdraw/amount   {amount?, taskId}     -> {useNumber, withdrawalAmount, remainNumber, remainAmount}
 *                                                   (amount in fen; absent = the whole balance)
 *   api/withdraw/records  {}                    -> [{id, amount, time, state, code, channel, taskId}] newest first
 *   api/reward/records    {}                    -> [{id, orderId, type, coin, cash, adType, time}] newest first
 *   api/question/list     {page, size}          -> {page, size, total, questions:[{id, title, optionA, optionB,
 *                                                   answer, adPlaceId}]}
 *   api/question/answer   {id, option}          -> {correct, answer, coin(credited; once per question)}
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class RewardServer {

    public static final int DEFAULT_PORT = 8866;

    // ---- rules (a test may change them before its calls) ----
    public long coinsPerReward = 100;
    /** fen */
    public long cashPerReward = 30;
    public long dailyCoinLimit = 10_000;
    /** Ad rewards per ad category (rewardVideo, fullscreen, interstitial, other) per day; then it is stopped. */
    public int dailyAdTypeLimit = 20;
    public int dailyWithdrawLimit = 3;
    public long coinsPerAnswer = 10;
    /** yuan, drawn in turn */
    public double[] rafflePrizes = {0.3, 0.5, 0.0, 1.0};
    public boolean wifiOnly = false;

    /** Withdrawal items: code, amount in fen, whether it can be used once only. */
    public final List<Item> items = new ArrayList<>();
    public final List<Task> tasks = new ArrayList<>();
    public final List<Question> questions = new ArrayList<>();

    public static final class Item {
        public final String code;
        public final long amount;
        public final boolean once;

        public Item(String code, long amount, boolean once) {
            this.code = code;
            this.amount = amount;
            this.once = once;
        }
    }

    /** A daily task: its progress is counted from what the account did today. */
    public static final class Task {
        public final int id;
        /** reward = ad or video rewards, answer = right answers, withdraw = withdrawals */
        public final String name;
        public final int target;

        public Task(int id, String name, int target) {
            this.id = id;
            this.name = name;
            this.target = target;
        }
    }

    public static final class Question {
        public final int id;
        public final String title;
        public final String optionA;
        public final String optionB;
        /** "A" or "B" */
        public final String answer;

        public Question(int id, String title, String optionA, String optionB, String answer) {
            this.id = id;
            this.title = title;
            this.optionA = optionA;
            this.optionB = optionB;
            this.answer = answer;
        }
    }

    /** One account: balances, today's counters and what it did. */
    public static final class Account {
        public final long id;
        public final String deviceId;
        /** yyyy-MM-dd; the level counts the days from it */
        public String firstDay;
        String day;
        public String nickname;
        /** ad rewards credited in all */
        public int adCount;
        public long coin;
        public long cash;
        public long totalCoin;
        public long todayCoin;
        int rewardsToday;
        int answersToday;
        int withdrawalsToday;
        final Map<String, Integer> adRewardsToday = new HashMap<>();
        Double pendingRaffle;
        int raffleDraws;
        long withdrawnTotal;
        final Set<String> usedItems = new HashSet<>();
        final Set<Integer> answered = new HashSet<>();
        public final List<JsonObject> rewardRecords = new ArrayList<>();
        public final List<JsonObject> withdrawRecords = new ArrayList<>();

        Account(long id, String deviceId, String today) {
            this.id = id;
            this.deviceId = deviceId;
            this.firstDay = today;
            this.day = today;
            this.nickname = "user" + id;
        }
    }

    private static final class Refusal extends Exception {
        final int code;

        Refusal(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private final Gson gson = new Gson();
    private final Map<String, Account> accounts = new LinkedHashMap<>();
    private long nextAccountId = 10001;
    private long nextRecordId = 1;
    private HttpServer http;
    private ExecutorService executor;

    public RewardServer() {
        items.add(new Item("cash_2000", 2000, false));
        items.add(new Item("cash_500", 500, false));
        items.add(new Item("cash_100", 100, false));
        items.add(new Item("cash_30", 30, true));
        tasks.add(new Task(1, "reward", 5));
        tasks.add(new Task(2, "answer", 10));
        tasks.add(new Task(3, "withdraw", 1));
        for (int i = 1; i <= 50; i++) {
            int a = 2 + (i * 7) % 40;
            int b = 3 + (i * 11) % 30;
            int right = a + b;
            int wrong = right + 1 + i % 5;
            // the quiz shows optionA as the right option (QuestionItem)
            questions.add(new Question(i, a + " + " + b + " = ?", String.valueOf(right), String.valueOf(wrong), "A"));
        }
    }

    // ---- start / stop ----

    /** Starts a server on 127.0.0.1:port (0 = any free port). */
    public static RewardServer start(int port) throws IOException {
        RewardServer server = new RewardServer();
        server.listen(port);
        return server;
    }

    public synchronized void listen(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newSingleThreadExecutor(r -> {
            Thread t = new Thread(r, "reward-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::handle);
        http.start();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The base address to give the app (AppConfig.setBaseUrl). */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public synchronized void stop() {
        if (http != null) {
            http.stop(0);
            executor.shutdownNow();
            http = null;
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        RewardServer server = start(port);
        System.out.println("reward server on " + server.baseUrl());
    }

    // ---- state, for a test to look at or prepare ----

    public synchronized List<Account> accounts() {
        return new ArrayList<>(accounts.values());
    }

    public synchronized Account account(String deviceId) {
        return accounts.get(deviceId);
    }

    // ---- HTTP ----

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        JsonObject answer = new JsonObject();
        try {
            String path = exchange.getRequestURI().getPath();
            if (path.startsWith("/")) {
                path = path.substring(1);
            }
            if (!"POST".equals(exchange.getRequestMethod())) {
                throw new Refusal(400, "POST only");
            }
            JsonObject body = parse(read(exchange.getRequestBody()));
            String device = exchange.getRequestHeaders().getFirst("X-Device-Id");
            if (device == null || device.isEmpty()) {
                throw new Refusal(400, "no X-Device-Id");
            }
            JsonElement data;
            synchronized (this) {
                data = route(path, accountOf(device), body);
            }
            answer.addProperty("code", 0);
            answer.addProperty("message", "ok");
            answer.addProperty("clientMessage", "");
            answer.add("data", data == null ? JsonNull.INSTANCE : data);
        } catch (Refusal r) {
            if (r.code == 404) {
                status = 404;
            }
            answer.addProperty("code", r.code);
            answer.addProperty("message", r.getMessage());
            answer.addProperty("clientMessage", r.getMessage());
        } catch (RuntimeException e) {
            answer.addProperty("code", 400);
            answer.addProperty("message", "bad request: " + e);
            answer.addProperty("clientMessage", "bad request");
        }
        answer.addProperty("time", System.currentTimeMillis());
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toString(StandardCharsets.UTF_8);
    }

    private static JsonObject parse(String text) throws Refusal {
        if (text.isBlank()) {
            return new JsonObject();
        }
        JsonElement element = JsonParser.parseString(text);
        if (!element.isJsonObject()) {
            throw new Refusal(400, "body is not a JSON object");
        }
        return element.getAsJsonObject();
    }

    private JsonElement route(String path, Account a, JsonObject body) throws Refusal {
        switch (path) {
            case "api/account/info": return accountInfo(a);
            case "api/user/info": return userInfo(a);
            case "api/task/list": return taskList(a);
            case "api/reward/video": return rewardVideo(a);
            case "api/reward/ad": return rewardAd(a, body);
            case "api/raffle/amount": return raffleAmount(a);
            case "api/raffle/withdraw": return raffleWithdraw(a);
            case "api/withdraw/items": return withdrawItems(a);
            case "api/withdraw/cash": return withdrawCash(a, body);
            case "api/withdraw/amount": return withdrawAmount(a, body);
            case "api/withdraw/records": return newestFirst(a.withdrawRecords);
            case "api/reward/records": return newestFirst(a.rewardRecords);
            case "api/question/list": return questionList(body);
            case "api/question/answer": return questionAnswer(a, body);
            default: throw new Refusal(404, "no such path: /" + path);
        }
    }

    // ---- accounts ----

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(new Date());
    }

    /** The account of a device (made when it is new). */
    public synchronized Account accountOf(String device) {
        String today = today();
        Account a = accounts.get(device);
        if (a == null) {
            a = new Account(nextAccountId++, device, today);
            accounts.put(device, a);
        }
        if (!today.equals(a.day)) {
            a.day = today;
            a.todayCoin = 0;
            a.rewardsToday = 0;
            a.answersToday = 0;
            a.withdrawalsToday = 0;
            a.adRewardsToday.clear();
        }
        return a;
    }

    private static String state(Account a) {
        return a.firstDay.equals(a.day) ? "N" : "Y";
    }

    private JsonElement accountInfo(Account a) {
        JsonObject o = new JsonObject();
        o.addProperty("id", a.id);
        o.addProperty("coin", a.coin);
        o.addProperty("cash", a.cash);
        o.addProperty("todayCoin", a.todayCoin);
        o.addProperty("totalCoin", a.totalCoin);
        o.addProperty("state", state(a));
        return o;
    }

    private JsonElement userInfo(Account a) {
        JsonObject o = new JsonObject();
        o.addProperty("id", a.id);
        o.addProperty("nickname", a.nickname);
        o.addProperty("amount", a.cash * 100);
        o.addProperty("value", a.coin);
        o.addProperty("batchSize", withdrawalsLeft(a));
        o.addProperty("uploadLimit", a.cash);
        o.addProperty("syncInterval", ChronoUnit.DAYS.between(LocalDate.parse(a.firstDay), LocalDate.parse(a.day)) + 1);
        o.addProperty("adCount", a.adCount);
        o.addProperty("wifiOnly", wifiOnly);
        o.addProperty("state", state(a));
        return o;
    }

    private JsonElement taskList(Account a) {
        JsonArray list = new JsonArray();
        for (Task t : tasks) {
            int progress;
            switch (t.name) {
                case "reward": progress = a.rewardsToday; break;
                case "answer": progress = a.answersToday; break;
                case "withdraw": progress = a.withdrawalsToday; break;
                default: progress = 0;
            }
            JsonObject o = new JsonObject();
            o.addProperty("id", t.id);
            o.addProperty("name", t.name);
            o.addProperty("target", t.target);
            o.addProperty("progress", Math.min(progress, t.target));
            o.addProperty("status", progress >= t.target ? 1 : 0);
            list.add(o);
        }
        return list;
    }

    // ---- rewards ----

    /** Credits one reward: coins up to today's limit, and cash. Returns the record. */
    private JsonObject credit(Account a, String type, String adType, long coins, long cash) {
        long room = Math.max(0, dailyCoinLimit - a.todayCoin);
        long credited = Math.min(coins, room);
        a.coin += credited;
        a.todayCoin += credited;
        a.totalCoin += credited;
        a.cash += cash;
        JsonObject record = new JsonObject();
        record.addProperty("id", nextRecordId);
        record.addProperty("orderId", "R" + nextRecordId);
        nextRecordId++;
        record.addProperty("type", type);
        record.addProperty("coin", credited);
        record.addProperty("cash", cash);
        record.addProperty("adType", adType == null ? "" : adType);
        record.addProperty("time", now());
        a.rewardRecords.add(record);
        return record;
    }

    private JsonElement rewardVideo(Account a) {
        JsonObject record = credit(a, "video", null, coinsPerReward, cashPerReward);
        a.rewardsToday++;
        a.adCount++;
        JsonObject o = new JsonObject();
        long coins = record.get("coin").getAsLong();
        o.addProperty("success", coins > 0);
        o.addProperty("value", coins);
        o.addProperty("extraFlag", a.todayCoin >= dailyCoinLimit);
        return o;
    }

    /** The ad category of an ad record: from the ad type name it carries. */
    private static String category(JsonObject record) {
        StringBuilder names = new StringBuilder();
        for (String key : new String[]{"payloadText", "adType", "appName", "name"}) {
            JsonElement e = record.get(key);
            if (e != null && e.isJsonPrimitive()) {
                names.append(e.getAsString().toLowerCase(Locale.US)).append(' ');
            }
        }
        String s = names.toString();
        if (s.contains("rewardvideo")) return "rewardVideo";
        if (s.contains("fullscreen")) return "fullscreen";
        if (s.contains("interstitial")) return "interstitial";
        return "other";
    }

    private JsonElement rewardAd(Account a, JsonObject record) throws Refusal {
        JsonElement verified = record.get("isVerified");
        if (verified != null && verified.isJsonPrimitive() && !verified.getAsBoolean()) {
            throw new Refusal(1002, "ad not verified");
        }
        String category = category(record);
        int count = a.adRewardsToday.getOrDefault(category, 0);
        if (count >= dailyAdTypeLimit) {
            throw new Refusal(1002, "ad type " + category + " has reached today's limit");
        }
        JsonObject credited = credit(a, "ad", category, coinsPerReward, cashPerReward);
        a.adRewardsToday.put(category, count + 1);
        a.rewardsToday++;
        a.adCount++;
        int adCount = 0;
        Set<String> stop = new TreeSet<>();
        for (Map.Entry<String, Integer> e : a.adRewardsToday.entrySet()) {
            adCount += e.getValue();
            if (e.getValue() >= dailyAdTypeLimit) {
                stop.add(e.getKey());
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("orderId", credited.get("orderId").getAsString());
        o.addProperty("coinCount", credited.get("coin").getAsLong());
        o.addProperty("adCount", adCount);
        o.add("nextStopAdTypes", gson.toJsonTree(stop));
        o.addProperty("coin", a.coin);
        o.addProperty("cash", a.cash);
        o.addProperty("todayCoin", a.todayCoin);
        return o;
    }

    private JsonElement raffleAmount(Account a) {
        if (a.pendingRaffle == null) {
            a.pendingRaffle = rafflePrizes.length == 0 ? 0.0 : rafflePrizes[a.raffleDraws % rafflePrizes.length];
            a.raffleDraws++;
        }
        return new JsonPrimitive(a.pendingRaffle);
    }

    private JsonElement raffleWithdraw(Account a) {
        Double prize = a.pendingRaffle;
        a.pendingRaffle = null;
        if (prize == null || prize <= 0) {
            return new JsonPrimitive(false);
        }
        credit(a, "raffle", null, 0, Math.round(prize * 100));
        return new JsonPrimitive(true);
    }

    // ---- withdrawals ----

    private int withdrawalsLeft(Account a) {
        return Math.max(0, dailyWithdrawLimit - a.withdrawalsToday);
    }

    private int itemStatus(Account a, Item item) {
        if (item.once && a.usedItems.contains(item.code)) {
            return 3;
        }
        return item.amount <= a.cash && withdrawalsLeft(a) > 0 ? 2 : 1;
    }

    /** Times the item can still be withdrawn today: a once-only item once until used, others as often as withdrawals are left. */
    private int itemLeftCount(Account a, Item item) {
        if (item.once) {
            return a.usedItems.contains(item.code) ? 0 : Math.min(1, withdrawalsLeft(a));
        }
        return withdrawalsLeft(a);
    }

    private JsonElement withdrawItems(Account a) {
        JsonArray list = new JsonArray();
        for (Item item : items) {
            JsonObject o = new JsonObject();
            o.addProperty("code", item.code);
            o.addProperty("amount", item.amount);
            o.addProperty("status", itemStatus(a, item));
            o.addProperty("leftCount", itemLeftCount(a, item));
            list.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("withdrawalItems", list);
        o.addProperty("remainNumber", withdrawalsLeft(a));
        o.addProperty("withdrawalAmount", a.withdrawnTotal);
        o.addProperty("cash", a.cash);
        return o;
    }

    private void withdraw(Account a, long amount, String code, int channel, int taskId) throws Refusal {
        if (amount <= 0) {
            throw new Refusal(1006, "nothing to withdraw");
        }
        if (withdrawalsLeft(a) == 0) {
            throw new Refusal(1005, "daily withdrawal limit reached");
        }
        if (amount > a.cash) {
            throw new Refusal(1001, "amount " + amount + " is above the balance " + a.cash);
        }
        a.cash -= amount;
        a.withdrawnTotal += amount;
        a.withdrawalsToday++;
        JsonObject record = new JsonObject();
        record.addProperty("id", nextRecordId++);
        record.addProperty("amount", amount);
        record.addProperty("time", now());
        record.addProperty("state", "success");
        record.addProperty("code", code);
        record.addProperty("channel", channel);
        record.addProperty("taskId", taskId);
        a.withdrawRecords.add(record);
    }

    private static int optInt(JsonObject body, String key) {
        JsonElement e = body.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    private JsonElement withdrawCash(Account a, JsonObject body) throws Refusal {
        JsonElement codeElement = body.get("code");
        String code = codeElement == null || codeElement.isJsonNull() ? "" : codeElement.getAsString();
        Item item = null;
        for (Item i : items) {
            if (i.code.equals(code)) {
                item = i;
            }
        }
        if (item == null) {
            throw new Refusal(1003, "no withdrawal item " + code);
        }
        if (item.once && a.usedItems.contains(item.code)) {
            throw new Refusal(1004, "withdrawal item " + code + " is used");
        }
        withdraw(a, item.amount, item.code, optInt(body, "channel"), 0);
        a.usedItems.add(item.code);
        return new JsonPrimitive(true);
    }

    private JsonElement withdrawAmount(Account a, JsonObject body) throws Refusal {
        JsonElement amountElement = body.get("amount");
        long amount = amountElement == null || amountElement.isJsonNull() ? a.cash : amountElement.getAsLong();
        withdraw(a, amount, "", 0, optInt(body, "taskId"));
        JsonObject o = new JsonObject();
        o.addProperty("useNumber", a.withdrawalsToday);
        o.addProperty("withdrawalAmount", amount);
        o.addProperty("remainNumber", withdrawalsLeft(a));
        o.addProperty("remainAmount", a.cash);
        return o;
    }

    private static JsonArray newestFirst(List<JsonObject> records) {
        JsonArray list = new JsonArray();
        for (int i = records.size() - 1; i >= 0; i--) {
            list.add(records.get(i).deepCopy());
        }
        return list;
    }

    // ---- questions ----

    private JsonElement questionList(JsonObject body) {
        int page = Math.max(1, optInt(body, "page"));
        int size = optInt(body, "size") <= 0 ? 10 : optInt(body, "size");
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(questions.size(), page * size); i++) {
            Question q = questions.get(i);
            JsonObject o = new JsonObject();
            o.addProperty("id", q.id);
            o.addProperty("title", q.title);
            o.addProperty("optionA", q.optionA);
            o.addProperty("optionB", q.optionB);
            o.addProperty("answer", q.answer);
            o.addProperty("adPlaceId", "");
            list.add(o);
        }
        JsonObject o = new JsonObject();
        o.addProperty("page", page);
        o.addProperty("size", size);
        o.addProperty("total", questions.size());
        o.add("questions", list);
        return o;
    }

    private JsonElement questionAnswer(Account a, JsonObject body) throws Refusal {
        int id = optInt(body, "id");
        Question question = null;
        for (Question q : questions) {
            if (q.id == id) {
                question = q;
            }
        }
        if (question == null) {
            throw new Refusal(1007, "no question " + id);
        }
        JsonElement optionElement = body.get("option");
        String option = optionElement == null || optionElement.isJsonNull() ? "" : optionElement.getAsString();
        boolean correct = question.answer.equalsIgnoreCase(option);
        long coins = 0;
        if (correct) {
            a.answersToday++;
            if (a.answered.add(id)) {
                coins = credit(a, "question", null, coinsPerAnswer, 0).get("coin").getAsLong();
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("correct", correct);
        o.addProperty("answer", question.answer);
        o.addProperty("coin", coins);
        return o;
    }
}
