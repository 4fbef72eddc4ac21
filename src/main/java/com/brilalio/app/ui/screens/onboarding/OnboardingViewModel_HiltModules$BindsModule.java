/*
 * Abstract Hilt module installed in the view-model component; it declares no bindings and cannot
 * be subclassed elsewhere.
 */
package com.brilalio.app.ui.screens.onboarding;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;

@Module
@InstallIn({ViewModelComponent.class})
public abstract class OnboardingViewModel_HiltModules$BindsModule {
   private OnboardingViewModel_HiltModules$BindsModule() {}
}
