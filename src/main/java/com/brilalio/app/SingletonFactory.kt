/*
 * Builds the app's objects on demand for the Hilt singleton component. Each SwitchingProvider is
 * fixed to one switchId and one bindingId, and get() runs the constructor or module factory that
 * those two ids select. Constructor arguments come from calling get() on the component's other
 * providers, so asking for one object walks its dependency chain. For example, a DomainResolver
 * pulls both domain providers, each of those pulls the SolanaRpcClient, and that pulls the
 * HttpClient and Json. Those providers are private and untyped on the component; the extension
 * properties at the end read them through its static getters and cast each to the type its callers
 * expect.
 */
package com.brilalio.app

import analytics.FeeCalculator
import chain.BlockhashCache
import network.ConnectivityObserver
import cluster.ClusterManager
import com.brilalio.app.`DaggerNudgeApp_HiltComponents_SingletonC$SingletonCImpl` as SingletonCImpl
import com.brilalio.app.di.AppModule_ProvideApplicationScopeFactory
import com.brilalio.app.di.AppModule_ProvideDataStoreFactory
import com.brilalio.app.di.AppModule_ProvideJsonFactory
import com.brilalio.app.di.AppModule_ProvidesRpcHttpClientFactory
import com.brilalio.app.di.WalletModule_ProvideMobileWalletAdapterFactory
import com.brilalio.app.ui.screens.home.HomeViewModel
import com.brilalio.app.ui.screens.onboarding.OnboardingViewModel
import com.brilalio.app.ui.screens.poke.PokeViewModel
import com.brilalio.app.ui.screens.profile.ProfileViewModel
import com.brilalio.app.ui.screens.vote.VoteViewModel
import com.brilalio.app.util.HapticHelper
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.internal.Provider
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.ixririo.mobilewalletadapter.clientlib.MobileWalletAdapter
import io.ktor.client.HttpClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.Json
import app.core.PreferenceKeys
import domain.resolve.DomainResolver
import domain.resolve.SkrDomainProvider
import domain.resolve.SnsDomainProvider
import app.fetch.ItemFetcher
import app.fetch.RetryFetcher
import app.poll.ProfileInstructions
import app.refresh.AccountRefresher
import app.refresh.AppReadiness
import rpc.SolanaRpcClient
import app.settings.SettingsRepository
import app.transaction.GlobalTransactionController
import app.transaction.TransactionUi
import app.transaction.PreferencesSettingsHolder
import app.transaction.ProfileRepository
import app.transaction.TransactionOrchestrator
import app.wallet.WalletSessionHolder
import app.wallet.WalletConnectionManager
import app.wallet.WalletInteractionTracker

/**
 * Holds the component that dependencies are read from, plus the two ids that pick the table and
 * the row. All three are fixed at construction, so one instance always yields the same kind of
 * object.
 */
