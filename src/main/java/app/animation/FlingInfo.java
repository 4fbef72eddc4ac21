/*
 * Immutable result of a fling prediction: start velocity, distance travelled and duration,
 * compared field by field.
 */
package app.animation;

import app.helpers.StringUtils;

public final class FlingInfo
{
    public final float distance;
    public final long duration;
    public final float initialVelocity;
    
    public FlingInfo(final float initialVelocity, final float distance, final long duration) {
        this.initialVelocity = initialVelocity;
        this.distance = distance;
        this.duration = duration;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FlingInfo)) {
            return false;
        }
        final FlingInfo flingInfo = (FlingInfo)o;
        // Float.compare makes NaN equal to NaN and tells 0.0 apart from -0.0, unlike ==.
        return Float.compare(this.initialVelocity, flingInfo.initialVelocity) == 0 && Float.compare(this.distance, flingInfo.distance) == 0 && this.duration == flingInfo.duration;
    }
    
    @Override
    public final int hashCode() {
        // The velocity's hash, times 31, is combined with the distance through hashCombine, and
        // then the duration's hash is added. This covers the same three fields that equals
        // compares.
        return Long.hashCode(this.duration) + StringUtils.hashCombine(this.distance, Float.hashCode(this.initialVelocity) * 31, 31);
    }
    
    @Override
    public final String toString() {
        return "FlingInfo(initialVelocity=" + this.initialVelocity + ", distance=" + this.distance + ", duration=" + this.duration + ")";
    }
}
