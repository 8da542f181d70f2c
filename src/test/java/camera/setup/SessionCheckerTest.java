/*
 * Checks SessionChecker both as a single check backed by a camera's device setup and as a chain
 * over other checkers. deadKeyState carries the code: 1 when the session is supported, 2 when not,
 * and 0 when no checker answered. A chain returns the first non-zero code among its members in
 * list order.
 */
package camera.setup;

import static org.junit.Assert.assertEquals;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.SessionConfiguration;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCameraManager;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = SessionCheckerTest.Setups.class)
public class SessionCheckerTest {
    /** The device: Robolectric gives no CameraDeviceSetup; here camera "0" supports every session and others none. */
    @Implements(CameraManager.class)
    public static class Setups extends ShadowCameraManager {
        /**
         * Gives any camera id a setup whose answer depends only on the id; the remaining methods
         * return null or do nothing.
         */
        @Implementation
        protected CameraDevice.CameraDeviceSetup getCameraDeviceSetup(String id) {
            return new CameraDevice.CameraDeviceSetup() {
                public boolean isSessionConfigurationSupported(SessionConfiguration config) { return id.equals("0"); }
                public CaptureRequest.Builder createCaptureRequest(int template) { return null; }
                public CameraCharacteristics getSessionCharacteristics(SessionConfiguration config) { return null; }
                public void openCamera(Executor executor, CameraDevice.StateCallback callback) { }
                public String getId() { return id; }
            };
        }
    }

    @Test
    public void deviceSetupAnswersAndTheChainTakesTheFirstNonZeroCode() throws Exception {
        CameraManager manager = RuntimeEnvironment.getApplication().getSystemService(CameraManager.class);
        SessionChecker supported = new SessionChecker(manager, "0");
        SessionChecker unsupported = new SessionChecker(manager, "1");
        // A chain with no members answers 0.
        SessionChecker empty = new SessionChecker(new ArrayList<>());
        assertEquals(1, supported.checkSession(null).deadKeyState);
        assertEquals(2, unsupported.checkSession(null).deadKeyState);
        assertEquals(0, empty.checkSession(null).deadKeyState);
        assertEquals(0, new SessionChecker(new ArrayList<>(List.of(empty, empty))).checkSession(null).deadKeyState);
        // The empty member gives 0, so unsupported's 2 is taken and supported's 1 never shows in
        // the result.
        assertEquals(2, new SessionChecker(new ArrayList<>(List.of(empty, unsupported, supported))).checkSession(null).deadKeyState);
    }
}
