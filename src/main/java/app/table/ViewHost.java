package app.table;

import java.awt.Component;
import java.awt.Frame;

/**
 * Declares refresh, frame and component access, a four-value bounds setter and the model.
 */
public interface ViewHost {
    void refresh();
    Frame getFrame();
    Component getComponent();
    void setViewBounds(double arg0, double arg1, double arg2, double arg3);
    NodeRealizer getModel();
}
