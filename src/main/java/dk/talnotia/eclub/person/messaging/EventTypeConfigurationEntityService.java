/*
 * The local EJB interface that creates event type configurations and looks them up by scope, event
 * type, source, target, push target or primary key. Scopes are always named by a reference string
 * together with an int scope type. Every finder except findByPrimaryKey returns a collection.
 */
package dk.talnotia.eclub.person.messaging;

import java.util.Collection;

import javax.ejb.Local;
import javax.ejb.ObjectNotFoundException;

@Local
public interface EventTypeConfigurationEntityService {


 	public EventTypeConfiguration create(EventConfigurationCreateDTO configurationDTO);

	public Collection<? extends EventTypeConfiguration> findByScope(String scopeRef, int scopeType);

	/**
	 * Narrows the scope lookup to configurations that are active batch jobs.
	 */
	public Collection<? extends EventTypeConfiguration> findActiveBatchJobsByScope(String scopeRef, int scopeType);

	public Collection<? extends EventTypeConfiguration> findByTypeAndScope(int id, String scopeRef, int scopeType);

  public Collection<? extends EventTypeConfiguration> findByTarget(int id);


  public Collection<? extends EventTypeConfiguration> findActiveByTypeAndScope(int id, String scopeRef, int scopeType);

	/**
	 * Besides the type and scope, matches the source by its own scope reference and source
	 * reference.
	 */
	public Collection<? extends EventTypeConfiguration> findByTypeScopeAndSource(int id, String scopeRef, int scopeType,String sourceScopeRef, String sourceRef);

	public Collection<? extends EventTypeConfiguration> findByPushTarget(int pushdTargetId);

	/**
	 * Signals an unknown key with ObjectNotFoundException instead of returning null.
	 */
	public EventTypeConfiguration findByPrimaryKey(Integer primaryKey) throws ObjectNotFoundException;

	public Collection<? extends EventTypeConfiguration> findAll();
}
