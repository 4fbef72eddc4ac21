/*
 * An immutable snapshot of poll-wide state: the current poll id, a poll count, a bump and a
 * version. Equality and hashing cover all four fields. The accessors give the count as the end of
 * the poll history and the current id as the poll left out of it.
 */
package app.poll;

public final class GlobalState {
    public final long currentPollId;
    public final long totalPolls;
    public final int bump;
    public final int version;

    /**
     * The constructor takes bump and version first and the two long values last, so arguments must
     * not follow field order.
     */
    public GlobalState(int bump, int version, long currentPollId, long totalPolls) {
        this.currentPollId = currentPollId;
        this.totalPolls = totalPolls;
        this.bump = bump;
        this.version = version;
    }

    /**
     * getReferenceId returns this same field, while getPollId returns totalPolls rather than a
     * separate id.
     */
    public final long getCurrentPollId() { return currentPollId; }

    /** Highest poll id: the end of the poll history. */
    public final long getPollId() { return totalPolls; }

    /** The current poll, left out of the history. */
    public final long getReferenceId() { return currentPollId; }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GlobalState)) return false;
        GlobalState that = (GlobalState) other;
        return currentPollId == that.currentPollId
                && totalPolls == that.totalPolls
                && bump == that.bump
                && version == that.version;
    }

    @Override
    public final int hashCode() {
        int result = Long.hashCode(currentPollId);
        result = 31 * result + Long.hashCode(totalPolls);
        result = 31 * result + Integer.hashCode(bump);
        result = 31 * result + Integer.hashCode(version);
        return result;
    }

    @Override
    public final String toString() {
        return "GlobalState(currentPollId=" + currentPollId
                + ", totalPolls=" + totalPolls
                + ", bump=" + bump
                + ", version=" + version + ")";
    }
}
