/*
 * Abstract Hilt module for the view-model component that declares no bindings and cannot be
 * subclassed elsewhere.
 */
package com.brilalio.app.ui.screens.poke;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;

@Module
@InstallIn({ViewModelComponent.class})
public abstract class PokeViewModel_HiltModules$BindsModule {
   private PokeViewModel_HiltModules$BindsModule() {}
}
