/*
 * Computes the test automation flag once, when the enum constant is initialised, and keeps it for
 * the life of the class.
 */
package com.dorviren.common.client.uitest;

import dk.talnotia.eclub.Version;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

enum TestAutomationFlagSingleton implements TestAutomationFlag {

    INSTANCE;
    
    private final boolean enabled;

    private TestAutomationFlagSingleton() {
        Logger log = LoggerFactory.getLogger(TestAutomationFlagSingleton.class);

        // On a production system automation is disabled whatever the system property says.
        boolean isNotProductionSytem = ! Version.getVersion().isProduction();

        if (isNotProductionSytem) {

            // Boolean.getBoolean is true only when the system property equals "true", ignoring
            // case; a missing property gives false.
            enabled = Boolean.getBoolean("dorviren.uitestautomation.enabled");

            log.info("UI test automation enabled: {}", enabled);

        } else {

            enabled = false;

            log.info("UI test automation is DISABLED because this is a production system");
        }

    }

    @Override
    public boolean isTestAutomationEnabled() {
        return enabled;
    }

}
