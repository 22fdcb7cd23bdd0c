package com.dorviren.clublead.server.privilege.receiver;

import java.util.Collection;

public interface MatchingPrivilegeCache {

  /**
   * Drops cached results for the receiver; implementations may ignore receiver types they do not
   * cache.
   */
  void invalidate(PrivilegeReceiver receiver);


  /**
   * Retrieve the MatchingPrivileges for the given receiver and matcher
   */
  Collection<MatchingPrivilege> getMatchingPrivileges(PrivilegeReceiver receiver, PrivilegeMatcher matcher);

}
