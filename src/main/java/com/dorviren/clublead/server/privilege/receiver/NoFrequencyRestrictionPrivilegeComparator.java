package com.dorviren.clublead.server.privilege.receiver;

import java.util.Comparator;

/**
 * This class ensures that privileges without a frequency restriction are placed before privileges
 * with one.
 */
public final class NoFrequencyRestrictionPrivilegeComparator implements Comparator<ResolvedPrivilege> {
  @Override
  public int compare(ResolvedPrivilege o1, ResolvedPrivilege o2) {
    // A privilege without a set counts as having no frequency restriction, so it sorts ahead of
    // restricted ones.
    final boolean first = o1.getSet() != null && o1.getSet().getFrequencyRestriction() != null;
    final boolean second = o2.getSet() != null && o2.getSet().getFrequencyRestriction() != null;
    if (first && !second) {
      return 1;
    } else if (second && !first) {
      return -1;
    } else {
      return 0;
    }
  }
}
