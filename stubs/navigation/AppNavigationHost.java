// Stands in for kotlin.ResultKt.throwOnFailure under the decompiled name navigation.AppNavigationHost.
package navigation;

public final class AppNavigationHost {
    private AppNavigationHost() {}

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
