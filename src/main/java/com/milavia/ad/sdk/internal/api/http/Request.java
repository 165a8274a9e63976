package com.milavia.ad.sdk.internal.api.http;

import com.milavia.ad.sdk.internal.api.utils.LogPrinter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import app.support.StringDecoder;

/**
 * HTTP  GET、POST 请求实现
 */
public abstract class Request {

    public static final String METHOD_GET = StringDecoder.decode("");
    public static final String METHOD_POST = StringDecoder.decode("");

    public String url;
    public String httpMethod;
    public String contentType;
    public byte[] requestBody;
    public final boolean gzipBody;

    public Request(String url, RequestParams params) {

        this(url, params, false);
    }

    public Request(String url, RequestParams params, boolean gzipBody) {

        if (url == null) throw new IllegalArgumentException(StringDecoder.decode(""));

        this.url = url;
        this.gzipBody = gzipBody;

        if (params != null) {
            this.url += (url.contains(StringDecoder.decode("")) ? StringDecoder.decode("") : StringDecoder.decode("")) + params.flatToString();
        }
    }


    public String getMethod() {

        return httpMethod;
    }

    public String getUrl() {

        return url;
    }

    public String getContentType() {

        return contentType;
    }

    public byte[] getRequestBody() {

        return requestBody;
    }

    public boolean isDoOutput() {

        return METHOD_POST.equals(this.httpMethod) && requestBody != null;
    }

    // 执行请求
    public Response perform() throws IOException {

        HttpURLConnection conn = (HttpURLConnection) new URL(getUrl()).openConnection();
        InputStream input = null;
        OutputStream output = null;

        try {
            conn.setConnectTimeout(30 * 1000);
            conn.setReadTimeout(8 * 1000);
            conn.setRequestMethod(getMethod());
            conn.setDoOutput(isDoOutput());

            if (getContentType() != null) {
                conn.setRequestProperty(StringDecoder.decode(""), getContentType());
            }

            if (gzipBody) {
                conn.setRequestProperty(StringDecoder.decode(""), StringDecoder.decode(""));
            }

            conn.setRequestProperty(StringDecoder.decode(""), StringDecoder.decode(""));
            conn.setRequestProperty(StringDecoder.decode(""), System.getProperty(StringDecoder.decode("")));
            conn.setRequestProperty(StringDecoder.decode(""), StringDecoder.decode(""));

            conn.connect();

            if (conn.getDoOutput() && (output = conn.getOutputStream()) != null) {
                byte[] bytes = getRequestBody();
                if (gzipBody) {
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    GZIPOutputStream gzip = new GZIPOutputStream(baos);
                    gzip.write(bytes);
                    gzip.flush();
                    gzip.close();
                    byte[] gzipFormatted = baos.toByteArray();

                    LogPrinter.v(StringDecoder.decode(""), bytes.length, gzipFormatted.length);

                    bytes = gzipFormatted;
                }
                output.write(bytes);
                output.flush();
                output.close();
            }

            input = conn.getInputStream();
            final String contentEncoding = conn.getContentEncoding();
            if (contentEncoding != null
                    && StringDecoder.decode("").equals(contentEncoding.toLowerCase())) {
                input = new GZIPInputStream(input);
            }

            byte[] buf = new byte[16384];
            int len;
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            while ((len = input.read(buf)) != -1) {
                baos.write(buf, 0, len);
            }

            return new Response(conn.getResponseCode(), conn.getContentType(), baos.toString());

        } catch (Exception e) {
            throw new IOException(e);
        } finally {
            if (conn != null) conn.disconnect();
            if (input != null) {
                try {
                    input.close();
                } catch (Exception e) {
                    // ignored
                }
            }
            if (output != null) {
                try {
                    output.close();
                } catch (Exception e) {
                    // ignored
                }
            }
        }
    }
}
