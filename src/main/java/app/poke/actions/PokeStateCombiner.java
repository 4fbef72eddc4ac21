/*
 * Builds the full screen state for either the poke screen or the vote screen from three inputs:
 * settings state, transaction UI state and the screen's own local UI snapshot. index 0 produces a
 * PokeUiState for a PokeViewModel owner, and any other value produces a VoteUiState for a
 * VoteViewModel owner, so the owner given to the constructor must match index or the casts fail.
 * invoke copies the inputs into a fresh instance and runs invokeSuspend at once. Both paths
 * compute the fee and a formatted decay estimate from profile and config, and derive offline,
 * paused and chain sync flags the same way.
 */
package app.poke.actions;

import coroutines.SuspendLambda;

import functions.Function4;

import androidx.lifecycle.ViewModel;

import app.poll.PollSeeds;

import app.protocol.model.ChainSyncState;
import app.protocol.model.FeeResult;
import app.protocol.model.Poll;
import app.protocol.model.ProgramError;
import app.protocol.model.MediaHeader;
import app.protocol.model.UserProfile;

import app.settings.SettingsState;

import app.transaction.TransactionUiState;

import com.brilalio.app.ui.screens.poke.PokeViewModel;
import com.brilalio.app.ui.screens.vote.VoteViewModel;

import common.AppNavigationHost;

import analytics.FeeCalculator;

import app.sync.ChainSyncKt;

import limits.VoteLimiter;

import intrinsics.CoroutineState;

import app.vote.VoteLocalUi;
import app.vote.VoteUiState;

import lang.Unit;

import kotlin.coroutines.Continuation;

import java.util.List;

