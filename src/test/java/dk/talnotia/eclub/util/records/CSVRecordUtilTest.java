/*
 * Tests CSVRecordUtil writing and reading records. A record class lists its fields in getFields,
 * and that order is the column order in the file; each field's RecordFieldType validates the text
 * and converts it to a value on read. The util is set up with UTF-8, a comma separator and CRLF
 * line ends.
 */
package dk.talnotia.eclub.util.records;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

class CSVRecordUtilTest {

	/**
	 * Accepts only one or more digits and reads them as an Integer; an empty value fails
	 * validation.
	 */
	static final RecordFieldType NUMBER = new RecordFieldType() {
		@Override
		public void validate(String value) throws RecordFieldValidationException {
			if (!value.matches("[0-9]+")) {
				throw new RecordFieldValidationException("Not a number: " + value);
			}
		}

		@Override
		public Object read(String value) {
			return Integer.valueOf(value);
		}
	};

	/**
	 * read is given this class and returns instances of it.
	 */
	public static class Line extends AbstractRecord {
		static final RecordField NAME = new RecordField("name", RecordFieldType.STRING);
		static final RecordField COUNT = new RecordField("count", NUMBER);

		@Override
		public RecordField[] getFields() {
			return new RecordField[] { NAME, COUNT };
		}
	}

	private final CSVRecordUtil util = new CSVRecordUtil(StandardCharsets.UTF_8, ',', "\r\n");

	@Test
	void writtenRecordsReadBackWithQuotedSeparators() throws Exception {
		Line line = new Line();
		line.setValue(Line.NAME, "Smith, John");
		line.setValue(Line.COUNT, 3);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		util.write(Arrays.asList(line), out);
		// The name holding a comma is quoted, the number is not, and the record ends with the
		// configured CRLF.
		assertEquals("\"Smith, John\",3\r\n", out.toString("UTF-8"));

		List<Line> read = util.read(new ByteArrayInputStream(out.toByteArray()), Line.class);
		assertEquals("Smith, John", read.get(0).getValue(Line.NAME));
		// COUNT comes back as the Integer 3 through NUMBER.read.
		assertEquals(3, read.get(0).getValue(Line.COUNT));
	}

	@Test
	void aLineBreakInAValueReadsBack() throws Exception {
		Line line = new Line();
		// A line break inside a value must not be read as the end of a record.
		line.setValue(Line.NAME, "Main St 1\nCopenhagen");
		line.setValue(Line.COUNT, 2);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		util.write(Arrays.asList(line, line), out);

		List<Line> read = util.read(new ByteArrayInputStream(out.toByteArray()), Line.class);
		// Two records come back, not four lines, so the embedded newline stayed part of the value.
		assertEquals(2, read.size());
		assertEquals("Main St 1\nCopenhagen", read.get(1).getValue(Line.NAME));
	}

	@Test
	void validateCollectsValueErrorsAndWrongColumnCountsFailTheFile() throws Exception {
		// Rows end in a plain newline, not the CRLF the util writes, and are still read as three
		// rows.
		byte[] data = "a,1\nb,x\nc,y\n".getBytes(StandardCharsets.UTF_8);
		// x and y both fail NUMBER; validate returns one error per bad value instead of throwing.
		assertEquals(2, util.validate(new ByteArrayInputStream(data), Line.class).size());
		// A row with three columns for a two-field record fails the whole read with
		// BadFileFormatException.
		assertThrows(BadFileFormatException.class,
				() -> util.read(new ByteArrayInputStream("a,1,2\n".getBytes(StandardCharsets.UTF_8)), Line.class));
	}
}
