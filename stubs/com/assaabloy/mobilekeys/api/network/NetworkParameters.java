// Stand-in for the mobile-keys SDK (not served; the lock reader is a device): the settings of openings over the network (none are set by the app).
package com.assaabloy.mobilekeys.api.network;

public final class NetworkParameters {
}
