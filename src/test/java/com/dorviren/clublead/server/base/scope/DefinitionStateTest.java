/*
 * Checks DefinitionState's transition rules: the states a new definition may start in, the moves
 * allowed from ACTIVE, INACTIVE and DRAFT, that DELETED is final, and the list of non-deleted
 * states.
 */
package com.dorviren.clublead.server.base.scope;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

class DefinitionStateTest {

	@Test
	void newDefinitionMayStartInAnyStateButDeleted() {
		// A null from-state stands for a new definition. It may start in DRAFT or ACTIVE but not
		// DELETED, and a null target is never valid.
		assertTrue(DefinitionState.isValidStateChange(null, DefinitionState.DRAFT));
		assertTrue(DefinitionState.isValidStateChange(null, DefinitionState.ACTIVE));
		assertFalse(DefinitionState.isValidStateChange(null, DefinitionState.DELETED));
		assertFalse(DefinitionState.isValidStateChange(null, null));
	}

	@Test
	void activeDefinitionMustBeInactivatedBeforeItIsDeleted() {
		assertFalse(DefinitionState.ACTIVE.canBeDeleted());
		assertTrue(DefinitionState.ACTIVE.canBeInactivated());
		assertTrue(DefinitionState.INACTIVE.canBeDeleted());
		assertTrue(DefinitionState.INACTIVE.canBeActivated());
		assertTrue(DefinitionState.DRAFT.canBeActivated());
	}

	@Test
	void deletedIsFinalAndNoStateChangesToItself() {
		// Runs over every constant, so any state in values() must also obey both rules.
		for (DefinitionState state : DefinitionState.values()) {
			assertFalse(DefinitionState.isValidStateChange(DefinitionState.DELETED, state));
			assertFalse(DefinitionState.isValidStateChange(state, state));
		}
	}

	@Test
	void nonDeletedStatesLeaveOutDeleted() {
		// Compared as a list, so the order DRAFT, ACTIVE, INACTIVE is checked as well.
		assertEquals(List.of(DefinitionState.DRAFT, DefinitionState.ACTIVE, DefinitionState.INACTIVE), DefinitionState.getAllNonDeleted());
	}
}
