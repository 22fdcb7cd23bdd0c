/*
 * Local EJB service for creating, finding and removing extract groups. ExtractGroupEntity reaches
 * it through ExtractGroupUtil to load top nodes and to check for duplicate overrides.
 */
package com.dorviren.clublead.server.extract;

import java.util.Collection;

import javax.ejb.Local;
import javax.ejb.ObjectNotFoundException;

@Local
public interface ExtractGroupEntityService {

	/**
	 * Creates an extract group.
	 */
	public ExtractGroup create( final ExtractGroupCreateDTO extractGroupCreateDTO );

	/**
	 * Returns the groups that have no top node, which are the roots of the trees.
	 */
	public Collection<? extends ExtractGroup> findTopNodes();
    public Collection<? extends ExtractGroup> findByScopeAndTopNode(
    		final java.lang.String scopeType,
    		final int scopeId,
    		final ExtractGroup topNode );
    
    /**
     * Throws the checked ObjectNotFoundException when no group has this key.
     */
    public ExtractGroup findByPrimaryKey( Integer primaryKey) throws ObjectNotFoundException;
    public Collection<? extends ExtractGroup> findAll();
    public void remove( ExtractGroup extractGroup);

}
