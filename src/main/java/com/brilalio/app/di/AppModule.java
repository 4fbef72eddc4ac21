package com.brilalio.app.di;

import android.content.Context;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import app.core.ConfigLambda;
import app.datastore.DataStoreDelegateKt;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import io.ktor.client.HttpClient;
import io.ktor.client.HttpClientKt;
import io.ktor.client.engine.okhttp.OkHttp;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

/**
 * Hilt module installed in the singleton component: Json, the RPC HttpClient and the settings DataStore.
 */
@Module
@InstallIn(SingletonComponent.class)
public final class AppModule {
    public static final AppModule INSTANCE = new AppModule();

    private AppModule() {}

    /** Lenient, ignores unknown keys (RPC results carry more than the app reads), encodes defaults. */
    public final Json provideJson() {
        return JsonKt.Json(Json.Default, (Function1) new ConfigLambda(11));
    }

    /** OkHttp with an 8 s connect and 12 s read timeout. */
    public final HttpClient providesRpcHttpClient(Json json) {
        return HttpClientKt.HttpClient(OkHttp.INSTANCE, config -> {
            config.engine((Function1) new ConfigLambda(12));
            return Unit.INSTANCE;
        });
    }

    public final DataStore<Preferences> provideDataStore(Context context) {
        return DataStoreDelegateKt.getSettingsDataStore(context);
    }
}
