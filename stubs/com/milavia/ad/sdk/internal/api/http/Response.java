/*
 * Stand-in for com.milavia.ad.sdk.internal.api.http.Response of the milavia ad SDK (not served):
 * the status, content type and body of an HTTP answer read by Request.perform().
 */
package com.milavia.ad.sdk.internal.api.http;

public class Response {
    public final int code;
    public final String contentType;
    public final String body;

    public Response(int code, String contentType, String body) {
        this.code = code;
        this.contentType = contentType;
        this.body = body;
    }
}
