/*
 * Supplies the list of speed-test server addresses and one Resolver that splits a formatted rate
 * into value and unit. getServers reads the saved multi-line setting on every call, drops blank
 * lines and surrounding spaces, and falls back to the bundled resource array only when no usable
 * line remains. The provider and its Resolver are created once and shared. The Resolver keeps no
 * state, so every resolve call builds a fresh map.
 */
package app.support;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.fast.flow.ssllb.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The speed-test servers: the setting {@link #KEY_SERVERS} (SharedPreferences {@link #PREFS}, one
 * address a line) when set, else the resource list R.array.d; SpeedTestService pings them for the latency.
 * An address is an http(s) URL: the download test reads from it, the upload test posts to it.
 * {@link #getResolver()} turns a rate the tests measured into the value and unit the page shows.
 */
public final class ServerInfoProvider {

    public static final String PREFS = "speed_test";
    public static final String KEY_SERVERS = "servers";

    /** Keys of the map {@link Resolver#resolve(long)} answers (the keys SpeedTestService reads). */
    public static final String INFO_VALUE = StringDecoder.decode("");
    public static final String INFO_UNIT = StringDecoder.decode("");

    private static final ServerInfoProvider INSTANCE = new ServerInfoProvider();

    private final Resolver resolver = new Resolver();

    private ServerInfoProvider() {
    }

    public static ServerInfoProvider getInstance() {
        return INSTANCE;
    }

    public Resolver getResolver() {
        return resolver;
    }

    /** The server addresses, in order of preference. */
    public List<String> getServers() {
        Context context = AppContextHolder.getContext();
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String setting = prefs.getString(KEY_SERVERS, "");
        List<String> servers = new ArrayList<>();
        if (!TextUtils.isEmpty(setting)) {
            // Splits on newline only; a setting of "a\n\n  b \r\n" keeps "a" and "b", since trim
            // also removes the carriage return.
            for (String line : setting.split("\n")) {
                if (!TextUtils.isEmpty(line.trim())) {
                    servers.add(line.trim());
                }
            }
        }
        // The fallback also applies when the setting holds only blank lines, such as "\n  \n".
        if (servers.isEmpty()) {
            servers.addAll(Arrays.asList(context.getResources().getStringArray(R.array.d)));
        }
        // The returned list can't be modified, so callers that need to change it must copy it
        // first.
        return Collections.unmodifiableList(servers);
    }

    /** Turns a rate in bits per second into its value ({@link #INFO_VALUE}) and unit ({@link #INFO_UNIT}), as SpeedFormatter writes them. */
    public final class Resolver {

        private Resolver() {
        }

        public Map<String, String> resolve(long bitsPerSecond) {
            String formatted = SpeedFormatter.getInstance().format(bitsPerSecond);
            Map<String, String> info = new HashMap<>();
            // SpeedFormatter always ends its text with one unit letter, so the split falls at the
            // last character: "25.3M" gives the value "25.3" and the unit "M".
            info.put(INFO_VALUE, formatted.substring(0, formatted.length() - 1));
            info.put(INFO_UNIT, formatted.substring(formatted.length() - 1));
            return info;
        }
    }
}
