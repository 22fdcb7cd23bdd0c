/*
 * Checks how TranslationSourceType.parseKey builds a TranslationSourceKey: each part is trimmed
 * and the parts are joined with dots, while no parts, a blank part or a null part throw
 * IllegalArgumentException.
 */
package com.dorviren.common.translation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

class TranslationSourceTypeTest {

	@Test
	void keyPartsAreTrimmedAndJoined() {
		assertEquals("100.12", TranslationSourceType.PRODUCT_WEB_NAME.parseKey(" 100 ", 12).get());
		assertEquals(new TranslationSourceKey("P1"), TranslationSourceType.PRODUCT_WEB_NAME.parseKey("P1"));
	}

	@Test
	void missingOrBlankKeyIsRejected() {
		assertThrows(IllegalArgumentException.class, () -> TranslationSourceType.CITY_NAME.parseKey());
		assertThrows(IllegalArgumentException.class, () -> TranslationSourceType.CITY_NAME.parseKey("a", " "));
		// The cast to Object makes null a single key part instead of a null varargs array.
		assertThrows(IllegalArgumentException.class, () -> TranslationSourceType.CITY_NAME.parseKey((Object) null));
	}
}
