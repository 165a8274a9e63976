package app.support;

import android.app.Activity;

import com.milavia.ad.sdk.FunAdSdk;
import com.milavia.ad.sdk.internal.api.flavor.RipperFunAdListener;
import com.milavia.ad.sdk.internal.api.ripper.RippedAd;
import com.lorsalin.coin.sdk.LifecycleProvider;
import com.lorsalin.coin.sdk.RewardManager;

import java.util.HashMap;
import java.util.Random;

public class SingleAdRewardListener extends RipperFunAdListener {

  public final RewardManager rewardManager;

  public final RewardCallback callback;

  public final RewardManager.RewardOption rewardConfig;

  public final EventRecord adRecord = new EventRecord();

  public long showTimestamp = 0;

  public boolean canGetReward = false;

  public RewardManager.Reason rewardReason = null;

  public boolean skipped = false;

  public boolean videoCompleted = false;

  public boolean doubleClicked = false;

  public int clickCount = 0;

  public SingleAdRewardListener(RewardManager rewardManager, RewardCallback callback,
      RewardManager.RewardOption rewardConfig) {
    this.rewardManager = rewardManager;
    this.callback = callback;
    this.rewardConfig = rewardConfig;
  }

  private void requestRewardAfterDelay(RewardManager.RewardOption rewardConfig, String sid, String signature,
      String valueText, String sourceName, String appName, RewardCallback callback) {
    if (AppConfig.getInstance().isDebug()) {
      TextUtil.newBuilder("RewardManager getReward show ").append(rewardConfig.rewardVideoActionTime).append("s, start request").toString();
    }
    canGetReward = true;
    long currentTimeMillis = rewardConfig.rewardVideoActionTime * 1000L + 10L + new Random().nextInt(200);
    adRecord.timestamp = showTimestamp;
    adRecord.startTime = adRecord.timestamp + currentTimeMillis;
    adRecord.endTime = currentTimeMillis;
    adRecord.isVerified = true;
    adRecord.placement = "" + 0;
    adRecord.rawText = "SHOW";
    rewardManager.fetchReward(adRecord,
        new RewardManager.RewardPrice(sid, signature, valueText, sourceName, appName,
            rewardManager.getCachedPrice(sid, signature)), callback);
  }

  @Override
  public void onAdShow(String sid, String name, String signature, String placement, String value, double price,
      boolean isValue, String currency, int batchSize, String appName) {

    callback.onShow(new RewardManager.RewardPrice(sid, signature, placement, name, appName,
        rewardManager.getCachedPrice(sid, signature)));

    AdReporter.getInstance().reportShow(AppConfig.getInstance().getAccount().id, name, signature, placement);
    FunAdSdk.setRcUserId(AppConfig.getInstance().getUserId() + "");

    showTimestamp = System.currentTimeMillis();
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
    if (rewardConfig.caseType != null) {
      // 与上次领奖不在同一天时重置直出次数
      long lastRewardTimestamp = rewardManager.storage.preferences.getLong("k_last_reward_ts", 0L);
      boolean isSameDay = DateUtils3.isSameDay(lastRewardTimestamp, AppConfig.getInstance().getCurrentTime());
      if (!isSameDay) {
        RewardManager.saveCaseCount(rewardManager, "DIRECT_VIEW", 0);
      }

      switch (rewardConfig.caseType) {
        case "DIRECT_VIEW":
          RewardManager.saveCaseCount(rewardManager, "DIRECT_VIEW", rewardManager.getCaseCount("DIRECT_VIEW") + 1);
          RewardManager.saveCaseCount(rewardManager, "CONTINUE_VIEW", 0);
          break;
        case "CONTINUE_VIEW":
          RewardManager.saveCaseCount(rewardManager, "CONTINUE_VIEW", rewardManager.getCaseCount("CONTINUE_VIEW") + 1);
          RewardManager.saveCaseCount(rewardManager, "COMMON", 0);
          break;
        case "COMMON":
          RewardManager.saveCaseCount(rewardManager, "COMMON", rewardManager.getCaseCount("COMMON") + 1);
          RewardManager.saveCaseCount(rewardManager, "CONTINUE_VIEW", 0);
          break;
        default:
          break;
      }

      adRecord.category = rewardConfig.caseType;
      adRecord.retryCount = rewardManager.getCaseCount("CONTINUE_VIEW");
      adRecord.priority = rewardManager.getCaseCount("COMMON");
      adRecord.status = rewardManager.getCaseCount("DIRECT_VIEW");
    }

    // 展示开始就开始计时
    if (RewardManager.isRewardVideo(appName) && "SHOW".equals(
        rewardConfig.rewardVideoAction) && rewardConfig.rewardVideoActionTime > 0) {
      rewardManager.mainHandler.removeCallbacksAndMessages(null);
      rewardManager.mainHandler.postDelayed(
          () -> requestRewardAfterDelay(rewardConfig, sid, signature, placement, name, appName, callback),
          rewardConfig.rewardVideoActionTime * 1000L);
    }
  }

