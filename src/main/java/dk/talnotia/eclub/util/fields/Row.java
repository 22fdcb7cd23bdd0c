/*
 * Holds one row either as the text of a line or as a map of field values, and builds a line from
 * the map when no text is set. Reading a field returns a value set on the row if there is one;
 * otherwise the field parses the text through this row, so resolvers call back into readText and
 * getHeader. RowStreamReader makes rows from lines with the file's header, and RowStreamWriter
 * writes whatever readText returns.
 */
package dk.talnotia.eclub.util.fields;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import dk.talnotia.eclub.properties.PropertyParseException;
import dk.talnotia.eclub.util.fields.test.FixedLengthFieldResolver;
import dk.talnotia.eclub.util.fields.test.IndexedFieldResolver;
import dk.talnotia.eclub.util.fields.test.NamedFieldResolver;

/**
 * A row of a file: read from a line, or built from field values and written as a line. Fixed length fields are
 * placed at their positions, padded with spaces; column fields are joined by the delimiter of their format.
 */
public class Row implements ReadableRow {

	/**
	 * Keeps insertion order, so fields that sort to the same position are written in the order
	 * they were set, because List.sort is stable.
	 */
	private final Map<Field<?>, Object> values = new LinkedHashMap<>();
	/**
	 * Once this is set, readText returns this text, and values set later are not composed into it.
	 */
	private String text;
	private final String[] header;

	public Row() {
		// An empty row to fill with set and write; with no text, read returns only the values that
		// were set and null for the rest.
		this(null, null);
	}

	/**
	 * A row read from a line of a file.
	 *
	 * @param header the names of the file's columns, null when it has none
	 */
	public Row(String text, String[] header) {
		this.text = text;
		this.header = header;
	}

	/**
	 * Makes this row the given line: values set before are dropped and fields are read from the line.
	 */
	public void setRow(String text) {
		this.text = text;
		values.clear();
	}

	public <T> void set(Field<T> field, T value) {
		values.put(field, value);
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T> T read(Field<T> field) throws PropertyParseException {
		if (values.containsKey(field)) {
			return (T) values.get(field);
		}
		// With no text, a field that was never set reads as null rather than being parsed.
		return text == null ? null : field.parse(this);
	}

	@Override
	public String readText() {
		return text != null ? text : compose();
	}

	@Override
	public String[] getHeader() {
		return header;
	}

	/**
	 * @return the fields of the row in the order of their place in the line
	 */
	@SuppressWarnings("rawtypes")
	public List<Field> getOrderedFields() {
		List<Field> fields = new ArrayList<>(values.keySet());
		// Fixed fields sort by start and column fields by index, so both share one scale; for
		// example, a fixed start of 10 and a column index of 2 put the column field first.
		fields.sort(Comparator.comparingInt(Row::position));
		return fields;
	}

	@Override
	public Row copy() {
		Row copy = new Row(text, header == null ? null : header.clone());
		// Copying the map means later set calls on either row do not reach the other; the value
		// objects themselves are shared.
		copy.values.putAll(values);
		return copy;
	}

	private static int position(Field<?> field) {
		FieldResolver r = field.getFieldResolver();
		if (r instanceof FixedLengthFieldResolver) {
			return ((FixedLengthFieldResolver) r).getStart();
		}
		if (r instanceof IndexedFieldResolver) {
			return ((IndexedFieldResolver) r).getIndex();
		}
		if (r instanceof NamedFieldResolver && ((NamedFieldResolver) r).getIndex() >= 0) {
			return ((NamedFieldResolver) r).getIndex();
		}
		// Named fields with index -1 and fields with any other resolver sort last.
		return Integer.MAX_VALUE;
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	private String compose() {
		StringBuilder fixed = new StringBuilder();
		List<String> columns = new ArrayList<>();
		CSVFileAttributes attributes = null;
		int next = 0;
		for (Field field : getOrderedFields()) {
			String value = field.format(values.get(field));
			FieldResolver r = field.getFieldResolver();
			if (r instanceof FixedLengthFieldResolver) {
				FixedLengthFieldResolver f = (FixedLengthFieldResolver) r;
				// Pads with spaces up to the field's end so that replace has a range; for example,
				// start 2 and length 3 on an empty builder give five spaces.
				while (fixed.length() < f.getStart() + f.getLength()) {
					fixed.append(' ');
				}
				// Longer values are cut to the length, and shorter ones leave padding after them;
				// for example, "ab" at start 2 with length 3 gives "  ab ".
				String cut = value.length() > f.getLength() ? value.substring(0, f.getLength()) : value;
				fixed.replace(f.getStart(), f.getStart() + cut.length(), cut);
			} else {
				int index;
				if (r instanceof IndexedFieldResolver) {
					index = ((IndexedFieldResolver) r).getIndex();
					attributes = attributes == null ? ((IndexedFieldResolver) r).getFileAttributes() : attributes;
				} else if (r instanceof NamedFieldResolver) {
					NamedFieldResolver n = (NamedFieldResolver) r;
					// A named field without an index takes the column after the last one placed.
					index = n.getIndex() >= 0 ? n.getIndex() : next;
					attributes = attributes == null ? n.getFileAttributes() : attributes;
				} else {
					index = next;
				}
				// Gaps are filled with empty columns; for example, setting only index 2 gives "",
				// "", value.
				while (columns.size() <= index) {
					columns.add("");
				}
				columns.set(index, value);
				next = index + 1;
			}
		}
		if (columns.isEmpty()) {
			return fixed.toString();
		}
		// The first format found among the column fields decides the delimiter and quoting for the
		// whole line; without one, the default format is used.
		CSVFileAttributes a = attributes == null ? new CSVFileAttributes() : attributes;
		// The column text follows any fixed-length text directly.
		StringBuilder line = new StringBuilder(fixed);
		for (int i = 0; i < columns.size(); i++) {
			if (i > 0) {
				line.append(a.getColumnDelimiter());
			}
			line.append(a.quote(columns.get(i)));
		}
		return line.toString();
	}

	@Override
	public String toString() {
		return readText();
	}
}
