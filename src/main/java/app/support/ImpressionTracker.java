package app.support;

import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class ImpressionTracker {
    public static final String LOG_TAG = StringDecoder.decode("");
    public static final String ERROR_TAG = StringDecoder.decode("");
    public static final boolean DEBUG = DebugLog2.DEBUG;
    public static ImpressionTracker instance;

    public Context context;
    public ContentResolver resolver;
    public AdPrefs stats;
    public int lastValue = -1;
    public long lastTime = 0;
    public boolean started = false;

    public static ImpressionTracker getInstance(Context context) {
        if (instance == null) {
            synchronized (ImpressionTracker.class) {
                if (instance == null) {
                    instance = new ImpressionTracker(context);
                }
            }
        }
        return instance;
    }

    public ImpressionTracker(Context context) {
        this.context = context.getApplicationContext();
        this.resolver = this.context.getContentResolver();
        this.stats = AdPrefs.getInstance(context);
    }

    public void track(int slot, int value, int limit, long time, boolean restart) {
        if (slot == 0) {
            return;
        }
        if (lastValue == -1 || value < lastValue || (value == lastValue && !restart)) {
            DebugLog2.log(ERROR_TAG, StringDecoder.decode("") + lastValue + StringDecoder.decode("") + value);
        } else {
            if (started && value < limit) {
                accumulate(slot, value - lastValue, time - lastTime);
            }
            started = true;
        }
        if (restart) {
            lastTime = 0;
            lastValue = -1;
            started = false;
        } else {
            if (value - lastValue > 0) {
                lastTime = time;
            }
            lastValue = value;
        }
    }

    public final void accumulate(int slot, long value, long timeValue) {
        boolean daily = Settings.System.getInt(resolver, StringDecoder.decode(""), 0) != 0;
        long[] times = stats.getTotals(slot, daily);
        long newValue = times[0] + value;
        long newTime = times[1] + timeValue;
        if (DEBUG) {
            String str = String
                    .format(Locale.ENGLISH, StringDecoder.decode(""),
                            newValue, newTime, daily, slot);
            DebugLog2.log(LOG_TAG, str);
            appendLog(str);
        }
        stats.saveTotals(slot, daily, newValue, newTime);
    }

    public static void appendLog(String text) {
        String logFileName = instance.context.getCacheDir().getAbsolutePath();
        File logFile = new File(logFileName, StringDecoder.decode(""));
        try {
            FileOutputStream writer = new FileOutputStream(logFile, true);
            PrintWriter buf = new PrintWriter(writer);
            Calendar time = Calendar.getInstance();
            time.setTimeInMillis(System.currentTimeMillis());
            buf.print(new SimpleDateFormat(StringDecoder.decode(""))
                    .format(time.getTime()));
            buf.println(text);
            buf.close();
            writer.close();
        } catch (FileNotFoundException e) {
            if (DEBUG) DebugLog2.error(ERROR_TAG, StringDecoder.decode("") + e);
        } catch (IOException e) {
            if (DEBUG) DebugLog2.error(ERROR_TAG, StringDecoder.decode("") + e);
        }
    }
}
