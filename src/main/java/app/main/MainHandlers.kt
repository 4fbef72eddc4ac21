/*
 * Builds a Handler for a given looper, asynchronous where the platform allows it. When the object
 * is first initialized, it also wraps a handler for the main looper inside runCatching, so any
 * failure there is swallowed and never reaches the caller.
 */
package app.main

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

object MainHandlers {
        @JvmField val defaultFlag: Int = 0
	fun createMainHandler(looper: Looper): Handler {
		return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
			Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
				.invoke(null, looper) as Handler
		} else {
			// Below API P, this reflects the hidden (Looper, Callback, Boolean) constructor with
			// async set to true. A plain synchronous Handler is used only when that constructor is
			// missing, and other reflection errors propagate.
			try {
				Handler::class.java
					.getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType)
					.newInstance(looper, null, true)
			} catch (_: NoSuchMethodException) {
				Handler(looper)
			}
		}
	}
	
	init {
		// The wrapper is built for the main looper and then discarded.
		runCatching {
			HandlerWrapper(createMainHandler(Looper.getMainLooper()))
		}.getOrNull()
	}
	
	@Volatile
	private var choreographer: Choreographer? = null

}
