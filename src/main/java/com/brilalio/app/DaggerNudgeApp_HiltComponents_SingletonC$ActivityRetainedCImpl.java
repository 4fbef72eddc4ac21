/*
 * Holds state that outlives a single activity instance. It owns one lazily created, cached
 * ActivityRetainedLifecycle and passes itself to each activity component builder, so activities
 * created under it share that lifecycle and the same singleton parent.
 */
package com.brilalio.app;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

final class DaggerNudgeApp_HiltComponents_SingletonC$ActivityRetainedCImpl extends NudgeApp_HiltComponents$ActivityRetainedC
{
    private final DaggerNudgeApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;
    private final DaggerNudgeApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl = this;
    /**
     * The field is not final because it is assigned in initialize rather than directly in the
     * constructor body.
     */
    private Provider provideActivityRetainedLifecycleProvider;
    
    // Used by the builders, which cannot reach the private constructor
    public DaggerNudgeApp_HiltComponents_SingletonC$ActivityRetainedCImpl(final DaggerNudgeApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl, final SavedStateHandleHolder savedStateHandleHolder, final int marker) {
        this(singletonCImpl, savedStateHandleHolder);
    }
    
    private DaggerNudgeApp_HiltComponents_SingletonC$ActivityRetainedCImpl(final DaggerNudgeApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl, final SavedStateHandleHolder savedStateHandleHolder) {
        this.singletonCImpl = singletonCImpl;
        this.initialize(savedStateHandleHolder);
    }
    
    private void initialize(final SavedStateHandleHolder savedStateHandleHolder) {
        // DoubleCheck caches the first result, so getActivityRetainedLifecycle returns the same
        // lifecycle object on every call for this component.
        this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new ActivityRetainedLifecycleProvider());
    }
    
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        // Passes this retained component as the parent, so every activity component built from it
        // shares the cached lifecycle.
        return new DaggerNudgeApp_HiltComponents_SingletonC$ActivityOrFragmentCBuilder(this.singletonCImpl, this.activityRetainedCImpl);
    }
    
    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return (ActivityRetainedLifecycle)this.provideActivityRetainedLifecycleProvider.get();
    }
}
