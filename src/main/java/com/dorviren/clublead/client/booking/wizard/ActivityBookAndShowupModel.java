/*
 * Holds the state of the book-and-show-up dialog as observable fields: the offered instructors,
 * durations and start times each sit beside the field for the chosen value, plus the participant,
 * start date and comment. ActivityBookAndShowupView binds its widgets to these fields and listens
 * on several of them to refresh times and booking rules.
 */
package com.dorviren.clublead.client.booking.wizard;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.DateField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IntegerField;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.client.base.field.TimeField;

import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.time.SimpleTime;

public class ActivityBookAndShowupModel extends BaseModel {
	
	final Field<PersonDTO> participant = new Field<>(PersonDTO.class);
	
	final CollectionField<SimplePersonDTO> instructors = new CollectionField<>();
	/**
	 * Besides real staff, this may hold the unassigned placeholder person, which the view's
	 * instructor condition rejects.
	 */
	final Field<SimplePersonDTO> selectedInstructor = new Field<>(SimplePersonDTO.class);
	
	final CollectionField<Integer> durations = new CollectionField<>();
	final IntegerField selectedDuration = new IntegerField();
	
	public final DateField startDate = new DateField();
	
	final ListField<SimpleTime> startTimes = new ListField<>(SimpleTime.class);
	final TimeField selectedStartTime = new TimeField();
	
	final StringField comment = new StringField();
	
}
