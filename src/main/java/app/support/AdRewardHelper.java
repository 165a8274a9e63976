package app.support;

import android.text.TextUtils;

import com.pelvivel.superpower.app.SuperPowerApplication;

import java.util.HashSet;

import org.json.JSONException;
import org.json.JSONObject;

public class AdRewardHelper {

    public static final float[] ratioSteps = { 0.8f, 1.0f, 1.5f, 2.0f, 2.5f, 3.0f, 4.0f };

    public static final int[] amountSteps = {};
    public static final int[] ecpmSteps = {};
    public static final int[] rateSteps = {};
    public static final int[] countSteps = {1, 2, 3, 5, 7};

    static {
        StringDecoder.decode("");
        StringDecoder.decode("");
    }

    public static HashSet<String> reportedKeys;

    public static final String firstRewardTag = StringDecoder.decode("");
    public static final String secondRewardTag = StringDecoder.decode("");

    public static void updateTierCounters(double ecpm) {
        if (ecpm >= 200) {
            AppPrefs2.setHighEcpmCount(AppPrefs2.getHighEcpmCount() + 1);
        }

        if (AppPrefs2.getHighEcpmCount() >= 2 || AppPrefs2.getTotalRevenue() >= 1f) {
            if (!AppPrefs2.isFirstRewardTagSent()) {
                Analytics.getInstance().onEvent(firstRewardTag);
                AppPrefs2.markFirstRewardTagSent();
            }
        }

        if (AppPrefs2.getHighEcpmCount() >= 2 || AppPrefs2.getTotalRevenue() >= 2f) {
            if (!AppPrefs2.isSecondRewardTagSent()) {
                Analytics.getInstance().onEvent(secondRewardTag);
                AppPrefs2.markSecondRewardTagSent();
            }
        }
    }

    public static void reportDailyGoals(boolean isTotal, float revenue) {
        String prefix1;
        String prefix2;
        String prefix3;
        int count;
        if (isTotal) {
            prefix1 = StringDecoder.decode("");
            prefix2 = StringDecoder.decode("");
            prefix3 = StringDecoder.decode("");
            count = AppPrefs2.getPrimaryCount();
        } else {
            prefix1 = StringDecoder.decode("");
            prefix2 = StringDecoder.decode("");
            prefix3 = StringDecoder.decode("");
            count = AppPrefs2.getSecondaryCount();
        }
        if (revenue < 2) return;
        for (int i = countSteps.length - 1; i >= 0; i--) {
            int limit = countSteps[i];
            if (count >= limit) {
                String key1 = prefix1 + limit;
                String key2 = prefix2 + limit;
                String key3 = prefix3 + limit;


                if (!AppPrefs2.getFlag(key1)) {
                    AppPrefs2.setFlag(key1, true);
                    EventLogger3.logEventAsync(key1);
                }

                if (revenue < 3) continue;
                if (!AppPrefs2.getFlag(key2)) {
                    AppPrefs2.setFlag(key2, true);
                    EventLogger3.logEventAsync(key2);
                }

                if (revenue < 5) continue;
                if (!AppPrefs2.getFlag(key3)) {
                    AppPrefs2.setFlag(key3, true);
                    EventLogger3.logEventAsync(key3);
                }
            }
        }
    }

    public static void reportFirstGoal(float revenue, float target) {
        int targetInt = (int) target;
        if (AppPrefs2.isFirstGoalReported(targetInt)) return;
        if (revenue >= target && AppPrefs2.isUnlocked()) {
            String eventName = StringDecoder.decode("") + targetInt + StringDecoder.decode("");
            EventLogger3.logEventAsync(eventName);
            AppPrefs2.setFirstGoalReported(true, targetInt);
        }
    }

    public static void reportSecondGoal(float revenue, float target) {
        if (AppPrefs2.isSecondGoalReported(target)) return;
        if (revenue >= target && !AppPrefs2.isSecondGoalDisabled()) {
            String eventName = StringDecoder.decode("") + (int) target + StringDecoder.decode("");
            EventLogger3.logEventAsync(eventName);
            AppPrefs2.setSecondGoalReported(true, target);
        }
    }

