/*
 * Base for Layoutable layers: it holds a list of items plus a ForceApplier and a Container, all
 * set from outside, and its onInit hook does nothing.
 */
package app.layout.force;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

abstract class AbstractLayer implements Layoutable
{


    protected List items = new ArrayList();


    protected ForceApplier applier;


    protected Container container;


     AbstractLayer()
    {
    }


    public List getItems() {
        // Returns a read-only view, not a copy, so it reflects later setItems calls.
        return Collections.unmodifiableList( items );
    }

    /**
     * Copies the given elements into the existing list, so the caller's list object is not kept.
     */
    public void setItems(final List items) {
        this.items.clear();
        this.items.addAll(items);
    }


    public void onInit() {
    }


    public ForceApplier getApplier() {
        return applier;
    }


    public void setApplier(ForceApplier applier) {
        this.applier = applier;
    }


    public Container getContainer() {
        return container;
    }


    public void setContainer(Container container) {
        this.container = container;
    }
}
