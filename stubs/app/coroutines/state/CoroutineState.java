// Stands in for kotlin.coroutines.intrinsics.CoroutineSingletons under its renamed name (app.coroutines.state).
package app.coroutines.state;

/**
 * This is a separate enum, so real suspending calls return kotlin's own marker and never these
 * constants.
 */
public enum CoroutineState { COROUTINE_SUSPENDED, UNDECIDED, RESUMED }
