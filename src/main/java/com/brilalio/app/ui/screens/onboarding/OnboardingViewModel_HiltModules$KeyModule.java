/*
 * Final Hilt module installed in the activity-retained component; it has no members, and its
 * private constructor blocks creating instances.
 */
package com.brilalio.app.ui.screens.onboarding;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;

@Module
@InstallIn({ActivityRetainedComponent.class})
public final class OnboardingViewModel_HiltModules$KeyModule {

   private OnboardingViewModel_HiltModules$KeyModule() {}
}
