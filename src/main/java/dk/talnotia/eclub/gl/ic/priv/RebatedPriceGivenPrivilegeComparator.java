/*
 * Orders resolved privileges by the rebated price the calculator gives each, lowest first under
 * the natural ordering.
 */
package dk.talnotia.eclub.gl.ic.priv;

import com.dorviren.clublead.server.privilege.receiver.ResolvedPrivilege;

import java.util.Comparator;

public class RebatedPriceGivenPrivilegeComparator implements Comparator<ResolvedPrivilege> {

	private final ProductPriceCalculator calculator;
	
	public RebatedPriceGivenPrivilegeComparator(ProductPriceCalculator calculator) {
		this.calculator = calculator;
	}
	
	@Override
	public int compare(ResolvedPrivilege o1, ResolvedPrivilege o2) {
		
		// Both prices are recomputed on every comparison, with null as the second argument.
		ProductPrice p1 = calculator.calculatePrice(o1, null);
		ProductPrice p2 = calculator.calculatePrice(o2, null);

		return p1.getRebatedPrice().compareTo(p2.getRebatedPrice());
	}

}
