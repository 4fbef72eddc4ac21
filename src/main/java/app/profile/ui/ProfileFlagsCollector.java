/*
 * Combines four boolean flags into a ProfileFlags inside a six-argument suspend lambda. invoke
 * unboxes the first four arguments and unboxes and drops the fifth. It copies the flags into a new
 * instance's fields and runs invokeSuspend at once, which returns the result without suspending.
 */
package app.profile.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function6;

public final class ProfileFlagsCollector extends SuspendLambda implements Function6<Object, Object, Object, Object, Object, Object, Object> {
    public boolean L$0;
    public boolean L$1;
    public boolean showDialog;
    public boolean L$3;
    public ProfileFlagsCollector(Continuation continuation) {
        // Arity 6 counts the five values plus the continuation.
        super(6, continuation);
    }

    // The fifth value is read but not part of the flags.
    @Override
    public final Object invoke(Object a, Object b, Object c, Object d, Object e, Object continuation) {
        // These casts throw on null or a non-Boolean before any instance is made.
        boolean loggingOut = (boolean) a;
        boolean closingProfile = (boolean) b;
        boolean dialogShown = (boolean) c;
        boolean switchingCluster = (boolean) d;
        ((Number) e).intValue();
        Continuation s = (Continuation) continuation;
        // A fresh instance holds this call's flags; invoke never writes the receiver's own fields.
        ProfileFlagsCollector u = new ProfileFlagsCollector(s);
        u.L$0 = loggingOut;
        u.L$1 = closingProfile;
        u.showDialog = dialogShown;
        u.L$3 = switchingCluster;
        return u.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons s = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        boolean logging = this.L$0;
        boolean close = this.L$1;
        boolean dialog = this.showDialog;
        boolean switching = this.L$3;
        // Argument order carries straight through. For example, (true, false, true, false) gives
        // isLoggingOut=true, isClosingProfile=false, showCloseProfileDialog=true,
        // isSwitchingCluster=false.
        return new ProfileFlags(logging, close, dialog, switching);
    }
}
