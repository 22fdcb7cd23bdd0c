/*
 * Local EJB contract that finds the privileges matching a receiver under a given matcher and lets
 * callers invalidate the cached data of one changed receiver group.
 */
package com.dorviren.clublead.server.privilege.group;

import com.dorviren.clublead.server.privilege.receiver.MatchingPrivilege;
import com.dorviren.clublead.server.privilege.receiver.PrivilegeMatcher;
import com.dorviren.clublead.server.privilege.receiver.PrivilegeReceiver;

import java.util.List;

import javax.ejb.Local;

@Local
public interface ReceiverGroupCacheService {

	void invalidate(ReceiverGroup receiverGroup);

	List<MatchingPrivilege> getMatchingPrivileges(PrivilegeReceiver privilegeReceiver, PrivilegeMatcher matcher);


}
