/*
 * Describes the CAMI fiscal-reference web hook. It exposes one editable path property and builds a
 * CamiFiscalReferenceRegistrationExecutor bound to the configured path. Reporting the WEB type
 * tells the hook framework to treat it as an incoming HTTP endpoint.
 */
package com.dorviren.clublead.server.hook.web.cami;

import com.dorviren.clublead.properties.StringProperty;
import com.dorviren.clublead.server.hook.IntegrationHookDescriptor;
import com.dorviren.clublead.server.hook.IntegrationHookType;

import dk.talnotia.eclub.properties.Property;
import dk.talnotia.eclub.properties.PropertyConfiguration;
import dk.talnotia.eclub.properties.PropertyParseException;

import java.util.Arrays;
import java.util.Collection;

/**
 * Descriptor class for the plugin/executor to receive individual the unique CCDC codes generated for individual document entries.
 * It exposes an endpoint which can receive CCDC numbers for invoices, credit notes and payment requests.
 *
 */
public class CamiFiscalReferenceRegistrationPluginDescriptor   extends
    IntegrationHookDescriptor<CamiFiscalReferenceRegistrationExecutor> {

    private static final long serialVersionUID = 4522230791895584326L;

    private static final Property<String> PATH = new StringProperty("CAMIIdReceiverPath", "Receiver path (in)",
            "Last part of URL to server for receiving fiscal references (CCDC numbers) for invoices, credit notes and payment requests",
            "/fiscal/reference-registration");

    @Override
    public Collection<? extends Property<?>> getProperties() {
        // The path is the only setting, and getPluginInstance reads nothing else from the
        // configuration.
        return Arrays.asList(PATH);
    }

    @Override
    public IntegrationHookType getType() {
        return IntegrationHookType.WEB;
    }

    @Override
    public CamiFiscalReferenceRegistrationExecutor getPluginInstance(PropertyConfiguration configuration) throws PropertyParseException {
        // The executor stores the configured path without checking it for null.
        return new CamiFiscalReferenceRegistrationExecutor(configuration.getValue(PATH));
    }
}
