package dk.talnotia.eclub.localization;

/**
 * The lengths in which dates and times are written.
 */
public enum DateStyle {
	/** Day and month only, e.g. "24/12". */
	TINY,
	/** The short form of the locale, e.g. "24-12-2024". */
	SHORT,
	/** The long form of the locale, e.g. "24. december 2024". */
	LONG,
	/** The short form with a four digit year, for spreadsheet cells. */
	XLS
}
