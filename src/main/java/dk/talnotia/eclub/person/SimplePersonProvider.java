package dk.talnotia.eclub.person;

/**
 * Something that stands for a person in a list, e.g. a staff member or a participant.
 */
public interface SimplePersonProvider {

    /**
     * @return the key, name and external id of the person
     */
    SimplePersonDTO getSimplePersonDTO();
}
