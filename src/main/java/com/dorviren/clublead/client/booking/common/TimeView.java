/*
 * Builds and validates the booking time section, where the user enters a start date and time, a
 * duration in minutes and an end date and time. create() builds the widgets. bindModel() ties them
 * to the shared TimeModel fields. bindConditions() drives which controls are visible, enabled and
 * decorated. Each condition observes model fields and is re-evaluated from their current values.
 * The two delegate time conditions only get a real check inside create(), and both binding methods
 * dereference widgets made there, so create() has to run first. getNextCondition() merges the
 * checks that decide whether the entered times are acceptable.
 */
package com.dorviren.clublead.client.booking.common;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.comp.date.DateComboBox;
import com.dorviren.clublead.client.base.comp.time.TimeComboBox;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.DelegateCondition;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.MergeCondition;
import com.dorviren.clublead.client.base.cond.NegateCondition;
import com.dorviren.clublead.client.base.cond.OrCondition;
import com.dorviren.clublead.client.base.cond.SimpleTimeCondition;
import com.dorviren.clublead.client.base.cond.field.BaseFieldCondition;
import com.dorviren.clublead.client.base.cond.field.BaseFieldObserverCondition;
import com.dorviren.clublead.client.base.cond.field.ComparisonOperator;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.cond.field.FieldsComparisonCondition;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.common.client.uitest.TestAutomationIDs;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.CenterScope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateTime;
import dk.talnotia.eclub.time.SimpleTime;
import dk.talnotia.eclub.time.SimpleTimeInterval;
import dk.talnotia.eclub.time.TimeSpan;
import dk.talnotia.eclub.time.schedule.Schedule;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;
import dk.talnotia.eclub.util.swt.widget.FormBuilder;

import java.io.Serializable;
import java.util.Collection;
import java.util.Objects;
import java.util.Set;
import java.util.SortedSet;
import java.util.stream.Stream;

