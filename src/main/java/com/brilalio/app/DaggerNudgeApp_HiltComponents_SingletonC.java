package com.brilalio.app;

import android.app.Activity;
import android.app.Service;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.Provider;

/**
 * Entry to the generated component (the part Dagger writes beside the checked-in *Impl classes): the builder that
 * creates the singleton component, and the builders each component uses to create its children.
 */
public final class DaggerNudgeApp_HiltComponents_SingletonC {
    /**
     * Never instantiated; use builder().
     */
    private DaggerNudgeApp_HiltComponents_SingletonC() {
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Collects the application context module for the root component. Hilt_NudgeApp builds it from
     * the application itself.
     */
    public static final class Builder {
        private ApplicationContextModule applicationContextModule;

        public Builder applicationContextModule(final ApplicationContextModule applicationContextModule) {
            this.applicationContextModule = applicationContextModule;
            return this;
        }

        /**
         * Passes on whatever module was set, which is null if the setter was never called.
         */
        public NudgeApp_HiltComponents$SingletonC build() {
            return new DaggerNudgeApp_HiltComponents_SingletonC$SingletonCImpl(applicationContextModule, 0);
        }
    }
}

/**
 * Builds an activity-retained component under this singleton. The holder is set through its setter
 * after construction, which is why that field is not final.
 */
final class DaggerNudgeApp_HiltComponents_SingletonC$RetainedOrServiceCBuilder implements ActivityRetainedComponentBuilder {
    private final DaggerNudgeApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;
    private SavedStateHandleHolder savedStateHandleHolder;

    DaggerNudgeApp_HiltComponents_SingletonC$RetainedOrServiceCBuilder(final DaggerNudgeApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl) {
        this.singletonCImpl = singletonCImpl;
    }

    /**
     * Each setter stores one value and returns this, so calls chain before build().
     */
    @Override
    public ActivityRetainedComponentBuilder savedStateHandleHolder(final SavedStateHandleHolder savedStateHandleHolder) {
        this.savedStateHandleHolder = savedStateHandleHolder;
        return this;
    }

    @Override
    public ActivityRetainedComponent build() {
        // Reads the holder as it stands at build time; a later setter call does not reach an
        // already built component.
        return new DaggerNudgeApp_HiltComponents_SingletonC$ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder, 0);
    }
}

/**
 * Builds a service component under this singleton for the one service given.
 */
final class DaggerNudgeApp_HiltComponents_SingletonC$ServiceCBuilder implements ServiceComponentBuilder {
    private final DaggerNudgeApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;
    private Service service;

    DaggerNudgeApp_HiltComponents_SingletonC$ServiceCBuilder(final DaggerNudgeApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl) {
        this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceComponentBuilder service(final Service service) {
        this.service = service;
        return this;
    }

    @Override
    public ServiceComponent build() {
        // Every service component shares the same singleton parent.
        return new DaggerNudgeApp_HiltComponents_SingletonC$ServiceCImpl(singletonCImpl, service, 0);
    }
}

/**
 * Builds an activity component. It keeps both ancestors so the activity scope can reach singleton
 * and retained bindings.
 */
final class DaggerNudgeApp_HiltComponents_SingletonC$ActivityOrFragmentCBuilder implements ActivityComponentBuilder {
    private final DaggerNudgeApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;
    private final DaggerNudgeApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;
    private Activity activity;

    DaggerNudgeApp_HiltComponents_SingletonC$ActivityOrFragmentCBuilder(final DaggerNudgeApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl, final DaggerNudgeApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityComponentBuilder activity(final Activity activity) {
        this.activity = activity;
        return this;
    }

    @Override
    public ActivityComponent build() {
        // The activity must be set before build; build reads the field as it stands.
        return new DaggerNudgeApp_HiltComponents_SingletonC$ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity, 0);
    }
}

/**
 * Builds a fragment component nested under its activity, retained and singleton components.
 */
final class DaggerNudgeApp_HiltComponents_SingletonC$FragmentCBuilder implements FragmentComponentBuilder {
    private final DaggerNudgeApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;
    private final DaggerNudgeApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;
    private final DaggerNudgeApp_HiltComponents_SingletonC$ActivityCImpl activityCImpl;

