/*
 * Room generates the code behind these methods; findByKey gives at most one row, or null when none
 * matches.
 */
package app.support;

import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

/**
 * 任务表的 Dao；实现为 {@link DownloadRecordDao}。
 */
@Dao
public interface RecordDao {

    /** Every task, for the home task list (HomeFragment). */
    @Query("SELECT * FROM DownloadRecord")
    List<DownloadRecord> getAll();

    /**
     * The backticks make the column name key read as an identifier.
     */
    @Query("SELECT * FROM DownloadRecord WHERE `key` = :key LIMIT 1")
    DownloadRecord findByKey(String key);

    /**
     * Rows are matched by primary key; a record with no matching row changes nothing.
     */
    @Update
    void update(DownloadRecord record);
}
