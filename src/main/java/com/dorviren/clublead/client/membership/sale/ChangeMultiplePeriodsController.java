package com.dorviren.clublead.client.membership.sale;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.server.product.ProductKey;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateList;
import dk.talnotia.eclub.time.TimeSpan;

import java.util.List;
import java.util.Map;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.swt.widgets.Shell;

/**
 * Controller for {@link ChangeMultiplePeriodsDialog} which allows adjusting the start date and the end dates of multiple periods.
 */
public final class ChangeMultiplePeriodsController extends BaseDialogController<ChangeMultiplePeriodsModel> {
	private final ChangeMultiplePeriodsDialog dialog;
	private List<ChangePeriodEndDateController> endDatesSubControllers = Lists.newArrayList();

	/**
	 * Creates a new change multiple periods controller.
	 *
	 * @param parent the parent shell
	 * @param earliestStartDate the earliest start date (may be null)
	 * @param latestStartDate the latest start date (may be null)
	 * @param startDate the current start date
	 * @param names the names of the subscriptions
	 * @param endDates the current end dates
	 * @param earliestEndDates the earliest allowed end dates
	 * @param latestEndDates the latest allowed end dates
	 * @param defaultPeriods the default period of each subscription
	 * @param freePeriods the free period of each subscription
	 * @param startDateRestriction the dates the start date may be set to (if not empty and the user does not have the right to override
	 *            fixed start dates, the start date will be restricted to being one of these dates)
	 * @param roundUpUnits the unit to round up the end date to for each subscription
	 */
	public ChangeMultiplePeriodsController(Shell parent, SimpleDate earliestStartDate, SimpleDate latestStartDate, SimpleDate startDate, Map<ProductKey, String> names, @NonNull final Map<ProductKey, TimeSpan> defaultPeriods,
			@NonNull final Map<ProductKey, TimeSpan> freePeriods, Map<ProductKey, SimpleDate> earliestEndDates, Map<ProductKey, SimpleDate> latestEndDates, Map<ProductKey, SimpleDate> endDates,
			SimpleDateList startDateRestriction, @NonNull final Map<ProductKey, TimeUnit> roundUpUnits) {
		// The model must be filled before the dialog is created, because the dialog reads its
		// fields while it is being built.
		super(new ChangeMultiplePeriodsModel());
		if (earliestStartDate != null && latestStartDate != null) {
			if (earliestStartDate.after(latestStartDate)) {
				throw new IllegalArgumentException("Earliest start date (" + earliestStartDate + ") may not be after latest start date (" + latestStartDate + "!");
			}
		}

		// The smallest of all earliest end dates. It stays null if the map is empty, and then the
		// check below is skipped.
		SimpleDate earliestEndDate = null;
		for (SimpleDate date : earliestEndDates.values()) {
			earliestEndDate = earliestEndDate == null ? date : SimpleDate.getMin(earliestEndDate, date);
		}
		// This also takes the minimum, so it is the tightest latest end date across all
		// subscriptions. For example, latest end dates a month and a year away give the one a
		// month away.
		SimpleDate latestEndDate = null;
		for (SimpleDate date : latestEndDates.values()) {
			latestEndDate = latestEndDate == null ? date : SimpleDate.getMin(latestEndDate, date);
		}
		if (earliestEndDate != null && latestEndDate != null) {
			if (earliestEndDate.after(latestEndDate)) {
				throw new IllegalArgumentException("Earliest end date (" + earliestEndDate + ") may not be after latest end date (" + latestEndDate + "!");
			}
		}
		// The start date must not be able to begin after a subscription's latest possible end.
		if (earliestStartDate != null && latestEndDate != null) {
			if (earliestStartDate.after(latestEndDate)) {
				throw new IllegalArgumentException("Earliest start date (" + earliestStartDate + ") may not be after latest end date (" + latestEndDate + ")!");
			}
		}
		// Caps the latest start date at the tightest latest end date, and supplies a cap when none
		// was given. The date picker then cannot offer a start after any subscription must end.
		if (latestEndDate != null && (latestStartDate == null || latestStartDate.after(latestEndDate))) {
			latestStartDate = latestEndDate;
		}
		this.getModel().startDate.set(startDate);
		this.getModel().names.set(names);
		this.getModel().earliestStartDate.set(earliestStartDate);
		this.getModel().latestStartDate.set(latestStartDate);
		this.getModel().endDates.set(endDates);
		this.getModel().earliestEndDates.set(earliestEndDates);
		this.getModel().latestEndDates.set(latestEndDates);
		this.getModel().defaultPeriods.set(defaultPeriods);
		this.getModel().freePeriods.set(freePeriods);
		// Stays unset when the restriction is null or empty, so the dialog's not-null condition is
		// false and the free date picker is shown. The list is copied into a new one.
		if (startDateRestriction != null && startDateRestriction.size() > 0) {
			this.getModel().startDateRestriction.set(Lists.newArrayList(startDateRestriction));
		}
		this.getModel().roundUpUnits.set(roundUpUnits);
		// The dialog must exist before initialization, because the end-date sub-controllers are
		// placed inside its end-date composite.
		this.dialog = new ChangeMultiplePeriodsDialog(parent, this);
		initController();
	}

