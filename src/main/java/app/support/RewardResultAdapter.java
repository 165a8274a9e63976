package app.support;

import androidx.annotation.NonNull;

import org.json.JSONObject;

public class RewardResultAdapter implements ResultCallback2 {

  public final ResultSink delegate;

  public RewardResultAdapter(ResultSink delegate) {
    this.delegate = delegate;
  }

  @Override
  public void onSuccess(@NonNull Object result) {
    if (result instanceof JSONObject) {
      UserInfo userInfo = UserInfo.fromJson((JSONObject) result);
      PrefsStore.getInstance().preferences.edit().putLong("", userInfo.value).apply();
      // 触发回调
      delegate.onUserInfo(userInfo);
    }

    delegate.onRawResult(result.toString());
  }

  @Override
  public void onError(ApiResponse response) {
    delegate.onError(response);
  }
}
