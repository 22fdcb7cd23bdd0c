/*
 * Adapts the generic SQS provider to external sales. The base class turns each received Message
 * into an ExternalSalesRequest through FUNCTION_CONVERT. It then calls back here for each
 * request's receipt handle and to forward the request to the external-sales transport.
 */
package com.dorviren.clublead.server.inventory.vendingmachine;

import com.dorviren.clublead.server.aws.AbstractAmazonSQSProvider;
import com.dorviren.clublead.server.jms.ServerTransportFactory;

import dk.talnotia.eclub.base.AmazonSQSConfigurationDTO;

/**
 * Provider of messages from AWS SQS for vending machines.
 *
 */
final class AmazonSQSProviderImpl extends AbstractAmazonSQSProvider<ExternalSalesRequest>
{

    public AmazonSQSProviderImpl (final AmazonSQSConfigurationDTO configuration)
    {
        super(configuration, ExternalSalesRequest.FUNCTION_CONVERT);
    }


    @Override
    protected String getReceiptHandle (final ExternalSalesRequest entity)
    {
        // Returns the receipt handle copied unchanged from the source Message.
        return entity.getReceiptHandle();
    }


    @Override
    protected void doProcessRequest (final ExternalSalesRequest request)
    {
        ServerTransportFactory.getExternalSalesTransport().send(request);
    }

}