  @Override
  public void onRewardedVideo(String type, boolean success, String type1, int code, String appId, String placement,
      String msg, String value, double price, boolean isValue, String currency, int batchSize, String appName) {
    callback.onRewarded(new RewardManager.RewardPrice(type, appId, placement, type1, appName,
        rewardManager.getCachedPrice(type, appId)));
    adRecord.eventName = msg;
    if ("".equals(type1)) {
      adRecord.channel = msg;
      adRecord.campaign = value;
    }
    adRecord.isVerified = success;
    adRecord.placement = code + "";
    if (RewardManager.isRewardVideo(appName)) {
      canGetReward = true;
      rewardReason = null;
    }
    if ("REWARD".equals(
        rewardConfig.rewardVideoAction)) {
      long currentTimeMillis = System.currentTimeMillis();
      adRecord.timestamp = showTimestamp;
      adRecord.startTime = currentTimeMillis;
      adRecord.endTime = adRecord.startTime - adRecord.timestamp;
      adRecord.rawText = "REWARD";
      if (AppConfig.getInstance().isDebug()) {
        String message = "RewardManager getReward " + appName + " rewarded , start request";
      }
      rewardManager.fetchReward(adRecord,
          new RewardManager.RewardPrice(type, appId, placement, type1, appName,
              rewardManager.getCachedPrice(type, appId)), callback);
    }
  }

  @Override
  public void onAdError(String type, String type1, String appId, String placement, String msg) {
    // cancel
    rewardManager.mainHandler.removeCallbacksAndMessages(null);

    callback.onAdError("show error");
  }

  @Override
  public void onVideoSkip(String type, String type1, String appId, String placement, String appName) {
    if (AppConfig.getInstance().isDebug()) {
      String message = "RewardManager getReward " + appName + "";
    }
    skipped = true;
    callback.onVideoSkip(new RewardManager.RewardPrice(type, appId, placement, type1, appName,
        rewardManager.getCachedPrice(type, appId)));
  }

  @Override
  public void onVideoComplete(String type, String type1, String appId, String placement, String appName) {
    videoCompleted = true;
    callback.onVideoComplete(new RewardManager.RewardPrice(type, appId, placement, type1, appName,
        rewardManager.getCachedPrice(type, appId)));
  }

