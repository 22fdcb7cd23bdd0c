/*
 * Decides whether an employee is locked out after repeated failed logins, using a per-center
 * configuration that sets a lockout window and a maximum number of attempts. It counts failed
 * attempts since now minus the window. It then either returns how many attempts remain or throws
 * with the minutes left, measured from the latest attempt.
 */
package dk.talnotia.eclub.person;

import static com.google.common.base.Preconditions.checkNotNull;
import static com.google.common.base.Preconditions.checkState;
import static dk.talnotia.eclub.base.TimeUnit.MILLISECOND;
import static dk.talnotia.eclub.base.TimeUnit.MINUTE;
import static dk.talnotia.eclub.base.TimeUnits.convert;
import static java.lang.Math.max;

import com.dorviren.clublead.server.security.EmployeeLoginAttemptsDAO;
import com.dorviren.system.properties.SystemPropertyProvider;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.props.RepeatedLoginAttemptsInClientConfiguration;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.security.AccountLockedDueToRepeatedLoginAttemptsSecurityException;
import dk.talnotia.eclub.time.Clock;
import dk.talnotia.eclub.time.TimeSpan;
import dk.talnotia.eclub.time.Timestamp;

/**
 * Checks if there were too many failed login attempts for an employee in a client.
 */
public final class RepeatedLoginAttemptsChecker {

    private final SystemPropertyProvider systemPropertyProvider;
    private final Clock clock;
    private final EmployeeLoginAttemptsDAO attemptsDAO;

    public RepeatedLoginAttemptsChecker(final SystemPropertyProvider systemPropertyProvider,
	    final EmployeeLoginAttemptsDAO attemptsDAO, final Clock clock) {
	this.systemPropertyProvider = checkNotNull(systemPropertyProvider);
	this.attemptsDAO = checkNotNull(attemptsDAO);
	this.clock = checkNotNull(clock);
    }

    /**
     * Check if the provided employee key has had too many failed login attempts.
     *
     * @return the number of attempts available for the provided employee
     * @throws AccountLockedDueToRepeatedLoginAttemptsSecurityException
     *             if the employee has had more failed login attempts than
     *             allowed.
     */
    public int checkFor(EmployeeKey employeeKey) throws AccountLockedDueToRepeatedLoginAttemptsSecurityException {
	final RepeatedLoginAttemptsInClientConfiguration configuration = systemPropertyProvider.getValue(
		SystemPropertyKey.LIMIT_REPEATED_LOGIN_ATTEMPTS_IN_CLIENT, employeeKey.getCenterKey());

	final TimeSpan lockoutPeriod = configuration.getLoginLockoutPeriod();
	// The window is needed in minutes for the remaining-time message and in milliseconds for the
	// cutoff timestamp.
	long windowInMinutes = convert(lockoutPeriod.getValue(), lockoutPeriod.getUnit(), MINUTE);
	long windowInMillis = convert(lockoutPeriod.getValue(), lockoutPeriod.getUnit(), MILLISECOND);

	int maxLoginAttempts = configuration.getMaximumLoginAttempts();

	// For example, a 15-minute window counts only attempts after now minus 900000 ms.
	Timestamp noOlderThan = new Timestamp(clock.timeMillis() - windowInMillis);
	int loginAttempts = attemptsDAO.countUnsuccessfulLoginAttemptsFor(employeeKey, noOlderThan);

	// Reaching the maximum locks the account; with a maximum of 5, the fifth failure inside the
	// window locks it.
	boolean limitReached = loginAttempts >= maxLoginAttempts;
	if (limitReached) {
	    Optional<Timestamp> latestLoginAttempt = attemptsDAO.latestLoginAttemptFor(employeeKey);
	    checkState(latestLoginAttempt.isPresent(),
		    "Repeated login access attempts detected for employee (%s), but no latest login attempt found for employee.",
		    employeeKey);

	    // The remaining time runs from the latest attempt, not the oldest; with a 15-minute window
	    // and 6 minutes passed, 9 minutes are left.
	    long timePassed = clock.timeMillis() - latestLoginAttempt.get().toMillis();
	    long timePassedInMinutes = convert(timePassed, MILLISECOND, MINUTE);

	    // Clamped so the reported time is never negative.
	    long timeLeftInMinutes = max(windowInMinutes - timePassedInMinutes, 0L);
	    throw new AccountLockedDueToRepeatedLoginAttemptsSecurityException(timeLeftInMinutes);
	}
	// The remaining allowance; with a maximum of 5 and 2 failures counted, this is 3.
	return maxLoginAttempts - loginAttempts;
    }
}
