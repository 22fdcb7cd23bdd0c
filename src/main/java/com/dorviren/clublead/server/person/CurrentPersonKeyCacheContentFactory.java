/*
 * Loads one cache entry. Given a person key, it selects the current-person center and id from that
 * person's row and returns them as a PersonKey, or null when no row qualifies. Rows whose status
 * is ANONYMIZED are left out, as are rows that fail whereIsPerson on the sex column.
 */
package com.dorviren.clublead.server.person;

import com.google.common.base.Optional;

import dk.talnotia.eclub.base.cache.CacheContentFactory;
import dk.talnotia.eclub.base.cache.CacheLoadingException;
import dk.talnotia.eclub.datamodel.ClubLeadDataModel;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.PersonStatus;
import dk.talnotia.eclub.util.jdbc.PersonKeyExtractor;
import dk.talnotia.eclub.util.jdbc.SQLQuery;

import java.util.Collection;
import java.util.Map;

public final class CurrentPersonKeyCacheContentFactory implements CacheContentFactory<PersonKey,PersonKey> {

	@Override
	public PersonKey lookup(PersonKey personKey) throws CacheLoadingException {
		SQLQuery query = new SQLQuery();
		query.select(ClubLeadDataModel.PERSONS.CURRENT_PERSON_CENTER);
		query.select(ClubLeadDataModel.PERSONS.CURRENT_PERSON_ID);
		// The center's int value and the id together match the row's center/id pair.
		query.where(ClubLeadDataModel.PERSONS.CENTER, personKey.getCenterKey().toInt());
		query.where(ClubLeadDataModel.PERSONS.ID, personKey.getId());
		query.whereNot(ClubLeadDataModel.PERSONS.STATUS, PersonStatus.ANONYMIZED);
		query.whereIsPerson(ClubLeadDataModel.PERSONS.SEX);
		// executeAtMostOne gives an Optional, so a missing row becomes a null value for the cache.
		Optional<PersonKey> currentPersonKey = query.executeAtMostOne(new PersonKeyExtractor(ClubLeadDataModel.PERSONS.CURRENT_PERSON_CENTER, ClubLeadDataModel.PERSONS.CURRENT_PERSON_ID));
		return currentPersonKey.orNull();
	}

	public Map<PersonKey, PersonKey> lookup(Collection<PersonKey> input) throws CacheLoadingException {
		throw new CacheLoadingException("Method not implemented");
	}

}
