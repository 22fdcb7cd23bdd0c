/*
 * Builds an AND description from a DelegateCondition that has no target and a SimpleCondition that
 * is always invalid. Only the latter yields a sub-description, and its failure sets the composite
 * severity to WARNING.
 */
package com.dorviren.clublead.client.base.cond;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;

import org.eclipse.core.runtime.IStatus;
import org.junit.jupiter.api.Test;

class ConditionDescriptionTest {

	@Test
	void delegateWithoutTargetIsLeftOutOfTheCompositeDescription() {
		ICondition other = new SimpleCondition("other") {
			@Override
			protected boolean isValid() {
				return false;
			}
		};

		ConditionDescription description = ConditionDescription.fromConditions(SubConditionsMode.AND,
				Arrays.asList(new DelegateCondition(), other));

		assertEquals(1, description.getSubDescriptions().size());
		assertEquals(IStatus.WARNING, description.getSeverity());
	}
}
