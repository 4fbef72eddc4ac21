// Stands in for kotlin.ResultKt.throwOnFailure under the decompiled name common.AppNavigationHost.
package common;

public final class AppNavigationHost {
    private AppNavigationHost() {}

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
