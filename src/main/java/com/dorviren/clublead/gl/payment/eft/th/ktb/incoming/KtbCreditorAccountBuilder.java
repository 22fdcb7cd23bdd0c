/*
 * Turns the header row of an incoming KTB file into the creditor clearing-house account that every
 * payment message from that file refers to.
 */
package com.dorviren.clublead.gl.payment.eft.th.ktb.incoming;

import com.dorviren.clublead.gl.payment.ClearingHouseCreditorFields;
import com.dorviren.clublead.gl.payment.eft.th.ktb.KtbConfiguration;

import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountFactory;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseFactory;

import java.util.Collections;

class KtbCreditorAccountBuilder {

    private final ClearingHouseFactory clearingHouseFactory = ClearingHouseFactory.getInstance();
    private final ClearingHouseAccountFactory clearingHouseAccounts = ClearingHouseAccountFactory.getInstance();

    ClearingHouseAccountDO getAccount(KtbIncomingFileHeaderRow row) {
        ClearingHouseDO clearingHouse = clearingHouseFactory.getClearingHouseWithoutId();
        // The header's company account number is the only creditor field, keyed by the KTB company
        // bank account setting; the factory gets a clearing house without an id and null for its
        // other arguments.
        ClearingHouseCreditorFields creditorFields = new ClearingHouseCreditorFields(
                Collections.singletonMap(KtbConfiguration.COMPANY_BANK_ACCOUNT, row.getCompanyAccountNo()));
        return clearingHouseAccounts.getClearingHouseAccount(clearingHouse, null, creditorFields, null, null, null);
    }
}
