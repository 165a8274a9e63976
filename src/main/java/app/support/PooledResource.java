package app.support;

import androidx.annotation.NonNull;
import androidx.core.util.Pools;

public final class PooledResource<Z> implements ResourceResult<Z>, Pool.Poolable {
  public static final Pools.Pool<PooledResource<?>> POOL = Pool.createPool(20,
      new Pool.PoolFactory<PooledResource<?>>() {
    @Override
        public PooledResource<?> create() {
      return new PooledResource<>();
    }
  });

  public final StateVerifier stateVerifier = StateVerifier.newInstance();
  public ResourceResult<Z> resource;
  public boolean isRecycled;
  public boolean isLocked;

  @NonNull
  public static <Z> PooledResource<Z> obtain(ResourceResult<Z> resource) {
    PooledResource<Z> result = (PooledResource<Z>) POOL.acquire();
    Preconditions.checkNotNull(result);
    result.init(resource);
    return result;
  }

  public final void init(ResourceResult<Z> resource) {
    this.isRecycled = false;
    this.isLocked = true;
    this.resource = resource;
  }

  @Override
  @NonNull public Class<Z> getResourceClass() {
    return resource.getResourceClass();
  }

  @Override
  @NonNull
  public Z get() {
    return resource.get();
  }

  @Override
  public int size() {
    return resource.size();
  }

  @Override
  public synchronized void recycle() {
    stateVerifier.throwIfRecycled();
    isRecycled = true;
    if (!isLocked) {
      resource.recycle();
      reset();
    }
  }

  @Override
  @NonNull
  public StateVerifier getVerifier() {
    return stateVerifier;
  }

  public synchronized void unlock() {
    stateVerifier.throwIfRecycled();
    if (!isLocked) {
      throw new IllegalStateException("Already unlocked");
    }
    isLocked = false;
    if (isRecycled) {
      recycle();
    }
  }

  public final void reset() {
    resource = null;
    POOL.release(this);
  }
}
