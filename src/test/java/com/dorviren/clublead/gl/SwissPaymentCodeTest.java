package com.dorviren.clublead.gl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

class SwissPaymentCodeTest {

	@Test
	void formatPadsToTwentySixDigitsAndAppendsTheRecursiveModulo10CheckDigit() {
		assertEquals("210000000003139471430009017", SwissPaymentCode.format("21 00000 00003 13947 14300 0901"));
		assertEquals("000000000000000000000000011", SwissPaymentCode.format("1"));
	}

	@Test
	void readsAFormattedReferenceBackToThePaymentReference() {
		String qr = SwissPaymentCode.format("123456789012345678901");
		assertEquals("123456789012345678901", new SwissPaymentCode(21).apply(qr));
	}

	@Test
	void rejectsAWrongCheckDigitAndDigitsBeyondTheReference() {
		assertThrows(IllegalArgumentException.class, () -> new SwissPaymentCode(21).apply("210000000003139471430009018"));
		assertThrows(IllegalArgumentException.class, () -> new SwissPaymentCode(5).apply("210000000003139471430009017"));
		assertThrows(IllegalArgumentException.class, () -> SwissPaymentCode.format("12A"));
	}
}