public final class PokeStateCombiner
extends SuspendLambda
implements Function4 {
    /**
     * Per-call slots filled only in invoke; state holds a PokeLocalUi for index 0 and a
     * VoteLocalUi otherwise.
     */
    public SettingsState input;
    public TransactionUiState flags;
    public Object state;
    public final int index;
    /**
     * Passed from the receiver to every fresh instance; both paths take feeCalculator from it.
     */
    public final ViewModel owner;

    public PokeStateCombiner(ViewModel viewModel, Continuation continuation, int n) {
        super(4, continuation);
        this.index = n;
        this.owner = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object object, Object object2, Object object3) {
        int n = this.index;
        SettingsState sessionSnapshot = (SettingsState)obj;
        TransactionUiState transactionState = (TransactionUiState)object;
        // The first two arguments are cast the same way for both screens; only the third argument
        // and the owner type differ.
        if (n != 0) {
            VoteLocalUi voteSnapshot = (VoteLocalUi)object2;
            Continuation continuation = (Continuation)object3;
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
            SettingsState sessionSnapshot = this.input;
            TransactionUiState transactionState = this.flags;
            VoteLocalUi voteSnapshot = (VoteLocalUi)this.state;
            // Without a quota the daily limit is 10; today's used votes are subtracted, never below zero.
            MediaHeader limitQuota = sessionSnapshot.getConfig();
            // Worked example: a config daily limit of 5 with 3 votes used today gives 2; 7 used
            // gives -2, clamped to 0; with no profile the limit, or 10 without a config, is left
            // whole.
            int remaining;
            if (limitQuota != null) {
                remaining = limitQuota.getDailyLimit();
            } else {
                remaining = 10;
            }
            // Whole seconds since the epoch, the time value usedVotesToday is given here.
            long l = System.currentTimeMillis() / 1000;
            UserProfile profile = sessionSnapshot.getProfile();
            if (profile != null) {
                remaining -= VoteLimiter.usedVotesToday(profile, l);
                if (remaining < 0) {
                    remaining = 0;
                }
            }
            VoteViewModel voteViewModel = (VoteViewModel)this.owner;
            MediaHeader quota = sessionSnapshot.getConfig();
            // computeFee and estimateDecay receive profile and config even when either is null, as
            // checked above; the poke path calls them the same way.
            FeeResult feeResult = FeeCalculator.computeFee(profile, quota);
            FeeCalculator feeCalculator = voteViewModel.feeCalculator;
            Number estimatedDecay = feeCalculator.estimateDecay(profile, quota);
            Poll poll = sessionSnapshot.getPoll();
            boolean isCurrentVersion;
            if (poll != null) {
                List defaultOptions = PollSeeds.defaultOptions;
                // Only an active poll with version exactly 3 counts as current; a missing poll is
                // not current but also gets no deprecation message below.
                isCurrentVersion = poll.active && poll.version == 3;
            } else {
                isCurrentVersion = false;
            }
            // A poll account of an older layout is reported as deprecated.
            String deprecationMessage = poll != null && !isCurrentVersion ? new ProgramError(6010, "DeprecatedAccount").getMessage() : null;
            String formattedDecay;
            // A null decay estimate leaves formattedDecay null rather than formatting zero.
            if (estimatedDecay != null) {
                formattedDecay = FeeCalculator.formatLamports(estimatedDecay.longValue());
            } else {
                formattedDecay = null;
            }
            boolean isOnline = sessionSnapshot.isOnline();
            // Offline is the negation of isOnline; the paused flag is true only when a config
            // exists and reports paused, while chainSyncStateOf gets the session's own paused flag
            // and only whether a config exists.
            return new VoteUiState(poll, voteSnapshot.getPollHistory(), voteSnapshot.isHistoryExpanded(), voteSnapshot.isHistoryLoading(), voteSnapshot.getSelectedOption(), remaining, feeResult.getLamports(), formattedDecay, sessionSnapshot.getBalanceLamports(), transactionState.getPhase(), transactionState.getKind(), sessionSnapshot.isSyncing(), sessionSnapshot.hasPendingTransactions(), !isOnline, quota != null && quota.isPaused(), ChainSyncKt.chainSyncStateOf(isOnline, quota != null, sessionSnapshot.isPaused()), sessionSnapshot.getHasProfile(), isCurrentVersion, deprecationMessage, voteSnapshot.getError(), voteSnapshot.isSuccess(), voteSnapshot.isInfo(), voteSnapshot.getMascotExpression());
        }
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        AppNavigationHost.throwOnFailure(object);
        SettingsState sessionSnapshot = this.input;
        TransactionUiState transactionState = this.flags;
        PokeLocalUi pokeLocalUi = (PokeLocalUi)this.state;
        PokeViewModel pokeViewModel = (PokeViewModel)this.owner;
        UserProfile profile = sessionSnapshot.getProfile();
        MediaHeader quota = sessionSnapshot.getConfig();
        FeeResult feeResult = FeeCalculator.computeFee(profile, quota);
        FeeCalculator feeCalculator = pokeViewModel.feeCalculator;
        Number estimatedDecay = feeCalculator.estimateDecay(profile, quota);
        // Without a profile, sent and received counts are 0.
        long pokesSent = profile != null ? profile.getPokesSent() : 0L;
        long pokesReceived = profile != null ? profile.getPokesReceived() : 0L;
        // Worked example: 12 received with 9 last seen gives 3 unseen; 15 last seen gives -3,
        // clamped to 0, so a last-seen value above the received count never yields a negative
        // count.
        long unseenPokes = Math.max(0L, (profile != null ? profile.getPokesReceived() : 0L) - sessionSnapshot.getLastSeenPokes());
        String formattedDecay;
        if (estimatedDecay != null) {
            formattedDecay = FeeCalculator.formatLamports(estimatedDecay.longValue());
        } else {
            formattedDecay = null;
        }
        boolean isOnline = sessionSnapshot.isOnline();
        // Address input, field state, resolved key, hint flag, preparing flag and message fields
        // come from the local snapshot; counts, fee, balance and sync flags come from the session
        // and transaction state.
        return new PokeUiState(pokeLocalUi.getAddressInput(), pokeLocalUi.getFieldState(), pokeLocalUi.getResolvedPubkey(), pokeLocalUi.getShowGiftPokeHint(), pokesSent, pokesReceived, unseenPokes, feeResult.getLamports(), formattedDecay, sessionSnapshot.getBalanceLamports(), transactionState.getPhase(), transactionState.getKind(), pokeLocalUi.isPreparingTransaction(), sessionSnapshot.isSyncing(), sessionSnapshot.hasPendingTransactions(), !isOnline, quota != null && quota.isPaused(), ChainSyncKt.chainSyncStateOf(isOnline, quota != null, sessionSnapshot.isPaused()), sessionSnapshot.getHasProfile(), pokeLocalUi.getError(), pokeLocalUi.isSuccess(), pokeLocalUi.isInfo(), pokeLocalUi.isMessageDismissible(), pokeLocalUi.getMascotExpression());
    }
}
