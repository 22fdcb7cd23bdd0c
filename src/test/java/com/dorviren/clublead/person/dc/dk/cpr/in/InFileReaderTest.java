/*
 * Checks that InFileReader reads an incoming CPR file line by line and hands each parsed record to
 * the callback in file order, typed by the three-digit code at the start of the line.
 */
package com.dorviren.clublead.person.dc.dk.cpr.in;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedReader;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import dk.talnotia.eclub.time.SimpleDate;

/**
 * Reading an incoming CPR file: each line becomes the record of its type, its fixed columns parsed.
 */
class InFileReaderTest {

	@Test
	void readsStartAndEndRecords() throws Exception {
		// Start record: code 000, a 23-character sort field, a 6-digit number read as 42, and two
		// 8-digit dates written as year, month and day.
		String start = "000" + pad("SORT", 23) + "000042" + "20240131" + "20231231";
		// End record: code 999, the same sort field and an 8-digit counter read as 2.
		String end = "999" + pad("SORT", 23) + "00000002";
		List<IInRecord> records = new ArrayList<>();

		new InFileReader().read(new BufferedReader(new StringReader(start + "\n" + end + "\n")), records::add);

		assertEquals(2, records.size());
		assertTrue(records.get(0) instanceof R000);
		R000 startRecord = (R000) records.get(0);
		assertEquals(Integer.valueOf(42), startRecord.getOpgavenr());
		assertEquals(new SimpleDate(2024, 1, 31), startRecord.getProddto());
		assertEquals(new SimpleDate(2023, 12, 31), startRecord.getProddtoforrig());
		assertEquals(Integer.valueOf(2), ((R999) records.get(1)).getTaeller());
	}

	/**
	 * Right-pads with spaces up to length and never shortens longer text.
	 */
	private static String pad(final String text, final int length) {
		StringBuilder padded = new StringBuilder(text);
		while (padded.length() < length) {
			padded.append(' ');
		}
		return padded.toString();
	}
}
