/*
 * Wraps one line of a CartaSi result file as an entry and reports whether the payment succeeded,
 * whether it was captured, its error code and its payment date. createIncomingEntry is the only
 * way to build one, and it copies the row's text into the Row. validate runs the base checks first
 * and then checks the result columns.
 */
package com.dorviren.clublead.gl.payment.creditcard.cartasi;

import static com.dorviren.clublead.gl.payment.creditcard.cartasi.CartaSiField.CAPTURED;
import static com.dorviren.clublead.gl.payment.creditcard.cartasi.CartaSiField.ERROR_CODE;
import static com.dorviren.clublead.gl.payment.creditcard.cartasi.CartaSiField.NA;
import static com.dorviren.clublead.gl.payment.creditcard.cartasi.CartaSiField.OUTCOME;
import static com.dorviren.clublead.gl.payment.creditcard.cartasi.CartaSiField.PAYMENT_DATE;
import static com.dorviren.clublead.gl.payment.creditcard.cartasi.CartaSiIncomingEntry.CapturementTypes.NOT_CAPTURED;

import com.dorviren.clublead.server.validation.Validation;
import com.dorviren.clublead.server.validation.ValidationProblemDTO;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.properties.PropertyParseException;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.fields.ReadableRow;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public final class CartaSiIncomingEntry extends CartaSiBaseEntry {

	/**
	 * Only month and day are parsed; getPaymentDate supplies the year.
	 */
	private static final SimpleDateFormat PAYMENT_DATE_FORMAT = new SimpleDateFormat("MMdd");

	private CartaSiIncomingEntry() {
		super();
	}

	public static CartaSiIncomingEntry createIncomingEntry(ReadableRow row) throws PropertyParseException {
		CartaSiIncomingEntry cartaSiIncomingEntry = new CartaSiIncomingEntry();
		// Only row.toString() is kept, so later reads use that text, not the source row.
		cartaSiIncomingEntry.setRow(row.toString());

		return cartaSiIncomingEntry;
	}

	public boolean isPositivePayment() throws PropertyParseException {
		// Only an outcome of exactly 1 counts as positive; 0 or any other number returns false.
		return read(OUTCOME) == 1;
	}

	public CapturementTypes getCapturementType() throws PropertyParseException {
		return read(CAPTURED);
	}

	public Integer getErrorCode() {
		Integer code = null;
		try {
			code = read(ERROR_CODE);
		} catch (PropertyParseException e) {
			e.printStackTrace();
		}
		// A parse failure, a missing cell and a zero code all become null, so callers only ever
		// see non-zero codes.
		return code != null && code != 0 ? code : null;
	}

	public SimpleDate getPaymentDate() throws PropertyParseException, ParseException {

		final SimpleDate TODAY = new SimpleDate(Calendar.getInstance());

		// An uncaptured entry gets today's date, and its payment date column is never read.
		if (getCapturementType() == NOT_CAPTURED) {
			return TODAY;
		}

		SimpleDate paymentDate = SimpleDate.parse(read(PAYMENT_DATE), PAYMENT_DATE_FORMAT);

		// The file only carries month and day; take the latest such date not after today
		paymentDate = new SimpleDate(Calendar.getInstance().get(Calendar.YEAR), paymentDate.getMonth(), paymentDate.getDay());

		// If today is 10 January and the file says 1231, 31 December of the current year still
		// lies ahead, so the previous year's 31 December is used; 0105 would keep the current
		// year.
		if (TODAY.compareTo(paymentDate) < 0) {
			paymentDate = paymentDate.getPrevious(TimeUnit.YEAR);
		}

		return paymentDate;

	}

	@Override
	public void validate(Validation validation) {
		super.validate(validation);
		try {
			// Outcome must lie between 0 and 1, and NA must be present and non-empty.
			validation.validateInRange("outcome", read(OUTCOME), 0, 1);
			validation.validateNotNullOrEmpty("Na", read(NA));
			// The error code may be missing, but it must parse; getErrorCode returns null on a parse failure.
			read(ERROR_CODE);
			validation.validateNotNull("captured", read(CAPTURED));
			// A payment date is required only for captured entries, matching getPaymentDate, which
			// does not read it otherwise.
			if(getCapturementType() != null && getCapturementType().isCaptured()) {
				validation.validateNotNull("payment date", read(PAYMENT_DATE));
			}
		} catch (PropertyParseException e) {
			validation.addProblem("Property parse exception caught", ValidationProblemDTO.Type.MALFORMED, e.getMessage());
			e.printStackTrace();
		}

	}

	enum CapturementTypes {
		CAPTURED("CAPTURED"),
		NOT_CAPTURED("NOT CAPTURED");

		private final String code;

		CapturementTypes(String code) {
			this.code = code;
		}

		public String getCode() {
			return code;
		}

		/**
		 * Matches the exact text, including the space in NOT CAPTURED; any other spelling returns
		 * null, which validate reports as a missing captured value.
		 */
		public static final CapturementTypes getByValue(String value) {
			CapturementTypes res = null;
			for (CapturementTypes type : CapturementTypes.values()) {
				if (type.getCode().equals(value)) {
					res = type;
					break;
				}
			}
			return res;
		}

		public boolean isCaptured() {
			return this.equals(CAPTURED);
		}
	}

}
