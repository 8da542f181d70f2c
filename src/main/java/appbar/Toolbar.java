package appbar;

import androidx.appcompat.widget.ActionMenuView;

/** A toolbar; menuView is null while it shows no menu. */
public final class Toolbar {
    public final ActionMenuView menuView;

    public Toolbar(ActionMenuView menuView) {
        this.menuView = menuView;
    }
}
