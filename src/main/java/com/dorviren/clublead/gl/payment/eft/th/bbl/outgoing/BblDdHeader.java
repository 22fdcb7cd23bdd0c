/*
 * Builds the header record that opens a BBL DD payment section: the creditor's company id, tax id
 * and account number, the file reference, one empty field, then the creation date and time.
 */
package com.dorviren.clublead.gl.payment.eft.th.bbl.outgoing;

import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.time.SimpleDate;

import java.time.LocalDateTime;
import java.util.Objects;

class BblDdHeader extends BblDdRecord {

	private static final String RECORD_TYPE = "001";

	BblDdHeader(final String companyId, final String companyTaxId, final String companyAccountNo,
	        final String fileSerialNumber, final SimpleDate requestDate, final LocalDateTime timestamp)
	        throws IllegalFormatException {

		super(RECORD_TYPE);
		add(Objects.requireNonNull(companyId), 20);
		add(Objects.requireNonNull(companyTaxId), 15);
		add(Objects.requireNonNull(companyAccountNo), 20);
		add(fileSerialNumber, 25);
		addEmpty();
		// Date and time both come from the handler's timestamp, formatted ddMMyyyy and HHmmss.
		add(timestamp.format(DATE_FORMATTER), 8);
		add(timestamp.format(TIME_FORMATTER), 6);

	}

}
