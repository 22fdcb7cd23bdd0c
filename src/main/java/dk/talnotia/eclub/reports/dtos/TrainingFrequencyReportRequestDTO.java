/*
 * Bundles the options for a training frequency report: scope and grouped date interval go to
 * DatedReportRequestDTO, and the fields here filter by person types, sex and an age range. Person
 * type and sex are each paired with a group-by flag, so filtering and splitting on the same
 * dimension are chosen independently.
 */
package dk.talnotia.eclub.reports.dtos;

import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.reports.ReportScope;
import dk.talnotia.eclub.time.GroupedSimpleDateInterval;
import dk.talnotia.eclub.util.PersonSex;

import java.util.List;

public class TrainingFrequencyReportRequestDTO extends DatedReportRequestDTO {

	private final List<PersonType> personTypes;
	private final boolean groupByPersonType;
	private final PersonSex personSex;
	private final boolean groupByPersonSex;
	/**
	 * The age values are Integer rather than int, so null is a possible value distinct from zero;
	 * this class passes it through unchanged.
	 */
	private final Integer minimumAge;
	private final Integer maximumAge;
	/**
	 * Kept beside the age bounds as the width used to split ages into groups, alongside the
	 * min/max filter.
	 */
	private final Integer ageGroupInterval;

	public TrainingFrequencyReportRequestDTO(ReportScope reportScope, GroupedSimpleDateInterval groupedDateInterval,
			List<PersonType> personTypes, boolean groupByPersonType, PersonSex personSex, boolean groupByPersonSex,
			Integer minimumAge, Integer maximumAge, Integer ageGroupInterval) {
		super(reportScope, groupedDateInterval);
		this.personTypes = personTypes;
		this.groupByPersonType = groupByPersonType;
		this.personSex = personSex;
		this.groupByPersonSex = groupByPersonSex;
		this.minimumAge = minimumAge;
		this.maximumAge = maximumAge;
		this.ageGroupInterval = ageGroupInterval;
	}

	public List<PersonType> getPersonTypes() {
		return personTypes;
	}

	public boolean getGroupByPersonType() {
		return groupByPersonType;
	}

	public PersonSex getPersonSex() {
		return personSex;
	}

	public boolean getGroupByPersonSex() {
		return groupByPersonSex;
	}

	public Integer getMinimumAge() {
		return minimumAge;
	}

	public Integer getMaximumAge() {
		return maximumAge;
	}

	public Integer getAgeGroupInterval() {
		return ageGroupInterval;
	}

}
