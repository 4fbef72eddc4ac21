package com.brilalio.app.di;

import kotlinx.serialization.json.Json;

public final class AppModule_ProvideJsonFactory {
    private AppModule_ProvideJsonFactory() {}

    /**
     * Static delegate to the module object, so callers need no factory instance.
     */
    public static Json provideJson() {
        return AppModule.INSTANCE.provideJson();
    }
}
