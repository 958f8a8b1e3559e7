// Stand-in for the mobile-keys SDK (not served; the lock reader is a device): the endpoint and its keys.
// The endpoint id is the invitation code given to endpointSetup; endpointUpdate fetches the keys issued to
// it from the backend (form POST Endpoint_Keys at the system property pphe.baseUrl). Both are kept in the
// application's SharedPreferences, so they survive a restart.
package com.assaabloy.mobilekeys.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class MobileKeys {
    private static final String ENDPOINT_ID = "endpointId";
    private static final String KEYS = "keys";
    private final SharedPreferences preferences;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private boolean updating;

    MobileKeys(Context context) {
        preferences = context.getSharedPreferences("com.assaabloy.mobilekeys", Context.MODE_PRIVATE);
    }

    /**
     * This stub does no startup work and always reports success, while the SDK's own startup can
     * end in a failure callback.
     */
    public void applicationStartup(MobileKeysCallback callback) {
        answer(callback, null);
    }

    public boolean isEndpointSetupComplete() {
        return preferences.getString(ENDPOINT_ID, null) != null;
    }

    /**
     * This stub stores the invitation code as the endpoint id without any network call, unlike the
     * SDK, whose setup registers the endpoint with its server.
     */
    public void endpointSetup(MobileKeysCallback callback, String invitationCode, EndpointSetupConfiguration configuration) {
        if (invitationCode == null || invitationCode.isEmpty()) {
            answer(callback, new MobileKeysException(MobileKeysApiErrorCode.INVALID_INVITATION_CODE, null));
            return;
        }
        preferences.edit().putString(ENDPOINT_ID, invitationCode).remove(KEYS).apply();
        answer(callback, null);
    }

    public void endpointUpdate(MobileKeysCallback callback) {
        String endpointId = preferences.getString(ENDPOINT_ID, null);
        if (endpointId == null || updating) {
            answer(callback, new MobileKeysException(
                    endpointId == null ? MobileKeysApiErrorCode.ENDPOINT_NOT_SETUP : MobileKeysApiErrorCode.SDK_BUSY, null));
            return;
        }
        updating = true;
        worker.execute(() -> {
            MobileKeysException failure;
            try {
                failure = storeKeys(fetchKeys(endpointId));
            } catch (IOException e) {
                failure = new MobileKeysException(MobileKeysApiErrorCode.SERVER_UNREACHABLE, e);
            } catch (JSONException | ParseException e) {
                failure = new MobileKeysException(MobileKeysApiErrorCode.INTERNAL_ERROR, e);
            }
            MobileKeysException result = failure;
            handler.post(() -> {
                updating = false;
                finish(callback, result);
            });
        });
    }

    public List<MobileKey> listMobileKeys() {
        try {
            return parse(new JSONArray(preferences.getString(KEYS, "[]")));
        } catch (JSONException | ParseException e) {
            throw new IllegalStateException(e);
        }
    }

    public void deactivateKey(MobileKey key) {
        try {
            JSONArray stored = new JSONArray(preferences.getString(KEYS, "[]"));
            for (int i = 0; i < stored.length(); i++)
                if (stored.getJSONObject(i).getString("label").equals(key.getLabel()))
                    stored.getJSONObject(i).put("deactivated", true);
            preferences.edit().putString(KEYS, stored.toString()).apply();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static List<MobileKey> parse(JSONArray keys) throws JSONException, ParseException {
        List<MobileKey> list = new ArrayList<>();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
        for (int i = 0; i < keys.length(); i++) {
            JSONObject key = keys.getJSONObject(i);
            Calendar begin = Calendar.getInstance();
            begin.setTime(format.parse(key.getString("beginDate")));
            Calendar end = Calendar.getInstance();
            end.setTime(format.parse(key.getString("endDate")));
            list.add(new MobileKey(key.getString("label"), !key.optBoolean("deactivated"), begin, end));
        }
        return list;
    }

    private String fetchKeys(String endpointId) throws IOException {
        // Keys come from the app's own backend at pphe.baseUrl, unlike the SDK, which fetches them
        // from its own key server.
        String baseUrl = System.getProperty("pphe.baseUrl", "http://127.0.0.1:8080/");
        HttpURLConnection connection = (HttpURLConnection) new URL(baseUrl + "Endpoint_Keys").openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(("EndpointId=" + URLEncoder.encode(endpointId, "UTF-8")).getBytes(StandardCharsets.UTF_8));
            }
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK)
                throw new IOException("HTTP " + connection.getResponseCode());
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) > 0; ) body.write(buffer, 0, n);
                return body.toString("UTF-8");
            }
        } finally {
            connection.disconnect();
        }
    }

    /**
     * The backend's answer: {"responseCode":0,"keys":[{"label","beginDate","endDate"}]} stores the keys;
     * responseCode 1 (endpoint unknown) drops the endpoint; any other code is an internal error.
     */
    private MobileKeysException storeKeys(String body) throws JSONException, ParseException {
        JSONObject response = new JSONObject(body);
        switch (response.getInt("responseCode")) {
            case 0:
                parse(response.getJSONArray("keys"));
                preferences.edit().putString(KEYS, response.getJSONArray("keys").toString()).apply();
                return null;
            case 1:
                preferences.edit().remove(ENDPOINT_ID).remove(KEYS).apply();
                return new MobileKeysException(MobileKeysApiErrorCode.ENDPOINT_NOT_SETUP, null);
            default:
                return new MobileKeysException(MobileKeysApiErrorCode.INTERNAL_ERROR, null);
        }
    }

    private void answer(MobileKeysCallback callback, MobileKeysException failure) {
        handler.post(() -> finish(callback, failure));
    }

    private static void finish(MobileKeysCallback callback, MobileKeysException failure) {
        if (failure == null) callback.handleMobileKeysTransactionCompleted();
        else callback.handleMobileKeysTransactionFailed(failure);
    }
}
