package com.calneto.testing;

import org.koin.core.context.GlobalContextKt;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Each test starts the app as a new process on a device would: Robolectric creates the application
 * again for every test, but Koin's global context outlives it in the test JVM, and the app's
 * onCreate starts Koin. This stops the previous test's Koin before the next application is set up.
 * It also has Retrofit take its Android platform (callbacks on the main thread), which Retrofit
 * picks only when the VM names itself Dalvik, as a device's does.
 */
public class FreshProcess implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        GlobalContextKt.stopKoin();
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform", true, FreshProcess.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }
}
