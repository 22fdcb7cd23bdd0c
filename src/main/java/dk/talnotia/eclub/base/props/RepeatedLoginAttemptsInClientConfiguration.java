/*
 * Immutable login lockout configuration pairing a lockout period with a maximum number of login
 * attempts. Its text form is "LoginLockoutPeriod=<period>,MaximumLoginAttempts=<count>", which
 * toString writes and parse reads back. equals and hashCode compare both fields.
 */
package dk.talnotia.eclub.base.props;

import static com.google.common.base.Preconditions.checkNotNull;
import static com.google.common.base.Preconditions.checkState;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.time.TimeSpan;

import java.io.Serializable;
import java.util.Objects;

public final class RepeatedLoginAttemptsInClientConfiguration implements Serializable {

	/**
	 * Fallback used by the property type: a 30 minute lockout and 6 attempts.
	 */
	public static final RepeatedLoginAttemptsInClientConfiguration DEFAULT = new RepeatedLoginAttemptsInClientConfiguration(new TimeSpan(30, TimeUnit.MINUTE), 6);
	
	private static final String strLoginLockoutPeriod = "LoginLockoutPeriod";

	private static final String strMaximumLoginAttempts = "MaximumLoginAttempts";

	private final TimeSpan loginLockoutPeriod;

	private final Integer maximumLoginAttempts;

	public RepeatedLoginAttemptsInClientConfiguration(TimeSpan loginLockoutPeriod, Integer maximumLoginAttempts) {
		// Both fields are required; a null throws NullPointerException, so the getters never
		// return null.
		this.loginLockoutPeriod = checkNotNull(loginLockoutPeriod);
		this.maximumLoginAttempts = checkNotNull(maximumLoginAttempts);
	}

	public TimeSpan getLoginLockoutPeriod() {
		return loginLockoutPeriod;
	}

	public Integer getMaximumLoginAttempts() {
		return maximumLoginAttempts;
	}

	@Override
	public String toString() {
		StringBuffer b = new StringBuffer();
		b.append(strLoginLockoutPeriod).append("=");
		b.append(loginLockoutPeriod.toString());
		b.append(",");		
		b.append(strMaximumLoginAttempts).append("=");
		b.append(maximumLoginAttempts);
		return b.toString();
	}

	public static RepeatedLoginAttemptsInClientConfiguration parse(String input) {
		checkNotNull(input);
		// Parsing is by position only: the first part must carry the period and the second the
		// count, and the names before "=" are never checked. The input must split into exactly two
		// parts, or checkState throws IllegalStateException. A period text that itself contains
		// "," or "=" therefore fails these checks.
		String[] split = input.split(",");
		checkState(split.length == 2);

		String[] splitLoginLockoutPeriod = split[0].split("=");
		// String.split drops trailing empty strings, so "LoginLockoutPeriod=" splits into one part
		// and fails the check.
		checkState(splitLoginLockoutPeriod.length == 2);
		TimeSpan loginLockoutPeriod = new TimeSpan(splitLoginLockoutPeriod[1]);
		
		String[] splitMaximumLoginAttempts = split[1].split("=");
		checkState(splitMaximumLoginAttempts.length == 2);
		// A non-numeric count such as "six" makes Integer.parseInt throw NumberFormatException.
		Integer maximumLoginAttempts = Integer.parseInt(splitMaximumLoginAttempts[1]);
		
		return new RepeatedLoginAttemptsInClientConfiguration(loginLockoutPeriod, maximumLoginAttempts);
	}

	@Override
	public int hashCode() {
		return Objects.hash(loginLockoutPeriod, maximumLoginAttempts);
	}

	@Override
	public boolean equals(Object object) {
		if (object instanceof RepeatedLoginAttemptsInClientConfiguration) {
			RepeatedLoginAttemptsInClientConfiguration that = (RepeatedLoginAttemptsInClientConfiguration) object;
			return Objects.equals(this.loginLockoutPeriod, that.loginLockoutPeriod) &&
					Objects.equals(this.maximumLoginAttempts, that.maximumLoginAttempts);
		}
		return false;
	}

}
