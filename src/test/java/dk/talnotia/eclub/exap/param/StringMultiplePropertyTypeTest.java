/*
 * Checks how a multi-value text property splits, formats, defaults and reads null, and which
 * separator pattern it uses when given no separation types.
 */
package dk.talnotia.eclub.exap.param;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.Arrays;
import java.util.Collections;

import org.junit.jupiter.api.Test;

import dk.talnotia.eclub.base.props.PropertyValue;

class StringMultiplePropertyTypeTest {

	@Test
	void textIsSplitOnTheChosenSeparatorsAndReadBackFromItsStoredForm() throws Exception {
		StringMultiplePropertyType type = new StringMultiplePropertyType(
				Arrays.asList(SplitSeparationType.COMMA_PATTERN), new String[] { "DK" });

		// Pieces lose their surrounding whitespace, the newline included, and the empty piece
		// between the two commas is dropped, leaving three values.
		assertEquals(Arrays.asList("DK", "SE", "NO"), type.parse(new PropertyValue("DK, SE,,\nNO ")));
		assertEquals(Arrays.asList("DK", "SE"), type.parse(type.format(Arrays.asList("DK", "SE"))));
		assertEquals(Collections.singletonList("DK"), type.getDefaultValue());
		assertNull(type.parse(null));
	}

	@Test
	void withoutSeparationTypesLinesSeparateTheValues() {
		StringMultiplePropertyType type = new StringMultiplePropertyType(Collections.emptyList(), null);

		assertEquals("\r\n", type.getSeparatorTypesPattern());
	}
}
