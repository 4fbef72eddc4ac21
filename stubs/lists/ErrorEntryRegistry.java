package lists;

import java.util.List;

/** kotlin.collections.CollectionsKt statics under the name the app's R8-merged code uses. */
public final class ErrorEntryRegistry {
    private ErrorEntryRegistry() {}

    public static int lastIndex(List<?> list) {
        return kotlin.collections.CollectionsKt.getLastIndex(list);
    }

    public static List listOf(Object[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }
}
