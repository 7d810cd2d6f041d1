package app.table;

import java.awt.event.KeyListener;

class ReleaseKeyListener implements KeyListener {
    private final KeyboardNavigator navigator;

    ReleaseKeyListener(KeyboardNavigator navigator) {
        this.navigator = navigator;
    }

    /**
     * Overriden and marked empty to provide no functionality.
     */
    public void keyTyped(final java.awt.event.KeyEvent keyevent) {
    }

    /**
     * Overriden and marked empty to provide no functionality.
     */
    public void keyPressed(final java.awt.event.KeyEvent keyevent) {
    }

    /**
     * Stops the navigator when its release key is let go, and detaches this listener once the navigator is inactive.
     */
    public void keyReleased(final java.awt.event.KeyEvent keyevent) {
        // Only the navigator's own release key stops it; other key releases are ignored.
        if (navigator.isActive() && keyevent.getKeyCode() == KeyboardNavigator.getReleaseKeyCode(navigator)) {
            navigator.stop();
        }
        // Checked on its own so the listener also detaches when the navigator was stopped
        // elsewhere, and the navigator drops its reference to it.
        if (!navigator.isActive()) {
            navigator.component.removeKeyListener(this);
            KeyboardNavigator.setReleaseListener(navigator, null);
        }
    }
}
