/*
 * Wraps another schedule for an availability period and answers a date from the first override for
 * that date, or else from the wrapped schedule. The interval map comes only from the wrapped
 * schedule, so equals and hashCode inherited from Schedule do too. The period id, the overrides
 * and the name play no part in them. As XML only the period id and the wrapped schedule's own
 * element are kept, and ScheduleUtil reads them back with no overrides and no name.
 */
package dk.talnotia.eclub.time.schedule;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.jdom.Element;

import dk.talnotia.eclub.base.Localizable;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleTimeInterval;
import dk.talnotia.eclub.time.SmartSimpleTimeIntervalList;

/**
 * The schedule of a named availability period, with the dates on which other hours hold. Stored by the period's
 * id; the period's schedule and overrides are read again where it is used.
 */
public class PredefinedSchedule extends Schedule {

	private static final long serialVersionUID = 1L;

	/**
	 * XML attribute that holds the period id on the root schedule element.
	 */
	static final String AVAILABILITY_PERIOD_ID = "availabilityPeriodId";

	private final Integer availabilityPeriodId;
	private final Schedule schedule;
	private final List<AvailabilityOverrideDTO> overrides;
	private final String name;

	public PredefinedSchedule(Integer availabilityPeriodId, Schedule schedule, Collection<AvailabilityOverrideDTO> overrides,
			String name) {
		this.availabilityPeriodId = availabilityPeriodId;
		this.schedule = schedule;
		// The overrides are copied into a new list, so later changes to the caller's collection do
		// not reach this schedule.
		this.overrides = overrides == null ? Collections.<AvailabilityOverrideDTO> emptyList() : new ArrayList<>(overrides);
		this.name = name;
	}

	public Integer getAvailabilityPeriodId() {
		return availabilityPeriodId;
	}

	public Schedule getSchedule() {
		return schedule;
	}

	public String getName() {
		return name;
	}

	@Override
	public ScheduleType getType() {
		return ScheduleType.PREDEFINED;
	}

	/**
	 * @return the override's hours on a date that has one, else the period schedule's hours
	 */
	@Override
	public List<SimpleTimeInterval> getIntervals(SimpleDate date) {
		// The first override whose date equals the asked date wins, even when its hours are empty,
		// which makes that day closed.
		for (AvailabilityOverrideDTO override : overrides) {
			if (date.equals(override.getDate())) {
				return override.getOpenIntervals();
			}
		}
		// Without a wrapped schedule, every date that has no override is closed.
		return schedule == null ? Collections.<SimpleTimeInterval> emptyList() : schedule.getIntervals(date);
	}

	@Override
	public Map<? extends Localizable, SmartSimpleTimeIntervalList> getIntervalMap() {
		return schedule == null ? Collections.<Localizable, SmartSimpleTimeIntervalList> emptyMap()
				: schedule.getIntervalMap();
	}

	@Override
	public Element toXml() {
		Element root = new Element(ROOT);
		root.setAttribute(TYPE, getType().getExternalName());
		if (availabilityPeriodId != null) {
			root.setAttribute(AVAILABILITY_PERIOD_ID, availabilityPeriodId.toString());
		}
		if (schedule != null) {
			root.addContent(schedule.toXml());
		}
		return root;
	}
}
