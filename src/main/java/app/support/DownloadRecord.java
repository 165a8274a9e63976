/*
 * A Room entity for one task row, keyed by the key column. The accessor methods return the public
 * fields under other names: progress is count, total is target and state is status.
 */
package app.support;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * 首页任务列表的一条任务（表 DownloadRecord）：key 标识任务，count 为已完成次数，
 * target 为目标次数，status 为 0 去完成、1 可领取、2 已完成。
 */
@Entity
public class DownloadRecord {

    @PrimaryKey
    @NonNull
    public String key = "";

    @NonNull
    public String title = "";

    @NonNull
    public String subtitle = "";

    public int count;

    public int target;

    public int status;

    public String key() {
        return key;
    }

    public String title() {
        return title;
    }

    public String subtitle() {
        return subtitle;
    }

    /** 已完成次数。 */
    public int progress() {
        return count;
    }

    /** 目标次数。 */
    public int total() {
        return target;
    }

    /** 0 去完成，1 可领取，2 已完成。 */
    public int state() {
        return status;
    }
}
