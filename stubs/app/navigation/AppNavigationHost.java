// Stands in for kotlin.ResultKt.throwOnFailure under the name decompiled coroutine bodies call (app.navigation).
package app.navigation;

public final class AppNavigationHost {
    private AppNavigationHost() {}

    public static void throwOnFailure(Object result) { kotlin.ResultKt.throwOnFailure(result); }
}
