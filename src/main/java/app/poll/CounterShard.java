/*
 * An immutable snapshot of one counter shard: its id, a running total, a bump and a version.
 * Equality covers all four fields, so two shards with the same id but different totals are
 * unequal.
 */
package app.poll;

public final class CounterShard {
    public final int shardId;
    public final long total;
    public final int bump;
    public final int version;

    /**
     * The parameter order differs from the field order: total is passed last, after bump and
     * version.
     */
    public CounterShard(int shardId, int bump, int version, long total) {
        this.shardId = shardId;
        this.total = total;
        this.bump = bump;
        this.version = version;
    }

    public final long getCount() { return total; }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CounterShard)) return false;
        CounterShard that = (CounterShard) other;
        return shardId == that.shardId
                && total == that.total
                && bump == that.bump
                && version == that.version;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(shardId);
        // Fields are folded in declaration order with the usual multiplier of 31, matching the
        // fields that equals compares.
        result = 31 * result + Long.hashCode(total);
        result = 31 * result + Integer.hashCode(bump);
        result = 31 * result + Integer.hashCode(version);
        return result;
    }

    @Override
    public final String toString() {
        return "CounterShard(shardId=" + shardId
                + ", total=" + total
                + ", bump=" + bump
                + ", version=" + version + ")";
    }
}
