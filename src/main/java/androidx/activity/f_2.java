/*
 * Delivers a synchronous activity result to the callback registered for a request code, or stores
 * the value in the registry's map g when no callback is attached.
 */
package androidx.activity;

import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;

public final class f_2 implements Runnable {
    public final h_2 c;
    public final int a;
    public final ActivityResultContract.SynchronousResult b;

    public f_2(h_2 registry, int requestCode, ActivityResultContract.SynchronousResult result) {
        this.c = registry;
        this.a = requestCode;
        this.b = result;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Object obj = this.b.a;
        ActivityResultRegistry activityResultRegistry = this.c;
        String key = (String) activityResultRegistry.b.get(this.a);
        // An unmapped request code ends here with no effect.
        if (key == null) {
            return;
        }
        androidx.activity.result.f_2 callbackEntry = (androidx.activity.result.f_2) activityResultRegistry.f.get(key);
        // Without a live callback, the value is kept under the key, replacing any earlier value.
        if (callbackEntry == null || callbackEntry.a == null) {
            activityResultRegistry.h.remove(key);
            activityResultRegistry.g.put(key, obj);
            return;
        }
        androidx.activity.result.b_2 callback = callbackEntry.a;
        // The callback runs only if the key was still in e, so removing it there allows at most
        // one delivery.
        if (activityResultRegistry.e.remove(key)) {
            callback.a(obj);
        }
    }
}
