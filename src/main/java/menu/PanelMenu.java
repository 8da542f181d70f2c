package menu;

/** The caller's menu of a panel, handed on as it is. */
public interface PanelMenu {
}
