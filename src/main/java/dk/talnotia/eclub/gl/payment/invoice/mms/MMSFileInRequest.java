/*
 * Holds one result from an incoming MMS file, seeded from a parsed row. Further rows with the same
 * reference, response code and message can be merged in, and their amounts are summed.
 */
package dk.talnotia.eclub.gl.payment.invoice.mms;

import dk.talnotia.eclub.properties.PropertyParseException;

import java.math.BigDecimal;

public final class MMSFileInRequest {

	private final String paymentRequestReference;

	private final int center;

	private final MMSFileInResponseCode responseCode;

	private final String message;

	/**
	 * The only mutable field. merge adds each compatible row's amount to it.
	 */
	private BigDecimal amount;


	private final int recordNo;

	public MMSFileInRequest(MMSFileInRow row) throws PropertyParseException {
		paymentRequestReference = row.getPaymentRequestReference();
		center = row.getCenter();
		responseCode = row.getResponseCode();

		message = row.getMessage();
		amount = row.getAmount();

		recordNo = row.getRecordNo();
	}

	public String getPaymentRequestReference() {
		return paymentRequestReference;
	}

	public int getCenter() {
		return center;
	}

	public MMSFileInResponseCode getResponseCode() {
		return responseCode;
	}

	public String getMessage() {
		return message;
	}

	public int getRecordNo() {
		return recordNo;
	}

	public BigDecimal getAmount() {
		return amount;
	}

	/**
	 * Null counts as compatible. For a row that reads to 20 with reference "0007", code 0 and an
	 * equal message, merging it into a request holding 30 gives 50.
	 */
	public boolean isCompatible(MMSFileInRow row)
	{
		if (row == null)
		{
			return true;
		}

		return this.paymentRequestReference.equals(row.getPaymentRequestReference()) && this.responseCode.equals(row.getResponseCode())
				&& this.message.equals(row.getMessage());
	}

	public void merge(MMSFileInRow row) {
		
		if (!isCompatible(row)) {
			throw new IllegalArgumentException("Incompatible rows");
		}
		
		// A null row leaves the amount unchanged.
		if (row == null)
		{
			return;
		}

		this.amount = this.amount.add(row.getAmount());
	}
}
