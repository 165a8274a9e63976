/*
 * Holds only a tag string; the private constructor prevents instances.
 */
package app.support;

/**
 * 外部流程（订单场景）页面共用的日志标签。
 */
public final class OrderRouter {

    public static final String TAG = "OrderRouter";

    private OrderRouter() {
    }
}