internal class SwitchingProvider(
  val singletonCImpl: SingletonCImpl,
  val bindingId: Int,
  val switchId: Int,
) : Provider<Any> {

  /**
   * Constructs a new object on every call and keeps no cache, so any reuse of an instance depends
   * on the providers the component hands out. The result is typed Any, and callers cast it. For
   * example, switchId 0 with bindingId 5 first gets Json from provideJsonProvider and then hands
   * it to providesRpcHttpClient. With switchId 1, bindingId 4 builds a VoteViewModel from seven
   * providers. An id that matches no row ends in AssertionError carrying the bindingId, not the
   * switchId.
   */
  override fun get(): Any {
    // switchId 0 builds the singleton bindings, any other value builds the view models
    return when (switchId) {
      // Singleton table with bindingIds 0 through 28. Rows 13, 17, 21, 25 and 26 take no
      // arguments, and rows 2, 22 and 28 are the only ones given the application Context. Rows 2,
      // 5, 6, 12 and 16 call module factory methods instead of constructors. A bindingId outside
      // 0..28 here, or outside 0..4 in the view-model table below, throws
      // AssertionError(bindingId).
      0 -> when (bindingId) {
        // app.settings.SettingsRepository
        0 -> SettingsRepository(singletonCImpl.preferencesStoreProvider.get())

        // app.core.PreferenceKeys
        1 -> PreferenceKeys(singletonCImpl.provideDataStoreProvider.get())

        // androidx.datastore.core.DataStore
        2 -> AppModule_ProvideDataStoreFactory.provideDataStore(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule))

        // cluster.ClusterManager
        3 -> ClusterManager(singletonCImpl.appSessionProvider.get(), singletonCImpl.preferencesStoreProvider.get(), singletonCImpl.solanaRpcClientProvider.get(), singletonCImpl.nameResolutionServiceProvider.get())

        // rpc.SolanaRpcClient
        4 -> SolanaRpcClient(singletonCImpl.rpcHttpClientProvider.get(), singletonCImpl.provideJsonProvider.get(), singletonCImpl.preferencesStoreProvider.get(), singletonCImpl.appSessionProvider.get())

        // io.ktor.client.HttpClient
        5 -> AppModule_ProvidesRpcHttpClientFactory.providesRpcHttpClient(singletonCImpl.provideJsonProvider.get())

        // kotlinx.serialization.json.Json
        6 -> AppModule_ProvideJsonFactory.provideJson()

        // domain.resolve.DomainResolver
        7 -> DomainResolver(singletonCImpl.snsNameProvider.get(), singletonCImpl.skrNameProvider.get())

        // domain.resolve.SnsDomainProvider
        8 -> SnsDomainProvider(singletonCImpl.solanaRpcClientProvider.get())

        // domain.resolve.SkrDomainProvider
        9 -> SkrDomainProvider(singletonCImpl.solanaRpcClientProvider.get())

        // app.transaction.TransactionOrchestrator
        10 -> TransactionOrchestrator(singletonCImpl.solanaRpcClientProvider.get(), singletonCImpl.walletConnectionManagerProvider.get(), singletonCImpl.instructionBuilderProvider.get(), singletonCImpl.profileRepositoryProvider.get(), singletonCImpl.preferencesSettingsHolderProvider.get(), singletonCImpl.blockhashCacheProvider.get(), singletonCImpl.appSessionProvider.get(), singletonCImpl.retryFetcherProvider.get(), singletonCImpl.feeCalculatorProvider.get())

        // app.wallet.WalletConnectionManager
        11 -> WalletConnectionManager(singletonCImpl.provideMobileWalletAdapterProvider.get(), singletonCImpl.appSessionProvider.get(), singletonCImpl.solanaRpcClientProvider.get(), singletonCImpl.walletInteractionTrackerProvider.get(), singletonCImpl.activityResultSenderRegistryProvider.get(), singletonCImpl.preferencesSettingsHolderProvider.get())

        // com.ixririo.mobilewalletadapter.clientlib.MobileWalletAdapter
        12 -> WalletModule_ProvideMobileWalletAdapterFactory.provideMobileWalletAdapter()

        // app.wallet.WalletInteractionTracker
        13 -> WalletInteractionTracker()

        // app.wallet.WalletSessionHolder
        14 -> WalletSessionHolder(singletonCImpl.walletInteractionTrackerProvider.get())

        // app.transaction.PreferencesSettingsHolder
        15 -> PreferencesSettingsHolder(singletonCImpl.preferencesStoreProvider.get(), singletonCImpl.applicationScopeProvider.get())

        // kotlinx.coroutines.CoroutineScope
        16 -> AppModule_ProvideApplicationScopeFactory.provideApplicationScope()

        // app.poll.ProfileInstructions
        17 -> ProfileInstructions()

        // app.transaction.ProfileRepository
        18 -> ProfileRepository(singletonCImpl.preferencesSettingsHolderProvider.get())

        // chain.BlockhashCache
        19 -> BlockhashCache(singletonCImpl.solanaRpcClientProvider.get())

        // app.fetch.RetryFetcher
        20 -> RetryFetcher(singletonCImpl.solanaRpcClientProvider.get(), singletonCImpl.appSessionProvider.get())

        // analytics.FeeCalculator
        21 -> FeeCalculator()

        // network.ConnectivityObserver
        22 -> ConnectivityObserver(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.appSessionProvider.get(), singletonCImpl.accountRefresherProvider.get())

        // app.refresh.AccountRefresher
        23 -> AccountRefresher(singletonCImpl.appSessionProvider.get(), singletonCImpl.solanaRpcClientProvider.get(), singletonCImpl.itemFetcherProvider.get(), singletonCImpl.appReadinessProvider.get())

        // app.fetch.ItemFetcher
        24 -> ItemFetcher(singletonCImpl.solanaRpcClientProvider.get())

        // app.refresh.AppReadiness
        25 -> AppReadiness()

        // app.transaction.TransactionUi
        26 -> TransactionUi()

        // app.transaction.GlobalTransactionController
        27 -> GlobalTransactionController(singletonCImpl.applicationScopeProvider.get(), singletonCImpl.transactionOrchestratorProvider.get(), singletonCImpl.transactionUiProvider.get(), singletonCImpl.hapticHelperProvider.get())

        // com.brilalio.app.util.HapticHelper
        28 -> HapticHelper(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule))

        else -> throw AssertionError(bindingId)
      }

      else -> when (bindingId) {
        // com.brilalio.app.ui.screens.home.HomeViewModel
        0 -> HomeViewModel(singletonCImpl.appSessionProvider.get(), singletonCImpl.transactionUiProvider.get(), singletonCImpl.globalTransactionControllerProvider.get(), singletonCImpl.accountRefresherProvider.get(), singletonCImpl.feeCalculatorProvider.get(), singletonCImpl.activityResultSenderRegistryProvider.get(), singletonCImpl.appReadinessProvider.get())

        // com.brilalio.app.ui.screens.onboarding.OnboardingViewModel
        1 -> OnboardingViewModel(singletonCImpl.walletConnectionManagerProvider.get(), singletonCImpl.appSessionProvider.get(), singletonCImpl.clusterManagerProvider.get(), singletonCImpl.accountRefresherProvider.get(), singletonCImpl.appReadinessProvider.get(), singletonCImpl.activityResultSenderRegistryProvider.get())

        // com.brilalio.app.ui.screens.poke.PokeViewModel
        2 -> PokeViewModel(singletonCImpl.appSessionProvider.get(), singletonCImpl.transactionUiProvider.get(), singletonCImpl.globalTransactionControllerProvider.get(), singletonCImpl.nameResolutionServiceProvider.get(), singletonCImpl.retryFetcherProvider.get(), singletonCImpl.accountRefresherProvider.get(), singletonCImpl.feeCalculatorProvider.get(), singletonCImpl.activityResultSenderRegistryProvider.get(), singletonCImpl.hapticHelperProvider.get())

        // com.brilalio.app.ui.screens.profile.ProfileViewModel
        3 -> ProfileViewModel(singletonCImpl.appSessionProvider.get(), singletonCImpl.transactionUiProvider.get(), singletonCImpl.walletConnectionManagerProvider.get(), singletonCImpl.clusterManagerProvider.get(), singletonCImpl.activityResultSenderRegistryProvider.get(), singletonCImpl.preferencesStoreProvider.get(), singletonCImpl.globalTransactionControllerProvider.get(), singletonCImpl.accountRefresherProvider.get(), singletonCImpl.retryFetcherProvider.get(), singletonCImpl.blockhashCacheProvider.get(), singletonCImpl.preferencesSettingsHolderProvider.get())

        // com.brilalio.app.ui.screens.vote.VoteViewModel
        4 -> VoteViewModel(singletonCImpl.appSessionProvider.get(), singletonCImpl.transactionUiProvider.get(), singletonCImpl.globalTransactionControllerProvider.get(), singletonCImpl.itemFetcherProvider.get(), singletonCImpl.accountRefresherProvider.get(), singletonCImpl.feeCalculatorProvider.get(), singletonCImpl.activityResultSenderRegistryProvider.get())

        else -> throw AssertionError(bindingId)
      }
    }
  }
}

