/*
 * Tests CSVUtil.readCSV: quoted values keep separators and doubled quotes, and rows the validator
 * rejects are dropped.
 */
package dk.talnotia.eclub.util;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.jupiter.api.Test;

class CSVUtilTest {

	@Test
	void quotedValuesKeepSeparatorsAndValidatorDropsRows() {
		// Rows: one with quoted values, an empty line, an X row the validator rejects, and one
		// whose padded value 12 comes back without its spaces.
		String csv = "I;\"Shirt; red\";\"a \"\"big\"\" one\"\n\nX;skip;me\nI; 12 ;3\n";
		List<CSVRow> rows = CSVUtil.readCSV(new ByteArrayInputStream(csv.getBytes(StandardCharsets.UTF_8)),
				StandardCharsets.UTF_8, ";", row -> "I".equals(row.getValues()[0]), true);
		assertEquals(2, rows.size());
		// Inside quotes the separator is kept, and a doubled quote becomes one quote.
		assertArrayEquals(new Object[] { "I", "Shirt; red", "a \"big\" one" }, rows.get(0).getValues());
		assertArrayEquals(new Object[] { "I", "12", "3" }, rows.get(1).getValues());
	}
}