    public static void reportKeywords(double ecpm, String productNo3) {

        recordEcpmTiers(ecpm, amountSteps, StringDecoder.decode(""));
        if (productNo3 != null && productNo3.toLowerCase().contains(StringDecoder.decode(""))) {
            recordEcpmTiers(ecpm, amountSteps, StringDecoder.decode(""));
        }
        if (productNo3 != null && productNo3.toLowerCase().contains(StringDecoder.decode(""))) {
            recordEcpmTiers(ecpm, amountSteps, StringDecoder.decode(""));
        }
        if (productNo3 != null && productNo3.toLowerCase().contains(StringDecoder.decode(""))) {
            recordEcpmTiers(ecpm, amountSteps, StringDecoder.decode(""));
        }
    }

    public static void recordEcpmTiers(double ecpm, int[] steps, String tag) {
        for (int step : steps) {
            if (ecpm >= step) {
                AppPrefs2.incrementTierCount(step, tag);

                int count = AppPrefs2.getTierCount(step, tag);

                if (count <= 5) {
                    String eventName = tag + StringDecoder.decode("") + step + StringDecoder.decode("") + count;
                    Analytics.getInstance().onEvent(eventName);
                }
            }
        }
    }

    public static void recordMatchingTier(double ecpm, int[] steps, String tag) {
        for (int i = steps.length - 1; i >= 0; i--) {
            if (ecpm >= steps[i]) {
                recordTiersUpTo(i, steps, tag);
                break;
            }
        }
    }

    public static void recordTiersUpTo(int maxIndex, int[] steps, String tag) {
        for (int i = 0; i < steps.length; i++) {
            if (i <= maxIndex) {
                AppPrefs2.markTierReached(steps[i], tag);
            }
        }
    }

    public static void reportRatios(float totalRevenue, int[] steps, String tag) {
        for (float ratio : ratioSteps) {
            if (ratio <= totalRevenue) {
                for (int step : steps) {
                    int times = AppPrefs2.getStepCount(step, tag);
                    for (int i = 0; i < times; i++) {
                        reportOnce(ratio, step, i + 1, tag);
                    }
                }
            }
        }
    }

    public static void reportRatiosAgain(float totalRevenue, int[] steps, String tag) {
        reportRatios(totalRevenue, steps, tag);
    }

    public static void reportOnce(float ratio, int step, int times, String tag) {
        String eventName1 = StringDecoder.decode("") + (int) (ratio * 100) + StringDecoder.decode("") + step + StringDecoder.decode("") + times;
        String eventName2 = StringDecoder.decode("") + ratio + StringDecoder.decode("") + step + StringDecoder.decode("") + times;

        if (reportedKeys == null) {
            reportedKeys = new HashSet<>();
            reportedKeys.addAll(AppPrefs2.getReportedKeys());
        }
        if (!reportedKeys.contains(eventName1)) {
            Analytics.getInstance().onEvent(eventName1);
            Analytics.getInstance().onEvent(eventName2);
            reportedKeys.add(eventName1);
            AppPrefs2.saveReportedKeys(reportedKeys);
        }
    }

    public static void addCounter(boolean today) {
        if (today) {
            AppPrefs2.setPrimaryCount(AppPrefs2.getPrimaryCount() + 1);
        } else {
            AppPrefs2.setSecondaryCount(AppPrefs2.getSecondaryCount() + 1);
        }
    }

    public static int floorEcpm(double ecpm) {
        for (int i = ecpmSteps.length - 1; i >= 0; i--) {
            if (ecpm >= ecpmSteps[i]) {
                return ecpmSteps[i];
            }
        }
        return 0;
    }

    public static void checkThreshold(float totalRevenue, float threshold) {
        if (totalRevenue >= threshold) {
            if (!AppPrefs2.isThresholdReached(threshold)) {
                AppPrefs2.setThresholdReached(true, threshold);
                String eventName1 = StringDecoder.decode("") + (int) threshold + StringDecoder.decode("");
                Analytics.getInstance().onEvent(eventName1);
            }
            reportFirstGoal(totalRevenue, threshold);
            reportSecondGoal(totalRevenue, threshold);
        }
    }

