// Stands in for kotlin.coroutines.intrinsics.CoroutineSingletons under its renamed name (package intrinsics).
package intrinsics;

public enum CoroutineState { COROUTINE_SUSPENDED, UNDECIDED, RESUMED }
