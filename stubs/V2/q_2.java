package V2;

/** kotlinx.coroutines.Deferred under the name the app's R8-renamed code uses. */
public interface q_2 extends kotlinx.coroutines.Deferred<Object> {}
