/*
 * A menu or button action, labelled with a localized override text and a gear icon, that lets the
 * user override the rebated price of one sales period of a new subscription. run opens an
 * OverrideSubscriptionsPricesController for just that subscription and period. If the user
 * confirms, it writes the returned price into the period and then calls the
 * PeriodPriceOverrideChangeListener.
 */
package com.dorviren.clublead.client.membership.sale;

import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.field.CenterField;
import com.dorviren.clublead.server.product.ProductKey;
import com.google.common.collect.Maps;

import dk.talnotia.eclub.subscription.sale.NewSubscriptionDTO;
import dk.talnotia.eclub.subscription.sale.SubscriptionSalesPeriod;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.eclipse.swt.widgets.Composite;

public class PeriodPriceOverrideAction extends ClubLeadAction {

	private final SubscriptionSalesPeriod period;
	private final NewSubscriptionDTO subscription;
	private final Composite composite; // for accessing the shell
	private final CenterField centerField;
	private final PeriodPriceOverrideChangeListener listener;

	PeriodPriceOverrideAction(Composite composite, NewSubscriptionDTO subscription, SubscriptionSalesPeriod period, CenterField centerField,
			PeriodPriceOverrideChangeListener listener) {
		super(ClientBundleHandleFactory.getGeneral().getText("_eClub_OVERRIDE"), ShockIconsImageDescriptor.GEAR_16);
		this.composite = composite;
		this.period = period;
		this.subscription = subscription;
		this.centerField = centerField;
		this.listener = listener;
	}

	@Override
	public Collection<ICondition> getVisibilityConditions() {
		// Returns an empty list, so this action adds no visibility conditions of its own.
		return Arrays.asList();
	}

	@Override
	public void run() {
		// The dialog takes a map from subscriptions to periods, so this builds one entry holding
		// only this subscription and only this period.
		Map<NewSubscriptionDTO, List<SubscriptionSalesPeriod>> map = Maps.newHashMap();
		map.put(subscription, Arrays.asList(period));

		// The composite serves only to find the parent shell. The center is read from the field
		// when the action runs, not when it is built, so the current center is used.
		final OverrideSubscriptionsPricesController controller = new OverrideSubscriptionsPricesController(composite.getShell(),
				centerField.get(), map);
		controller.open();

		if (!controller.wasCancelled()) {
			// Overridden prices come back keyed by product key, so the subscription type key is
			// turned into one for the lookup. A missing entry gives null, and updatePrice then
			// ignores it.
			ProductKey key = subscription.getSubscriptionTypeKey().toProductKey();
			BigDecimal price = controller.getOverridenPrices().get(key);
			updatePrice(period, price);
			// The listener is called whenever the dialog was not cancelled, even if updatePrice
			// left the period unchanged because no price came back.
			listener.priceChanged();
		}
	}

	/**
	 * Does nothing when price is null. If the price equals the period's resolved rebated price
	 * without an override, the override is cleared instead of stored. compareTo ignores scale, so
	 * an entered 100.00 against a resolved 100 clears it, while 90 is stored as the override.
	 */
	private void updatePrice(SubscriptionSalesPeriod period, BigDecimal price) {
		if (price != null) {
			if (price.compareTo(period.getResolvedNonOverriddenRebatedPrice()) == 0) {
				period.setOverrideRebatedPrice(null);
			} else {
				period.setOverrideRebatedPrice(price);
			}
		}
	}
}
