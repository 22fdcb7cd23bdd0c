/*
 * Sales date for the end of the binding period, labelled by a fixed resource key and tied to the
 * binding-period override action.
 */
package dk.talnotia.eclub.subscription.sale;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.time.SimpleDate;

public final class SubscriptionSalesBindingEndDate extends SubscriptionSalesDate {

	public SubscriptionSalesBindingEndDate(SimpleDate date) {
		super("_eClub_BIND_EXP" , Actions.OVERRIDE_SUBSCRIPTION_BINDING_PERIOD, date);
	}
}
