/*
 * An immutable value carrying the chosen option id, used both as instruction arguments and as a
 * transaction action. Equality, hashing and text depend only on optionId.
 */
package app.poll;

public final class CastVote implements InstructionArgs, app.transaction.TxAction {
    public final int optionId;

    public CastVote(int optionId) {
        this.optionId = optionId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CastVote)) return false;
        return optionId == ((CastVote) other).optionId;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(optionId);
    }

    @Override
    public final String toString() {
        return "CastVote(optionId=" + optionId + ")";
    }
}
