/*
 * Chooses the TabularReader subclass for a file from its name alone; the file itself is not opened
 * here.
 */
package com.dorviren.clublead.tabular;

import java.io.File;
import java.util.Locale;

import com.dorviren.clublead.tabular.exceptions.TabularException;

/**
 * Picks the reader of a tabular file by its extension: Excel workbooks (xlsx, xls) and CSV files.
 */
public final class TabularReaderFactory {

	/**
	 * Dialog filters: the combined pattern first, then one pattern per extension.
	 */
	private static final String[] SUPPORTED_FILE_EXTENSIONS = { "*.xlsx;*.xls;*.csv", "*.xlsx", "*.xls", "*.csv" };

	private TabularReaderFactory() {
	}

	/**
	 * @return the filters of a file dialog: all supported files, then each extension alone
	 */
	public static String[] getSupportedFileExtensionsArray() {
		// Returns a copy, so callers cannot change the shared filter list.
		return SUPPORTED_FILE_EXTENSIONS.clone();
	}

	/**
	 * @throws TabularException when the file's extension is not supported
	 */
	public static TabularReader create(final File file) throws TabularException {
		// Lower-casing with the root locale makes DATA.XLSX match in the same way under every
		// default locale.
		String name = file.getName().toLowerCase(Locale.ROOT);
		if (name.endsWith(".xlsx") || name.endsWith(".xls")) {
			return new ExcelTabularReader(file);
		}
		if (name.endsWith(".csv")) {
			return new CsvTabularReader(file);
		}
		throw new TabularException("Unsupported file type: " + file.getName());
	}
}
