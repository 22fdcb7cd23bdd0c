/*
 * Turns one parsed result row into the creditor clearing house account that its payment messages
 * refer to, keyed only by the company account number read from the row. Each call asks the factory
 * singletons for a clearing house without an id and an account built on it.
 */
package com.dorviren.clublead.gl.payment.eft.id.bcadd.incoming;

import com.dorviren.clublead.gl.payment.ClearingHouseCreditorFields;
import com.dorviren.clublead.gl.payment.eft.id.bcadd.BcaDdConfiguration;

import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountFactory;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseFactory;

import java.util.Collections;

/**
 * Builds creditor account for BCA Debit Directe. <br>
 *
 */
class BcaDdCreditorAccountBuilder
{
    private final ClearingHouseFactory clearingHouseFactory = ClearingHouseFactory.getInstance();
    private final ClearingHouseAccountFactory clearingHouseAccounts = ClearingHouseAccountFactory.getInstance();
    
    /**
     * Builds creditor account for given file row
     */
    ClearingHouseAccountDO getAccount(final BcaDdIncomingFileRow row)
    {
        final ClearingHouseDO clearingHouse = clearingHouseFactory.getClearingHouseWithoutId();
        // The creditor fields hold exactly one entry, the trimmed company account column under the
        // configured bank account key; the remaining account arguments are passed as null.
        final ClearingHouseCreditorFields creditorFields = new ClearingHouseCreditorFields(Collections.singletonMap(
                BcaDdConfiguration.COMPANY_BANK_ACCOUNT, row.getCompanyAccount()));
        return clearingHouseAccounts.getClearingHouseAccount(clearingHouse, null, creditorFields, null, null, null);
    }
}
