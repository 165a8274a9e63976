package app.support;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

public class RequestOptions extends BaseRequestOptions<RequestOptions> {

  @CheckResult
  @NonNull
  public static RequestOptions ofResourceClass(@NonNull Class<?> resourceClass) {
    return new RequestOptions().resourceClass(resourceClass);
  }

  @CheckResult
  @NonNull
  public static RequestOptions ofTransformation(@NonNull Transformation transformation) {
    return new RequestOptions().transform(transformation);
  }

  @CheckResult
  @NonNull
  public static RequestOptions ofSignature(@NonNull Key key) {
    return new RequestOptions().signature(key);
  }

}
