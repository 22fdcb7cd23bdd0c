/*
 * Checks the static formatter for one line of the balance report.
 */
package dk.talnotia.eclub.reports.arbalance;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.math.BigDecimal;

import org.junit.jupiter.api.Test;

/**
 * A line of the account receivable balance report: the account, its customer, its type and its balance written with
 * the report's decimal separator; an account without a customer or balance leaves them empty or zero.
 */
class ARBalanceServiceBeanTest {

	@Test
	void aBalanceLineNamesTheAccountItsCustomerAndTypeWithTheReportsDecimalSeparator() {
		// The decimal point becomes the given comma, the sign stays, and type 2 is written as
		// payment.
		assertEquals("100;4;100;7;payment;-12,50\n", ARBalanceServiceBean.line(100, 4, 100, 7, 2, new BigDecimal("-12.50"), ','));
		// A null customer and type leave three empty fields, and a null balance prints as 0.
		assertEquals("100;5;;;;0\n", ARBalanceServiceBean.line(100, 5, null, null, null, null, '.'));
	}
}
