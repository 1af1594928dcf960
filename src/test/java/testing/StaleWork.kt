package testing

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin
import org.robolectric.shadows.ShadowPausedLooper
import stubserver.StubServer

/**
 * An answer that comes back after its test has ended posts work (a frame, a view's new text) to the main looper.
 * Robolectric sets the next test up in steps, and runs what the main looper holds before it gives that test its
 * application; work posted then runs with none (NullPointerException in ActivityThread.currentApplication). So
 * before each test sets up, the server's answers are let come in (until none has gone out for a moment) and the
 * work they posted is dropped.
 */
class StaleWork : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        val server = StubServer.local
        val giveUp = System.nanoTime() + 5_000_000_000
        while (server != null && (server.answering.get() > 0 || System.nanoTime() - server.lastAnswerAt < 300_000_000) &&
            System.nanoTime() < giveUp) Thread.sleep(20)
        ShadowPausedLooper.resetLoopers()
    }
}
