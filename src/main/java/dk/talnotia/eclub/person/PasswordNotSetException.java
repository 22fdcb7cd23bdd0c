package dk.talnotia.eclub.person;

/**
 * 
 * Thrown if the password has not been set.
 * 
 */

public final class PasswordNotSetException extends PasswordException
{
	
}
