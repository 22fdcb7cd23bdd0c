/*
 * Hands out one plugin instance per plugin type from a single shared factory. The synchronized
 * getPlugin(ClearingHousePluginType) checks the map first. For a missing type it creates the
 * plugin by reflection from the type's class name, checks that the plugin's configuration reports
 * the same clearing house type, and only then stores it. The creditor-key and id overloads find
 * the plugin type through ClearingHouseCache and delegate to that method, so every creation
 * happens under the same lock.
 */
package dk.talnotia.eclub.gl.payment;

import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHousePlugin;

import io.opentelemetry.instrumentation.annotations.SpanAttribute;
import io.opentelemetry.instrumentation.annotations.WithSpan;

import java.util.HashMap;
import java.util.Map;

import javax.ejb.EJBException;

/**
 * Creates and caches clearing house plugins per plugin type.
 */
public final class ClearingHousePluginFactory {

    private static final ClearingHousePluginFactory INSTANCE = new ClearingHousePluginFactory();
    /**
     * Guarded by the lock of the synchronized getPlugin method, since HashMap itself is not
     * synchronized.
     */
    private final Map<ClearingHousePluginType, IClearingHousePlugin> clearingHousePlugins = new HashMap<>();

    private ClearingHousePluginFactory() {
    }

    @WithSpan
    public synchronized IClearingHousePlugin getPlugin(@SpanAttribute ClearingHousePluginType pluginType) {
        IClearingHousePlugin chp = clearingHousePlugins.get(pluginType);
        if (chp == null) {
            chp = getPluginInstance(pluginType);
            // A mismatching plugin is never stored, so every later request for that type creates
            // it again and throws again.
            if (chp.getClearingHouseConfiguration().getClearingHouseType() != pluginType.getClearingHouseType()) {
                throw new EJBException("ClearingHouseType in configuration and type do not match for " + pluginType.getName());
            }
            clearingHousePlugins.put(pluginType, chp);
        }
        return chp;
    }

    public static ClearingHousePluginFactory getInstance() {
        return INSTANCE;
    }

    private IClearingHousePlugin getPluginInstance(final ClearingHousePluginType clearingHousePluginType) {
        try {
            // The plugin class needs an accessible no-argument constructor. The three reflective
            // failures are wrapped in EJBException, but a class that does not implement
            // IClearingHousePlugin fails the cast with an unwrapped ClassCastException.
            return (IClearingHousePlugin) Class.forName(clearingHousePluginType.getPluginClassName()).newInstance();
        } catch (InstantiationException e) {
            throw new EJBException("Cannot instanciate plugin for type " + clearingHousePluginType.toString(), e);
        } catch (IllegalAccessException e) {
            throw new EJBException("Cannot instanciate plugin for type " + clearingHousePluginType.toString(), e);
        } catch (ClassNotFoundException e) {
            throw new EJBException("Cannot instanciate plugin for type " + clearingHousePluginType.toString(), e);
        }
    }

    public IClearingHousePlugin getPlugin(final ClearingHouseCreditorPK clearingHouseCreditorPK) {
        // Only the clearing house id part of the creditor key decides the plugin.
        return getPlugin(clearingHouseCreditorPK.cmpClearingHouseId);
    }

    @WithSpan
    public IClearingHousePlugin getPlugin(final int clearingHouseId) {
        ClearingHousePluginType pluginType = ClearingHouseCache.getInstance().getClearingHouse(clearingHouseId).getClearingHouse().getType();
        return getPlugin(pluginType);
    }

}
