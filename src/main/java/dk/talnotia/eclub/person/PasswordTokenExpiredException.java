package dk.talnotia.eclub.person;

import dk.talnotia.eclub.util.ClientException;

/**
 * Thrown when trying to use password reset token that doesn't exists or has expired.
 */
public class PasswordTokenExpiredException extends ClientException {}
