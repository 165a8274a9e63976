package com.milavia.ad.sdk.internal.api.http;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import app.support.StringDecoder;

/**
 * 请求参数
 */
public class RequestParams {

    public Map<String, Object> params;
    public String rawBody;
    public final ContentType contentType;

    public RequestParams(ContentType contentType) {

        this.contentType = contentType;
    }


    public RequestParams(String content, ContentType contentType) {

        rawBody = content;
        this.contentType = contentType;
    }

    public RequestParams(Map<String, Object> params) {

        this.contentType = ContentType.TEXT_PLAIN;

        this.params = new HashMap<>();
        this.params.putAll(params);
    }

    public RequestParams(JSONArray jsonArray) {

        this(jsonArray.toString(), ContentType.JSON);
    }

    public RequestParams(JSONObject jsonObject) {

        this(jsonObject.toString(), ContentType.JSON);
    }


    public String getContentType() {

        return contentType.toString();
    }

    // 参数字节化
    public byte[] flatToBytes() {

        return rawBody == null && params == null ? null : flatToString().getBytes(Charset.forName(StringDecoder.decode("")));
    }

    // 参数字符串化
    public String flatToString() {

        if (rawBody != null) return rawBody;
        if (params == null) throw new IllegalStateException();

        StringBuilder param = new StringBuilder();

        for (String key : params.keySet()) {

            if (param.length() > 0) param.append(StringDecoder.decode(""));

            param.append(key);

            Object val = params.get(key);
            if (val != null) {
                param.append(StringDecoder.decode(""));
                try {
                    param.append(URLEncoder.encode(val.toString(), StringDecoder.decode("")));
                } catch (UnsupportedEncodingException ignored) {
                }
            }
        }

        return param.toString();
    }

}
