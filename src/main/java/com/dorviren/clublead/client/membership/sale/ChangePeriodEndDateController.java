package com.dorviren.clublead.client.membership.sale;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.server.product.ProductKey;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.TimeSpan;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;
import org.eclipse.swt.widgets.Composite;

/**
 * Controls one end date row for a single subscription. Its start date is pushed in by the parent
 * controller.
 */
public final class ChangePeriodEndDateController extends BaseController<ChangePeriodEndDateModel> {
	private final ChangePeriodEndDateView view;

	/**
	 * Creates a new change period end date controller.
	 *
	 * @param parent the parent composite
	 * @param subscriptionProductKey the product key of the underlying subscription
	 * @param subscriptionName the name of the subscription
	 * @param startDate the start date
	 * @param endDate the initial end date
	 * @param earliestEndDate the earliest allowed end date
	 * @param latestEndDate the latest allowed end date
	 * @param defaultPeriod the default period
	 * @param freePeriod the free period
	 * @param roundUpUnit the unit to round up the end date to (if present)
	 */
	public ChangePeriodEndDateController(Composite parent, ProductKey subscriptionProductKey, String subscriptionName, SimpleDate startDate, SimpleDate endDate, SimpleDate earliestEndDate, SimpleDate latestEndDate,
			@NonNull final TimeSpan defaultPeriod, @Nullable final TimeSpan freePeriod, @Nullable final TimeUnit roundUpUnit) {
		super(new ChangePeriodEndDateModel());
		getModel().subscriptionProductKey.set(subscriptionProductKey);
		getModel().subscriptionName.set(subscriptionName);
		getModel().startDate.set(startDate);
		getModel().endDate.set(endDate);
		getModel().earliestEndDate.set(earliestEndDate);
		getModel().latestEndDate.set(latestEndDate);
		getModel().defaultPeriod.set(defaultPeriod);
		getModel().freePeriod.set(freePeriod);
		getModel().roundUpUnit.set(roundUpUnit);
		this.view = new ChangePeriodEndDateView(parent, this);
		initController();
	}

	/**
	 * Setting the start date fires the listener below, which recomputes the end date when a
	 * default period exists.
	 */
	void setStartDate(final SimpleDate startDate) {
		getModel().startDate.set(startDate);
	}

	@Override
	protected void initListeners() {
		super.initListeners();
		// Listen to start date changes if default period is provided
		if (getModel().defaultPeriod.get() != null) {
			// Without a default period the end date keeps its initial value whatever the start
			// date becomes.
			getModel().startDate.addListener(new IFieldListener<SimpleDate>() {
				@Override
				public void valueChanged(SimpleDate oldValue, SimpleDate newValue) {
					// Calculate the default end date
					SimpleDate endDate = newValue.add(getModel().defaultPeriod.get());
					if (getModel().freePeriod.isPresent()) {
						endDate = endDate.add(getModel().freePeriod.get());
					}
					// The period's end is inclusive. A start on the 1st with a one-month period
					// and no free period gives the last day of that month.
					endDate = endDate.getPreviousDay();

					// If end date is rounded up to specific unit: round up to provided unit
					if (getModel().roundUpUnit.isPresent()) {
						// Rounding happens before clamping, so the limits below always win over
						// the rounded date.
						endDate = endDate.roundUp(getModel().roundUpUnit.get());
					}

					// If limits are given, keep within bounds
					if (getModel().earliestEndDate.isPresent() && endDate.before(getModel().earliestEndDate.get())) {
						endDate = getModel().earliestEndDate.get();
					}
					// The latest limit is applied last, so if the earliest limit is after the
					// latest, the latest one wins.
					if (getModel().latestEndDate.isPresent() && endDate.after(getModel().latestEndDate.get())) {
						endDate = getModel().latestEndDate.get();
					}
					getModel().endDate.set(endDate);
				}
			});
		}
	}

	@Override
	public ChangePeriodEndDateView getView() {
		return this.view;
	}

	/**
	 * Returns the subscription product key.
	 *
	 * @return the subscription product key
	 */
	public ProductKey getSubscriptionProductKey() {
		return getModel().subscriptionProductKey.get();
	}

	/**
	 * Returns the end date.
	 *
	 * @return the end date
	 */
	public SimpleDate getEndDate() {
		return getModel().endDate.get();
	}
}
