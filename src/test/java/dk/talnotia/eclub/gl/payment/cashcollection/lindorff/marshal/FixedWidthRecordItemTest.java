/*
 * Checks that a BIGDECIMAL fixed-width item writes 123.45 into a 10-wide field as the digits
 * 12345, without a decimal point, padded on the left with five spaces.
 */
package dk.talnotia.eclub.gl.payment.cashcollection.lindorff.marshal;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.math.BigDecimal;

import org.junit.jupiter.api.Test;

class FixedWidthRecordItemTest {

	@Test
	void anAmountIsRightAlignedInItsField() {
		FixedWidthRecordItem amount = new FixedWidthRecordItem(5, RecordItemType.BIGDECIMAL, 10);

		assertEquals("     12345", amount.write(new BigDecimal("123.45")));
	}
}
