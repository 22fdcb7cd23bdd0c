package com.dorviren.clublead.server.privilege.receiver;

import com.dorviren.clublead.server.privilege.grant.PrivilegeGrant;

import java.util.Comparator;

/**
 * This class appropriately positions two privileges by their deduction quantities where the privilege
 * with the larges usage deduction quantity gets the largest position. If a deduction is not present,
 * the largest position is given to the privilege containing the deduction.
 */
public class LeastDeductionQuantityGivenPrivilegeComparator implements Comparator<ResolvedPrivilege> {

  /**
   * Gives one of the two privileges the largest position, on the basis of this structure:<br>
   * <i> If neither contains a deduction, they are considered equal </i> <br>
   * <i> If only one contains a deduction, that privilege gets the largest position </i> <br>
   * <i> Otherwise the deduction quantities are compared </i>
   * 
   * @return 0 when privileges are equal or have the same deduction quantity. Negative values when
   *         privilege one's deduction quantity is lesser than privilege two's deduction quantity.
   *         And positive values when one's is larger than two's deduction quantity.
   */
  @Override
  public int compare(ResolvedPrivilege o1, ResolvedPrivilege o2) {
    final PrivilegeGrant g1 = o1.getGrant();
    final PrivilegeGrant g2 = o2.getGrant();
    if (g1.getUsageDeduction() != null && g2.getUsageDeduction() != null) {
      // Smaller deduction first. Quantities 1 and 3 give -2, so the grant deducting 1 is selected.
      return g1.getUsageDeduction().getQuantity() - g2.getUsageDeduction().getQuantity();
    } else if (g1.getUsageDeduction() != null) { // Right is null
      // A grant with a deduction sorts after any grant without one.
      return 1;
    } else if (g2.getUsageDeduction() != null) { // Left is null
      return -1;
    } else {
      return 0;
    }
  }
}
