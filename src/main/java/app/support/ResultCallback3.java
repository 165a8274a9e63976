package app.support;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

public interface ResultCallback3 {
        @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
        void onResult(@NonNull AdData adData, @NonNull AdResult adResult, @NonNull AdResult adResult2);
}
