/*
 * Stand-in for AndroidX AppCompat's ActionMenuView (R8-renamed fields): u0 is the presenter of
 * its overflow and action-button popups, null until one is set.
 */
package androidx.appcompat.widget;

import widget.ActionPresenter;

public class ActionMenuView {
    public ActionPresenter u0;
}
