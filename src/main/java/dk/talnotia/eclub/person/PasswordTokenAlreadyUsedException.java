package dk.talnotia.eclub.person;

import dk.talnotia.eclub.util.ClientException;

/**
 * Thrown when a password reset token has already been used to reset the password.
 */
public class PasswordTokenAlreadyUsedException extends ClientException {}
