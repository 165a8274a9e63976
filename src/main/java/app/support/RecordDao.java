package app.support;

import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Update;

/**
 * 任务表的 Dao；实现为 {@link DownloadRecordDao}。
 */
@Dao
public interface RecordDao {

    @Query("SELECT * FROM DownloadRecord WHERE `key` = :key LIMIT 1")
    DownloadRecord findByKey(String key);

    @Update
    void update(DownloadRecord record);
}
