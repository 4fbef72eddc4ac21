package app.flow;

/**
 * This extends both K_2 and g_2, so an implementer serves as either.
 */
public interface G extends K_2, g_2 {

    void c();

    boolean d(Object value);
}
