/*
 * Tests BarcodeMatcher.match, which finds among a product's barcodes the one a scanned code
 * matches, returning an empty Optional when none does or the code is null.
 */
package com.dorviren.clublead.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * The match InventoryFacadeBean and the shopping basket make between a scanned code and a product's barcodes.
 */
class BarcodeMatcherTest {

	/**
	 * The quantity on each barcode tells the two apart in the asserts.
	 */
	private final List<Barcode> barcodes = Arrays.asList(new Barcode("0012345678905", 1), new Barcode("5701234567899", 6));

	@Test
	void matchesTheSameCodeAndTheSameNumberWithOtherLeadingZeros() {
		assertEquals(6, BarcodeMatcher.match("5701234567899", barcodes).get().getQuantity());
		// One leading zero fewer than the stored code still matches, and the stored form is
		// returned.
		assertEquals("0012345678905", BarcodeMatcher.match("012345678905", barcodes).get().getBarcode());
	}

	@Test
	void otherCodesDoNotMatch() {
		// Differs from the stored number, so no match even after leading zeros are disregarded.
		assertFalse(BarcodeMatcher.match("12345678906", barcodes).isPresent());
		assertFalse(BarcodeMatcher.match(null, barcodes).isPresent());
	}
}
