/*
 * Checks that ExperianIncomingFileReader turns one semicolon-separated row into a single update
 * and keeps its advertising protection. The other columns of the row are empty, and the processor
 * collects updates without confirming any signup or signoff.
 */
package com.dorviren.clublead.person.dc.dk.experian.in;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorviren.clublead.person.dc.DCIncomingUpdate;
import com.dorviren.clublead.person.dc.DCPersonIdentifier;
import com.dorviren.clublead.person.dc.IDCIncomingFileProcessor;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

class ExperianIncomingFileReaderTest {

	@Test
	void advertisingProtectionOfARowIsPassedOn() throws Exception {
		// Forty columns are joined with semicolons, so the row has 39 separators and each column
		// index matches its array index.
		String[] columns = new String[40];
		Arrays.fill(columns, "");
		columns[4] = "1p2";
		columns[7] = "Anna Jensen";
		columns[11] = "J";
		columns[13] = "J";
		columns[36] = "05031980";
		columns[39] = "AKT";
		final List<DCIncomingUpdate> updates = new ArrayList<>();

		// The row is encoded in ISO-8859-1 and ends with a newline.
		new ExperianIncomingFileReader().read(
				new ByteArrayInputStream((String.join(";", columns) + "\n").getBytes(StandardCharsets.ISO_8859_1)),
				new IDCIncomingFileProcessor() {
					public boolean processSignUpConfirmation(DCPersonIdentifier id) {
						return false;
					}

					public boolean processSignOffConfirmation(DCPersonIdentifier id) {
						return false;
					}

					// Every callback returns false, and only the update is recorded.
					public boolean processUpdate(DCIncomingUpdate update) {
						updates.add(update);
						return false;
					}
				});

		assertEquals(1, updates.size());
		assertTrue(updates.get(0).isRejectsAdvertising());
	}
}
