/*
 * Zero-argument handler that hands one fixed option value to a stored callback, with the value
 * chosen by the mode given at construction.
 */
package app.profile.ui;

import app.protocol.model.SpeedMode;

import app.theme.AppTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Modes 0 and 1 pass a SpeedMode to the callback, modes 2 and 3 pass an AppTheme; any other mode
 * does nothing.
 */
public final class OptionSelectAction implements Function0 {
    public final int mode;
    /**
     * The callback is a raw Function1, so nothing checks that it accepts the SpeedMode or AppTheme
     * the chosen mode passes.
     */
    public final Function1 callback;
    public OptionSelectAction(Function1 cb, int mode) { this.mode = mode; this.callback = cb; }

    @Override
    public final Object invoke() {
        // Each case calls the callback once and drops its return value. For example, mode 3 calls
        // callback.invoke(AppTheme.Warm) and then returns Unit.
        switch (mode) {
            case 0:
                SpeedMode std = SpeedMode.Standard;
                callback.invoke(std);
                return Unit.INSTANCE;
            case 1:
                SpeedMode fast = SpeedMode.Fast;
                callback.invoke(fast);
                return Unit.INSTANCE;
            case 2:
                AppTheme nudge = AppTheme.Nudge;
                callback.invoke(nudge);
                return Unit.INSTANCE;
            case 3:
                AppTheme warm = AppTheme.Warm;
                callback.invoke(warm);
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
