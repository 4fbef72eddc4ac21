/*
 * Empty Hilt module in the singleton component that contributes no bindings.
 */
package com.brilalio.app.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

@Module
@InstallIn(SingletonComponent.class)
public abstract class SolanaModule {
}
