// Stands in for kotlin.coroutines.jvm.internal.SuspendLambda under its renamed name (app.coroutines.lambda).
package app.coroutines.lambda;

public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda {
    protected SuspendLambda(int arity, kotlin.coroutines.Continuation<Object> completion) {
        super(arity, completion);
    }
}
