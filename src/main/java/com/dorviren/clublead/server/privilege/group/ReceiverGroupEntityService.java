/*
 * Local EJB contract for creating receiver groups from a ReceiverGroupCreateDTO and for finding
 * them by key, time, time interval, scope, scope and name, or not-blocked state. Single-result
 * finders declare ObjectNotFoundException.
 */
package com.dorviren.clublead.server.privilege.group;

import java.util.Collection;

import javax.ejb.Local;
import javax.ejb.ObjectNotFoundException;

@Local
public interface ReceiverGroupEntityService {
	ReceiverGroup create(ReceiverGroupCreateDTO createDTO);
	Collection<? extends ReceiverGroup> findByTime(Long time);
	Collection<? extends ReceiverGroup> findByScope(String keyName, int id);
	ReceiverGroup findByScopeAndName(String keyName, int id, String name) throws ObjectNotFoundException;
	Collection<? extends ReceiverGroup> findByTimeInterval(Long startTime, Long endTime);
	ReceiverGroup findByPrimaryKey(Integer key) throws ObjectNotFoundException;
	Collection<? extends ReceiverGroup> findNotBlocked();
}