// The component keeps its providers private and untyped; they are read through its static getters, typed, under
// the names used above.
@Suppress("UNCHECKED_CAST")
private fun <T> Provider<*>.typed(): Provider<T> = this as Provider<T>

/**
 * This one is neither a provider nor cast: it is the module itself, passed to provideContext by
 * singleton rows 2, 22 and 28 to get the application Context.
 */
private val SingletonCImpl.applicationContextModule get() = SingletonCImpl.getApplicationContextModule(this)
/**
 * Read from getDataRefreshCoordinatorProvider; it feeds singleton row 22 and all five view models.
 * Each of these properties calls the component's getter again on every access, and the cast checks
 * nothing, so the type argument must match what that getter's provider yields.
 */
private val SingletonCImpl.accountRefresherProvider get() = SingletonCImpl.getDataRefreshCoordinatorProvider(this).typed<AccountRefresher>()
/**
 * Typed WalletSessionHolder although it is read from getActivityResultSenderRegistryProvider; used
 * by singleton row 11 and by all five view models.
 */
private val SingletonCImpl.activityResultSenderRegistryProvider get() = SingletonCImpl.getActivityResultSenderRegistryProvider(this).typed<WalletSessionHolder>()
/**
 * Used by singleton row 23 and by the Home and Onboarding view models.
 */
