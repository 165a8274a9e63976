package app.support;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import java.io.IOException;

public interface AssetFetcher {
   @NonNull
   @WorkerThread
   FetchResult fetch(@NonNull String asset) throws IOException;
}
