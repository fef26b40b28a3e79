package app.futures;

import java.util.concurrent.Delayed;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * A {@code ScheduledFuture} that is immediately done.
 */
public final class ImmediateScheduledFuture extends ImmediateFuture implements ScheduledFuture {


    public ImmediateScheduledFuture(Object value, int flag) {
        super(value, flag);
    }


    @Override
    public long getDelay(TimeUnit unit) {
        // Already done, so there is never any delay.
        return 0;
    }

    @Override
    public int compareTo(Object other) {
        // Orders by remaining delay; this future has none.
        if (other == this) {
            return 0;
        }
        long otherDelay = ((Delayed) other).getDelay(TimeUnit.NANOSECONDS);
        return Long.compare(0L, otherDelay);
    }



}
