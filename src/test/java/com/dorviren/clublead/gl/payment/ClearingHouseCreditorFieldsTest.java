/*
 * Checks that creditor field values are stored and looked up by field type rather than by the
 * exact field object, and that the constructor's map may only be keyed by creditor fields. Both
 * constants share FIELD_1, so a value stored under one is visible through the other.
 */
package com.dorviren.clublead.gl.payment;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.Collections;

import org.junit.jupiter.api.Test;

class ClearingHouseCreditorFieldsTest {

	private static final ClearingHouseCreditorField MERCHANT = new ClearingHouseCreditorField(1, 36, ClearingHouseCreditorFieldType.FIELD_1,
			"merchantId", true, true);
	private static final ClearingHouseCreditorField IBAN = new ClearingHouseCreditorField(4, 34, ClearingHouseCreditorFieldType.FIELD_1, "IBAN",
			true, true);

	@Test
	void valueIsFoundByFieldTypeWhateverFieldSetIt() {
		ClearingHouseCreditorFields fields = new ClearingHouseCreditorFields(Collections.singletonMap(MERCHANT, "M-1"));

		assertEquals("M-1", fields.getValue(IBAN));
		assertEquals("M-1", fields.getValue(ClearingHouseCreditorFieldType.FIELD_1));
		// No entry has FIELD_2, so the lookup gives null instead of throwing.
		assertNull(fields.getValue(ClearingHouseCreditorFieldType.FIELD_2));
	}

	@Test
	void keysThatAreNoCreditorFieldsAreRejected() {
		assertThrows(IllegalArgumentException.class,
				() -> new ClearingHouseCreditorFields(Collections.singletonMap("merchantId", "M-1")));
	}
}
