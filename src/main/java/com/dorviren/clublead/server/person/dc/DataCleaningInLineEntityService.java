/*
 * Local EJB contract for incoming data-cleaning lines. Its three creators each bind a line to an
 * incoming record and a person, and its finders look lines up by person and state, by person key,
 * by record and state, by key, or all at once.
 */
package com.dorviren.clublead.server.person.dc;

import com.dorviren.clublead.person.dc.DCIncomingUpdate;
import com.dorviren.clublead.person.dc.DCPersonIdentifier;

import dk.talnotia.eclub.person.Person;

import java.util.Collection;

import javax.ejb.Local;
import javax.ejb.ObjectNotFoundException;

@Local
public interface DataCleaningInLineEntityService {

    DataCleaningInLine createUpdate(DataCleaningIn dataCleaningIn, Person person, DCIncomingUpdate dcIncomingUpdate);

    DataCleaningInLine createSignUp(DataCleaningIn dataCleaningIn, Person person, DCPersonIdentifier dcPersonIdentifier);

    DataCleaningInLine createSignOff(DataCleaningIn dataCleaningIn, Person person, DCPersonIdentifier dcPersonIdentifier);

    /**
     * The state filter here and in findByDataCleaningInAndState takes a String code rather than
     * the DataCleaningInLineState enum.
     */
    Collection<? extends DataCleaningInLine> findByPersonCenterAndState(int centerId, String statusCode);

    Collection<? extends DataCleaningInLine> findByPersonKey(int centerId, int personId);

    Collection<DataCleaningInLine> findByDataCleaningInAndState(int dataCleaningInKey, String status);

    DataCleaningInLine findByPrimaryKey(Integer key) throws ObjectNotFoundException;

	Collection<? extends DataCleaningInLine> findAll();
}
