package com.milavia.ad.sdk.internal.api.http;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;

import app.support.StringDecoder;

public class FormedParams extends RequestParams {

    public final Map<String, String> fields = new HashMap<>();

    public FormedParams() {

        super(ContentType.FORMED);
    }

    @Override
    public String getContentType() {

        return ContentType.FORMED.toString();
    }

    @Override
    public byte[] flatToBytes() {

        return flatToString().getBytes(Charset.forName(StringDecoder.decode("")));
    }

    @Override
    public String flatToString() {

        StringBuilder param = new StringBuilder();

        for (String key : fields.keySet()) {

            if (param.length() > 0) param.append(StringDecoder.decode(""));

            param.append(key);

            String value = fields.get(key);
            if (value != null) {
                param.append(StringDecoder.decode(""));
                try {
                    param.append(URLEncoder.encode(value, StringDecoder.decode("")));
                } catch (UnsupportedEncodingException ignored) {
                }
            }
        }

        return param.toString();
    }

    public void put(String key, String value) {

        fields.put(key, value);
    }

    public void put(Map<String, String> params) {

        fields.putAll(params);
    }
}
