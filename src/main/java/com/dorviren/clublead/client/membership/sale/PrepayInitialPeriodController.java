/*
 * Drives the prepay-initial-period dialog. Each constructor fills a fresh
 * PrepayInitialPeriodModel, then creates the view and calls initController. The getters read the
 * entered price and the round-up flag back out of the model. One constructor serves a new
 * subscription with a given minimum price; the other sets only a minimum of zero and the center.
 */
package com.dorviren.clublead.client.membership.sale;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.server.product.ProductKey;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.subscription.SubscriptionDTO;
import dk.talnotia.eclub.subscription.sale.NewSubscriptionDTO;

import java.math.BigDecimal;

import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class PrepayInitialPeriodController extends BaseController<PrepayInitialPeriodModel> {
	private final static Logger log = LoggerFactory.getLogger(PrepayInitialPeriodController.class);

	private final PrepayInitialPeriodView dialog;

	/**
	 * minimumPrice must be non-null whenever price is given, because the two are compared. A price
	 * below the minimum is raised to it. Example: minimum 100 and price 80 give a stored price of
	 * 100; a null price also becomes 100.
	 */
	public PrepayInitialPeriodController(Composite parent, NewSubscriptionDTO subscription, final CenterInfo center, BigDecimal minimumPrice, BigDecimal price, boolean roundUp) {
		super(new PrepayInitialPeriodModel());
		if (price != null && price.compareTo(minimumPrice) < 0) {
			// Rebuilding the value from its string keeps the minimum's scale, so the raised price
			// equals the minimum under BigDecimal.equals, which getPrepaidAmount relies on.
			price = new BigDecimal(minimumPrice.toString());
		}
		getModel().subscription.set(subscription);
		getModel().center.set(center);
		getModel().price.set(price == null ? minimumPrice : price);
		getModel().roundUp.set(roundUp);
		getModel().minimumPrice.set(minimumPrice);
		// revertEnabled is set to true only by this constructor.
		this.getModel().revertEnabled.set(true);
		this.dialog = new PrepayInitialPeriodView(parent, this);
		initController();
	}

	/**
	 * Leaves price, roundUp and subscription unset, so getSubscriptionProductKey and the price
	 * getters have nothing to read from this path.
	 */
	public PrepayInitialPeriodController(Composite parent, SubscriptionDTO selectedSubscription, final int centerKey) {
		super(new PrepayInitialPeriodModel());

		this.getModel().minimumPrice.set(BigDecimal.ZERO);
		this.getModel().center.set(ScopeProvider.getGlobal().getCenter(centerKey));

		this.dialog = new PrepayInitialPeriodView(parent, this);
		initController();
	}

	@Override
	public PrepayInitialPeriodView getView() {
		return this.dialog;
	}

	BigDecimal getPrice() {
		return getModel().price.get();
	}

	boolean isRoundUp() {
		return getModel().roundUp.get();
	}

	/**
	 * Reverting sets the price to zero, not back to the minimum.
	 */
	public void revert() {
		getModel().price.set(BigDecimal.ZERO);
	}

	public BigDecimal getPrepayAmount() {
		return getModel().price.get();
	}

	public boolean getRoundUpLastDay() {
		return getModel().roundUp.get();
	}

	public ICondition getOkCondition() {
		return getView().condMinimumPrice;
	}

	public Boolean getRoundPrepaidInitialPeriodUp() {
		return getModel().roundUp.get();
	}

	/**
	 * equals also compares scale, so 100.00 and 100 count as different. Example: minimum 100 and
	 * price 100 give absent; price 150 gives Optional.of(150).
	 */
	public Optional<BigDecimal> getPrepaidAmount() {
		if(getModel().price.get().equals(getModel().minimumPrice.get())) {
			return Optional.absent();
		}
		return Optional.of(getModel().price.get());
	}

	public ProductKey getSubscriptionProductKey() {
		return getModel().subscription.get().getSubscriptionTypeKey().toProductKey();
	}
}