  @Override
  public void onAdClose(String sid, String name, String signature, String placement, double value, boolean isValue,
      String appId, int batchSize, String appName) {
    // cancel
    rewardManager.mainHandler.removeCallbacksAndMessages(null);

    long currentTimeMillis = System.currentTimeMillis();
    adRecord.timestamp = showTimestamp;
    adRecord.startTime = currentTimeMillis;
    adRecord.endTime = adRecord.startTime - adRecord.timestamp;
    adRecord.rawText = "CLOSE";

    if ("csjInterstitial2".equals(appName) || "gmInterstitialfull".equals(appName)) {
      if (!doubleClicked) {
        adRecord.rawText = "CLOSE";
        canGetReward = !skipped;
        rewardReason = canGetReward ? null : RewardManager.Reason.SKIP_AD;
      } else {
        adRecord.rawText = "DOUBLE_CLICK";
        canGetReward = true;
        rewardReason = null;
      }
    }
    // 广点通 按展示与关闭的时间判定，展示至少5秒才能领奖
    else if ("gdtUnifiedInterstitial".equals(appName) || "gdtFullscreenVideo".equals(appName)) {
      canGetReward = adRecord.endTime >= 5000;
      rewardReason = canGetReward ? null : RewardManager.Reason.NOT_ENOUGH_SHOW_GDT;
      if (AppConfig.getInstance().isDebug()) {
        String message = "RewardManager getReward " + appName + " need show atLeast 5s, canGetReward=" + canGetReward;
      }
    }
    // 快手需要视频播放完成才能领奖
    else if ("ksInterstitialExpress".equals(appName)) {
      canGetReward = videoCompleted;
      rewardReason = canGetReward ? null : RewardManager.Reason.NOT_PLAY_COMPLETE_KS;
      if (AppConfig.getInstance().isDebug()) {
        String message = "RewardManager getReward " + appName + " need video play complete, canGetReward=" + canGetReward;
      }
    } else if (RewardManager.isInterstitial(appName)) {
      canGetReward = !skipped;
      rewardReason = canGetReward ? null : RewardManager.Reason.SKIP_AD;
    } else if (RewardManager.isFullscreen(appName)) {
      canGetReward = true;
      rewardReason = null;
    } else if (RewardManager.isRewardVideo(appName)) {
      if ("SHOW".equals(
          rewardConfig.rewardVideoAction)) {
        rewardReason = canGetReward ? null : RewardManager.Reason.NOT_ENOUGH_SHOW_REWARD;
      } else if ("CLOSE".equals(
          rewardConfig.rewardVideoAction)) {
        rewardReason = canGetReward ? null : RewardManager.Reason.NOT_REWARDED_VIDEO;
      }
    }

    callback.onClose(new RewardManager.RewardPrice(sid, signature, placement, name, appName,
        rewardManager.getCachedPrice(sid, signature)), canGetReward, rewardReason);

    if (RewardManager.isRewardVideo(appName)) {
      if ("CLOSE".equals(
          rewardConfig.rewardVideoAction)) {
        if (!canGetReward) {
          String errorMsg = appName + " 不满足领奖条件";
          ApiResponse response = new ApiResponse();
          response.code = -1;
          response.message = "not rewarded";
          callback.onRewardFail(response,
              new RewardManager.RewardPrice(sid, signature, placement, name, appName,
                  rewardManager.getCachedPrice(sid, signature)));
        } else {
          if (AppConfig.getInstance().isDebug()) {
            String message = "RewardManager getReward " + appName + " close , start request";
          }
          rewardManager.fetchReward(adRecord,
              new RewardManager.RewardPrice(sid, signature, placement, name, appName,
                  rewardManager.getCachedPrice(sid, signature)), callback);
        }
      }
    } else {
      if (!canGetReward) {
        String errorMsg = appName + " 不满足领奖条件";
        ApiResponse response = new ApiResponse();
        response.code = -1;
        response.message = "not rewarded";
        callback.onRewardFail(response,
            new RewardManager.RewardPrice(sid, signature, placement, name, appName,
                rewardManager.getCachedPrice(sid, signature)));
      } else {
        adRecord.isVerified = true;
        adRecord.placement = "" + 0;
        if (AppConfig.getInstance().isDebug()) {
          String message = "RewardManager getReward " + appName + " close , start request";
        }
        rewardManager.fetchReward(adRecord, new RewardManager.RewardPrice(sid, signature, placement, name,
            appName, rewardManager.getCachedPrice(sid, signature)), callback);
      }
    }

    rewardManager.removeCachedPrice(sid, signature);
  }

  @Override
  public void onAdClicked(String type, String type1, String appId, String placement, String msg,
      RippedAd rippedAd, int price, String appName) {
    clickCount++;
    callback.onClick(new RewardManager.RewardPrice(type, appId, placement, type1, appName,
        rewardManager.getCachedPrice(type, appId)));

    // click more than once
    if (clickCount > 1 && ("csjInterstitial2".equals(appName) || "gmInterstitialfull".equals(appName))) {
      doubleClicked = true;
      Activity activity = LifecycleProvider.getCurrentActivity();
      if (activity != null) activity.finish();
      if (AppConfig.getInstance().isDebug()) {
        String message = "RewardManager getReward " + appName + " click double , wait close";
      }
    }
  }

  @Override
  public void onAdShowWithRipper(String type, String type1, String appId, boolean isValue, double value,
      RippedAd rippedAd) {
    if (rippedAd != null) {
      HashMap<String, Object> map = new HashMap<>();
      map.put("", rippedAd.appName);
      map.put("", rippedAd.appPkg);
      map.put("", rippedAd.corporation);
      map.put("", rippedAd.title);
      map.put("", rippedAd.clickUrl);
      map.put("addl", rippedAd.deepLinkUrl);
      map.put("", appId);

      adRecord.properties = map;
    }
  }
}
