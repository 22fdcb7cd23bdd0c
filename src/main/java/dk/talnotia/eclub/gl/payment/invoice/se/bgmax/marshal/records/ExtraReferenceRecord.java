/*
 * Inherits its field layout from TransferenceInfoRecord and only changes the build step, which
 * passes the record to PaymentDeduction.addExtraReference.
 */
package dk.talnotia.eclub.gl.payment.invoice.se.bgmax.marshal.records;

import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.gl.payment.invoice.se.bgmax.marshal.PaymentDeduction;

public final class ExtraReferenceRecord extends TransferenceInfoRecord {

	protected ExtraReferenceRecord() throws IllegalFormatException {

	}

	@Override
	public void build(PaymentDeduction v) throws IllegalFormatException {
		v.addExtraReference(this);
	}

}
