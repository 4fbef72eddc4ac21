/*
 * Holds a shared default scale of 1 on both axes.
 */
package ui.draw;

import unit.Size;

public abstract class DrawDefaults {
	public static final Size defaultScale = new Size(1.0F, 1.0F);
}
