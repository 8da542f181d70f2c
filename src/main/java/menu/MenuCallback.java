package menu;

/** Told when a panel menu closes or opens. */
public interface MenuCallback {
    void closeMenu(PanelMenu menu, boolean allMenusClosing);

    /** True when the callback took the opening. */
    boolean openMenu(PanelMenu menu);
}
