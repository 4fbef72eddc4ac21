package app.functions;

/** kotlin.text.StringsKt.indexOf under the name FloatLiteralChecker uses. */
public final class StringSearch {
    private StringSearch() {}

    public static int indexOf(String s, String other, int startIndex, boolean ignoreCase) {
        return kotlin.text.StringsKt.indexOf(s, other, startIndex, ignoreCase);
    }
}
