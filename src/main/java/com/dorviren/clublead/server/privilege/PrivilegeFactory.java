/*
 * Resolves a privilege from its id and type by asking the shared PrivilegeCache with a key built
 * from that pair.
 */
package com.dorviren.clublead.server.privilege;

import com.dorviren.clublead.server.booking.privilege.PrivilegeCache;
import com.dorviren.clublead.server.booking.privilege.PrivilegeCacheKey;

public class PrivilegeFactory {
	
	private PrivilegeFactory() {}
	
	public static Privilege getPrivilege(int privilegeId, PrivilegeType privilegeType) {
		
		return PrivilegeCache.getInstance().get(new PrivilegeCacheKey(privilegeType, privilegeId));
		
	}

}
