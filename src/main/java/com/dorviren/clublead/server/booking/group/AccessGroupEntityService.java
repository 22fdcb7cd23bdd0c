package com.dorviren.clublead.server.booking.group;

import com.dorviren.clublead.server.privilege.IPrivilegeSetEntity;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

import javax.ejb.Local;
import javax.ejb.ObjectNotFoundException;

import org.eclipse.jdt.annotation.NonNull;

/**
 * A component that guards access to all db entities of type {@link AccessGroup}.
 * 
 */
@Local
public interface AccessGroupEntityService
{
	public AccessGroup create(AccessGroupCreateDTO dto);
	
	public Collection<? extends AccessGroup> findByScopeAndTopNode(String queryName, int scopePk, AccessGroup topNode);

	public Collection<? extends AccessGroup> findTopNodes();
	
	/**
	 * A missing key raises ObjectNotFoundException. findByIds instead drops unknown IDs without an
	 * error.
	 */
	public AccessGroup findByPrimaryKey(Integer key) throws ObjectNotFoundException;
	
	public Collection<? extends AccessGroup> findAll();

	public void remove(AccessGroup value);

	/**
	 * This has no return value. A failed check is reported only through the two checked
	 * exceptions, so callers must catch or propagate them.
	 */
	public void checkGroups(IPrivilegeSetEntity target, Set<Integer> groupKeys) throws InvalidAccessGroupException, ObjectNotFoundException;

	/**
	 * Returns a map from entity ID to {@link AccessGroup} for the given entity IDs.
	 * The map may have fewer entries then the set of IDs if some of the IDs did not map to actual entity.
	 */
	@NonNull Map<@NonNull Integer, @NonNull AccessGroup> findByIds(Set<Integer> uniqueIds);
}
