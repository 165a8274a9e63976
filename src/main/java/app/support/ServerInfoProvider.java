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
 * address a line) when set, else the resource list R.array.d (the list SpeedTestService pings).
 * An address is an http(s) URL: the download test reads from it, the upload test posts to it.
 * The tests name a server by its index in {@link #getServers()}; {@link #getResolver()} turns that
 * index back into what is known of the server.
 */
public final class ServerInfoProvider {

    public static final String PREFS = "speed_test";
    public static final String KEY_SERVERS = "servers";

    /** Keys of the map {@link Resolver#resolve(long)} answers. */
    public static final String INFO_URL = "url";
    public static final String INFO_HOST = "host";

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
            for (String line : setting.split("\n")) {
                if (!TextUtils.isEmpty(line.trim())) {
                    servers.add(line.trim());
                }
            }
        }
        if (servers.isEmpty()) {
            servers.addAll(Arrays.asList(context.getResources().getStringArray(R.array.d)));
        }
        return Collections.unmodifiableList(servers);
    }

    /** Turns a server index into what is known of it: its address ({@link #INFO_URL}) and host name ({@link #INFO_HOST}). */
    public final class Resolver {

        private Resolver() {
        }

        public Map<String, String> resolve(long index) {
            Map<String, String> info = new HashMap<>();
            List<String> servers = getServers();
            if (index >= 0 && index < servers.size()) {
                String url = servers.get((int) index);
                info.put(INFO_URL, url);
                info.put(INFO_HOST, android.net.Uri.parse(url).getHost());
            }
            return info;
        }
    }
}
