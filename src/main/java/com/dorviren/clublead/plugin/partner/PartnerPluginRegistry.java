package com.dorviren.clublead.plugin.partner;

import com.dorviren.clublead.plugin.partner.pruhealth.PruhealthPlugin;
import com.dorviren.clublead.plugins.partner.PartnerPlugin;
import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.Objects;

/**
 * Registry for partner plugins.
 */
public final class PartnerPluginRegistry {

    /**
     * Gets all the partner plugins that are available for use.
     */
    public List<PartnerPlugin> getAvailablePartnerPlugins() {
        // A new plugin instance is built on every call, so every lookup returns a fresh instance
        // rather than a shared one.
        return ImmutableList.of(new PruhealthPlugin());
    }

    /**
     * Gets the available partner plugin with the given ID.
     * @throws java.lang.IllegalArgumentException if no partner plugin with the given ID exists
     */
    public PartnerPlugin getAvailablePartnerPluginById(String partnerPluginId) {
        PartnerPlugin plugin = getOptionalAvailablePluginById(partnerPluginId);
        if (plugin == null) {
            throw new IllegalArgumentException("No partner plugin with ID \"" + partnerPluginId + "\"");
        }
        return plugin;
    }

    /**
     * Returns whether or not an available partner plugin with the given ID exists.
     */
    public boolean hasAvailablePartnerPluginWithId(String partnerPluginId) {
        return getOptionalAvailablePluginById(partnerPluginId) != null;
    }

    /**
     * Linear scan by ID that returns null when nothing matches. A null ID matches only a plugin
     * whose own ID is null.
     */
    private PartnerPlugin getOptionalAvailablePluginById(String partnerPluginId) {
        for (PartnerPlugin plugin : getAvailablePartnerPlugins()) {
            if (Objects.equals(plugin.getId(), partnerPluginId)) {
                return plugin;
            }
        }
        return null;
    }
}
