/*
 * Component for a view attached directly to an activity. It stores its singleton, retained and
 * activity parents and defines no bindings or injection methods, so such views can reach only what
 * those parents provide.
 */
package com.brilalio.app;

import android.view.View;

final class DaggerNudgeApp_HiltComponents_SingletonC$ViewCImpl extends NudgeApp_HiltComponents$ViewC
{
    /**
     * This parent chain comes from ActivityCImpl.viewComponentBuilder, which passes along its own
     * three references.
     */
    private final DaggerNudgeApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;
    private final DaggerNudgeApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;
    private final DaggerNudgeApp_HiltComponents_SingletonC$ActivityCImpl activityCImpl;
    private final DaggerNudgeApp_HiltComponents_SingletonC$ViewCImpl viewCImpl = this;
    
    // Used by the builders, which cannot reach the private constructor
    public DaggerNudgeApp_HiltComponents_SingletonC$ViewCImpl(final DaggerNudgeApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl, final DaggerNudgeApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl, final DaggerNudgeApp_HiltComponents_SingletonC$ActivityCImpl activityCImpl, final View view, final int marker) {
        this(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
    
    private DaggerNudgeApp_HiltComponents_SingletonC$ViewCImpl(final DaggerNudgeApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl, final DaggerNudgeApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl, final DaggerNudgeApp_HiltComponents_SingletonC$ActivityCImpl activityCImpl, final View view) {
        // Only the three parents are kept. There is no fragment parent here, unlike in
        // ViewWithFragmentCImpl.
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
    }
}
