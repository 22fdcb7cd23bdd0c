package com.dorviren.clublead.client.base.security;

import com.dorviren.clublead.common.base.scope.CenterKey;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.person.PersonDTO;

/**
 * Role checks for the signed-in person. Each check takes an action, operation class or role id,
 * plus a scope, center key or center number.
 */
public interface ISecurityHandler {

    PersonDTO getPerson();

    boolean hasRoleInAnyScope(Actions operation);

    boolean hasRoleInAnyScope(String operationClass);

    boolean hasRoleInScope(Actions operation, Scope scope);

    boolean hasRoleInScope(String operationClass, Scope scope);

    boolean hasRoleInScope(Actions role, CenterKey ccKey);

    /**
     * @return true if user has globalRole in current center or chain
     */
    boolean hasRoleInScope(Actions role, int cc);

    boolean hasRoleInScope(int roleId, Scope scope);

    /**
     * Informs the security handler that a session is in use.
     */
    void sessionUsed();

    boolean isKeyAccountManager();

    boolean isDorviren();

}
