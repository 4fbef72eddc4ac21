package app.flow;

/**
 * K_2 is a marker that adds nothing beyond f.
 */
public interface K_2 extends f {}
