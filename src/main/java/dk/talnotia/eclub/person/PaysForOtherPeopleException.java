package dk.talnotia.eclub.person;

import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

/**
 * Used by unmarkDuplicate to indicate that a person is still paying
 * for other people.
 */
public class PaysForOtherPeopleException extends DuplicationMarkException
{
    private final int count;

    /**
     * Creates a new exception
     * 
     * @param requestedCount	Number of people the person pays for
     */
    public PaysForOtherPeopleException(int requestedCount)
    {
        super("The person pays for other people");
        this.count = requestedCount;
    }

    @Override
    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter)
    {
	// The count is the only localized argument, boxed to Integer. The fixed English text serves
	// only as the exception message.
	return new Object[]{count};
    }
}
