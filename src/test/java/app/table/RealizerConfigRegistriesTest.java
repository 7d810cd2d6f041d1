/*
 * Tests two singleton registries of named configuration maps. LayoutConfigRegistry's entries are
 * installed into a ClassRegistry by setCurrent, and RealizerConfigs' entries are applied to a
 * ConfigurableRealizer. Both are static and shared by all tests, so a test that registers a name
 * removes it again. The anonymous settings and initializer count their calls in seen and assert
 * the target's state at the moment they run. That fixes the order: the name is set first, the
 * callback runs next and the refresh comes last.
 */
package app.table;

import static org.junit.Assert.*;

import java.util.Map;
import java.util.Set;
import org.junit.Test;

public class RealizerConfigRegistriesTest {
    static LayoutConfigRegistry L = LayoutConfigRegistry.INSTANCE;
    static RealizerConfigs R = RealizerConfigs.INSTANCE;
    /**
     * Call counter bumped by the anonymous callbacks, so a test can check how often install or
     * initialize ran.
     */
    final int[] seen = new int[3];

    // named edge configurations: register, look up, set current, remove
    @Test
    public void layoutConfigRegisterLookupSetCurrent() {
        final ClassRegistry reg = new ClassRegistry();
        Map m = L.getDefaultsByType();
        // Each call returns a new defaults map, so m can be changed without touching the
        // registry's defaults.
        assertNotSame(m, L.getDefaultsByType());
        ArrowSettings a = new ArrowSettings() {
            public void install(ClassRegistry r) {
                seen[0]++;
                assertSame(reg, r);
                assertSame(ClassRegistry.getSettings(r).arrowSettings, this);
                assertEquals(0, r.refreshCount);
            }
        };
        m.put(ArrowSettings.class, a);
        // names is a live, read-only view: it reflects later register and remove calls, and
        // changing it throws.
        Set names = L.getNames();
        L.register("edges", L.getDefaultsByType());
        // Registering the same name again replaces its map, so lookups now see a.
        L.register("edges", m);
        assertTrue(names.contains("edges"));
        assertSame(a, L.lookup("edges", ArrowSettings.class));
        assertSame(m.get(RouterSettings.class), L.lookup("edges", RouterSettings.class));
        // A type missing from the map and an unknown name both give null rather than throwing.
        assertNull(L.lookup("edges", BendStyle.class));
        assertNull(L.lookup("unknown", NodeStyle.class));
        L.setCurrent(reg, "edges");
        assertEquals("edges", ClassRegistry.getSettings(reg).name);
        assertEquals(1, seen[0]);
        assertEquals(1, reg.refreshCount);
        // Setting the same name again neither reinstalls the settings nor refreshes.
        L.setCurrent(reg, "edges");
        assertEquals(1, seen[0]);
        assertEquals(1, reg.refreshCount);
        L.remove("edges");
        assertFalse(names.contains("edges"));
        try {
            names.add("x");
            fail();
        } catch (UnsupportedOperationException e) {
        }
    }

    // edge configuration errors: failed register keeps entry; unknown key leaves registry
    @Test
    public void layoutConfigErrors() {
        L.register("kept", L.getDefaultsByType());
        Object old = L.lookup("kept", NodeStyle.class);
        Map m = L.getDefaultsByType();
        m.remove(NodeStyle.class);
        // register checks the map for required types and throws before storing anything, so the
        // earlier kept entry survives both failures.
        try {
            L.register("kept", m);
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("Need PathCalculator instance!", e.getMessage());
        }
        m = L.getDefaultsByType();
        m.remove(RouterSettings.class);
        try {
            L.register("kept", m);
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("Need BendHandler instance!", e.getMessage());
        }
        assertSame(old, L.lookup("kept", NodeStyle.class));
        ClassRegistry reg = new ClassRegistry();
        L.setCurrent(reg, "kept");
        L.remove("kept");
        // After remove, setCurrent with that name throws and leaves reg on its earlier settings
        // and its single refresh.
        try {
            L.setCurrent(reg, "kept");
            fail();
        } catch (IllegalArgumentException e) {
        }
        assertEquals("kept", ClassRegistry.getSettings(reg).name);
        assertEquals(1, reg.refreshCount);
    }

    // named node configurations: register, look up, apply once, unregister
    @Test
    public void realizerConfigRegisterApply() {
        final ConfigurableRealizer r = new ConfigurableRealizer();
        Map m = R.newConfigMap();
        RealizerInitializer init = new RealizerInitializer() {
            public void initialize(ConfigurableRealizer x) {
                seen[0]++;
                assertSame(r, x);
                assertEquals("nodes", x.config.name);
                assertFalse(x.dirty);
                assertEquals(0, x.refreshCount);
            }
        };
        m.put(RealizerInitializer.class, init);
        Set names = R.getConfigNames();
        R.register("nodes", m);
        assertTrue(names.contains("nodes"));
        assertSame(init, R.getConfigValue("nodes", RealizerInitializer.class));
        assertNull(R.getConfigValue("nodes", d.class));
        assertNull(R.getConfigValue("unknown", RealizerInitializer.class));
        // Applying the same name twice runs the initializer and the refresh only once; the
        // initializer sees the config set, dirty false and no refresh yet.
        R.applyConfig(r, "nodes");
        R.applyConfig(r, "nodes");
        assertEquals(1, seen[0]);
        assertFalse(r.dirty);
        assertEquals(1, r.refreshCount);
        R.unregister("nodes");
        assertFalse(names.contains("nodes"));
        try {
            names.clear();
            fail();
        } catch (UnsupportedOperationException e) {
        }
    }

    // node configurations: an unknown name fails; applyNewConfig applies without registering
    @Test
    public void realizerConfigUnknownAndNew() {
        ConfigurableRealizer r = new ConfigurableRealizer();
        try {
            R.applyConfig(r, "unknown");
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("Given configuration for GenericNodeRealizer does not exist: \"unknown\"",
                    e.getMessage());
        }
        // A failed apply leaves the realizer without a config.
        assertNull(r.config);
        // applyNewConfig applies a map under a name and refreshes, without adding that name to the
        // registry.
        RealizerConfigs.applyNewConfig(r, "fresh", R.newConfigMap());
        assertEquals("fresh", r.config.name);
        assertEquals(1, r.refreshCount);
        assertFalse(R.getConfigNames().contains("fresh"));
    }
}
