/*
 * Checks that a CartaSi incoming row whose error code cannot be read fails validation instead of
 * passing. validate builds one comma-separated row around the given error code, parses it with
 * createIncomingEntry and collects problems in a fresh Validation.
 */
package com.dorviren.clublead.gl.payment.creditcard.cartasi;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.dorviren.clublead.server.validation.Validation;

import dk.talnotia.eclub.util.fields.Row;

class CartaSiIncomingEntryTest {

	// columns 0 to 23: action code, ..., currency (4), amount (9), transaction code (10), outcome (16),
	// error code (17), captured (18), Na (21), payment date (22)
	private static Validation validate(String errorCode) throws Exception {
		String line = "2,,,,978,,,,,12,T1,,,,,,0," + errorCode + ",CAPTURED,,,N1,1214,";
		Validation validation = new Validation();
		CartaSiIncomingEntry.createIncomingEntry(new Row(line, null)).validate(validation);
		return validation;
	}

	@Test
	void unreadableErrorCodeMakesTheRowInvalid() throws Exception {
		// An empty error code means no error, so the captured row validates cleanly.
		assertFalse(validate("").hasProblems());
		// read as no error code, the rejected row would be booked as a captured payment
		assertTrue(validate("E05").hasProblems());
	}
}
