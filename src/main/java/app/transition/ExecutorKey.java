/*
 * Pairs a key with the executor that goes with it, so the pair can be stored where only the key
 * should decide identity.
 */
package app.transition;

import java.util.concurrent.Executor;

public final class ExecutorKey
{
    public final keys.Key key;
    public final Executor executor;

    public ExecutorKey(keys.Key key, Executor executor2)
    {
        this.key = key;
        this.executor = executor2;
    }

    @Override
    public final boolean equals(Object obj)
    {
        // Two instances with equal keys but different executors compare equal, and hashCode
        // matches this by hashing only the key.
        if (obj instanceof ExecutorKey)
        {
            ExecutorKey resourceKey = (ExecutorKey) obj;
            return key.equals(resourceKey.key);
        }
        return false;
    }

    @Override
    public final int hashCode()
    {
        return key.hashCode();
    }
}
