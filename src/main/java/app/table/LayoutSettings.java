/*
 * Groups one slot per layout component type under a fixed name; the constructor sets only the
 * name, so every slot stays null until assigned directly.
 */
package app.table;

/** A named layout configuration: one instance per component type. */
class LayoutSettings {
    final String name;
    NodeSettings nodeSettings;
    PortSettings portSettings;
    LabelSettings labelSettings;
    EdgeSettings edgeSettings;
    GroupSettings groupSettings;
    NodeStyle nodeStyle;
    SelectionSettings selectionSettings;
    LineStyle lineStyle;
    ArrowStyle arrowStyle;
    ShapeStyle shapeStyle;
    RouterSettings routerSettings;
    StyleSettings styleSettings;
    DecoratorSettings decoratorSettings;
    ArrowSettings arrowSettings;
    LabelStyle labelStyle;
    EdgeRouterProvider edgeRouterProvider;

    LayoutSettings(String name) {
        this.name = name;
    }
}
