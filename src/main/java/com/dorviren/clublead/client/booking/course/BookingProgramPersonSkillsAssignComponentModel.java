/*
 * Holds the observable fields shared by the controller and view: the current person, the original
 * and current contents of the repository and acquired skill tables, their selections, the overall
 * change flag and the action center.
 */
package com.dorviren.clublead.client.booking.course;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CenterField;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.server.booking.course.SimpleBookingProgramSkillDTO;

import dk.talnotia.eclub.person.PersonKey;

final class BookingProgramPersonSkillsAssignComponentModel extends BaseModel{

	private static final long serialVersionUID = 1L;

	final Field<PersonKey> personKey = new Field<>(PersonKey.class);
	/**
	 * Set after each table update to whether any visited person has unsaved edits.
	 */
	final BooleanField changesPerformed = new BooleanField(false);
	final CollectionField<SimpleBookingProgramSkillDTO> originalRepositorySkills = new CollectionField<>();
	final ListField<SimpleBookingProgramSkillDTO> currentRepositorySkills = new ListField<>(SimpleBookingProgramSkillDTO.class);
	/**
	 * The repository side allows several selected skills, matching addSelectedSkills.
	 */
	final ListField<SimpleBookingProgramSkillDTO> selectedRepositorySkills = new ListField<>(SimpleBookingProgramSkillDTO.class);
	final CollectionField<SimpleBookingProgramSkillDTO> originalAcquiredSkills = CollectionField.createDefaultEmptyNotPersisted();
	final CollectionField<SimpleBookingProgramSkillDTO> currentAcquiredSkills = new CollectionField<>();
	/**
	 * The acquired side holds a single selection, matching removeSelectedSkills.
	 */
	final Field<SimpleBookingProgramSkillDTO> selectedAcquiredSkill = new Field<>(SimpleBookingProgramSkillDTO.class);
	final CenterField actionCenter = new CenterField();

}
