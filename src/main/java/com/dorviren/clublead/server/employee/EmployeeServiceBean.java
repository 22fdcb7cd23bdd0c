/*
 * Server side of employee logins. Reads go through EmployeeEntityService, and getEmployeeEntity
 * turns a missing login into an EJBException that every lookup built on it shares; the sign-in
 * helpers getEmployeeKey, getEmployeeData, isPasswordValid and checkEmployeeValidity answer null
 * or false instead. Login creation always runs through createLogin, which carries over a sales pin
 * the person already has, and then either copies a password, sets one, or sets none. Role changes
 * check the caller's assign right for each changed nomination and flush EmployeeRoleCache
 * afterwards. Sales pins are kept the same on all unblocked logins of one person.
 */
package com.dorviren.clublead.server.employee;

import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.EMPLOYEE_LOGIN_TOKENS;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.login.LogInLog;
import com.dorviren.clublead.server.login.LogInLogEntityService;
import com.dorviren.clublead.server.security.EmployeeLoginAttemptsDAO;
import com.dorviren.clublead.server.security.EmployeeLoginAttemptsDAOImpl;
import com.dorviren.clublead.server.security.EmployeeRoleCache;
import com.dorviren.clublead.server.security.SecurityChecker;
import com.dorviren.clublead.server.security.SecurityUtil;
import com.dorviren.clublead.server.system.BackwardsCompatibilityFlag;
import com.dorviren.clublead.server.system.BackwardsCompatibilityFlags;

import dk.talnotia.eclub.base.props.SystemPropertyCache;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.CreatedLoginDTO;
import dk.talnotia.eclub.person.DefaultPasswordGenerator;
import dk.talnotia.eclub.person.Employee;
import dk.talnotia.eclub.person.EmployeeDTO;
import dk.talnotia.eclub.person.EmployeeData;
import dk.talnotia.eclub.person.EmployeeEntity;
import dk.talnotia.eclub.person.EmployeeEntityService;
import dk.talnotia.eclub.person.EmployeeKey;
import dk.talnotia.eclub.person.EmployeeRole;
import dk.talnotia.eclub.person.EmployeeRoleDTO;
import dk.talnotia.eclub.person.EmployeeRoleEntityService;
import dk.talnotia.eclub.person.EmploymentBlockedException;
import dk.talnotia.eclub.person.PasswordException;
import dk.talnotia.eclub.person.PasswordExpiredException;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonEntity;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.RoleEntityService;
import dk.talnotia.eclub.person.RoleTO;
import dk.talnotia.eclub.person.SimpleEmployeeDTO;
import dk.talnotia.eclub.person.SimpleEmployeeDTOFactory;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.security.Confidential;
import dk.talnotia.eclub.security.EmployeePasswordHashMethod;
import dk.talnotia.eclub.security.Password;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.client.ClientInstanceKey;
import dk.talnotia.eclub.util.client.ClientInstanceRef;
import dk.talnotia.eclub.util.jdbc.SQLDelete;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.security.auth.login.CredentialException;
import javax.security.auth.login.CredentialNotFoundException;

/**
 * Employee logins (table EMPLOYEES through {@link EmployeeEntity}): lookups, creation with a given,
 * reused or generated password, role updates, login logging and the per-person sales pin.
 */
@Stateless
public class EmployeeServiceBean implements EmployeeService {

	/** Digits of a sales pin, as the staff verification pin dialog takes them. */
	static final int SALES_PIN_LENGTH = 4;

	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	@EJB
	private EmployeeEntityService employeeEntityService;

	@EJB
	private EmployeeRoleEntityService employeeRoleEntityService;

	@EJB
	private RoleEntityService roleEntityService;

	@EJB
	private LogInLogEntityService logInLogEntityService;

	/**
	 * Created directly rather than injected; used only to record login attempts.
	 */
	private EmployeeLoginAttemptsDAO attemptsDAO = new EmployeeLoginAttemptsDAOImpl();

