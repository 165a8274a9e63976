package com.milavia.ad.sdk.internal.api.http;

import app.support.StringDecoder;

/**
 * POST 请求
 */
public class PostRequest extends Request {

    public PostRequest(String url, RequestParams params) {

        this(url, params, false);
    }

    public PostRequest(String url, RequestParams params, boolean gzipBody) {

        super(url, null, gzipBody);

        if (params == null) throw new IllegalArgumentException(StringDecoder.decode(""));

        httpMethod = StringDecoder.decode("");

        contentType = params.getContentType();

        requestBody = params.flatToBytes();
    }
}
