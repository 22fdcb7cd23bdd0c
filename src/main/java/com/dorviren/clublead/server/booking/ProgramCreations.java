/*
 * Splits one booking creation request into several. splitByInterval cuts a recurring booking into
 * consecutive date chunks of a given span, and each chunk gets its own recurrence end and first
 * time interval. splitByPrograms makes one request per main program and moves the first occurrence
 * and the end date into that program's weeks. Times of day are kept, and new intervals are built
 * in the center's time zone. Monthly recurrences cannot be split by interval.
 */
package com.dorviren.clublead.server.booking;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.booking.exceptions.CreateMultipleCampsForMonthlyRecurrenceNotSupportedException;
import com.dorviren.clublead.server.booking.recurrence.DailyRecurrenceData;
import com.dorviren.clublead.server.booking.recurrence.MonthlyRecurrenceData;
import com.dorviren.clublead.server.booking.recurrence.Recurrence;
import com.dorviren.clublead.server.booking.recurrence.RecurrenceData;
import com.dorviren.clublead.server.booking.recurrence.WeeklyRecurrenceData;
import com.dorviren.clublead.server.core.entities.BookingProgram;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.Type;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateTime;
import dk.talnotia.eclub.time.SimpleTime;
import dk.talnotia.eclub.time.TimeInterval;
import dk.talnotia.eclub.time.TimeSpan;
import dk.talnotia.eclub.time.Weekday;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;
import java.util.stream.Collectors;

public final class ProgramCreations {

	private ProgramCreations() {
	}

	/**
	 * A request without recurrence comes back as the only element. Otherwise one request is
	 * produced per chunk, and a run that reaches 200 loop passes raises IllegalArgumentException.
	 */
	public static Collection<BookingCreateDTO> splitByInterval(final BookingCreateDTO p_createDTO,
			TimeSpan p_splitAfter, final boolean p_consideringNaturalWeek) {
		if (p_createDTO.getRecurrence() != null
				&& p_createDTO.getRecurrence().getData() instanceof MonthlyRecurrenceData) {
			throw new CreateMultipleCampsForMonthlyRecurrenceNotSupportedException();
		}

		final Collection<BookingCreateDTO> dtos = new ArrayList<>();
		SimpleDate startDate = new SimpleDate(p_createDTO.getTimeInterval().getStart(), p_createDTO.getCenterKey());
		if (p_createDTO.getRecurrence() == null) {
			dtos.add(p_createDTO);
			return dtos;
		}
		final SimpleDate endDate = p_createDTO.getRecurrence().getEndDate();

		int sanityCheck = 0;
		TimeInterval nextTimeInterval = p_createDTO.getTimeInterval();
		final SimpleTime startTimeOfDay = new SimpleTime(nextTimeInterval.getStart(), p_createDTO.getCenterKey());
		final SimpleTime endTimeOfDay = new SimpleTime(nextTimeInterval.getStop(), p_createDTO.getCenterKey());
		TimeZone timeZone = ScopeProvider.getGlobal().getCenter(p_createDTO.getCenterKey()).getTimeZone();
		BookingCreateDTO nextDTO = p_createDTO;
		final RecurrenceData recurrenceData = nextDTO.getRecurrence().getData();
		final Weekday startDateWeekday = startDate.getWeekday();
		// Only the first chunk uses this possibly shortened span, because split is reset to
		// p_splitAfter after each chunk.
		TimeSpan split = adjustToNaturalWeeks(p_consideringNaturalWeek, startDate.getWeekday(), p_splitAfter,
				recurrenceData);

		while (!startDate.after(endDate) && sanityCheck++ < 200) {
			if (recurrenceData instanceof WeeklyRecurrenceData) {
				startDate = adjustStartDateToRecurrenceDay(startDate, recurrenceData, startDateWeekday);
				final int repeatEvery = ((WeeklyRecurrenceData) recurrenceData).getRepeatEvery();
				// A recurrence that repeats every n weeks gets chunks of exactly n weeks.
				// p_splitAfter is overwritten too, so later chunks keep that size.
				if (repeatEvery > 1) {
					split = p_splitAfter = new TimeSpan(repeatEvery, TimeUnit.WEEK);
				}
			}
			// The chunk's last day is the day before the next chunk starts: a 7-day span starting
			// on the 3rd ends on the 9th, cut back to the recurrence end date if later.
			SimpleDate splitDate = startDate.add(split).getPreviousDay();
			if (splitDate.after(endDate)) {
				splitDate = endDate;
			}
			final Recurrence newRecurrence = new Recurrence(nextDTO.getRecurrence().getType(),
					nextDTO.getRecurrence().getData(), splitDate);

			// Each chunk is derived from the previous one, so fields other than time interval and
			// recurrence carry over unchanged.
			nextDTO = nextDTO.withTimeInterval(nextTimeInterval).withRecurrence(newRecurrence);
			dtos.add(nextDTO);
			startDate = startDate.add(split);
			// The next chunk starts on the new start date at the original times of day, so every
			// chunk keeps the same clock times.
			final SimpleDateTime nextStart = new SimpleDateTime(startDate, startTimeOfDay);
			final SimpleDateTime nextEnd = new SimpleDateTime(startDate, endTimeOfDay);
			nextTimeInterval = new TimeInterval(nextStart, nextEnd, timeZone);
			split = p_splitAfter;
		}

		// The loop also stops after 200 passes; reaching that count fails here instead of
		// returning a truncated list.
		Preconditions.checkArgument(sanityCheck < 200);
		return dtos;
	}

