/*
 * Subclasses supply the type, the intervals of a date and a map from each kind of day to its
 * intervals, and everything else is built on those. Lookup by time goes through getIntervals. XML
 * writing and the display rows walk getIntervalMap, and equality, hash code and text form also
 * rest on that map.
 */
package dk.talnotia.eclub.time.schedule;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.jdom.Element;

import dk.talnotia.eclub.base.Localizable;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateTime;
import dk.talnotia.eclub.time.SimpleTimeInterval;
import dk.talnotia.eclub.time.SmartSimpleTimeIntervalList;
import dk.talnotia.eclub.util.general.BundleHandle;

/**
 * The hours of the days at which something is open, for instance when a product may be used. Written as XML
 * {@code <schedule type="daily"><intervals key="...">HH:mm-HH:mm, ...</intervals></schedule>}.
 */
public abstract class Schedule implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * ScheduleUtil reads XML back with these same element and attribute names, so changing one
	 * breaks reading stored schedules.
	 */
	static final String ROOT = "schedule";
	static final String TYPE = "type";
	static final String INTERVALS = "intervals";
	static final String KEY = "key";

	public abstract ScheduleType getType();

	/**
	 * @return the open intervals of the date
	 */
	public abstract List<SimpleTimeInterval> getIntervals(SimpleDate date);

	/**
	 * @return the intervals of each kind of day the schedule tells apart (the type itself, weekdays or business
	 *         schedule types)
	 */
	public abstract Map<? extends Localizable, SmartSimpleTimeIntervalList> getIntervalMap();

	/**
	 * @return the key of the schedule's type, its external name upper-cased, e.g. "PREDEFINED"
	 */
	public String getScheduleKey() {
		return getType().name();
	}

	/**
	 * @return the open interval that holds the date and time, null when it is closed then
	 */
	public SimpleTimeInterval getInterval(SimpleDateTime dateTime) {
		// The first interval of the date that contains the time is returned, so with overlapping
		// intervals the earlier one in the list wins.
		for (SimpleTimeInterval interval : getIntervals(dateTime.getDate())) {
			if (interval.contains(dateTime.getTime())) {
				return interval;
			}
		}
		return null;
	}

	/**
	 * @return whether it is open at the date and time
	 */
	public boolean isOpen(SimpleDateTime dateTime) {
		return getInterval(dateTime) != null;
	}

	public Element toXml() {
		Element root = new Element(ROOT);
		root.setAttribute(TYPE, getType().getExternalName());
		// Writes one intervals element per map entry, in the map's iteration order. The text is
		// the list's toString, which ScheduleUtil parses back through SimpleTimeIntervalList.
		for (Map.Entry<? extends Localizable, SmartSimpleTimeIntervalList> e : getIntervalMap().entrySet()) {
			Element intervals = new Element(INTERVALS);
			intervals.setAttribute(KEY, keyOf(e.getKey()));
			intervals.setText(e.getValue().toString());
			root.addContent(intervals);
		}
		return root;
	}

	static String keyOf(Localizable key) {
		// Enum keys are written by their constant name, e.g. ScheduleType.DAILY as "DAILY", and
		// other keys by their resource key name; ScheduleUtil builds its lookup keys the same way.
		return key instanceof Enum ? ((Enum<?>) key).name() : key.getResourceKeyName();
	}

	/**
	 * @return one line per kind of day: its name and its hours ("-" for closed)
	 */
	public Collection<ScheduleDisplayRow> toScheduleDisplayRows(BundleHandle bundle) {
		List<ScheduleDisplayRow> rows = new ArrayList<>();
		for (Map.Entry<? extends Localizable, SmartSimpleTimeIntervalList> e : getIntervalMap().entrySet()) {
			// A missing or empty list shows as "-", so a closed day still gets its own row.
			String hours = e.getValue() == null || e.getValue().size() == 0 ? "-" : e.getValue().toString();
			rows.add(new ScheduleDisplayRow(bundle.getText(e.getKey()), hours));
		}
		return rows;
	}

	/**
	 * @return the schedule written for people, one "name: hours" per kind of day
	 */
	public String toDisplayString(BundleHandle bundle) {
		StringBuilder sb = new StringBuilder();
		for (ScheduleDisplayRow row : toScheduleDisplayRows(bundle)) {
			// Rows are separated by "; ", e.g. rows ("A", "x") and ("B", "-") give "A: x; B: -".
			if (sb.length() > 0) {
				sb.append("; ");
			}
			sb.append(row.getLabel()).append(": ").append(row.getInterval());
		}
		return sb.toString();
	}

	@Override
	public boolean equals(Object obj) {
		// Schedules are equal only when they are of the very same class and their interval maps
		// are equal.
		return obj != null && obj.getClass() == getClass() && getIntervalMap().equals(((Schedule) obj).getIntervalMap());
	}

	@Override
	public int hashCode() {
		return getIntervalMap().hashCode();
	}

	@Override
	public String toString() {
		return getType() + " " + getIntervalMap();
	}
}