	@Override
	protected void postInitController() {
		super.postInitController();
		createEndDateControllers();
	}

	/**
	 * Creates one sub-controller per key of the end dates map. The other maps are looked up by the
	 * same key, and a missing key yields null.
	 */
	private void createEndDateControllers() {
		for (Map.Entry<ProductKey, SimpleDate> endDateEntry : getModel().endDates.entrySet()) {
			SimpleDate endDate = endDateEntry.getValue();
			ProductKey subscriptionProductKey = endDateEntry.getKey();
			String subscriptionName = getModel().names.get(subscriptionProductKey);
			SimpleDate earliestEndDate = getModel().earliestEndDates.get(subscriptionProductKey);
			SimpleDate latestEndDate = getModel().latestEndDates.get(subscriptionProductKey);
			TimeSpan defaultPeriod = getModel().defaultPeriods.get(subscriptionProductKey);
			TimeSpan freePeriod = getModel().freePeriods.get(subscriptionProductKey);
			TimeUnit roundUpUnit = getModel().roundUpUnits.get(subscriptionProductKey);
			// Each row starts from the start date current at creation. Later changes reach it
			// through the listener in initListeners.
			ChangePeriodEndDateController controller = new ChangePeriodEndDateController(getDialog().getEndDatesComposite(), subscriptionProductKey, subscriptionName, getModel().startDate.get(), endDate, earliestEndDate, latestEndDate, defaultPeriod, freePeriod, roundUpUnit);
			this.endDatesSubControllers.add(controller);
		}
	}

	@Override
	protected void initListeners() {
		super.initListeners();
		// Passes every start date change to all rows, which may recompute their end dates.
		getModel().startDate.addListener(new IFieldListener<SimpleDate>() {
			@Override
			public void valueChanged(SimpleDate oldValue, SimpleDate newValue) {
				for (ChangePeriodEndDateController controller : endDatesSubControllers) {
					controller.setStartDate(newValue);
				}
			}
		});
	}

	@Override
	public ChangeMultiplePeriodsDialog getDialog() {
		return this.dialog;
	}

	/**
	 * The user clicked "Ok".
	 */
	public void ok() {
		// Only closes the dialog. Callers read the results afterwards through getStartDate and
		// getEndDates.
		close();
	}

	/**
	 * Returns the start date.
	 *
	 * @return the start date
	 */
	public SimpleDate getStartDate() {
		return this.getModel().startDate.get();
	}

	/**
	 * Returns the new end dates.
	 *
	 * @return the new end dates
	 */
	public Map<ProductKey, SimpleDate> getEndDates() {
		// A fresh map built from the rows' current end dates, keyed by product key. It is empty if
		// no end dates were given.
		Map<ProductKey, SimpleDate> endDates = Maps.newHashMap();
		for (ChangePeriodEndDateController subController : this.endDatesSubControllers) {
			endDates.put(subController.getSubscriptionProductKey(), subController.getEndDate());
		}
		return endDates;
	}
}
