/*
 * Settings are read from SharedPreferences on every call and never cached, so setBaseUrl takes
 * effect on the next request. State learnt from answers lives in volatile fields that ApiExecutor
 * writes on the main thread: the server clock offset, the last network failure, and the account.
 * The account is also persisted as JSON and reloaded lazily. Calls hand paths and bodies to
 * ApiExecutor.call, with onAccount as the tap where the answer is an account. Reading the base
 * URL, device id or account needs the running application, otherwise they throw
 * IllegalStateException.
 */
package app.support;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The reward backend's client: its settings (base address, debug flag), what the last answers told
 * (account, server clock, last error) and the account, reward and withdrawal calls. {@link #api()} and
 * {@link #getRewardApi()} are the same client.
 *
 * <p>The base address is a setting: the value stored under {@link #KEY_BASE_URL} in the preferences
 * {@link #PREFS}, else the system property {@link #BASE_URL_PROPERTY}, else {@link #DEFAULT_BASE_URL}.
 * Every request carries the header {@code X-Device-Id} (a random id kept in the same preferences), by
 * which the backend knows the account.
 */
public final class AppConfig {

    public static final String PREFS = "reward_backend";
    public static final String KEY_BASE_URL = "base_url";
    public static final String KEY_DEBUG = "debug";
    public static final String BASE_URL_PROPERTY = "reward.backend.url";
    /**
     * Used only when neither the stored preference nor the system property is set.
     */
    public static final String DEFAULT_BASE_URL = "http://127.0.0.1:8866/";

    /**
     * Relative paths, which join appends to the base address.
     */
    static final String PATH_ACCOUNT_INFO = "api/account/info";
    static final String PATH_USER_INFO = "api/user/info";
    static final String PATH_TASK_LIST = "api/task/list";
    static final String PATH_REWARD_VIDEO = "api/reward/video";
    static final String PATH_REWARD_AD = "api/reward/ad";
    static final String PATH_RAFFLE_AMOUNT = "api/raffle/amount";
    static final String PATH_RAFFLE_WITHDRAW = "api/raffle/withdraw";
    static final String PATH_WITHDRAW_ITEMS = "api/withdraw/items";
    static final String PATH_WITHDRAW_CASH = "api/withdraw/cash";
    static final String PATH_WITHDRAW_AMOUNT = "api/withdraw/amount";
    static final String PATH_WITHDRAW_RECORDS = "api/withdraw/records";

    private static final String KEY_DEVICE_ID = "device_id";
    private static final String KEY_ACCOUNT = "account";

    private static AppConfig instance;

    /**
     * Set only for network failures; a success or a refusal clears it.
     */
    private volatile ApiResponse lastError;
    /**
     * Server clock minus device clock in ms; zero until an answer with a time arrives.
     */
    private volatile long timeOffset;
    /**
     * Loaded from preferences by the first getAccount, then replaced by each onAccount.
     */
    private volatile AccountInfo account;

    private AppConfig() {
    }

    public static synchronized AppConfig getInstance() {
        if (instance == null) {
            instance = new AppConfig();
        }
        return instance;
    }

    public static AppConfig api() {
        return getInstance();
    }

    public static AppConfig getRewardApi() {
        return getInstance();
    }

    // ---- settings ----

    @SuppressLint("PrivateApi")
    static Context appContext() {
        try {
            // Obtains the running Application through ActivityThread.currentApplication by
            // reflection, so callers need no Context. A null result or a reflection failure ends
            // in the exception below.
            Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            if (app != null) {
                return (Context) app;
            }
        } catch (ReflectiveOperationException | ClassCastException e) {
            // falls through
        }
        throw new IllegalStateException("no application yet");
    }

    static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    static SharedPreferences prefs() {
        return prefs(appContext());
    }

    public static String getBaseUrl() {
        return getBaseUrl(appContext());
    }

    static String getBaseUrl(Context context) {
        // Lookup order: the stored preference, then the system property, then DEFAULT_BASE_URL.
        String fallback = System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL);
        return prefs(context).getString(KEY_BASE_URL, fallback);
    }

    public static void setBaseUrl(String url) {
        // apply writes to disk in the background, but the in-memory preferences change at once, so
        // the next urlOf already sees the new value.
        prefs().edit().putString(KEY_BASE_URL, url).apply();
    }

    static String urlOf(String path) {
        return join(getBaseUrl(), path);
    }

    static String join(String base, String path) {
        if (path == null) {
            path = "";
        }
        // Absolute URLs pass through unchanged, so a path may name a full address of its own.
        if (path.startsWith("http://") || path.startsWith("https://")) {
            return path;
        }
        // Exactly one slash joins the parts. A base ending in / plus "/api/x" drops one slash; a
        // base without / plus "api/x" gains one; an empty path returns the base unchanged.
        if (base.endsWith("/") && path.startsWith("/")) {
            return base + path.substring(1);
        }
        if (!base.endsWith("/") && !path.startsWith("/") && !path.isEmpty()) {
            return base + "/" + path;
        }
        return base + path;
    }

    /**
     * Synchronized so that two concurrent first calls cannot each generate and store a different
     * id. Once stored, the id lasts across launches as long as the preferences do.
     */
    synchronized String getDeviceId() {
        SharedPreferences prefs = prefs();
        String id = prefs.getString(KEY_DEVICE_ID, null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString(KEY_DEVICE_ID, id).apply();
        }
        return id;
    }

    public boolean isDebug() {
        return prefs().getBoolean(KEY_DEBUG, false);
    }

    public boolean isDebugEnabled() {
        return isDebug();
    }

    // ---- what the answers told ----

    /** The backend's clock (ms), as of its last answer; the device's clock before any answer. */
    public long currentTimeMillis() {
        // The offset is added to the device clock. For example, an answer whose time was 5000 ms
        // ahead of the device gives an offset of 5000, and every later read is shifted by it.
        return System.currentTimeMillis() + timeOffset;
    }

    public long getCurrentTime() {
        return currentTimeMillis();
    }

    void onServerTime(long serverTime) {
        // Each answer overwrites the offset outright; earlier values are not averaged in.
        timeOffset = serverTime - System.currentTimeMillis();
    }

    /**
     * The failure of the last call when it could not reach the backend, or null when the backend answered it
     * (a success or a refusal). RewardManager starts no reward run while it is set.
     */
    public ApiResponse getLastError() {
        return lastError;
    }

    void onAnswer(ApiResponse error) {
        lastError = error;
    }

    /** The account as the last account or user answer gave it (id 0 before any answer). */
    public AccountInfo getAccount() {
        AccountInfo a = account;
        // The first read loads the persisted JSON. When nothing is stored, or the JSON parses to
        // null, a blank AccountInfo is cached in memory but not written back.
        if (a == null) {
            String json = prefs().getString(KEY_ACCOUNT, null);
            a = json == null ? null : ApiExecutor.GSON.fromJson(json, AccountInfo.class);
            if (a == null) {
                a = new AccountInfo();
            }
            account = a;
        }
        return a;
    }

    public long getUserId() {
        return getAccount().id;
    }

    /** Whether the account was first seen on an earlier day: UNKNOWN until the backend has said. */
    public TriState getState() {
        TriState state = getAccount().state;
        // An account whose JSON lacks a state reads as UNKNOWN.
        return state == null ? TriState.UNKNOWN : state;
    }

    void onAccount(AccountInfo info) {
        // A null value, such as a tap receives for an answer without data, leaves the account
        // unchanged.
        if (info == null) {
            return;
        }
        account = info;
        // Persisted so that getAccount has a value after a restart, before any answer arrives.
        prefs().edit().putString(KEY_ACCOUNT, ApiExecutor.GSON.toJson(info)).apply();
    }

    void onUserInfo(UserInfo info) {
        if (info == null) {
            return;
        }
        // Copied through a JSON round trip, so the cached object is never changed in place; a
        // reader holding the old object keeps seeing consistent values until onAccount swaps it.
        AccountInfo a = copy(getAccount());
        a.id = info.id;
        a.coin = info.value;
        a.cash = info.amount / 100;
        a.state = info.state;
        onAccount(a);
        // Besides the account, the answer pushes the sync interval, the ad-watch count, the
        // nickname and the id into other stores; a null nickname is stored as empty text.
        AppSettings2.setSyncIntervalMs(info.syncInterval);
        CacheTimeStore.getInstance().setAdWatchCount(info.adCount);
        AppSettings2.setProxyHost(info.nickname == null ? "" : info.nickname);
        AppSettings2.setApiBaseUrl(String.valueOf(info.id));
    }

    private static AccountInfo copy(AccountInfo from) {
        return ApiExecutor.GSON.fromJson(ApiExecutor.GSON.toJson(from), AccountInfo.class);
    }

    // ---- calls ----

    /** The account: id, coins, cash, today's coins. */
    public void fetchAccountInfo(ResultSink<AccountInfo> sink) {
        // onAccount runs as the tap, so the cached account changes before the sink's onSuccess
        // runs.
        ApiExecutor.call(PATH_ACCOUNT_INFO, null, AccountInfo.class, sink, this::onAccount);
    }

    /**
     * Withdraws {@code amount} fen of cash (null: all of it) for the task {@code taskId} (0: none); the
     * answer tells what was withdrawn and what is left.
     */
    public void fetchRewardData(Long amount, int taskId, ResultSink<UsageInfo> sink) {
        Map<String, Object> body = new LinkedHashMap<>();
        // A null amount is put in the map, but Gson leaves null map values out by default, so the
        // body then carries only taskId.
        body.put("amount", amount);
        body.put("taskId", taskId);
        ApiExecutor.call(PATH_WITHDRAW_AMOUNT, body, UsageInfo.class, sink, null);
    }

    /** Withdraws the withdrawal item {@code payCode} through the pay channel {@code payChannel}. */
    public void fetchRewardCheck(String payCode, int payChannel, ResultSink<Boolean> sink) {
        // The same request as withdrawCash, under the other name its callers use.
        withdrawCash(payCode, payChannel, sink);
    }

    /** Withdraws the withdrawal item {@code code} through the pay channel {@code channel}. */
    public void withdrawCash(String code, int channel, ResultSink<Boolean> sink) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("code", code);
        body.put("channel", channel);
        ApiExecutor.call(PATH_WITHDRAW_CASH, body, Boolean.class, sink, null);
    }

    /** The withdrawals made, newest first. */
    public void fetchWithdrawDetails(ResultSink<List<WithdrawRecord>> sink) {
        // TypeToken keeps the List's element type, which a class literal would lose, so Gson
        // builds WithdrawRecord objects.
        Type type = new TypeToken<List<WithdrawRecord>>() { }.getType();
        ApiExecutor.call(PATH_WITHDRAW_RECORDS, null, type, sink, null);
    }

    /**
     * The withdrawal items ({@code {"withdrawalItems":[{"code","amount","status","leftCount"}], …}}), parsed as the type
     * the sink declares.
     */
    public <T> void queryWithdrawItems(ResultSink<T> sink) {
        // A null type lets ApiExecutor read the data type from the sink.
        ApiExecutor.call(PATH_WITHDRAW_ITEMS, null, null, sink, null);
    }

    /**
     * Asks the backend to credit a watched ad: {@code record} (the ad's event record) is sent as JSON; the
     * answer ({@code {"coinCount","adCount","nextStopAdTypes"}}) is parsed as the type the sink declares and
     * its message is handed on after it.
     */
    public <T> void requestReward(Object record, ResultSink<T> sink) {
        // The record object itself is the body, serialised by Gson as it stands.
        ApiExecutor.call(PATH_REWARD_AD, record, null, sink, null);
    }
}
