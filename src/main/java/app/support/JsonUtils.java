package app.support;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class JsonUtils {
    public static final MediaType JSON_MEDIA_TYPE = MediaType.parse("application/json; charset=utf-8");

    public static <T> T fromJson2(String jsonStr, Type type) {
        return new Gson().fromJson(jsonStr, type);
    }

    public static <T> String toJson3(T t) {
        return new Gson().toJson(t);
    }

    public static <T> String toJsonList(List<T> list) {
        return new Gson().toJson(list);
    }

    public static <T> List<T> fromJsonList(String json, Class<T[]> type) {
        T[] arr = new Gson().fromJson(json, type);
        if (arr == null) {
            return new ArrayList<T>();
        }
        return new ArrayList<T>(Arrays.asList(arr));
    }

    public static RequestBody toRequestBody(Map<String, Object> params) {
        return RequestBody.create(toJson3(params), JSON_MEDIA_TYPE);
    }
}
