/*
 * The server field is static, so one server serves every test in the JVM. startServer is
 * synchronized, so two callers cannot both create it. await alternates running queued main-thread
 * tasks with short sleeps, so results posted back from worker threads get delivered.
 */
package com.pribenia.directpmmodicallprank;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.concurrent.Callable;

import moreapps.MoreAppsServer;

/**
 * What the host does for the app in a run or a test: the more-apps server stand-in, with the app's
 * setting pointed at it, and running the main thread while the app's worker threads finish.
 */
public final class Host {
    private static MoreAppsServer server;

    private Host() {
    }

    /** Starts the stand-in server on the stub data once, and points the app at it. */
    public static synchronized void startServer() throws IOException {
        // Created only on the first call; the moreapps.url property is set again on every call.
        if (server == null) {
            server = new MoreAppsServer(new File("stubs/moreapps/data"));
        }
        System.setProperty("moreapps.url", server.base());
    }

    /**
     * Each test is a new process, as each start is on a device: the support library's broadcast
     * manager, which a static holds with a handler on the last test's main thread, starts afresh.
     */
    public static void startProcess() throws Exception {
        // Clearing the private static instance makes the next getInstance build a new manager
        // bound to the current test's main looper.
        Field instance = LocalBroadcastManager.class.getDeclaredField("mInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /** Runs the main looper until done answers true, for ten seconds at most. */
    public static boolean await(Callable<Boolean> done) throws Exception {
        // 200 rounds with a 50 ms sleep each give the ten seconds; idle runs tasks before each
        // check so posted callbacks can change state.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.call()) {
                return true;
            }
            Thread.sleep(50);
        }
        return false;
    }
}
