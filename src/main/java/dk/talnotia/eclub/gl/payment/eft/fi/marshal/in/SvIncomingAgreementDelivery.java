/*
 * Presents a parsed agreement file as a delivery without payments, so its total amount is always
 * zero and its payment count always 0.
 */
package dk.talnotia.eclub.gl.payment.eft.fi.marshal.in;

import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.gl.payment.fi.bankstandard.in.ISection;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleTime;

import java.math.BigDecimal;

public class SvIncomingAgreementDelivery extends SvIncomingDelivery {

	public SvIncomingAgreementDelivery(ISection[] statements) throws IllegalFormatException {
		super(statements, false);
	}

	@Override
	public SimpleDate getGeneratedDate() {
		// Takes the creation date from the first section only; the base constructor guarantees
		// that at least one section exists.
		return sections[0].getCreationDate();
	}

	@Override
	public BigDecimal getTotalAmount() {
		return new BigDecimal("0");
	}

	@Override
	public Integer getPaymentCount() {
		return 0;
	}

	@Override
	public SimpleTime getGeneratedTime() {
		return sections[0].getCreationTime();
	}

	@Override
	public ISection[] getSections() {
		return sections;
	}


}
