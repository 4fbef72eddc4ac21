// Stands in for kotlinx.coroutines.CancellableContinuationImpl under its R8 name: the continuation a flow slot waits on.
package V2;

public interface l_2 extends kotlinx.coroutines.CancellableContinuation<kotlin.Unit> {}
