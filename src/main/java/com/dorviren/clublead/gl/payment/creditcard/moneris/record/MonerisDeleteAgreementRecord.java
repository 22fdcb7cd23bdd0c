/*
 * Builds the outgoing Moneris vault record that deletes a stored agreement. The static factory is
 * the only way to get one: it sets the inherited type field to DELETE, then puts the order id in
 * field 1 and the data key in field 2.
 */
package com.dorviren.clublead.gl.payment.creditcard.moneris.record;

import com.dorviren.clublead.gl.payment.creditcard.moneris.MonerisFieldUtil;
import com.dorviren.clublead.gl.payment.creditcard.moneris.VaultTransactionType;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.properties.StringPropertyParser;
import dk.talnotia.eclub.util.fields.Field;

public class MonerisDeleteAgreementRecord extends MonerisOutgoingBaseRecord {
	private static final Field<String> ORDER_ID = MonerisFieldUtil.create(1,new StringPropertyParser());
	private static final Field<String> DATA_KEY = MonerisFieldUtil.create(2,new StringPropertyParser());

	private MonerisDeleteAgreementRecord() {
	}
	
	public static final MonerisDeleteAgreementRecord delete(String clubleadIdentifier, String dataKey) {
		MonerisDeleteAgreementRecord record = new MonerisDeleteAgreementRecord();
		record.setTransactionType(VaultTransactionType.DELETE);
		// Both arguments are null-checked with Guava, so a null throws NullPointerException and no
		// record is returned.
		record.set(ORDER_ID, Preconditions.checkNotNull(clubleadIdentifier));
		record.set(DATA_KEY, Preconditions.checkNotNull(dataKey));
		return record;
	}

}
