package app.functions;

/** The kotlin.text multifile-facade part (StringsKt__...) above ParserBase; it adds no members. */
public abstract class TextFunctions {}
