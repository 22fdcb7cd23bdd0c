package com.dorviren.clublead.server.privilege.usage;

import com.dorviren.clublead.server.privilege.Privilege;
import com.dorviren.clublead.server.privilege.source.PrivilegeSource;
import com.dorviren.clublead.server.privilege.target.PrivilegeTarget;

import java.util.Collection;

import javax.ejb.Local;
import javax.ejb.ObjectNotFoundException;

/**
 * Local EJB view; callers share the same JVM and argument objects are not copied.
 */
@Local
public interface PrivilegeUsageEntityService {
	/**
	 * useTime may be null while planTime is always required, as the boxed and primitive types
	 * show.
	 */
	public PrivilegeUsage create(PrivilegeUsageState state, int count, Privilege privilege, PrivilegeSource source, PrivilegeTarget target, long planTime, Long useTime, Integer deductionTime, Integer deductionInformation);
	

	/**
	 * @return returns a collection of privilege usages for infos about a privilege given privilege
	 */
	public Collection<? extends PrivilegeUsage> findUsedByPrivilege(Integer productKey, String infoClassname, long startRange, long endRange);

	/**
	 * Finds a PrivilegeUsage by the specified primary key.
	 */
	public PrivilegeUsage findByPrimaryKey(Integer primaryKey) throws ObjectNotFoundException;
	
    public Collection<? extends PrivilegeUsage> findAll();
}
