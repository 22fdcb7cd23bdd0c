/*
 * Checked exception carrying only a message, declared by the login facade's attempt-counting
 * methods.
 */
package dk.talnotia.eclub.person;

public class NoSuchUsernameException extends Exception
{
    private static final long serialVersionUID = 7808973090910676508L;

    public NoSuchUsernameException(String message)
    {
        super(message);
    }
}
