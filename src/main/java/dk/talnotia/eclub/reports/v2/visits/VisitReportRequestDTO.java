/*
 * Carries the options for a visit report. It extends ReportRequestDTO directly with a plain
 * SimpleDateInterval rather than a grouped one, so time grouping comes from the weekday, date and
 * hour flags instead. Person types and a VisitType filter which visits count, and the remaining
 * flags control what the output shows: individual persons, one visit per day only, and the
 * identification method.
 */
package dk.talnotia.eclub.reports.v2.visits;

import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.reports.ReportScope;
import dk.talnotia.eclub.reports.dtos.ReportRequestDTO;
import dk.talnotia.eclub.time.SimpleDateInterval;

import java.io.Serializable;
import java.util.List;

public final class VisitReportRequestDTO extends ReportRequestDTO implements Serializable {

	private final List<PersonType> personTypes;
	private final boolean groupByPersonType;
	private final SimpleDateInterval dateInterval;
	private final boolean groupByWeekday;
	private final boolean groupByDate;
	private final boolean groupByHour;
	/**
	 * The chosen VisitType also carries attend and show-up flags, readable through isAttend and
	 * isShowup.
	 */
	private final VisitType visitType;
	private final boolean showPersons;
	private final boolean excludeMultiplePerDay;
	private final boolean showIdMethod;

	/**
	 * Eight booleans sit among the parameters, so positional callers must keep this order;
	 * swapping two of them compiles without complaint.
	 */
	public VisitReportRequestDTO(ReportScope reportScope, List<PersonType> personTypes, boolean groupByPersonType,
								 SimpleDateInterval dateInterval, boolean groupByWeekday, boolean groupByDate,
								 boolean groupByHour, VisitType visitType, boolean showPersons, boolean excludeMultiplePerDay,
								 boolean showIdMethod) {
		super(reportScope);
		this.personTypes = personTypes;
		this.groupByPersonType = groupByPersonType;
		this.dateInterval = dateInterval;
		this.groupByWeekday = groupByWeekday;
		this.groupByDate = groupByDate;
		this.groupByHour = groupByHour;
		this.visitType = visitType;
		this.showPersons = showPersons;
		this.excludeMultiplePerDay = excludeMultiplePerDay;
		this.showIdMethod = showIdMethod;
	}

	public boolean isGroupByWeekday() {
		return groupByWeekday;
	}

	public boolean isGroupByDate() {
		return groupByDate;
	}

	public boolean isGroupByHour() {
		return groupByHour;
	}

	public SimpleDateInterval getDateInterval() {
		return dateInterval;
	}

	public List<PersonType> getPersonTypes() {
		return personTypes;
	}

	public boolean isGroupByPersonType() {
		return groupByPersonType;
	}

	public VisitType getVisitType() {
		return visitType;
	}

	public boolean isShowPersons() {
		return showPersons;
	}

	public boolean isExcludeMultiplePerDay() {
		return excludeMultiplePerDay;
	}

	public boolean isShowIdMethod() {
		return showIdMethod;
	}
}