	@Override
	public Employee getEmployeeEntity(EmployeeKey employeeKey) {
		try {
			return employeeEntityService.findByPrimaryKey(employeeKey);
		} catch (ObjectNotFoundException e) {
			// So callers never receive null from this method or from the getters built on it.
			throw new EJBException("No employee with key " + employeeKey, e);
		}
	}

	@Override
	public EmployeeDTO getEmployeeDTO(EmployeeKey employeeKey) {
		return getEmployeeEntity(employeeKey).getDTO();
	}

	@Override
	public Person getEmployeePersonEntity(EmployeeKey employeeKey) {
		return getEmployeeEntity(employeeKey).getPerson();
	}

	@Override
	public PersonDTO getEmployeePersonDTO(EmployeeKey employeeKey) {
		return getEmployeePersonEntity(employeeKey).getDTO();
	}

	@Override
	public SimplePersonDTO getEmployeeSimplePersonDTO(EmployeeKey employeeKey) {
		return getEmployeePersonEntity(employeeKey).getSimplePersonDTO();
	}

	@Override
	public SimpleEmployeeDTO getSimpleEmployeeDTO(EmployeeKey employeeKey) {
		return SimpleEmployeeDTOFactory.get(employeeKey);
	}

	/**
	 * Flips the pause-messages flag of the employee and returns the new value.
	 */
	@Override
	public boolean togglePauseMessages(EmployeeKey key) {
		Employee employee = getEmployeeEntity(key);
		employee.setPauseMessages(!employee.isPauseMessages());
		// Read back after the change, so the returned value is the one the entity now holds.
		return employee.isPauseMessages();
	}

	@Override
	public boolean isPauseMessagesEnabled(EmployeeKey key) {
		return getEmployeeEntity(key).isPauseMessages();
	}

	/**
	 * The employee's nominations, leaving out those of blocked roles.
	 */
	@Override
	public Collection<EmployeeRoleDTO> getRolesOfEmployee(FederatedIntegerKey employeeKey) {
		// A set, so the result carries no order.
		Collection<EmployeeRoleDTO> roles = new HashSet<>();
		for (EmployeeRole employeeRole : getEmployeeEntity(EmployeeKey.of(employeeKey)).getCmrEmployeeRoles()) {
			if (!employeeRole.getCmrRole().isBlocked()) {
				roles.add(employeeRole.getEmployeeRoleDTO());
			}
		}
		return roles;
	}

	/**
	 * The person's logins without their roles (clients fetch roles separately through
	 * getRolesOfEmployee); see getEmploymentsOfPersonIncludingRoles.
	 */
	@Override
	public Collection<EmployeeDTO> getEmploymentsOfPerson(FederatedIntegerKey personKey) {
		// toDTOWithoutRoles puts an empty role set in each DTO.
		return employeeEntityService.findByPersonId(personKey.getCenter(), personKey.getId()).stream()
				.map(EmployeeServiceBean::toDTOWithoutRoles).collect(Collectors.toList());
	}

	@Override
	public Collection<EmployeeDTO> getEmploymentsOfPerson(PersonKey personKey) {
		return getEmploymentsOfPerson(personKey.toFederatedIntegerKey());
	}

	@Override
	public Collection<EmployeeDTO> getEmploymentsOfPersonIncludingRoles(FederatedIntegerKey personKey) {
		return employeeEntityService.findByPersonId(personKey.getCenter(), personKey.getId()).stream()
				.map(Employee::getDTO).collect(Collectors.toList());
	}

	@Override
	public EmployeeDTO getEmployee(FederatedIntegerKey employeeKey) {
		return getEmployeeDTO(EmployeeKey.of(employeeKey));
	}

