/*
 * Callback run by PeriodPriceOverrideAction after the user confirms the price override dialog.
 */
package com.dorviren.clublead.client.membership.sale;

public interface PeriodPriceOverrideChangeListener {
	public void priceChanged();
}