	/**
	 * Without recurrence, the same request object is returned once per program. With recurrence,
	 * each copy ends at the program's stop date rounded up to a whole week and starts on its first
	 * recurrence date in the program's starting week.
	 */
	public static Collection<BookingCreateDTO> splitByPrograms(final BookingCreateDTO p_createDTO,
			final List<BookingProgram> p_mainPrograms) {
		return p_mainPrograms.stream()
				.map(p -> {
					if (p_createDTO.getRecurrence() == null) {
						return p_createDTO;
					}
					final Recurrence recurrence = p_createDTO.getRecurrence()
							.withEndDate(p.getStopDate().roundUp(TimeUnit.WEEK));
					final TimeInterval timeInterval = getTimeIntervalWithChangedDates(p, recurrence,
							p_createDTO.getTimeInterval(), p_createDTO.getCenterKey());
					return p_createDTO
							.withMainProgramKey(p.getKey())
							.withRecurrence(recurrence)
							.withTimeInterval(timeInterval);
				}
						)
				.collect(Collectors.toList());
	}

	private static TimeInterval getTimeIntervalWithChangedDates(final BookingProgram p_program,
			final Recurrence p_recurrence,
			final TimeInterval p_timeInterval, final CenterKey p_centerKey) {

		final SimpleTime startTime = new SimpleTime(p_timeInterval.getStart(), p_centerKey);
		final SimpleTime endTime = new SimpleTime(p_timeInterval.getStop(), p_centerKey);
		final SimpleDate newDate = getFirstDate(p_recurrence, p_program);
		final SimpleDateTime start = new SimpleDateTime(newDate, startTime);
		final SimpleDateTime end = new SimpleDateTime(newDate, endTime);
		final CenterInfo center = ScopeProvider.getGlobal().getCenter(p_centerKey);
		return new TimeInterval(start, end, center.getTimeZone());
	}

	/**
	 * Takes the first date the recurrence yields when asked from the day before the program's
	 * start week. If the recurrence yields no date, next throws NoSuchElementException.
	 */
	private static SimpleDate getFirstDate(final Recurrence p_recurrence,
			final BookingProgram p_program) {
		//first recurrence date from the start of the week in which the main program starts
		final SimpleDate baseDateOnMainProgram = p_program.getStartDate().roundDown(TimeUnit.WEEK);
		final SimpleDate newDate = p_recurrence.getRecurrenceDates(baseDateOnMainProgram.getPreviousDay())
				.iterator().next();
		return newDate;
	}

	private static TimeSpan adjustToNaturalWeeks(final boolean p_consideringNaturalWeek, final Weekday p_weekday,
			final TimeSpan p_split, RecurrenceData p_recurrenceData) {
		// For a daily recurrence split by natural weeks that does not start on Monday, the first
		// chunk runs only to the coming Sunday. A start weekday whose id is three below Sunday's
		// gives 3 + 1 = 4 days.
		if (p_consideringNaturalWeek
				&& !p_weekday.equals(Weekday.MONDAY)
				&& p_recurrenceData instanceof DailyRecurrenceData) {
			final int interval = Weekday.SUNDAY.getId() - p_weekday.getId() + 1;
			return new TimeSpan(interval, TimeUnit.DAY);
		}
		return p_split;
	}

	private static SimpleDate adjustStartDateToRecurrenceDay(SimpleDate startDate, final RecurrenceData recurrenceData,
			final Weekday startDateWeekday) {
		// Moves the start date to the repeat-on weekday with the lowest id. compareTo picks the
		// direction, and the id difference from the original start weekday gives the distance, so
		// ids 4 and 2 make a 2-day move. With no repeat-on days, or a start already on that day,
		// the date is unchanged.
		if (recurrenceData instanceof WeeklyRecurrenceData) {
			final Set<Weekday> repeatOn = ((WeeklyRecurrenceData) recurrenceData).getRepeatOn();
			final Weekday firstWeekdayOfRecurrence = repeatOn.stream().min(Comparator.comparing(Type::getId))
					.orElse(null);
			if (firstWeekdayOfRecurrence != null && !startDate.getWeekday().equals(firstWeekdayOfRecurrence)) {
				if (firstWeekdayOfRecurrence.compareTo(startDateWeekday) < 0) {
					startDate = startDate.remove(TimeUnit.DAY,
							startDateWeekday.getId() - firstWeekdayOfRecurrence.getId());
				} else if (firstWeekdayOfRecurrence.compareTo(startDateWeekday) > 0) {
					startDate = startDate.add(TimeUnit.DAY, firstWeekdayOfRecurrence.getId() - startDateWeekday.getId());
				}
			}
		}
		return startDate;
	}
}