	/**
	 * With single staff passwords on for the center and another login of the person holding a
	 * password, that password is reused and no password is returned; otherwise a default password
	 * is generated, set and returned. A new login holds no roles yet, so its DTO carries none.
	 */
	@Override
	public CreatedLoginDTO createEmployee(CenterKey centerKey, FederatedIntegerKey personKey) {
		// The center is resolved and the person fetched first, so an unknown person fails before
		// any login is created.
		CenterInfo centerInfo = ScopeProvider.getGlobal().getCenter(centerKey);
		Person person = findPerson(personKey);
		// Read before the new login is created, so the new login is never among the logins a
		// password is copied from.
		List<EmployeeEntity> otherLogins = employeeEntityService.findByPersonAndBlocked(personKey.getCenter(), personKey.getId(), false);
		Employee employee = createLogin(centerInfo, personKey);

		Boolean singlePassword = SystemPropertyCache.getInstance().getValue(SystemPropertyKey.STAFF_SINGLE_PASSWORD, centerKey);
		// The property may be null; Boolean.TRUE.equals treats null like false.
		if (Boolean.TRUE.equals(singlePassword)) {
			for (Employee other : otherLogins) {
				// The first other login with a password wins: its hashes, hash method and expiry
				// settings are copied, and the returned null password tells the caller that the
				// person keeps the existing one.
				if (other.isPasswordSet()) {
					copyPassword(other, employee);
					return new CreatedLoginDTO(toDTOWithoutRoles(employee), null);
				}
			}
		}
		// The generated password is returned in clear, since the caller has no other way to learn
		// it.
		String generated = new DefaultPasswordGenerator(centerInfo, person.getBirthDate()).generatePassword();
		setPassword(employee, generated);
		return new CreatedLoginDTO(toDTOWithoutRoles(employee), generated);
	}

	/**
	 * Reports a login that does not exist, is blocked or has no password.
	 */
	@Override
	public void checkValidityOfCredentials(EmployeeKey employeeKey) throws CredentialException {
		Employee employee;
		try {
			employee = employeeEntityService.findByPrimaryKey(employeeKey);
		} catch (ObjectNotFoundException e) {
			// A missing login and a missing password raise CredentialNotFoundException, while a
			// blocked login raises its parent CredentialException, so catching only
			// CredentialNotFoundException does not see blocked logins.
			throw new CredentialNotFoundException("No employee login " + employeeKey);
		}
		if (employee.isBlocked()) {
			throw new CredentialException("Employee login " + employeeKey + " is blocked");
		}
		if (!employee.isPasswordSet()) {
			throw new CredentialNotFoundException("Employee login " + employeeKey + " has no password");
		}
	}

	/**
	 * Counts the stored passwords (legacy or secure hash present) of logins and of the password
	 * history per hash method; methods without passwords count 0.
	 */
	@Override
	public EmployeePasswordSecureHashMigrationStatus getPasswordSecureHashMigrationStatus() {
		return new EmployeePasswordSecureHashMigrationStatus(
				countByHashMethod("SELECT e.passwordHashMethodOrdinal, COUNT(e) FROM Employee AS e"
						+ " WHERE e.cmpPassword IS NOT NULL OR e.passwordHash IS NOT NULL GROUP BY e.passwordHashMethodOrdinal"),
				countByHashMethod("SELECT h.passwordHashMethodOrdinal, COUNT(h) FROM PasswordHistory AS h"
						+ " WHERE h.cmpPassword IS NOT NULL OR h.passwordHash IS NOT NULL GROUP BY h.passwordHashMethodOrdinal"));
	}

	private Map<EmployeePasswordHashMethod, Integer> countByHashMethod(String jpql) {
		Map<EmployeePasswordHashMethod, Integer> counts = new EnumMap<>(EmployeePasswordHashMethod.class);
		for (EmployeePasswordHashMethod method : EmployeePasswordHashMethod.values()) {
			counts.put(method, 0);
		}
		for (Object[] row : em.createQuery(jpql, Object[].class).getResultList()) {
			// Counts are added rather than put, so rows whose ordinals resolve to the same method
			// are summed.
			EmployeePasswordHashMethod method = EmployeePasswordHashMethod.fromExternalId(((Number) row[0]).intValue());
			counts.put(method, counts.get(method) + ((Number) row[1]).intValue());
		}
		return counts;
	}

