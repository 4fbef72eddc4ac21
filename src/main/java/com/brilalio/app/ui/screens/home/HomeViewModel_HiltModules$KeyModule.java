/*
 * Final Hilt module in the activity-retained component with no members; its private constructor
 * blocks creating instances of it.
 */
package com.brilalio.app.ui.screens.home;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;

@Module
@InstallIn({ActivityRetainedComponent.class})
public final class HomeViewModel_HiltModules$KeyModule {

   private HomeViewModel_HiltModules$KeyModule() {}
}
