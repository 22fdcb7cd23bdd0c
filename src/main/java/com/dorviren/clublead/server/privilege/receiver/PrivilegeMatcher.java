package com.dorviren.clublead.server.privilege.receiver;

import com.dorviren.clublead.server.privilege.Privilege;
import com.dorviren.clublead.server.privilege.PrivilegeType;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.time.TimeIntervalList;
import dk.talnotia.eclub.util.jdbc.criterion.Expression;

import java.util.Map;

/**
 * Criteria for choosing a receiver's privileges; passed with the receiver to
 * MatchingPrivilegeCache.getMatchingPrivileges.
 */
public interface PrivilegeMatcher {

  /**
   * Type of privileges that shall be used in the matching process
   */
  PrivilegeType getPrivilegeType();

  /**
   * Match function to filter some Privileges before the actual list of MatchingCriterion is used for
   * the further matching
   * 
   * @param ent is the privilege to filter
   * @return whether the privilege matches or not
   */
  boolean isMatch(Privilege ent);

  /**
   * The given center, if any, should be matched against the havers IC2GoodSetHaverLink.
   */
  Optional<CenterInfo> getCenter();
  
  /**
   * The given time interval list should be matched against the havers IC2GoodSetHaverLink.
   */
  TimeIntervalList getTimeIntervals();

  
  Expression getMatchQueryRestriction();
  
  /**
   * Whether the time restriction should be ignored in the matching.
   */
  boolean skipTimeRestriction();
  
  
  /**
   * Boxed Integer, so implementations may return null.
   */
  Integer getPlannedPrivilegeUsageId();
  
  
  Map<Integer, Integer> getPrivilegeSetUsageCount();
  
  int getAmountThisTime();

  
  /**
   * The given recipient key should be matched against the havers IC2GoodSetHaverLink.
   */
  FederatedIntegerKey getReceipientKey();
}
