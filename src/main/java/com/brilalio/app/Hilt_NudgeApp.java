package com.brilalio.app;

import android.app.Application;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * The base class Hilt generates for @HiltAndroidApp NudgeApp: it owns the singleton component and injects the
 * application before its own onCreate runs.
 */
public abstract class Hilt_NudgeApp extends Application implements GeneratedComponentManagerHolder {
    private boolean injected = false;

    /**
     * The manager creates the singleton component when first asked, with this application as the
     * context module.
     */
    private final ApplicationComponentManager componentManager = new ApplicationComponentManager(
            () -> DaggerNudgeApp_HiltComponents_SingletonC.builder()
                    .applicationContextModule(new ApplicationContextModule(Hilt_NudgeApp.this))
                    .build());

    @Override
    public final ApplicationComponentManager componentManager() {
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public void onCreate() {
        // Injection comes before super.onCreate, so injected members are set when NudgeApp's own
        // onCreate body runs.
        hiltInternalInject();
        super.onCreate();
    }

    protected void hiltInternalInject() {
        // The flag keeps the application from being injected twice.
        if (!injected) {
            injected = true;
            ((NudgeApp_HiltComponents$SingletonC) generatedComponent()).injectNudgeApp((NudgeApp) this);
        }
    }
}
