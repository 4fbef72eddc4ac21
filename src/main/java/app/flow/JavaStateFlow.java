/*
 * A shared flow whose latest value can also be read directly.
 */
package app.flow;

public interface JavaStateFlow extends JavaSharedFlow {
    Object getValue();
}
