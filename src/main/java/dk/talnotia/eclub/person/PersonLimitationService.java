/*
 * Local EJB contract to limit or restore a person, each failing with its own checked exception.
 */
package dk.talnotia.eclub.person;

import javax.ejb.Local;

/**
 * The PersonLimitationService interface.
 * 
 */
@Local
public interface PersonLimitationService {

    void limitPerson(PersonKey personKey) throws LimitPersonException;

    void restorePerson(PersonKey personKey) throws RestorePersonException;

}
