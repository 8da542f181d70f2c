/*
 * Answers whether a camera session configuration is supported and returns the answer as a
 * DeadKeyMapper code: 1 for supported, 2 for not supported, 0 for no answer. The constructor used
 * fixes the mode. The device-setup constructor asks the camera's CameraDeviceSetup directly. The
 * list constructor asks each held checker in order and returns the first non-zero code, so
 * checkers can be nested.
 */
package camera.setup;

import app.input.DeadKeyMapper;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.params.SessionConfiguration;

import java.util.ArrayList;

/**
 * Checks whether a session configuration is supported, either with a camera device setup
 * (kind 1) or by asking a list of other checkers in turn (kind 0).
 */
public final class SessionChecker {

    /**
     * Holds a CameraDevice.CameraDeviceSetup when kind is 1, or an ArrayList of SessionChecker
     * when kind is 0. checkSession casts it to match kind, so the two fields must stay paired.
     */
    public final Object delegate;

    /**
     * 0 selects the list branch; any other value uses the device-setup branch.
     */
    public final int kind;

    public SessionChecker(CameraManager cameraManager, String cameraId) throws CameraAccessException {
        this.kind = 1;
        // getCameraDeviceSetup can throw CameraAccessException, which propagates out of this
        // constructor.
        this.delegate = cameraManager.getCameraDeviceSetup(cameraId);
    }

    public DeadKeyMapper checkSession(SessionConfiguration sessionConfiguration) throws CameraAccessException {
        DeadKeyMapper result;
        switch (this.kind) {
            case 0:
                ArrayList checkers = (ArrayList) this.delegate;
                int size = checkers.size();
                int index = 0;
                // The first result with a non-zero code wins.
                do {
                    // An empty list, or a list where every checker answered 0, ends here with code
                    // 0. For example, answers 0, 2, 1 stop after the second checker and return 2,
                    // and the third checker is never asked.
                    if (index >= size) {
                        result = new DeadKeyMapper(0);
                        break;
                    }
                    SessionChecker checker = (SessionChecker) checkers.get(index);
                    index++;
                    result = checker.checkSession(sessionConfiguration);
                } while (result.deadKeyState == 0);
                return result;
            default:
                // A true answer from the device setup maps to 1 and a false answer to 2, so this
                // branch never yields 0.
                int support = ((CameraDevice.CameraDeviceSetup) this.delegate).isSessionConfigurationSupported(sessionConfiguration) ? 1 : 2;
                String property = System.getProperty("ro.build.date.utc");
                if (property != null) {
                    try {
                        Long.parseLong(property);
                    } catch (NumberFormatException ignored) {
                    }
                }
                return new DeadKeyMapper(support);
        }
    }

    public SessionChecker(ArrayList checkers) {
        this.kind = 0;
        this.delegate = checkers;
    }
}