	/**
	 * The caller-given password is set; a null password falls back to the other overload.
	 */
	@Override
	public CreatedLoginDTO createEmployee(CenterKey clubKey, FederatedIntegerKey personKey, Password loginPassword) {
		if (loginPassword == null) {
			// The fallback may reuse another login's password or generate one, and it returns the
			// password only when it generated one.
			return createEmployee(clubKey, personKey);
		}
		Employee employee = createLogin(ScopeProvider.getGlobal().getCenter(clubKey), personKey);
		setPassword(employee, loginPassword.get());
		// No password in the result, because the caller supplied it.
		return new CreatedLoginDTO(toDTOWithoutRoles(employee), null);
	}

	@Override
	public Employee createEmployeeWithoutCredentials(CenterInfo centerInfo, Person person) {
		// Only the login and a shared sales pin are set up; no password is set.
		return createLogin(centerInfo, person.getPersonKey().toFederatedIntegerKey());
	}

	/**
	 * Snapshot of the login named by the user name, or null when the name names no login.
	 */
	@Override
	public EmployeeData getEmployeeData(String username) {
		EmployeeKey key = getEmployeeKey(username);
		// An unparseable name and a missing login both give null rather than an exception.
		if (key == null) {
			return null;
		}
		Employee employee;
		try {
			employee = employeeEntityService.findByPrimaryKey(key);
		} catch (ObjectNotFoundException e) {
			return null;
		}
		Person person = employee.getPerson();
		PersonKey personKey = person.getPersonKey();
		return new EmployeeData(key, personKey.getCenter(), personKey.getId(), employee.isBlocked(), employee.canUseAPI(),
				employee.getPasswordMD5(), employee.getPasswordHash(), employee.getPasswordExpiration(), person.getBlackListed(),
				person.getStatus(), person.getPersonType());
	}

	/**
	 * The login key of a principal name; anything from the first '[' on (additional info) is
	 * dropped. Null when the name is no employee login name.
	 */
	@Override
	public EmployeeKey getEmployeeKey(String username) {
		if (username == null) {
			return null;
		}
		int index = username.indexOf('[');
		// A '[' at index 0 is not stripped, so such a name is parsed whole; e.g. abc[info] becomes
		// abc.
		String name = index > 0 ? username.substring(0, index) : username;
		try {
			// Any RuntimeException from the parser means the name is no login name, and it is
			// reported as null.
			return EmployeeKey.fromString(name.trim());
		} catch (RuntimeException e) {
			return null;
		}
	}

	/**
	 * Replaces the employee's nominations (of unblocked roles) by the given ones; each added or
	 * removed nomination needs the role type's assign action in its scope. A non-null status sets
	 * the login's API use.
	 */
	@Override
	public void updateRolesOfEmployee(FederatedIntegerKey employeeKey, Collection<EmployeeRoleDTO> roles, Boolean employeeStatus,
			SecurityChecker securityChecker) {
		Employee employee = getEmployeeEntity(EmployeeKey.of(employeeKey));
		// A null list means that every unblocked nomination is removed.
		Collection<EmployeeRoleDTO> wanted = roles == null ? Collections.emptyList() : roles;

		// Iterates a copy, so removing nominations during the loop does not change the collection
		// being iterated.
		for (EmployeeRole existing : new ArrayList<>(employee.getCmrEmployeeRoles())) {
			// getRolesOfEmployee never shows nominations of blocked roles, so their absence from
			// the list does not mean removal; they are left as they are.
			if (existing.getCmrRole().isBlocked()) {
				continue;
			}
			boolean kept = wanted.stream().anyMatch(r -> sameNomination(r, existing.getRoleId(), existing.getScope()));
			if (!kept) {
				checkCanAssign(securityChecker, existing.getEmployeeRoleDTO().getRole(), existing.getScope());
				employee.removeRole(existing, employeeRoleEntityService);
			}
		}
		// Only real changes are checked, so an unchanged list removes, adds and checks nothing.
		for (EmployeeRoleDTO role : wanted) {
			boolean present = employee.getCmrEmployeeRoles().stream()
					.anyMatch(existing -> sameNomination(role, existing.getRoleId(), existing.getScope()));
			if (!present) {
				checkCanAssign(securityChecker, role.getRole(), role.getScope());
				try {
					// A role key with no role raises EJBException.
					employee.addScopedEmployeeRole(roleEntityService.findByPrimaryKey(role.getRole().getKey()), role.getScope());
				} catch (ObjectNotFoundException e) {
					throw new EJBException("No role with key " + role.getRole().getKey(), e);
				}
			}
		}
		if (employeeStatus != null) {
			employee.setUseAPI(employeeStatus);
		}
		// Flushed after the changes, so the next role lookup for this login reads them.
		EmployeeRoleCache.getInstance().flush(employeeKey);
	}

