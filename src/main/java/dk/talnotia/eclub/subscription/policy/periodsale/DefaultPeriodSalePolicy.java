/*
 * Implements the period-sale policy with no side effects: every sale returns the shared empty
 * result and creates nothing.
 */
package dk.talnotia.eclub.subscription.policy.periodsale;

import dk.talnotia.eclub.gl.ar.InvoiceLine;
import dk.talnotia.eclub.gl.ic.SubscriptionPeriodPartInfoTO;
import dk.talnotia.eclub.subscription.SubscriptionPeriodPart;
import dk.talnotia.eclub.subscription.policy.PeriodSalePolicy;
import dk.talnotia.eclub.subscription.policy.PeriodSalePolicyResultDTO;

import org.eclipse.jdt.annotation.NonNull;

/**
 * Default implementation of {@link PeriodSalePolicy}, which does nothing on period sale.
 */
public class DefaultPeriodSalePolicy implements PeriodSalePolicy {


	@Override
	public String getResourceKeyName() {
		// Returns the class's fully qualified name as its resource key.
		return "dk.talnotia.eclub.subscription.policy.periodsale.DefaultPeriodSalePolicy";
	}

	@Override
	public @NonNull PeriodSalePolicyResultDTO performOnPeriodSale(SubscriptionPeriodPartInfoTO subscriptionPeriodPartInfo, SubscriptionPeriodPart subscriptionPeriodPart, InvoiceLine invoiceLine) {
		return PeriodSalePolicyResultDTO.EMPTY_INSTANCE;
	}
}