import org.eclipse.core.internal.databinding.conversion.ObjectToStringConverter;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class TimeView extends BaseView<TimeModel, TimeController> {

	private static final Logger log = LoggerFactory.getLogger(TimeView.class);

	/**
	 * Fails while no start time is set in the model. The end-time check below does the same for
	 * the end time.
	 */
	private final ICondition condNoStartTimeEntered = new FieldNotNullCondition(getModel().startTime, getCustomText("condNoStartTimeEntered"));
	private final ICondition condNoEndTimeEntered = new FieldNotNullCondition(getModel().endTime, getCustomText("condNoEndTimeEntered"));

	/**
	 * Starts empty; create() fills it with a SimpleTimeCondition on the start time combo, because
	 * the combo does not exist while fields are initialised.
	 */
	private final DelegateCondition condStartTimeValid = new DelegateCondition();
	private final DelegateCondition condEndTimeValid = new DelegateCondition();

	/**
	 * Passes while any of the four date and time fields is unset, so only the required-field
	 * checks report then. The comparison is strict, so start 10:00 and end 10:00 on the same day
	 * fails.
	 */
	private final ICondition condStartBeforeEnd = new BaseFieldObserverCondition(getCustomText("condStartNotBeforeEnd"),
			new AbstractField<?>[] { getModel().startDate, getModel().startTime, getModel().endDate, getModel().endTime }) {
		@Override
		protected boolean isValid() {
			if (getModel().startDate.get() != null && getModel().startTime.get() != null && getModel().endDate.get() != null
					&& getModel().endTime.get() != null) {
				final SimpleDateTime startDateTime = new SimpleDateTime(getModel().startDate.get(), getModel().startTime.get());
				final SimpleDateTime stopDateTime = new SimpleDateTime(getModel().endDate.get(), getModel().endTime.get());
				return startDateTime.before(stopDateTime);
			}
			return true;
		}
	};

	/**
	 * Checks that start plus the selected duration lands exactly on the end. For example, start
	 * 09:30 plus 90 minutes must give an end of 11:00 on the same day. Any unset input makes it
	 * pass.
	 */
	private final ICondition condStartPlusDurationEqualsEnd = new BaseFieldObserverCondition(
			getCustomText("condStartPlusDurationNotEqualToEnd"),
			new AbstractField<?>[] { getModel().startDate, getModel().startTime, getModel().endDate, getModel().endTime,
					getModel().selectedDuration }) {
		@Override
		protected boolean isValid() {
			if (Stream.<Serializable>of(getModel().startDate.get(), getModel().startTime.get(), getModel().endDate.get(),
					getModel().endTime.get(), getModel().selectedDuration.get()).anyMatch(Objects::isNull)) {
				return true;
			}
			final SimpleDateTime start = new SimpleDateTime(getModel().startDate.get(), getModel().startTime.get());
			final SimpleDateTime end = new SimpleDateTime(getModel().endDate.get(), getModel().endTime.get());
			final int duration = getModel().selectedDuration.get() != null ? getModel().selectedDuration.get() : 0;
			// The addition is done in the model's center scope, which the cast requires to be a
			// CenterScope.
			return start.add((CenterScope) getModel().center.get(), new TimeSpan(duration, TimeUnit.MINUTE)).equals(end);
		}
	};

	/**
	 * The message is supplied lazily, so it names the dates current when the check fails rather
	 * than those present at construction.
	 */
	private final ICondition condStartAfterEarliestAllowedDate = new FieldsComparisonCondition(
			() -> getDateErrorMessage("startDate", getModel().startDate.get(), "startDate", getModel().earliestDate.get()),
			getModel().startDate, ComparisonOperator.GREATER_THAN_OR_EQUAL, getModel().earliestDate, true);
	private final ICondition condStartBeforeLatestAllowedDate = new FieldsComparisonCondition(
			() -> getDateErrorMessage("startDate", getModel().startDate.get(), "endDate", getModel().latestDate.get()),
			getModel().startDate, ComparisonOperator.LESS_THAN_OR_EQUAL, getModel().latestDate, true);

	private final ICondition condEndBeforeLatestAllowedDate = new FieldsComparisonCondition(
			() -> getDateErrorMessage("endDate", getModel().endDate.get(), "endDate", getModel().latestDate.get()), getModel().endDate,
			ComparisonOperator.LESS_THAN_OR_EQUAL, getModel().latestDate, true);
	private final ICondition condEndAfterEarliestAllowedDate = new FieldsComparisonCondition(
			() -> getDateErrorMessage("endDate", getModel().endDate.get(), "startDate", getModel().earliestDate.get()), getModel().endDate,
			ComparisonOperator.GREATER_THAN_OR_EQUAL, getModel().earliestDate, true);

	/**
	 * 1440 is 24 × 60 minutes. A duration of 1500 fails, and a null duration passes.
	 */
	private final ICondition condMaxOneDay = new BaseFieldCondition<Integer>(getModel().selectedDuration,
			getCustomText("condLongerThanOneDay")) {
		@Override
		protected int getSeverity() {
			return 1;
		}

		@Override
		protected boolean isValid(final Integer value) {
			return value == null || value.intValue() <= 1440;
		}
	};

	/**
	 * 44640 is 31 × 1440 minutes, so any duration over 31 days fails.
	 */
	private final ICondition condMaxOneMonth = new BaseFieldCondition<Integer>(getModel().selectedDuration,
			getCustomText("condLongerThanOneMonth")) {
		@Override
		protected int getSeverity() {
			return 1;
		}

		@Override
		protected boolean isValid(final Integer value) {
			return value == null || value.intValue() <= 44640;
		}
	};

	/**
	 * Condition is true if the available durations is empty. This means that the enclosing view/editor should let the user enter the duration freehand.
	 */
	final private ICondition condFreeDuration = new FieldCondition<Collection<Integer>>(getModel().durations, getCustomText("condFixedDurations")) {

		// A null or empty duration list means no fixed choices exist, so the duration is entered
		// freely.
		@Override
		public boolean isValid(Collection<Integer> value) {
			return value == null || value.isEmpty();
		}
	};

	/**
	 * Condition is true if valid start times are set
	 */
	final private ICondition condStartTimes = new FieldCondition<SortedSet<SimpleTime>>(getModel().validStartTimes, "") {

		// True only when at least one valid start time is offered. bindConditions uses it to
		// choose between the start time list and the free start time picker.
		@Override
		public boolean isValid(SortedSet<SimpleTime> value) {
			return value != null && !value.isEmpty();
		}
	};

	/**
	 * Condition is true if the user cannot freely set the duration.
	 */
	final private ICondition condFixedDurations = new NegateCondition(condFreeDuration, getCustomText("condFreeDuration"));

	/**
	 * Condition is true if at least two fixed durations are set
	 */
	final private ICondition condMultipleFixedDurations = new GateCondition(condFixedDurations, new FieldCondition<Collection<Integer>>(getModel().durations,
			getCustomText("condSingleFixedDuration")) {

		// Calls size() directly, so it depends on durations being non-null whenever it is
		// evaluated. Here it sits behind the gate on condFixedDurations.
		@Override
		public boolean isValid(Collection<Integer> value) {
			return value.size() > 1;
		}
	});

	/**
	 * Condition is true if the user has no fixed durations, or at least two fixed durations are set.
	 */
	final private ICondition condFreeOrMultipleFixedDurations = new OrCondition(getCustomText("condSingleFixedDuration"),
			new ICondition[] { condFreeDuration, condMultipleFixedDurations });

	/**
	 * Passes when there is no center, no center opening hours, or no start date or time. Otherwise
	 * every resource schedule must have an interval at the start date and time, and that interval
	 * must contain the end time once one is set. A null or empty schedule set passes.
	 */
	private final ICondition condInsideScheduledHours = new BaseFieldObserverCondition(getCustomText("condOutsideScheduledHours"), new AbstractField<?>[] {
			getModel().center, getModel().startDate, getModel().startTime, getModel().endDate, getModel().endTime }) {

		@Override
		protected boolean isValid() {

			final CenterInfo center = getModel().center.get();
			final SimpleDate startDate = getModel().startDate.get();
			final SimpleTime startTime = getModel().startTime.get();
			final Set<Schedule> schedules = getModel().resourceSchedules.get();

			// The opening hours are only read to decide whether to validate at all; the intervals
			// come from the resource schedules.
			final Schedule openingHours = center != null ? DataCache.getSystemPropertyValue(SystemPropertyKey.CENTER_OPENING_HOURS, center) : null;
			if (center == null || openingHours == null || startDate == null || startTime == null) {
				// Open for business
				return true;
			}
			if (schedules != null && !schedules.isEmpty()) {
				for (final Schedule s : schedules) {
					final SimpleTimeInterval interval = s.getInterval(new SimpleDateTime(startDate, startTime));
					if (interval == null) {
						return false;
					}
					final SimpleTime endTime = getModel().endTime.get();
					if (endTime != null && !interval.contains(endTime)) {
						return false;
					}
				}
			}
			return true;
		}

	};

	/**
	 * Mirrors the scheduled-hours check but applies the center's opening hours. It runs only when
	 * the resource schedule set is present and empty. A null set skips validation, and so does a
	 * non-empty set, which is handled above.
	 */
	private final ICondition condInsideOpeningHours = new BaseFieldObserverCondition(getCustomText("condOutsideOpeningHours"), new AbstractField<?>[] { getModel().center,
			getModel().startDate, getModel().startTime, getModel().endDate, getModel().endTime }) {

		@Override
		public boolean isValid() {

			final CenterInfo center = getModel().center.get();
			final SimpleDate startDate = getModel().startDate.get();
			final SimpleTime startTime = getModel().startTime.get();
			final Set<Schedule> schedules = getModel().resourceSchedules.get();

			// Unlike the scheduled-hours check, the opening hours are looked up through the global
			// scope matching the center's scope key.
			final Schedule openingHours = center != null ? DataCache.getSystemPropertyValue(SystemPropertyKey.CENTER_OPENING_HOURS,
					ScopeProvider.getGlobal().getScope(center.getScopeKey())) : null;
			if (center == null || openingHours == null || startDate == null || startTime == null) {
				// Open for business
				return true;
			}
			// Only validate opening hours if the resource doesn't have any opening hours themselves. This is true if the resource schedules is empty.
			if (schedules != null && schedules.isEmpty()) {
				// For example, with opening hours 06:00–22:00, a start at 21:00 and an end at
				// 22:30 fail here. A start outside every interval fails even before an end time is
				// chosen.
				final SimpleTimeInterval interval = openingHours.getInterval(new SimpleDateTime(startDate, startTime));
				if (interval == null) {
					return false;
				}
				final SimpleTime endTime = getModel().endTime.get();
				if (endTime == null) {
					// not validated before end time is set
					return true;
				} else {
					return interval.contains(endTime);
				}
			}
			return true;
		}

	};

	/**
	 * Every widget field is assigned in create() and stays null until then.
	 */
	private DateComboBox dcStartDate;
	private TimeComboBox dtStartTime;
	private ComboViewer cvStartTime;
	private ComboViewer cvDuration;
	private ClubLeadText txDuration;
	private DateComboBox dcEndDate;
	private TimeComboBox dtEndTime;

	TimeView(final Composite parent, final TimeController controller) {
		super(parent, controller);

	}

	@Override
	protected void create() {
		// The start date row holds the date combo plus a nested composite. That composite contains
		// both start time controls, and only one of them is shown at a time.
		Composite cmStartDate = new Composite(this, SWT.NONE);
		cmStartDate.setLayout(GridLayoutFactory.swtDefaults().numColumns(2).spacing(10, 0).margins(0, 5).create());
		dcStartDate = new DateComboBox(cmStartDate);

		Composite cmStartTime = new Composite(cmStartDate, SWT.NONE);
		cmStartTime.setLayout(GridLayoutFactory.swtDefaults().numColumns(2).spacing(10, 0).margins(0, 5).create());
		// Lists the valid start times, rendered as plain time text by the label provider below.
		cvStartTime = ComponentFactory.getCombo(cmStartTime);
		cvStartTime.setLabelProvider(new LabelProvider() {

			@Override
			public String getText(Object element) {
				return DateTools.timeToString((SimpleTime) element);
			}

		});
		// The free-entry picker's minute step is a system property read for the current center
		// from DataCache.
		dtStartTime = new TimeComboBox(cmStartTime,
				DataCache.getSystemPropertyValue(SystemPropertyKey.TIME_PICKER_MINUTE_INTERVAL, DataCache.getCenter()));
		condStartTimeValid.setCondition(new SimpleTimeCondition(dtStartTime, getCustomText("notValidEnteredTime")));

		TestAutomationIDs.setAutomationID(() -> dtStartTime, "StartTime");

		// The duration combo and the text field get identical form data, so they overlap.
		// Visibility bindings show only one of them.
		Composite cmDuration = new Composite(this, SWT.NONE);
		cmDuration.setLayout(UITools.getFormLayout());

		cvDuration = ComponentFactory.getCombo(cmDuration);
		cvDuration.getControl().setLayoutData(UITools.getFormData(new FormAttachment(0), new FormAttachment(0, 190), null, null));

		txDuration = new ClubLeadText(cmDuration, 1000);
		txDuration.setLayoutData(UITools.getFormData(new FormAttachment(0), new FormAttachment(0, 190), null, null));
		// Disabled because it only displays the formatted duration; the value itself is set
		// elsewhere.
		txDuration.setEnabled(false);

		Composite cmEndDate = new Composite(this, SWT.NONE);
		cmEndDate.setLayout(GridLayoutFactory.swtDefaults().numColumns(2).spacing(10, 0).margins(0, 5).create());
		dcEndDate = new DateComboBox(cmEndDate);

		dtEndTime = new TimeComboBox(cmEndDate,
				DataCache.getSystemPropertyValue(SystemPropertyKey.TIME_PICKER_MINUTE_INTERVAL, DataCache.getCenter()));
		// Completes the end-time delegate now that the end combo exists.
		condEndTimeValid.setCondition(new SimpleTimeCondition(dtEndTime, getCustomText("notValidEnteredTime")));

		// Lays out three labelled rows: start, duration and end.
		FormBuilder formBuilder = new FormBuilder(this);
		formBuilder.addFullRow(getCustomText("cmStartDate"), cmStartDate);
		formBuilder.addFullRow(getGeneralText("_eClub_DURATION"), cmDuration);
		formBuilder.addFullRow(getCustomText("cmEndDate"), cmEndDate);
	}

	@Override
	protected void bindConditions(ConditionBinder binder) {
		// Exactly one start time control is visible. The list shows when valid start times exist,
		// otherwise the free picker shows.
		binder.bindVisibility(condStartTimes, cvStartTime.getCombo());
		binder.bindVisibility(new NegateCondition(condStartTimes, ""), dtStartTime.getCombo());
		binder.bindVisibility(condFixedDurations, cvDuration.getCombo());
		binder.bindVisibility(condFreeDuration, txDuration.getControl());
		// With exactly one fixed duration, the end is fully determined, so the end date and time
		// controls are disabled and carry the failing condition's tooltip.
		binder.bindEnablementAndTooltip(condFreeOrMultipleFixedDurations, dcEndDate.getCombo(), dtEndTime.getCombo());
		// The duration combo is only enabled when there is more than one fixed duration to choose
		// from.
		binder.bindEnablementAndTooltip(condMultipleFixedDurations, cvDuration.getCombo());
		binder.bindDecoration(txDuration, condMaxOneMonth);
		binder.bindDecoration(txDuration, condMaxOneDay);
		binder.bindDecoration(dcEndDate, condStartBeforeEnd);
		// Scheduled and opening hours failures decorate both date controls, since either date can
		// cause them.
		binder.bindDecoration(condInsideScheduledHours, dcStartDate.getControl(), dcEndDate.getControl());
		binder.bindDecoration(condInsideOpeningHours, dcStartDate.getControl(), dcEndDate.getControl());
		binder.bindDecoration(dtStartTime, condStartTimeValid);
		binder.bindDecoration(dtEndTime, condEndTimeValid);
		binder.bindDecoration(dcStartDate, condStartAfterEarliestAllowedDate);
		binder.bindDecoration(dcStartDate, condStartBeforeLatestAllowedDate);
		binder.bindDecoration(dcEndDate, condEndAfterEarliestAllowedDate);
		binder.bindDecoration(dcEndDate, condEndBeforeLatestAllowedDate);
		binder.bindDecoration(dcEndDate, condStartPlusDurationEqualsEnd);
	}

	/**
	 * Builds a fresh merge on each call from the validation checks. It leaves out the visibility
	 * and duration-choice conditions, which only steer the layout.
	 */
	public ICondition getNextCondition() {
		final MergeCondition cond = new MergeCondition();
		cond.add(condNoStartTimeEntered);
		cond.add(condNoEndTimeEntered);
		cond.add(condStartTimeValid);
		cond.add(condEndTimeValid);
		cond.add(condStartBeforeEnd);
		cond.add(condMaxOneMonth);
		cond.add(condMaxOneDay);
		cond.add(condInsideScheduledHours);
		cond.add(condInsideOpeningHours);
		cond.add(condStartAfterEarliestAllowedDate);
		cond.add(condStartBeforeLatestAllowedDate);
		cond.add(condEndAfterEarliestAllowedDate);
		cond.add(condEndBeforeLatestAllowedDate);
		cond.add(condStartPlusDurationEqualsEnd);
		return cond;
	}

	/**
	 * startTime is bound to both the free picker and the start-time list selection, so whichever
	 * control is visible writes the same model field.
	 */
	@Override
	protected void bindModel(ModelBinder binder) {
		binder.bindDate(dcStartDate, getModel().startDate);
		binder.bindTime(dtStartTime, getModel().startTime);
		binder.bindInput(cvStartTime, getModel().validStartTimes);
		binder.bindSingleSelection(cvStartTime, getModel().startTime);
		binder.bindInput(cvDuration, getModel().durations);
		binder.bindSingleSelection(cvDuration, getModel().selectedDuration);
		// selectedDuration feeds both the duration combo selection and this read-only text. The
		// converter turns minutes into a days, hours or minutes message.
		binder.bindText(txDuration, getModel().selectedDuration, new ObjectToStringConverter(Integer.class) {
			@Override
			public Object convert(Object obj) {
				try {
					Integer duration = (Integer) obj;
					if (duration == null) {
						return null;
					}
					// For example, 1500 minutes gives days 1 and hours 25. It is shown as 1 day,
					// "1" hour (25 % 24) and 0 minutes. 90 minutes gives 1 hour 30 minutes, and 45
					// gives 45 minutes.
					int days = duration / 1440;
					int hours = duration / 60;

					if (days != 0) {
						// The hour remainder is passed as a String here while the other arguments
						// stay numeric.
						return getCustomText("txDuration.days", days, "" + Math.abs(hours) % 24, Math.abs(duration) % 60);
					} else if (hours != 0) {
						return getCustomText("txDuration.hours", hours, Math.abs(duration) % 60);
					} else {
						return getCustomText("txDuration.minutes", duration);
					}
				} catch (Exception e) {
					log.error(e.getMessage(), e);
					return null;
				}
			}
		});
		binder.bindDate(dcEndDate, getModel().endDate);
		binder.bindTime(dtEndTime, getModel().endTime);
	}

	/**
	 * When both bounds are set, the message states the whole allowed interval. Otherwise it
	 * compares the chosen date with the bound it broke and says whether the date is before or
	 * after it.
	 */
	private String getDateErrorMessage(final String nameOfChosenDate, final SimpleDate chosenDate, String nameOfViolatedDate, SimpleDate violatedDate) {
		if (getModel().earliestDate.isPresent() && getModel().latestDate.isPresent()) {
			return getCustomText("condDatesOutsideAllowedInterval", getCustomText(nameOfChosenDate), getModel().earliestDate.get(), getModel().latestDate.get());
		}
		// Picks the before or after wording from how the chosen date relates to the violated
		// bound.
		if (chosenDate.before(violatedDate)) {
			return getCustomText("condBeforeAllowedDate", getCustomText(nameOfChosenDate), getCustomText(nameOfViolatedDate), violatedDate);
		} else {
			return getCustomText("condAfterAllowedDate", getCustomText(nameOfChosenDate), getCustomText(nameOfViolatedDate), violatedDate);
		}
	}

}
