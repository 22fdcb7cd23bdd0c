/*
 * Drives the view for prepaying recurring periods of one subscription. The constructor stores the
 * subscription, resolves the center from its key through the global scope, builds the view and
 * initializes it. It then sets the period label text. Prices come from a blocking
 * SubscriptionFacade call, except when the entry is empty or "0", which gives zero without a call.
 * getMaxNumberOfPeriodsForSubscription caps the count at one year's worth of periods.
 */
package com.dorviren.clublead.client.membership.sale;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.server.product.ProductKey;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.subscription.SubscriptionDTO;
import dk.talnotia.eclub.subscription.SubscriptionFacade;
import dk.talnotia.eclub.time.TimeSpan;

import java.math.BigDecimal;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.swt.widgets.Composite;

public final class PrepayRecurringSubscriptionController extends BaseController<PrepayRecurringSubscriptionModel> {

	private final static int NUMBER_OF_WEEKS_PER_YEAR = 52;
	private final static int NUMBER_OF_MONTHS_PER_YEAR = 12;

	private final PrepayRecurringSubscriptionView dialog;

	/**
	 * Compared as text, so "00" does not match and still goes through parsing.
	 */
	protected final static String ZERO_PERIODS = "0";

	public PrepayRecurringSubscriptionController(final Composite parent, final SubscriptionDTO selectedSubscription, final int centerKey) {
		super(new PrepayRecurringSubscriptionModel());
		getModel().subscription.set(selectedSubscription);
		getModel().center.set(ScopeProvider.getGlobal().getCenter(centerKey));
		dialog = new PrepayRecurringSubscriptionView(parent, this);
		initController();
		// Runs after initController and fills subscriptionPeriod from the subscription's period.
		initSubscriptionPeriod(selectedSubscription);
	}

	/**
	 * Integer division of the periods per year by the period length. A 3-month period gives 12/3 =
	 * 4, a 5-month period gives 2, and a 2-week period gives 52/2 = 26. Any unit other than MONTH
	 * is counted in weeks, and a period value of 0 throws ArithmeticException.
	 */
	public BigDecimal getMaxNumberOfPeriodsForSubscription() {

		TimeSpan subscriptionPeriod = getModel().subscription.get().getPeriod();
		if (subscriptionPeriod.getUnit().equals(TimeUnit.MONTH)) {
			return BigDecimal.valueOf(NUMBER_OF_MONTHS_PER_YEAR / subscriptionPeriod.getValue());
		} else {
			return BigDecimal.valueOf(NUMBER_OF_WEEKS_PER_YEAR / subscriptionPeriod.getValue());
		}
	}

	private void initSubscriptionPeriod(final SubscriptionDTO selectedSubscription) {
		// For a 1-month period this builds "of 1 " followed by the unit's external name.
		getModel().subscriptionPeriod.set("of " + selectedSubscription.getPeriod().getValue()
				+ " " + selectedSubscription.getPeriod().getUnit().getExternalName());
	}

	@Override
	public PrepayRecurringSubscriptionView getView() {
		return dialog;
	}

	int getPeriodCount() {
		return getModel().subscriptionNumberOfPeriods.get().intValue();
	}

	public ProductKey getSubscriptionProductKey() {
		// Built from the subscription type id, not from the subscription key.
		return ProductKey.fromFederatedIntegerKey(getModel().subscription.get().getSubscriptionTypeId());
	}

	public TimeSpan getSubscriptionPeriod() {
		return getModel().subscription.get().getPeriod();
	}

	public ICondition getOkCondition() {
		// The parent dialog validates this view condition in ok.
		return getView().condPeriodsEnetered;
	}

	/**
	 * A null, empty or "0" entry sets the price to zero without a server call. "3" calls
	 * getPrice(3). Text that is not an integer makes parseInt throw NumberFormatException.
	 */
	void calculatePriceForPeriod(final String numberOfPeriods) {
		if (numberOfPeriods == null || numberOfPeriods.isEmpty() || numberOfPeriods.equals(ZERO_PERIODS))
			getModel().price.set(BigDecimal.ZERO);
		else
			getModel().price.set(getPrice(Integer.parseInt(numberOfPeriods)));
	}

	private @NonNull BigDecimal getPrice(final int periodCount) {
		// Blocks until the server returns the price of periodCount subsequent periods for this
		// subscription's key.
		return FacadeClient.blocking(SubscriptionFacade.class, "Getting prepayment price")
				.getPriceForSubsequentSubscriptionPeriods(getModel().subscription.get().getSubscriptionKey(), periodCount);
	}

}
