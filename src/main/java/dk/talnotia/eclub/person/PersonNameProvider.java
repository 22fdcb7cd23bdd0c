package dk.talnotia.eclub.person;

import dk.talnotia.eclub.base.PersonName;

/**
 * A functional interface that provides a person's name, given their person key.
 */
public interface PersonNameProvider {
    /**
     * The name of the person with the input {@code personKey}.
     * @param personKey the unique key
     * @return the name of the person with the input {@code personKey}.
     */
    PersonName getPersonName(PersonKey personKey);
}
