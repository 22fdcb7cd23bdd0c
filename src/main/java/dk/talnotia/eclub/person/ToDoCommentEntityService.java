package dk.talnotia.eclub.person;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;

import java.util.Collection;

import javax.ejb.Local;
import javax.ejb.ObjectNotFoundException;

@Local
public interface ToDoCommentEntityService {

	/**
	 * The author is the calling employee, taken from the security checker.
	 */
	public ToDoComment create( FederatedIntegerKey federatedIntegerKey, String comment, ToDoAction action );
	
	/**
	 * The author is given explicitly, for callers acting on behalf of someone else.
	 */
	public ToDoComment create( FederatedIntegerKey id, String comment, FederatedIntegerKey createEmployeeKey, ToDoAction action );

	public ToDoComment findByPrimaryKey( FederatedIntegerSubKey federatedIntegerKey ) throws ObjectNotFoundException;
	
	Collection<? extends ToDoComment> findAll();
}
