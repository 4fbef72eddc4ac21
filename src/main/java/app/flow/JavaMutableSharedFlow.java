package app.flow;

/**
 * This extends both JavaSharedFlow and JavaFlowCollector, so an implementer serves as either.
 */
public interface JavaMutableSharedFlow extends JavaSharedFlow, JavaFlowCollector {

    void resetReplayCache();

    /**
     * tryEmit answers with a boolean instead of suspending, so callers must handle false.
     */
    boolean tryEmit(Object value);
}
