/*
 * Canvas implementation where every operation throws UnsupportedOperationException, from saving
 * state and transforms to clipping and all draw calls. It holds no state, so any code path that
 * reaches it fails at its first canvas call instead of drawing nothing.
 */
package ui.draw;

import geometry.Rect;

import graphics.Brush;
import graphics.Canvas;
import graphics.Paint;
import graphics.Path;

public final class StubCanvas implements Canvas {

    @Override
    public final void save() {
        // save, saveLayer and restore all throw, so no layer or save depth is ever tracked.
        throw new UnsupportedOperationException();
    }

    @Override
    public final void saveLayer() {
        throw new UnsupportedOperationException();
    }

    @Override 
    public final void restore() {
        throw new UnsupportedOperationException();
    }

    /**
     * translate, scale, rotate, concat, transform and setMatrix all throw, so no matrix state is
     * ever changed.
     */
    @Override 
    public final void translate(float dx, float dy) {
        throw new UnsupportedOperationException();
    }

    @Override 
    public final void scale(float sx, float sy) {
        throw new UnsupportedOperationException();
    }

    @Override 
    public final void rotate(float degrees) {
        throw new UnsupportedOperationException();
    }

    /**
     * Clipping by path or by rectangle is refused too; the clip op argument is never read.
     */
    @Override 
    public final void clipPath(Path path) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clipRect(float left, float top, float right, float bottom, int op) {
        throw new UnsupportedOperationException();
    }

    @Override 
    public final void concat(float a, float b, float c, float d, float e, float f, Paint paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void transform(float[] matrix) {
        throw new UnsupportedOperationException();
    }

    @Override 
    public final void setMatrix(float a, float b, float c, float d, float e, float f, Paint paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void reset() {
        throw new UnsupportedOperationException();
    }

    /**
     * Both drawRect overloads, by coordinates and by Rect, fail the same way.
     */
    @Override
    public final void drawRect(float left, float top, float right, float bottom, Paint paint) {
        throw new UnsupportedOperationException();
    }

    @Override 
    public final void drawLine(long p1, long p2, Paint paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawRect(Rect rect, Paint paint) {
        throw new UnsupportedOperationException();
    }

    @Override 
    public final void drawImageRect(Brush brush, long colors, long corners, long contentScale, Paint paint) {
        throw new UnsupportedOperationException();
    }

    @Override 
    public final void drawPath(Path path, Paint paint) {
        throw new UnsupportedOperationException();
    }

    /**
     * drawColor and drawBrush also throw, so even a fill of the whole canvas cannot be used.
     */
    @Override
    public final void drawColor(float alpha, long color, Paint paint) {
        throw new UnsupportedOperationException();
    }

    @Override 
    public final void drawBrush(Brush brush, Paint paint) {
        throw new UnsupportedOperationException();
    }
}
