/*
 * A Runnable that hands the stored response body to the listener's onSuccess, on whichever thread
 * runs it.
 */
package app.support;

/**
 * 在主线程把请求成功的响应正文交给 {@link HttpUtil.ResultListener}。
 */
public final class SuccessNotifier implements Runnable {

    private final HttpUtil.ResultListener listener;
    private final String body;

    public SuccessNotifier(HttpUtil.ResultListener listener, String body) {
        this.listener = listener;
        this.body = body;
    }

    @Override
    public void run() {
        listener.onSuccess(body);
    }
}
