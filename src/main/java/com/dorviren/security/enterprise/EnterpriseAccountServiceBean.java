package com.dorviren.security.enterprise;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.person.Employee;
import dk.talnotia.eclub.person.EmployeeEntityService;
import dk.talnotia.eclub.person.EmployeeKey;
import dk.talnotia.eclub.person.Person;

import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;

/**
 * Enterprise (single sign-on) accounts, which need an identity provider: an employee's account state and linked
 * subject are read off the subject stored on the employee. Not written yet: invites, linking, migration and token
 * look-up refuse; their rules (the identity provider) are not in the tree.
 */
@Stateless
public class EnterpriseAccountServiceBean implements EnterpriseAccountService {

	@EJB
	private EmployeeEntityService employeeEntityService;

	@Override
	public EnterpriseAccountInvite createEmployeeAndInvite(CenterInfo centerOfEmployment, Person person) {
		throw new EJBException("EnterpriseAccountService.createEmployeeAndInvite is not written yet");
	}

	@Override
	public EnterpriseAccountInvite createEnterpriseAccountInvite(EmployeeKey employeeKey, boolean overrideExistingLink) {
		throw new EJBException("EnterpriseAccountService.createEnterpriseAccountInvite is not written yet");
	}

	@Override
	public String getAlreadyLinkedEnterpriseAccountSubjectForEmployee(EmployeeKey employeeKey) {
		return employee(employeeKey).getEnterpriseSubject();
	}

	@Override
	public EnterpriseAccountInvite inviteAcceptedByEmployee(String inviteIdClaim, String subjectClaim) throws InviteNotFoundException, AccountLinkingException {
		throw new EJBException("EnterpriseAccountService.inviteAcceptedByEmployee is not written yet");
	}

	@Override
	public EnterpriseAccountInvite findUnclaimedInvite(String id) throws InviteNotFoundException {
		throw new EJBException("EnterpriseAccountService.findUnclaimedInvite is not written yet");
	}

	@Override
	public EnterpriseAccountState getAccountState(EmployeeKey employeeKey) {
		String subject = employee(employeeKey).getEnterpriseSubject();
		return subject == null || subject.isEmpty() ? EnterpriseAccountState.LOCAL : EnterpriseAccountState.ENTERPRISE;
	}

	@Override
	public void migrateBasicAccount(EmployeeKey employeeKey, String password, String idToken) throws AccountMigrationException, AccountLinkingException {
		throw new EJBException("EnterpriseAccountService.migrateBasicAccount is not written yet");
	}

	@Override
	public EmployeeKey findEmployeeKeyByMapiOAuthAccessToken(String enterpriseAccessToken) {
		throw new EJBException("EnterpriseAccountService.findEmployeeKeyByMapiOAuthAccessToken is not written yet");
	}

	@Override
	public EnterpriseAccountInviteDTO getOrCreateEnterpriseAccountInviteForRefusedLogin(EmployeeKey employeeKey) throws NotEnabledException {
		throw new EJBException("EnterpriseAccountService.getOrCreateEnterpriseAccountInviteForRefusedLogin is not written yet");
	}

	private Employee employee(EmployeeKey employeeKey) {
		try {
			return employeeEntityService.findByPrimaryKey(employeeKey);
		}
		catch (ObjectNotFoundException e) {
			throw new EJBException("No employee " + employeeKey, e);
		}
	}
}
