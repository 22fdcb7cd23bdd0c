/*
 * Declares the operations a caller-permission checker offers. These cover who the caller is
 * (employee, person, client, session, customer), yes-or-no role tests, check methods that throw on
 * refusal, caller-kind tests such as staff, member or batch, and center sandbox lookups. Role
 * tests and checks come in overloads that take the role as a String name or an Actions value, and
 * the scope as a Scope, ScopeList, ScopeSelection, center id, CenterKey or a scoped object.
 */
package com.dorviren.clublead.server.security;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.common.base.scope.Scoped;
import com.dorviren.common.base.scope.CenterKeyProvider;
import com.google.common.base.Optional;
import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.base.scope.ScopeSelection;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.EmployeeKey;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.util.client.ClientInstanceRef;
import org.eclipse.jdt.annotation.NonNull;

/**
 * Checks the permissions of the caller of a bean; see {@link SecurityChecker}. The checks throw an
 * {@link javax.ejb.EJBAccessException} when the caller lacks a role.
 */
public interface ISecurityChecker
{
	/**
	 * The identity getters from here to getCustomerPersonKey return raw federated keys or typed
	 * keys. The Optional forms are for callers that may not be an employee or a person.
	 */
	String getCallerName();

	boolean isCallerInScopedRole(final String role, final Scope scope);

	FederatedIntegerKey getCallerEmployeeKey();

	/**
	 * This returns Guava's Optional, as imported, while the person variant below returns
	 * java.util.Optional, so callers must use the matching API.
	 */
	Optional<EmployeeKey> getCallerEmployeeKeyOptional();

	FederatedIntegerKey getCallerPersonKey();

	java.util.Optional<PersonKey> getCallerPersonKeyOptional();

	FederatedIntegerKey getCallerClientKey();

	String getClientSessionId();

	FederatedIntegerKey getCustomerKey();

	PersonKey getCustomerPersonKey();

	/**
	 * The is... role tests return a boolean and do not throw, unlike the check... methods below.
	 */
	boolean isCallerInScopedRole(Actions role, Scope scope);

	boolean isCallerInScopedRole(final Actions role, ScopeList scopes);

	boolean isCallerInScopedRole(Actions role, int centerId);

	boolean isCallerInScopedRole(Actions role, CenterKey centerKey);

	/**
	 * These tests ask whether the role is held in any scope, without naming one.
	 */
	boolean isCallerInRoleInSomeScope(Actions role);

	boolean isCallerInRoleInSomeScope(String roleName);

	/**
	 * The check... methods throw instead of returning false. Choose these when a refusal should
	 * abort the call.
	 */
	void checkCallerInScopedRole(String role, Scope scope);

	void checkCallerInAnyScopedRoles(Scope scope, String... roles);

	void checkCallerInAnyScopedRoles(Scope scope, Actions... roles);

	void checkCallerInScopedRole(String role, ScopeSelection scopeSelection);

	void checkCallerInRole(Actions role);

	void checkCallerInScopedRole(@NonNull Actions role, Scope scope);

	void checkCallerInScopedRole(@NonNull Actions role, @NonNull Scoped scoped);

	void checkCallerInScopedRole(@NonNull Actions role, @NonNull CenterKey centerKey);

	void checkCallerInScopedRole(@NonNull Actions role, @NonNull CenterKeyProvider centerKeyProvider);

	/**
	 * These check a named employee rather than the caller, given as either a FederatedIntegerKey
	 * or an EmployeeKey.
	 */
	void checkEmployeeInScopedRole(FederatedIntegerKey employeeKey, Actions role, Scope scope);

	void checkEmployeeInScopedRole(EmployeeKey employeeKey, Actions role, Scope scope);

	void checkCallerInScopedRole(Actions role, int centerId);

	void checkCallerInScopedRole(Actions role, ScopeSelection scopeSelection);

	/**
	 * The member-or-role checks take the person either as a PersonKey or as a FederatedIntegerKey,
	 * and the roles form accepts several Actions.
	 */
	void checkMemberOrRole(Actions role, PersonKey person);

	void checkMemberOrRole(Actions role, FederatedIntegerKey personKey);

	void checkMemberOrRoles(FederatedIntegerKey personKey, Actions... roles);

	void checkMemberOrRoleOrAllowedToBook(Actions role, FederatedIntegerKey personKey);

	void checkFriends(FederatedIntegerKey customerKey, FederatedIntegerKey friendKey);

	void checkMember(FederatedIntegerKey personKey);

	/**
	 * The caller-kind tests from here to isAPI each report one boolean about the calling party or
	 * interface.
	 */
	boolean isAnonymous();

	boolean isParent(final FederatedIntegerKey parent, final FederatedIntegerKey child);

	boolean areFriends(final FederatedIntegerKey user1, final FederatedIntegerKey user2);

	boolean isDorviren();

	boolean isMember();

	boolean isSystem();

	boolean isBatchJob();

	boolean isStaff();

	boolean isClientNoStaffLoggedIn();

	boolean isClientStart();

	boolean isPublicWeb();

	boolean isRestAPI();

	boolean isDataConverter();

	boolean isTest();

	boolean isAPI();

	boolean isPublicWebOrRestAPI();

	void checkCallerIsStaff();

	boolean isKioskStart();

	UserInterfaceType getUserInterfaceType();

	boolean isMember(FederatedIntegerKey customerKey);

	void checkCallerIsDorviren();

	void checkCallerIsCustomer();

	/**
	 * The sandbox lookups take the center as a CenterInfo, as a boxed Integer, or not at all.
	 */
	Scope getSandbox(CenterInfo center);

	Scope getSandbox(Integer center);

	Scope getSandbox();

	/**
	 * Sandbox checks take either a ScopeList or a single center id.
	 */
	void checkSandbox(ScopeList scopes);

	void checkSandbox(int center);

	ClientInstanceRef getClientInstanceRefNullable();

	Integer getCenter();
}
