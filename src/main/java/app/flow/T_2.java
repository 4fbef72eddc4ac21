package app.flow;

public final class T_2 {

    /**
     * Kind 0 prints as Eagerly and kind 1 as Lazily.
     */
    public static final U_2 a = new U_2(0);

    public static final U_2 b = new U_2(1);

    /** Stop timeout is 0 ms when bit 0 of the mask is set, else 5000 ms. */
    public static X_2 a(int mask) {
        long stopTimeout = (mask & 1) != 0 ? 0L : 5000L;
        return new X_2(stopTimeout, Long.MAX_VALUE);
    }
}
