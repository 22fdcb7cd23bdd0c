package dk.talnotia.eclub.base.security;

import javax.security.auth.login.AccountLockedException;

/**
 * Thrown when an account is locked due to repeated login attempts.
 */
public final class AccountLockedDueToRepeatedLoginAttemptsSecurityException extends AccountLockedException {

  private final long minutes;

	/**
	 * The superclass gets no message, so getMessage() is null and only minutes carries detail.
	 */
	public AccountLockedDueToRepeatedLoginAttemptsSecurityException(long minutes) {
	  this.minutes = minutes;
  }

  public final long minutes() {
    return minutes;
  }
}
