// Stands in for kotlin.coroutines.jvm.internal.ContinuationImpl under its renamed name (package coroutines).
package coroutines;

public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    protected ContinuationImpl(kotlin.coroutines.Continuation<Object> completion) {
        super(completion);
    }
}
