/*
 * Parses KPI import files into KpiRecord lines and hands them to registered handlers. readHeaders
 * lists the header names for choosing columns. read then splits every data line, checks the mapped
 * cells through CSVKpiColumn.parse and reports each failure to the error handlers at once. Only
 * after the whole file is read are the records, including those with errors, passed to the reader
 * handlers, so a read failure reaches none of them.
 */
package dk.talnotia.eclub.kpi;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import dk.talnotia.eclub.util.records.BadFileFormatException;

/**
 * Reads KPI import files: a header line and data lines, separated by semicolons when the header
 * holds one and by commas otherwise. A cell may be quoted with double quotes; a doubled quote
 * inside stands for one quote.
 */
public class CSVKpiUtil {

	private final List<IKpiReaderHandler<KpiRecord>> readerHandlers = new ArrayList<>();
	private final List<IKpiErrorReaderHandler> errorHandlers = new ArrayList<>();

	@SuppressWarnings("unchecked")
	public void addReaderHandler(@SuppressWarnings("rawtypes") final IKpiReaderHandler handler) {
		readerHandlers.add(handler);
	}

	public void addErrorReaderHandler(final IKpiErrorReaderHandler handler) {
		errorHandlers.add(handler);
	}

	/**
	 * @return the header columns, in file order; empty for an empty file
	 */
	public List<CSVKpiColumn> readHeaders(final Reader reader) throws IOException {
		BufferedReader lines = new BufferedReader(reader);
		String header = lines.readLine();
		List<CSVKpiColumn> columns = new ArrayList<>();
		if (header == null) {
			return columns;
		}
		// The separator is chosen from the header alone; "Center;Date;Value" gives three columns
		// at positions 0, 1 and 2.
		List<String> names = split(header, separatorOf(header));
		for (int i = 0; i < names.size(); i++) {
			columns.add(new CSVKpiColumn(names.get(i).trim(), i));
		}
		return columns;
	}

	/**
	 * Reads the data lines (UTF-8) and checks the columns of each. Each unreadable value is told
	 * to the error handlers; then every line is told to the reader handlers, in file order.
	 *
	 * @param columns the roles placed at their positions, see
	 *        {@link CSVKpiImportFieldsMapper#getNewColumns()}
	 * @param recordClass KpiRecord.class
	 * @return the data lines, blank lines left out
	 * @throws BadFileFormatException when the file has no header line or cannot be read
	 */
	public <T extends KpiRecord> List<T> read(final InputStream in, final Collection<CSVKpiColumn> columns,
			final Class<T> recordClass) throws BadFileFormatException {
		List<T> records = new ArrayList<>();
		// Closing the reader at the end also closes the caller's stream.
		try (BufferedReader lines = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
			String header = lines.readLine();
			if (header == null) {
				throw new BadFileFormatException("The file has no header line");
			}
			char separator = separatorOf(header);
			int lineNumber = 1;
			for (String line = lines.readLine(); line != null; line = lines.readLine()) {
				lineNumber++;
				if (line.trim().isEmpty()) {
					continue;
				}
				// Records get no mapper here, so handlers must call setMapper before getValue. The
				// cast passes for KpiRecord.class and throws ClassCastException for a subclass.
				T record = recordClass.cast(new KpiRecord(lineNumber, split(line, separator)));
				check(record, columns);
				records.add(record);
			}
		} catch (IOException e) {
			throw new BadFileFormatException("The file cannot be read", e);
		}
		for (T record : records) {
			for (IKpiReaderHandler<KpiRecord> handler : readerHandlers) {
				handler.handle(record);
			}
		}
		return records;
	}

	private void check(final KpiRecord record, final Collection<CSVKpiColumn> columns) {
		for (CSVKpiColumn column : columns) {
			// A short line gives null for cells past its end, which is reported as missing, e.g.
			// "CENTER is missing".
			String cell = record.getCell(column.getIndex());
			try {
				if (column.parse(cell) == null) {
					report(new KpiReaderError(record, column + " is missing"));
				}
			} catch (IllegalArgumentException e) {
				report(new KpiReaderError(record, e.getMessage()));
			}
		}
	}

	private void report(final KpiReaderError error) {
		// With no error handlers registered, the error is dropped.
		for (IKpiErrorReaderHandler handler : errorHandlers) {
			handler.handle(error);
		}
	}

	private static char separatorOf(final String header) {
		// A semicolon anywhere in the header, even inside quotes, selects ';'.
		return header.indexOf(';') >= 0 ? ';' : ',';
	}

	static List<String> split(final String line, final char separator) {
		List<String> cells = new ArrayList<>();
		StringBuilder cell = new StringBuilder();
		boolean quoted = false;
		for (int i = 0; i < line.length(); i++) {
			char c = line.charAt(i);
			if (quoted) {
				// Inside quotes, a doubled quote adds one quote and skips the second, and a single
				// quote ends the quoted part. Quote marks are never kept, so a;"b;c";"x ""y"""
				// gives a, b;c and x "y".
				if (c == '"' && i + 1 < line.length() && line.charAt(i + 1) == '"') {
					cell.append('"');
					i++;
				} else if (c == '"') {
					quoted = false;
				} else {
					cell.append(c);
				}
			} else if (c == '"') {
				quoted = true;
			} else if (c == separator) {
				cells.add(cell.toString());
				cell.setLength(0);
			} else {
				cell.append(c);
			}
		}
		// The last cell is always added, so "a;" gives a and an empty cell, and an empty line
		// gives one empty cell. An unclosed quote keeps the rest of the line in the last cell.
		cells.add(cell.toString());
		return cells;
	}
}
