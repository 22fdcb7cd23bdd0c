package com.dorviren.clublead.server.privilege.receiver;

import com.dorviren.clublead.server.privilege.grant.PrivilegeGrant;

import java.util.Comparator;

/**
 * This class orders two privileges by their deduction. A privilege without a usage deduction comes
 * before one with a deduction. If both have a deduction, one without a product deduction comes
 * before one with a product deduction. If neither has a deduction the tentative attribute of the
 * privilege will dictate the order.
 */
public class NoProductDeductionPrivilegeComparator implements Comparator<ResolvedPrivilege> {

  /**
   * Orders the two privileges on the basis of this structure:<br>
   * <i> If only one of o1 and o2 contains a deduction, the other one comes first. </i> <br>
   * <i> If both o1 and o2 contain a deduction, the one without a product deduction comes first;
   * they are equal if both or neither contain a product deduction. </i> <br>
   * <i> If neither o1 nor o2 contains a deduction, a privilege that is not tentative only comes
   * before one that is tentative only. </i>
   * 
   * @return 0 when the privileges are considered equal. Negative values when o1 comes first, and
   *         positive values when o2 comes first.
   */
  @Override
  public int compare(ResolvedPrivilege o1, ResolvedPrivilege o2) {
    final PrivilegeGrant g1 = o1.getGrant();
    final PrivilegeGrant g2 = o2.getGrant();

    if (g1.getUsageDeduction() != null && g2.getUsageDeduction() != null) {
      // Only whether a product global id is present matters here, not which product it names.
      if (g1.getUsageDeduction().getProductGlobalId() != null && g2.getUsageDeduction().getProductGlobalId() != null) {
        return 0;
      } else if (g1.getUsageDeduction().getProductGlobalId() != null) { // Left has product deduction
        return 1;
      } else if (g2.getUsageDeduction().getProductGlobalId() != null) { // Right has product deduction
        return -1;
      } else {
        return 0;
      }
    } else if (g1.getUsageDeduction() != null) { // Right is null
      return 1;
    } else if (g2.getUsageDeduction() != null) { // Left is null
      return -1;
    } else {
      // Tentative status is consulted only when neither grant has a usage deduction; otherwise it
      // is ignored.
      return preferNonTentative(o1, o2);
    }
  }

  /**
   * Equal tentative status, both true or both false, gives 0 so that other comparators in a chain
   * decide.
   */
  private int preferNonTentative(ResolvedPrivilege o1, ResolvedPrivilege o2) {
    // prefer tentative false. and if both tentative false, none is better
    if (o1.getPrivilege().isTentativeOnly() && !o2.getPrivilege().isTentativeOnly()) {
      return 1;
    } else if (!o1.getPrivilege().isTentativeOnly() && o2.getPrivilege().isTentativeOnly()) {
      return -1;
    }
    return 0;
  }
}
