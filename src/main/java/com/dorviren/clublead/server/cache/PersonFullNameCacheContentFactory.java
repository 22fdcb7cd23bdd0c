/*
 * Builds a person's name from the four name columns of the persons row selected by center and id.
 */
package com.dorviren.clublead.server.cache;

import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.PERSONS;

import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.base.cache.CacheContentFactory;
import dk.talnotia.eclub.base.cache.CacheLoadingException;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.util.jdbc.SQLQuery;

/**
 * Loads the "PersonFullName" cache (PersonFullNameCache): the first, middle, last and nick name
 * stored on the row of a person or company; null for an unknown key.
 */
public final class PersonFullNameCacheContentFactory implements CacheContentFactory<FederatedIntegerKey, PersonName> {

	@Override
	public PersonName lookup(FederatedIntegerKey personKey) throws CacheLoadingException {
		SQLQuery query = new SQLQuery();
		query.select(PERSONS.FIRSTNAME);
		query.select(PERSONS.MIDDLENAME);
		query.select(PERSONS.LASTNAME);
		query.select(PERSONS.NICKNAME);
		query.where(PERSONS.CENTER, PERSONS.ID, personKey);
		// The four columns go to PersonName in first, middle, last, nick order, which must match
		// its constructor's parameter order. A missing row becomes null through orNull.
		return query.executeAtMostOne(row -> new PersonName(row.get(PERSONS.FIRSTNAME), row.get(PERSONS.MIDDLENAME),
				row.get(PERSONS.LASTNAME), row.get(PERSONS.NICKNAME))).orNull();
	}
}
