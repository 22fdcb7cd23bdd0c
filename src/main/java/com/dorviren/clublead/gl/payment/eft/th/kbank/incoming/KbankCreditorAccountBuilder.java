/*
 * Resolves the creditor clearing-house account for one incoming row, using only the row's company
 * code as creditor data. It asks the shared factories for an id-less clearing house and looks up
 * the account from it, so rows with the same company code get the same lookup input.
 */
package com.dorviren.clublead.gl.payment.eft.th.kbank.incoming;

import com.dorviren.clublead.gl.payment.ClearingHouseCreditorFields;
import com.dorviren.clublead.gl.payment.eft.th.kbank.KbankConfiguration;

import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountFactory;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseFactory;

import java.util.Collections;

class KbankCreditorAccountBuilder {
    private final ClearingHouseFactory clearingHouseFactory = ClearingHouseFactory.getInstance();
    private final ClearingHouseAccountFactory clearingHouseAccounts = ClearingHouseAccountFactory.getInstance();

    /**
     * Passes the company code under the KbankConfiguration.COMPANY_CODE key and null for every
     * other lookup parameter, so the factory has nothing else to match on.
     */
    ClearingHouseAccountDO getAccount(KbankIncomingFileRow row) {
        ClearingHouseDO clearingHouse = clearingHouseFactory.getClearingHouseWithoutId();
        ClearingHouseCreditorFields creditorFields = new ClearingHouseCreditorFields(Collections.singletonMap(KbankConfiguration.COMPANY_CODE, row.getCompanyCode()));
        return clearingHouseAccounts.getClearingHouseAccount(clearingHouse, null, creditorFields, null, null, null);
    }
}
