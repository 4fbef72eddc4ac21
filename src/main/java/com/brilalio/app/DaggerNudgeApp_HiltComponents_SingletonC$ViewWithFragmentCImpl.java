/*
 * Component for a view inside a fragment. It keeps the full parent chain (singleton, retained,
 * activity and fragment) and defines no bindings or injection methods of its own.
 */
package com.brilalio.app;

import android.view.View;

final class DaggerNudgeApp_HiltComponents_SingletonC$ViewWithFragmentCImpl extends NudgeApp_HiltComponents$ViewWithFragmentC
{
    /**
     * The singleton parent is the same object at every level of the chain, because each builder
     * forwards the reference it received.
     */
    private final DaggerNudgeApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;
    private final DaggerNudgeApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;
    private final DaggerNudgeApp_HiltComponents_SingletonC$ActivityCImpl activityCImpl;
    /**
     * The fragment parent comes from FragmentCImpl.viewWithFragmentComponentBuilder, which passes
     * its own self reference.
     */
    private final DaggerNudgeApp_HiltComponents_SingletonC$FragmentCImpl fragmentCImpl;
    private final DaggerNudgeApp_HiltComponents_SingletonC$ViewWithFragmentCImpl viewWithFragmentCImpl = this;
    
    // Used by the builders, which cannot reach the private constructor
    public DaggerNudgeApp_HiltComponents_SingletonC$ViewWithFragmentCImpl(final DaggerNudgeApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl, final DaggerNudgeApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl, final DaggerNudgeApp_HiltComponents_SingletonC$ActivityCImpl activityCImpl, final DaggerNudgeApp_HiltComponents_SingletonC$FragmentCImpl fragmentCImpl, final View view, final int marker) {
        this(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
    
    private DaggerNudgeApp_HiltComponents_SingletonC$ViewWithFragmentCImpl(final DaggerNudgeApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl, final DaggerNudgeApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl, final DaggerNudgeApp_HiltComponents_SingletonC$ActivityCImpl activityCImpl, final DaggerNudgeApp_HiltComponents_SingletonC$FragmentCImpl fragmentCImpl, final View view) {
        // All four parents are stored. Compared with ViewCImpl, the extra fragment reference is
        // what ties this view to a fragment's component.
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.fragmentCImpl = fragmentCImpl;
    }
}
