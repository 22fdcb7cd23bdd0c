/*
 * Rejects a new employee password when it matches the current password or one retired within a
 * reuse window configured per center. checkPasswordForReuse reads the window and turns it into a
 * cutoff date in the center's calendar. It then loads recent history entries and tests the plain
 * text against each stored hash, using a hasher picked by which hash form the entry holds. A match
 * raises PasswordInUseException for the current password, or PasswordReuseException carrying the
 * first date reuse is allowed.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.system.properties.SystemPropertyProvider;

import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.security.PasswordHasherType;
import dk.talnotia.eclub.security.PasswordVersionHasher;
import dk.talnotia.eclub.security.PasswordVersionHasherFactory;
import dk.talnotia.eclub.time.Clock;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateProvider;
import dk.talnotia.eclub.time.TimeSpan;

import java.util.Collection;

public final class EmployeePasswordReuseChecker
{
	private final PasswordHistoryEntityService passwordHistoryEntityService;
	private final SystemPropertyProvider systemPropertyProvider;
	private final SimpleDateProvider dateProvider;
	private final Clock clock;
	private final PasswordVersionHasherFactory hasherFactory;
	/**
	 * Caps the history lookup at 20 entries; entries beyond that count are not examined.
	 */
	private static final int maxEntriesToCheck = 20;

	public EmployeePasswordReuseChecker(
			PasswordHistoryEntityService passwordHistoryEntityService,
			SystemPropertyProvider systemPropertyProvider,
			SimpleDateProvider dateProvider,
			Clock clock,
			PasswordVersionHasherFactory hasherFactory)
	{
		this.passwordHistoryEntityService = passwordHistoryEntityService;
		this.systemPropertyProvider = systemPropertyProvider;
		this.dateProvider = dateProvider;
		this.clock = clock;
		this.hasherFactory = hasherFactory;
	}

	public void checkPasswordForReuse(Employee employee, String plainTextPassword)
			throws PasswordException
	{
		EmployeeKey employeeKey = employee.getEmployeeKey();
		CenterKey centerKey = employeeKey.getCenterKey();

		TimeSpan reuseLimit = systemPropertyProvider.getValue(
				SystemPropertyKey.EMPLOYEE_PASSWORD_REUSE_LIMIT,
				centerKey
		);

		// When no limit is configured for the center, every password is accepted.
		if (reuseLimit == null)
		{
			return;  // no check
		}

		SimpleDate today = dateProvider.dateInCenter(clock.now(), centerKey);

		// The cutoff sets which entries count as recent; with a 90-day limit it is 90 days before
		// today.
		SimpleDate earliestEndDate = today.remove(reuseLimit);

		Collection<? extends PasswordHistory> earlierPasswords =
				passwordHistoryEntityService.findByEmployeeAndEndDateAfter(
						employee,
						earliestEndDate,
						maxEntriesToCheck);

		for (PasswordHistory earlierPassword : earlierPasswords)
		{
			if (passwordsMatch(plainTextPassword, earlierPassword))
			{
				boolean isCurrentPassword = (earlierPassword.getEndDate() == null);
				if (isCurrentPassword)
				{
					throw new PasswordInUseException();
				}
				else
				{
					// Reuse is allowed once the full window has passed since the entry ended. With
					// a 90-day limit, a password that ended 30 days ago is allowed again in 60
					// days.
					SimpleDate earliestReuseDate = earlierPassword.getEndDate().add(reuseLimit);
					throw new PasswordReuseException(earliestReuseDate);
				}
			}
		}
	}

	private boolean passwordsMatch(String plainTextPassword, PasswordHistory earlierPassword)
	{
		PasswordHasherType hasherType = hasherTypeFor(earlierPassword);
		PasswordVersionHasher hasher = hasherFactory.getPasswordHasher(hasherType);
		String hash = hashFor(earlierPassword);

		boolean matches = hasher.isValidPlainText(plainTextPassword, hash);
		return matches;
	}

	/**
	 * hashFor and hasherTypeFor both branch on whether the newer hash is present, so each entry is
	 * checked with the hasher for the form read from it; keep the two in step.
	 */
	private String hashFor(PasswordHistory earlierPassword)
	{
		return (earlierPassword.getPasswordHash() != null) ?
				earlierPassword.getPasswordHash() :
				earlierPassword.getUnsecurePasswordHash();
	}

	private PasswordHasherType hasherTypeFor(PasswordHistory earlierPassword)
	{
		return (earlierPassword.getPasswordHash() != null) ?
				PasswordHasherType.MD5_AND_BCRYPTED_VERSIONED :
				PasswordHasherType.MD5_UNVERSIONED;
	}
}
