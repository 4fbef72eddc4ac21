package app.poke.actions;

import coroutines.SuspendLambda;

import functions.Function4;

import androidx.lifecycle.ViewModel;

import app.poll.PollSeeds;

import app.protocol.model.ChainSyncState;
import app.protocol.model.FeeResult;
import app.protocol.model.Poll;
import app.protocol.model.ProgramError;
import app.protocol.model.Quota;
import app.protocol.model.UserProfile;

import app.settings.SessionSnapshot;

import app.transaction.TransactionState;

import com.brilalio.app.ui.screens.poke.PokeViewModel;
import com.brilalio.app.ui.screens.vote.VoteViewModel;

import common.AppNavigationHost;

import fees.FeeCalculator;

import sync.ChainSyncCalculator;

import limits.VoteLimiter;

import intrinsics.CoroutineState;

import votestate.VoteSnapshot;
import votestate.VoteUiState;

import lang.Unit;

import continuations.Continuation;

import java.util.List;

/**
 * Builds the screen state from session, transaction and local snapshot; index 0 yields
 * PokeUiState, any other index yields VoteUiState.
 */
public final class PokeStateCombiner
extends SuspendLambda
implements Function4 {
    public SessionSnapshot input;
    public TransactionState flags;
    public Object state;
    public final int index;
    public final ViewModel owner;

    public PokeStateCombiner(ViewModel viewModel, Continuation continuation, int n) {
        super(4, continuation);
        this.index = n;
        this.owner = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object object, Object object2, Object object3) {
        int n = this.index;
        SessionSnapshot sessionSnapshot = (SessionSnapshot)obj;
        TransactionState transactionState = (TransactionState)object;
        if (n != 0) {
            VoteSnapshot voteSnapshot = (VoteSnapshot)object2;
            Continuation continuation = (Continuation)object3;
            // The owner is cast per index, so index must match the view model type passed in.
            PokeStateCombiner pokeStateCombiner = new PokeStateCombiner((VoteViewModel)this.owner, continuation, 1);
            pokeStateCombiner.input = sessionSnapshot;
            pokeStateCombiner.flags = transactionState;
            pokeStateCombiner.state = voteSnapshot;
            return pokeStateCombiner.invokeSuspend(Unit.INSTANCE);
        }
        PokeLocalUi pokeLocalUi = (PokeLocalUi)object2;
        Continuation continuation = (Continuation)object3;
        PokeStateCombiner pokeStateCombiner = new PokeStateCombiner((PokeViewModel)this.owner, continuation, 0);
        pokeStateCombiner.input = sessionSnapshot;
        pokeStateCombiner.flags = transactionState;
        pokeStateCombiner.state = pokeLocalUi;
        return pokeStateCombiner.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        int n = this.index;
        if (n != 0) {
            CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
            AppNavigationHost.throwOnFailure(object);
            SessionSnapshot sessionSnapshot = this.input;
            TransactionState transactionState = this.flags;
            VoteSnapshot voteSnapshot = (VoteSnapshot)this.state;
            // Without a quota the daily limit is 10; today's used votes are subtracted, never below zero.
            Quota limitQuota = sessionSnapshot.quota;
            int remaining;
            if (limitQuota != null) {
                remaining = limitQuota.limit;
            } else {
                remaining = 10;
            }
            // Seconds since the epoch, the unit passed to usedVotesToday.
            long l = System.currentTimeMillis() / 1000;
            UserProfile profile = sessionSnapshot.profile;
            if (profile != null) {
                // With no profile, the full limit is reported as remaining.
                remaining -= VoteLimiter.usedVotesToday(profile, l);
                if (remaining < 0) {
                    remaining = 0;
                }
            }
            VoteViewModel voteViewModel = (VoteViewModel)this.owner;
            Quota quota = sessionSnapshot.quota;
            FeeResult feeResult = FeeCalculator.computeFee(profile, quota);
            FeeCalculator feeCalculator = voteViewModel.feeCalculator;
            Number estimatedDecay = FeeCalculator.estimateDecay(feeCalculator, profile, quota);
            Poll poll = sessionSnapshot.poll;
            boolean isCurrentVersion;
            if (poll != null) {
                List defaultOptions = PollSeeds.defaultOptions;
                // Only an initialized poll of layout version 3 counts as current; without a poll
                // this is false.
                isCurrentVersion = poll.initialized && poll.version == 3;
            } else {
                isCurrentVersion = false;
            }
            // A poll account of an older layout is reported as deprecated.
            String deprecationMessage = poll != null && !isCurrentVersion ? new ProgramError(6010, "DeprecatedAccount").message : null;
            String formattedDecay;
            if (estimatedDecay != null) {
                formattedDecay = FeeCalculator.formatLamports(estimatedDecay.longValue());
            } else {
                formattedDecay = null;
            }
            boolean isOnline = sessionSnapshot.isOnline;
            // Offline is passed as the negation of isOnline; quota activity is false when no quota
            // exists.
            return new VoteUiState(poll, voteSnapshot.items, voteSnapshot.flagA, voteSnapshot.flagB, voteSnapshot.count, remaining, feeResult.lamports, formattedDecay, sessionSnapshot.balanceLamports, transactionState.status, transactionState.type, sessionSnapshot.isInProgress, sessionSnapshot.hasProfile(), !isOnline, quota != null && quota.active, ChainSyncCalculator.deriveSyncState(isOnline, quota != null, sessionSnapshot.isPaused), sessionSnapshot.hasPendingTransactions(), isCurrentVersion, deprecationMessage, voteSnapshot.text, voteSnapshot.isPreparingTransaction, voteSnapshot.flagD, voteSnapshot.expression);
        }
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        AppNavigationHost.throwOnFailure(object);
        SessionSnapshot sessionSnapshot = this.input;
        TransactionState transactionState = this.flags;
        PokeLocalUi pokeLocalUi = (PokeLocalUi)this.state;
        PokeViewModel pokeViewModel = (PokeViewModel)this.owner;
        UserProfile profile = sessionSnapshot.profile;
        Quota quota = sessionSnapshot.quota;
        FeeResult feeResult = FeeCalculator.computeFee(profile, quota);
        FeeCalculator feeCalculator = pokeViewModel.feeCalculator;
        Number estimatedDecay = FeeCalculator.estimateDecay(feeCalculator, profile, quota);
        long pokesSent = profile != null ? profile.pokesSent : 0L;
        long pokesReceived = profile != null ? profile.pokesReceived : 0L;
        // Unseen pokes never go negative: 5 received with 7 last seen gives 0, not -2.
        long unseenPokes = Math.max(0L, (profile != null ? profile.pokesReceived : 0L) - sessionSnapshot.lastSeenPokes);
        String formattedDecay;
        if (estimatedDecay != null) {
            formattedDecay = FeeCalculator.formatLamports(estimatedDecay.longValue());
        } else {
            formattedDecay = null;
        }
        boolean isOnline = sessionSnapshot.isOnline;
        // Counts default to zero without a profile, so a new user shows 0 sent and 0 received.
        return new PokeUiState(pokeLocalUi.addressInput, pokeLocalUi.fieldState, pokeLocalUi.resolvedPubkey, pokeLocalUi.showGiftPokeHint, pokesSent, pokesReceived, unseenPokes, feeResult.lamports, formattedDecay, sessionSnapshot.balanceLamports, transactionState.status, transactionState.type, pokeLocalUi.isPreparingTransaction, sessionSnapshot.isInProgress, sessionSnapshot.hasProfile(), !isOnline, quota != null && quota.active, ChainSyncCalculator.deriveSyncState(isOnline, quota != null, sessionSnapshot.isPaused), sessionSnapshot.hasPendingTransactions(), pokeLocalUi.error, pokeLocalUi.isSuccess, pokeLocalUi.isInfo, pokeLocalUi.isMessageDismissible, pokeLocalUi.mascotExpression);
    }
}
