package app.screens;

import app.settings.SessionSnapshot;

import com.brilalio.app.ui.screens.home.HomeViewModel;

import core.StatusResult;

import fees.FeeEstimator;

import java.io.Serializable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import lambdas.CombineLambda;

import model.AccountInfo;
import model.AppReadiness;
import model.Cluster;
import model.FeeInfo;
import app.protocol.model.PokeType;
import app.protocol.model.SessionCheck;
import app.protocol.model.TransactionStatus;

import navigation.AppNavigationHost;

import app.mascot.PokeExpression;

import readiness.ReadinessResolver;

import transactions.TransactionState;

import wallet.WalletAddress;

/**
 * Combines five upstream values into one HomeUiState on each emission without suspending.
 */
public final class StateBuilderCoroutine extends SuspendLambda implements CombineLambda {
	public SessionSnapshot data;
	public TransactionState uiState;
	public StatusResult params;
	public PokeExpression status;
	public boolean flag;
	public final HomeViewModel viewModel;

	public StateBuilderCoroutine(HomeViewModel viewModel, Continuation continuation) {
		super(6, continuation);
		this.viewModel = viewModel;
	}

	@Override
	public final Object combine(Object session, Object transaction, Object result, Object expression, Object syncing, Serializable continuation) {
		SessionSnapshot data = (SessionSnapshot)session;
		TransactionState uiState = (TransactionState)transaction;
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
		// Fields are copied into a fresh instance so each emission builds from its own inputs.
		return coroutine.invokeSuspend(Unit.INSTANCE);
	}

	@Override  // kotlin.coroutines.jvm.internal.BaseContinuationImpl
	public final Object invokeSuspend(Object result) {
		CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		AppNavigationHost.throwOnFailure(result);
		SessionSnapshot data = this.data;
		TransactionState uiState = this.uiState;
		StatusResult params = this.params;
		PokeExpression status = this.status;
		boolean flag = this.flag;
		String label = (String)params.first;
		boolean firstFlag = (Boolean)params.second;
		boolean secondFlag = (Boolean)params.third;
		HomeViewModel model = this.viewModel;
		AccountInfo account = data.account;
		FeeEstimator estimator = model.feeEstimator;
		SessionCheck session = data.session;
		// The fee is estimated from account and session even when either is null; the result is
		// then read without a null check.
		FeeInfo fee = FeeEstimator.estimate(account, session);
		AccountInfo currentAccount = data.account;
		Number amount = FeeEstimator.estimateAmount(estimator, currentAccount, session);
		String formattedAmount = null;
		WalletAddress wallet = data.wallet;
		String address = wallet != null ? wallet.text() : null;
		// A missing account or wallet yields amount 0 and a null address instead of failing.
		long accountAmount = currentAccount != null ? currentAccount.amount : 0L;
		// formattedAmount stays null when no amount could be estimated.
		if(amount != null) {
			formattedAmount = FeeEstimator.formatAmount(amount.longValue());
		}
		TransactionStatus transactionStatus = uiState.status;
		boolean connected = data.isConnected();
		boolean paused = data.paused;
		boolean active = !paused;
		boolean sessionEnabled = session != null && session.enabled;
		boolean pending = data.hasPending();
		// Readiness depends on pause state, whether a session exists, and the stored readiness
		// value.
		AppReadiness readiness = ReadinessResolver.resolve(paused, session != null, data.readinessState);
		// This local is unused; the network label is always the literal "Mainnet".
		Cluster cluster = Cluster.MainnetBeta;
		long balance = data.balance;
		long feeAmount = fee.amount;
		long lastUpdated = data.lastUpdated;
		PokeType pokeType = uiState.pokeType;
		boolean muted = data.muted;
		HomeUiState state = new HomeUiState(address, accountAmount, balance, feeAmount, formattedAmount, lastUpdated, transactionStatus, pokeType, muted, connected, active, label,
				firstFlag, secondFlag, sessionEnabled, pending, readiness, "Mainnet", status);
		// While syncing, readiness is forced to Syncing regardless of what the resolver returned;
		// every other field matches.
		if(flag) {
			state = new HomeUiState(address, accountAmount, balance, feeAmount, formattedAmount, lastUpdated, transactionStatus, pokeType, muted, connected, active, label,
					firstFlag, secondFlag, sessionEnabled, pending, AppReadiness.Syncing, "Mainnet", status);
		}
		return state;
	}
}
