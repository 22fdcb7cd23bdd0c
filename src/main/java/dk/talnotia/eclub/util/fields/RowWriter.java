/*
 * Writes rows and a header line to a file; RowStreamWriter writes them as lines of text.
 */
package dk.talnotia.eclub.util.fields;

import java.io.IOException;
import java.util.List;

/**
 * Writes rows to a file.
 */
public interface RowWriter {

	void write(Row row) throws IOException;

	/**
	 * Writes the names of the fields as the first line.
	 */
	@SuppressWarnings("rawtypes")
	void writeHeader(List<Field> fields) throws IOException;

	void flush() throws IOException;

	void close() throws IOException;
}
