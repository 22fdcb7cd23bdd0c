/*
 * Checks that a category with a null name does not break sorting: the named categories come first
 * in name order, and the unnamed one comes last.
 */
package com.dorviren.clublead.client.crm;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.dorviren.clublead.server.core.entities.TaskCategory;

/**
 * Sorting of workflow categories by name.
 */
class WorkflowSortersTest {

	private TaskCategory category(String name) {
		TaskCategory category = new TaskCategory();
		category.setName(name);
		return category;
	}

	@Test
	void namedCategoriesAreSortedWhenOneHasNoName() {
		List<String> names = new ArrayList<>();
		// sortCategories receives the list out of order, with b before a and the null name in
		// between.
		for (TaskCategory category : WorkflowSorters.sortCategories(Arrays.asList(category("b"), category(null), category("a")))) {
			names.add(category.getName());
		}

		assertEquals(Arrays.asList("a", "b", null), names);
	}
}
