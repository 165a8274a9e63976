package app.support

import com.google.gson.reflect.TypeToken

/** Gson's TypeToken under the name FeatureFlags and GsonProvider subclass. */
typealias TypeUtils<T> = TypeToken<T>
