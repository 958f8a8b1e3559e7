package v;

import q.q0_2;

public final class h_2 {
    /**
     * The camera source is accepted but not stored, so instances carry no state.
     */
    public h_2(q0_2 cameraSource) {
    }
}
