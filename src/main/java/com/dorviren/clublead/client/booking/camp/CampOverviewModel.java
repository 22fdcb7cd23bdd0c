/*
 * Holds the state of a camp overview screen as field objects on a BaseModel subclass. The state
 * covers the loaded camps, the camp type, age group and semester option lists with their
 * selections, a date interval, a participation state and a loading flag. It also holds the order
 * summary: its items, a total price that starts at zero, and campaign codes. Only defaultOwner is
 * public; the other fields are package-private, so only classes in this package can read or set
 * them. getSemesterInterval turns the selected semester into a date interval.
 */
package com.dorviren.clublead.client.booking.camp;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CenterField;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.DateIntervalField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.server.booking.camp.CampViewDTO;
import com.dorviren.clublead.server.booking.course.BookingProgramParticipationState;
import com.dorviren.clublead.server.booking.course.BookingProgramTypeDTO;
import com.dorviren.clublead.server.booking.group.AgeGroupDTO;
import com.dorviren.clublead.server.booking.group.semester.SemesterDTO;

import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.time.SimpleDateInterval;

import java.math.BigDecimal;

@SuppressWarnings({ "DefaultAnnotationParam", "FieldCanBeLocal" })
public class CampOverviewModel extends BaseModel {


	private static final long serialVersionUID = -3201659790635831772L;

	final ListField<CampViewDTO> camps = new ListField<>(CampViewDTO.class, true);
	final CenterField center = new CenterField();
	final BooleanField loading = new BooleanField(false);
	final ListField<BookingProgramTypeDTO> campTypes = new ListField<>(BookingProgramTypeDTO.class, true);
	final Field<BookingProgramTypeDTO> selectedCampType = new Field<>(BookingProgramTypeDTO.class);
	final ListField<AgeGroupDTO> ageGroups = new ListField<>(AgeGroupDTO.class, true);
	final Field<AgeGroupDTO> selectedAgeGroup = new Field<>(AgeGroupDTO.class);
	final DateIntervalField dateInterval = new DateIntervalField();
	final ListField<SemesterDTO> semesters = ListField.createDefaultEmptyPersisted(SemesterDTO.class);
	final Field<SemesterDTO> selectedSemester = new Field<>(SemesterDTO.class);
	final Field<BookingProgramParticipationState> participationState = new Field<>(BookingProgramParticipationState.class);
	public final Field<PersonDTO> defaultOwner = new Field<>(PersonDTO.class);
	final ListField<CampOrderSummaryItem> campOrderSummaryItems = ListField.createDefaultEmptyPersisted(CampOrderSummaryItem.class);
	final Field<BigDecimal> campOrderSummaryTotalPrice = Field.create(BigDecimal.class, BigDecimal.ZERO);
	final CollectionField<String> campaignCodes = CollectionField.createDefaultEmptyPersisted();


	// Builds an interval from the selected semester's start and end dates, and returns null when
	// no semester is set because the transform result falls through to orNull.
	SimpleDateInterval getSemesterInterval() {
		return selectedSemester.transform(s -> {
			SemesterDTO semester = s;
			return new SimpleDateInterval(semester.getStartDate(), semester.getEndDate());
		}).orNull();
	}
}
