/*
 * Checks CSVUtil writing and reading values through a converter: quoting, dropping values
 * formatted to null, and the empty, null and unclosed-quote inputs.
 */
package com.dorviren.clublead.server.base;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

class CSVUtilTest {

	@Test
	void fieldsWithSeparatorsOrQuotesSurviveTheRoundTrip() {
		List<String> values = Arrays.asList("plain", "a,b", "say \"hi\"", "");
		String csv = CSVUtil.toCSV(values, new StringConverter());
		// "a,b" is quoted for its comma and each inner quote is doubled. The trailing empty value
		// leaves a bare comma at the end, and reading back still yields four values.
		assertEquals("plain,\"a,b\",\"say \"\"hi\"\"\",", csv);
		assertEquals(values, CSVUtil.fromCSV(csv, new StringConverter()));
	}

	@Test
	void valuesFormattedToNullAreLeftOut() {
		CSVConverterAdapter<Integer> evenOnly = new CSVConverterAdapter<Integer>() {
			@Override
			public String format(Integer value) {
				// Odd numbers format to null, so 1 and 3 leave neither a field nor an empty
				// separator behind.
				return value % 2 == 0 ? value.toString() : null;
			}
		};
		assertEquals("2,4", CSVUtil.toCSV(Arrays.asList(1, 2, 3, 4), evenOnly));
	}

	@Test
	void emptyTextIsAnEmptyListAndAnUnclosedQuoteIsRefused() {
		assertEquals(List.of(), CSVUtil.fromCSV("", new StringConverter()));
		assertEquals(List.of(), CSVUtil.fromCSV(null, new StringConverter()));
		// A quote opened and never closed throws rather than being read as text.
		assertThrows(IllegalArgumentException.class, () -> CSVUtil.fromCSV("\"open", new StringConverter()));
	}
}
