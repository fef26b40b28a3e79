package app.futures;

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
        // Always orders before anything else.
        return -1;
    }



}
