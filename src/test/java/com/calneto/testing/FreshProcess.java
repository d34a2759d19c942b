package com.calneto.testing;

import org.koin.core.context.GlobalContextKt;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Each test starts the app as a new process would: Robolectric creates the application again for
 * every test, but Koin's global context outlives it in the test JVM, and the app's onCreate starts
 * Koin. This stops the previous test's Koin before the next application is set up.
 */
public class FreshProcess implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        GlobalContextKt.stopKoin();
    }
}