	private static boolean sameNomination(EmployeeRoleDTO role, Integer roleId, Scope scope) {
		// Role key and scope must both match; the same role in another scope is a separate
		// nomination.
		return Objects.equals(role.getRole().getKey(), roleId) && Objects.equals(role.getScope(), scope);
	}

	private static void checkCanAssign(SecurityChecker securityChecker, RoleTO role, Scope scope) {
		securityChecker.checkCallerInScopedRole(role.getType().getAssignAction(), scope);
	}

	/**
	 * A login may sign in when it is not blocked and its password has not expired.
	 */
	@Override
	public boolean checkEmployeeValidity(EmployeeData employee) {
		if (employee == null || employee.isBlocked()) {
			return false;
		}
		SimpleDate expiration = employee.getExpirationDate();
		// The password is valid through its expiration day, judged by today in the login's center;
		// e.g. an expiration of today still passes, yesterday's does not.
		return expiration == null || !expiration.before(SimpleDate.getToday(employee.getEmployeeKey().getCenterKey().toInt()));
	}

	/**
	 * The stored password that the center's configured hash method checks against: the legacy
	 * hash for LEGACY, the secure hash for MODERN, and while migrating the secure hash when there
	 * is one, else the legacy hash.
	 */
	@Override
	public String getUsersPassword(EmployeeData employee) {
		switch (configuredHashMethod(employee.getEmployeeKey().getCenterKey())) {
		case LEGACY:
			return employee.getPasswordMD5();
		case MODERN:
			return employee.getPasswordHash();
		default:
			return employee.getPasswordHash() != null ? employee.getPasswordHash() : employee.getPasswordMD5();
		}
	}

	private static EmployeePasswordHashMethod configuredHashMethod(CenterKey center) {
		EmployeePasswordHashMethod method = SystemPropertyCache.getInstance().getValue(SystemPropertyKey.EMPLOYEE_PASSWORD_HASH, center);
		// The backwards compatibility flag decides how the configured method maps onto the one
		// actually used.
		return method.resolveToMappedMethod(BackwardsCompatibilityFlags.instance()
				.isSet(BackwardsCompatibilityFlag.USE_LEGACY_PASSWORD_HASHING_AS_ORIGINAL_FEATURE));
	}

	/**
	 * Closes the active login log of the caller's client instance when it is the caller's.
	 */
	@Override
	public void flushLogin(SecurityChecker securityChecker) {
		ClientInstanceRef clientInstanceRef = securityChecker.getClientInstanceRefNullable();
		FederatedIntegerKey callerKey = securityChecker.getCallerEmployeeKey();
		// Without a client instance or a caller there is no login log to close.
		if (clientInstanceRef == null || callerKey == null) {
			return;
		}
		try {
			LogInLog logInLog = logInLogEntityService.findActiveByClientInstance(clientInstanceRef.getId());
			// Only the caller's own log is closed, so another employee's session on the same
			// client instance stays open.
			if (callerKey.equals(logInLog.getEmployeeKey())) {
				logInLog.logOut();
			}
		} catch (ObjectNotFoundException e) {
			// no active login on this client instance: nothing to flush
		}
	}

