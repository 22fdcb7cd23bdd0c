/*
 * Collects the filters and grouping switches for the classes report: scope and grouped date
 * interval pass to DatedReportRequestDTO, and the rest narrows classes by start-time windows,
 * colour group keys, activity group keys, instructor and show-up intervals. Most filters are
 * paired with a boolean asking to group by the same dimension, while day type and class name can
 * be grouped on without any matching filter. The constructor copies its arguments into final
 * fields and each getter returns one unchanged.
 */
package dk.talnotia.eclub.reports.v2.classes;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.reports.ReportScope;
import dk.talnotia.eclub.reports.dtos.DatedReportRequestDTO;
import dk.talnotia.eclub.time.GroupedSimpleDateInterval;
import dk.talnotia.eclub.time.OpenIntervalList;
import dk.talnotia.eclub.time.SimpleTimeIntervalList;

import java.io.Serializable;
import java.util.Set;

public final class ClassesReportRequestDTO extends DatedReportRequestDTO implements Serializable {

	private final SimpleTimeIntervalList startTimeIntervals;
	private final boolean groupByStartTime;
	private final boolean groupByDayType;
	/**
	 * Colour and activity groups are given as sets of plain integer keys, whereas the instructor
	 * uses a FederatedIntegerKey.
	 */
	private final Set<Integer> colourGroupKeys;
	private final boolean groupByColourGroup;
	private final Set<Integer> activityGroupKeys;
	private final boolean groupByActivityGroup;
	private final boolean groupByName;
	private final FederatedIntegerKey instructorKey;
	private final boolean groupByInstructor;
	/**
	 * Show-up intervals act only as a filter; no group-by flag goes with them.
	 */
	private final OpenIntervalList showupIntervals;

	/**
	 * Parameter names differ from the fields: timeIntervals is stored as startTimeIntervals and
	 * groupByTimeInterval as groupByStartTime. With many adjacent booleans, callers passing by
	 * position must keep this exact order or flags land on the wrong dimension.
	 */
	public ClassesReportRequestDTO(ReportScope reportScope, GroupedSimpleDateInterval groupedDateInterval,
								   SimpleTimeIntervalList timeIntervals, boolean groupByTimeInterval, boolean groupByDayType,
								   Set<Integer> colourGroupKeys, boolean groupByColourGroup,
								   Set<Integer> activityGroupKeys, boolean groupByActivityGroup,
								   boolean groupByName,
								   FederatedIntegerKey instructorKey, boolean groupByInstructor,
								   OpenIntervalList showupIntervals) {
		super(reportScope, groupedDateInterval);
		this.startTimeIntervals = timeIntervals;
		this.groupByStartTime = groupByTimeInterval;
		this.groupByDayType = groupByDayType;
		this.colourGroupKeys = colourGroupKeys;
		this.groupByColourGroup = groupByColourGroup;
		this.activityGroupKeys = activityGroupKeys;
		this.groupByActivityGroup = groupByActivityGroup;
		this.groupByName = groupByName;
		this.instructorKey = instructorKey;
		this.groupByInstructor = groupByInstructor;
		this.showupIntervals = showupIntervals;
	}

	public SimpleTimeIntervalList getStartTimeIntervals() {
		return startTimeIntervals;
	}

	public boolean isGroupByStartTime() {
		return groupByStartTime;
	}

	public boolean isGroupByDayType() {
		return groupByDayType;
	}

	public Set<Integer> getColourGroupKeys() {
		return colourGroupKeys;
	}

	public boolean isGroupByColourGroup() {
		return groupByColourGroup;
	}

	public Set<Integer> getActivityGroupKeys() {
		return activityGroupKeys;
	}

	public boolean isGroupByActivityGroup() {
		return groupByActivityGroup;
	}

	public boolean isGroupByName() {
		return groupByName;
	}

	public FederatedIntegerKey getInstructorKey() {
		return instructorKey;
	}

	public boolean isGroupByInstructor() {
		return groupByInstructor;
	}

	public OpenIntervalList getShowupIntervals() {
		return showupIntervals;
	}
}
