/*
 * Value holder pairing an animation with the packed size it started from, compared by value: two
 * instances are equal when their animations are equal and their sizes match.
 */
package app.animation;

import androidx.compose.animation.core.Animatable;
import app.unit.IntSize;

public final class AnimData
{
    public final Animatable anim;
    public long startSize;
    
    public AnimData(final Animatable anim, final long startSize) {
        this.anim = anim;
        this.startSize = startSize;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (!(o instanceof AnimData)) {
                return false;
            }
            final AnimData animData = (AnimData)o;
            // The size is a packed long, so equality goes through IntSize.areEqual and toString
            // through IntSize.asString instead of raw long handling.
            return this.anim.equals(animData.anim) && IntSize.areEqual(this.startSize, animData.startSize);
        }
        else {
            return true;
        }
    }
    
    @Override
    public final int hashCode() {
        return Long.hashCode(this.startSize) + this.anim.hashCode() * 31;
    }
    
    @Override
    public final String toString() {
        return "AnimData(anim=" + this.anim + ", startSize=" + IntSize.asString(this.startSize) + ")";
    }
}
