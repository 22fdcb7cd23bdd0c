/*
 * Turns a parsed incoming row into a clearing house account by keying the creditor on the row's
 * merchant ID. getAccount asks the clearing house factory for a clearing house without an ID, then
 * passes it with the creditor fields to the account factory, leaving every other argument null.
 */
package com.dorviren.clublead.gl.payment.creditcard.bcalc.incoming;

import com.dorviren.clublead.gl.payment.ClearingHouseCreditorFields;
import com.dorviren.clublead.gl.payment.creditcard.bcalc.BcaLcConfiguration;

import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountFactory;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseFactory;

import java.util.Collections;

/**
 * Builder for creditor account.
 */
class BcaLcCreditorAccountBuilder {
	private final ClearingHouseFactory clearingHouseFactory = ClearingHouseFactory.getInstance();
	private final ClearingHouseAccountFactory clearingHouseAccounts = ClearingHouseAccountFactory.getInstance();

	ClearingHouseAccountDO getAccount(BcaLcIncomingFileRow row) {
		ClearingHouseDO clearingHouse = clearingHouseFactory.getClearingHouseWithoutId();
		// The map holds exactly one entry, so the creditor is matched by merchant ID alone; the
		// value is row characters 1-9 with surrounding spaces trimmed.
		ClearingHouseCreditorFields creditorFields = new ClearingHouseCreditorFields(
				Collections.singletonMap(BcaLcConfiguration.MERCHANT_ID, row.getMerchantId()));
		return clearingHouseAccounts.getClearingHouseAccount(clearingHouse, null, creditorFields, null, null, null);
	}
}
