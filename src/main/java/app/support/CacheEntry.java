/*
 * A Room entity with one row per package, read and written through plain getters and setters that
 * Room also uses to map the columns. Numbers start at zero and strings at null. The exception is
 * packageName, which starts empty because the primary key must not be null.
 */
package app.support;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * 一个应用包的记录（表 CacheEntry，主键 packageName）：版本、安装标志、
 * 首次与最近时间、累计时长、次数、附加信息、状态与标志。
 */
@Entity
public class CacheEntry {

    /**
     * Inserting a second entry with the same package name conflicts with the first. How that
     * conflict is resolved is decided where the entry is inserted.
     */
    @PrimaryKey
    @NonNull
    private String packageName = "";

    /**
     * versionName may be null when it is not set, while versionCode defaults to 0.
     */
    private String versionName;

    private int versionCode;

    private int installFlags;

    private long firstTime;

    private long lastTime;

    private long totalTime;

    private long count;

    private String extra;

    private int state;

    private int flag;

    @NonNull
    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(@NonNull String packageName) {
        this.packageName = packageName;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public int getInstallFlags() {
        return installFlags;
    }

    public void setInstallFlags(int installFlags) {
        this.installFlags = installFlags;
    }

    public long getFirstTime() {
        return firstTime;
    }

    public void setFirstTime(long firstTime) {
        this.firstTime = firstTime;
    }

    public long getLastTime() {
        return lastTime;
    }

    public void setLastTime(long lastTime) {
        this.lastTime = lastTime;
    }

    public long getTotalTime() {
        return totalTime;
    }

    public void setTotalTime(long totalTime) {
        this.totalTime = totalTime;
    }

    public long getCount() {
        return count;
    }

    public void setCount(long count) {
        this.count = count;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }
}
