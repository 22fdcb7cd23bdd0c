package dk.talnotia.eclub.person;

/**
 * Thrown when a password is used again (reused).
 */
public class PasswordInUseException extends PasswordException {
}
