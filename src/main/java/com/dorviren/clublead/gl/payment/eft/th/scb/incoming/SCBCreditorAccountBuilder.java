/*
 * Builds the clearing-house account attached to each payment message: a clearing house from
 * getClearingHouseWithoutId, an empty creditor field map, and null for every other factory
 * argument. Both factories are fetched once per builder through getInstance. The handler calls
 * getAccount once per detail row, so each row gets a freshly built account.
 */
package com.dorviren.clublead.gl.payment.eft.th.scb.incoming;

import com.dorviren.clublead.gl.payment.ClearingHouseCreditorFields;
import com.dorviren.clublead.util.Maps;

import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountFactory;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseFactory;

public class SCBCreditorAccountBuilder {

	private final ClearingHouseFactory clearingHouseFactory = ClearingHouseFactory.getInstance();
	private final ClearingHouseAccountFactory clearingHouseAccountFactory = ClearingHouseAccountFactory.getInstance();
	
	ClearingHouseAccountDO getAccount(SCBIncomingFileHeaderRow row) {
		// The header row is not used; the account is built with empty creditor fields
		ClearingHouseDO clearingHouse = clearingHouseFactory.getClearingHouseWithoutId();	
		ClearingHouseCreditorFields creditorFields = new ClearingHouseCreditorFields(Maps.newHashMap());

		return clearingHouseAccountFactory.getClearingHouseAccount(clearingHouse, null, creditorFields, null, null, null);
	}
}
