/*
 * Checks that Conditions.fieldEmpty on a ListField validates while the list has no elements and
 * fails once it holds one. The condition must therefore read the field again on every validate
 * call.
 */
package com.dorviren.clublead.client.base.cond;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorviren.clublead.client.base.field.ListField;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

class ConditionsTest {

	@Test
	void fieldEmptyOfListIsValidOnlyWhileTheListIsEmpty() {
		ListField<String> field = ListField.createDefaultEmptyNotPersisted(String.class);
		Condition condition = Conditions.fieldEmpty(field);

		assertTrue(condition.validate().isOK());
		field.set(Arrays.asList("a"));
		assertFalse(condition.validate().isOK());
	}
}
