/*
 * Coroutine body that, when not already refreshing, passes the current phase of the global
 * transaction state to the view model's transaction controller. create copies the captured flag
 * and view model into a fresh instance, and invoke builds one and runs it straight through.
 */
package app.vote;

import kotlinx.coroutines.CoroutineScope;


import app.protocol.model.TransactionStatus;

import app.transaction.TransactionUiState;

import com.brilalio.app.ui.screens.vote.VoteViewModel;

import kotlin.coroutines.Continuation;
import app.coroutines.lambda.SuspendLambda;
import app.coroutines.state.CoroutineState;
import app.functions.Function2;
import kotlin.Unit;
import app.navigation.AppNavigationHost;

public final class VoteRefreshSuspendLambda extends SuspendLambda implements Function2
{
    public final boolean $refreshing;
    public final VoteViewModel this$0;
    
    public VoteRefreshSuspendLambda(final boolean $refreshing, final VoteViewModel this$0, final Continuation continuation) {
        super(2, continuation);
        this.$refreshing = $refreshing;
        this.this$0 = this$0;
    }
    
    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        // The continuation is the only thing that differs between copies; the flag and the view
        // model are carried over as they are.
        return new VoteRefreshSuspendLambda(this.$refreshing, this.this$0, continuation);
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        // A fresh instance per call keeps each run's continuation separate. The body never
        // suspends, so invoke returns Unit directly.
        final VoteRefreshSuspendLambda create = (VoteRefreshSuspendLambda) this.create((CoroutineScope) o, (Continuation) o2);
        final Unit unit = Unit.INSTANCE;
        create.invokeSuspend(unit);
        return unit;
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineState coroutine_SUSPENDED = CoroutineState.COROUTINE_SUSPENDED;
        // The resume value is passed to throwOnFailure before any state is read.
        AppNavigationHost.throwOnFailure(o);
        // While refreshing, the body does nothing and just returns Unit.
        if (!this.$refreshing) {
            final VoteViewModel this$0 = this.this$0;
            final TransactionStatus account = this$0.globalTransactionUi.getState().getValue().getPhase();
            // The phase is read at the moment the body runs, not when the lambda was created, and
            // false is passed for each update made from here.
            this$0.transactionController.update(account, false);
        }
        return Unit.INSTANCE;
    }
}
