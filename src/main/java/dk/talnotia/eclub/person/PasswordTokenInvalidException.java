package dk.talnotia.eclub.person;

import dk.talnotia.eclub.util.ClientException;

/**
 * Thrown when trying to use an invalid password reset token that doesn't exists or has expired.
 */
public class PasswordTokenInvalidException extends ClientException {

}
