/*
 * Finds the creditor clearing-house account for a webhook event by matching its merchant id
 * against the creditor field EzypayConfiguration.MERCHANT_ID. Both factories are fetched as
 * singletons when the resolver is constructed.
 */
package com.dorviren.clublead.gl.payment.generic.ezypay.callback;

import com.dorviren.clublead.gl.payment.ClearingHouseCreditorFields;
import com.dorviren.clublead.gl.payment.generic.ezypay.EzypayConfiguration;

import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountFactory;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseFactory;
import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;

import java.util.Collections;

class EzypayCreditorResolver {

    private final ClearingHouseFactory clearingHouseFactory = ClearingHouseFactory.getInstance();
    private final ClearingHouseAccountFactory clearingHouseAccounts = ClearingHouseAccountFactory.getInstance();

    ClearingHouseAccountDO getAccount(EzypayWebhookEvent event) throws IllegalFormatException {
        // A missing event or merchant id is reported as a format error. The exception propagates
        // out of the handler, so the whole notification fails instead of being booked without a
        // creditor.
        if (event == null || event.getMerchantId() == null) {
            throw new IllegalFormatException("Missing merchantId");
        }

        String merchantId = event.getMerchantId();
        ClearingHouseDO clearingHouse = clearingHouseFactory.getClearingHouseWithoutId();
        // The creditor fields hold a single entry, so the account is matched on merchant id alone.
        // The remaining lookup arguments are passed as null.
        ClearingHouseCreditorFields creditorFields = new ClearingHouseCreditorFields(Collections.singletonMap(EzypayConfiguration.MERCHANT_ID, merchantId));

        return clearingHouseAccounts.getClearingHouseAccount(clearingHouse, null, creditorFields, null, null, null);
    }
}
