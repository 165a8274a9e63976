/*
 * Scales a rate down by powers of 1000 starting from K, rounds it with BigDecimal to the
 * configured number of significant digits, and appends the unit letter. The shared instance keeps
 * three digits; withPrecision returns a separate formatter and leaves the shared one unchanged.
 */
package app.support;

import java.math.BigDecimal;
import java.math.MathContext;

/**
 * Formats a transfer rate in bits per second as its value in the largest fitting decimal unit
 * followed by that unit's letter, K, M, G or T (25 300 000 -> "25.3M"), rounded to a number of
 * significant digits (SecurityResultActivity reads the number before the last character).
 */
public final class SpeedFormatter {

    private static final char[] UNITS = {'K', 'M', 'G', 'T'};
    private static final int DEFAULT_PRECISION = 3;
    private static final SpeedFormatter INSTANCE = new SpeedFormatter(DEFAULT_PRECISION);

    private final int precision;

    private SpeedFormatter(int precision) {
        this.precision = precision;
    }

    public static SpeedFormatter getInstance() {
        return INSTANCE;
    }

    /** A formatter that keeps {@code digits} significant digits. */
    public SpeedFormatter withPrecision(int digits) {
        // At least one digit is kept, since a MathContext precision of 0 would mean no rounding at
        // all.
        return new SpeedFormatter(Math.max(1, digits));
    }

    public String format(long bitsPerSecond) {
        // Negative rates count as 0, giving "0K". The value starts in K, so 500 bps gives "0.5K".
        double value = Math.max(0L, bitsPerSecond) / 1000d;
        int unit = 0;
        while (value >= 1000d && unit < UNITS.length - 1) {
            value /= 1000d;
            unit++;
        }
        BigDecimal rounded = new BigDecimal(value).round(new MathContext(precision));
        // Rounding can reach 1000, and then the value moves up a unit: 999 600 bps is 999.6 K,
        // rounds to 1.00E+3 and becomes "1M". T is the last unit, so larger values stay in T.
        if (rounded.compareTo(BigDecimal.valueOf(1000)) >= 0 && unit < UNITS.length - 1) {
            rounded = rounded.movePointLeft(3).round(new MathContext(precision));
            unit++;
        }
        return rounded.stripTrailingZeros().toPlainString() + UNITS[unit];
    }
}
