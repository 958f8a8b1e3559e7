// Stand-in for the Seos APDU status word of the mobile-keys SDK (not served): the two trailing bytes of a
// card's answer to a reader command.
package com.assaabloy.seos.access.apdu;

public final class StatusWord {
    public static final StatusWord SUCCESS = new StatusWord(0x9000);
    public static final StatusWord FILE_NOT_FOUND = new StatusWord(0x6A82);

    private final int value;

    public StatusWord(int value) {
        this.value = value;
    }

    public boolean isSuccess() {
        return value == 0x9000;
    }

    public byte[] toBytes() {
        return new byte[] {(byte) (value >> 8), (byte) value};
    }
}
