/*
 * Checks HexUtils byte reversal and hex formatting.
 */
package com.dorviren.clublead.hardware.device.gantner;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class HexUtilsTest {

	@Test
	void cardIdBytesAreReversedWithinTheBytesTheIdUses() {
		assertEquals(0x44332211L, HexUtils.reverseBytes(0x11223344L));
		// A two-byte value is reversed within two bytes, not spread over all eight bytes of the
		// long.
		assertEquals(0x0201L, HexUtils.reverseBytes(0x0102L));
		assertEquals(0L, HexUtils.reverseBytes(0L));
	}

	@Test
	void hexStringIsPaddedOnlyToTheMinimumDigits() {
		// The digit count is a minimum: longer values are never cut, and shorter ones get leading
		// zeros.
		assertEquals("abc", HexUtils.longToHexString(0xabcL, 1));
		assertEquals("000a", HexUtils.longToHexString(10L, 4));
	}
}
