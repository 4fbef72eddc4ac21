/*
 * Names a sharing start mode: toString gives Eagerly for kind 0 and Lazily for any other kind.
 */
package app.flow;

public final class StartedEagerlyOrLazily {

    public final int kind;

    public StartedEagerlyOrLazily(int kind) {
        this.kind = kind;
    }

    @Override
    public final String toString() {
        if (kind == 0) {
            return "SharingStarted.Eagerly";
        } else {
            return "SharingStarted.Lazily";
        }
    }
}
