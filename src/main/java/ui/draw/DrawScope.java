/*
 * Drawing interface built on Density: implementations draw arcs, circles, paths, painters, images
 * and rectangles into a draw context, whose size also gives getSize and getCenter. The static
 * helpers fill in omitted arguments from a defaults bit mask, then call the matching abstract draw
 * method. The same bit can stand for a different parameter in each helper, so each mask must be
 * read against its own helper.
 */
package ui.draw;

import drawing.DrawContext;

import geometry.OffsetAccess;
import geometry.OffsetFactory;
import geometry.SizeAccess;

import graphics.Brush;
import graphics.ColorFilter;
import graphics.ImageAsset;
import graphics.ImageBitmap;
import graphics.Painter;
import graphics.Path;

import node.CanvasDrawScope;

import unit.Density;
import unit.LayoutDirection;

public interface DrawScope extends Density {
	void drawArc(long color, float startAngle, float sweepAngle, long topLeft, long size, DrawStyle style);

	void drawArcSegmentAt(long color, long topLeft, long size, int blendMode);

	void drawBitmap(ImageBitmap image, long topLeft, DrawStyle style);

	void drawCircleAt(long color, float radius, long center, DrawStyle style);

	void drawPainter(Painter painter, long topLeft, long size, float alpha, int style, float weight);

	void drawPath(Path path, Painter painter, float alpha, DrawStyle style, int blendMode);

	void drawPathWithBrush(Brush brush, long srcOffset, long srcSize, long dstSize, float alpha, ColorFilter colorFilter, int quality);

	void drawRectOffset(long color, long topLeft, long size, long cornerRadius);

	void drawRoundRect(long color, long start, long end, float strokeWidth, int cap);

	DrawContext getDrawContext();

	LayoutDirection getLayoutDirection();

	/**
	 * The center is worked out from the current draw context size on every call, so it follows any
	 * resize.
	 */
	default long getCenter() {
		return OffsetFactory.centerOf(this.getDrawContext().getSize());
	}

	default long getSize() {
		return this.getDrawContext().getSize();
	}

	static void drawLine(DrawScope scope, Brush brush, long srcSize, long dstSize, float alpha, ColorFilter colorFilter, int quality, int defaults) {
		float resolvedAlpha;
		long resolvedDstSize;
		// Bit 16 reuses srcSize as the destination size, bit 32 forces full opacity, and bit 512
		// forces quality 1; the source offset passed on is always 0.
		if((defaults & 16) != 0) {
			resolvedDstSize = srcSize;
		}
		else {
			resolvedDstSize = dstSize;
		}

		if((defaults & 32) != 0) {
			resolvedAlpha = 1.0F;
		}
		else {
			resolvedAlpha = alpha;
		}

		scope.drawPathWithBrush(brush, 0L, srcSize, resolvedDstSize, resolvedAlpha, colorFilter, (defaults & 512) != 0 ? 1 : quality);
	}

	static void drawRoundRectDefault(DrawScope scope, long color, long start, long end, float strokeWidth, int cap, int defaults) {
		// Bit 16 resets the cap to 0.
		if((defaults & 16) != 0) {
			cap = 0;
		}

		scope.drawRoundRect(color, start, end, strokeWidth, cap);
	}

	static void drawCircle(DrawScope scope, long color, float radius, long center, DrawStyle style, int defaults) {
		// Bit 4 replaces the given center with the scope's own center; bit 16 swaps in the shared
		// default style.
		long resolvedCenter = (defaults & 4) == 0 ? center : scope.getCenter();

		DrawStyle resolvedStyle = (defaults & 16) != 0 ? DefaultStyle.instance : style;
		scope.drawCircleAt(color, radius, resolvedCenter, resolvedStyle);
	}

	static void drawArcSegment(DrawScope scope, long color, long topLeft, long size, int defaults) {
		// Bit 2 moves the origin to 0, bit 4 fills the rest of the area from that origin, and bit
		// 64 picks blend mode 3 instead of 0. For example, with a 100 by 50 scope, offset (10, 5),
		// bit 4 set and bit 2 clear, the size becomes 90 by 45.
		long offset = (defaults & 2) != 0 ? 0L : topLeft;
		long resolvedSize = (defaults & 4) != 0 ? minusOffset(scope.getSize(), offset) : size;
		scope.drawArcSegmentAt(color, offset, resolvedSize, (defaults & 64) == 0 ? 0 : 3);
	}

	static void drawPainterDefault(DrawScope scope, Painter painter, long offset, long size, float alpha, float alpha2, int style) {
		// Bit 16 chooses style 0 over 1, and bit 64 forces the last argument to 1.
		scope.drawPainter(painter, offset, size, alpha, (style & 16) != 0 ? 0 : 1, (style & 64) != 0 ? 1.0F : alpha2);
	}

	static void drawPathDefault(DrawScope dScope, Path path, Painter painter, float alpha, Stroke style, int defu) {
		DrawStyle resolvedStyle = ((defu & 8) != 0) ? DefaultStyle.instance : style;
		// Bit 8 uses the default style, bit 4 forces alpha to 1, and bit 32 picks blend mode 3
		// instead of 0.
		dScope.drawPath(path, painter, (((float)((defu & 4) == 0 ? 0 : 1))) == (1f) ? 1.0f : alpha, resolvedStyle, ((defu & 32) == 0 ? 0 : 3));
	}

	// Size that remains when the origin is moved to the given offset.
	public static long minusOffset(long size, long offset) {
		// Sizes and offsets are packed longs, so the parts are unpacked, subtracted and packed
		// again; width 100 with x 30 gives 70. The result goes negative if the offset exceeds the
		// size.
		return OffsetFactory.of(SizeAccess.getWidth(size) - OffsetAccess.getX(offset), SizeAccess.getHeight(size) - OffsetAccess.getY(offset));
	}

	static void drawRectDefault(ScopedDrawScope dScope, Painter painter, long offset, long size, float alpha, DrawStyle style, int srcOffset) {
		// Bits 2 and 4 work as in drawArcSegment, bit 8 sets alpha to 1 and bit 16 uses the
		// default style; the scope must be a CanvasDrawScope or the casts fail.
		long resolvedOffset = (srcOffset & 2) != 0 ? 0L : offset;
		long resolvedSize = (srcOffset & 4) != 0 ? minusOffset(((CanvasDrawScope) dScope).drawScope.getSize(), resolvedOffset) : size;
		float resolvedAlpha = (srcOffset & 8) != 0 ? 1.0f : alpha;
		DrawStyle resolvedStyle = (srcOffset & 16) != 0 ? DefaultStyle.instance : style;
		((CanvasDrawScope) dScope).drawPainterRect(painter, resolvedOffset, resolvedSize, resolvedAlpha, resolvedStyle);
	}

	static void drawImageRect(CanvasDrawScope cds, ImageAsset image, long srcOffset, long srcSize, long dstOffset, DrawStyle style, int defaults) {
		long offset;
		// Bit 2 zeroes the source offset, bit 4 takes the remaining size from the canvas scope,
		// and bit 32 uses the default style; alpha is always passed as 1.
		if((defaults & 2) != 0) {
			offset = 0L;
		}
		else {
			offset = srcOffset;
		}

		long size = ((defaults & 4) != 0) ? minusOffset(cds.drawScope.getSize(), offset) : srcSize;
		DrawStyle resolvedStyle = ((defaults & 32) != 0) ? DefaultStyle.instance : style;
		cds.drawImage(image, offset, size, dstOffset, 1.0f, resolvedStyle);

	}

}
