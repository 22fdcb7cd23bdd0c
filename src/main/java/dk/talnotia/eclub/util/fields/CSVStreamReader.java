/*
 * Turns a character stream into CSV rows, one record at a time. A record starts as one line and
 * takes further lines, joined with a newline, while it holds an odd number of quote characters, so
 * quoted values can span lines. The first read alone consumes a header line when the format asks
 * for one. The caller must call close, because readAll does not.
 */
package dk.talnotia.eclub.util.fields;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.Charset;

/**
 * Reads the rows of a CSV file of the given format. A quoted value may run over several lines; with
 * {@link CSVFileAttributes#isSkipFirstLine()} the first line names the columns.
 */
public class CSVStreamReader {

	private final BufferedReader reader;
	private final CSVFileAttributes attributes;
	private String[] header;
	private boolean started;

	public CSVStreamReader(InputStream in, Charset encoding, CSVFileAttributes attributes) {
		this.reader = new BufferedReader(new InputStreamReader(in, encoding));
		this.attributes = attributes;
	}

	/**
	 * @return the next row, null at the end of the file
	 */
	public CSVReadableRow read() throws IOException {
		if (!started) {
			started = true;
			if (attributes.isSkipFirstLine()) {
				String line = readRecord();
				if (line == null) {
					return null;
				}
				// Stays null when the format has no header line.
				header = attributes.split(line);
			}
		}
		String record = readRecord();
		return record == null ? null : new CSVReadableRow(record, attributes, header);
	}

	/**
	 * Gives the rows to the callback until it returns false or the rows run out.
	 *
	 * @return whether all rows were given
	 * @throws UncheckedIOException when the file cannot be read
	 */
	public boolean readAll(RowCallback callback) {
		try {
			callback.beforeFirstRow();
			CSVReadableRow row;
			while ((row = read()) != null) {
				if (!callback.handleRow(row)) {
					// Stopping early skips afterLastRow.
					return false;
				}
			}
			callback.afterLastRow();
			return true;
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	private String readRecord() throws IOException {
		String line = reader.readLine();
		if (line == null) {
			return null;
		}
		// A byte order mark at the start of a record is dropped, so that it does not end up in the
		// first column.
		if (line.startsWith("\uFEFF")) {
			line = line.substring(1);
		}
		StringBuilder record = new StringBuilder(line);
		// For example, 1;"two has one quote, so the next line, lines";3, is joined to give a
		// record with two quotes. At the end of input the partial record is returned as it is.
		while (unbalanced(record)) {
			String more = reader.readLine();
			if (more == null) {
				break;
			}
			record.append('\n').append(more);
		}
		return record.toString();
	}

	private boolean unbalanced(CharSequence text) {
		Character quote = attributes.getQuote();
		if (quote == null) {
			return false;
		}
		int count = 0;
		for (int i = 0; i < text.length(); i++) {
			if (text.charAt(i) == quote) {
				count++;
			}
		}
		return count % 2 != 0;
	}

	public void close() throws IOException {
		reader.close();
	}
}
