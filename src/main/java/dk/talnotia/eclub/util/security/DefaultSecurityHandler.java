/*
 * Fallback security handler that denies everything: every role check returns false, there is no
 * person, and isKeyAccountManager and isDorviren both report false. SecurityHandlerManager starts
 * with it as the current handler and puts it back whenever setCurrent receives a default session.
 */
package dk.talnotia.eclub.util.security;

import com.dorviren.clublead.client.base.security.ISecurityHandler;
import com.dorviren.clublead.common.base.scope.CenterKey;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.person.PersonDTO;

class DefaultSecurityHandler implements ISecurityHandler {

	@Override
	public boolean hasRoleInAnyScope(Actions atomicRole) {
		return false;
	}

	@Override
	public boolean hasRoleInAnyScope(String atomicRoleName) {
		return false;
	}

	@Override
	public boolean hasRoleInScope(Actions role, int centerId) {
		return false;
	}

	@Override
	public boolean hasRoleInScope(Actions role, CenterKey centerKey) {
		return false;
	}

	@Override
	public boolean hasRoleInScope(Actions role, Scope scope) {
		return false;
	}

	@Override
	public boolean hasRoleInScope(String roleName, Scope scope) {
		return false;
	}

	@Override
	public PersonDTO getPerson() {
		return null;
	}

	@Override
	public boolean isKeyAccountManager() {
		return false;
	}

	@Override
	public boolean isDorviren() {
		return false;
	}

	/**
	 * Does nothing, because this handler has no session to mark as used.
	 */
	public void sessionUsed() {

	}

    @Override
    public boolean hasRoleInScope(int roleKey, Scope scope) {
        return false;
    }

}
