package com.dorviren.clublead.server.hook.efsta;

import java.math.BigDecimal;

/**
 * Tax group codes 'A', 'B' and 'C' for the rates 21%, 12% and 6%; any other rate is sent as its
 * percentage, e.g. "9%".
 */
enum EfstaEInvoiceTaxGroup {

	A(new BigDecimal("21")),

	B(new BigDecimal("12")),

	C(new BigDecimal("6"));

	private final BigDecimal percentage;

	EfstaEInvoiceTaxGroup(BigDecimal percentage) {
		this.percentage = percentage;
	}

	/** @return The group's letter, or else the rate in percent */
	static String codeFor(BigDecimal percentage) {
		for (EfstaEInvoiceTaxGroup group : values()) {
			// compareTo ignores scale, so "21.00" matches A where equals would not.
			if (group.percentage.compareTo(percentage) == 0) {
				return group.name();
			}
		}
		// Zero of any scale gives "0%". toPlainString avoids the exponent form, so "10.0" gives
		// "10%", not "1E+1%".
		String rate = percentage.signum() == 0 ? "0" : percentage.stripTrailingZeros().toPlainString();
		return rate + "%";
	}
}
