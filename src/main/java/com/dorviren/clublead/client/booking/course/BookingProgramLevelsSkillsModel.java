/*
 * Holds the observable state that the levels-and-skills controller reads, writes and listens to.
 * Types, levels and skills each pair a list with a selected item, and a selection change drives
 * the next list's reload. Boolean toggles filter inactive entries, selectedProgramType gates type
 * loading, and two integer fields hold server-reported ranks.
 */
package com.dorviren.clublead.client.booking.course;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IntegerField;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.ScopeField;
import com.dorviren.clublead.server.booking.ProgramType;
import com.dorviren.clublead.server.booking.course.BookingProgramLevelDTO;
import com.dorviren.clublead.server.booking.course.BookingProgramSkillDTO;
import com.dorviren.clublead.server.booking.course.BookingProgramTypeDTO;

public class BookingProgramLevelsSkillsModel extends BaseModel {

    private static final long serialVersionUID = -1811133013273730757L;

    final ScopeField scope = new ScopeField();
    final ListField<BookingProgramTypeDTO> types = new ListField<>(BookingProgramTypeDTO.class);
    final Field<BookingProgramTypeDTO> selectedType = new Field<>(BookingProgramTypeDTO.class);
    final ListField<BookingProgramLevelDTO> levels = new ListField<>(BookingProgramLevelDTO.class);
    final Field<BookingProgramLevelDTO> selectedLevel = new Field<>(BookingProgramLevelDTO.class);
    final ListField<BookingProgramSkillDTO> skills = new ListField<>(BookingProgramSkillDTO.class);
    final Field<BookingProgramSkillDTO> selectedSkill = new Field<>(BookingProgramSkillDTO.class);
    /**
     * Both toggles start false, so inactive levels and skills are hidden at first.
     */
    final BooleanField includeInactiveLevels = new BooleanField(false);
    final BooleanField includeInactiveSkills = new BooleanField(false);
    /**
     * This is filled from the facade when a level is selected or a skill is activated or
     * inactivated.
     */
    final IntegerField lastRank = new IntegerField();
    /**
     * This has no default; until it is set, loadTypes does nothing and no types appear.
     */
    final Field<ProgramType> selectedProgramType = new Field<>(ProgramType.class);
    /**
     * This starts at 1 until a level activation or inactivation reads the real value from the
     * server.
     */
    final IntegerField lowestRank = new IntegerField(1);

}
