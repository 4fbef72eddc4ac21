package app.resources;

/**
 * Base of the app's copies of kotlinx.serialization's descriptor kinds (SerialKind is sealed in the
 * library, so the copies need their own base).
 */
public abstract class SerialKind {
    public SerialKind(int i) {}
}