    DaggerNudgeApp_HiltComponents_SingletonC$FragmentCBuilder(final DaggerNudgeApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl, final DaggerNudgeApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl, final DaggerNudgeApp_HiltComponents_SingletonC$ActivityCImpl activityCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentComponentBuilder fragment(final Fragment fragment) {
        return this;
    }

    @Override
    public FragmentComponent build() {
        return new DaggerNudgeApp_HiltComponents_SingletonC$FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }
}

/**
 * Builds a view component tied to an activity, without a fragment.
 */
final class DaggerNudgeApp_HiltComponents_SingletonC$ViewCBuilder implements ViewComponentBuilder {
    private final DaggerNudgeApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;
    private final DaggerNudgeApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;
    private final DaggerNudgeApp_HiltComponents_SingletonC$ActivityCImpl activityCImpl;
    private View view;

    DaggerNudgeApp_HiltComponents_SingletonC$ViewCBuilder(final DaggerNudgeApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl, final DaggerNudgeApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl, final DaggerNudgeApp_HiltComponents_SingletonC$ActivityCImpl activityCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewComponentBuilder view(final View view) {
        this.view = view;
        return this;
    }

    @Override
    public ViewComponent build() {
        // The view must be set before build; build reads the field as it stands.
        return new DaggerNudgeApp_HiltComponents_SingletonC$ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view, 0);
    }
}

/**
 * Same as the view builder, but it also carries the fragment component, so views inside a fragment
 * reach fragment bindings.
 */
final class DaggerNudgeApp_HiltComponents_SingletonC$ViewWithFragmentCBuilder implements ViewWithFragmentComponentBuilder {
    private final DaggerNudgeApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;
    private final DaggerNudgeApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;
    private final DaggerNudgeApp_HiltComponents_SingletonC$ActivityCImpl activityCImpl;
    private final DaggerNudgeApp_HiltComponents_SingletonC$FragmentCImpl fragmentCImpl;
    private View view;

    DaggerNudgeApp_HiltComponents_SingletonC$ViewWithFragmentCBuilder(final DaggerNudgeApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl, final DaggerNudgeApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl, final DaggerNudgeApp_HiltComponents_SingletonC$ActivityCImpl activityCImpl, final DaggerNudgeApp_HiltComponents_SingletonC$FragmentCImpl fragmentCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentComponentBuilder view(final View view) {
        this.view = view;
        return this;
    }

    @Override
    public ViewWithFragmentComponent build() {
        return new DaggerNudgeApp_HiltComponents_SingletonC$ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view, 0);
    }
}

/**
 * Builds a view model component under the retained component. It needs both the saved state handle
 * and the view model lifecycle.
 */
final class DaggerNudgeApp_HiltComponents_SingletonC$ViewModelCBuilder implements ViewModelComponentBuilder {
    private final DaggerNudgeApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;
    private final DaggerNudgeApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;
    private SavedStateHandle savedStateHandle;
    private ViewModelLifecycle viewModelLifecycle;

    DaggerNudgeApp_HiltComponents_SingletonC$ViewModelCBuilder(final DaggerNudgeApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl, final DaggerNudgeApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelComponentBuilder savedStateHandle(final SavedStateHandle savedStateHandle) {
        this.savedStateHandle = savedStateHandle;
        return this;
    }

    @Override
    public ViewModelComponentBuilder viewModelLifecycle(final ViewModelLifecycle viewModelLifecycle) {
        this.viewModelLifecycle = viewModelLifecycle;
        return this;
    }

    @Override
    public ViewModelComponent build() {
        // Both setters must have run; build passes the fields as they stand.
        return new DaggerNudgeApp_HiltComponents_SingletonC$ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle, 0);
    }
}

/** Dagger's provider for the retained lifecycle binding, handed on to Hilt's own module factory. */
final class ActivityRetainedLifecycleProvider implements Provider<ActivityRetainedLifecycle> {
    /**
     * Calls Hilt's static factory on every get; nothing is cached here.
     */
    @Override
    public ActivityRetainedLifecycle get() {
        return ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
    }
}
