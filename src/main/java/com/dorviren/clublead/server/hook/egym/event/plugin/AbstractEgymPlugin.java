/*
 * Base of the EGYM event executors. It keeps the EgymConfig a plugin was built with and offers
 * error, which logs the message and wraps it in an ERROR EventHookResult tagged with the EGYM
 * hook.
 */
package com.dorviren.clublead.server.hook.egym.event.plugin;

import com.dorviren.clublead.server.hook.IntegrationHook;
import com.dorviren.clublead.server.hook.egym.event.model.EgymConfig;
import com.dorviren.clublead.server.hook.event.EventHookExecutor;
import com.dorviren.clublead.server.hook.event.EventHookResult;
import com.dorviren.clublead.server.hook.event.EventHookResultType;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

abstract class AbstractEgymPlugin extends EventHookExecutor {
    private static final Logger log = LoggerFactory.getLogger(AbstractEgymPlugin.class);

    /**
     * Set once at construction and visible within the package, so subclasses read settings
     * directly.
     */
    final EgymConfig config;

    AbstractEgymPlugin(EgymConfig config) {
        this.config = config;
    }

    EventHookResult error(String message) {
        log.error("Error during EGYM access check {}", message);
        return new EventHookResult(IntegrationHook.EGYM, EventHookResultType.ERROR, message);
    }
}
