package com.dorviren.clublead.server.privilege.receiver;

import com.dorviren.clublead.server.privilege.grant.PrivilegeGrant;
import com.dorviren.clublead.server.privilege.source.DeductablePrivilegeSource;

import java.util.Comparator;

/**
 * This class appropriately positions two privileges by their remaining deductible quantities. If a
 * deduction is present in only one of them, the largest position is given to the privilege
 * containing the deduction. If both contain a deduction the one with the lowest remaining quantity
 * comes first, and one without a known remaining quantity comes last.
 */
public class LeastRemainingQuantityLeftGivenPrivilegeComparator implements Comparator<ResolvedPrivilege> {

  /**
   * Gives one of the two privileges the largest position, on the basis of this structure:<br>
   * <i> If neither contains a deduction, they are considered equal </i> <br>
   * <i> If only one contains a deduction, that privilege gets the largest position </i> <br>
   * <i> Otherwise the remaining quantities are compared </i>
   * 
   * @return 0 when privileges are equal or have the same remaining quantity. Negative values when
   *         privilege one's remaining quantity is lesser than privilege two's remaining quantity.
   *         And positive values when one's is larger than two's remaining quantity.
   */
  @Override
  public int compare(ResolvedPrivilege o1, ResolvedPrivilege o2) {
    final PrivilegeGrant g1 = o1.getGrant();
    final PrivilegeGrant g2 = o2.getGrant();
    if (g1.getUsageDeduction() != null && g2.getUsageDeduction() != null) {
      // When both grants have a usage deduction, both sources must be DeductablePrivilegeSource,
      // or this cast throws ClassCastException.
      final Integer r1 = ((DeductablePrivilegeSource) o1.getSource()).getRemainingQuantity(g1.getUsageDeduction().getProductGlobalId());
      final Integer r2 = ((DeductablePrivilegeSource) o2.getSource()).getRemainingQuantity(g2.getUsageDeduction().getProductGlobalId());
      //Two values present
      if (r1 != null && r2 != null) {
        // Lower remaining quantity first. Remaining 2 against 5 gives -3, so the privilege closer
        // to being used up is selected.
        return r1 - r2;
      } else if (r1 == null && r2 != null) { //Left value is absent
        // A privilege with an unknown remaining quantity sorts after one with a known quantity.
        return 1;
      } else if (r1 != null) { //Right value is absent
        return -1;
      } else { //Nobody's here
        return 0;
      }
    } else if (g1.getUsageDeduction() != null) { // Right is null
      // As in LeastDeductionQuantityGivenPrivilegeComparator, a grant with a deduction sorts after
      // one without.
      return 1;
    } else if (g2.getUsageDeduction() != null) { // Left is null
      return -1;
    } else { // Both absent
      return 0;
    }
  }
}
