/*
 * Captures a listener, code and message so a failure can be posted as a Runnable. Each run passes
 * the same values to onFailure, and the listener must not be null.
 */
package app.support;

/**
 * 在主线程把请求失败（HTTP 状态码，连接等异常为 -1；错误说明）交给 {@link HttpUtil.ResultListener}。
 */
public final class FailureNotifier implements Runnable {

    private final HttpUtil.ResultListener listener;
    private final int code;
    private final String message;

    public FailureNotifier(HttpUtil.ResultListener listener, int code, String message) {
        this.listener = listener;
        this.code = code;
        this.message = message;
    }

    @Override
    public void run() {
        listener.onFailure(code, message);
    }
}
