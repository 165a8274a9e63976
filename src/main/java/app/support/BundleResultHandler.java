package app.support;

import android.os.Bundle;

public abstract class BundleResultHandler<T> {
   public ResultSource source;

   public abstract T handle(ResultItem result, boolean present, Bundle bundle);
}
