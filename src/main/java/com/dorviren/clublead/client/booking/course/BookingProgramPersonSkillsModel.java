package com.dorviren.clublead.client.booking.course;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.CenterField;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.server.booking.ProgramType;
import com.dorviren.clublead.server.booking.course.BookingProgramPersonSkillsAssignedDTO;
import com.dorviren.clublead.server.booking.course.BookingProgramTypeDTO;

import dk.talnotia.eclub.person.PersonKey;

import org.apache.log4j.Logger;

/**
 * Holds the state the skills controller and its view share: the person and acting center, the
 * offered and selected program type, the skill groups loaded for that type, and the current
 * selection with its detail and comment fields.
 */
public final class BookingProgramPersonSkillsModel extends BaseModel {

    private static final long serialVersionUID = -6676174443853015651L;

    @SuppressWarnings("unused")
    private static final Logger log = Logger.getLogger(BookingProgramPersonSkillsModel.class);
    
    /**
     * Null while no program type is selected.
     */
    final CollectionField<BookingProgramPersonSkillsAssignedDTO> acquiredSkills = new CollectionField<>();
    /**
     * Typed Object because it holds either a level group or a single skill; the controller checks
     * which before acting.
     */
    final Field<Object> selectedAcquiredSkill = new Field<>(Object.class);
    /**
     * Starts empty and is not persisted.
     */
    final ListField<BookingProgramTypeDTO> bookingProgramTypes = ListField.createDefaultEmptyNotPersisted(BookingProgramTypeDTO.class);
    /**
     * Left null by the controller when the person has zero or several subscriptions.
     */
    final Field<BookingProgramTypeDTO> selectedBookingProgramType = new Field<>(BookingProgramTypeDTO.class);
    final StringField selectedSkillName = new StringField();
    final StringField selectedSkillCreateTime = new StringField();
    final StringField selectedSkillCreateEmployee = new StringField();
    final StringField selectedSkillUpdateTime = new StringField();
    final StringField selectedSkillUpdateEmployee = new StringField();
    /**
     * Last saved comment, kept beside the edited text in selectedSkillComments.
     */
    final StringField originalSkillComments = new StringField();
    final StringField selectedSkillComments = new StringField();
    final Field<PersonKey> personKey = new Field<>(PersonKey.class);
    final CenterField actionCenter = new CenterField();
    final Field<ProgramType> selectedProgramType = new Field<>(ProgramType.class);
}
