/*
 * Holds the observable fields the class overview controller reads and listens to. The center, date
 * and includeCancelled flag decide which classes load; the other fields hold the loaded classes
 * and the selected class, the participations flag, that class's participations, the selected
 * participation, and the person used by default when booking.
 */
package com.dorviren.clublead.client.booking.calendar;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CenterField;
import com.dorviren.clublead.client.base.field.DateField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.server.booking.ClassViewDTO;
import com.dorviren.clublead.server.booking.participation.ParticipationDTO;

import dk.talnotia.eclub.person.PersonDTO;

public class ClassOverviewModel extends BaseModel {
    final CenterField center = new CenterField();
    final Field<PersonDTO> person = new Field<PersonDTO>(PersonDTO.class);

    final DateField date = new DateField();
    /**
     * Both cancelled flags start false, so cancelled classes and participations stay hidden until
     * switched on.
     */
    final BooleanField includeCancelled = new BooleanField(false);
    final ListField<ClassViewDTO> classes = new ListField<ClassViewDTO>(ClassViewDTO.class);
    final Field<ClassViewDTO> selectedClass = new Field<ClassViewDTO>(ClassViewDTO.class);

    final BooleanField includeCancelledParticipations = new BooleanField(false);
    final ListField<ParticipationDTO> participations = new ListField<ParticipationDTO>(ParticipationDTO.class);
    final Field<ParticipationDTO> selectedParticipation = new Field<ParticipationDTO>(ParticipationDTO.class);
}
