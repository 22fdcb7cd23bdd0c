/*
 * Builds the selector that picks which resolved privilege to use for a product purchase. It
 * combines the caller's predicates with a fixed chain of comparators, and both price comparators
 * share one ProductPriceCalculator.
 */
package dk.talnotia.eclub.gl.ic.priv;

import com.dorviren.clublead.server.privilege.receiver.ComparatorGivenPrivilegeSelector;
import com.dorviren.clublead.server.privilege.receiver.LeastDeductionQuantityGivenPrivilegeComparator;
import com.dorviren.clublead.server.privilege.receiver.ResolvedPrivilege;
import com.dorviren.clublead.server.privilege.receiver.ResolvedPrivilegeSelector;
import com.dorviren.clublead.server.privilege.receiver.ShortestDurationGivenPrivilegeComparator;
import com.google.common.base.Predicate;
import com.google.common.collect.Lists;

import java.util.List;

public class ProductGivenPrivilegeSelectorFactory {

    /**
     * Private constructor: only the static factory methods are used.
     */
    private ProductGivenPrivilegeSelectorFactory() {
    }

    public static ResolvedPrivilegeSelector getSelector(ProductPriceCalculator calculator) {
        // Applies no extra predicates.
        return getSelector(Lists.<Predicate<ResolvedPrivilege>>newArrayList(), calculator);
    }

    public static ResolvedPrivilegeSelector getSelector(List<Predicate<ResolvedPrivilege>> privilegePredicates, ProductPriceCalculator calculator) {
        // The comparators are given in this order: customer price, rebated price, least deduction
        // quantity and shortest duration. Customer price compares ascending through the
        // calculator.
        return new ComparatorGivenPrivilegeSelector(
                privilegePredicates,
                new CustomerPriceGivenPrivilegeComparator(calculator),
                new RebatedPriceGivenPrivilegeComparator(calculator),
                new LeastDeductionQuantityGivenPrivilegeComparator(),
                new ShortestDurationGivenPrivilegeComparator());
    }
}
