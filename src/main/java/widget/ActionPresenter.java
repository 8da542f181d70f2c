package widget;

import menu.MenuPopup;

/** Presents a menu view's overflow menu and action-button popup; either may be null. */
public final class ActionPresenter {
    public final MenuPopup overflowPopup;
    public final MenuPopup actionButtonPopup;

    public ActionPresenter(MenuPopup overflowPopup, MenuPopup actionButtonPopup) {
        this.overflowPopup = overflowPopup;
        this.actionButtonPopup = actionButtonPopup;
    }

    /** Dismisses the overflow popup; true when it was showing. */
    public boolean hideOverflowMenu() {
        if (overflowPopup == null || !overflowPopup.isShowing()) {
            return false;
        }
        overflowPopup.popup.dismiss();
        return true;
    }
}
