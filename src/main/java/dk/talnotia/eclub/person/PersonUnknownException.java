package dk.talnotia.eclub.person;

/**
 * This exception will be thrown when a specific person
 * is unknown.
 * 
 *
 */
public class PersonUnknownException extends PersonException
{
    /**
     * Creates a new exception.
     * 
     * @param person DTO describing the person.
     */
	public PersonUnknownException(SimplePersonDTO person) 
	{
        // The person is held by PersonException; this class adds no state of its own.
        super(person);
    }	
}
