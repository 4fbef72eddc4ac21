package V2

/** kotlinx.coroutines.CompletableDeferred<Unit> under the name the app's R8-renamed code uses. */
typealias r_2 = kotlinx.coroutines.CompletableDeferred<Unit>
