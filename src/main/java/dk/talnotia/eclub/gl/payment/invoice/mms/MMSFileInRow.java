/*
 * Parses one record of an incoming MMS file through the incoming fields of MMSFileField. Every
 * field it reads must be present, or construction fails. The record number is kept alongside so
 * results can be traced back to their place in the file.
 */
package dk.talnotia.eclub.gl.payment.invoice.mms;

import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.properties.PropertyParseException;
import dk.talnotia.eclub.util.fields.ReadableRow;

import java.math.BigDecimal;

public final class MMSFileInRow {

	private final String paymentRequestReference;

	private final int center;

	private final MMSFileInResponseCode responseCode;

	private final String message;

	private final BigDecimal amount;

	private final int recordNo;

	public MMSFileInRow(ReadableRow row, int recordNo) throws PropertyParseException,
			IllegalFormatException {

		this.paymentRequestReference = read(row, MMSFileField.PAYMENT_REQUEST_REF);
		// The Integer from the parser is unboxed here. read never returns null for an incoming
		// field.
		this.center = read(row, MMSFileField.CENTER_ID);
		this.responseCode = new MMSFileInResponseCode(read(row, MMSFileField.RESPONSE_CODE));
		this.message = read(row, MMSFileField.MESSAGE);
		this.amount = read(row, MMSFileField.TOTAL_AMOUNT);
		this.recordNo = recordNo;
	}

	@SuppressWarnings("ConstantConditions")
	private static <I> I read(ReadableRow row, MMSFileField<I> field) throws PropertyParseException,
			IllegalFormatException {

		I result = null;

		if (field.getIncomingField().isPresent()) {
			result = row.read(field.getIncomingField().get());
			if (result == null) {
				throw new IllegalFormatException("The value of field <" + field.getColumnName() + "> is not valid");
			}
		}

		return result;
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
}
