package V2;

/** kotlinx.coroutines.Job under the name the app's R8-renamed code uses. */
public interface g0_2 extends kotlinx.coroutines.Job {}
