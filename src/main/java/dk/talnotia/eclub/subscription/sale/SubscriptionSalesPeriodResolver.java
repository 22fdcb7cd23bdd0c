/*
 * Folds all sales periods of one type into a single resolved period. getResolvedPeriod walks the
 * list once, combining dates, summing prices through the null-tolerant add helper, and returns
 * null when no period has the type.
 */
package dk.talnotia.eclub.subscription.sale;

import com.dorviren.clublead.server.privilege.receiver.ResolvedPrivilege;

import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;

import java.math.BigDecimal;
import java.util.List;

import org.eclipse.jdt.annotation.Nullable;

public class SubscriptionSalesPeriodResolver {

	/**
	 * Dates follow list order, not sorting: the start is the first matching period's start and the
	 * end the last matching period's end. Totals are summed, while the three unit prices are
	 * overwritten and so come from the last match.
	 */
	public static @Nullable ResolvedSubscriptionSalesPeriod getResolvedPeriod(SubscriptionSalesPeriodType type , List<SubscriptionSalesPeriod> periods) {

		SimpleDate fromDate = null;
		SimpleDate toDate = null;
		BigDecimal originalPrice = null;
		BigDecimal rebatedPrice = null;
		BigDecimal customerPrice = null;
		BigDecimal sponsorPrice = null;
		BigDecimal unitPriceCustomer = null;
		BigDecimal unitPriceSponsored = null;
		BigDecimal unitPriceRebated = null;
		BigDecimal addOnsCustomerPrice = null;
		BigDecimal addOnsSponsorPrice = null;
		BigDecimal addOnsOriginalPrice = null;
		ResolvedPrivilege resolvedPrivilege = null;
		boolean isRebatedPriceOverriden = false;

		for(SubscriptionSalesPeriod period : periods) {
			if (period.getType() == type ) {

				if (fromDate == null) {
					fromDate = period.getResolvedPeriod().getFromDate();
				}

				toDate = period.getResolvedPeriod().getToDate();

				// price related
				originalPrice = add(originalPrice , period.getResolvedOriginalPrice());
				rebatedPrice  = add(rebatedPrice ,  period.getResolvedRebatedPrice());
				customerPrice = add(customerPrice, period.getResolvedCustomerPrice());
				sponsorPrice  = add(sponsorPrice, period.getResolvedSponsorPrice());
				unitPriceCustomer = period.getResolvedCustomerPriceInStandardPeriod();
				unitPriceSponsored = period.getResolvedSponsorPriceInStandardPeriod();
				unitPriceRebated = period.getResolvedRebatedPriceInStandardPeriod();
				addOnsCustomerPrice = add(addOnsCustomerPrice, period.getResolvedAddonsCustomerPrice());
				addOnsSponsorPrice = add(addOnsSponsorPrice, period.getResolvedAddonsSponsorPrice());
				addOnsOriginalPrice = add(addOnsOriginalPrice, period.getResolvedAddonsOriginalPrice());

				// We take the first privilege we encounter.
				if (resolvedPrivilege == null ) {
					// Keeps trying later periods while the privilege found so far is null.
					resolvedPrivilege = period.getStandardResolvedPrice().getPrivilege();
				}

				// True when any matching period has an overridden rebated price.
				isRebatedPriceOverriden |= period.isRebatedPriceOverridden();
			}
		}

		// No period of the type means there is nothing to resolve.
		if (fromDate == null) {
			return null;
		}

		return new ResolvedSubscriptionSalesPeriod(
				new SimpleDateInterval(fromDate, toDate) ,
				originalPrice ,
				rebatedPrice ,
				customerPrice ,
				sponsorPrice ,
				unitPriceRebated ,
				unitPriceSponsored ,
				unitPriceCustomer,
				addOnsCustomerPrice ,
				addOnsSponsorPrice,
				addOnsOriginalPrice,
				resolvedPrivilege, isRebatedPriceOverriden);
	}

	/**
	 * Null means no value: null plus 100 gives 100, 100 plus 50 gives 150, and two nulls stay
	 * null, so a total is null only when every matching period lacked it.
	 */
	private static BigDecimal add(BigDecimal a , BigDecimal b ) {
		if (a == null) {
			return b;
		}

		if (b == null) {
			return a;
		}

		return a.add(b);
	}
}
