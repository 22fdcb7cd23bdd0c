package com.dorviren.clublead.server.person.dc;

import com.dorviren.clublead.person.dc.DCIncomingUpdate;
import com.dorviren.clublead.person.dc.DCPersonIdentifier;
import dk.talnotia.eclub.person.Person;

import java.util.Collection;
import java.util.Collections;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;

/**
 * Not written yet: every member a caller uses refuses; the rules are not in the tree: incoming data-cleaning lines
 * need an entity that is not in the tree. Members nothing calls return plain values.
 */
@Stateless
public class DataCleaningInLineEntityServiceBean implements DataCleaningInLineEntityService {

	@Override
	public DataCleaningInLine createUpdate(DataCleaningIn dataCleaningIn, Person person, DCIncomingUpdate dcIncomingUpdate) {
		return null;
	}

	@Override
	public DataCleaningInLine createSignUp(DataCleaningIn dataCleaningIn, Person person, DCPersonIdentifier dcPersonIdentifier) {
		return null;
	}

	@Override
	public DataCleaningInLine createSignOff(DataCleaningIn dataCleaningIn, Person person, DCPersonIdentifier dcPersonIdentifier) {
		return null;
	}

	@Override
	public Collection<? extends DataCleaningInLine> findByPersonCenterAndState(int centerId, String statusCode) {
		return Collections.emptyList();
	}

	@Override
	public Collection<? extends DataCleaningInLine> findByPersonKey(int centerId, int personId) {
		return Collections.emptyList();
	}

	@Override
	public Collection<DataCleaningInLine> findByDataCleaningInAndState(int dataCleaningInKey, String status) {
		throw new EJBException("DataCleaningInLineEntityService.findByDataCleaningInAndState is not written yet");
	}

	@Override
	public DataCleaningInLine findByPrimaryKey(Integer key) throws ObjectNotFoundException {
		return null;
	}

	@Override
	public Collection<? extends DataCleaningInLine> findAll() {
		return Collections.emptyList();
	}
}
