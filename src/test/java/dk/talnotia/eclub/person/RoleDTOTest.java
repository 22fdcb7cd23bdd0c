/*
 * Checks that RoleDTO.addImpliedRole throws RoleCycleException whenever the new implied role would
 * lead back to the role itself, either directly or through a role that already implies it, and
 * accepts a role outside that chain.
 */
package dk.talnotia.eclub.person;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertThrows;

import dk.talnotia.eclub.base.RoleConfigType;
import dk.talnotia.eclub.base.RoleCycleException;
import dk.talnotia.eclub.base.RoleType;
import dk.talnotia.eclub.base.scope.LocalScopeSelection;

import org.junit.jupiter.api.Test;

/**
 * The cycle check RoleFacadeBean.getOriginalRole relies on when it adds the implied roles of a
 * system role.
 */
class RoleDTOTest {

	private static RoleDTO role(final int key, final String name) {
		// Only the key and name vary between test roles; type, config type and the last argument
		// are fixed.
		return new RoleDTO(key, name, RoleType.COMPOSITE, RoleConfigType.STANDARD, null);
	}

	@Test
	void aRoleCannotImplyItselfDirectlyOrThroughAnother() throws RoleCycleException {
		RoleDTO manager = role(1, "Manager");
		RoleDTO clerk = role(2, "Clerk");
		// Clerk implies Manager before the assertions run, so Manager implying Clerk would close
		// the loop Manager → Clerk → Manager.
		clerk.addImpliedRole(new ImpliedRoleDTO(new LocalScopeSelection(), manager));

		// A new RoleDTO with key 1 is still expected to count as Manager, so the check matches
		// roles by value, not by object identity.
		assertThrows(RoleCycleException.class, () -> manager.addImpliedRole(new ImpliedRoleDTO(new LocalScopeSelection(), role(1, "Manager"))));
		assertThrows(RoleCycleException.class, () -> manager.addImpliedRole(new ImpliedRoleDTO(new LocalScopeSelection(), clerk)));
		// Key 3 implies nothing, so no path leads back to Manager.
		assertDoesNotThrow(() -> manager.addImpliedRole(new ImpliedRoleDTO(new LocalScopeSelection(), role(3, "Cashier"))));
	}
}
