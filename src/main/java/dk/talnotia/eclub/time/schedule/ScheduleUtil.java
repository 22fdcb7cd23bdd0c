/*
 * Rebuilds a schedule from its XML element. The type attribute picks the kind, then the intervals
 * elements are gathered by their key attribute and handed to the matching constructor. A
 * predefined schedule instead reads its period id and recurses into its nested schedule element.
 */
package dk.talnotia.eclub.time.schedule;

import java.util.HashMap;
import java.util.Map;

import org.jdom.Element;

import dk.talnotia.eclub.base.Localizable;
import dk.talnotia.eclub.time.SimpleTimeInterval;
import dk.talnotia.eclub.time.SimpleTimeIntervalList;
import dk.talnotia.eclub.time.SmartSimpleTimeIntervalList;
import dk.talnotia.eclub.time.Weekday;

/**
 * Reads schedules from the XML that {@link Schedule#toXml()} writes.
 */
public final class ScheduleUtil {

	private ScheduleUtil() {
	}

	public static Schedule fromXml(Element root) {
		ScheduleType type = ScheduleType.getByExternalName(root.getAttributeValue(Schedule.TYPE));
		if (type == ScheduleType.PREDEFINED) {
			String id = root.getAttributeValue(PredefinedSchedule.AVAILABILITY_PERIOD_ID);
			Element nested = root.getChild(Schedule.ROOT);
			// Overrides and name are not in the XML, so both come back null and the schedule
			// answers only from the nested one.
			return new PredefinedSchedule(id == null ? null : Integer.valueOf(id), nested == null ? null : fromXml(nested),
					null, null);
		}
		Map<String, SmartSimpleTimeIntervalList> byKey = new HashMap<>();
		for (Object child : root.getChildren(Schedule.INTERVALS)) {
			Element e = (Element) child;
			// When a key repeats, the last element's intervals replace the earlier ones.
			byKey.put(e.getAttributeValue(Schedule.KEY),
					new SmartSimpleTimeIntervalList(new SimpleTimeIntervalList(e.getTextTrim()).getSimpleTimeIntervals()));
		}
		// Keys are built with Schedule.keyOf, as when writing, e.g. a DAILY schedule is looked up
		// under "DAILY". A missing key gives null, which DailySchedule and WeeklySchedule treat as
		// closed.
		switch (type) {
		case DAILY:
			return new DailySchedule(byKey.get(Schedule.keyOf(ScheduleType.DAILY)));
		case WEEKLY: {
			Map<Localizable, SmartSimpleTimeIntervalList> map = new HashMap<>();
			for (Weekday weekday : Weekday.getWeekdays()) {
				SmartSimpleTimeIntervalList list = byKey.get(Schedule.keyOf(weekday));
				if (list != null) {
					map.put(weekday, list);
				}
			}
			return new WeeklySchedule(map);
		}
		case BUSINESS:
			return new BusinessSchedule(byKey.get(Schedule.keyOf(BusinessScheduleType.BUSINESS)),
					byKey.get(Schedule.keyOf(BusinessScheduleType.WEEKEND)));
		// FIXED and CONTINUOUS schedules are not read in this form and throw here.
		default:
			throw new IllegalArgumentException("A " + type + " schedule is not stored as XML");
		}
	}

	/**
	 * @return banks' processing days: all day Monday to Friday, closed on weekends
	 */
	public static Schedule getDefaultBankingProcessingSchedule() {
		return new BusinessSchedule(new SmartSimpleTimeIntervalList(SimpleTimeInterval.getAllDay()),
				new SmartSimpleTimeIntervalList());
	}
}
