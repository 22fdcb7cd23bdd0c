/*
 * Converts between CSV text and lists of AbstractRecord subclasses. Reading goes through
 * readLines, which takes one logical record at a time from readRecord, splits it with
 * CSVUtil.split and checks its value count. read then turns each value into a field value, while
 * validate only collects field errors. Writing turns each value into text through its field and
 * quotes it where needed. Encoding, separator and line separator are fixed per instance and shared
 * by both directions.
 */
package dk.talnotia.eclub.util.records;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import dk.talnotia.eclub.util.CSVUtil;

/**
 * Reads and writes records as CSV lines: one record a line, its fields' values in field order, separated by the
 * separator. A value holding the separator, a double quote or a line break is written in double quotes.
 */
public class CSVRecordUtil {

	private final Charset encoding;
	private final char separator;
	private final String lineSeparator;

	public CSVRecordUtil(Charset encoding, char separator, String lineSeparator) {
		this.encoding = encoding;
		this.separator = separator;
		this.lineSeparator = lineSeparator;
	}

	/**
	 * @return the errors of the values that are no values of their fields' types, empty when all are
	 * @throws BadFileFormatException when a line has another number of values than the record has fields, or the
	 *             stream cannot be read
	 */
	public <T extends AbstractRecord> List<RecordFieldValidationException> validate(InputStream in, Class<T> recordClass)
			throws BadFileFormatException {
		// One throwaway record supplies the field list; the same array serves every line, and no
		// records are built.
		RecordField[] fields = newRecord(recordClass).getFields();
		List<RecordFieldValidationException> errors = new ArrayList<>();
		for (List<String> values : readLines(in, fields.length)) {
			for (int i = 0; i < fields.length; i++) {
				try {
					// Errors are collected rather than thrown, so one call reports every bad value
					// on every line.
					fields[i].validate(values.get(i));
				} catch (RecordFieldValidationException e) {
					errors.add(e);
				}
			}
		}
		return errors;
	}

	/**
	 * @return a record of each line
	 * @throws BadFileFormatException when a line has another number of values than the record has fields, or the
	 *             stream cannot be read
	 */
	public <T extends AbstractRecord> List<T> read(InputStream in, Class<T> recordClass) throws BadFileFormatException {
		List<T> records = new ArrayList<>();
		int fieldCount = newRecord(recordClass).getFields().length;
		// readLines has already rejected lines whose value count differs from fieldCount, so
		// values.get(i) below stays in range.
		for (List<String> values : readLines(in, fieldCount)) {
			// A fresh instance is made for each line because each record holds its own values.
			T record = newRecord(recordClass);
			RecordField[] fields = record.getFields();
			for (int i = 0; i < fields.length; i++) {
				record.setValue(fields[i], fields[i].read(values.get(i)));
			}
			records.add(record);
		}
		return records;
	}

	/**
	 * Writes a line of each record; the stream is flushed, not closed.
	 */
	public void write(List<? extends AbstractRecord> records, OutputStream out) throws IOException {
		// The writer wraps the caller's stream and is only flushed, never closed, so closing the
		// stream stays with the caller.
		Writer writer = new OutputStreamWriter(out, encoding);
		for (AbstractRecord record : records) {
			RecordField[] fields = record.getFields();
			for (int i = 0; i < fields.length; i++) {
				if (i > 0) {
					writer.write(separator);
				}
				writer.write(quote(fields[i].write(record.getValue(fields[i]))));
			}
			writer.write(lineSeparator);
		}
		writer.flush();
	}

	private String quote(String value) {
		if (value == null) {
			// A null text from the field is written as an empty value.
			return "";
		}
		// Values without a separator, quote, CR or LF are written bare. Others are wrapped in
		// quotes with inner quotes doubled, so a"b becomes "a""b".
		if (value.indexOf(separator) < 0 && value.indexOf('"') < 0 && value.indexOf('\n') < 0 && value.indexOf('\r') < 0) {
			return value;
		}
		return '"' + value.replace("\"", "\"\"") + '"';
	}

	private List<List<String>> readLines(InputStream in, int fieldCount) throws BadFileFormatException {
		List<List<String>> lines = new ArrayList<>();
		try {
			BufferedReader reader = new BufferedReader(new InputStreamReader(in, encoding));
			String line;
			int number = 0;
			while ((line = readRecord(reader)) != null) {
				// number counts the records read, blank ones included, so the message points at
				// the record that failed.
				number++;
				// Blank records, such as an empty line between records, are skipped and never
				// checked against the field count.
				if (line.trim().isEmpty()) {
					continue;
				}
				List<String> values = CSVUtil.split(line, String.valueOf(separator), false);
				if (values.size() != fieldCount) {
					throw new BadFileFormatException(
							"Line " + number + " has " + values.size() + " values, not " + fieldCount);
				}
				lines.add(values);
			}
		} catch (IOException e) {
			// A read failure is reported as a format problem, with the I/O exception kept as the
			// cause.
			throw new BadFileFormatException("Cannot read the file", e);
		}
		return lines;
	}

	/**
	 * @return the next line, a line break inside a quoted value included (a quote opens a value only at its start,
	 *         as in CSVUtil.split); null at the end of the stream
	 */
	private String readRecord(BufferedReader reader) throws IOException {
		StringBuilder record = new StringBuilder();
		boolean quoted = false;
		int valueStart = 0;
		int c;
		while ((c = reader.read()) >= 0) {
			if (quoted) {
				if (c == '"') {
					// A quote inside a quoted value either starts a doubled quote, in which case
					// both quotes are kept in the text, or closes the value. mark and reset put
					// back the character after a closing quote so it is handled as usual.
					reader.mark(1);
					int next = reader.read();
					if (next == '"') {
						record.append('"');
					} else {
						quoted = false;
						reader.reset();
					}
				}
			} else if (c == '"' && record.substring(valueStart).trim().isEmpty()) {
				quoted = true;
			} else if (c == separator) {
				// valueStart points just past the separator, which is appended below at the
				// current length.
				valueStart = record.length() + 1;
			} else if (c == '\n' || c == '\r') {
				// A CR followed by LF is read as one break, and a lone CR or LF also ends the
				// record. The break itself is not part of the returned text.
				if (c == '\r') {
					reader.mark(1);
					if (reader.read() != '\n') {
						reader.reset();
					}
				}
				return record.toString();
			}
			// Every character except an unquoted line break is kept, quotes included, so the
			// returned text is the raw record that CSVUtil.split then parses.
			record.append((char) c);
		}
		// Text after the last line break is still returned. An empty tail at the end of the stream
		// gives null, so a trailing line break adds no blank record.
		return record.length() > 0 ? record.toString() : null;
	}

	private static <T extends AbstractRecord> T newRecord(Class<T> recordClass) {
		try {
			// The record class needs an accessible no-argument constructor; reflection failures
			// become an unchecked IllegalStateException.
			return recordClass.getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Cannot make a record of " + recordClass.getName(), e);
		}
	}
}
