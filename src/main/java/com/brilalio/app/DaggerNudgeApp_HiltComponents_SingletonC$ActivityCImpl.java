/*
 * Serves dependency requests for one activity. It fills MainActivity's fields from singleton
 * providers, hands out builders for fragment, view and view model components that carry the
 * singleton, retained and activity references down the tree, and supplies the view model factory.
 * It holds no bindings of its own: every injected value comes from the singleton component through
 * its static provider getters, so MainActivity receives the same cached instances that NudgeApp
 * gets.
 */
package com.brilalio.app;

import app.core.PreferenceKeys;

import app.refresh.AppReadiness;

import app.settings.SettingsRepository;

import util.MapBuilder;

import app.wallet.WalletSessionHolder;

import app.wallet.WalletInteractionTracker;

import android.app.Activity;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.LazyClassKeyMap;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

final class DaggerNudgeApp_HiltComponents_SingletonC$ActivityCImpl extends NudgeApp_HiltComponents$ActivityC
{
    /**
     * Parent components. Both are passed to the child builders so that children can reach
     * singleton bindings and the retained component through this class.
     */
    private final DaggerNudgeApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;
    private final DaggerNudgeApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;
    /**
     * Self reference handed to the fragment and view builders as their activity parent.
     */
    private final DaggerNudgeApp_HiltComponents_SingletonC$ActivityCImpl activityCImpl = this;
    
    // Used by the builders, which cannot reach the private constructor
    public DaggerNudgeApp_HiltComponents_SingletonC$ActivityCImpl(final DaggerNudgeApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl, final DaggerNudgeApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl, final Activity activity, final int marker) {
        this(singletonCImpl, activityRetainedCImpl, activity);
    }
    
    private DaggerNudgeApp_HiltComponents_SingletonC$ActivityCImpl(final DaggerNudgeApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl, final DaggerNudgeApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl, final Activity activity) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
    }
    
    @Override
    public void injectMainActivity(final MainActivity mainActivity) {
        // Forwards to the private method and drops its return value.
        this.injectMainActivity2(mainActivity);
    }
    
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        return new DaggerNudgeApp_HiltComponents_SingletonC$FragmentCBuilder(this.singletonCImpl, this.activityRetainedCImpl, this.activityCImpl);
    }
    
    @Override
    public ViewComponentBuilder viewComponentBuilder() {
        return new DaggerNudgeApp_HiltComponents_SingletonC$ViewCBuilder(this.singletonCImpl, this.activityRetainedCImpl, this.activityCImpl);
    }
    
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Each call builds a fresh key map and a new view model builder. The factory uses the keys
        // to decide which view models it creates through that builder.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(this.getViewModelKeys(), new DaggerNudgeApp_HiltComponents_SingletonC$ViewModelCBuilder(this.singletonCImpl, this.activityRetainedCImpl));
    }
    
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
        // Keys are fully qualified class names, and LinkedHashMap keeps them in the order they
        // were added. Every value is the same true flag, so the map acts as a set of view model
        // classes.
        final MapBuilder builderWithExpectedSize = new MapBuilder(27);
        final Boolean value = true;
        ((LinkedHashMap<String, Boolean>)builderWithExpectedSize.map).put("com.brilalio.app.ui.screens.home.HomeViewModel", value);
        ((LinkedHashMap<String, Boolean>)builderWithExpectedSize.map).put("com.brilalio.app.ui.screens.onboarding.OnboardingViewModel", value);
        ((LinkedHashMap<String, Boolean>)builderWithExpectedSize.map).put("com.brilalio.app.ui.screens.poke.PokeViewModel", value);
        ((LinkedHashMap<String, Boolean>)builderWithExpectedSize.map).put("com.brilalio.app.ui.screens.profile.ProfileViewModel", value);
        ((LinkedHashMap<String, Boolean>)builderWithExpectedSize.map).put("com.brilalio.app.ui.screens.vote.VoteViewModel", value);
        final Map contributions = (LinkedHashMap<String, Boolean>)builderWithExpectedSize.map;
        // LazyClassKeyMap turns the string-keyed map into the Class-keyed map that the return type
        // declares, and the unmodifiable wrapper stops callers from adding keys.
        return LazyClassKeyMap.of(contributions.isEmpty() ? Collections.EMPTY_MAP : Collections.unmodifiableMap(contributions));
    }
    
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
        // Only the singleton and retained components are passed, not this activity component.
        // Built view model components therefore depend only on those two.
        return new DaggerNudgeApp_HiltComponents_SingletonC$ViewModelCBuilder(this.singletonCImpl, this.activityRetainedCImpl);
    }
    
    /**
     * The parameter named appPreferences is the MainActivity being filled. It is returned for
     * chaining, but injectMainActivity does not use the result.
     */
    private MainActivity injectMainActivity2(final MainActivity appPreferences) {
        // Each get goes through a DoubleCheck provider, so the first call anywhere builds the
        // object and later calls, including NudgeApp's injection, receive that same instance.
        appPreferences.appPreferences = (SettingsRepository)DaggerNudgeApp_HiltComponents_SingletonC$SingletonCImpl.getAppSessionProvider(this.singletonCImpl).get();
        // This is the same provider that fills NudgeApp.appReadiness, so the activity and the
        // application share one readiness object.
        appPreferences.sessionStore = (AppReadiness)DaggerNudgeApp_HiltComponents_SingletonC$SingletonCImpl.getAppReadinessProvider(this.singletonCImpl).get();
        appPreferences.activityResultSenderRegistry = (WalletSessionHolder)DaggerNudgeApp_HiltComponents_SingletonC$SingletonCImpl.getActivityResultSenderRegistryProvider(this.singletonCImpl).get();
        appPreferences.walletInteractionTracker = (WalletInteractionTracker)DaggerNudgeApp_HiltComponents_SingletonC$SingletonCImpl.getWalletInteractionTrackerProvider(this.singletonCImpl).get();
        appPreferences.preferenceKeys = (PreferenceKeys)DaggerNudgeApp_HiltComponents_SingletonC$SingletonCImpl.getPreferencesStoreProvider(this.singletonCImpl).get();
        return appPreferences;
    }
}
