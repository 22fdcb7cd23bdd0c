/*
 * Resolves the calling EJB principal into employee and person entities and checks whether the
 * caller may act on a company. A static factory wraps the bean context's SecurityChecker, and
 * every lookup starts from it. Members get their person key from the customer key. Other callers
 * get theirs by mapping the employee key through EmployeePersonCache. The company-only check
 * derives a center scope from the company key and hands it to the scoped check, which passes on a
 * scoped role or on being the company's account manager.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.server.security.SecurityChecker;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.security.MissingActionDorvirenSecurityException;
import dk.talnotia.eclub.federation.FederatedIntegerKey;

import javax.ejb.EJBContext;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;

@SuppressWarnings ( "deprecation" )
public final class PersonSecurityChecker {

	private final SecurityChecker securityChecker;

	private PersonSecurityChecker( final SecurityChecker securityChecker ) {

		this.securityChecker = securityChecker;
	}

	/**
	 * @return the current Clublead employee this Session Bean is using right now or null if not Clublead Employee
	 */
	public Employee getCallerEmployee() {

		final FederatedIntegerKey callerEmployeeKey = securityChecker.getCallerEmployeeKey();
		if (callerEmployeeKey != null) {
			try {
				return EmployeeUtil.getLocalHome().findByPrimaryKey(callerEmployeeKey);
			}
			catch (final ObjectNotFoundException e) {
				// A key that finds no entity becomes an unchecked EJBException, so a null return
				// means only that the caller has no employee key.
				throw new EJBException(e);
			}
		}
		return null;
	}

	/**
	 * @return the person representing this Session Bean's client person or null
	 */
	public Person getCallerPerson() {

		final FederatedIntegerKey personKey = getCallerPersonKey();
		if (personKey == null) {
			return null;
		}

		try {
			return PersonUtil.getLocalHome().findByPrimaryKey(personKey);
		}
		catch (final ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}

	/**
	 * @return the person key representing this Session Bean's client person or null
	 */
	public FederatedIntegerKey getCallerPersonKey() {

		if (securityChecker.isMember()) {
			return securityChecker.getCustomerKey();
		}
		else {
			final FederatedIntegerKey callerEmployeeKey = securityChecker.getCallerEmployeeKey();
			if (callerEmployeeKey == null) {
				// A non-member caller without an employee key has no person, so callers of this
				// method must handle null.
				return null;
			}
			return EmployeePersonCache.getInstance().getPersonId(callerEmployeeKey);
		}
	}

	public boolean isKeyAccountManager(final Company company) {

		return getCallerPersonKey().equals(company.getAccountManager());
	}

	public void checkEmployeeInRoleOrIsKeyAccountManager(final Actions role, final Scope scope, final Company company) {

		// A null role skips the role test, leaving the account-manager test as the only way to
		// pass.
		if (role != null && securityChecker.isCallerInScopedRole(role, scope)) {
			return;
		}
		if (company != null && isKeyAccountManager(company)) {
			return;
		}
		// Reached only when both tests fail; the exception carries the caller name, role and
		// scope.
		throw new MissingActionDorvirenSecurityException(securityChecker.getCallerName(), role, scope);
	}

	public void checkEmployeeInRoleOrIsKeyAccountManager(final Actions role, final Company company) {

		final FederatedIntegerKey companyId = (FederatedIntegerKey) company.getPrimaryKey_2();
		// The scope checked is the center that the global provider maps to this company's key.
		final Scope scope = ScopeProvider.getGlobal().getCenter(companyId);
		checkEmployeeInRoleOrIsKeyAccountManager(role, scope, company);
	}

	public static PersonSecurityChecker getInstance( final EJBContext bean ) {

		return new PersonSecurityChecker(SecurityChecker.getInstance(bean));
	}
}
