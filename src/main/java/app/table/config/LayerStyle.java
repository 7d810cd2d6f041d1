package app.table.config;

/** How a layer is drawn. */
public class LayerStyle {
}
