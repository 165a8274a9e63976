package app.support;

import com.lorsalin.coin.sdk.anotation.NoProguard;

/** The backend's answer to a watched reward video ({@code reward/video}; field names = JSON keys). */
@NoProguard
public class JsonConverter {
    /** Whether coins were credited. */
    public boolean success;
    /** Coins credited. */
    public long value;
    /** Whether today's coin limit is reached with this credit. */
    public boolean extraFlag;
}
