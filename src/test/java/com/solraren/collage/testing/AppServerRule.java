package com.solraren.collage.testing;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.solraren.component.util.AppUtils;

import org.junit.rules.ExternalResource;

import java.io.File;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import server.AppServer;

/**
 * Starts the server stand-in (stubs/server) on a free 127.0.0.1 port for a test and points the app's
 * setting collage.server.url at it; stops it afterwards. Use as {@code @Rule}.
 */
public class AppServerRule extends ExternalResource {
    private AppServer server;

    @Override
    protected void before() throws Throwable {
        server = new AppServer(0, new File("stubs/server/prices.json"),
                Files.createTempDirectory("app-server").toFile());
        System.setProperty("collage.server.url", server.url());
        // Each test is a fresh app start: no tap just before it (the tap debounce time is a static).
        AppUtils.INSTANCE.setLastClickTime(0);
    }

    @Override
    protected void after() {
        server.stop();
        System.clearProperty("collage.server.url");
    }

    public AppServer server() {
        return server;
    }

    /** Runs the main looper until done holds (the network answers arrive there), at most 10 s. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
