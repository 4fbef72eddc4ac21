package com.brilalio.app.di;

import android.net.Uri;
import com.ixririo.mobilewalletadapter.clientlib.ConnectionIdentity;
import com.ixririo.mobilewalletadapter.clientlib.MobileWalletAdapter;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

/**
 * Hilt module for the singleton component; the shared instance exposes no providers.
 */
@Module
@InstallIn(SingletonComponent.class)
public final class WalletModule {
    public static final WalletModule INSTANCE = new WalletModule();

    private WalletModule() {}

    /** The app as wallets show it; the identity values are the app's own name and site. */
    public final MobileWalletAdapter provideMobileWalletAdapter() {
        return new MobileWalletAdapter(
                new ConnectionIdentity(Uri.parse("https://nudge.brilalio.com"), Uri.parse("favicon.ico"), "Nudge"));
    }
}
