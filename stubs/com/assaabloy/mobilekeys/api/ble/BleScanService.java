// Stand-in for the mobile-keys SDK (not served; the lock reader is a device): the BLE scan, run as a
// service that holds the scan notification in the foreground. The only reader it finds is a stand-in lock
// in range (lock service code from the system property pphe.lockServiceCode, default 19), found once per
// scan when that code is among the scan configuration's codes; the lock answers an opening with opened,
// then closed with SUCCESS, and a reader out of range fails with OUT_OF_RANGE.
package com.assaabloy.mobilekeys.api.ble;

import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import app.access.EventBus;

import com.assaabloy.mobilekeys.api.MobileKeysApi;

public class BleScanService extends Service {
    private static final Reader LOCK = new Reader("stand-in lock", Integer.getInteger("pphe.lockServiceCode", 19), -70);
    private static final Handler handler = new Handler(Looper.getMainLooper());
    private static Notification notification;
    private static boolean scanning;

    public static void startForegroundScanning(Context context, Notification notification) {
        BleScanService.notification = notification;
        startScanning(context);
    }

    public static void startScanning(Context context) {
        context.startService(new Intent(context, BleScanService.class));
        if (scanning) return;
        scanning = true;
        handler.post(() -> {
            ScanConfiguration configuration = MobileKeysApi.getInstance().getReaderConnectionController().getScanConfiguration();
            for (int code : configuration.lockServiceCodes)
                if (scanning && code == LOCK.lockServiceCode) {
                    configuration.getRootOpeningTrigger().readerFound(LOCK);
                    return;
                }
        });
    }

    public static void stopScanning(Context context) {
        scanning = false;
        notification = null;
        MobileKeysApi.getInstance().getReaderConnectionController().getScanConfiguration().getRootOpeningTrigger().readersLost();
        context.stopService(new Intent(context, BleScanService.class));
    }

    static void open(Context context, Reader reader, OpeningType openingType) {
        EventBus bus = EventBus.getInstance(context);
        if (scanning && MobileKeysApi.getInstance().getReaderConnectionController().listReaders().contains(reader)) {
            bus.post(new EventBus.Event<>(ReaderConnectionListener.class, l -> l.onReaderConnectionOpened(reader, openingType)));
            bus.post(new EventBus.Event<>(ReaderConnectionListener.class,
                    l -> l.onReaderConnectionClosed(reader, new OpeningResult(OpeningStatus.SUCCESS))));
        } else {
            bus.post(new EventBus.Event<>(ReaderConnectionListener.class,
                    l -> l.onReaderConnectionFailed(reader, openingType, OpeningStatus.OUT_OF_RANGE)));
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (notification != null) startForeground(1, notification);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
