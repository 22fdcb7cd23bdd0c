/*
 * Converts between the fixed-width date text of the CPR files and the date value types. It shares
 * two immutable formatters across its static methods.
 */
package com.dorviren.clublead.person.dc.dk.cpr.common;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateTime;

/**
 * The dates of the CPR files: dates in 8 columns (yyyyMMdd), dates with time in 12 columns (yyyyMMddHHmm).
 */
public final class Parser {

	/**
	 * DateTimeFormatter instances are immutable and thread-safe, so these shared constants can be
	 * used concurrently.
	 */
	private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyyMMdd");
	private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyyMMddHHmm");

	private Parser() {
	}

	public static SimpleDate parseDate(final String text) {
		// Trimming first lets padded columns parse. A blank column throws DateTimeParseException,
		// so callers have to handle blanks before calling.
		return new SimpleDate(LocalDate.parse(text.trim(), DATE));
	}

	public static SimpleDateTime parseDateTime(final String text) {
		return new SimpleDateTime(LocalDateTime.parse(text.trim(), DATE_TIME));
	}

	public static String formatDate(final SimpleDate date) {
		// Only the date pattern is ever written back; there is no method that formats a date with
		// time.
		return date.getLocalDate().format(DATE);
	}
}
