/*
 * Room generates the implementation of this interface. findPackageByName returns the first
 * matching row or null when there is none, and insert uses Room's default abort on conflict.
 */
package app.support;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

/**
 * 应用包记录（{@link CacheEntry}）的 Dao；实现为 {@link RecordDaoImpl}。
 */
@Dao
public interface PackageInfoDao {

    @Insert
    void insert(CacheEntry rec);

    @Update
    void update(CacheEntry rec);

    @Query("SELECT * FROM CacheEntry WHERE packageName = :packageName LIMIT 1")
    CacheEntry findPackageByName(String packageName);
}
