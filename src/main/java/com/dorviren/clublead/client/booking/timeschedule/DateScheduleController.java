/*
 * Holds a start and an end date for a schedule, bounded by earliest and latest date fields that
 * the caller supplies and may share with other code. The controller owns the model and builds the
 * view, which shows the two dates as combo boxes and defines the conditions that check them.
 * Callers set, clear and read the dates here, and each change to either date reaches the listener
 * passed to the constructor.
 */
package com.dorviren.clublead.client.booking.timeschedule;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.field.DateField;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.google.common.base.Optional;
import static com.google.common.base.Preconditions.checkNotNull;

import dk.talnotia.eclub.time.SimpleDate;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A schedule with a start and an end date.
 */
public final class DateScheduleController extends BaseController<DateScheduleModel> {

	private static final Logger log = LoggerFactory.getLogger(DateScheduleController.class);

	private final DateScheduleView view;
	private final IFieldListener<Object> daysChangedListener;

	public DateScheduleController(Composite parent, IFieldListener<Object> daysChangedListener, DateField earliestDate, DateField latestDate) {
		super(new DateScheduleModel(earliestDate, latestDate));

		this.daysChangedListener = checkNotNull(daysChangedListener);

		this.view = new DateScheduleView(checkNotNull(parent), this);

		initController();
	}

	@Override
	protected void initListeners() {
		// Both dates report to the same caller-supplied listener, so setDates or clearDates can
		// fire it once for each date.
		getModel().startDate.addListener(daysChangedListener);
		getModel().endDate.addListener(daysChangedListener);
	}

	@Override
	public DateScheduleView getView() {
		return view;
	}

	public void setDates(SimpleDate startDate, SimpleDate endDate) {
		checkNotNull(startDate);
		checkNotNull(endDate);
		// Start is set before end, so a listener fired between the two calls sees the new start
		// with the old end, and a start-not-after-end check can briefly fail there.
		getModel().startDate.set(startDate);
		getModel().endDate.set(endDate);
	}

	public void clearDates() {
		getModel().startDate.set(null);
		getModel().endDate.set(null);
	}

	public Optional<SimpleDate> getStartDate() {
		return getModel().startDate.getOptional();
	}

	public Optional<SimpleDate> getEndDate() {
		return getModel().endDate.getOptional();
	}

	public Collection<ICondition> getNextConditions() {
		// Only the start-not-after-end check is returned; the view's four checks against the
		// earliest and latest bounds are not in this list.
		return Arrays.asList(
				view.condStartBeforeEnd);
	}

	public DateField getStartDateField() {
		return getModel().startDate;
	}

	public DateField getEndDateField() {
		return getModel().endDate;
	}
}
