package appbar;

/** The app bar's decor: the toolbar it draws in. */
public final class AppBar {
    public final Toolbar toolbar;

    public AppBar(Toolbar toolbar) {
        this.toolbar = toolbar;
    }
}
