/*
 * SensorEventListener that records up to ten sensor types into fixed per-slot lists and
 * timestamps. Each new type gets the next free slot the first time it reports. Each accepted
 * reading becomes a row of elapsed time since startTime, then SEPARATOR, then the formatted
 * values. Readings that come sooner than sampleRate ms after that slot's last row are dropped.
 * reset unregisters the listener and clears everything, and Recorder wraps the web view's own
 * touch log list for reading.
 */
package app.support;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.util.SparseIntArray;

import com.lorsalin.coin.sdk.ObfuscatedWebView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * The sensor recording of the captcha page ({@link JsBridge}): {@code start} registers this listener for
 * the sensors, and each sensor's readings are kept as rows "elapsed ms, separator, values" (at most one
 * row per {@link #sampleRate} ms) in one of ten lists, in the order the sensors first report; {@code end}
 * reads the lists and the page's touch log ({@link #recorder}).
 */
public class SensorSession implements SensorEventListener {
    /** Between a row's elapsed time and its values (hidden, see StringDecoder). */
    public static final String SEPARATOR = decode("");

    /**
     * Taken from the view at construction.
     */
    public final Context context;
    public final Recorder recorder;
    /**
     * Set by callers; while it is null, stopListening does nothing.
     */
    public SensorManager sensorManager;

    /**
     * Base for the elapsed time in every row, so it must be set before readings arrive; reset puts
     * it back to 0.
     */
    public long startTime;
    /** Least time between two rows of one sensor, in milliseconds (the page sets 1..79). */
    public int sampleRate = 0;
    /** Format of one value (a single-value sensor's row). */
    public String valueFormat = "%f";
    /** Format of a three-value row. */
    public String rowFormat = "%f,%f,%f";

    /**
     * Slot i's rows live in the i-th of these lists, reached through samples(i).
     */
    public final List<String> firstSamples = new ArrayList<>();
    public final List<String> secondSamples = new ArrayList<>();
    public final List<String> thirdSamples = new ArrayList<>();
    public final List<String> fourthSamples = new ArrayList<>();
    public final List<String> fifthSamples = new ArrayList<>();
    public final List<String> sixthSamples = new ArrayList<>();
    public final List<String> seventhSamples = new ArrayList<>();
    public final List<String> eighthSamples = new ArrayList<>();
    public final List<String> ninthSamples = new ArrayList<>();
    public final List<String> tenthSamples = new ArrayList<>();
    /**
     * Slot i's last row time; 0 means no row yet, which lets the slot's first reading through
     * whatever sampleRate is.
     */
    public long firstUpdatedAt;
    public long secondUpdatedAt;
    public long thirdUpdatedAt;
    public long fourthUpdatedAt;
    public long fifthUpdatedAt;
    public long sixthUpdatedAt;
    public long seventhUpdatedAt;
    public long eighthUpdatedAt;
    public long ninthUpdatedAt;
    public long tenthUpdatedAt;

    /** The page's touch rows, copied in by {@code end}. */
    public final List<String> recordedSamples = new ArrayList<>();

    /** Sensor type → slot (0..9), given in the order the sensors first report. */
    private final SparseIntArray slots = new SparseIntArray();

    /**
     * The Recorder is built here, so it wraps whatever touchLog the view holds at this moment.
     */
    public SensorSession(ObfuscatedWebView view) {
        this.context = view.getContext();
        this.recorder = new Recorder(view);
    }

    /** Hidden strings stay hidden: returns its argument unchanged (see StringDecoder). */
    public static String decode(String text) {
        return text;
    }

    /** Hidden strings stay hidden: returns its argument unchanged (see StringDecoder). */
    public static String decodeWithKey(String text, int key) {
        return text;
    }

    /** Stops listening and forgets every row, ready for a new recording. */
    public synchronized void reset() {
        // Unregisters first, so no new callbacks arrive while the lists are cleared; reset and
        // onSensorChanged are synchronized on this, so a callback already running finishes before
        // clearing starts.
        stopListening();
        slots.clear();
        // Clears all ten slots and their timestamps, so the next run assigns slots from 0 again.
        for (int i = 0; i < 10; i++) {
            samples(i).clear();
            setUpdatedAt(i, 0L);
        }
        recordedSamples.clear();
        startTime = 0L;
    }

    public void stopListening() {
        if (sensorManager != null) {
            // Unregistering with only the listener removes it from every sensor it was registered
            // for.
            sensorManager.unregisterListener(this);
        }
    }

    @Override
    public synchronized void onSensorChanged(SensorEvent event) {
        // Events without a sensor or values are ignored.
        if (event == null || event.sensor == null || event.values == null) {
            return;
        }
        int type = event.sensor.getType();
        // -1 marks a type that has no slot yet.
        int slot = slots.get(type, -1);
        if (slot < 0) {
            // Only the first ten distinct types get a slot; an eleventh type is ignored until
            // reset.
            if (slots.size() >= 10) {
                return;
            }
            // The next slot is the count so far: the first type gets 0, the second 1.
            slot = slots.size();
            slots.put(type, slot);
        }
        long now = System.currentTimeMillis();
        long last = updatedAt(slot);
        // Example: with sampleRate 20 and the last row at 1000, a reading at 1015 is dropped and
        // one at 1020 is kept; with sampleRate 0 every reading passes.
        if (last != 0L && now - last < sampleRate) {
            return;
        }
        float[] v = event.values;
        String values;
        // With three or more values only the first three are written, using rowFormat; Locale.US
        // keeps a dot as the decimal separator on every device locale.
        if (v.length >= 3) {
            values = String.format(Locale.US, rowFormat, v[0], v[1], v[2]);
        } else if (v.length >= 1) {
            values = String.format(Locale.US, valueFormat, v[0]);
        } else {
            // A reading with no values adds no row and leaves the timestamp unchanged.
            return;
        }
        // The row holds the elapsed ms (now minus startTime), then the separator, then the values.
        samples(slot).add((now - startTime) + SEPARATOR + values);
        setUpdatedAt(slot, now);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    /**
     * Slot 9 and any value outside 0..8 map to the tenth list; onSensorChanged only produces slots
     * 0 to 9.
     */
    private List<String> samples(int slot) {
        switch (slot) {
            case 0: return firstSamples;
            case 1: return secondSamples;
            case 2: return thirdSamples;
            case 3: return fourthSamples;
            case 4: return fifthSamples;
            case 5: return sixthSamples;
            case 6: return seventhSamples;
            case 7: return eighthSamples;
            case 8: return ninthSamples;
            default: return tenthSamples;
        }
    }

    /**
     * Same slot-to-field mapping as samples, so a slot's rows and its timestamp always match.
     */
    private long updatedAt(int slot) {
        switch (slot) {
            case 0: return firstUpdatedAt;
            case 1: return secondUpdatedAt;
            case 2: return thirdUpdatedAt;
            case 3: return fourthUpdatedAt;
            case 4: return fifthUpdatedAt;
            case 5: return sixthUpdatedAt;
            case 6: return seventhUpdatedAt;
            case 7: return eighthUpdatedAt;
            case 8: return ninthUpdatedAt;
            default: return tenthUpdatedAt;
        }
    }

    private void setUpdatedAt(int slot, long time) {
        switch (slot) {
            case 0: firstUpdatedAt = time; break;
            case 1: secondUpdatedAt = time; break;
            case 2: thirdUpdatedAt = time; break;
            case 3: fourthUpdatedAt = time; break;
            case 4: fifthUpdatedAt = time; break;
            case 5: sixthUpdatedAt = time; break;
            case 6: seventhUpdatedAt = time; break;
            case 7: eighthUpdatedAt = time; break;
            case 8: ninthUpdatedAt = time; break;
            default: tenthUpdatedAt = time; break;
        }
    }

    /** The captcha web view's touch log ("elapsed ms, separator, pressure" rows it keeps itself). */
    public static final class Recorder {
        public final List<String> records;

        @SuppressWarnings("unchecked")
        Recorder(ObfuscatedWebView view) {
            // A null touchLog becomes an immutable empty list, so records is never null. Otherwise
            // records is the view's own list rather than a copy, so it sees touches added later.
            List<String> log = view.touchLog;
            this.records = log != null ? log : Collections.<String>emptyList();
        }
    }
}
