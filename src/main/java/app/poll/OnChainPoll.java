/*
 * Holds one poll record: an id, an active flag, creation and end values, a list of per-option
 * totals, a bump and a version. Equality and hashing include the totals list by content, so two
 * polls differ if any single option total differs.
 */
package app.poll;

import java.util.ArrayList;

public final class OnChainPoll {
    public final long id;
    public final boolean active;
    public final long createdAt;
    public final long endedAt;
    /**
     * The constructor stores the list reference it receives. Later changes made through the
     * caller's reference therefore change this object's equality and hash.
     */
    public final ArrayList<Long> totals;
    public final int bump;
    public final int version;

    public OnChainPoll(long id, boolean active, long createdAt, long endedAt,
                       ArrayList<Long> totals, int bump, int version) {
        this.id = id;
        this.active = active;
        this.createdAt = createdAt;
        this.endedAt = endedAt;
        this.totals = totals;
        this.bump = bump;
        this.version = version;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OnChainPoll)) return false;
        OnChainPoll that = (OnChainPoll) other;
        // totals must be non-null, because both equals and hashCode call methods on it.
        return id == that.id
                && active == that.active
                && createdAt == that.createdAt
                && endedAt == that.endedAt
                && totals.equals(that.totals)
                && bump == that.bump
                && version == that.version;
    }

    @Override
    public final int hashCode() {
        int result = Long.hashCode(id);
        result = 31 * result + Boolean.hashCode(active);
        result = 31 * result + Long.hashCode(createdAt);
        result = 31 * result + Long.hashCode(endedAt);
        result = 31 * result + totals.hashCode();
        result = 31 * result + Integer.hashCode(bump);
        result = 31 * result + Integer.hashCode(version);
        return result;
    }

    @Override
    public final String toString() {
        return "OnChainPoll(id=" + id
                + ", active=" + active
                + ", createdAt=" + createdAt
                + ", endedAt=" + endedAt
                + ", totals=" + totals
                + ", bump=" + bump
                + ", version=" + version + ")";
    }
}
