package app.flow;

/**
 * JavaMutableStateFlow adds getValue from JavaStateFlow to everything JavaMutableSharedFlow requires.
 */
public interface JavaMutableStateFlow extends JavaStateFlow, JavaMutableSharedFlow {}
