/*
 * Reads lines one by one from the stream in the given charset and wraps each in a Row that carries
 * the header. The header line is read on the first call to read, so header stays null until then.
 * readAll drives a RowCallback: beforeFirstRow, then handleRow for each row until it returns
 * false, then afterLastRow only when every row was given. The stream is closed only by close.
 */
package dk.talnotia.eclub.util.fields;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.Charset;

/**
 * Reads the lines of a file as rows. With a header, the first line names the columns and is not given as a row.
 */
public class RowStreamReader {

	private final BufferedReader reader;
	private final boolean hasHeader;
	private String[] header;
	private boolean started;

	public RowStreamReader(InputStream in, Charset encoding) {
		this(in, false, encoding);
	}

	public RowStreamReader(InputStream in, String encoding) {
		this(in, false, Charset.forName(encoding));
	}

	public RowStreamReader(InputStream in, boolean hasHeader, String encoding) {
		this(in, hasHeader, Charset.forName(encoding));
	}

	/**
	 * @param hasHeader whether the first line names the columns
	 */
	public RowStreamReader(InputStream in, boolean hasHeader, Charset encoding) {
		this.reader = new BufferedReader(new InputStreamReader(in, encoding));
		this.hasHeader = hasHeader;
	}

	/**
	 * @return the next row, null at the end of the file
	 */
	public ReadableRow read() throws IOException {
		if (!started) {
			started = true;
			if (hasHeader) {
				String line = readLine();
				if (line == null) {
					// An empty file that should have a header gives no rows at all.
					return null;
				}
				// The header is always split with the default format, whatever format the fields
				// use.
				header = new CSVFileAttributes().split(line);
			}
		}
		String line = readLine();
		return line == null ? null : new Row(line, header);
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
			ReadableRow row;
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

	protected String readLine() throws IOException {
		String line = reader.readLine();
		// Drops a leading U+FEFF byte order mark, which the reader keeps as a character; every
		// line is checked, not only the first.
		if (line != null && line.startsWith("\uFEFF")) {
			line = line.substring(1);
		}
		return line;
	}

	public void close() throws IOException {
		reader.close();
	}
}
