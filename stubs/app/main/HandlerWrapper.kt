// kotlinx.coroutines.android's HandlerContext (internal there): the main-thread dispatcher over a Handler.
package app.main

import android.os.Handler
import kotlinx.coroutines.android.asCoroutineDispatcher

class HandlerWrapper(val handler: Handler) {
    val dispatcher = handler.asCoroutineDispatcher()
}
