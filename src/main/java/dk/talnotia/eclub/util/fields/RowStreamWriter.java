/*
 * Writes each Row's readText followed by the line separator to a Writer, which is either the one
 * given or an OutputStreamWriter over the stream in the charset. writeHeader builds the line of
 * column names from the fields' resolvers and places each name by its position in the list, not by
 * the resolver's column index. Pass the fields in the order rows compose them, for example from
 * Row.getOrderedFields. Written text may stay in the writer until flush or close.
 */
package dk.talnotia.eclub.util.fields;

import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;
import java.util.List;

import dk.talnotia.eclub.util.fields.test.DescriptiveCSVIndexedFieldResolver;
import dk.talnotia.eclub.util.fields.test.IndexedFieldResolver;
import dk.talnotia.eclub.util.fields.test.NamedFieldResolver;

/**
 * Writes rows as lines of text, each ended by the line separator.
 */
public class RowStreamWriter implements RowWriter {

	private final Writer writer;
	private final String lineSeparator;

	public RowStreamWriter(OutputStream out, Charset encoding, String lineSeparator) {
		this.writer = new OutputStreamWriter(out, encoding);
		this.lineSeparator = lineSeparator;
	}

	public RowStreamWriter(OutputStream out, String encoding, String lineSeparator) {
		this(out, Charset.forName(encoding), lineSeparator);
	}

	/**
	 * Writes to a writer that already has its encoding.
	 */
	public RowStreamWriter(Writer writer, String lineSeparator) {
		this.writer = writer;
		this.lineSeparator = lineSeparator;
	}

	@Override
	public void write(Row row) throws IOException {
		writer.write(row.readText());
		writer.write(lineSeparator);
	}

	/**
	 * Writes the column names of the fields as a line, joined by the delimiter of their format.
	 */
	@Override
	@SuppressWarnings("rawtypes")
	public void writeHeader(List<Field> fields) throws IOException {
		CSVFileAttributes attributes = null;
		StringBuilder line = new StringBuilder();
		for (int i = 0; i < fields.size(); i++) {
			FieldResolver r = fields.get(i).getFieldResolver();
			// Fields with other resolvers, such as fixed-length ones, get an empty name.
			String name = "";
			if (r instanceof NamedFieldResolver) {
				name = ((NamedFieldResolver) r).getColumnName();
				attributes = attributes == null ? ((NamedFieldResolver) r).getFileAttributes() : attributes;
			} else if (r instanceof DescriptiveCSVIndexedFieldResolver) {
				name = ((DescriptiveCSVIndexedFieldResolver) r).getColumnName();
			}
			// Descriptive resolvers are indexed ones, so their format is picked up here.
			if (r instanceof IndexedFieldResolver) {
				attributes = attributes == null ? ((IndexedFieldResolver) r).getFileAttributes() : attributes;
			}
			if (i > 0) {
				// Uses the first format found so far, so fields that come before any resolver with
				// a format are joined with the default format.
				line.append((attributes == null ? new CSVFileAttributes() : attributes).getColumnDelimiter());
			}
			line.append((attributes == null ? new CSVFileAttributes() : attributes).quote(name));
		}
		writer.write(line.toString());
		writer.write(lineSeparator);
	}

	@Override
	public void flush() throws IOException {
		writer.flush();
	}

	@Override
	public void close() throws IOException {
		writer.close();
	}
}
