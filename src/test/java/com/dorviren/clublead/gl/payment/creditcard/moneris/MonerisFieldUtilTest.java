/*
 * Checks that the amount format writes a dot as decimal separator, with two decimals, even when
 * the JVM default locale uses a comma.
 */
package com.dorviren.clublead.gl.payment.creditcard.moneris;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.math.BigDecimal;
import java.util.Locale;

import org.junit.jupiter.api.Test;

public class MonerisFieldUtilTest {

	@Test
	public void amountIsWrittenWithADotOnAServerWithACommaLocale() {
		Locale serverLocale = Locale.getDefault();
		// Canada French formats decimals with a comma; the finally block puts the server locale
		// back for later tests.
		Locale.setDefault(Locale.CANADA_FRENCH);
		try {
			assertEquals("1234.50", MonerisFieldUtil.AMOUNT_PARSER.format(new BigDecimal("1234.5")));
		} finally {
			Locale.setDefault(serverLocale);
		}
	}
}
