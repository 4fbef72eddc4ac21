package com.brilalio.app.di;

import android.content.Context;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

public final class AppModule_ProvideDataStoreFactory {
    private AppModule_ProvideDataStoreFactory() {}

    /**
     * Static delegate; the caller's context is passed straight through, with nothing cached here.
     */
    public static DataStore<Preferences> provideDataStore(Context context) {
        return AppModule.INSTANCE.provideDataStore(context);
    }
}
