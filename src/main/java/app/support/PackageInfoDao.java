package app.support;

/**
 * Data access for the per-package records ({@link CacheEntry}); {@link RecordDaoImpl} is its
 * Room-generated implementation.
 */
public interface PackageInfoDao {
    void insert(CacheEntry rec);

    void update(CacheEntry rec);

    CacheEntry findPackageByName(String packageName);
}
