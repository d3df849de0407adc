package com.eldevan.standin;

import java.io.IOException;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

/**
 * The one stand-in server of a test run (and of StartApp): started once on a free port, it sets
 * the app's base-URL setting tree.base.url, which HttpBuilder reads once when it is first used.
 *
 * Robolectric loads the classes of each sandbox anew, with their static state. This package is
 * kept out of the sandboxes (org.robolectric.packagesToNotAcquire=com.eldevan.standin. in pom.xml,
 * for the tests and the start command), so this class, the server and its data exist once per JVM
 * and every test class reaches the same ones. Tests make their own data (their own phone numbers).
 */
public final class SharedServer {

    /** The setting HttpBuilder reads (HttpBuilder.BASE_URL_PROPERTY). */
    public static final String BASE_URL_PROPERTY = "tree.base.url";

    private static StandInServer server;

    private SharedServer() {
    }

    /** The server, started on the first call. */
    public static synchronized StandInServer get() throws IOException {
        if (server == null) {
            server = StandInServer.start(0);
            System.setProperty(BASE_URL_PROPERTY, server.baseUrl());
            Runtime.getRuntime().addShutdownHook(new Thread(server::stop, "stand-in stop"));
        }
        return server;
    }

    /**
     * Starts the server when the test run starts (surefire's listener in pom.xml), so the setting
     * is in place before any test class touches HttpBuilder.
     */
    public static class StartFirst extends RunListener {
        @Override
        public void testRunStarted(Description description) throws Exception {
            get();
        }
    }
}
