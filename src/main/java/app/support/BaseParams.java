/*
 * Formats a size with exactly two decimals, using Locale.US so the decimal separator is a dot on
 * every device.
 */
package app.support;

import java.util.Locale;

/**
 * 统计参数的基类：提供数值格式化。
 */
public class BaseParams {

    /** 保留两位小数。 */
    public String formatSize(double size) {
        return String.format(Locale.US, "%.2f", size);
    }
}
