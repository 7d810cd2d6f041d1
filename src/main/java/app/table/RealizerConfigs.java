/*
 * Keeps a process-wide registry of named realizer configurations and applies them to realizers.
 * Callers fill a map keyed by component Class, and register turns it into a RealizerConfig stored
 * under its name. getConfigValue then picks one component back out by its class. applyConfig
 * attaches a registered config to a realizer, runs the config's initializer if there is one, and
 * then marks the realizer dirty and refreshes it.
 */
package app.table;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class RealizerConfigs {
    private final RealizerConfig defaultConfig;
    /**
     * Maps each name to its RealizerConfig. It starts empty, so the default config is not in it.
     */
    Map configs;
	/**
	 * This is an unmodifiable view of the map's keys, so it follows every register and unregister.
	 */
	Set configNames;
    private static final long key = KeyMaterial.create(3086818153847441556L, -1231847565655568291L, null).derive(155145466107980L);
    public static final RealizerConfigs INSTANCE = new RealizerConfigs();
	
	/**
	 * Returns an empty map for register. Its keys must be the component classes that createConfig
	 * looks up.
	 */
	public Map newConfigMap() {
		return new HashMap();
	}
	
	/**
	 * Registering a name again replaces the earlier config with a new instance.
	 */
	public void register(String configName, Map configValues) {
		RealizerConfig config = createConfig(configName, configValues);
		configs.put(configName, config);		
	}
	
	/**
	 * Returns null for an unknown name, for a class this method does not list, or for a component
	 * that was left out at registration.
	 */
	public Object getConfigValue(String configName, Class configClass) {
		long unusedKey = key ^ 0x5d24687c1902L;
		RealizerConfig config = (RealizerConfig)configs.get(configName);
		if(config == null) return null;
		if(configClass == d.class) {
			return config.dImpl;
		}
		if(configClass == bm.class) {
			return config.bmImpl;
		}
		if(configClass == bR.class) {
			return config.bRImpl;
		}
		if(configClass == dT.class) {
			return config.dTImpl;
		}
		if(configClass == dK.class) {
			return config.dKImpl;
		}
		if(configClass == kM.class) {
			return config.kMImpl;
		}
		if(configClass == e.class) {
			return config.eImpl;
		}
		if(configClass == BoundsListener.class) {
			return config.boundsListener;
		}
		if(configClass == eh.class) {
			return config.ehImpl;
		}
		if(configClass == fb.class) {
			return config.fbImpl;
		}
		if(configClass == cb.class) {
			return config.cbImpl;
		}
		if(configClass == a.j.a.x.class) {
			return config.xImpl;
		}
		if(configClass == er.class) {
			return config.erImpl;
		}
		if(configClass == RealizerInitializer.class) {
			return config.initializer;
		}
		if(configClass == gI.class) {
			return config.gIImpl;
		}
		if(configClass == di.class) {
			return config.diImpl;
		}
		if(configClass == aB.class) {
			return config.aBImpl;
		}
		return null;
	}
	
	public Set getConfigNames() {
		return configNames;
	}
	
	public void unregister(String configName) {
		configs.remove(configName);
	}
	
	private RealizerConfigs() {
		long unusedKey = key ^ 0x603abcf05a6bL;
		defaultConfig = new RealizerConfig("DEFAULT");
		configs = new HashMap();
		configNames = Collections.unmodifiableSet(configs.keySet());
	}
	
	RealizerConfig getDefaultConfig() {
		return defaultConfig;
	}
	
	/**
	 * Unlike getConfigValue, an unknown name here throws IllegalArgumentException.
	 */
	RealizerConfig getConfig(String configName){
		long unusedKey = key ^ 0x5b6996d7d0a8L;
		RealizerConfig config = (RealizerConfig)configs.get(configName);
		if(config == null) {
			throw new IllegalArgumentException("Given configuration for GenericNodeRealizer does not exist: \""
					+ configName + "\"");
		}
		return config;
	}
	
	public void applyConfig(ConfigurableRealizer realizer, String configName)
	{
		RealizerConfig config = getConfig(configName);
		// The configs are compared by identity, so applying the same registered instance again
		// skips the initializer and refresh. After a re-registration the instance is new, so it is
		// applied again.
		if(realizer.config != config)
		{
			realizer.config = config;
			applyToRealizer(realizer);
		}
	}
	
	static void applyToRealizer(ConfigurableRealizer r) {
		RealizerInitializer initializer=r.config.initializer;

		if(initializer != null)
			initializer.initialize(r);
		
		r.markDirty();
		r.refresh();
	}

    /**
     * The config is built without being registered and is always applied, even if its values match
     * the current ones.
     */
    static void applyNewConfig(ConfigurableRealizer r, String name, Map configValues) {
        r.config = createConfig(name, configValues);
        applyToRealizer(r);
    }
	
	/**
	 * Each component is read from the map by its class. Missing keys leave that field null, and a
	 * value of the wrong type throws ClassCastException.
	 */
	private static RealizerConfig createConfig(String configName, Map configValues) {
		long unusedKey = key ^ 0x3779a1fb3961L;
		RealizerConfig config = new RealizerConfig(configName);

		config.dImpl = (d) configValues.get(d.class);
		config.bmImpl = (bm) configValues.get(bm.class);
		config.bRImpl = (bR) configValues.get(bR.class);
		config.dTImpl = (dT) configValues.get(dT.class);
		config.dKImpl = (dK) configValues.get(dK.class);
		config.kMImpl = (kM) configValues.get(kM.class);
		config.eImpl = (e) configValues.get(e.class);
		config.boundsListener = (BoundsListener) configValues.get(BoundsListener.class);
		config.ehImpl = (eh) configValues.get(eh.class);
		config.fbImpl = (fb) configValues.get(fb.class);
		config.cbImpl = (cb) configValues.get(cb.class);
		config.xImpl = (a.j.a.x) configValues.get(a.j.a.x.class);
		config.erImpl = (er) configValues.get(er.class);
		config.initializer = (RealizerInitializer) configValues.get(RealizerInitializer.class);
		config.gIImpl = (gI) configValues.get(gI.class);
		config.diImpl = (di) configValues.get(di.class);
		config.aBImpl = (aB) configValues.get(aB.class);
		return config;
	}

}