private val SingletonCImpl.appReadinessProvider get() = SingletonCImpl.getAppReadinessProvider(this).typed<AppReadiness>()
/**
 * Read from getAppSessionProvider and typed SettingsRepository. It is the most widely passed
 * dependency here, going to singleton rows 3, 4, 10, 11, 20, 22 and 23 and to all five view
 * models.
 */
private val SingletonCImpl.appSessionProvider get() = SingletonCImpl.getAppSessionProvider(this).typed<SettingsRepository>()
/**
 * Shared CoroutineScope for singleton rows 15 and 27.
 */
private val SingletonCImpl.applicationScopeProvider get() = SingletonCImpl.getProvideApplicationScopeProvider(this).typed<CoroutineScope>()
/**
 * Used by singleton row 10 and by ProfileViewModel.
 */
private val SingletonCImpl.blockhashCacheProvider get() = SingletonCImpl.getBlockhashCacheProvider(this).typed<BlockhashCache>()
private val SingletonCImpl.clusterManagerProvider get() = SingletonCImpl.getClusterManagerProvider(this).typed<ClusterManager>()
private val SingletonCImpl.feeCalculatorProvider get() = SingletonCImpl.getFeeCalculatorProvider(this).typed<FeeCalculator>()
/**
 * Read from getTransactionRunnerProvider; passed to the Home, Poke, Profile and Vote view models.
 */
private val SingletonCImpl.globalTransactionControllerProvider get() = SingletonCImpl.getTransactionRunnerProvider(this).typed<GlobalTransactionController>()
private val SingletonCImpl.hapticHelperProvider get() = SingletonCImpl.getHapticHelperProvider(this).typed<HapticHelper>()
/**
 * Typed ProfileInstructions and read from getInstructionBuilderProvider; only singleton row 10
 * uses it.
 */
private val SingletonCImpl.instructionBuilderProvider get() = SingletonCImpl.getInstructionBuilderProvider(this).typed<ProfileInstructions>()
/**
 * Read from getPollRepositoryImplProvider; used by singleton row 23 and by VoteViewModel.
 */
private val SingletonCImpl.itemFetcherProvider get() = SingletonCImpl.getPollRepositoryImplProvider(this).typed<ItemFetcher>()
/**
 * Typed DomainResolver; used by singleton row 3 and by PokeViewModel.
 */
