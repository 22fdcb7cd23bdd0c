/*
 * Signals that a password was used again too soon. It carries the earliest date of allowed reuse,
 * both for callers through the getter and for the localized message through
 * getResourceKeyArguments.
 */
package dk.talnotia.eclub.person;

import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

/**
 * Thrown when a password is used again (reused). Contains the earliest date at which the password can be re-used.
 */
public class PasswordReuseException extends PasswordException {

  /**
   * A null date here would make getResourceKeyArguments throw when the message is built.
   */
  private final SimpleDate earliestReuseDate;

  public PasswordReuseException( SimpleDate earliestReuseDate ) {
    this.earliestReuseDate = earliestReuseDate;
  }

  @Override
  public Object[] getResourceKeyArguments( LocalizableArgumentsFormatter argumentsFormatter ) {
    // The date passes through getDateForDisplay and then the caller's formatter, so its appearance
    // follows the formatter given, not a fixed pattern.
    return new Object[] { argumentsFormatter.formatDate( earliestReuseDate.getDateForDisplay() ) };
  }

  /**
   * The getter is final so that subclasses cannot change the reported date.
   */
  public final SimpleDate getEarliestReuseDate() {
    return earliestReuseDate;
  }
}
