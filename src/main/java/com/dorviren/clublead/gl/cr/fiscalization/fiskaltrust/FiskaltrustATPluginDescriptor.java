/*
 * Describes the plugin variant whose endpoint is fixed in code: only cash box ids and access
 * tokens are configurable, and getPluginInstance picks the test or production set from the running
 * environment.
 */
package com.dorviren.clublead.gl.cr.fiscalization.fiskaltrust;

import dk.talnotia.eclub.Version;
import dk.talnotia.eclub.properties.Property;
import dk.talnotia.eclub.properties.PropertyConfiguration;
import dk.talnotia.eclub.properties.PropertyParseException;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jdt.annotation.NonNull;

public final class FiskaltrustATPluginDescriptor extends FiskaltrustPluginDescriptor
{
    /**
     * Both endpoints are constants here, unlike the other descriptor, which reads them from
     * configuration.
     */
    private static final String PROD_ENDPOINT = "https://signaturcloud.fiskaltrust.at/json/sign";
    private static final String TEST_ENDPOINT = "https://signaturcloud-sandbox.fiskaltrust.at/json/sign";


    /**
     * No endpoint property is listed because the URLs cannot be configured.
     */
    public Collection<? extends Property<?>> getProperties()
    {
        return Arrays.asList(PROD_CASH_BOX_ID, PROD_ACCESS_TOKEN, TEST_CASH_BOX_ID, TEST_ACCESS_TOKEN);
    }


    @Override
    public FiskaltrustPlugin getPluginInstance(final PropertyConfiguration configuration) throws PropertyParseException
    {
        // Dev builds count as test, so only a build that is neither test nor dev gets the
        // production endpoint and credentials.
        final boolean isTest = Version.getVersion().isTest() || Version.getVersion().isDev();

        if (isTest)
        {
            final String cashBoxId = configuration.getValue(TEST_CASH_BOX_ID);
            final String accessToken = configuration.getValue(TEST_ACCESS_TOKEN);

            return new FiskaltrustATPlugin(getId(), TEST_ENDPOINT, cashBoxId, accessToken);
        }
        else
        {
            final String cashBoxId = configuration.getValue(PROD_CASH_BOX_ID);
            final String accessToken = configuration.getValue(PROD_ACCESS_TOKEN);

            return new FiskaltrustATPlugin(getId(), PROD_ENDPOINT, cashBoxId, accessToken);
        }
    }


    /**
     * This string becomes the id of every plugin this descriptor creates.
     */
    public @NonNull String getId()
    {
        return "fiskaltrustAT";
    }


    public String getName()
    {
        return "CashRegisterFiscalizationPlugin.FiskaltrustAT";
    }
}
