package testing

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin
import org.robolectric.shadows.ShadowPausedLooper

/**
 * An answer that comes back after its test has ended can still post work (a frame of that test's window) to the
 * main looper, which Robolectric emptied at the test's end; the next test's set-up would run it against an
 * application that is gone. Before each test sets up, that stale work is dropped.
 */
class StaleWork : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        ShadowPausedLooper.resetLoopers()
    }
}
