package dk.talnotia.eclub.person;

/**
 * Thrown when a person has accounts with a non-zero balance.
 */
public class PersonHasAccountsWithNonZeroBalanceException extends DuplicationMarkException
{
    /**
     * Create a new exception with this error message
     */
    public PersonHasAccountsWithNonZeroBalanceException()
    {
        // Fixed message with no localized arguments, so nothing in it varies per person or
        // account.
        super("The person has accounts with a non-zero balance");
    }
}
