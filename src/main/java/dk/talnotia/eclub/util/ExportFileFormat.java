package dk.talnotia.eclub.util;

/**
 * The file formats that lists can be exported in.
 */
public enum ExportFileFormat {
	/** Semicolon separated text. */
	CSV,
	/** Comma separated text as RFC 4180 describes it. */
	CSV_RFC4180,
	XLS,
	XLSX,
	PDF
}
