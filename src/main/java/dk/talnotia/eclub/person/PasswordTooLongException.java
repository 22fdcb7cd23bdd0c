package dk.talnotia.eclub.person;

/**
 * Thrown when a password is too long.
 */
public class PasswordTooLongException extends PasswordException {}
