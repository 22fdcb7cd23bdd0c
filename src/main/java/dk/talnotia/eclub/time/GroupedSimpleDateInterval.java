/*
 * Immutable pair of a report's SimpleDateInterval and an optional TimeUnit that groups its rows; a
 * null unit means no grouping, as isGrouping reports.
 */
package dk.talnotia.eclub.time;

import java.io.Serializable;
import java.util.Objects;

import dk.talnotia.eclub.base.TimeUnit;

/**
 * A date interval of a report, with the unit its rows are grouped by (day, week, month, ...), or no grouping.
 */
public class GroupedSimpleDateInterval implements Serializable {

	private static final long serialVersionUID = 1L;

	private final SimpleDateInterval dateInterval;
	private final TimeUnit grouping;

	/**
	 * @param grouping the unit of the groups, null for no grouping
	 */
	public GroupedSimpleDateInterval(SimpleDateInterval dateInterval, TimeUnit grouping) {
		this.dateInterval = dateInterval;
		this.grouping = grouping;
	}

	public SimpleDateInterval getDateInterval() {
		return dateInterval;
	}

	/**
	 * @return the unit of the groups, null for no grouping
	 */
	public TimeUnit getGrouping() {
		return grouping;
	}

	public boolean isGrouping() {
		return grouping != null;
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof GroupedSimpleDateInterval)) {
			return false;
		}
		GroupedSimpleDateInterval other = (GroupedSimpleDateInterval) obj;
		// Either field may be null, so both are compared null-safely, and two ungrouped intervals
		// over equal date ranges are equal.
		return Objects.equals(dateInterval, other.dateInterval) && Objects.equals(grouping, other.grouping);
	}

	@Override
	public int hashCode() {
		return Objects.hash(dateInterval, grouping);
	}

	@Override
	public String toString() {
		// An ungrouped interval prints as the interval alone; a grouped one adds " by " and the
		// unit.
		return dateInterval + (grouping == null ? "" : " by " + grouping);
	}
}
