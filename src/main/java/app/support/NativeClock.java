package app.support;

import java.lang.reflect.Method;

public class NativeClock {
    public static class Holder {
        public static final NativeClock instance = new NativeClock();
    }

    public static Method timeMethod;
    public static Method elapsedMethod;

    static {
        try {
            Class<?> systemClock = Class.forName(StringDecoder.decode(""));

            timeMethod = systemClock.getDeclaredMethod(StringDecoder.decode(""), String.class);
            elapsedMethod = systemClock.getDeclaredMethod(StringDecoder.decode(""), String.class);

            timeMethod.setAccessible(true);
            elapsedMethod.setAccessible(true);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // === 對外提供一個全域訪問點 ===
    public static NativeClock getInstance() {
        return Holder.instance;
    }

    public long readTime(String param) {
        try {
            return Long.valueOf(timeMethod.invoke(null, param).toString());

        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    public final long readElapsed(String param) {
        try {
            return Long.valueOf(elapsedMethod.invoke(null, param).toString());
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    public long lastValue;
    public long delta() {
        long nanoTime = readElapsed(StringDecoder.decode(""));
        if (lastValue == 0) {
            lastValue = nanoTime;
        }
        long delta = nanoTime - lastValue;
        lastValue = nanoTime;
        return delta;
    }
}
