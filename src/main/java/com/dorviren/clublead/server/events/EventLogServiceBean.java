/*
 * Creates and persists one EventLog row per call, recording the reference, the event configuration
 * id and the current time in milliseconds from ServerTimeSource.
 */
package com.dorviren.clublead.server.events;

import com.dorviren.clublead.server.core.entities.EventLog;

import dk.talnotia.eclub.identifier.ReferenceKey;
import dk.talnotia.eclub.time.ServerTimeSource;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Logs that an event configuration fired for a reference, stamped with the current time.
 */
@Stateless
public class EventLogServiceBean implements EventLogService {

	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	@Override
	public EventLog createEventLog(ReferenceKey reference, int eventConfigIndex) {
		EventLog eventLog = new EventLog();
		eventLog.setReferenceKey(reference);
		eventLog.setEventConfigurationId(eventConfigIndex);
		eventLog.setTimeStamp(ServerTimeSource.getMillis());
		// The entity is persisted in the caller's persistence context and returned already
		// managed.
		em.persist(eventLog);
		return eventLog;
	}
}
