/*
 * A button whose action is a new PeriodPriceOverrideAction built from the same arguments, so
 * pressing it opens the price override dialog for that subscription's one sales period.
 */
package com.dorviren.clublead.client.membership.sale;

import com.dorviren.clublead.client.base.field.CenterField;

import dk.talnotia.eclub.subscription.sale.NewSubscriptionDTO;
import dk.talnotia.eclub.subscription.sale.SubscriptionSalesPeriod;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;

import org.eclipse.swt.widgets.Composite;

public class PeriodPriceOverrideButton extends ClubLeadButton {

	PeriodPriceOverrideButton(Composite composite, NewSubscriptionDTO subscription, SubscriptionSalesPeriod period, CenterField centerField,
			PeriodPriceOverrideChangeListener listener) {
		super(composite, (new PeriodPriceOverrideAction(composite, subscription, period, centerField, listener)));
	}

}
