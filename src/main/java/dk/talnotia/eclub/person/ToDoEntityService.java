package dk.talnotia.eclub.person;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.util.Collection;

import javax.ejb.Local;
import javax.ejb.ObjectNotFoundException;

@Local
public interface ToDoEntityService
{
	ToDo create( ToDoCreateDTO dto );

	Collection<? extends ToDo> findByRelatedPerson( int center, int id );
	
	Collection<? extends ToDo> findByRelatedPersonAndNotCompleted( int center, int id );
	
	/**
	 * Matches only to-dos with type id 0 in the given group that are not at status 3 or 6.
	 */
	Collection<? extends ToDo> findByGroupAndRelatedPersonAndNotCompleted( int center, int id, int groupId );
	
	Collection<? extends ToDo> findByRelatedPersonAndIsStatus( int center, int id, int status );
	
	Collection<? extends ToDo> findAllAssignedToEmployee( int center, int id);
	
	/**
	 * status1 and status2 fill the two excluded statuses, which are excluded together with status
	 * id 6.
	 */
	Collection<? extends ToDo> findAssignedToEmployeeAndIsNotStatus( int center, int id, int status1, int status2 );
	
	/**
	 * Keeps only to-dos with status id 1 or 2.
	 */
	Collection<? extends ToDo> findOpenAssignedToEmployee( int center, int id );
	
	ToDo findByPrimaryKey( FederatedIntegerKey federatedIntegerKey ) throws ObjectNotFoundException;

	Collection<? extends ToDo> findAll();

}
