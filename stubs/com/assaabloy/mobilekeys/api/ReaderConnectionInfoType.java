// Stand-in for the mobile-keys SDK (not served; the lock reader is a device): what a reader session reports besides opening and closing.
package com.assaabloy.mobilekeys.api;

public enum ReaderConnectionInfoType {
    NO_KEY
}
