/*
 * Checks the validation and parsing rules of plugin property types: mandatory text, bounded
 * integers, a single choice from a list, booleans and lists of dates. A bad value raises
 * PropertyValidationException and unreadable text raises PropertyParseException, so callers can
 * tell the two apart.
 */
package com.dorviren.clublead.properties;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

import dk.talnotia.eclub.properties.PropertyParseException;
import dk.talnotia.eclub.properties.PropertyValidationException;
import dk.talnotia.eclub.time.SimpleDate;

class PluginPropertiesTest {

	@Test
	void mandatoryTextMustNotBeBlank() {
		StringProperty property = new StringProperty("token", "Token", "API token", true);

		// Whitespace-only text counts as blank for a mandatory property. The three-argument
		// constructor below gives a property that accepts null.
		assertThrows(PropertyValidationException.class, () -> property.validateValue("  "));
		assertDoesNotThrow(() -> property.validateValue("abc"));
		assertDoesNotThrow(() -> new StringProperty("url", "URL", "Optional URL").validateValue(null));
	}

	@Test
	void wholeNumberMustBeWithinItsLimits() {
		// The bounds are inclusive: 28 passes, while 29 and 0 both fail.
		IntegerProperty dayOfMonth = new IntegerProperty("day", "Day", "Day of month", 15, 1, 28);

		assertThrows(PropertyValidationException.class, () -> dayOfMonth.validateValue(29));
		assertThrows(PropertyValidationException.class, () -> dayOfMonth.validateValue(0));
		assertDoesNotThrow(() -> dayOfMonth.validateValue(28));
	}

	@Test
	void choiceMustBeOneOfTheList() {
		SelectSingleStringProperty url = new SelectSingleStringProperty("url", "URL", "Server",
				Arrays.asList("https://a.example/", "https://b.example/"));

		// With no explicit default, the first option in the list becomes the default. Any value
		// outside the list fails validation.
		assertEquals("https://a.example/", url.getDefaultValue());
		assertThrows(PropertyValidationException.class, () -> url.validateValue("https://c.example/"));
	}

	@Test
	void yesNoIsReadInAnyCaseAndRejectsOtherText() throws Exception {
		BooleanProperty property = new BooleanProperty("flag", "Flag", "A flag", false);

		// Parsing trims and ignores case, so " TRUE " gives TRUE. Other words such as yes are a
		// parse error rather than false.
		assertEquals(Boolean.TRUE, property.getParser().parse(" TRUE "));
		assertThrows(PropertyParseException.class, () -> property.getParser().parse("yes"));
	}

	@Test
	void datesAreReadOnePerLineSkippingBlankLines() throws Exception {
		DateListProperty property = new DateListProperty("dueDates", "Due dates", "One per line", true);

		// Lines may end in CRLF or LF and blank lines are dropped, so this text gives two dates.
		// Formatting joins them with LF and adds no trailing newline.
		List<SimpleDate> dates = property.getParser().parse("2024-01-15\r\n\n2024-02-15\n");

		assertEquals(2, dates.size());
		assertEquals("2024-01-15\n2024-02-15", property.getParser().format(dates));
		// An empty list fails validation for this property.
		assertThrows(PropertyValidationException.class, () -> property.validateValue(dates.subList(0, 0)));
	}
}
