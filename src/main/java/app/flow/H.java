package app.flow;

/**
 * H adds getValue from Y_2 to everything G requires.
 */
public interface H extends Y_2, G {}
