package app.flow;

public final class JavaSharingStarted {

    /**
     * Kind 0 prints as Eagerly and kind 1 as Lazily.
     */
    public static final StartedEagerlyOrLazily Eagerly = new StartedEagerlyOrLazily(0);

    public static final StartedEagerlyOrLazily Lazily = new StartedEagerlyOrLazily(1);

    /** Stop timeout is 0 ms when bit 0 of the mask is set, else 5000 ms. */
    public static StartedWhileSubscribed WhileSubscribed(int mask) {
        // Only bit 0 is read. Mask 1 or 3 gives 0 ms, and mask 0 or 2 gives 5000 ms.
        long stopTimeout = (mask & 1) != 0 ? 0L : 5000L;
        return new StartedWhileSubscribed(stopTimeout, Long.MAX_VALUE);
    }
}
