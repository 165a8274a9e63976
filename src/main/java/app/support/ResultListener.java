package app.support;

import androidx.annotation.NonNull;

/**
 * 结果回调接口
 */
public interface ResultListener {
  void onResult(@NonNull AdData result);
}
