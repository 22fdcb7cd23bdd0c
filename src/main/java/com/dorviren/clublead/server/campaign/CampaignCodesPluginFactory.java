package com.dorviren.clublead.server.campaign;

import java.util.ArrayList;
import java.util.Collection;
import java.util.ServiceLoader;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The {@code CampaignCodesPluginFactory} provides the ability to get {@link CampaignCodesPlugin} for the giving id.
 *
 */
public class CampaignCodesPluginFactory {
    private static final Logger log = LoggerFactory.getLogger(CampaignCodesPluginFactory.class);

    private static final ServiceLoader<CampaignCodesPlugin> SERVICE_LOADER = ServiceLoader.load(CampaignCodesPlugin.class);

    private CampaignCodesPluginFactory() {
    }

    /**
     * Get all available {@link CampaignCodesPlugin}
     *
     * @return all implementations of {@link CampaignCodesPlugin}
     */
    public static Collection<CampaignCodesPlugin> getAll() {
        // The providers are copied into a fresh list so callers can iterate it without holding the
        // loader's lock.
        Collection<CampaignCodesPlugin> plugins = new ArrayList<>();

        // ServiceLoader is not safe for concurrent use, and iterating it instantiates and caches
        // providers, so every pass goes through this monitor.
        synchronized (SERVICE_LOADER) {
            for (CampaignCodesPlugin campaignCodesPlugin : SERVICE_LOADER) {
                plugins.add(campaignCodesPlugin);
            }
        }

        return plugins;
    }

    /**
     * Get a {@link CampaignCodesPlugin} by id
     *
     * @param id of the {@link CampaignCodesPlugin} to find
     * @return the {@link CampaignCodesPlugin} that matches the giving {@code id}
     * @throws IllegalArgumentException if no {@link CampaignCodesPlugin} with giving id is found
     */
    public static CampaignCodesPlugin getById(String id) {
        // Returns the first plugin in loader order whose id equals the argument. A null id matches
        // nothing and ends in the exception.
        Collection<CampaignCodesPlugin> services = getAll();

        for (CampaignCodesPlugin service : services) {
            if (service.getId().equals(id)) {
                return service;
            }
        }

        throw new IllegalArgumentException("No campaign code plugin found with the id '" + id + "'");
    }
}
