/*
 * Describes the plugin variant whose endpoint URL is configured rather than fixed. It adds test
 * and production endpoint properties to the inherited cash box and token properties. When creating
 * a plugin it picks one set from the running environment, and it declares which receipt request
 * types it handles.
 */
package com.dorviren.clublead.gl.cr.fiscalization.fiskaltrust;

import com.dorviren.clublead.properties.StringProperty;

import dk.talnotia.eclub.Version;
import dk.talnotia.eclub.gl.cr.fiscalization.FiscalizedReceiptRequestType;
import dk.talnotia.eclub.properties.Property;
import dk.talnotia.eclub.properties.PropertyConfiguration;
import dk.talnotia.eclub.properties.PropertyParseException;

import java.util.Arrays;
import java.util.Collection;
import java.util.EnumSet;
import java.util.Set;

import org.eclipse.jdt.annotation.NonNull;

public final class FiskaltrustDEPluginDescriptor extends FiskaltrustPluginDescriptor
{
    private static final long serialVersionUID = -8765032705973787792L;

    /**
     * The raw cast lets the StringProperty be held as Property<String>.
     */
    public static final Property<String> PROD_ENDPOINT_URL = (Property) new StringProperty("endpointURLProd", "EndpointURLProd", "URL of the prod endpoint");
    public static final Property<String> TEST_ENDPOINT_URL = (Property) new StringProperty("endpointURLTest", "EndpointURLTest", "URL of the test endpoint");

    
    /**
     * Lists the production settings first and then the test settings; all six are returned
     * whichever environment is running.
     */
    public Collection<? extends Property<?>> getProperties()
    {
        return Arrays.asList(PROD_ENDPOINT_URL, PROD_CASH_BOX_ID, PROD_ACCESS_TOKEN, TEST_ENDPOINT_URL, TEST_CASH_BOX_ID, TEST_ACCESS_TOKEN);
    }


    @Override
    public FiskaltrustPlugin getPluginInstance(final PropertyConfiguration configuration) throws PropertyParseException
    {
        // Dev builds are treated as test, and the endpoint, cash box id and access token are
        // always taken from the same set, never mixed between test and production.
        final boolean isTest = Version.getVersion().isTest() || Version.getVersion().isDev();

        if (isTest)
        {
            final String endpointURL = configuration.getValue(TEST_ENDPOINT_URL);
            final String cashBoxId = configuration.getValue(TEST_CASH_BOX_ID);
            final String accessToken = configuration.getValue(TEST_ACCESS_TOKEN);

            return new FiskaltrustDEPlugin(getId(), endpointURL, cashBoxId, accessToken);
        }
        else
        {
            final String endpointURL = configuration.getValue(PROD_ENDPOINT_URL);
            final String cashBoxId = configuration.getValue(PROD_CASH_BOX_ID);
            final String accessToken = configuration.getValue(PROD_ACCESS_TOKEN);

            return new FiskaltrustDEPlugin(getId(), endpointURL, cashBoxId, accessToken);
        }
    }


    /**
     * Returns a new EnumSet of seven request types on each call, so a caller can change it without
     * affecting this descriptor.
     */
    public @NonNull Set<FiscalizedReceiptRequestType> getSupportedRequestTypes()
    {
        return EnumSet.of(
                FiscalizedReceiptRequestType.INIT,
                FiscalizedReceiptRequestType.SALES_CHAINED,
                FiscalizedReceiptRequestType.CREDIT_CHAINED,
                FiscalizedReceiptRequestType.ZERO,
                FiscalizedReceiptRequestType.MONTHLY,
                FiscalizedReceiptRequestType.YEARLY,
                FiscalizedReceiptRequestType.DAILY);
    }

    /**
     * Used as the id of every plugin this descriptor creates.
     */
    public @NonNull String getId()
    {
        return "fiskaltrustDE";
    }

    public String getName()
    {
        return "CashRegisterFiscalizationPlugin.FiskaltrustDE";
    }
}
