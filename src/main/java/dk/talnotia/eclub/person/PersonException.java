/*
 * Base exception for failures about a person, holding an optional simple person DTO. The final
 * getters give its key and name or null, and the default message arguments are the person's login
 * name and full name.
 */
package dk.talnotia.eclub.person;

import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public abstract class PersonException extends ClientException
{
    private final SimplePersonDTO person;

    public PersonException(final SimplePersonDTO person)
    {
        this.person = person;
    }

    /**
     * Returns null when the exception was built without a person.
     */
    public final FederatedIntegerKey getPersonKey()
    {
        if (person != null)
            return person.getKey();
        else
            return null;
    }

    public final PersonName getPersonName()
    {
        if (person != null)
            return person.getName();
        else
            return null;
    }

    public final SimplePersonDTO getPerson()
    {
        return person;
    }

    @Override
    public Object[] getResourceKeyArguments(final LocalizableArgumentsFormatter formatter)
    {
        // With no person the message gets no argument array at all; otherwise two elements, each
        // null when the key or name is missing.
        if (person == null)
            return null;

        final FederatedIntegerKey personKey = getPersonKey();
        final PersonName personName = getPersonName();

        return new Object[] { personKey == null ? null : personKey.toLoginName(LoginNameType.PERSON),
                personName == null ? null : personName.getFull() };
    }
}
