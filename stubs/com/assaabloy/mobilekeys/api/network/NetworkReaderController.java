// Stand-in for the mobile-keys SDK (not served; the lock reader is a device): opens a network reader by sending a request to its URL, off
// the main thread.
package com.assaabloy.mobilekeys.api.network;

import android.net.Uri;
import android.util.Log;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class NetworkReaderController {
    private final NetworkParameters networkParameters = new NetworkParameters();
    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    public void openNetworkReader(Uri uri) {
        worker.execute(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(uri.toString()).openConnection();
                connection.setRequestMethod("POST");
                Log.i("NetworkReader", uri + ": HTTP " + connection.getResponseCode());
                connection.disconnect();
            } catch (IOException e) {
                Log.w("NetworkReader", uri.toString(), e);
            }
        });
    }

    public NetworkParameters networkConfiguration() {
        return networkParameters;
    }
}