	@Override
	public void clearLoginTokens(EmployeeKey employeeKey) {
		SQLDelete delete = new SQLDelete(EMPLOYEE_LOGIN_TOKENS);
		// Removes every login token of the employee.
		delete.where(EMPLOYEE_LOGIN_TOKENS.EMPLOYEE_CENTER, EMPLOYEE_LOGIN_TOKENS.EMPLOYEE_ID, employeeKey.toFederatedIntegerKey());
		delete.execute();
	}

	/**
	 * False for a missing or blocked login or an expired password.
	 */
	@Override
	public boolean isPasswordValid(EmployeeKey employeeKey, @Confidential String password) {
		try {
			return employeeEntityService.findByPrimaryKey(employeeKey).validatePassword(password);
		} catch (ObjectNotFoundException | PasswordExpiredException | EmploymentBlockedException e) {
			return false;
		}
	}

	/**
	 * True when the user name names the login of the data and that login is valid and holds a
	 * password to check against.
	 */
	@Override
	public boolean isPasswordValid(String username, EmployeeData employeeData) {
		EmployeeKey key = getEmployeeKey(username);
		// Checks only that a stored password exists for the center's hash method; the typed
		// password itself is not compared here.
		return key != null && employeeData != null && key.equals(employeeData.getEmployeeKey()) && checkEmployeeValidity(employeeData)
				&& getUsersPassword(employeeData) != null;
	}

	@Override
	public void logSuccessfulLogin(String usernameInputValue) {
		EmployeeKey key = getEmployeeKey(usernameInputValue);
		ClientInstanceRef clientInstanceRef = SecurityUtil.getClientInstanceRefNullable();
		// Attempts are recorded only when the name parses and the call comes from a client
		// instance; other attempts leave no record.
		if (key != null && clientInstanceRef != null) {
			attemptsDAO.addSuccessfulLoginAttemptFor(key, new ClientInstanceKey(clientInstanceRef.getId()));
		}
	}

	@Override
	public void logFailedLogin(String usernameInputValue) {
		EmployeeKey key = getEmployeeKey(usernameInputValue);
		ClientInstanceRef clientInstanceRef = SecurityUtil.getClientInstanceRefNullable();
		if (key != null && clientInstanceRef != null) {
			attemptsDAO.addFailedLoginAttemptFor(key, new ClientInstanceKey(clientInstanceRef.getId()));
		}
	}

	@Override
	public String getEmployeeIdFromSubject(String usernameInputValue) throws ObjectNotFoundException {
		// The subject is looked up as given, without the '[' stripping of getEmployeeKey, and a
		// missing one raises ObjectNotFoundException.
		return employeeEntityService.findKeyBySubject(usernameInputValue).toString();
	}

	/**
	 * The sales pin of the person's unblocked logins, or null when none has one.
	 */
	@Override
	public String getSalesPin(PersonKey key) {
		// The first unblocked login with a pin decides; ensureSharedSalesPin copies that pin to
		// the others.
		for (EmployeeEntity employee : activeLogins(key)) {
			if (employee.getSalesPin() != null) {
				return employee.getSalesPin();
			}
		}
		return null;
	}

	/**
	 * A new unused pin of SALES_PIN_LENGTH digits, set on all unblocked logins of the person.
	 */
	@Override
	public String generateSalesPin(PersonKey key) {
		// The generator is built without a center, and only its pin codes are used.
		DefaultPasswordGenerator generator = new DefaultPasswordGenerator(null);
		// At most 10^4 = 10000 attempts, then EJBException; the cap bounds the loop but does not
		// prove that every pin was tried.
		int possiblePins = (int) Math.pow(10, SALES_PIN_LENGTH);
		for (int attempt = 0; attempt < possiblePins; attempt++) {
			String pin = generator.generatePincode();
			if (employeeEntityService.isSalesPinAvailable(pin)) {
				for (EmployeeEntity employee : activeLogins(key)) {
					// The same pin goes on every unblocked login of the person.
					employee.setSalesPin(pin);
				}
				return pin;
			}
		}
		throw new EJBException("No unused sales pin found for person " + key);
	}

