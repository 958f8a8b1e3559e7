// Stand-in for the mobile-keys SDK (not served; the lock reader is a device): the trigger that holds the readers in range and the
// app's triggers, and hands openings to the reader.
package com.assaabloy.mobilekeys.api.ble;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class RootOpeningTrigger extends OpeningTrigger {
    private final List<OpeningTrigger> triggers = new CopyOnWriteArrayList<>();
    private final List<Reader> readers = new CopyOnWriteArrayList<>();
    private Context context;

    RootOpeningTrigger(OpeningTrigger[] triggers) {
        for (OpeningTrigger trigger : triggers) add(trigger);
    }

    public void attach(Context context) {
        this.context = context.getApplicationContext();
    }

    public void add(OpeningTrigger trigger) {
        trigger.root = this;
        triggers.add(trigger);
    }

    public void remove(OpeningTrigger trigger) {
        triggers.remove(trigger);
        trigger.root = null;
    }

    @Override
    public List<Reader> listReaders() {
        return new ArrayList<>(readers);
    }

    @Override
    public void openReader(Reader reader, OpeningType openingType) {
        BleScanService.open(context, reader, openingType);
    }

    void readerFound(Reader reader) {
        if (!readers.contains(reader)) readers.add(reader);
        for (OpeningTrigger trigger : triggers) trigger.onReaderUpdate(reader);
    }

    void readersLost() {
        readers.clear();
    }
}
