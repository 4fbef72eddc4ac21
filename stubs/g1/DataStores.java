// Stands in for nothing: views a real DataStore<Preferences> as g1.h_2; the file store of preferences and
// MutablePreferences.freeze() (internal to datastore-preferences-core, public in bytecode) for the app's copy of PreferenceDataStore.
package g1;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DataStores {
    private DataStores() {}

    public static h_2 of(DataStore store) {
        return new h_2() {
            @Override public Object a(Function2 transform, Continuation continuation) { return store.updateData(transform, continuation); }
            @Override public app.flow.JavaFlow getData() { return app.flow.FlowsKt.asJavaFlow(store.getData()); }
        };
    }

    /** Freezes the preferences a transform returned, so later changes to them cannot reach the store. */
    public static Object freeze(Object preferences) {
        ((MutablePreferences) preferences).freeze$datastore_preferences_core();
        return preferences;
    }

    /** The plain file-backed preferences store (what PreferenceDataStoreFactory.create wraps). */
    public static DataStore file(java.util.List migrations, kotlinx.coroutines.CoroutineScope scope, kotlin.jvm.functions.Function0 produceFile) {
        return androidx.datastore.core.DataStoreFactory.INSTANCE.create(androidx.datastore.preferences.core.PreferencesFileSerializer.INSTANCE,
                null, migrations, scope, produceFile);
    }
}
