/*
 * Models one comma-separated CartaSi record as a Row whose columns are read through the
 * CartaSiField constants, and each getter parses its cell into a typed value when called. The
 * getters pass PropertyParseException on to the caller. validate catches it instead and records a
 * MALFORMED problem, so a bad cell becomes a problem rather than an exception. The nested enums
 * map raw cell text or numbers to constants through linear getByValue lookups that return null for
 * unknown input, and CartaSiField's parsers rely on those lookups.
 */
package com.dorviren.clublead.gl.payment.creditcard.cartasi;

import static com.dorviren.clublead.gl.payment.creditcard.cartasi.CartaSiField.ACTION_CODE;
import static com.dorviren.clublead.gl.payment.creditcard.cartasi.CartaSiField.AMOUNT;
import static com.dorviren.clublead.gl.payment.creditcard.cartasi.CartaSiField.CONTRACT_CODE;
import static com.dorviren.clublead.gl.payment.creditcard.cartasi.CartaSiField.CURRENCY_CODE;
import static com.dorviren.clublead.gl.payment.creditcard.cartasi.CartaSiField.GROUP;
import static com.dorviren.clublead.gl.payment.creditcard.cartasi.CartaSiField.TRANSACTION_CODE;

import com.dorviren.clublead.server.validation.Validatable;
import com.dorviren.clublead.server.validation.Validation;
import com.dorviren.clublead.server.validation.ValidationProblemDTO;

import dk.talnotia.eclub.properties.PropertyParseException;
import dk.talnotia.eclub.util.fields.Row;

import java.math.BigDecimal;
import java.math.RoundingMode;

public abstract class CartaSiBaseEntry extends Row implements Validatable<Validation> {

	/**
	 * Package-private, so entries can only be created from this package, and in practice through
	 * subclasses such as CartaSiIncomingEntry, which supply the row text.
	 */
	CartaSiBaseEntry() {}

	public ActionCodeValues getActionCode() throws PropertyParseException {
		return read(ACTION_CODE);
	}

	public BigDecimal getAmount() throws PropertyParseException {
		// The parsed value is rescaled to two decimals with banker's rounding, so a cell parsed as
		// 12.345 returns 12.34 and 12.355 returns 12.36.
		return read(AMOUNT).setScale(2, RoundingMode.HALF_EVEN); // FIXME get scale with proper design.  e.g. afAmount-format.getMaximumFractionDigits()

	}

	public CurrencyCodes getCurrencyCode() throws PropertyParseException {
		return read(CURRENCY_CODE);
	}

	public String getTransactionCode() throws PropertyParseException {
		return read(TRANSACTION_CODE);
	}

	public String getContractCode() throws PropertyParseException {
		return read(CONTRACT_CODE);
	}

	public String getGroup() throws PropertyParseException {
		return read(GROUP);
	}

	/**
	 * Writes the group column through the Row; nothing is parsed here, so unlike the getters it
	 * declares no PropertyParseException.
	 */
	public void setGroup(String group) {
		set(GROUP, group);
	}

	@Override
	public void validate(Validation validation) {
		// Problems are recorded on the passed Validation rather than thrown; the first cell that
		// fails to parse stops the remaining checks and adds a single MALFORMED problem carrying
		// the parser's message.
		try {
			validation.validateNotNull("action code", getActionCode());
			// Any action code other than CARRY_OUT_CONTRACT adds a BAD_REFERENCE problem, so
			// CARRY_OUT entries fail, and so does null from an unknown number.
			if (getActionCode() != ActionCodeValues.CARRY_OUT_CONTRACT) {
				validation.addProblem("action code", ValidationProblemDTO.Type.BAD_REFERENCE, "Action code must be 'carry out contract'");
			}
			validation.validateNotNull("currency code", getCurrencyCode());
			// getAmount is evaluated here, so an amount that fails to parse ends up in the catch
			// below.
			validation.validateNotNull("amount", getAmount());
			validation.validateNotNull("transaction code", getTransactionCode());
		} catch (PropertyParseException e) {
			validation.addProblem("Property parse exception caught", ValidationProblemDTO.Type.MALFORMED, e.getMessage());
			e.printStackTrace();
		}

	}

	enum CurrencyCodes {
		EURO("978");

		private final String code;

		CurrencyCodes(String code) {
			this.code = code;
		}

		public String getCode() {
			return code;
		}

		/**
		 * Linear scan using exact, case-sensitive string equality; unmatched or null input returns
		 * null rather than throwing.
		 */
		public static final CurrencyCodes getByValue(String value) {
			CurrencyCodes res = null;
			for (CurrencyCodes type : CurrencyCodes.values()) {
				if (type.getCode().equals(value)) {
					res = type;
					break;
				}
			}
			return res;
		}
	}

	enum ActionCodeValues {
		CARRY_OUT(1), CARRY_OUT_CONTRACT(2);

		private final int value;

		ActionCodeValues(int value) {
			this.value = value;
		}

		public int getValue() {
			return value;
		}

		/**
		 * Returns null for any number other than 1 or 2; the ACTION_CODE parser passes that null
		 * on, and validate then reports it.
		 */
		public static final ActionCodeValues getByValue(int value) {
			ActionCodeValues res = null;
			for (ActionCodeValues type : ActionCodeValues.values()) {
				if (type.getValue() == value) {
					res = type;
					break;
				}
			}
			return res;
		}
	}

	enum TypeAccountingCodes {
		I("I"), D("D"), BLANK("");

		private final String code;

		TypeAccountingCodes(String code) {
			this.code = code;
		}

		public String getCode() {
			return code;
		}

		/**
		 * BLANK matches only the empty string, so an empty cell maps to BLANK, while whitespace or
		 * null maps to null.
		 */
		public static final TypeAccountingCodes getByValue(String value) {
			TypeAccountingCodes res = null;
			for (TypeAccountingCodes type : TypeAccountingCodes.values()) {
				if (type.getCode().equals(value)) {
					res = type;
					break;
				}
			}
			return res;
		}
	}

}
