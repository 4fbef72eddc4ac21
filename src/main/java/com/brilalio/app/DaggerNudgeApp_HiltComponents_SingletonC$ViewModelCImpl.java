/*
 * Supplies view model providers for one view model component. Its constructor creates five
 * SwitchingProviders, one per screen view model, and getHiltViewModelMap keys them by class name.
 * The names match those in ActivityCImpl.getViewModelKeys, which is how a class listed there is
 * matched to a provider here, so adding a view model means adding it to both maps.
 */
package com.brilalio.app;

import util.MapBuilder;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Provider;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

final class DaggerNudgeApp_HiltComponents_SingletonC$ViewModelCImpl extends NudgeApp_HiltComponents$ViewModelC
{
    private final DaggerNudgeApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;
    private final DaggerNudgeApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;
    private final DaggerNudgeApp_HiltComponents_SingletonC$ViewModelCImpl viewModelCImpl = this;
    /**
     * Assigned once by initialize. Each new ViewModelCImpl gets fresh provider objects.
     */
    private Provider homeViewModelProvider;
    private Provider onboardingViewModelProvider;
    private Provider pokeViewModelProvider;
    private Provider profileViewModelProvider;
    private Provider voteViewModelProvider;
    
    // Used by the builders, which cannot reach the private constructor
    public DaggerNudgeApp_HiltComponents_SingletonC$ViewModelCImpl(final DaggerNudgeApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl, final DaggerNudgeApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl, final SavedStateHandle savedStateHandle, final ViewModelLifecycle viewModelLifecycle, final int marker) {
        this(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
    
    private DaggerNudgeApp_HiltComponents_SingletonC$ViewModelCImpl(final DaggerNudgeApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl, final DaggerNudgeApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl, final SavedStateHandle savedStateHandle, final ViewModelLifecycle viewModelLifecycle) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        // initialize runs inside the constructor, so the map methods never see null providers.
        this.initialize(savedStateHandle, viewModelLifecycle);
    }
    
    // Second argument selects the view model; 1 as third argument marks the view model bindings
    private void initialize(final SavedStateHandle savedStateHandle, final ViewModelLifecycle viewModelLifecycle) {
        // Unlike the singleton providers, these are not wrapped in DoubleCheck, so no caching is
        // added here. Indices run from 0 through 4, one per view model.
        this.homeViewModelProvider = new SwitchingProvider(this.singletonCImpl, 0, 1);
        this.onboardingViewModelProvider = new SwitchingProvider(this.singletonCImpl, 1, 1);
        this.pokeViewModelProvider = new SwitchingProvider(this.singletonCImpl, 2, 1);
        this.profileViewModelProvider = new SwitchingProvider(this.singletonCImpl, 3, 1);
        this.voteViewModelProvider = new SwitchingProvider(this.singletonCImpl, 4, 1);
    }
    
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        // No view model is registered for assisted creation, so this map is always empty.
        return Collections.emptyMap();
    }
    
    @Override
    public Map<Class<?>, javax.inject.Provider<androidx.lifecycle.ViewModel>> getHiltViewModelMap() {
        // The map is rebuilt on each call in put order. Its values are this component's provider
        // fields, so every build points at the same five providers.
        final MapBuilder builderWithExpectedSize = new MapBuilder(27);
        ((LinkedHashMap<String, Provider>)builderWithExpectedSize.map).put("com.brilalio.app.ui.screens.home.HomeViewModel", this.homeViewModelProvider);
        ((LinkedHashMap<String, Provider>)builderWithExpectedSize.map).put("com.brilalio.app.ui.screens.onboarding.OnboardingViewModel", this.onboardingViewModelProvider);
        ((LinkedHashMap<String, Provider>)builderWithExpectedSize.map).put("com.brilalio.app.ui.screens.poke.PokeViewModel", this.pokeViewModelProvider);
        ((LinkedHashMap<String, Provider>)builderWithExpectedSize.map).put("com.brilalio.app.ui.screens.profile.ProfileViewModel", this.profileViewModelProvider);
        ((LinkedHashMap<String, Provider>)builderWithExpectedSize.map).put("com.brilalio.app.ui.screens.vote.VoteViewModel", this.voteViewModelProvider);
        final Map contributions = (LinkedHashMap<String, Provider>)builderWithExpectedSize.map;
        // LazyClassKeyMap exposes the string-keyed entries under Class keys, as the return type
        // declares, and the unmodifiable wrapper stops callers from changing the map.
        return LazyClassKeyMap.of(contributions.isEmpty() ? Collections.EMPTY_MAP : Collections.unmodifiableMap(contributions));
    }
}
