package com.dorviren.clublead.server.messaging;

import java.util.HashMap;
import java.util.Map;

/**
 * Provides the messaging system selected by the system property 'dorviren.messaging.provider'.
 *
 */
public final class MessagingSystems {

    private static final Map<String, MessagingSystem> availableMessagingSystems;
    /**
     * Resolved lazily on the first successful call. It is guarded by the synchronized get().
     */
    private static MessagingSystem configuredMessagingSystem;

    static {
        // Filled once in the static initialiser and keyed by the property value of each provider.
        availableMessagingSystems = new HashMap<String, MessagingSystem>();
        
        availableMessagingSystems.put(
        AvailableMessagingSystemConfigurations.ACTIVEMQ.getSystemPropertyNameValue(), AvailableMessagingSystemConfigurations.ACTIVEMQ.getMessagingSystem());
        availableMessagingSystems.put(
        AvailableMessagingSystemConfigurations.JBOSS.getSystemPropertyNameValue(), AvailableMessagingSystemConfigurations.JBOSS.getMessagingSystem());
    }

    /**
     * Returns the messaging system whose name matches the value of the system property 'dorviren.messaging.provider',
     * defaulting to the JBoss messaging system when the property is not set.
     * @throws IllegalStateException if the system property value does not match any of the available messaging systems
     */
    public static synchronized MessagingSystem get() {

        // The provider is resolved only once. Later changes to the system property are ignored.
        if (configuredMessagingSystem == null) {
            // The value is matched exactly as a HashMap key, so the match is case-sensitive.
            final String nameOfConfiguredMessagingSystem = 
                System.getProperty("dorviren.messaging.provider", AvailableMessagingSystemConfigurations.JBOSS.getSystemPropertyNameValue());

            configuredMessagingSystem = availableMessagingSystems.get(
                nameOfConfiguredMessagingSystem);

            // On an unknown value the field stays null, so every later call reads the property
            // again and throws again.
            if (configuredMessagingSystem == null) {
                throw new IllegalStateException(
                    "Value of system property 'dorviren.messaging.provider' did not match any of the available messaging system configurations. " +
                    "System property was set to: " + nameOfConfiguredMessagingSystem
                );
            }
        }

        return configuredMessagingSystem;
    }

}
