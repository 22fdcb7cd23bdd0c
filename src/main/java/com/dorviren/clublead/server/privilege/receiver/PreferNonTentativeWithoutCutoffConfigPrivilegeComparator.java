/*
 * Orders privileges so that those not marked tentative-without-cutoff-config come first: it
 * returns 1 when only o1 is marked, -1 when only o2 is, and otherwise 0.
 */
package com.dorviren.clublead.server.privilege.receiver;

import com.dorviren.clublead.server.privilege.Privilege;

import java.util.Comparator;

public class PreferNonTentativeWithoutCutoffConfigPrivilegeComparator implements Comparator<ResolvedPrivilege> {

  @Override
  public int compare(ResolvedPrivilege o1, ResolvedPrivilege o2) {
    final Privilege o1Privilege = o1.getPrivilege();
    final Privilege o2Privilege = o2.getPrivilege();

    if (o1Privilege.isTentativeWithoutCutoffConfig() && !o2Privilege.isTentativeWithoutCutoffConfig()) {
      return 1;
    } else if (!o1Privilege.isTentativeWithoutCutoffConfig() && o2Privilege.isTentativeWithoutCutoffConfig()) {
      return -1;
    } else {
      return 0;
    }
  }
}
