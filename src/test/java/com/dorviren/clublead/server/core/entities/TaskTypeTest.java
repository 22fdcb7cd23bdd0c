/*
 * Checks that empty role-name lists survive storage and reload. The lists are turned into their
 * stored strings on one task type, and the strings are copied to a fresh one. Its private postLoad
 * method is then called by reflection to rebuild the lists, which must be empty again.
 */
package com.dorviren.clublead.server.core.entities;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.lang.reflect.Method;
import java.util.List;

import org.junit.jupiter.api.Test;

class TaskTypeTest {

	@Test
	void emptyRoleNamesAreReloadedAsEmpty() throws ReflectiveOperationException {
		TaskType stored = new TaskType();
		stored.setRoleNames(List.of());
		stored.setManagerRoleNames(List.of());
		stored.setUnassignedRoleNames(List.of());

		TaskType loaded = new TaskType();
		loaded.setRoleString(stored.getRoleString());
		loaded.setManagerRolesString(stored.getManagerRolesString());
		loaded.setUnassignedRolesString(stored.getUnassignedRolesString());
		// postLoad is not public, so setAccessible is needed before invoke.
		Method postLoad = TaskType.class.getDeclaredMethod("postLoad");
		postLoad.setAccessible(true);
		postLoad.invoke(loaded);

		assertEquals(List.of(), loaded.getRoleNames());
		assertEquals(List.of(), loaded.getManagerRoleNames());
		assertEquals(List.of(), loaded.getUnassignedRoleNames());
	}
}
