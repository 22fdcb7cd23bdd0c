package dk.talnotia.eclub.person;

/**
 * Thrown if the password was expected to be changed but it hadn't been
 */
public class PasswordNotChangedException extends PasswordException
{

}
