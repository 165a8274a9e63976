/*
 * Every call goes through call. It serialises the body with Gson and posts it on a shared
 * OkHttpClient. On OkHttp's callback thread it reads the text, and answer then unwraps the
 * envelope. Results and errors are always posted to the main looper, where AppConfig.onAnswer
 * records whether the backend was reachable before the Tap and the sink run. The data type comes
 * from the caller, or, when the caller passes null, from the sink's generic ResultSink interface
 * found by reflection. A successful answer reaches the sink as onSuccess, then onText, then
 * onMessage.
 */
package app.support;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The reward backend's transport: POSTs a JSON body to {@code <base address><path>} (see
 * {@link AppConfig#getBaseUrl()}), reads the answer
 * {@code {"code":0,"message":"…","clientMessage":"…","time":<ms>,"data":…}} and hands it to the caller's
 * {@link ResultSink} on the main thread. {@code code} 0 is success; any other code, an HTTP error, a network
 * failure or an unreadable answer goes to {@link ResultSink#onError(ApiResponse)}.
 */
public final class ApiExecutor {

    /**
     * Shared with AppConfig, which uses it to cache the account as JSON; a Gson instance can be
     * used from several threads.
     */
    static final Gson GSON = new Gson();
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    private static OkHttpClient client;
    private static Handler mainHandler;

    private ApiExecutor() {
    }

    /** Runs {@code request}; the sink gets an {@link ApiResult} and then the answer's data as JSON text. */
    public static void execute(ApiRequest request, ResultSink<ApiResult> sink) {
        // Passing ApiResult.class makes answer build an ApiResult from the envelope instead of
        // parsing the data with Gson.
        call(request.path, request.params, ApiResult.class, sink, null);
    }

    /** Seen before the caller's sink gets a successful answer's data (on the main thread). */
    interface Tap<T> {
        void onData(T data);
    }

    /**
     * POSTs {@code body} (as JSON; null = {@code {}}) to {@code path} and parses the answer's data as
     * {@code type}, or, when {@code type} is null, as the type argument the sink's class gives
     * {@link ResultSink} ({@code Object} when it gives none).
     */
    static <T> void call(String path, Object body, Type type, ResultSink<T> sink, Tap<T> tap) {
        // Resolved before sending. With a null type, a sink declared as ResultSink<List<X>> yields
        // the full parameterized type, so Gson builds X elements.
        final Type dataType = type != null ? type : dataTypeOf(sink);
        final Request request;
        try {
            // A null body becomes an empty map, so the server always receives a JSON object, in
            // that case {}.
            String json = GSON.toJson(body == null ? new LinkedHashMap<String, Object>() : body);
            request = new Request.Builder()
                    .url(AppConfig.urlOf(path))
                    .header("X-Device-Id", AppConfig.getInstance().getDeviceId())
                    .post(RequestBody.create(json, JSON))
                    .build();
        } catch (RuntimeException e) {
            // Building the request can fail, for example when appContext throws because no
            // application exists yet, or when the base URL is malformed. Such failures reach the
            // sink as network errors instead of being thrown to the caller.
            fail(sink, new ApiResponse(ApiResponse.CODE_NETWORK, String.valueOf(e.getMessage())));
            return;
        }
        client().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                fail(sink, new ApiResponse(ApiResponse.CODE_NETWORK, e.toString()));
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                String text;
                // The body is read in full inside try-with-resources, so it is closed on every
                // path, including HTTP errors.
                try (ResponseBody responseBody = response.body()) {
                    text = responseBody == null ? "" : responseBody.string();
                } catch (IOException e) {
                    fail(sink, new ApiResponse(ApiResponse.CODE_NETWORK, e.toString()));
                    return;
                }
                // The status is checked only after the body is read. A non-2xx answer reports its
                // HTTP code, for example 500 with the message "HTTP 500", and its body is dropped.
                if (!response.isSuccessful()) {
                    fail(sink, new ApiResponse(response.code(), "HTTP " + response.code()));
                    return;
                }
                answer(text, dataType, sink, tap);
            }
        });
    }

    @SuppressWarnings("unchecked")
    static <T> void answer(String text, Type dataType, ResultSink<T> sink, Tap<T> tap) {
        final T data;
        final String raw;
        final String message;
        try {
            JsonObject envelope = JsonParser.parseString(text).getAsJsonObject();
            // An envelope without a code counts as unreadable (CODE_BAD_ANSWER, -2), not as a
            // success.
            int code = envelope.has("code") ? envelope.get("code").getAsInt() : ApiResponse.CODE_BAD_ANSWER;
            message = string(envelope, "message", "");
            long time = envelope.has("time") ? envelope.get("time").getAsLong() : 0L;
            // Every parsed answer with a positive time, refusals included, resets the server clock
            // offset.
            if (time > 0) {
                AppConfig.getInstance().onServerTime(time);
            }
            if (code != 0) {
                // clientMessage falls back to message when it is absent or null.
                fail(sink, new ApiResponse(code, message, string(envelope, "clientMessage", message)));
                return;
            }
            JsonElement element = envelope.get("data");
            // Absent or JSON-null data becomes empty text for onText, but null in ApiResult.data,
            // so the two can differ.
            raw = element == null || element.isJsonNull() ? "" : element.toString();
            if (dataType == ApiResult.class) {
                ApiResult result = new ApiResult();
                result.code = code;
                result.message = message;
                result.data = element == null || element.isJsonNull() ? null : raw;
                result.time = time;
                data = (T) result;
            } else {
                // Gson maps an absent element to null, so for typed calls a missing data field
                // reaches onSuccess as null.
                data = GSON.fromJson(element, dataType);
            }
        } catch (RuntimeException e) {
            // Every parsing error lands here as CODE_BAD_ANSWER. That includes a body that is not
            // a JSON object, a non-numeric code, and data that does not fit dataType.
            fail(sink, new ApiResponse(ApiResponse.CODE_BAD_ANSWER, "unreadable answer: " + e.getMessage()));
            return;
        }
        main().post(() -> {
            // A success clears the last error before any callback runs, so sinks already see the
            // backend as reachable.
            AppConfig.getInstance().onAnswer(null);
            if (tap != null) {
                // The tap sees the data before the sink does, so AppConfig state such as the
                // account is already updated when the sink's onSuccess runs.
                tap.onData(data);
            }
            if (sink != null) {
                sink.onSuccess(data);
                sink.onText(raw);
                sink.onMessage(message);
            }
        });
    }

    static void fail(ResultSink<?> sink, ApiResponse response) {
        // Nulls are replaced before posting, so sinks always get a non-null message and a
        // clientMessage that falls back to it.
        if (response.message == null) {
            response.message = "";
        }
        if (response.clientMessage == null) {
            response.clientMessage = response.message;
        }
        main().post(() -> {
            // A refusal or an unreadable answer still shows the backend reachable.
            AppConfig.getInstance().onAnswer(response.code == ApiResponse.CODE_NETWORK ? response : null);
            if (sink != null) {
                sink.onError(response);
            }
        });
    }

    private static String string(JsonObject object, String key, String fallback) {
        JsonElement element = object.get(key);
        // getAsString throws on an object or an array. Inside answer that is caught and reported
        // as an unreadable answer.
        return element == null || element.isJsonNull() ? fallback : element.getAsString();
    }

    /** The type argument that the sink's class gives {@link ResultSink}, or Object. */
    static Type dataTypeOf(Object sink) {
        if (sink == null) {
            return Object.class;
        }
        // Walks up the class chain, because a sink may implement ResultSink through a superclass.
        // Only interfaces declared directly on each class are checked, not interfaces that extend
        // ResultSink.
        for (Class<?> c = sink.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Type t : c.getGenericInterfaces()) {
                if (t instanceof ParameterizedType && ((ParameterizedType) t).getRawType() == ResultSink.class) {
                    Type arg = ((ParameterizedType) t).getActualTypeArguments()[0];
                    // A type variable or wildcard, such as a generic method's own sink gives,
                    // cannot be parsed to, so Object is used. Gson then yields plain maps, lists,
                    // strings and numbers.
                    return arg instanceof Class || arg instanceof ParameterizedType ? arg : Object.class;
                }
            }
        }
        return Object.class;
    }

    /**
     * Built lazily and shared by all calls, with 10-second connect, read and write timeouts.
     */
    private static synchronized OkHttpClient client() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(10, TimeUnit.SECONDS)
                    .writeTimeout(10, TimeUnit.SECONDS)
                    .build();
        }
        return client;
    }

    /**
     * Created on first use and bound to the main looper, so every tap and sink callback runs on
     * the main thread.
     */
    private static synchronized Handler main() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }
}
