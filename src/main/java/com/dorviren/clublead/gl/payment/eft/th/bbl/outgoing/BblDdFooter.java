/*
 * Builds the trailer record of a BBL DD payment section: record type, the payment count in at most
 * six digits, then the section's debit total.
 */
package com.dorviren.clublead.gl.payment.eft.th.bbl.outgoing;

import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;

import java.math.BigDecimal;
import java.util.Objects;

class BblDdFooter extends BblDdRecord {

	private static final String RECORD_TYPE = "100";

	BblDdFooter(final int records, final BigDecimal totalDebitAmount) throws IllegalFormatException {
		super(RECORD_TYPE);
		add(records, 6);
		add(Objects.requireNonNull(totalDebitAmount), 16);
	}

}
