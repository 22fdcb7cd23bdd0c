package dk.talnotia.eclub.person;

import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

/**
 * This exception will be thrown when an option is purchased for
 * a person with a type that does not support purchases.
 */
public class PersonTypeCannotPurchaseException extends PersonException
{
    private final PersonType personType;

    /**
     * Creates a new exception.
     * 
     * @param person    DTO describing the person.
     * @param personType Type that cannot make purchases.
     */
    public PersonTypeCannotPurchaseException(SimplePersonDTO person, PersonType personType)
    {
        // The person is kept by PersonException and read back through getPersonKey and
        // getPersonName.
        super(person);
        this.personType = personType;
    }

    /**
     * @return the personType
     */
    public final PersonType getPersonType()
    {
        return personType;
    }

    @Override
    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter)
    {
        // Arguments are positional: the person key as a PERSON login name, the full name, then the
        // rejected type. Reordering them changes which value each message placeholder shows.
        return new Object[] { 
                getPersonKey().toLoginName(LoginNameType.PERSON), 
                getPersonName().getFull(), 
                getPersonType() 
        };
    }
}
