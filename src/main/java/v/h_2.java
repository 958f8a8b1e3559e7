package v;

import androidx.camera.camera2.internal.Camera2CameraInfoImpl;

public final class h_2 {
    /**
     * The camera source is accepted but not stored, so instances carry no state.
     */
    public h_2(Camera2CameraInfoImpl cameraSource) {
    }
}
