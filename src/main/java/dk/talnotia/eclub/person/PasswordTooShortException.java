/*
 * Signals a password shorter than the required length, and carries that length as the only
 * argument of the localized message.
 */
package dk.talnotia.eclub.person;

import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

/**
 * Thrown when a password is too short
 */
public final class PasswordTooShortException extends PasswordException {

  private final int minimumLength;

  public PasswordTooShortException( int minimumLength ) {
    super();
    // The length is stored as given; this class applies no range check.
    this.minimumLength = minimumLength;
  }

  @Override
  public Object[] getResourceKeyArguments( LocalizableArgumentsFormatter argumentsFormatter ) {
    // The int is autoboxed to an Integer. For example, a minimum length of 8 yields the single
    // argument 8.
    return new Object[] { minimumLength };
  }
}
