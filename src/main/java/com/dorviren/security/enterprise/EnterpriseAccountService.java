/*
 * Local EJB contract for linking employees to enterprise accounts. Invites are created, looked up
 * while unclaimed, and accepted, which links the accepting subject. Basic logins can migrate by
 * presenting an id token, and mobile API access tokens resolve back to employees. Each failure has
 * its own exception: an unknown invite, a subject that cannot be linked, or sign-in that is not
 * enabled.
 */
package com.dorviren.security.enterprise;

import javax.ejb.Local;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.person.EmployeeKey;
import dk.talnotia.eclub.person.Person;

/**
 * The linking of employees to enterprise (single sign-on) accounts through invites.
 */
@Local
public interface EnterpriseAccountService {

	EnterpriseAccountInvite createEmployeeAndInvite(CenterInfo centerOfEmployment, Person person);

	/**
	 * overrideExistingLink decides whether an employee who already has a linked subject may be
	 * invited again, dropping that link.
	 */
	EnterpriseAccountInvite createEnterpriseAccountInvite(EmployeeKey employeeKey, boolean overrideExistingLink);

	/**
	 * @return the subject of the enterprise account linked to the employee, null or empty when none is
	 */
	String getAlreadyLinkedEnterpriseAccountSubjectForEmployee(EmployeeKey employeeKey);

	EnterpriseAccountInvite inviteAcceptedByEmployee(String inviteIdClaim, String subjectClaim)
			throws InviteNotFoundException, AccountLinkingException;

	EnterpriseAccountInvite findUnclaimedInvite(String id) throws InviteNotFoundException;

	EnterpriseAccountState getAccountState(EmployeeKey employeeKey);

	void migrateBasicAccount(EmployeeKey employeeKey, String password, String idToken)
			throws AccountMigrationException, AccountLinkingException;

	EmployeeKey findEmployeeKeyByMapiOAuthAccessToken(String enterpriseAccessToken);

	EnterpriseAccountInviteDTO getOrCreateEnterpriseAccountInviteForRefusedLogin(EmployeeKey employeeKey)
			throws NotEnabledException;
}
