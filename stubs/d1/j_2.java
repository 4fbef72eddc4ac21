package d1;

/** kotlin.ResultKt statics under the name the app's R8-renamed code uses. */
public final class j_2 {
    private j_2() {}

    /** throwOnFailure: rethrows the exception a failed Result carries. */
    public static void G(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
