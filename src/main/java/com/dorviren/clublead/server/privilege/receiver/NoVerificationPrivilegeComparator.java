package com.dorviren.clublead.server.privilege.receiver;

import java.util.Comparator;

/**
 * Under an ascending sort, privileges needing no verification come before those that do; equal
 * status gives 0.
 */
public class NoVerificationPrivilegeComparator implements Comparator<ResolvedPrivilege> {

  /**
   * @return 0 when neither o1 or o2 requires verification or both requires verification. Negative
   *         values when o2 requires verification and o1 not. And positive values when o1 requires
   *         verification and o2 not.
   */
  @Override
  public int compare(ResolvedPrivilege o1, ResolvedPrivilege o2) {
    final boolean verifyFirst = o1.getPrivilege().requiresVerification();
    final boolean verifySecond = o2.getPrivilege().requiresVerification();
    if (verifyFirst && !verifySecond) {
      return 1;
    } else if (verifySecond && !verifyFirst) {
      return -1;
    } else {
      return 0;
    }
  }

}
