package com.brilalio.app.di;

import com.ixririo.mobilewalletadapter.clientlib.MobileWalletAdapter;

public final class WalletModule_ProvideMobileWalletAdapterFactory {
    private WalletModule_ProvideMobileWalletAdapterFactory() {}

    /**
     * Static delegate to the module object, so callers need no factory instance.
     */
    public static MobileWalletAdapter provideMobileWalletAdapter() {
        return WalletModule.INSTANCE.provideMobileWalletAdapter();
    }
}
