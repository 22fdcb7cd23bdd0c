/*
 * Tests Row with fixed-length and delimited field resolvers, and RowStreamReader on input with a
 * header. A Field pairs a resolver, which places the text within the row, with a PropertyParser,
 * which converts between text and value; TEXT converts nothing, so only placement, padding and
 * quoting are tested.
 */
package dk.talnotia.eclub.util.fields;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import dk.talnotia.eclub.properties.PropertyParser;
import dk.talnotia.eclub.util.fields.test.FixedLengthFieldResolver;
import dk.talnotia.eclub.util.fields.test.IndexedFieldResolver;

class RowTest {

	private static final PropertyParser<String> TEXT = new PropertyParser<String>() {
		@Override
		public String parse(String value) {
			return value;
		}

		@Override
		public String format(String value) {
			return value;
		}
	};

	@Test
	void fixedLengthFieldsArePaddedCutAndReadBack() {
		// Offset 0, width 2; name takes offset 2, width 5.
		Field<String> code = new Field<>(new FixedLengthFieldResolver(0, 2), TEXT);
		Field<String> name = new Field<>(new FixedLengthFieldResolver(2, 5), TEXT);
		Row row = new Row();
		row.set(name, "Andersen");
		row.set(code, "7");
		// The one-character code is padded with a space to width 2 and the longer name is cut to 5
		// characters; setting the fields out of order does not matter.
		assertEquals("7 Ander", row.readText());
		// Reading back drops the padding, so the code comes back as 7.
		Row read = new Row(row.readText(), null);
		assertEquals("7", read.read(code));
		assertEquals("Ander", read.read(name));
	}

	@Test
	void delimitedColumnsAreQuotedWhereNeededAndSplitBack() {
		CSVFileAttributes attributes = new CSVFileAttributes(false, ',', '\\', '"', false);
		Field<String> first = new Field<>(new IndexedFieldResolver(0, attributes), TEXT);
		Field<String> second = new Field<>(new IndexedFieldResolver(1, attributes), TEXT);
		Row row = new Row();
		row.set(first, "a,b");
		row.set(second, "say \"hi\"");
		// Values holding the separator or a quote are enclosed in quotes, with inner quotes
		// doubled.
		assertEquals("\"a,b\",\"say \"\"hi\"\"\"", row.readText());
		// split undoes that quoting and gives the original values.
		assertArrayEquals(new String[] { "a,b", "say \"hi\"" }, attributes.split(row.readText()));
	}

	@Test
	void aValueHoldingTheEscapeCharacterSplitsBack() {
		CSVFileAttributes attributes = new CSVFileAttributes(false, ',', '\\', '"', false);
		Field<String> path = new Field<>(new IndexedFieldResolver(0, attributes), TEXT);
		Row row = new Row();
		// Backslashes in the value must survive writing and splitting without being taken as
		// escapes.
		row.set(path, "C:\\files\\new");
		assertArrayEquals(new String[] { "C:\\files\\new" }, attributes.split(row.readText()));
	}

	@Test
	void readerSkipsTheHeaderAndStopsWhenTheCallbackSaysSo() throws IOException {
		// A header line, then three data rows.
		byte[] file = "h1;h2\nx;1\ny;2\nz;3\n".getBytes(StandardCharsets.UTF_8);
		RowStreamReader reader = new RowStreamReader(new ByteArrayInputStream(file), true, StandardCharsets.UTF_8);
		// The column is found by the header name h2 read from the first line.
		Field<String> h2 = new Field<>(new dk.talnotia.eclub.util.fields.test.NamedFieldResolver("h2", true), TEXT);
		List<String> seen = new ArrayList<>();
		boolean finished = reader.readAll(row -> {
			seen.add(row.read(h2));
			// Returning false after the second row stops the reader, so the third row is never
			// read.
			return seen.size() < 2;
		});
		// readAll returns false when the callback stopped it early.
		assertEquals(false, finished);
		assertEquals(List.of("1", "2"), seen);
	}
}
