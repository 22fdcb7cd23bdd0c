/*
 * Makes sure that formatting UserChoicesPropertyType's default and parsing the result keeps the
 * absence of a choice, rather than turning it into a value.
 */
package com.dorviren.clublead.server.prospecting;

import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

/**
 * The default null choice reads back as null once formatted.
 */
class UserChoicesPropertyTypeTest {

	@Test
	void aFormattedNullChoiceParsesBackToNull() throws Exception {
		UserChoicesPropertyType type = new UserChoicesPropertyType();

		assertNull(type.parse(type.format(type.getDefaultValue())));
	}
}
