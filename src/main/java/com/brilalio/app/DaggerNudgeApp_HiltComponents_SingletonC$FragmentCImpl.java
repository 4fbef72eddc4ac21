/*
 * Represents one fragment's component. It keeps references to its singleton, retained and activity
 * parents and builds view-with-fragment components under itself. It defers view model creation to
 * its activity, so a fragment and its activity use the same set of view model keys.
 */
package com.brilalio.app;

import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.fragment.app.Fragment;

final class DaggerNudgeApp_HiltComponents_SingletonC$FragmentCImpl extends NudgeApp_HiltComponents$FragmentC
{
    private final DaggerNudgeApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;
    private final DaggerNudgeApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;
    private final DaggerNudgeApp_HiltComponents_SingletonC$ActivityCImpl activityCImpl;
    private final DaggerNudgeApp_HiltComponents_SingletonC$FragmentCImpl fragmentCImpl;
    
    // Used by the builders, which cannot reach the private constructor
    public DaggerNudgeApp_HiltComponents_SingletonC$FragmentCImpl(final DaggerNudgeApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl, final DaggerNudgeApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl, final DaggerNudgeApp_HiltComponents_SingletonC$ActivityCImpl activityCImpl) {
        // Passes null for the fragment. The private constructor keeps only the parent components
        // and itself.
        this(singletonCImpl, activityRetainedCImpl, activityCImpl, null);
    }
    
    private DaggerNudgeApp_HiltComponents_SingletonC$FragmentCImpl(final DaggerNudgeApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl, final DaggerNudgeApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl, final DaggerNudgeApp_HiltComponents_SingletonC$ActivityCImpl activityCImpl, final Fragment fragment) {
        // Self reference given to view-with-fragment builders as their fragment parent.
        this.fragmentCImpl = this;
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
    }
    
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
        return new DaggerNudgeApp_HiltComponents_SingletonC$ViewWithFragmentCBuilder(this.singletonCImpl, this.activityRetainedCImpl, this.activityCImpl, this.fragmentCImpl);
    }
    
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // There are no fragment-level keys. The activity's factory, rebuilt on each call, supplies
        // both the keys and the view model builder.
        return this.activityCImpl.getHiltInternalFactoryFactory();
    }
}
