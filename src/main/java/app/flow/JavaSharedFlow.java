package app.flow;

/**
 * JavaSharedFlow is a marker that adds nothing beyond JavaFlow.
 */
public interface JavaSharedFlow extends JavaFlow {}
