/*
 * Signals a password that breaks a password policy. It carries that policy so that the policy's
 * name can fill the localized message.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.server.person.password.policy.PasswordPolicy;

import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

/**
 * Thrown when a password does not comply with Password Policy
 */
public class PasswordPolicyException extends PasswordException {

  /**
   * Must be non-null by the time a message is built, since its name is read then.
   */
  private final PasswordPolicy passwordPolicy;

  public PasswordPolicyException( PasswordPolicy passwordPolicy ) {
    this.passwordPolicy = passwordPolicy;
  }

  /**
   * The formatter is not needed here. The only argument is the policy's name, passed unformatted.
   */
  @Override
  public Object[] getResourceKeyArguments( LocalizableArgumentsFormatter argumentsFormatter ) {
    return new Object[] { passwordPolicy.getName() };
  }
}
