package com.brilalio.app.di;

import io.ktor.client.HttpClient;
import kotlinx.serialization.json.Json;

public final class AppModule_ProvidesRpcHttpClientFactory {
    private AppModule_ProvidesRpcHttpClientFactory() {}

    /**
     * Static delegate; the Json instance given is handed to the module unchanged.
     */
    public static HttpClient providesRpcHttpClient(Json json) {
        return AppModule.INSTANCE.providesRpcHttpClient(json);
    }
}
