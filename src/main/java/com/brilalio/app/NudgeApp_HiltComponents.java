package com.brilalio.app;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The component base classes Hilt generates for NudgeApp; the checked-in DaggerNudgeApp_HiltComponents_SingletonC$*Impl
 * classes extend them. Each one implements the entry points through which the Hilt runtime reaches its component.
 */
abstract class NudgeApp_HiltComponents$SingletonC implements FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
    /**
     * Called once, from Hilt_NudgeApp.hiltInternalInject.
     */
    public abstract void injectNudgeApp(NudgeApp nudgeApp);
}

/**
 * Retained component: through its entry points it hands out activity component builders and the
 * retained lifecycle.
 */
abstract class NudgeApp_HiltComponents$ActivityRetainedC implements ActivityRetainedComponent,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
}

/**
 * Activity component: it supplies view model factories and fragment and view component builders.
 */
abstract class NudgeApp_HiltComponents$ActivityC implements ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint,
        HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    /**
     * Called once per activity instance, from Hilt_MainActivity.inject.
     */
    public abstract void injectMainActivity(MainActivity mainActivity);
}

/**
 * View model component: exposes the view model factories that HiltViewModelFactory looks up.
 */
abstract class NudgeApp_HiltComponents$ViewModelC implements ViewModelComponent,
        HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
}

/**
 * Fragment component: serves fragment view model factories and builders for views inside the
 * fragment.
 */
abstract class NudgeApp_HiltComponents$FragmentC implements FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint,
        ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
}

/**
 * Declares only the component interfaces; no extra entry points.
 */
abstract class NudgeApp_HiltComponents$ServiceC implements ServiceComponent, GeneratedComponent {
}

/**
 * Declares only the component interfaces; no extra entry points.
 */
abstract class NudgeApp_HiltComponents$ViewC implements ViewComponent, GeneratedComponent {
}

/**
 * Declares only the component interfaces; no extra entry points.
 */
abstract class NudgeApp_HiltComponents$ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
}
