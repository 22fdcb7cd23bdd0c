/*
 * Supplies the JBoss Messaging client configuration, whose only setting is whether to use HTTP. It
 * is true unless Version reports a development build, so dev runs get false.
 */
package com.dorviren.clublead.server.jms.jboss52;

import com.dorviren.clublead.server.jms.ClientMessageBrokerConfigurationProvider;
import com.dorviren.clublead.server.messaging.config.jboss52.JBossMessagingClientMessageBrokerConfiguration;

import dk.talnotia.eclub.Version;

public class JBossMessagingClientConfigurator implements ClientMessageBrokerConfigurationProvider {

    @Override
    public JBossMessagingClientMessageBrokerConfiguration getClientConfiguration() {
        boolean useHTTP = !Version.getVersion().isDev();
        return new JBossMessagingClientMessageBrokerConfiguration(useHTTP);
    }
}
