package com.brilalio.app.di;

import kotlinx.coroutines.CoroutineScope;

public final class AppModule_ProvideApplicationScopeFactory {
    private AppModule_ProvideApplicationScopeFactory() {}

    /**
     * Static delegate to the module object, so callers need no factory instance.
     */
    public static CoroutineScope provideApplicationScope() {
        return AppModule.INSTANCE.provideApplicationScope();
    }
}
