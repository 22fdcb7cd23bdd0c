/*
 * Counts how many bookings a weekly schedule yields from seven weekday flags and a date range, and
 * builds the matching weekly recurrence. updateBookingCount supplies the range and keeps it in
 * fields. After that, toggling a day or changing the selected booking programs recounts through
 * one shared listener. The count goes into the model's totalDays, which the view shows and which
 * its condition requires to be above zero.
 */
package com.dorviren.clublead.client.booking.timeschedule;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.server.booking.activity.SimpleActivityDTO;
import com.dorviren.clublead.server.booking.course.BookingProgramDTO;
import com.dorviren.clublead.server.booking.recurrence.Recurrence;
import com.dorviren.clublead.server.booking.recurrence.RecurrenceData;
import com.dorviren.clublead.server.booking.recurrence.RecurrenceType;
import com.dorviren.clublead.server.booking.recurrence.WeeklyRecurrenceData;
import static com.google.common.base.Preconditions.checkNotNull;

import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.Weekday;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import org.eclipse.jdt.annotation.Nullable;
import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A schedule consisting of a number of occurrences on selected weekdays.
 */
public final class DayScheduleController extends BaseController<DayScheduleModel> {

	private static final Logger log = LoggerFactory.getLogger(DayScheduleController.class);

	private final DayScheduleView view;
	private final ListField<BookingProgramDTO> selectedBookingPrograms;
	private final Field<SimpleActivityDTO> selectedActivity;

	private SimpleDate startDate, endDate;

	public DayScheduleController(Composite parent, Field<SimpleActivityDTO> selectedActivity,
			ListField<BookingProgramDTO> selectedBookingPrograms) {
		super(new DayScheduleModel());

		this.selectedActivity = selectedActivity;
		this.selectedBookingPrograms = checkNotNull(selectedBookingPrograms);
		this.view = new DayScheduleView(parent, this);

		initController();
	}

	@Override
	protected void initListeners() {
		super.initListeners();

		// Every day flag and the booking program list share one recount listener, which ignores
		// the old and new values it receives.
		for (int i = 0; i < 7; i++) {
			getModel().selectedDays[i].addListener(updateTotalDays);
		}
		selectedBookingPrograms.addListener(updateTotalDays);
	}

	/**
	 * Update the number of recurrences in this schedule.
	 * @param startDate The first possible recurrence date.
	 * @param endDate The last possible recurrence date.
	 */
	public void updateBookingCount(@Nullable SimpleDate startDate, @Nullable SimpleDate endDate) {
		// Counts only when both dates are set, using the same rules as getBookingCount.
		int bookingCount = 0;
		// The dates are stored even when null, so after a call with a missing date, later day
		// toggles leave totalDays at the 0 written below.
		this.startDate = startDate;
		this.endDate = endDate;
		if (startDate != null && endDate != null) {
			bookingCount = getBookingCount();
		}
		getModel().totalDays.set(bookingCount);
	}

	/**
	 * Field initializers run right after super(...), so this listener exists before initController
	 * is called at the end of the constructor.
	 */
	private IFieldListener<Object> updateTotalDays = (o,n) -> {
		if (startDate == null || endDate == null) {
			return;
		}
		getModel().totalDays.set(getBookingCount());
	};

	/**
	 * Calculate the number of recurrences in this schedule.
	 * The schedule must have a start date and an end date set.
	 */
	public int getBookingCount() {
		// Both dates must already be stored; a start after the end yields 0.
		if (startDate.after(endDate)) {
			return 0;
		}
		// In this branch the date range is ignored: Monday and Wednesday selected with three
		// booking programs gives 2 × 3 = 6.
		if (!selectedBookingPrograms.isNullOrEmpty() && (selectedActivity.get().isCamp() || selectedActivity.get().isCampElective())) {
			// camps count each selected day once per selected booking program
			return getSelectedDays().size() * selectedBookingPrograms.get().size();
		} else {
			Collection<Weekday> selectedDays = getSelectedDays();
			// Counts the dates in the range whose weekday is selected: from a Tuesday to the
			// Sunday twelve days later, with Monday and Wednesday selected, the matches are
			// Wednesday, Monday and Wednesday, so 3.
			return startDate.getDatesUpTo(endDate, d -> selectedDays.contains(d.getWeekday())).size();
		}
	}

	public Collection<Weekday> getSelectedDays() {
		// Slot k of selectedDays stands for the weekday with id k + 1, so ids 1 to 7 are tested in
		// ascending order.
		return IntStream.range(1, 8).filter(i -> getModel().selectedDays[i-1].get()).boxed()
				.map(Weekday::get)
				.collect(Collectors.toList());
	}

	@Override
	public DayScheduleView getView() {
		return view;
	}

	public Recurrence getRecurrence() {
		RecurrenceData recurrenceData = new WeeklyRecurrenceData(1, new HashSet<>(getSelectedDays()));
		// The end date is the one last passed to updateBookingCount and may be null.
		return new Recurrence(RecurrenceType.WEEKLY, recurrenceData, endDate);
	}

	public Collection<ICondition> getNextConditions() {
		return Arrays.asList(
				view.condDaysSelected);
	}
}
