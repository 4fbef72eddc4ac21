/*
 * Acts as the application-wide dependency graph. It creates one memoizing provider per binding,
 * fills NudgeApp's fields from them, and exposes each provider through a static getter so that
 * sibling components, such as the activity component, can reach the private fields. Construction
 * runs initialize and then initialize2, and both only create providers. Nothing is built until
 * something calls get, after which the DoubleCheck wrapper keeps that first instance for the life
 * of this component. Retained and service builders receive this component as their parent, which
 * is how every lower component shares these instances.
 */
package com.brilalio.app;

import app.refresh.AccountRefresher;

import app.refresh.AppReadiness;

import app.settings.SettingsRepository;

import app.transaction.TransactionOrchestrator;

import app.wallet.WalletConnectionManager;

import cluster.ClusterManager;

import network.ConnectivityObserver;

import chain.BlockhashCache;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import java.util.Collections;
import java.util.Set;

final class DaggerNudgeApp_HiltComponents_SingletonC$SingletonCImpl extends NudgeApp_HiltComponents$SingletonC
{
    /**
     * Kept so that getApplicationContextModule can give other components the module passed in at
     * construction.
     */
    private final ApplicationContextModule applicationContextModule;
    /**
     * Self reference passed to each SwitchingProvider and to the child builders as the singleton
     * parent.
     */
    private final DaggerNudgeApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl = this;
    /**
     * Each of the 29 provider fields is assigned exactly once, 25 in initialize and 4 in
     * initialize2, and stays null until the constructor has run both methods. The fields are not
     * final because those helper methods assign them.
     */
    private Provider appSessionProvider;
    private Provider appReadinessProvider;
    private Provider activityResultSenderRegistryProvider;
    private Provider walletInteractionTrackerProvider;
    private Provider clusterManagerProvider;
    private Provider blockhashCacheProvider;
    private Provider transactionOrchestratorProvider;
    private Provider dataRefreshCoordinatorProvider;
    private Provider provideDataStoreProvider;
    private Provider computeBudgetPolicyProvider;
    private Provider instructionBuilderProvider;
    private Provider solanaTransactionFactoryProvider;
    private Provider profileRepositoryImplProvider;
    private Provider feeCalculatorProvider;
    private Provider walletConnectionManagerProvider;
    private Provider provideApplicationScopeProvider;
    private Provider pollRepositoryImplProvider;
    private Provider transactionRunnerProvider;
    private Provider provideJsonProvider;
    private Provider provideHttpClientProvider;
    private Provider solanaRpcClientProvider;
    private Provider snsNameProvider;
    private Provider skrNameProvider;
    private Provider nameResolutionServiceProvider;
    private Provider provideMobileWalletAdapterProvider;
    private Provider connectivityObserverProvider;
    private Provider preferencesStoreProvider;
    private Provider hapticHelperProvider;
    private Provider globalTransactionUiProvider;
    
    // Used by the component factory, which cannot reach the private constructor
    public DaggerNudgeApp_HiltComponents_SingletonC$SingletonCImpl(final ApplicationContextModule applicationContextModule, final int marker) {
        this(applicationContextModule);
    }
    
    private DaggerNudgeApp_HiltComponents_SingletonC$SingletonCImpl(final ApplicationContextModule applicationContextModule) {
        this.applicationContextModule = applicationContextModule;
        // Both helpers only wrap providers and never call get, so constructing this component
        // builds none of the bound objects.
        this.initialize(applicationContextModule);
        this.initialize2(applicationContextModule);
    }
    
