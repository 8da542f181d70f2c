package compat;

import actionmode.Mode;

/** The activity's callback, told when an action mode it started has finished. */
public interface SupportCallback {
    void onSupportActionModeFinished(Mode mode);
}
