/*
 * Extends the broker client configuration with one boolean that is fixed at construction and read
 * back through useHttp(). Nothing else in the class uses it.
 */
package com.dorviren.clublead.server.messaging.config.jboss52;

import com.dorviren.clublead.server.messaging.config.ClientMessageBrokerConfiguration;

public final class JBossMessagingClientMessageBrokerConfiguration extends ClientMessageBrokerConfiguration {

    private final boolean useHttp;

    public JBossMessagingClientMessageBrokerConfiguration(boolean useHttp) {
        this.useHttp = useHttp;
    }

    public boolean useHttp() {
        return useHttp;
    }

}