    @Override
    public void injectNudgeApp(final NudgeApp nudgeApp) {
        // Forwards to the private method and drops the returned NudgeApp.
        this.injectNudgeApp2(nudgeApp);
    }
    
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        // Always returns an empty set, so no flag is contributed for the fragment getContext
        // setting.
        return Collections.emptySet();
    }
    
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Each call makes a new builder that carries only this component. Retained components
        // built from it reach the singleton bindings through that reference.
        return new DaggerNudgeApp_HiltComponents_SingletonC$RetainedOrServiceCBuilder(this.singletonCImpl);
    }
    
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
        // A service builder receives only this component, which matches ServiceCImpl storing
        // nothing else.
        return new DaggerNudgeApp_HiltComponents_SingletonC$ServiceCBuilder(this.singletonCImpl);
    }
    
    // Second argument selects the binding; 0 as third argument marks the singleton bindings
    private void initialize(final ApplicationContextModule applicationContextModule) {
        // Indices 0 through 28 each appear exactly once across initialize and initialize2, so a
        // new binding needs an unused index such as 29 plus a matching field. Assignment order
        // does not follow index order (2, then 1, then 0), which is harmless because
        // DoubleCheck.provider only wraps its argument without calling get.
        this.provideDataStoreProvider = DoubleCheck.provider(new SwitchingProvider(this.singletonCImpl, 2, 0));
        // Index 1 backs getPreferencesStoreProvider, which fills MainActivity.preferenceKeys.
        this.preferencesStoreProvider = DoubleCheck.provider(new SwitchingProvider(this.singletonCImpl, 1, 0));
        this.appSessionProvider = DoubleCheck.provider(new SwitchingProvider(this.singletonCImpl, 0, 0));
        this.provideJsonProvider = DoubleCheck.provider(new SwitchingProvider(this.singletonCImpl, 6, 0));
        this.provideHttpClientProvider = DoubleCheck.provider(new SwitchingProvider(this.singletonCImpl, 5, 0));
        this.solanaRpcClientProvider = DoubleCheck.provider(new SwitchingProvider(this.singletonCImpl, 4, 0));
        this.snsNameProvider = DoubleCheck.provider(new SwitchingProvider(this.singletonCImpl, 8, 0));
        this.skrNameProvider = DoubleCheck.provider(new SwitchingProvider(this.singletonCImpl, 9, 0));
        this.nameResolutionServiceProvider = DoubleCheck.provider(new SwitchingProvider(this.singletonCImpl, 7, 0));
        this.clusterManagerProvider = DoubleCheck.provider(new SwitchingProvider(this.singletonCImpl, 3, 0));
        this.provideMobileWalletAdapterProvider = DoubleCheck.provider(new SwitchingProvider(this.singletonCImpl, 12, 0));
        this.walletInteractionTrackerProvider = DoubleCheck.provider(new SwitchingProvider(this.singletonCImpl, 13, 0));
        // Index 14 reaches MainActivity.activityResultSenderRegistry through
        // getActivityResultSenderRegistryProvider.
        this.activityResultSenderRegistryProvider = DoubleCheck.provider(new SwitchingProvider(this.singletonCImpl, 14, 0));
        this.provideApplicationScopeProvider = DoubleCheck.provider(new SwitchingProvider(this.singletonCImpl, 16, 0));
        this.computeBudgetPolicyProvider = DoubleCheck.provider(new SwitchingProvider(this.singletonCImpl, 15, 0));
        this.walletConnectionManagerProvider = DoubleCheck.provider(new SwitchingProvider(this.singletonCImpl, 11, 0));
        this.instructionBuilderProvider = DoubleCheck.provider(new SwitchingProvider(this.singletonCImpl, 17, 0));
        this.solanaTransactionFactoryProvider = DoubleCheck.provider(new SwitchingProvider(this.singletonCImpl, 18, 0));
        this.blockhashCacheProvider = DoubleCheck.provider(new SwitchingProvider(this.singletonCImpl, 19, 0));
        this.profileRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider(this.singletonCImpl, 20, 0));
        this.feeCalculatorProvider = DoubleCheck.provider(new SwitchingProvider(this.singletonCImpl, 21, 0));
        this.transactionOrchestratorProvider = DoubleCheck.provider(new SwitchingProvider(this.singletonCImpl, 10, 0));
        this.pollRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider(this.singletonCImpl, 24, 0));
        // Index 25 is read by injectNudgeApp2 and by ActivityCImpl through
        // getAppReadinessProvider, so both receive one shared readiness object.
        this.appReadinessProvider = DoubleCheck.provider(new SwitchingProvider(this.singletonCImpl, 25, 0));
        // Index 23 feeds NudgeApp.walletRegistry, where it is cast to AccountRefresher. The cast
        // must match what index 23 builds, or injection fails with a ClassCastException.
        this.dataRefreshCoordinatorProvider = DoubleCheck.provider(new SwitchingProvider(this.singletonCImpl, 23, 0));
    }
    
    private void initialize2(final ApplicationContextModule applicationContextModule) {
        // The last four providers (indices 22, 26, 28 and 27) follow the same DoubleCheck pattern,
        // so moving a binding between the two helpers would not change its behaviour.
        this.connectivityObserverProvider = DoubleCheck.provider(new SwitchingProvider(this.singletonCImpl, 22, 0));
        this.globalTransactionUiProvider = DoubleCheck.provider(new SwitchingProvider(this.singletonCImpl, 26, 0));
        this.hapticHelperProvider = DoubleCheck.provider(new SwitchingProvider(this.singletonCImpl, 28, 0));
        this.transactionRunnerProvider = DoubleCheck.provider(new SwitchingProvider(this.singletonCImpl, 27, 0));
    }
    
    /**
     * The parameter named appPreferences is the NudgeApp being filled. Each get may be the call
     * that first builds an object if no earlier caller has asked for it.
     */
    private NudgeApp injectNudgeApp2(final NudgeApp appPreferences) {
        // Shares appSessionProvider with MainActivity's appPreferences field, so both hold one
        // instance.
        appPreferences.appPreferences = (SettingsRepository)this.appSessionProvider.get();
        appPreferences.networkMonitor = (ClusterManager)this.clusterManagerProvider.get();
        appPreferences.repository = (TransactionOrchestrator)this.transactionOrchestratorProvider.get();
        appPreferences.walletSessionStore = (WalletConnectionManager)this.walletConnectionManagerProvider.get();
        // This provider is set in initialize2. It is non-null here because the constructor runs
        // both helpers before any injection can happen.
        appPreferences.connectivityObserver = (ConnectivityObserver)this.connectivityObserverProvider.get();
        appPreferences.walletRegistry = (AccountRefresher)this.dataRefreshCoordinatorProvider.get();
        appPreferences.appReadiness = (AppReadiness)this.appReadinessProvider.get();
        // The blockhash cache provider supplies the field typed BlockhashCache; the
        // cast must match whatever index 19 builds.
        appPreferences.sessionManager = (BlockhashCache)this.blockhashCacheProvider.get();
        return appPreferences;
    }
    
    /**
     * These static accessors let other component classes in this package read the private provider
     * fields. Each returns the field itself rather than a new provider, so all callers share the
     * same cache.
     */
    public static Provider getTransactionRunnerProvider(final DaggerNudgeApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl) {
        return singletonCImpl.transactionRunnerProvider;
    }
    
    public static Provider getWalletConnectionManagerProvider(final DaggerNudgeApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl) {
        return singletonCImpl.walletConnectionManagerProvider;
    }
    
    public static Provider getWalletInteractionTrackerProvider(final DaggerNudgeApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl) {
        return singletonCImpl.walletInteractionTrackerProvider;
    }
    
    public static Provider getActivityResultSenderRegistryProvider(final DaggerNudgeApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl) {
        return singletonCImpl.activityResultSenderRegistryProvider;
    }
    
    public static Provider getAppReadinessProvider(final DaggerNudgeApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl) {
        return singletonCImpl.appReadinessProvider;
    }
    
    /**
     * For example, ActivityCImpl calls getAppSessionProvider(singletonCImpl).get(). The first such
     * call anywhere builds the index 0 binding, and every later call returns that instance.
     */
    public static Provider getAppSessionProvider(final DaggerNudgeApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl) {
        return singletonCImpl.appSessionProvider;
    }
    
    /**
     * Returns the module given to the constructor, not a provider.
     */
    public static ApplicationContextModule getApplicationContextModule(final DaggerNudgeApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl) {
        return singletonCImpl.applicationContextModule;
    }
    
    public static Provider getBlockhashCacheProvider(final DaggerNudgeApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl) {
        return singletonCImpl.blockhashCacheProvider;
    }
    
    public static Provider getClusterManagerProvider(final DaggerNudgeApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl) {
        return singletonCImpl.clusterManagerProvider;
    }
    
    public static Provider getComputeBudgetPolicyProvider(final DaggerNudgeApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl) {
        return singletonCImpl.computeBudgetPolicyProvider;
    }
    
    public static Provider getDataRefreshCoordinatorProvider(final DaggerNudgeApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl) {
        return singletonCImpl.dataRefreshCoordinatorProvider;
    }
    
    public static Provider getFeeCalculatorProvider(final DaggerNudgeApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl) {
        return singletonCImpl.feeCalculatorProvider;
    }
    
    public static Provider getGlobalTransactionUiProvider(final DaggerNudgeApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl) {
        return singletonCImpl.globalTransactionUiProvider;
    }
    
    public static Provider getHapticHelperProvider(final DaggerNudgeApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl) {
        return singletonCImpl.hapticHelperProvider;
    }
    
    public static Provider getInstructionBuilderProvider(final DaggerNudgeApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl) {
        return singletonCImpl.instructionBuilderProvider;
    }
    
    public static Provider getNameResolutionServiceProvider(final DaggerNudgeApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl) {
        return singletonCImpl.nameResolutionServiceProvider;
    }
    
    public static Provider getPollRepositoryImplProvider(final DaggerNudgeApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl) {
        return singletonCImpl.pollRepositoryImplProvider;
    }
    
    public static Provider getPreferencesStoreProvider(final DaggerNudgeApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl) {
        return singletonCImpl.preferencesStoreProvider;
    }
    
    public static Provider getProfileRepositoryImplProvider(final DaggerNudgeApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl) {
        return singletonCImpl.profileRepositoryImplProvider;
    }
    
    public static Provider getProvideApplicationScopeProvider(final DaggerNudgeApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl) {
        return singletonCImpl.provideApplicationScopeProvider;
    }
    
    public static Provider getProvideDataStoreProvider(final DaggerNudgeApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl) {
        return singletonCImpl.provideDataStoreProvider;
    }
    
    public static Provider getProvideHttpClientProvider(final DaggerNudgeApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl) {
        return singletonCImpl.provideHttpClientProvider;
    }
    
    public static Provider getProvideJsonProvider(final DaggerNudgeApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl) {
        return singletonCImpl.provideJsonProvider;
    }
    
    public static Provider getProvideMobileWalletAdapterProvider(final DaggerNudgeApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl) {
        return singletonCImpl.provideMobileWalletAdapterProvider;
    }
    
    public static Provider getSkrNameProvider(final DaggerNudgeApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl) {
        return singletonCImpl.skrNameProvider;
    }
    
    public static Provider getSnsNameProvider(final DaggerNudgeApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl) {
        return singletonCImpl.snsNameProvider;
    }
    
    public static Provider getSolanaRpcClientProvider(final DaggerNudgeApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl) {
        return singletonCImpl.solanaRpcClientProvider;
    }
    
    public static Provider getSolanaTransactionFactoryProvider(final DaggerNudgeApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl) {
        return singletonCImpl.solanaTransactionFactoryProvider;
    }
    
    public static Provider getTransactionOrchestratorProvider(final DaggerNudgeApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl) {
        return singletonCImpl.transactionOrchestratorProvider;
    }
}
