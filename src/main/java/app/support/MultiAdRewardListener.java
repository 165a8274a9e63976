package app.support;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.milavia.ad.sdk.FunAdSdk;
import com.milavia.ad.sdk.internal.api.flavor.RipperFunAdListener;
import com.milavia.ad.sdk.internal.api.ripper.RippedAd;
import com.lorsalin.coin.sdk.LifecycleProvider;
import com.lorsalin.coin.sdk.RewardManager;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class MultiAdRewardListener extends RipperFunAdListener {

  public static final MultiAdRewardListener instance = new MultiAdRewardListener();

  public final Handler mainHandler = new Handler(Looper.getMainLooper());

  public final Map<String, AdSession> sessions = new HashMap<>();

  @Override
  public void onAdShow(String sid, String name, String signature, String placement, String value, double price,
      boolean isValue, String currency, int batchSize, String appName) {

    // 会话改用 signature + placement 作为键
    AdSession session = sessions.get(signature);
    if (session == null) return;
    sessions.remove(signature);
    sessions.put(signature + placement, session);

    session.callback.onShow(new RewardManager.RewardPrice(sid, signature, placement, name, appName,
        RewardManager.getInstance().getCachedPrice(sid, signature)));

    AdReporter.getInstance().reportShow(AppConfig.getInstance().getAccount().id, name, signature, placement);
    FunAdSdk.setRcUserId(AppConfig.getInstance().getUserId() + "");

    session.showTimestamp = System.currentTimeMillis();
    EventRecord adRecord = session.adRecord;
    adRecord.sourceName = FunAdSdk.getPlatformId(name);
    adRecord.signature = signature;
    adRecord.valueText = placement;
    adRecord.eventName = value;
    adRecord.payloadText = appName;
    if (isValue) {
      adRecord.value = price;
      adRecord.extraText = currency;
    }
    adRecord.batchIndex = batchSize;

    // 展示开始就开始计时
    if (RewardManager.isRewardVideo(appName)) {
      if ("SHOW".equals(
          session.rewardConfig.rewardVideoAction)) {
        int time = session.rewardConfig.rewardVideoActionTime;
        if (time > 0) {
          session.delayTask = new Runnable() {
            @Override
            public void run() {
              if (AppConfig.getInstance().isDebug()) {
                TextUtil.newBuilder("RewardManager getRewardMulti show ").append(session.rewardConfig.rewardVideoActionTime).append("s, start request")
                    .toString();
              }
              session.canGetReward = true;
              long currentTimeMillis = session.rewardConfig.rewardVideoActionTime * 1000L + 10L + new Random().nextInt(200);
              adRecord.timestamp = session.showTimestamp;
              adRecord.startTime = adRecord.timestamp + currentTimeMillis;
              adRecord.endTime = currentTimeMillis;
              adRecord.isVerified = true;
              adRecord.placement = "" + 0;
              adRecord.rawText = "SHOW";
              RewardManager.getInstance().fetchReward(session.adRecord,
                  new RewardManager.RewardPrice(sid, signature, placement, name, appName,
                      RewardManager.getInstance().getCachedPrice(sid, signature)), session.callback);
            }
          };
          mainHandler.postDelayed(session.delayTask, time * 1000L);
        }
      }
    }
  }

  @Override
  public void onAdShowWithRipper(String type, String type1, String appId, boolean isValue, double value,
      RippedAd rippedAd) {
  }

  @Override
  public void onAdError(String type, String type1, String appId, String placement, String msg) {
    AdSession session = sessions.get(appId + placement);
    if (session == null) return;

    mainHandler.removeCallbacks(session.delayTask);
    session.callback.onAdError("show error");
    sessions.remove(appId + placement);
  }

  @Override
  public void onAdClose(String sid, String name, String signature, String placement, double value, boolean isValue,
      String appId, int batchSize, String appName) {
    AdSession session = sessions.get(signature + placement);
    if (session == null) return;

    // cancel
    mainHandler.removeCallbacks(session.delayTask);

    long currentTimeMillis = System.currentTimeMillis();
    EventRecord adRecord = session.adRecord;
    adRecord.timestamp = session.showTimestamp;
    adRecord.startTime = currentTimeMillis;
    adRecord.endTime = adRecord.startTime - adRecord.timestamp;
    adRecord.rawText = "CLOSE";

    if ("csjInterstitial2".equals(appName) || "gmInterstitialfull".equals(appName)) {
      if (!session.doubleClicked) {
        adRecord.rawText = "CLOSE";
        session.canGetReward = !session.skipped;
        session.rewardReason = session.canGetReward ? null : RewardManager.Reason.SKIP_AD;
      } else {
        adRecord.rawText = "DOUBLE_CLICK";
        session.canGetReward = true;
        session.rewardReason = null;
      }
    }
    // 广点通 按展示与关闭的时间判定，展示至少5秒才能领奖
    else if ("gdtUnifiedInterstitial".equals(appName) || "gdtFullscreenVideo".equals(appName)) {
      session.canGetReward = adRecord.endTime >= 5000;
      session.rewardReason = session.canGetReward ? null : RewardManager.Reason.NOT_ENOUGH_SHOW_GDT;
      if (AppConfig.getInstance().isDebug()) {
        String message = "RewardManager getReward " + appName + " need show atLeast 5s, canGetReward=" + session.canGetReward;
      }
    }
    // 快手需要视频播放完成才能领奖
    else if ("ksInterstitialExpress".equals(appName)) {
      session.canGetReward = session.videoCompleted;
      session.rewardReason = session.canGetReward ? null : RewardManager.Reason.NOT_PLAY_COMPLETE_KS;
      if (AppConfig.getInstance().isDebug()) {
        String message = "RewardManager getReward " + appName + " need video play complete, canGetReward=" + session.canGetReward;
      }
    } else if (RewardManager.isInterstitial(appName)) {
      session.canGetReward = !session.skipped;
      session.rewardReason = session.canGetReward ? null : RewardManager.Reason.SKIP_AD;
    } else if (RewardManager.isFullscreen(appName)) {
      session.canGetReward = true;
      session.rewardReason = null;
    } else if (RewardManager.isRewardVideo(appName)) {
      if ("SHOW".equals(
          session.rewardConfig.rewardVideoAction)) {
        session.rewardReason = session.canGetReward ? null : RewardManager.Reason.NOT_ENOUGH_SHOW_REWARD;
      } else if ("CLOSE".equals(
          session.rewardConfig.rewardVideoAction)) {
        session.rewardReason = session.canGetReward ? null : RewardManager.Reason.NOT_REWARDED_VIDEO;
      }
    }

    session.callback.onClose(new RewardManager.RewardPrice(sid, signature, placement, name, appName,
            RewardManager.getInstance().getCachedPrice(sid, signature)), session.canGetReward, session.rewardReason);

    if (RewardManager.isRewardVideo(appName)) {
      if ("CLOSE".equals(
          session.rewardConfig.rewardVideoAction)) {
        if (!session.canGetReward) {
          String errorMsg = appName + " 不满足领奖条件";
          ApiResponse response = new ApiResponse();
          response.code = -1;
          response.message = "not rewarded";
          session.callback.onRewardFail(response,
              new RewardManager.RewardPrice(sid, signature, placement, name, appName,
                  RewardManager.getInstance().getCachedPrice(sid, signature)));
        } else {
          if (AppConfig.getInstance().isDebug()) {
            String message = "RewardManager getRewardMulti " + appName + " close , start request";
          }
          RewardManager.getInstance().fetchReward(session.adRecord,
              new RewardManager.RewardPrice(sid, signature, placement, name, appName,
                  RewardManager.getInstance().getCachedPrice(sid, signature)), session.callback);
        }
      }
    } else {
      if (!session.canGetReward) {
        String errorMsg = appName + " 不满足领奖条件";
        ApiResponse response = new ApiResponse();
        response.code = -1;
        response.message = "not rewarded";
        session.callback.onRewardFail(response,
            new RewardManager.RewardPrice(sid, signature, placement, name, appName,
                RewardManager.getInstance().getCachedPrice(sid, signature)));
      } else {
        adRecord.isVerified = true;
        adRecord.placement = "" + 0;
        if (AppConfig.getInstance().isDebug()) {
          String message = "RewardManager getRewardMulti " + appName + " close , start request";
        }
        RewardManager.getInstance().fetchReward(session.adRecord, new RewardManager.RewardPrice(sid, signature, placement, name,
            appName, RewardManager.getInstance().getCachedPrice(sid, signature)), session.callback);
      }
    }

    sessions.remove(signature + placement);
    RewardManager.getInstance().removeCachedPrice(sid, signature);
  }

  @Override
  public void onAdClicked(String type, String type1, String appId, String placement, String msg,
      RippedAd rippedAd, int price, String appName) {
    AdSession session = sessions.get(appId + placement);
    if (session == null) return;

    session.clickCount++;
    session.callback.onClick(new RewardManager.RewardPrice(type, appId, placement, type1, appName,
        RewardManager.getInstance().getCachedPrice(type, appId)));

    // click more than once
    if (session.clickCount > 1 && ("csjInterstitial2".equals(appName) || "gmInterstitialfull".equals(appName))) {
      session.doubleClicked = true;
      Activity activity = LifecycleProvider.getCurrentActivity();
      if (activity != null) activity.finish();
      if (AppConfig.getInstance().isDebug()) {
        String message = "RewardManager getRewardMulti " + appName + " click double , wait close";
      }
    }
  }

  @Override
  public void onRewardedVideo(String type, boolean success, String type1, int code, String appId, String placement,
      String msg, String value, double price, boolean isValue, String currency, int batchSize, String appName) {
    AdSession session = sessions.get(appId + placement);
    if (session == null) return;

    session.callback.onRewarded(new RewardManager.RewardPrice(type, appId, placement, type1, appName,
        RewardManager.getInstance().getCachedPrice(type, appId)));
    EventRecord adRecord = session.adRecord;
    adRecord.eventName = msg;
    if ("".equals(type1)) {
      adRecord.channel = msg;
      adRecord.campaign = value;
    }
    adRecord.isVerified = success;
    adRecord.placement = code + "";
    if (RewardManager.isRewardVideo(appName)) {
      session.canGetReward = true;
      session.rewardReason = null;
    }
    if ("REWARD".equals(
        session.rewardConfig.rewardVideoAction)) {
      long currentTimeMillis = System.currentTimeMillis();
      adRecord.timestamp = session.showTimestamp;
      adRecord.startTime = currentTimeMillis;
      adRecord.endTime = adRecord.startTime - adRecord.timestamp;
      adRecord.rawText = "REWARD";
      if (AppConfig.getInstance().isDebug()) {
        String message = "RewardManager getRewardMulti " + appName + " rewarded , start request";
      }
      RewardManager.getInstance().fetchReward(adRecord,
          new RewardManager.RewardPrice(type, appId, placement, type1, appName,
          RewardManager.getInstance().getCachedPrice(type, appId)), session.callback);
    }
  }

  @Override
  public void onVideoSkip(String type, String type1, String appId, String placement, String appName) {
    if (AppConfig.getInstance().isDebug()) {
      String message = "RewardManager getRewardMulti " + appName + "";
    }
    AdSession session = sessions.get(appId + placement);
    if (session == null) return;

    session.skipped = true;
    session.callback.onVideoSkip(new RewardManager.RewardPrice(type, appId, placement, type1, appName,
        RewardManager.getInstance().getCachedPrice(type, appId)));
  }

  @Override
  public void onVideoComplete(String type, String type1, String appId, String placement, String appName) {
    AdSession session = sessions.get(appId + placement);
    if (session == null) return;

    session.videoCompleted = true;
    session.callback.onVideoComplete(new RewardManager.RewardPrice(type, appId, placement, type1, appName,
        RewardManager.getInstance().getCachedPrice(type, appId)));
  }

  /** A reward run that {@link RewardManager#getRewardMulti} hands to this listener. */
  public static class Session extends AdSession {

    public boolean started;

    public long startTime;

    public boolean finished;

    public int count;
  }

  public static class AdSession {

    public EventRecord adRecord;

    public RewardManager.RewardOption rewardConfig;

    public RewardCallback callback;

    public boolean canGetReward;

    public RewardManager.Reason rewardReason = null;

    public long showTimestamp = 0;

    public boolean skipped = false;

    public boolean videoCompleted = false;

    public boolean doubleClicked = false;

    public int clickCount = 0;

    public Runnable delayTask = null;
  }
}