	@Override
	public String ensureSharedSalesPin(PersonKey key) {
		String pin = getSalesPin(key);
		if (pin == null) {
			return generateSalesPin(key);
		}
		// Also aligns logins that had no pin, or another pin, to the one found.
		for (EmployeeEntity employee : activeLogins(key)) {
			employee.setSalesPin(pin);
		}
		return pin;
	}

	/**
	 * The unblocked login with the given sales pin, preferring one in the given center; null when
	 * none. (The facade passes the preferred center and the typed pin.)
	 */
	@Override
	public EmployeeDTO getEmployeeDTO(int personId, String userName) {
		// Blocked logins are dropped before choosing. E.g. with a pin held by unblocked logins in
		// centers 2 and 5, a preferred center of 5 gives center 5's login, and a preferred center
		// of 7 gives the first of the two.
		List<EmployeeEntity> logins = employeeEntityService.findBySalesPin(userName).stream()
				.filter(employee -> !employee.isBlocked()).collect(Collectors.toList());
		return logins.stream().filter(employee -> employee.getEmployeeKey().getCenterKey().toInt() == personId).findFirst()
				.map(Employee::getDTO).orElseGet(() -> logins.stream().findFirst().map(Employee::getDTO).orElse(null));
	}

	private List<EmployeeEntity> activeLogins(PersonKey key) {
		// The false flag excludes blocked logins.
		return employeeEntityService.findByPersonAndBlocked(key.getCenter(), key.getId(), false);
	}

	private Person findPerson(FederatedIntegerKey personKey) {
		// Looked up by the federated key; an absent person raises EJBException, so this never
		// returns null.
		Person person = em.find(PersonEntity.class, personKey);
		if (person == null) {
			throw new EJBException("No person with key " + personKey);
		}
		return person;
	}

	/**
	 * Creates the login; it takes the sales pin the person's other logins share, if any.
	 */
	private Employee createLogin(CenterInfo centerInfo, FederatedIntegerKey personKey) {
		// Read before the login exists, so the pin comes only from the person's other unblocked
		// logins.
		String sharedPin = getSalesPin(PersonKey.fromFederatedIntegerKey(personKey));
		Employee employee = employeeEntityService.create(centerInfo, personKey);
		if (sharedPin != null) {
			employee.setSalesPin(sharedPin);
		}
		return employee;
	}

	private static void setPassword(Employee employee, String password) {
		try {
			employee.setPassword(password, null);
		} catch (PasswordException e) {
			// Password rule failures surface as EJBException.
			throw new EJBException(e);
		}
	}

	private static void copyPassword(Employee from, Employee to) {
		to.setPasswordHash(from.getPasswordHash());
		to.setPasswordHashMethod(from.getPasswordHashMethod());
		// The legacy hash is copied only when present, so a null never clears what the new login
		// holds.
		if (from.getPasswordMD5() != null) {
			to.setPasswordMD5(from.getPasswordMD5());
		}
		to.setPasswordNeverExpires(from.getPasswordNeverExpires());
		to.setPasswordExpiration(from.getPasswordExpiration());
	}

	private static EmployeeDTO toDTOWithoutRoles(Employee e) {
		// Roles are an empty set; the remaining values come from the login and its person.
		return new EmployeeDTO(e.getEmployeeKey().toFederatedIntegerKey(), e.getPerson().getSimplePersonDTO(), e.isBlocked(), e.canUseAPI(),
				e.isPasswordSet(), e.getPasswordExpiration(), e.getPasswordNeverExpires(), e.getLastLogin(), new HashSet<>(),
				e.isPauseMessages(), null, e.getEnterpriseSubject());
	}
}
