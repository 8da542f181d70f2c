package appbar;

/** An app bar that shows its menu in a toolbar and reports panels to the window callback. */
public final class MenuHolder {
    public final AppBar actionBar;
    public final WindowCallback windowCallback;

    public MenuHolder(AppBar actionBar, WindowCallback windowCallback) {
        this.actionBar = actionBar;
        this.windowCallback = windowCallback;
    }
}
