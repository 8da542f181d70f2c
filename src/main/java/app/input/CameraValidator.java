/*
 * Checks which lens directions the device declares and whether a camera list, or that list minus
 * some cameras, still satisfies them; the class also serves as a menu callback and as a key-event
 * completion callback. All roles share two fields: _cameraInfo is cast to a lens config, menu
 * holder or key-event state depending on the method, and _validating is a virtual-device flag, a
 * reentrancy guard or a called-once flag. The no-argument constructor leaves both fields unset, so
 * they must be assigned before the menu and key roles are used.
 */
package app.input;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraMetadata;
import android.os.Build;
import android.view.KeyEvent;

import androidx.appcompat.widget.ActionMenuView;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

import collections.CollectionConversions;
import collections.CollectionSizes;
import diagnostics.ErrorReporter;
import logging.Logger;
import menu.MenuCallback;
import menu.MenuPopup;
import widget.ActionPresenter;

public final class CameraValidator implements MenuCallback {
    /**
     * Set to a CameraLensConfig by the two-argument constructor; a value of the wrong type for the
     * method called throws ClassCastException.
     */
    public Object _cameraInfo;
    /**
     * In the camera role, true means a virtual device, so checks are skipped. In the menu and key
     * roles, it marks a call in progress or already made.
     */
    public boolean _validating;

