/*
 * Holds one interval list for Monday to Friday and one for weekends. It picks between them by the
 * weekday of a date and exposes both, keyed by their kind.
 */
package dk.talnotia.eclub.time.schedule;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import dk.talnotia.eclub.base.Localizable;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleTimeInterval;
import dk.talnotia.eclub.time.SmartSimpleTimeIntervalList;

/**
 * One set of hours for Monday to Friday and one for Saturday and Sunday.
 */
public class BusinessSchedule extends Schedule {

	private static final long serialVersionUID = 1L;

	private final SmartSimpleTimeIntervalList business;
	private final SmartSimpleTimeIntervalList weekend;

	public BusinessSchedule(SmartSimpleTimeIntervalList business, SmartSimpleTimeIntervalList weekend) {
		// Null lists are replaced with empty ones, so later calls never see null.
		this.business = business == null ? new SmartSimpleTimeIntervalList() : business;
		this.weekend = weekend == null ? new SmartSimpleTimeIntervalList() : weekend;
	}

	@Override
	public ScheduleType getType() {
		return ScheduleType.BUSINESS;
	}

	@Override
	public List<SimpleTimeInterval> getIntervals(SimpleDate date) {
		// Saturday and Sunday read the weekend list; every other weekday reads the business list.
		return BusinessScheduleType.of(date.getWeekday()) == BusinessScheduleType.WEEKEND ? weekend.getAll()
				: business.getAll();
	}

	@Override
	public Map<? extends Localizable, SmartSimpleTimeIntervalList> getIntervalMap() {
		// A LinkedHashMap keeps business before weekend when the map is iterated.
		Map<BusinessScheduleType, SmartSimpleTimeIntervalList> map = new LinkedHashMap<>();
		map.put(BusinessScheduleType.BUSINESS, business);
		map.put(BusinessScheduleType.WEEKEND, weekend);
		return map;
	}
}
