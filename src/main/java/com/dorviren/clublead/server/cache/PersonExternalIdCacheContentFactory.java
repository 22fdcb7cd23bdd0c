/*
 * Reads a person's external id from the persons row matched on center and id.
 */
package com.dorviren.clublead.server.cache;

import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.PERSONS;

import dk.talnotia.eclub.base.cache.CacheContentFactory;
import dk.talnotia.eclub.base.cache.CacheLoadingException;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.util.jdbc.SQLQuery;

/**
 * Loads the "PersonExternalId" cache: the external id stored on a person's row; null for an unknown
 * person or one without an external id.
 */
public final class PersonExternalIdCacheContentFactory implements CacheContentFactory<FederatedIntegerKey, String> {

	@Override
	public String lookup(FederatedIntegerKey personKey) throws CacheLoadingException {
		SQLQuery query = new SQLQuery();
		query.select(PERSONS.EXTERNAL_ID);
		query.where(PERSONS.CENTER, PERSONS.ID, personKey);
		// Center and id identify at most one row, so executeAtMostOne is used, and orNull maps the
		// absent case to null.
		return query.executeAtMostOne(row -> row.get(PERSONS.EXTERNAL_ID)).orNull();
	}
}
