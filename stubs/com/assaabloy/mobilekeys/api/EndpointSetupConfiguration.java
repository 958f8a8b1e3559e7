// Stand-in for the mobile-keys SDK (not served; the lock reader is a device): options of an endpoint setup (the app uses the defaults).
package com.assaabloy.mobilekeys.api;

public final class EndpointSetupConfiguration {
    public static final class Builder {
        public EndpointSetupConfiguration build() {
            return new EndpointSetupConfiguration();
        }
    }
}
