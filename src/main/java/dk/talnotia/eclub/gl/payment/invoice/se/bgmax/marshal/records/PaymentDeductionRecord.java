/*
 * Serves both payment and deduction lines, which the factory maps to this one class; the stored
 * transaction code decides which one an instance is. The field layout comes from
 * TransferenceInfoRecord plus one deduction-code digit, and build passes the record to
 * PaymentDeduction.setPaymentDeductionRecord.
 */
package dk.talnotia.eclub.gl.payment.invoice.se.bgmax.marshal.records;

import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.gl.payment.invoice.se.bgmax.marshal.PaymentDeduction;
import dk.talnotia.eclub.properties.IntegerPropertyParser;
import dk.talnotia.eclub.properties.PropertyParseException;
import dk.talnotia.eclub.util.fields.Field;
import dk.talnotia.eclub.util.fields.test.FixedLengthFieldResolver;

public final class PaymentDeductionRecord extends TransferenceInfoRecord {

	// Only read for deduction records; see getDeductionCode()
	protected final Field<Integer> deductionCodeField = new Field<>(new FixedLengthFieldResolver(71, 1),
			new IntegerPropertyParser());

	protected PaymentDeductionRecord() {

	}

	public boolean isDeduction() {
		// Uses the unchecked getTransactionCode, so this method declares no exception.
		return getTransactionCode() == TransactionCodes.DEDUCTION;
	}

	public int getDeductionCode() throws PropertyParseException {
		// A PAYMENT line gives 0 whatever sits at offset 71, while a DEDUCTION line with "3" there
		// gives 3.
		if (isDeduction()) {
			return getRow().read(deductionCodeField);
		}
		return 0;
	}

	@Override
	public void build(PaymentDeduction v) throws IllegalFormatException {
		v.setPaymentDeductionRecord(this);
	}

	@Override
	public String toString() {
		try {
			return "PaymentDeductionRecord [deductionCodeField=" + getDeductionCode()
					+ ", getRemittingBankGiroNumber()=" + getRemittingBankGiroNumber() + ", getReference()="
					+ getReference() + ", getPaymentAmount()=" + getPaymentAmount() + ", getReferenceCode()="
					+ getReferenceCode() + ", getPaymentChannelCode()=" + getPaymentChannelCode()
					+ ", getBGCSerialNumberCode()=" + getBGCSerialNumberCode() + ", getSlipScanMarker()="
					+ getSlipScanMarker() + ", getTransactionCode()=" + getTransactionCode() + "]";
		} catch (PropertyParseException e) {
			e.printStackTrace();
			// Uses the runtime class name instead of a fixed class name in the error text.
			return "Error at " + getClass().getName() + ".toString()";
		}
	}
}
