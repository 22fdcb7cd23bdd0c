package com.dorviren.clublead.gl.payment.generic.ezypay;

import com.dorviren.clublead.gl.payment.generic.ezypay.client.EzypayClientException;
import com.dorviren.clublead.gl.payment.generic.ezypay.client.EzypayInvoice;

import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseConfiguration;

/**
 * This plugin has the most basic behavior.
 */
public class GenericEzypayPlugin extends AbstractEzypayPlugin {

    @Override
    public IClearingHouseConfiguration getClearingHouseConfiguration() {
        // A new configuration instance is returned on every call.
        return new GenericEzypayConfiguration();
    }

    /**
     * Looks up the invoice at Ezypay and returns its external invoice id.
     *
     * @param clearinghouse the clearinghouse whose client is used
     * @param externalId the Ezypay invoice id
     * @return the external invoice id of the invoice
     * @throws EzypayClientException if the invoice cannot be retrieved
     */
    @Override
    public String getExternalInvoiceId(ClearingHouseDO clearinghouse, String externalId) throws EzypayClientException {
        // Each call makes one invoice lookup through the clearinghouse's client, with no caching
        // here. Client errors reach the caller unchanged.
        EzypayInvoice invoice = getClient(clearinghouse).getInvoice(externalId);
        return invoice.getExternalInvoiceId();
    }

}
