/*
 * An empty abstract layer between TextFunctions and FloatLiteralChecker; it adds no members.
 */
package app.functions;

public abstract class ParserBase extends TextFunctions {
}
