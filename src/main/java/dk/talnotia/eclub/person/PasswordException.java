package dk.talnotia.eclub.person;

import dk.talnotia.eclub.util.ClientException;

/**
 * PasswordException is the base class for password related exceptions.
 */
public class PasswordException extends ClientException {

}
