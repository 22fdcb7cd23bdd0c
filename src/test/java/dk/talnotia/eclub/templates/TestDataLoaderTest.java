/*
 * Checks that TestDataLoader finds a data class and its test-data method for every template type,
 * tolerating only failures that come from making the instances, and that a type without a known
 * data class gives an empty array.
 */
package dk.talnotia.eclub.templates;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import org.junit.jupiter.api.Test;

class TestDataLoaderTest {

	@Test
	void everyDataClassNamedForATemplateTypeOffersItsTestData() {
		// The message texts mark lookup failures; any other IllegalStateException is accepted.
		for (TemplateType type : TemplateType.getTemplateTypes()) {
			try {
				TestDataLoader.loadTestData(type);
			} catch (IllegalStateException e) {
				// making the instances may need a running server; finding the class and its method may not fail
				assertFalse(e.getMessage().contains("cannot be loaded") || e.getMessage().contains("offers no test data"),
						type + ": " + e.getMessage());
			}
		}
	}

	@Test
	void aTypeWithoutKnownDataClassGivesNoTestData() {
		assertEquals(0, TestDataLoader.loadTestData(TemplateType.NEWS_LETTER).length);
	}
}
