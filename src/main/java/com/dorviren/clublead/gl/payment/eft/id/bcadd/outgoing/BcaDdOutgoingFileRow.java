/*
 * Shared checks and formatters for the fixed-width row classes; each returns its value unchanged
 * or throws, so a row constructor can validate and format in a single String.format call.
 */
package com.dorviren.clublead.gl.payment.eft.id.bcadd.outgoing;

import dk.talnotia.eclub.time.SimpleDate;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.time.format.DateTimeFormatter;
import java.util.Objects;

abstract class BcaDdOutgoingFileRow {

	protected String maxLength(String field, String value, int max) {
		// A null value throws NullPointerException naming the field; shorter values pass and are
		// padded by the caller's format.
		if (Objects.requireNonNull(value, field + " must not be null").length() > max) {
			throw new IllegalArgumentException(value + " is longer than " + max + " chars");
		}
		return value;
	}

	protected long maxLength(String field, long n, int max) {
		// Checks the decimal digit count, so with max 5 any value up to 99999 passes; a negative
		// value also counts its minus sign.
		maxLength(field, String.valueOf(n), max);
		return n;
	}

	protected String exactLength(String field, String value, int length) {
		// Unlike maxLength, a shorter value fails too, so these fields are never padded.
		if (Objects.requireNonNull(value, field + " must not be null").length() != length) {
			throw new IllegalArgumentException(value + " is not " + length + " chars long");
		}
		return value;
	}

	protected String formatDate(SimpleDate date) {
		// Yields eight digits, year first, filling the header's 8-char date field.
		return date.getLocalDate().format(DateTimeFormatter.ofPattern("yyyyMMdd"));
	}

	protected String formatAmount(BigDecimal amountInRupiah) {
		// Zero and negative amounts are rejected.
		if (Objects.requireNonNull(amountInRupiah, "Amount must not be null").compareTo(BigDecimal.ZERO) <= 0) {
			throw new IllegalArgumentException("Amount must be positive");
		}
		// The bound is the largest value with 17 integer digits and two decimals.
		if (amountInRupiah.compareTo(new BigDecimal("99999999999999999.99")) > 0) {
			throw new IllegalArgumentException("Amount is too large");
		}
		// Zero-pads to 17 integer digits and always shows two decimals, e.g. 1500 becomes
		// 00000000000001500.00; extra decimals are rounded by DecimalFormat's default half-even
		// mode.
		final DecimalFormat format = new DecimalFormat("00000000000000000.00");
		format.setMaximumIntegerDigits(17);
		format.setGroupingUsed(false);
		// Symbols start from the default locale, so forcing the separator keeps a comma-decimal
		// locale from changing the output.
		final DecimalFormatSymbols symbols = new DecimalFormatSymbols();
		symbols.setDecimalSeparator('.');
		format.setDecimalFormatSymbols(symbols);
		// The following should always be exactly 20 chars in length, containing the padded amount
		return format.format(amountInRupiah);
	}
}
