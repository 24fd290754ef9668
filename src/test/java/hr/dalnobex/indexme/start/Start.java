/*
 * Runs LauncherRun in-process through JUnit while a NewsServer serves the app at the base URL it
 * reports. It prints each failure's stack trace and exits with 0 when the run succeeded and 1
 * otherwise.
 */
package hr.dalnobex.indexme.start;

import newsserver.NewsServer;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * The README's start command: starts the news server stand-in on loopback, points the app at it
 * (system property indexme.server) and boots the application and its launcher activity under
 * Robolectric, the app's host here. Prints the screen's visible texts and writes a screenshot.
 */
public final class Start {
    private Start() {
    }

    public static void main(String[] args) {
        NewsServer server = NewsServer.start(0);
        System.setProperty("indexme.server", server.baseUrl());
        System.out.println("news server: " + server.baseUrl());
        Result result = JUnitCore.runClasses(LauncherRun.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        server.stop();
        // System.exit ends the process even if non-daemon threads are still alive, and the exit
        // status lets a calling script tell a pass from a fail.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
