package app.table;

import javax.swing.JComponent;

/** An overview of a graph view, that moves the view by keyboard. */
class OverviewComponent extends JComponent {
    final GraphView view;

    OverviewComponent(GraphView view) {
        this.view = view;
        addKeyListener(new OverviewKeyListener(this));
    }

    /** Centres the view on (x, y); the move is made at once, so its duration is not used. */
    void moveViewTo(double x, double y, double duration) {
        view.setCenter(x, y);
        view.updateView();
    }
}
