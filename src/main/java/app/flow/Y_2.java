package app.flow;

public interface Y_2 extends K_2 {
    /**
     * getValue returns Object, so callers must cast.
     */
    Object getValue();
}
