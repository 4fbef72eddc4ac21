/*
 * Combines five upstream values into one HomeUiState: settings, the transaction UI state, a label
 * with two flags, a mascot expression and a syncing flag. combine copies the inputs into a new
 * coroutine instance and runs invokeSuspend on it. invokeSuspend reads the inputs back, works out
 * the fee and the formatted decay amount through the view model's fee calculator, derives chain
 * sync readiness and builds the state. Only the view model is shared across calls; the input
 * fields belong to each fresh instance.
 */
package app.screens;

import app.settings.SettingsState;

import com.brilalio.app.ui.screens.home.HomeViewModel;

import core.StatusResult;

import analytics.FeeCalculator;

import java.io.Serializable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import lambdas.CombineLambda;

import app.protocol.model.ChainSyncState;
import app.protocol.model.FeeResult;
import app.protocol.model.MediaHeader;
import app.protocol.model.UserProfile;
import app.protocol.model.TransactionKind;
import app.protocol.model.SessionCheck;
import app.protocol.model.TransactionStatus;

import navigation.AppNavigationHost;

import app.mascot.PokeExpression;

import app.sync.ChainSyncKt;

import app.transaction.TransactionUiState;


public final class StateBuilderCoroutine extends SuspendLambda implements CombineLambda {
	/**
	 * These five fields are set by combine just before invokeSuspend runs; on the template
	 * instance they stay null or false.
	 */
	public SettingsState data;
	public TransactionUiState uiState;
	public StatusResult params;
	public PokeExpression status;
	public boolean flag;
	public final HomeViewModel viewModel;

	public StateBuilderCoroutine(HomeViewModel viewModel, Continuation continuation) {
		// Arity 6 covers the five combined values plus the continuation.
		super(6, continuation);
		this.viewModel = viewModel;
	}

	@Override
	public final Object combine(Object session, Object transaction, Object result, Object expression, Object syncing, Serializable continuation) {
		SettingsState data = (SettingsState)session;
		TransactionUiState uiState = (TransactionUiState)transaction;
		StatusResult params = (StatusResult)result;
		PokeExpression pokeExpression = (PokeExpression)expression;
		boolean flag = ((Boolean)syncing).booleanValue();
		Continuation completion = (Continuation)continuation;
		StateBuilderCoroutine coroutine = new StateBuilderCoroutine(this.viewModel, completion);
		coroutine.data = data;
		coroutine.uiState = uiState;
		coroutine.params = params;
		coroutine.status = pokeExpression;
		coroutine.flag = flag;
		return coroutine.invokeSuspend(Unit.INSTANCE);
	}

	@Override  // kotlin.coroutines.jvm.internal.BaseContinuationImpl
	public final Object invokeSuspend(Object result) {
		CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		AppNavigationHost.throwOnFailure(result);
		SettingsState data = this.data;
		TransactionUiState uiState = this.uiState;
		StatusResult params = this.params;
		PokeExpression status = this.status;
		boolean flag = this.flag;
		// params carries a String and two Booleans; unboxing a null flag would throw.
		String label = (String)params.first;
		boolean firstFlag = (Boolean)params.second;
		boolean secondFlag = (Boolean)params.third;
		HomeViewModel model = this.viewModel;
		UserProfile account = data.getProfile();
		FeeCalculator estimator = model.feeCalculator;
		MediaHeader session = data.getConfig();
		// computeFee is static, while estimateDecay uses the view model's calculator instance;
		// both take the same profile and config.
		FeeResult fee = FeeCalculator.computeFee(account, session);
		UserProfile currentAccount = data.getProfile();
		Number amount = estimator.estimateDecay(currentAccount, session);
		String formattedAmount = null;
		String address = data.getWalletAddress();
		// With no profile, the sent count falls back to 0.
		long accountAmount = currentAccount != null ? currentAccount.getHelloSent() : 0L;
		// A null estimate leaves formattedAmount null instead of formatting zero.
		if(amount != null) {
			formattedAmount = FeeCalculator.formatLamports(amount.longValue());
		}
		TransactionStatus transactionStatus = uiState.getPhase();
		boolean connected = data.hasPendingTransactions();
		// The value of isOnline is stored as paused, and its negation as active.
		boolean paused = data.isOnline();
		boolean active = !paused;
		// sessionEnabled is false whenever the config is missing, whatever its pause state.
		boolean sessionEnabled = session != null && session.isPaused();
		boolean pending = data.getHasProfile();
		// Readiness comes from the online value, whether a config exists, and whether that config
		// is paused.
		ChainSyncState readiness = ChainSyncKt.chainSyncStateOf(paused, session != null, sessionEnabled);
		long balance = data.getHelloCount();
		long feeAmount = fee.getLamports();
		long lastUpdated = data.getBalanceLamports();
		TransactionKind pokeType = uiState.getKind();
		boolean muted = data.isSyncing();
		HomeUiState state = new HomeUiState(address, accountAmount, balance, feeAmount, formattedAmount, lastUpdated, transactionStatus, pokeType, muted, connected, active, label,
				firstFlag, secondFlag, sessionEnabled, pending, readiness, "Mainnet", status);
		// When the syncing input is true, the state is rebuilt with Syncing in place of the
		// derived readiness; all other fields stay the same.
		if(flag) {
			state = new HomeUiState(address, accountAmount, balance, feeAmount, formattedAmount, lastUpdated, transactionStatus, pokeType, muted, connected, active, label,
					firstFlag, secondFlag, sessionEnabled, pending, ChainSyncState.Syncing, "Mainnet", status);
		}
		return state;
	}
}
