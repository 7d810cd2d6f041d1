package app.table;

import static org.junit.Assert.*;

import java.util.Map;
import java.util.Set;
import org.junit.Test;

public class RealizerConfigRegistriesTest {
    static LayoutConfigRegistry L = LayoutConfigRegistry.INSTANCE;
    static RealizerConfigs R = RealizerConfigs.INSTANCE;
    final int[] seen = new int[3];

    // job 1: named edge configurations
    @Test
    public void layoutConfigJob() {
        final ClassRegistry reg = new ClassRegistry();
        Map m = L.getDefaultsByType();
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
        Set names = L.getNames();
        L.register("t5e", L.getDefaultsByType());
        L.register("t5e", m);
        assertTrue(names.contains("t5e"));
        assertSame(a, L.lookup("t5e", ArrowSettings.class));
        assertSame(m.get(RouterSettings.class), L.lookup("t5e", RouterSettings.class));
        assertNull(L.lookup("t5e", BendStyle.class));
        assertNull(L.lookup("t5x", NodeStyle.class));
        L.setCurrent(reg, "t5e");
        assertEquals("t5e", ClassRegistry.getSettings(reg).name);
        assertEquals(1, seen[0]);
        assertEquals(1, reg.refreshCount);
        L.setCurrent(reg, "t5e");
        assertEquals(1, seen[0]);
        assertEquals(1, reg.refreshCount);
        L.remove("t5e");
        assertFalse(names.contains("t5e"));
        try {
            names.add("x");
            fail();
        } catch (UnsupportedOperationException e) {
        }
    }

    // job 1 errors: failed register keeps entry; unknown key leaves registry
    @Test
    public void layoutConfigErrors() {
        L.register("t5f", L.getDefaultsByType());
        Object old = L.lookup("t5f", NodeStyle.class);
        Map m = L.getDefaultsByType();
        m.remove(NodeStyle.class);
        try {
            L.register("t5f", m);
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("Need PathCalculator instance!", e.getMessage());
        }
        m = L.getDefaultsByType();
        m.remove(RouterSettings.class);
        try {
            L.register("t5f", m);
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("Need BendHandler instance!", e.getMessage());
        }
        assertSame(old, L.lookup("t5f", NodeStyle.class));
        ClassRegistry reg = new ClassRegistry();
        L.setCurrent(reg, "t5f");
        L.remove("t5f");
        try {
            L.setCurrent(reg, "t5f");
            fail();
        } catch (IllegalArgumentException e) {
        }
        assertEquals("t5f", ClassRegistry.getSettings(reg).name);
        assertEquals(1, reg.refreshCount);
    }

    // job 2: named node configurations
    @Test
    public void realizerConfigJob() {
        final ConfigurableRealizer r = new ConfigurableRealizer();
        Map m = R.newConfigMap();
        bF init = new bF() {
            public void initialize(ConfigurableRealizer x) {
                seen[0]++;
                assertSame(r, x);
                assertEquals("t5r", x.config.name);
                assertFalse(x.dirty);
                assertEquals(0, x.refreshCount);
            }
        };
        m.put(bF.class, init);
        Set names = R.getConfigNames();
        R.register("t5r", m);
        assertTrue(names.contains("t5r"));
        assertSame(init, R.getConfigValue("t5r", bF.class));
        assertNull(R.getConfigValue("t5r", d.class));
        assertNull(R.getConfigValue("t5x", bF.class));
        R.applyConfig(r, "t5r");
        R.applyConfig(r, "t5r");
        assertEquals(1, seen[0]);
        assertFalse(r.dirty);
        assertEquals(1, r.refreshCount);
        R.unregister("t5r");
        assertFalse(names.contains("t5r"));
        try {
            names.clear();
            fail();
        } catch (UnsupportedOperationException e) {
        }
    }

    // job 2: unknown name; applyNewConfig
    @Test
    public void realizerConfigUnknownAndNew() {
        ConfigurableRealizer r = new ConfigurableRealizer();
        try {
            R.applyConfig(r, "t5x");
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("Given configuration for GenericNodeRealizer does not exist: \"t5x\"",
                    e.getMessage());
        }
        assertNull(r.config);
        RealizerConfigs.applyNewConfig(r, "t5n", R.newConfigMap());
        assertEquals("t5n", r.config.name);
        assertEquals(1, r.refreshCount);
        assertFalse(R.getConfigNames().contains("t5n"));
    }
}
