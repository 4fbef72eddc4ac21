package J2;

/** Function4 (kotlin.jvm.functions), under the name the app's R8-renamed code uses. */
public interface g_2 extends kotlin.jvm.functions.Function4 {}
