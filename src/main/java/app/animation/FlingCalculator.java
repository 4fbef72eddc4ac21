/*
 * Predicts how far and how long a fling travels from its start velocity. It uses a deceleration
 * derived from screen density and a friction given at construction; flingInfo builds both results
 * on the logarithm that computeLog returns.
 */
package app.animation;

import androidx.compose.ui.unit.Density;

public final class FlingCalculator {
    public final float friction;
    public final float deceleration;

    public FlingCalculator(final float friction, final Density density) {
        this.friction = friction;
        final float density2 = density.getDensity();
        final float decelerationRate = FlingDefaults.DECELERATION_RATE;
        // At density 1 this is 386.0878 × 160 × 0.84 ≈ 51,890. It scales linearly, so density 2
        // gives about 103,780.
        this.deceleration = density2 * 386.0878F * 160.0F * 0.84F;
    }

    public final FlingInfo flingInfo(final float velocity) {
        final double log = computeLog(velocity);
        final double rate = FlingDefaults.DECELERATION_RATE;
        final double rateMinusOne = rate - 1.0;
        final double scale = this.friction * this.deceleration;
        // Both results come from the same log. Distance is exp(rate / (rate − 1) × log) × friction
        // × deceleration, and the duration in ms is exp(log / (rate − 1)) × 1000, truncated to a
        // long.
        final float distance = (float) (Math.exp(rate / rateMinusOne * log) * scale);
        final long duration = (long) (Math.exp(log / rateMinusOne) * 1000.0);
        return new FlingInfo(velocity, distance, duration);
    }
    
    public final double computeLog(final float velocity) {
        final float[] positions = FlingSplines.POSITIONS;
        final float product = this.friction * this.deceleration;
        // Uses the absolute velocity, so flings of equal speed in either direction get the same
        // distance and duration.
        return Math.log((double) (Math.abs(velocity) * 0.35F) / product);
    }
}
