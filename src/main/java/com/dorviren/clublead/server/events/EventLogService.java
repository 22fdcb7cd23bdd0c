/*
 * Local EJB contract that creates an event log entry for a reference and an event configuration
 * index.
 */
package com.dorviren.clublead.server.events;

import com.dorviren.clublead.server.core.entities.EventLog;

import dk.talnotia.eclub.identifier.ReferenceKey;

import javax.ejb.Local;

@Local
public interface EventLogService {

	public EventLog createEventLog(ReferenceKey reference, int eventConfigIndex);

}
