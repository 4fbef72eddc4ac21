package com.brilalio.app.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

/**
 * Hilt module for the singleton component; the shared instance exposes no providers.
 */
@Module
@InstallIn(SingletonComponent.class)
public final class WalletModule {
    public static final WalletModule INSTANCE = new WalletModule();

    private WalletModule() {}
}
