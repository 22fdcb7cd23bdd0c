/*
 * Orders resolved privileges by the customer price that the given ProductPriceCalculator computes
 * for each, so cheaper privileges sort first.
 */
package dk.talnotia.eclub.gl.ic.priv;

import com.dorviren.clublead.server.privilege.receiver.ResolvedPrivilege;

import java.util.Comparator;

public class CustomerPriceGivenPrivilegeComparator implements Comparator<ResolvedPrivilege> {

    private final ProductPriceCalculator calculator;

    public CustomerPriceGivenPrivilegeComparator(ProductPriceCalculator calculator) {
        this.calculator = calculator;
    }

    @Override
    public int compare(ResolvedPrivilege o1, ResolvedPrivilege o2) {
        // Both prices are recalculated on every comparison, so sorting n privileges runs the
        // calculator about n log n times.
        ProductPrice p1 = calculator.calculatePrice(o1, null);
        ProductPrice p2 = calculator.calculatePrice(o2, null);
        return p1.getCustomerPrice().compareTo(p2.getCustomerPrice());
    }
}
