/*
 * Maps a client session id to its running client instance reference. It queries the client
 * instances table for rows with that session id and no shutdown time. It takes the highest id,
 * loads that entity, and asks ClientInstanceService for its ref. It returns null when no row
 * matches or the row has disappeared since the query.
 */
package com.dorviren.clublead.server.security;

import com.dorviren.clublead.util.ServiceLookup;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.cache.CacheContentFactory;
import dk.talnotia.eclub.base.cache.CacheLoadingException;
import dk.talnotia.eclub.base.client.ClientInstanceEntityService;
import dk.talnotia.eclub.base.client.ClientInstanceService;
import dk.talnotia.eclub.datamodel.ClubLeadDataModel;
import dk.talnotia.eclub.datamodel.tables.ClientInstances;
import dk.talnotia.eclub.util.client.ClientInstanceRef;
import dk.talnotia.eclub.util.jdbc.criterion.Expressions;
import dk.talnotia.eclub.util.jdbc.SQLQuery;

import javax.ejb.ObjectNotFoundException;

/**
 * Loads the "RunningClientInstanceCache" (RunningClientInstanceCache): the reference of the client
 * run started under the session id and not yet shut down (the latest, should the session have
 * started several); null when there is none. Shutting a run down flushes its session's entry.
 */
public final class RunningClientInstanceCacheContentFactory implements CacheContentFactory<String, ClientInstanceRef> {

	/**
	 * The table descriptor is held in a constant so that the column references below read shorter.
	 */
	private static final ClientInstances CLIENT_INSTANCES = ClubLeadDataModel.CLIENT_INSTANCES;

	@Override
	public ClientInstanceRef lookup(String sessionId) throws CacheLoadingException {
		SQLQuery query = new SQLQuery();
		query.select(CLIENT_INSTANCES.ID);
		query.where(CLIENT_INSTANCES.SESSION_ID, sessionId);
		// A run that has a shutdown time is never returned, even if it is the only run for the
		// session.
		query.where(Expressions.isNull(CLIENT_INSTANCES.SHUTDOWNTIME));
		// Ordering by id with false, together with executeFirst, picks the latest run. For
		// example, with ids 40 and 42 both open, 42 is chosen.
		query.orderBy(CLIENT_INSTANCES.ID, false);
		// Only the id column is read. executeFirst yields absent when no row matches, and that
		// returns null.
		Optional<Integer> runId = query.executeFirst(row -> row.get(CLIENT_INSTANCES.ID));
		if (!runId.isPresent()) {
			return null;
		}
		try {
			// The entity is looked up by id and then converted to a ref, through two services
			// found by type on each call.
			return ServiceLookup.byType(ClientInstanceService.class)
					.getRef(ServiceLookup.byType(ClientInstanceEntityService.class).findByPrimaryKey(runId.get()));
		} catch (ObjectNotFoundException e) {
			// removed since the query read it
			return null;
		}
	}
}
