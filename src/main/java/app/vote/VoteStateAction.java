/*
 * Four view-model actions behind one Function0, chosen by kind. They cast the pending vote, toggle
 * submission while loading poll history, mark the controller busy, or reset the transaction phase
 * to idle. Every path works on state held by the view model and returns Unit.
 */
package app.vote;

import app.coroutines.CoroutineLauncher;

import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.lifecycle.ViewModelKt;

import app.protocol.model.Poll;
import app.protocol.model.TransactionKind;
import app.protocol.model.ProgramError;
import app.protocol.model.ProgramErrors;

import app.mascot.PokeExpression;


import app.support.CloseHelper;

import app.poll.CastVote;

import app.vote.options.VoteOptions;

import com.brilalio.app.ui.screens.vote.VoteViewModel;

import java.util.List;

import app.functions.Function0;
import app.lang.Unit;

public final class VoteStateAction implements Function0 {
    public final int kind;
    public final VoteViewModel viewModel;
    
    public VoteStateAction(final VoteViewModel viewModel, final int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }
    
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                final VoteViewModel viewModel = this.viewModel;
                final Integer n = (Integer) viewModel.pendingVote.getValue();
                // With no pending vote, the action does nothing.
                if (n != null) {
                    final int intValue = n;
                    // When the session and runner are not ready, submitVote handles the vote and
                    // the checks below are skipped.
                    if (!CloseHelper.isReady(viewModel.appSession, viewModel.transactionRunner)) {
                        viewModel.submitVote();
                    }
                    else if (intValue >= 0 && intValue < 4) {
                        final Poll poll = viewModel.appSession.getFlow().getValue().getPoll();
                        if (poll != null) {
                            final List options = VoteOptions.ALL;
                            final int version = poll.version;
                            // The vote goes ahead only for an active poll of version 3. A missing
                            // poll, an inactive one or another version all end at the 6010 error.
                            if (poll.active && version == 3) {
                                // Without an activity result sender, an error is shown and busy is
                                // never set.
                                if (viewModel.activityResultSenderRegistry.getSender() == null) {
                                    viewModel.transactionController.showError(ProgramErrors.senderMissing.error);
                                    return Unit.INSTANCE;
                                }
                                viewModel.transactionController.setBusy(true, true);
                                // Busy is set before run is called. If run returns false,
                                // submitVote takes over.
                                if (!viewModel.transactionRunner.run(new CastVote(intValue), TransactionKind.Vote, new VoteEventHandler(viewModel, null))) {
                                    viewModel.submitVote();
                                }
                                return Unit.INSTANCE;
                            }
                        }
                        viewModel.transactionController.showError(new ProgramError(6010, "DeprecatedAccount").error);
                    }
                    else {
                        viewModel.transactionController.showError(new ProgramError(6004, "Custom(6004)").error);
                    }
                }
                break;
            }
            case 1: {
                final VoteViewModel viewModel = this.viewModel;
                final MutableStateFlow isSubmitting = viewModel.isSubmitting;
                // The old value decides the launch: history loading starts only when the flag
                // flips from false to true, so toggling it off launches nothing.
                final boolean booleanValue = (Boolean) isSubmitting.getValue();
                isSubmitting.setValue(!booleanValue);
                if (!booleanValue) {
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new PollHistoryLoader(viewModel, null), 3);
                }
                break;
            }
            case 2: {
                this.viewModel.transactionController.setBusy(true, true);
                break;
            }
            default: {
                final VoteViewModel viewModel2 = this.viewModel;
                final PokeExpression idle = PokeExpression.Idle;
                final MutableStateFlow transactionStatus = viewModel2.transactionPhase;
                // Sets the phase flow straight to Idle, whatever it held before.
                transactionStatus.setValue(idle);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
