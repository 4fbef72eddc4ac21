/*
 * Component for a service. It keeps only the singleton parent and defines no bindings or injection
 * methods of its own, so anything a service needs must come from singleton bindings.
 */
package com.brilalio.app;

import android.app.Service;

final class DaggerNudgeApp_HiltComponents_SingletonC$ServiceCImpl extends NudgeApp_HiltComponents$ServiceC
{
    private final DaggerNudgeApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;
    private final DaggerNudgeApp_HiltComponents_SingletonC$ServiceCImpl serviceCImpl = this;
    
    // Used by the builders, which cannot reach the private constructor
    public DaggerNudgeApp_HiltComponents_SingletonC$ServiceCImpl(final DaggerNudgeApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl, final Service service, final int marker) {
        this(singletonCImpl, service);
    }
    
    private DaggerNudgeApp_HiltComponents_SingletonC$ServiceCImpl(final DaggerNudgeApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl, final Service service) {
        // Only the singleton parent is stored, because no retained or activity level sits above a
        // service.
        this.singletonCImpl = singletonCImpl;
    }
}
