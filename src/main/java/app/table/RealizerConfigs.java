package app.table;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Registry of named realizer configurations, each holding at most one implementation per interface
 * type.
 */
public final class RealizerConfigs {
    private final RealizerConfig defaultConfig;
    Map configs;
	/**
	 * Read-only live view of the keys of configs, so register and unregister change it too.
	 */
	Set configNames;
    private static final long key = KeyMaterial.create(3086818153847441556L, -1231847565655568291L, null).derive(155145466107980L);
    public static final RealizerConfigs INSTANCE = new RealizerConfigs();
	
	public Map newConfigMap() {
		return new HashMap();
	}
	
	/**
	 * Replaces any configuration with the same name. The map is read once, so later changes to it
	 * have no effect; types missing from it become null.
	 */
	public void register(String configName, Map configValues) {
		RealizerConfig nec = createConfig(configName, configValues);
		configs.put(configName, nec);		
	}
	
	/**
	 * Returns null for an unknown name or a type without a slot. The class must match exactly; a
	 * subtype finds nothing.
	 */
	public Object getConfigValue(String configName, Class configClass) {
        long unusedKey = key ^ 0x5d24687c1902L;
		RealizerConfig nec = (RealizerConfig)configs.get(configName);
		try {
            if(nec == null) return null;
            if(configClass == d.class) {
			    return nec.dImpl;
		    }
            if(configClass == bm.class) {
			    return nec.bmImpl;
		    }
            if(configClass == bR.class) {
			    return nec.bRImpl;
		    }
            if(configClass == dT.class) {
			    return nec.dTImpl;
		    }
            if(configClass == dK.class) {
			    return nec.dKImpl;
		    }
            if(configClass == kM.class) {
			    return nec.kMImpl;
		    }
            if(configClass == e.class) {
			    return nec.eImpl;
		    }
            if(configClass == cB.class) {
			    return nec.boundsListener;
		    }
            if(configClass == eh.class) {
			    return nec.ehImpl;
		    }
            if(configClass == fb.class) {
			    return nec.fbImpl;
		    }
            if(configClass == cb.class) {
			    return nec.cbImpl;
		    }
            if(configClass == a.j.a.x.class) {
			    return nec.xImpl;
		    }
            if(configClass == er.class) {
			    return nec.erImpl;
		    }
            if(configClass == bF.class) {
			    return nec.initializer;
		    }
            if(configClass == gI.class) {
			    return nec.gIImpl;
		    }
            if(configClass == di.class) {
			    return nec.diImpl;
		    }
            if(configClass == aB.class) {
			    return nec.aBImpl;
		    }
            return null;
        }
        catch(IllegalArgumentException ex)
        {
            throw ex;
        }
	}
	
	public Set getConfigNames() {
		return configNames;
	}
	
	/**
	 * Realizers already holding this configuration keep it; only the lookup by name is removed.
	 */
	public void unregister(String configName) {
		configs.remove(configName);
	}
	
	private RealizerConfigs() {
		long unusedKey = key ^ 0x603abcf05a6bL;
		// The default is not put into configs, so getConfigNames does not list it and getConfig
		// cannot find it by name.
		defaultConfig = new RealizerConfig("DEFAULT");
		configs = new HashMap();
		configNames = Collections.unmodifiableSet(configs.keySet());
	}
	
	RealizerConfig getDefaultConfig() {
		return defaultConfig;
	}
	
	/**
	 * Unlike getConfigValue, an unknown name throws IllegalArgumentException instead of returning
	 * null.
	 */
	RealizerConfig getConfig(String configName){
		long unusedKey = key ^ 0x5b6996d7d0a8L;
		RealizerConfig nec = (RealizerConfig)configs.get(configName);
		try {
            if(nec == null) {
			    throw new IllegalArgumentException("Given configuration for GenericNodeRealizer does not exist: \""
					    + configName + "\"");
		    }
            return nec;
        }
        catch(IllegalArgumentException ex)
        {
            throw ex;
        }
	}
	
	/**
	 * Applying the same configuration instance again does nothing; only a different instance
	 * reruns the initializer and refresh.
	 */
	public void applyConfig(ConfigurableRealizer realizer, String configName)
	{
		RealizerConfig config = getConfig(configName);
        try {
		    if(realizer.config != config)
		    {
			    realizer.config = config;
                applyToRealizer(realizer);
		    }
        }
        catch(IllegalArgumentException ex)
        {
            throw ex;
        }
	}
	
	/**
	 * The optional initializer runs before markDirty and refresh, so the refresh sees its changes.
	 */
	static void applyToRealizer(ConfigurableRealizer r) {
		bF ce=r.config.initializer;

        try {
		    if(ce != null)
			    ce.initialize(r);
        }
        catch(IllegalArgumentException ex)
        {
            throw ex;
        }
		
        r.markDirty();
        r.refresh();
	}

    /**
     * The configuration built here is never registered, so no name lookup can find it.
     */
    static void applyNewConfig(ConfigurableRealizer r, String name, Map configValues) {
        r.config = createConfig(name, configValues);
        applyToRealizer(r);
    }
	
	/**
	 * Each slot is looked up by its exact interface class; a value of the wrong type fails with
	 * ClassCastException.
	 */
	private static RealizerConfig createConfig(String configName, Map configValues) {
        long unusedKey = key ^ 0x3779a1fb3961L;
        RealizerConfig nec = new RealizerConfig(configName);

        try {
            nec.dImpl = (d) configValues.get(d.class);
		    nec.bmImpl = (bm) configValues.get(bm.class);
		    nec.bRImpl = (bR) configValues.get(bR.class);
		    nec.dTImpl = (dT) configValues.get(dT.class);
		    nec.dKImpl = (dK) configValues.get(dK.class);
		    nec.kMImpl = (kM) configValues.get(kM.class);
		    nec.eImpl = (e) configValues.get(e.class);
		    nec.boundsListener = (cB) configValues.get(cB.class);
		    nec.ehImpl = (eh) configValues.get(eh.class);
		    nec.fbImpl = (fb) configValues.get(fb.class);
		    nec.cbImpl = (cb) configValues.get(cb.class);
		    nec.xImpl = (a.j.a.x) configValues.get(a.j.a.x.class);
		    nec.erImpl = (er) configValues.get(er.class);
		    nec.initializer = (bF) configValues.get(bF.class);
		    nec.gIImpl = (gI) configValues.get(gI.class);
		    nec.diImpl = (di) configValues.get(di.class);
		    nec.aBImpl = (aB) configValues.get(aB.class);
            return nec;
        }
        catch(IllegalArgumentException ex)
        {
            throw ex;
        }
	}

}
