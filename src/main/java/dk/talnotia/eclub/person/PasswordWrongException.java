package dk.talnotia.eclub.person;

/**
 * Thrown if the given password is wrong.
 */
public class PasswordWrongException extends PasswordException 
{
	
}
