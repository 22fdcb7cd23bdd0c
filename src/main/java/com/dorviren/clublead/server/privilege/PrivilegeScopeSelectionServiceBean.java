/*
 * Decides whether an access-group privilege applies by looking the group up in AccessGroupCache at
 * the booking-tree scope of the chosen center.
 */
package com.dorviren.clublead.server.privilege;

import com.dorviren.clublead.server.booking.group.AccessGroupCache;
import com.dorviren.clublead.server.privilege.receiver.PrivilegeMatcher;
import com.dorviren.clublead.server.privilege.receiver.PrivilegeReceiver;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeUtil;
import dk.talnotia.eclub.base.scope.TreeType;

import javax.ejb.Stateless;

/**
 * An access group is valid where the booking tree holds a node of the group: at the matcher's center, or the
 * receiver's center when the matcher names none.
 */
@Stateless
public class PrivilegeScopeSelectionServiceBean implements PrivilegeScopeSelectionService {

	@Override
	public boolean isValidFor(AccessGroupKey accessGroupKey, PrivilegeMatcher matcher, PrivilegeReceiver receiver) {
		CenterInfo center = matcher.getCenter().isPresent() ? matcher.getCenter().get() : receiver.getCenter();
		// When neither the matcher nor the receiver knows a center, the privilege counts as not
		// valid instead of failing.
		if (center == null) {
			return false;
		}
		// Any non-null node from the cache means the group is available at that center.
		return AccessGroupCache.getInstance().get(accessGroupKey.toInt(), ScopeUtil.convertGlobal(center, TreeType.BOOKING)) != null;
	}
}