private val SingletonCImpl.nameResolutionServiceProvider get() = SingletonCImpl.getNameResolutionServiceProvider(this).typed<DomainResolver>()
/**
 * Read from getGlobalTransactionUiProvider; used by singleton row 27 and by the Home, Poke,
 * Profile and Vote view models.
 */
private val SingletonCImpl.transactionUiProvider get() = SingletonCImpl.getGlobalTransactionUiProvider(this).typed<TransactionUi>()
/**
 * Read from getComputeBudgetPolicyProvider; used by singleton rows 10, 11 and 18 and by
 * ProfileViewModel.
 */
private val SingletonCImpl.preferencesSettingsHolderProvider get() = SingletonCImpl.getComputeBudgetPolicyProvider(this).typed<PreferencesSettingsHolder>()
/**
 * Typed PreferenceKeys; used by singleton rows 0, 3, 4 and 15 and by ProfileViewModel.
 */
private val SingletonCImpl.preferencesStoreProvider get() = SingletonCImpl.getPreferencesStoreProvider(this).typed<PreferenceKeys>()
/**
 * Read from getSolanaTransactionFactoryProvider; only singleton row 10 uses it.
 */
private val SingletonCImpl.profileRepositoryProvider get() = SingletonCImpl.getSolanaTransactionFactoryProvider(this).typed<ProfileRepository>()
/**
 * Only singleton row 1 uses it, to build the PreferenceKeys.
 */
private val SingletonCImpl.provideDataStoreProvider get() = SingletonCImpl.getProvideDataStoreProvider(this).typed<DataStore<Preferences>>()
/**
 * Used by singleton rows 4 and 5, so the RPC client and its HttpClient get their Json from the
 * same provider.
 */
private val SingletonCImpl.provideJsonProvider get() = SingletonCImpl.getProvideJsonProvider(this).typed<Json>()
private val SingletonCImpl.provideMobileWalletAdapterProvider get() = SingletonCImpl.getProvideMobileWalletAdapterProvider(this).typed<MobileWalletAdapter>()
/**
 * Read from getProfileRepositoryImplProvider; used by singleton row 10 and by the Poke and Profile
 * view models.
 */
private val SingletonCImpl.retryFetcherProvider get() = SingletonCImpl.getProfileRepositoryImplProvider(this).typed<RetryFetcher>()
/**
 * Read from getProvideHttpClientProvider; only singleton row 4 uses it.
 */
private val SingletonCImpl.rpcHttpClientProvider get() = SingletonCImpl.getProvideHttpClientProvider(this).typed<HttpClient>()
/**
 * Together with snsNameProvider, it supplies the two inputs of singleton row 7.
 */
private val SingletonCImpl.skrNameProvider get() = SingletonCImpl.getSkrNameProvider(this).typed<SkrDomainProvider>()
private val SingletonCImpl.snsNameProvider get() = SingletonCImpl.getSnsNameProvider(this).typed<SnsDomainProvider>()
/**
 * Passed to singleton rows 3, 8, 9, 10, 11, 19, 20, 23 and 24; no view model takes it directly.
 */
private val SingletonCImpl.solanaRpcClientProvider get() = SingletonCImpl.getSolanaRpcClientProvider(this).typed<SolanaRpcClient>()
/**
 * Only singleton row 27 uses it.
 */
private val SingletonCImpl.transactionOrchestratorProvider get() = SingletonCImpl.getTransactionOrchestratorProvider(this).typed<TransactionOrchestrator>()
/**
 * Used by singleton row 10 and by the Onboarding and Profile view models.
 */
private val SingletonCImpl.walletConnectionManagerProvider get() = SingletonCImpl.getWalletConnectionManagerProvider(this).typed<WalletConnectionManager>()
/**
 * Used by singleton rows 11 and 14, so the wallet connection manager and the session holder get it
 * from the same provider.
 */
private val SingletonCImpl.walletInteractionTrackerProvider get() = SingletonCImpl.getWalletInteractionTrackerProvider(this).typed<WalletInteractionTracker>()
