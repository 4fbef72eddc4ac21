package com.brilalio.app.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

/**
 * Hilt module installed in the singleton component; it declares no bindings.
 */
@Module
@InstallIn(SingletonComponent.class)
public final class AppModule {
    public static final AppModule INSTANCE = new AppModule();

    private AppModule() {}
}
