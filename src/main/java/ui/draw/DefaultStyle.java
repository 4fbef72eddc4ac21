/*
 * One shared instance of the draw style that the draw helpers fall back to when a default bit is
 * set.
 */
package ui.draw;

public final class DefaultStyle extends DrawStyle {
	public static final DefaultStyle instance;

	static  {
		instance = new DefaultStyle();
	}
}
