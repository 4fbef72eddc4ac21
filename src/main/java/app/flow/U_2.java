package app.flow;

public final class U_2 {

    public final int a;

    public U_2(int kind) {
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
