// Stands in for kotlinx.coroutines' BuildersKt.launch$default under its renamed name (package async).
package async;

public final class CoroutineLauncher {
    private CoroutineLauncher() {}

    public static kotlinx.coroutines.Job launch(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context,
                                              kotlinx.coroutines.CoroutineStart start, kotlin.jvm.functions.Function2 block, int mask) {
        return app.coroutines.CoroutineLauncher.launch(scope, context, start, block, mask);
    }
}
