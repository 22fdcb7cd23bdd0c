/*
 * Picks the MessagingSystemConfigurator for a configuration by asking each registered provider in
 * turn.
 */
package com.dorviren.clublead.messaging.config;

import com.dorviren.clublead.server.messaging.MessagingSystemConfigurationDTO;

import java.util.ServiceLoader;

public final class MessagingSystemConfigurators {

    public static MessagingSystemConfigurator configuratorFor(MessagingSystemConfigurationDTO configuration) {
        for (MessagingSystemConfigurator configurator: configurators()) {
            // The first match in ServiceLoader iteration order wins, so when two providers accept
            // the same configuration, that order decides.
            if (configurator.canConfigureWith(configuration)) return configurator;
        }
        throw new IllegalArgumentException("Messaging system configurator not found for: " + configuration);
    }

    private static ServiceLoader<MessagingSystemConfigurator> configurators() {
        // A new loader on each call, so providers are found and instantiated again for every
        // lookup.
        return ServiceLoader.load(MessagingSystemConfigurator.class);
    }
}
