// Stands in for androidx.datastore.core.DataStore<Preferences> under its R8 name: updateData is a(transform, continuation),
// data an app.flow.JavaFlow; it is a real DataStore too, so the app's stores can be handed on as one.
package g1;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

@SuppressWarnings("rawtypes")
public interface h_2 extends androidx.datastore.core.DataStore {
    Object a(Function2 transform, Continuation continuation);

    @Override
    app.flow.JavaFlow getData();

    @Override
    default Object updateData(Function2 transform, Continuation continuation) { return a(transform, continuation); }
}
