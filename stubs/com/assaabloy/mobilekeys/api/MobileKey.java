// Stand-in for the mobile-keys SDK (not served; the lock reader is a device): a key issued to this endpoint.
package com.assaabloy.mobilekeys.api;

import java.util.Calendar;

public final class MobileKey {
    private final String label;
    private final boolean activated;
    private final Calendar beginDate;
    private final Calendar endDate;

    MobileKey(String label, boolean activated, Calendar beginDate, Calendar endDate) {
        this.label = label;
        this.activated = activated;
        this.beginDate = beginDate;
        this.endDate = endDate;
    }

    public String getLabel() {
        return label;
    }

    public boolean isActivated() {
        return activated;
    }

    public Calendar getBeginDate() {
        return beginDate;
    }

    public Calendar getEndDate() {
        return endDate;
    }
}