    public static int floorRatio(int ratio) {
        for (int i = rateSteps.length - 1; i >= 0; i--) {
            if (ratio >= rateSteps[i]) {
                return rateSteps[i];
            }
        }
        return 0;
    }

    public static void reportRateTiers(double ecpm) {
        for (int step : ecpmSteps) {
            if (ecpm >= step) {
                AppPrefs2.incrementEcpmCount(step);
                AppPrefs2.getEcpmCount(step);
            }
        }

        for (int i = ecpmSteps.length - 1; i >= 0; i--) {
            if (ecpm >= ecpmSteps[i]) {
                int rateNum = AppPrefs2.getEcpmCount(ecpmSteps[i]);

                if (rateNum <= 20) {
                    String prefix = StringDecoder.decode("") + ecpmSteps[i] + StringDecoder.decode("") + rateNum;
                    for (int ePrice : ecpmSteps) {
                        int e = AppPrefs2.getExposureCount(ePrice);
                        int c = AppPrefs2.getClickCount(ePrice);
                        if (e > 0 && c > 0) {
                            int r = c * 100 / e;
                            r = floorRatio(r);
                            if (r > 0) {
                                String eventName = prefix + StringDecoder.decode("") + ePrice + StringDecoder.decode("") + r + StringDecoder.decode("");
                                Analytics.getInstance().onEvent(eventName);
                            }
                        }
                    }
                }
                break;
            }
        }
    }

    public static void reportSessionCount() {
        AppPrefs2.incrementSessionCount();
        int count = AppPrefs2.getSessionCount();

        if (count <= 10) {
            String eventName = StringDecoder.decode("") + count;
            Analytics.getInstance().onEvent(eventName);
        }
    }

    public static void incrementRetry() {
        int retry = AppPrefs2.getRetryCount();
        if (retry < 5) {
            retry += 1;
            AppPrefs2.setRetryCount(retry);
            String eventName = StringDecoder.decode("") + retry;
            EventLogger3.logEventAsync(eventName);
        }
    }

    public static synchronized void onEcpmReport(double ecpm) {
        float prevRevenue;
        float deltaRevenue;
        float newTotalRevenue;


        prevRevenue = AppPrefs2.getTotalRevenue();

        deltaRevenue = (float) (ecpm / 1000.0 * 1.0);
        newTotalRevenue = prevRevenue + deltaRevenue;


        checkThreshold(newTotalRevenue, 2f);
        checkThreshold(newTotalRevenue, 3f);
        checkThreshold(newTotalRevenue, 5f);
        reportDailyGoals(true, newTotalRevenue);
        reportDailyGoals(false, newTotalRevenue);

        if (reportedKeys == null) {
            reportedKeys = new HashSet<>();
            reportedKeys.addAll(AppPrefs2.getReportedKeys());
        }
        AppPrefs2.setTotalRevenue(newTotalRevenue);
        if (reportedKeys.size() >= ratioSteps.length * amountSteps.length * 5) {
            return;
        }
        if (deltaRevenue == 0f) {
            return;
        }

        recordMatchingTier(ecpm, amountSteps, "");
        ThresholdReporter.report(SuperPowerApplication.lastAdRevenue, amountSteps, "");

        float highestRatioReached = 0f;
        for (int i = ratioSteps.length - 1; i >= 0; i--) {
            if (newTotalRevenue >= ratioSteps[i]) {
                highestRatioReached = ratioSteps[i];
                break;
            }
        }
        if (highestRatioReached == 0f) return;

        reportRatiosAgain(highestRatioReached, amountSteps, "");

        updateTierCounters(ecpm);
    }

    public static synchronized void parseUnlockConfig(String extraJson) {
        if (TextUtils.isEmpty(extraJson)) return;
        try {
            JSONObject json = new JSONObject(extraJson);
            long expireAt = json.getLong(StringDecoder.decode(""));
            if (expireAt > 0) {
                AppPrefs2.setUnlocked(true);
                float totalRevenue = AppPrefs2.getTotalRevenue();
                reportFirstGoal(totalRevenue, 2f);
                reportFirstGoal(totalRevenue, 3f);
                reportFirstGoal(totalRevenue, 5f);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
