/*
 * Groups people found as possible duplicates of one person into soft, hard and blacklisted
 * collections, filled through the add methods in any order and read back per kind or combined.
 */
package dk.talnotia.eclub.person;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;

public class PersonDuplicates implements Serializable
{
    private final FederatedIntegerKey personId;
    private Collection<PersonDTO> softDuplicates = new ArrayList<PersonDTO>();
    private Collection<PersonDTO> hardDuplicates = new ArrayList<PersonDTO>();
    private Collection<PersonDTO> blacklistedDuplicates = new ArrayList<PersonDTO>();
    
    public PersonDuplicates(FederatedIntegerKey personId)
    {
        this.personId = personId;
    }
    
    /**
     * Nothing here stops the same person from being added twice or to more than one collection.
     */
    public void addSoftDuplicate(PersonDTO person)
    {
        softDuplicates.add(person);
    }
    
    public void addHardDuplicate(PersonDTO person)
    {
        hardDuplicates.add(person);
    }
    
    public void addBlacklistedDuplicate(PersonDTO person)
    {
        blacklistedDuplicates.add(person);
    }

    /**
     * The getters return the live collections, so changes made through them alter this object.
     */
    public Collection<PersonDTO> getSoftDuplicates()
    {
        return softDuplicates;
    }

    public Collection<PersonDTO> getHardDuplicates()
    {
        return hardDuplicates;
    }

    public Collection<PersonDTO> getBlacklistedDuplicates() {
        return blacklistedDuplicates;
    }

    public FederatedIntegerKey getPersonId()
    {
        return personId;
    }

    /**
     * Builds a new list of soft duplicates followed by hard ones; blacklisted duplicates are left
     * out, and changing the result does not touch the stored collections.
     */
    public Collection<PersonDTO> getAllDuplicates()
    {
        Collection<PersonDTO> duplicates = new ArrayList<PersonDTO>(softDuplicates);
        duplicates.addAll(hardDuplicates);
        return duplicates;
    }
}
