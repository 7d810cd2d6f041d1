package app.table;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Registry of named layout configurations. Each configuration is built from a mapping of component types to
 * the instances to use.
 */
public final class LayoutConfigRegistry {
    private static final long seed = BitKey.combine(1331130353444288422L, 6065219100870754929L, null).advance(238579432832190L);
    public static final LayoutConfigRegistry INSTANCE = new LayoutConfigRegistry();
    // the configuration that serves as the default.
    private final LayoutSettings defaults = new LayoutSettings("DEFAULT");
    // configuration names associated with the configurations themselves.
    Map configs; // <String, LayoutSettings>
    // the configuration registry keys.
    Set configNames;

    private LayoutConfigRegistry() {
        // The default carries only the router settings and node style; its other fields stay
        // unset.
        defaults.routerSettings = new BendStyle();
        defaults.nodeStyle = new PathStyle();
        configs = new HashMap();
        // A live read-only view: names follow later register and remove calls without copying.
        configNames = Collections.unmodifiableSet(configs.keySet());
    }

    /**
     * Returns a new mapping holding the default instances for the required types.
     */
    public Map getDefaultsByType() {
        // A fresh map on every call, so callers may add entries and pass it to register; it
        // already satisfies both required types.
        final Map /*<Class, Object>*/ map = new HashMap();
        map.put(RouterSettings.class, new BendStyle());
        map.put(NodeStyle.class, new PathStyle());

        return map;
    }

    /**
     * Registers a configuration under the given key, built from the given type-to-instance mapping.
     * @throws IllegalArgumentException if the mapping lacks the path calculator or the bend handler.
     * @see #getDefaultsByType()
     */
    public void register(String key, Map map) {
        // Registering an existing key replaces its entry; a registry already holding the old
        // settings keeps them until setCurrent is called again. Types missing from the map become
        // null fields.
        LayoutSettings sb = new LayoutSettings(key);

        // Keys are matched by exact Class, so an instance stored under a subclass key is not
        // found.
        sb.nodeSettings = (NodeSettings) map.get(NodeSettings.class);
        sb.portSettings = (PortSettings) map.get(PortSettings.class);
        sb.labelSettings = (LabelSettings) map.get(LabelSettings.class);
        sb.edgeSettings = (EdgeSettings) map.get(EdgeSettings.class);
        sb.groupSettings = (GroupSettings) map.get(GroupSettings.class);
        sb.nodeStyle = (NodeStyle) map.get(NodeStyle.class);
        sb.selectionSettings = (SelectionSettings) map.get(SelectionSettings.class);
        sb.lineStyle = (LineStyle) map.get(LineStyle.class);
        sb.arrowStyle = (ArrowStyle) map.get(ArrowStyle.class);
        sb.shapeStyle = (ShapeStyle) map.get(ShapeStyle.class);

        sb.routerSettings = (RouterSettings) map.get(RouterSettings.class);
        sb.styleSettings = (StyleSettings) map.get(StyleSettings.class);
        sb.decoratorSettings = (DecoratorSettings) map.get(DecoratorSettings.class);
        sb.arrowSettings = (ArrowSettings) map.get(ArrowSettings.class);

        sb.labelStyle = (LabelStyle) map.get(LabelStyle.class);
        sb.edgeRouterProvider = (EdgeRouterProvider) map.get(EdgeRouterProvider.class);

        // Only nodeStyle and routerSettings are required. The checks run before the put, so a
        // failed call leaves any entry under this key unchanged.
        if (sb.nodeStyle == null) {
            throw new IllegalArgumentException("Need PathCalculator instance!");
        }
        if (sb.routerSettings == null) {
            throw new IllegalArgumentException("Need BendHandler instance!");
        }

        // update the registrar.
        configs.put(key, sb);
    }

    /**
     * Looks up the object for the given type or null if no association can be found.
     * @param type the type map key
     * @return Object the data associated with the given type
     */
    public Object lookup(final String key, final Class type) {
        // An unknown key or an unlisted type gives null; types are compared by identity, so
        // subtypes never match.
        final LayoutSettings sb = (LayoutSettings) configs.get(key);
        if (sb != null) {
            if (type == NodeSettings.class) {
                return sb.nodeSettings;
            } else if (type == PortSettings.class) {
                return sb.portSettings;
            } else if (type == LabelSettings.class) {
                return sb.labelSettings;
            } else if (type == EdgeSettings.class) {
                return sb.edgeSettings;
            } else if (type == GroupSettings.class) {
                return sb.groupSettings;
            } else if (type == NodeStyle.class) {
                return sb.nodeStyle;
            } else if (type == SelectionSettings.class) {
                return sb.selectionSettings;
            } else if (type == LineStyle.class) {
                return sb.lineStyle;
            } else if (type == ArrowStyle.class) {
                return sb.arrowStyle;
            } else if (type == ShapeStyle.class) {
                return sb.shapeStyle;
            } else if (type == RouterSettings.class) {
                return sb.routerSettings;
            } else if (type == StyleSettings.class) {
                return sb.styleSettings;
            } else if (type == DecoratorSettings.class) {
                return sb.decoratorSettings;
            } else if (type == ArrowSettings.class) {
                return sb.arrowSettings;
            } else if (type == LabelStyle.class) {
                return sb.labelStyle;
            } else if (type == EdgeRouterProvider.class) {
                return sb.edgeRouterProvider;
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * The default is not put into configs here, so lookup and setCurrent cannot reach it by name.
     */
    LayoutSettings getDefault() {
        return defaults;
    }

    /**
     * Activates the configuration registered under the given key on the given registry.
     * @throws IllegalArgumentException if nothing associated with the given key exists.
     */
    public void setCurrent(final ClassRegistry reg, final String key) {
        final LayoutSettings newValue = (LayoutSettings) configs.get(key);

        // An unknown key fails here before the registry is touched.
        if (newValue == null) {
            throw new IllegalArgumentException();
        } else if (ClassRegistry.getSettings(reg) == newValue) {
            // nothing more to do here.
            return;
        } else {
            // The new settings are set first so that install, which receives the registry, sees
            // them; refresh runs last.
            ClassRegistry.setSettings(reg, newValue);
            if (ClassRegistry.getSettings(reg).arrowSettings != null) {
                ClassRegistry.getSettings(reg).arrowSettings.install(reg);
            }
            reg.refresh();
        }
    }

    /**
     * Returns an unmodifiable set of registry names.
     */
    public Set getNames() {
        return configNames;
    }

    /** deregisters the configuration, defined by it's name <code>key</code>. */
    public void remove(String key) {
        // A registry already using this configuration keeps it.
        configs.remove(key);
    }
}
