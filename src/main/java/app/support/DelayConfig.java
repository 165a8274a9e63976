/*
 * One Random sits behind an eagerly created singleton, so every caller of getInstance draws from
 * the same sequence of random fractions.
 */
package app.support;

import java.util.Random;

/** Random values for the device status page. */
public final class DelayConfig {

    private static final DelayConfig INSTANCE = new DelayConfig();

    private final Random random = new Random();

    private DelayConfig() {
    }

    public static DelayConfig getInstance() {
        return INSTANCE;
    }

    /** A random fraction in [0, 1). */
    public float randomDelay() {
        return random.nextFloat();
    }
}
