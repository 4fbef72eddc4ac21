package app.flow;

public final class StartedEagerlyOrLazily {

    public final int a;

    public StartedEagerlyOrLazily(int kind) {
        this.a = kind;
    }

    @Override
    public final String toString() {
        // Any kind other than 0 prints as Lazily.
        if (a == 0) {
            return "SharingStarted.Eagerly";
        } else {
            return "SharingStarted.Lazily";
        }
    }
}
