package appbar;

import menu.PanelMenu;

/** Given by the caller: told when a panel's menu opens or closes (108: the app bar). */
public interface WindowCallback {
    void onPanelClosed(int featureId, PanelMenu menu);

    boolean onMenuOpened(int featureId, PanelMenu menu);
}
