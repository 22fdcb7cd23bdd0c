package com.dorviren.clublead.server.jms;

import javax.annotation.PreDestroy;
import javax.ejb.Singleton;
import javax.ejb.Startup;

/**
 * Stops the JMS send-watchdog scanner thread and aborts tracked sends when this bean is destroyed.
 */
@Singleton
@Startup
public class JmsSendWatchdogLifecycleBean {

    /**
     * Stopping is permanent for the static watchdog. Later enabled sends in this class loader
     * throw IllegalStateException.
     */
    @PreDestroy
    private void shutdown() {
        JmsSendWatchdog.shutdown();
    }

}
