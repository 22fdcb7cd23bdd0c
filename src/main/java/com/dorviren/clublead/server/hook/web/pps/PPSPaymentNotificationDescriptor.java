/*
 * Declares the web integration hook that receives MX Merchant (PPS) payment notifications, with a
 * single configurable path property whose default is "/pps/PaymentNotification". When the hook is
 * set up, getPluginInstance reads that path from the supplied configuration and builds the plugin
 * that matches and handles incoming requests on it.
 */
package com.dorviren.clublead.server.hook.web.pps;

import com.dorviren.clublead.properties.StringProperty;
import com.dorviren.clublead.server.hook.IntegrationHookDescriptor;
import com.dorviren.clublead.server.hook.IntegrationHookType;

import dk.talnotia.eclub.properties.Property;
import dk.talnotia.eclub.properties.PropertyConfiguration;
import dk.talnotia.eclub.properties.PropertyParseException;

import java.util.Collection;
import java.util.Collections;

public class PPSPaymentNotificationDescriptor extends IntegrationHookDescriptor<PPSPaymentNotificationPlugin> {

    /**
     * This is the only property the descriptor exposes, so getProperties and getPluginInstance
     * both depend on it; the anonymous subclass exists solely to supply the default path.
     */
    private static final Property<String> PATH = new StringProperty("mxMerchantPath", "MX Merchant [PPS] (in)",
            "Full URL to server receiving notifications from MX Merchant system (PPS)") {
                @Override
                public String getDefaultValue() {
                    return "/pps/PaymentNotification";
                }
            };

    @Override
    public String getName() {
        return "PPS: MX merchant system Payment notifications";
    }


    @Override
    public Collection<Property<?>> getProperties() {
        return Collections.singletonList(PATH);
    }

    @Override
    public PPSPaymentNotificationPlugin getPluginInstance(PropertyConfiguration configuration) throws PropertyParseException {
        // The plugin constructor runs checkNotNull on the path, so a null value read from the
        // configuration fails here with a NullPointerException.
        return new PPSPaymentNotificationPlugin(configuration.getValue(PATH));
    }

    @Override
    public IntegrationHookType getType() {
        return IntegrationHookType.WEB;
    }
}
