/*
 * Implements the realm's login check. It strips any session suffix from the principal name, sorts
 * the name into employee or client by its login-name format, and verifies it against the employee
 * record or the client record. It returns a single role name or null. Every refusal is logged and
 * returns null instead of throwing, so the realm can treat null uniformly as a failed login.
 */
package com.dorviren.clublead.server.security.login;

import dk.talnotia.eclub.base.SecurityRole;
import dk.talnotia.eclub.base.client.Client;
import dk.talnotia.eclub.base.client.ClientEntityService;
import dk.talnotia.eclub.base.client.ClientState;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.person.Employee;
import dk.talnotia.eclub.person.EmployeeROUtil;
import dk.talnotia.eclub.person.EmploymentBlockedException;
import dk.talnotia.eclub.person.PasswordExpiredException;

import java.util.Collections;
import java.util.Set;
import java.util.function.BiFunction;

import javax.annotation.security.PermitAll;
import javax.ejb.EJB;
import javax.ejb.Local;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The login check of the security domain's realm ({@code ClubLeadSecurityRealm}, which looks this bean up as
 * {@code java:global/clublead/clublead-server/RealmLoginCheckBean!java.util.function.BiFunction}): from the
 * principal name a caller logs in with and its password to the caller's roles, or {@code null} when the login is
 * refused. The name may end in {@code [<sessionId>]}, which the check ignores.
 * <ul>
 * <li>Staff: the employee's login name ({@link LoginNameType#EMPLOYEE}) and the password the employee's stored one
 * is checked against, as the login facade checks it; role STAFF.</li>
 * <li>A client PC: the client's login name ({@link LoginNameType#CLIENT}, as the security checker reads a client
 * caller) and its client id as the password, for an active client; the role of its type (CLIENT, KIOSK,
 * CONTROLLER, API, TEST).</li>
 * </ul>
 * A {@code null} password asks for the roles alone (a run-as identity). It is called while the caller is not yet
 * authenticated, so it permits every caller; it has a local view only.
 */
@Stateless
@Local(BiFunction.class)
@PermitAll
public class RealmLoginCheckBean implements BiFunction<String, String, Set<String>> {

	/**
	 * Refusals are logged at debug level, except for blocked or expired employees, which are
	 * logged at info.
	 */
	private static final Logger log = LoggerFactory.getLogger(RealmLoginCheckBean.class);

	@EJB
	private ClientEntityService clientEntityService;

	@Override
	public Set<String> apply(final String principalName, final String password) {
		// The name is validated on its stripped form, so "name[sid]" checks exactly like "name".
		final String loginName = stripSession(principalName);
		// The employee format is tested first, so a name valid under both types is handled as an
		// employee.
		if (FederatedIntegerKey.isValid(loginName, LoginNameType.EMPLOYEE)) {
			return checkEmployee(loginName, password);
		}
		// A name that matches neither format falls through to the refusal below.
		if (FederatedIntegerKey.isValid(loginName, LoginNameType.CLIENT)) {
			return checkClient(loginName, password);
		}
		log.debug("Login refused, neither an employee nor a client login name: {}", loginName);
		return null;
	}

	private Set<String> checkEmployee(final String loginName, final String password) {
		try {
			final Employee employee = EmployeeROUtil.getLocalHome().findByPrimaryKey(FederatedIntegerKey.parse(loginName, LoginNameType.EMPLOYEE));
			// A null password skips validation, and the employee only needs to exist and not
			// throw.
			if (password != null && !employee.validatePassword(password)) {
				log.debug("Login refused, wrong password: {}", loginName);
				return null;
			}
		} catch (final ObjectNotFoundException e) {
			log.debug("Login refused, no such employee: {}", loginName);
			return null;
		} catch (final EmploymentBlockedException | PasswordExpiredException e) {
			log.info("Login refused for {}: {}", loginName, e.toString());
			return null;
		}
		// Every accepted employee gets exactly the STAFF role.
		return Collections.singleton(SecurityRole.STAFF.getRoleName());
	}

	private Set<String> checkClient(final String loginName, final String password) {
		final FederatedIntegerKey key = FederatedIntegerKey.parse(loginName, LoginNameType.CLIENT);
		final Client client;
		try {
			client = clientEntityService.findByPrimaryKey(key.getId());
		} catch (final ObjectNotFoundException e) {
			log.debug("Login refused, no such client: {}", loginName);
			return null;
		}
		// The client found by id must belong to the center encoded in the login name. This stops a
		// client id from logging in under another center's name.
		if (client.getCenter() != key.getCenter() || client.getState() != ClientState.ACTIVE
				|| (password != null && !password.equals(client.getClientId()))) {
			log.debug("Login refused for client {}", loginName);
			return null;
		}
		// The client's type name must match a SecurityRole constant, or valueOf throws
		// IllegalArgumentException out of the login.
		return Collections.singleton(SecurityRole.valueOf(client.getType().name()).getRoleName());
	}

	/**
	 * Drops the session part: "abc[s1]" gives "abc", as the security checker reads the principal.
	 */
	static String stripSession(final String principalName) {
		// A '[' at index 0 is ignored, so "[s1]" is returned whole. A name without '[' is also
		// returned unchanged.
		final int index = principalName.indexOf('[');
		return index > 0 ? principalName.substring(0, index) : principalName;
	}
}
