/*
 * Final Hilt module in the activity-retained component with no members; its private constructor
 * blocks creating instances of it.
 */
package com.brilalio.app.ui.screens.profile;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;

@Module
@InstallIn({ActivityRetainedComponent.class})
public final class ProfileViewModel_HiltModules$KeyModule {

   private ProfileViewModel_HiltModules$KeyModule() {}
}
