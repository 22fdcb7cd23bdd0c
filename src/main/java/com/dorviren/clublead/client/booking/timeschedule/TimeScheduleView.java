/*
 * Shows an SWT row with a start time combo, a duration combo and an end time combo, bound to the
 * model's fields. The end time combo is always disabled, so the end time changes only through the
 * controller's start-plus-duration listener. The view also defines the conditions the controller
 * returns from getNextConditions. These cover resource or center opening hours, required start and
 * end times, and whether the typed times are valid; the last two wrap the combos built in
 * create().
 */
package com.dorviren.clublead.client.booking.timeschedule;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.comp.time.TimeComboBox;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.Conditions;
import com.dorviren.clublead.client.base.cond.DelegateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.SimpleTimeCondition;
import com.dorviren.clublead.client.base.cond.field.BaseFieldObserverCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.client.base.field.BooleanField;

import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateTime;
import dk.talnotia.eclub.time.SimpleTime;
import dk.talnotia.eclub.time.SimpleTimeInterval;
import dk.talnotia.eclub.time.schedule.Schedule;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.Set;

import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class TimeScheduleView extends BaseView<TimeScheduleModel, TimeScheduleController> {

	@SuppressWarnings("unused")
	private static final Logger log = LoggerFactory.getLogger(TimeScheduleView.class);

	/** Components ========================================================================================= */

	private TimeComboBox startTime;

	private TimeComboBox endTime;

	private ComboViewer durations;

	/** Conditions ========================================================================================= */

	final ICondition condInsideScheduledHours = new BaseFieldObserverCondition(getCustomText("condOutsideScheduledHours"), getModel().center,
			getModel().startDate, getModel().startTime, getModel().endDate, getModel().endTime) {

		@SuppressWarnings("deprecation")
		protected boolean isValid() {

			// The check passes whenever the center, its opening hours, the start date or the start
			// time is missing. Otherwise the start must fall inside an interval of every resource
			// schedule, and a set end time must lie in that same interval.
			CenterInfo center = getModel().center.get();
			SimpleDate startDate = getModel().startDate.get();
			SimpleTime startTime = getModel().startTime.get();
			Set<Schedule> schedules = getModel().resourceSchedules.get();
			// The opening hours are fetched only to decide whether the check applies; they are
			// never compared with the times here.
			Schedule openingHours = center != null ? DataCache.getSystemPropertyValue(
					SystemPropertyKey.CENTER_OPENING_HOURS, center)
					: null;

			if (center == null || openingHours == null || startDate == null || startTime == null) {
				// nothing user can do
				return true;
			}

			if (schedules != null && !schedules.isEmpty()) {
				for (Schedule s : schedules) {
					// For example, a schedule open 08:00 to 16:00 with a start of 15:30 and an end
					// of 16:30 finds an interval for the start, but the end is outside it, so the
					// check fails.
					SimpleTimeInterval interval = s.getInterval(new SimpleDateTime(startDate, startTime));
					if (interval == null) {
						// outside resource opening hours
						return false;
					}
					SimpleTime endTime = getModel().endTime.get();
					if (endTime != null && !interval.contains(endTime)) {
						// outside resource opening hours
						return false;
					}
				}
			}
			return true;
		}

	};

	final ICondition condInsideOpeningHours = new BaseFieldObserverCondition(
			getCustomText("condOutsideOpeningHours"),
			getModel().center, getModel().startDate, getModel().startTime, getModel().endDate, getModel().endTime) {

		@SuppressWarnings("deprecation")
		@Override
		public boolean isValid() {

			CenterInfo center = getModel().center.get();
			SimpleDate startDate = getModel().startDate.get();
			SimpleTime startTime = getModel().startTime.get();
			Set<Schedule> schedules = getModel().resourceSchedules.get();
			// Unlike the check above, the opening hours are looked up on the center's scope, not
			// on the center itself.
			Schedule openingHours = center != null ? DataCache.getSystemPropertyValue(
					SystemPropertyKey.CENTER_OPENING_HOURS, ScopeProvider.getGlobal().getScope(center.getScopeKey()))
					: null;

			if (center == null || openingHours == null || startDate == null || startTime == null) {
				// nothing user can do
				return true;
			}

			// Center hours apply only when the resource schedule set is non-null and empty. A null
			// or non-empty set passes here and leaves the check to the resource schedules.
			if (schedules == null || !schedules.isEmpty()) {
				// using resource schedules thus ignoring opening hours
				return true;
			}

			// For example, with hours 06:00 to 22:00, a start of 21:30 finds an interval, but an
			// end of 22:30 is outside it and fails.
			SimpleTimeInterval interval = openingHours.getInterval(new SimpleDateTime(startDate, startTime));
			if (interval == null) {
				// outside center opening hours
				return false;
			}
			SimpleTime endTime = getModel().endTime.get();
			if (endTime == null) {
				// user cannot do anything
			} else if (!interval.contains(endTime)) {
				// outside center opening hours
				return false;
			}
			return true;
		}
	};

	final ICondition condNoStartTimeEntered = new FieldNotNullCondition(getModel().startTime, getCustomText("condNoStartTimeEntered"));

	final ICondition condNoEndTimeEntered = new FieldNotNullCondition(getModel().endTime, getCustomText("condNoEndTimeEntered"));

	/**
	 * The delegates are created empty because the combos do not exist yet when fields are set;
	 * create() gives them their time conditions.
	 */
	final DelegateCondition condStartTimeValid = new DelegateCondition();

	final DelegateCondition condEndTimeValid = new DelegateCondition();

	/** Constructors ======================================================================================= */

	protected TimeScheduleView(Composite parent, TimeScheduleController controller) {
		super(parent, controller);
	}

	/** Methods ============================================================================================ */

	protected void create() {
		this.setLayout(GridLayoutFactory.swtDefaults().numColumns(6).create());
		// components
		startTime = new TimeComboBox(this, getModel().minuteInterval);
		condStartTimeValid.setCondition(new SimpleTimeCondition(startTime, getCustomText("notValidEnteredTime")));

		new ClubLeadLabel(this, getGeneralText("_eClub_DURATION"));
		durations = ComponentFactory.getCombo(this);
		durations.setLabelProvider(new LabelProvider() {

			@Override
			public String getText(Object element) {
				// Duration elements are Integer minutes and are shown as text by DateTools.
				return DateTools.minutesToString((Integer) element);
			}
		});

		new ClubLeadLabel(this, getGeneralText("_eClub_TO"));
		endTime = new TimeComboBox(this, getModel().minuteInterval);
		condEndTimeValid.setCondition(new SimpleTimeCondition(endTime, getCustomText("notValidEnteredTime")));
	}

	@Override
	protected void bindModel(ModelBinder binder) {
		super.bindModel(binder);

		// The duration combo takes its choices from durations and keeps selectedDuration in step
		// with its selection.
		binder.bindInputAndSingleSelection(durations, getModel().durations, getModel().selectedDuration);
		binder.bindTime(startTime, getModel().startTime);
		binder.bindTime(endTime, getModel().endTime);
	}

	@Override
	protected void bindConditions(ConditionBinder binder) {
		super.bindConditions(binder);

		// A condition on a constant false field keeps the end time combo disabled permanently.
		binder.bindEnablement(endTime, Conditions.condition(new BooleanField(false)));
	}

}
