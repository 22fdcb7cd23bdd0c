/*
 * Looks up a SkipCash payment's details. It builds a GET request from the clearing house's data
 * supplier ID and the payment ID, then sends it through the inherited client and returns the
 * parsed reply.
 */
package com.dorviren.clublead.gl.payment.creditcard.skipcash.details;

import com.dorviren.clublead.gl.payment.creditcard.skipcash.SkipCashRequestException;
import com.dorviren.clublead.gl.payment.creditcard.skipcash.SkipCashService;
import com.dorviren.clublead.util.Prices;

import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;

import org.apache.http.client.methods.HttpUriRequest;

public class SkipCashDetailsService extends SkipCashService {

    public SkipCashDetailsService(ClearingHouseDO clearinghouse) {
        super(clearinghouse);
    }

    public SkipCashDetailsResponse sendGetTransactionDetails(String paymentId) throws SkipCashRequestException {
        HttpUriRequest request = buildGetRequest(getDetailsRequestData(), paymentId);
        // The amount passed is zero, and with the mock client this value alone picks the canned
        // reply.
        return client.send(request, Prices.ZERO, SkipCashDetailsResponse.class);
    }


    protected SkipCashDetailsRequest getDetailsRequestData() {
        return new SkipCashDetailsRequest(clearingHouse.getDataSupplierId());
    }
}
