/*
 * Abstract Hilt module for the view-model component that declares no bindings and cannot be
 * subclassed elsewhere.
 */
package com.brilalio.app.ui.screens.home;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;

@Module
@InstallIn({ViewModelComponent.class})
public abstract class HomeViewModel_HiltModules$BindsModule {
   private HomeViewModel_HiltModules$BindsModule() {}
}
