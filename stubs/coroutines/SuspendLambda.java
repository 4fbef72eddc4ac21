// Stands in for kotlin.coroutines.jvm.internal.SuspendLambda under its renamed name (package coroutines).
package coroutines;

public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda {
    protected SuspendLambda(int arity, kotlin.coroutines.Continuation<Object> completion) {
        super(arity, completion);
    }
}
