/*
 * Stateless EJB facade for employee login: it checks an employee's password against the stored one
 * and optionally a directory plugin, builds the login information for the calling employee (roles,
 * person, password flags), records logins and logouts in a login log kept per client instance, and
 * counts wrong web pincode entries as a person attribute. getRoles and recordSuccessfulLogin only
 * act when the staff caller's own employee key matches the argument. Recording a login always goes
 * through doRecordSuccessfulLogin, which updates the last login and then adjusts the login log.
 * Lockout after repeated failed attempts is handed to RepeatedLoginAttemptsChecker, built with
 * this bean's property provider, DAO and clock.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.activedirectory.ADWrongCredentialsException;
import com.dorviren.clublead.activedirectory.ActiveDirectoryPlugin;
import com.dorviren.clublead.activedirectory.UnableToConnectToADException;
import com.dorviren.clublead.server.employee.EmployeeService;
import com.dorviren.clublead.server.jms.ServerTransportFactory;
import com.dorviren.clublead.server.login.LogInLog;
import com.dorviren.clublead.server.login.LogInLogUtil;
import com.dorviren.clublead.server.persistence.FlushControl;
import com.dorviren.clublead.server.person.PersonAttributeUtil;
import com.dorviren.clublead.server.security.EmployeeLoginAttemptsDAO;
import com.dorviren.clublead.server.security.EmployeeLoginAttemptsDAOImpl;
import com.dorviren.clublead.server.security.EmployeeRoleCache;
import com.dorviren.clublead.server.security.SecurityChecker;
import com.dorviren.clublead.server.security.SecurityUtil;
import com.dorviren.system.properties.SystemPropertyProvider;
import com.google.common.base.Optional;

import dk.talnotia.eclub.Version;
import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.FacadeBeanBase;
import dk.talnotia.eclub.base.ScopedRole;
import dk.talnotia.eclub.base.props.SystemPropertyCache;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.props.SystemPropertyProviderUtil;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.security.Confidential;
import dk.talnotia.eclub.time.Clock;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.TimeSpan;
import dk.talnotia.eclub.util.ClubLeadPluginFactory;
import dk.talnotia.eclub.util.client.ClientInstanceRef;
import dk.talnotia.eclub.util.control.ControlRecipient;
import dk.talnotia.eclub.util.control.ControlRecipientFactory;
import dk.talnotia.eclub.util.control.server.ServerRequest;
import dk.talnotia.eclub.util.control.server.ServerRequestType;

import java.util.Collection;
import java.util.HashMap;

import javax.annotation.security.RolesAllowed;
import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.security.auth.login.LoginException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@RolesAllowed({ "STAFF", "SYSTEM" })
@Stateless
public class LoginFacadeBean extends FacadeBeanBase implements LoginFacade {

    private static final Logger log = LoggerFactory.getLogger(LoginFacadeBean.class);

    @EJB
    private PersonService personService;

    @EJB
    private EmployeeService employeeService;

    @PersistenceContext(unitName = "clublead_persistence_ctx")
    private EntityManager em;

    @EJB
    private Clock clock;

    @EJB
    private SystemPropertyProvider systemPropertyProvider;

    // Not injected by the container; one instance serves every repeated-attempts check made
    // through this bean instance.
    private final EmployeeLoginAttemptsDAO attemptsDAO;

    public LoginFacadeBean() {
	// Built in the constructor, which runs before container injection, so the field can be final.
	attemptsDAO = new EmployeeLoginAttemptsDAOImpl();
    }

    /**
     * @return the server version
     */
    @RolesAllowed("STAFF")
    @Override
    public Version validateEmployeeCredential() {
	// A null reference means the caller has no client instance; the center check and the logout of
	// other clients are then skipped, but the successful login is still logged.
	ClientInstanceRef clientInstanceRef = SecurityUtil.getClientInstanceRefNullable();

	if (clientInstanceRef != null) {
	    // no need to invalidate if static client...
	    getSecurityChecker().checkCallerInScopedRole(Actions.VIEW_CENTER,
		    SecurityUtil.getClientInstanceRef().getClient().getCenter());
	    // Runs only after the VIEW_CENTER check above for the client's center.
	    logoutEmployeeFromOtherClientInCenter(clientInstanceRef);
	}
	// Logged under the caller's name whether or not a client instance exists.
	employeeService.logSuccessfulLogin(getSecurityChecker().getCallerName());
	return Version.getVersion();
    }

    /**
     * @param employeeKey
     * @param password
     * @return true if the employee key and password are valid, otherwise
     *         <code>false</code>
     */
    @RolesAllowed({ "STAFF", "SYSTEM", "CLIENT" })
    @Override
    public boolean validateEmployeeByUserNamePassword(final FederatedIntegerKey employeeKey,
	    final @Confidential String password)
	    throws EmploymentBlockedException, PasswordExpiredException, UnableToConnectToADException {
	// The center of the calling client instance decides which directory login setting applies.
	final ClientInstanceRef ref = SecurityUtil.getClientInstanceRef();

	// A null factory means directory login is not configured for that center, so the stored
	// password is the only check.
	final ClubLeadPluginFactory<ActiveDirectoryPlugin> pluginFactory = SystemPropertyProviderUtil
		.getValue(SystemPropertyKey.ACTIVE_DIRECTORY_LOGIN, ref.getCenter());

	try {
	    final Employee employee = EmployeeROUtil.getLocalHome().findByPrimaryKey(employeeKey);
	    final boolean employeePasswordValid = employee.validatePassword(password);
	    // A stored-password match returns true without asking the directory; a mismatch with no
	    // plugin returns false; a mismatch with a plugin falls through to directory authentication
	    // using the person's email attribute.
	    if (employeePasswordValid || pluginFactory == null) {
		return employeePasswordValid;
	    }
	    final ActiveDirectoryPlugin plugin = pluginFactory.getPlugin();
	    final FederatedIntegerKey personId = EmployeePersonCache.getInstance().getPersonId(employeeKey);
	    final String email = PersonAttributeUtil.getPerson(personId, ExtendedAttributeName.EMAIL);
	    // Wrong directory credentials are caught below and become false;
	    // UnableToConnectToADException is not caught and reaches the caller.
	    plugin.authenticate(email, password, employeeKey);
	} catch (final ObjectNotFoundException | ADWrongCredentialsException e) {
	    return false; // no such employee or password does not match
	}

	// Reached only when directory authentication returned without throwing.
	return true; // The password matched success
    }

    @FlushControl
    @Override
    public LoginInformationDTO getRoles(FederatedIntegerKey employeeKey) {
	// This overload always records the login as well.
	return getRoles(employeeKey, true);
    }

    @FlushControl
    @Override
    public LoginInformationDTO getRoles(FederatedIntegerKey employeeKey, boolean recordLogin) {
	SecurityChecker securityChecker = getSecurityChecker();
	securityChecker.checkCallerIsStaff();
	// Stops a staff caller from reading or recording the login of a different employee.
	if (!employeeKey.equals(getSecurityChecker().getCallerEmployeeKey())) {
	    throw new EJBException("Caller employee key must correspond to argument:" + employeeKey);
	}

	// Passing false returns the same information without updating the last login or the login log.
	return getEmployeeLoginInformation(employeeKey, recordLogin);
    }

    @FlushControl
    @Override
    public void recordSuccessfulLogin(FederatedIntegerKey employeeKey) {
	SecurityChecker securityChecker = getSecurityChecker();
	securityChecker.checkCallerIsStaff();
	if (!employeeKey.equals(getSecurityChecker().getCallerEmployeeKey())) {
	    throw new EJBException("Caller employee key must correspond to argument:" + employeeKey);
	}

	// Same caller-key guard as getRoles before the login is recorded.
	doRecordSuccessfulLogin(employeeKey);
    }

    private void doRecordSuccessfulLogin(FederatedIntegerKey employeeKey) {
	// The last login is updated first, and the login log entry is made second.
	personService.updateLastLogin(employeeKey);
	logLogIn(employeeKey);
    }

    private LoginInformationDTO getEmployeeLoginInformation(FederatedIntegerKey employeeKey, boolean recordLogin) {
	Employee employee;
	try {
	    // A missing employee is rethrown as EJBException, a runtime system exception for the
	    // container, not as a checked failure.
	    employee = EmployeeROUtil.getLocalHome().findByPrimaryKey(employeeKey);
	} catch (ObjectNotFoundException e) {
	    throw new EJBException(e);
	}

	HashMap<String, ScopedRole> roles = EmployeeRoleCache.getInstance().getAllRoles(employeeKey);

	Person person = employee.getPerson();
	SimpleDate passwordExpiration = employee.getPasswordExpiration();
	boolean skipSetPasswordBeforeExpiring = employee.isSkipSetPasswordBeforeExpiring();

	FederatedIntegerKey personKey = person.getPrimaryKey();
	PersonDTO personDTO = personService.getPerson(personKey, false, false);
	// Runs after the person DTO has been loaded and before the flags below are computed.
	if (recordLogin) {
	    doRecordSuccessfulLogin(employeeKey);
	}

	boolean isKeyAccountManager = !person.getCompaniesAccountManagerFor().isEmpty();
	// The skip flag suppresses both the expiry warning and the set-by-different-employee flag.
	boolean passwordAboutToExpire = !skipSetPasswordBeforeExpiring
		&& isPasswordAboutToExpire(personKey, passwordExpiration);
	boolean pauseMessagesEnabled = isPauseMessagesEnabled(
		EmployeeKey.fromFederatedIntegerKey(employeeKey));
	boolean isPasswordSetByDifferentEmployee = !skipSetPasswordBeforeExpiring
		&& isPasswordSetByDifferentEmployee(personKey, employee.getOptionalEmployeeSetPasswordKey());
	// The login name is formed from the employee key with the EMPLOYEE login name type.
	LoginInformationDTO result = new LoginInformationDTO(employeeKey.toLoginName(LoginNameType.EMPLOYEE),
		employeeKey, personDTO, roles, isKeyAccountManager, passwordAboutToExpire, passwordExpiration,
		pauseMessagesEnabled, isPasswordSetByDifferentEmployee);
	return result;
    }

    private boolean isPasswordSetByDifferentEmployee(FederatedIntegerKey personKey,
	    Optional<EmployeeKey> employeeSetPasswordKey) {
	// Without a record of who set the password there is nothing to compare, so false.
	if (!employeeSetPasswordKey.isPresent())
	    return false;

	// The setter counts as "different" only if it is none of this person's own employments; for
	// example, with employments A and B, a password set by B while logging in as A gives false,
	// and one set by C gives true.
	Collection<EmployeeDTO> allLogins = employeeService.getEmploymentsOfPerson(personKey);
	if (allLogins == null || allLogins.isEmpty())
	    return false;

	EmployeeKey employeePasswordKey = employeeSetPasswordKey.get();
	for (EmployeeDTO employee : allLogins) {
	    if (employee.getEmployeeKey().equals(employeePasswordKey)) {
		return false;
	    }
	}
	return true;
    }

    private boolean isPauseMessagesEnabled(EmployeeKey employeeKey) {
	return employeeService.isPauseMessagesEnabled(employeeKey);
    }

    private void logLogIn(FederatedIntegerKey employeeKey) {
	// Without a client instance there is no login log to keep.
	ClientInstanceRef clientInstanceRef = SecurityUtil.getClientInstanceRefNullable();
	if (clientInstanceRef == null) {
	    return;
	}
	try {
	    // An active log for the same employee is kept as is; one for another employee is closed
	    // and a new one created; if none exists, the catch below creates one.
	    LogInLog logInLog = LogInLogUtil.getLocalHome().findActiveByClientInstance(clientInstanceRef.getId());
	    if (!employeeKey.equals(logInLog.getEmployeeKey())) {
		// We have to log out the old employee first:
		logInLog.logOut();
		LogInLogUtil.getLocalHome().create(employeeKey);
	    }
	} catch (ObjectNotFoundException e) {
	    // No current login, simply create new login log
	    LogInLogUtil.getLocalHome().create(employeeKey);
	}
    }

    @Override
    public void logoutEmployeeFromOtherClientInCenter(ClientInstanceRef clientInstanceRef) {
	// Callers allowed multiple client logins in this center leave other clients untouched.
	if (getSecurityChecker().isCallerInScopedRole(Actions.MULTIPLE_CLIENT_LOGIN,
		clientInstanceRef.getClient().getCenter())) {
	    // Multiple client login is enabled for the caller in the given center
	    // Do nothing
	    return;
	}

	// Multiple client login denied for caller in center
	// Invalidate other logins for center:
	ControlRecipient controlRecipient;
	// Recipients are the center's clients except the instance the caller is using.
	controlRecipient = ControlRecipientFactory.getCenterAndNotClientInstance(
		clientInstanceRef.getClient().getCenter(), clientInstanceRef);
	// The LOGOUT request carries the caller's employee key.
	ServerTransportFactory.getServerRequestTransport().send(
		new ServerRequest(controlRecipient, ServerRequestType.LOGOUT, getSecurityChecker().getCallerEmployeeKey()));
    }

    /**
     * Flushes the caller's login.
     */
    @RolesAllowed("STAFF")
    @Override
    public void flushLogin() {
	// Delegates with the current security checker so the service can identify the caller.
	employeeService.flushLogin(getSecurityChecker());
    }

    private boolean isPasswordAboutToExpire(FederatedIntegerKey personKey, SimpleDate passwordExpirationDate) {
	// No expiration date, or no warning interval configured for the center, means no warning.
	if (passwordExpirationDate == null) {
	    return false;
	}

	// Check if the expiration warning is enabled
	TimeSpan passwordExpirationWarningInterval = SystemPropertyCache.getInstance()
		.getValue(SystemPropertyKey.PASSWORD_EXPIRATION_WARNING, personKey.getCenter());
	if (passwordExpirationWarningInterval == null) {
	    return false;
	}

	// The warning date is the expiration date with the interval taken off; for example, expiration
	// on the 20th with a 7-day interval gives the 13th.
	SimpleDate passwordExpirationWarningDate = passwordExpirationDate.remove(passwordExpirationWarningInterval);

	// Has the warning date been reached?
	SimpleDate today = SimpleDate.getToday(personKey.getCenter());
	// The warning also shows when today is exactly the warning date, because only a warning date
	// after today returns false.
	if (!passwordExpirationWarningDate.after(today)) {
	    return true;
	}

	return false;
    }

    private Person getPerson(String userName) {
	// The user name is read as a PERSON login name; an unknown person becomes EJBException.
	FederatedIntegerKey personId = FederatedIntegerKey.parse(userName, LoginNameType.PERSON);
	try {
	    return PersonUtil.getLocalHome().findByPrimaryKey(personId);
	} catch (ObjectNotFoundException e) {
	    throw new EJBException(e);
	}
    }

    @Override
    public void resetAttemptedLogins(final String userName) {
	// The counter is reset by removing the attribute rather than setting it to zero.
	PersonKey personKey = getPerson(userName).getPersonKey();
	PersonAttributeUtil.removePerson(personKey, ExtendedAttributeName.WRONG_PINCODE_ATTEMPTS, false);
    }

    @Override
    public void incrementAttemptedLogins(final String userName, String ipAddress) throws LoginAttemptsExceededException {
	final Person person = getPerson(userName);
	FederatedIntegerKey personId = person.getPrimaryKey();

	// The maximum number of tries is read for the person's center.
	int allowedAttemps = SystemPropertyCache.getInstance().getValue(SystemPropertyKey.LOGIN_MAX_TRIES_WEB,
		personId.getCenter());

	int attempts = PersonAttributeUtil.getPerson(personId, ExtendedAttributeName.WRONG_PINCODE_ATTEMPTS);

	// The check runs before the increment; with a maximum of 3, stored counts 0, 1 and 2 are
	// raised to 1, 2 and 3, and the next call sees 3 and throws without changing the count.
	if (attempts >= allowedAttemps) {
	    throw new LoginAttemptsExceededException("User exeeded number of allowed logins with  a wrong pincode. "
		    + "Max allowed attemts is: " + allowedAttemps + " this is the users " + attempts + " attempt");
	}

	// Pre-increment, so the stored value and the logged arithmetic both use the new count.
	PersonAttributeUtil.setPerson(personId, ExtendedAttributeName.WRONG_PINCODE_ATTEMPTS, ++attempts);
	// The logged number is the maximum minus the count before this call; with a maximum of 3, the
	// first wrong entry logs 3.
	log.info("User entered a wrong pincode. There is still {} attempts left."
		, ( allowedAttemps - (attempts-1)));
    }

    @Override
    public void blockCustomerWebAccess(final String userName) throws NoSuchUsernameException {

	final Person person = getPerson(userName);
	// The center's property decides whether the pincode or the web password is reset.
	if (SystemPropertyCache.getInstance().getValue(SystemPropertyKey.USE_PINCODE_ON_WEB,
		person.getPrimaryKey().getCenter())) {
	    person.resetPinCode();
	} else {
	    person.resetWebPassword();
	}
	log.info("{}'s web password/pincode is set to null", userName);
	// Clearing the counter afterwards means access that is set up again starts with zero wrong
	// attempts.
	resetAttemptedLogins(userName);

    }

    @Override
    public FederatedIntegerKey getLoggedInEmployeeKey() {
	return getSecurityChecker().getCallerEmployeeKey();
    }

    @Override
    public void logLogOut() {
	// Without a client instance there is no log to close.
	ClientInstanceRef clientInstanceRef = SecurityUtil.getClientInstanceRefNullable();
	if (clientInstanceRef != null) {
	    logLogOut(clientInstanceRef.getId());
	}
    }

    @Override
    public void logLogOut(int clientInstanceId) {
	try {
	    // A missing active log is only logged as an error, so logout does not fail.
	    LogInLog logInLog = LogInLogUtil.getLocalHome().findActiveByClientInstance(clientInstanceId);
	    logInLog.logOut();
	} catch (ObjectNotFoundException e) {
	    log.error("Log in log for client instance: {} could not be found", clientInstanceId);
	}
    }

    @RolesAllowed({ "CLIENT", "STAFF" })
    @Override
    public int checkRepeatedLoginAttemptsFor(final EmployeeKey employeeKey) throws LoginException {
	// Credential validity is checked before the attempt count; a new checker is built for each
	// call.
	employeeService.checkValidityOfCredentials(employeeKey);
	return new RepeatedLoginAttemptsChecker(systemPropertyProvider, attemptsDAO, clock).checkFor(employeeKey);
    }

}
