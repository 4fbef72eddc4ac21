/*
 * Wraps the text content lambda once as a composable lambda, so every caller shares one instance.
 */
package app.screens;

import composable.ComposableLambda;

public abstract class ContentCache {
	public static final ComposableLambda cachedContent;

	static {
		ComposableContentLambda instance = ComposableContentLambda.instance;
		cachedContent = new ComposableLambda(false, 1904717754, instance);
	}
}
