/*
 * Tracks whether keyboard navigation is active: start sets the flag and adds a new
 * ReleaseKeyListener to the component, and stop clears the flag. The static accessors expose the
 * release key code and replace the stored listener.
 */
package app.table;

import java.awt.Component;

/** Moves through a graph by keyboard, from start until its release key is let go. */
class KeyboardNavigator {
    final Component component;
    private final int releaseKeyCode;
    private boolean active;
    ReleaseKeyListener releaseListener;

    KeyboardNavigator(Component component, int releaseKeyCode) {
        this.component = component;
        this.releaseKeyCode = releaseKeyCode;
    }

    void start() {
        active = true;
        releaseListener = new ReleaseKeyListener(this);
        component.addKeyListener(releaseListener);
    }

    boolean isActive() {
        return active;
    }

    void stop() {
        active = false;
    }

    static int getReleaseKeyCode(KeyboardNavigator navigator) {
        return navigator.releaseKeyCode;
    }

    static void setReleaseListener(KeyboardNavigator navigator, ReleaseKeyListener listener) {
        navigator.releaseListener = listener;
    }
}