    public CameraValidator(Context context, camera.CameraLensFilter cameraLensFilter) {
        context.getClass();
        boolean isVirtual = true;
        boolean frontAvailable = false;
        // Devices with a non-default device id are virtual; camera validation is skipped for them.
        if (Build.VERSION.SDK_INT < 34 || context.getDeviceId() == Context.DEVICE_ID_DEFAULT) {
            isVirtual = false;
        }
        this._validating = isVirtual;
        PackageManager packageManager = context.getPackageManager();
        // A null filter leaves lensFacing null, which lets both declared directions count.
        // Example: a filter whose facing is LENS_FACING_FRONT on a device with both features gives
        // back false and front true.
        Integer lensFacing = cameraLensFilter != null ? cameraLensFilter.getLensFacing() : null;
        boolean hasBackFeature = packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA);
        boolean hasFrontFeature = packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FRONT);
        boolean backAvailable = hasBackFeature && (lensFacing == null || lensFacing.intValue() == CameraMetadata.LENS_FACING_BACK);
        if (hasFrontFeature && (lensFacing == null || lensFacing.intValue() == CameraMetadata.LENS_FACING_FRONT)) {
            frontAvailable = true;
        }
        this._cameraInfo = new cameraimpl.CameraLensConfig(backAvailable, frontAvailable);
    }

    /**
     * Runs the filter on a fresh copy and maps only IllegalArgumentException to false; any other
     * exception propagates.
     */
    public static boolean isSelectionSupported(Set set, camera.CameraLensFilter cameraLensFilter) {
        try {
            cameraLensFilter.filter(new LinkedHashSet<>(set));
            return true;
        } catch (IllegalArgumentException unused) {
            return false;
        }
    }

    /**
     * _validating is set while dismissing, so a nested closeMenu call returns at once and
     * onPanelClosed is sent once per outer call.
     */
    @Override
    public void closeMenu(menu.PanelMenu panelMenu, boolean allMenusClosing) {
        appbar.MenuHolder menuHolder = (appbar.MenuHolder) this._cameraInfo;
        if (!this._validating) {
            this._validating = true;
            ActionMenuView menuView = menuHolder.actionBar.toolbar.menuView;
            if (menuView != null) {
                ActionPresenter presenter = menuView.u0;
                if (presenter != null) {
                    presenter.hideOverflowMenu();
                    MenuPopup popup = presenter.actionButtonPopup;
                    if (popup != null && popup.isShowing()) {
                        popup.popup.dismiss();
                    }
                }
            }
            // 108 is the window feature id of the support action bar.
            menuHolder.windowCallback.onPanelClosed(108, panelMenu);
            this._validating = false;
        }
    }

    /**
     * Returns true when removing the cameras whose ids are in set would leave a declared
     * direction, which the full list could select, no longer selectable.
     */
    public boolean hasConflictingCamera(LinkedHashSet linkedHashSet, Set set) {
        cameraimpl.CameraLensConfig cameraLensConfig = (cameraimpl.CameraLensConfig) this._cameraInfo;
        if (this._validating) {
            return false;
        }
        boolean hasBack = cameraLensConfig.hasBackCamera;
        boolean hasFront = cameraLensConfig.hasFrontCamera;
        if (!hasBack && !hasFront) {
            return false;
        }
        boolean backBefore = isSelectionSupported(linkedHashSet, camera.CameraLensFilter.BACK);
        boolean frontBefore = isSelectionSupported(linkedHashSet, camera.CameraLensFilter.FRONT);
        // The excluded items are CameraIdentifier and the list holds CameraInfo, so the two are
        // matched through their camera ids.
        ArrayList arrayList = new ArrayList(CollectionSizes.sizeOrDefault(set));
        for (Object identifier : set) {
            arrayList.add(((camera.CameraIdentifier) identifier).getCameraId());
        }
        Set excludedIds = CollectionConversions.toSet(arrayList);
        ArrayList arrayList2 = new ArrayList();
        for (Object next : linkedHashSet) {
            if (!excludedIds.contains(((cameraimpl.CameraInfo) next).getDetails().getCameraId())) {
                arrayList2.add(next);
            }
        }
        Set remainingCameras = CollectionConversions.toSet(arrayList2);
        boolean backAfter = isSelectionSupported(remainingCameras, camera.CameraLensFilter.BACK);
        boolean frontAfter = isSelectionSupported(remainingCameras, camera.CameraLensFilter.FRONT);
        // A direction conflicts only if it is declared, selectable before and not after. Example:
        // hasBack true, backBefore true and backAfter false make the first clause false, so the
        // result is true.
        if ((!hasBack || !backBefore || backAfter) && (!hasFront || !frontBefore || frontAfter)) {
            return false;
        }
        return true;
    }

    /**
     * Each instance counts one handler. A second call finds _validating set and only reports.
     * Example: pendingCount 1, handled false and a call with false give remaining 0, so the event
     * is redispatched.
     */
    public void onKeyEventHandled(boolean handled) {
        if (!this._validating) {
            this._validating = true;
            KeyEventState keyEventState = (KeyEventState) this._cameraInfo;
            int remaining = keyEventState.pendingCount - 1;
            keyEventState.pendingCount = remaining;
            boolean anyHandled = keyEventState.handled | handled;
            keyEventState.handled = anyHandled;
            if (remaining == 0 && !anyHandled) {
                ((KeyEventForwarder) keyEventState.handlers).redispatch((KeyEvent) keyEventState.event);
            }
            return;
        } else {
            ErrorReporter.report("The onKeyEventHandledCallback should be called exactly once.");
        }
    }

    /**
     * Both directions are checked before throwing, so every failure is logged, and the back
     * failure is kept as the cause when both fail. A null filter result fails through getClass's
     * NullPointerException.
     */
    public void validateCameras(cameraimpl.CameraList cameraList) throws cameraimpl.CameraValidationException {
        cameraimpl.CameraLensConfig cameraLensConfig = (cameraimpl.CameraLensConfig) this._cameraInfo;
        cameraList.getClass();
        if (this._validating) {
            Logger.debug("CameraValidator", "Virtual device with " + cameraList.getCameras().size() + " cameras. Skipping validation.");
            return;
        }
        Logger.debug("CameraValidator", "Verifying camera lens facing on " + Build.DEVICE);
        RuntimeException runtimeException = null;
        if (cameraLensConfig.hasBackCamera) {
            try {
                camera.CameraLensFilter.BACK.filter(cameraList.getCameras()).getClass();
            } catch (RuntimeException e) {
                Logger.warn("CameraValidator", "Camera LENS_FACING_BACK verification failed", e);
                runtimeException = e;
            }
        }
        if (cameraLensConfig.hasFrontCamera) {
            try {
                camera.CameraLensFilter.FRONT.filter(cameraList.getCameras()).getClass();
            } catch (RuntimeException e) {
                Logger.warn("CameraValidator", "Camera LENS_FACING_FRONT verification failed", e);
                if (runtimeException == null) {
                    runtimeException = e;
                }
            }
        }
        if (runtimeException != null) {
            throw new cameraimpl.CameraValidationException(cameraList.getCameras().size(), runtimeException);
        }
    }

    /**
     * Uses the same feature id as closeMenu and always reports the menu as opened.
     */
    @Override
    public boolean openMenu(menu.PanelMenu panelMenu) {
        ((appbar.MenuHolder) this._cameraInfo).windowCallback.onMenuOpened(108, panelMenu);
        return true;
    }

    public CameraValidator() {
    }
}
