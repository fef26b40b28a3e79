/*
 * Wraps a Resource and forwards size, class and value queries to it, while a locked flag holds
 * back its release. recycle() marks the wrapper as recycled, but it releases the inner resource
 * and returns the wrapper to the shared static pool only if the wrapper is not locked. Otherwise
 * unlock() clears the flag and completes the deferred recycle.
 */
package app.transition;

public final class RefCountedResource implements Resource, pool.Stateful
{
    public static final com.google.common.reflect.AdAndPermissionCallback resourcePool = pool.Pools.simple(20, new factory.PoolFactory(13));
    public final pool.StateVerifier stateVerifier = new pool.StateVerifier();
    public boolean locked;
    public Resource resource;
    public boolean recycled;

    public final synchronized void unlock()
    {
        stateVerifier.throwIfRecycled();
        // An unlock while the flag is already clear throws, so unlock must not be called twice in
        // a row.
        if (!locked) {
            throw new IllegalStateException("Already unlocked");
        }
        locked = false;
        if (recycled)
        {
            recycle();
        }
    }

    @Override
    public final int getSize()
    {
        return resource.getSize();
    }

    @Override
    public final Class getResourceClass()
    {
        return resource.getResourceClass();
    }

    @Override
    public final synchronized void recycle()
    {
        stateVerifier.throwIfRecycled();
        // The flag is set before the check, so that a wrapper that is still locked gets released
        // later by unlock().
        recycled = true;
        if (!locked)
        {
            resource.recycle();
            // The reference is dropped before the wrapper goes back to the pool, so a reused
            // wrapper starts empty and must be given a new resource.
            resource = null;
            resourcePool.b(this);
        }
    }

    @Override
    public final pool.StateVerifier getStateVerifier()
    {
        return stateVerifier;
    }

    @Override
    public final Object get()
    {
        return resource.get();
    }
}
