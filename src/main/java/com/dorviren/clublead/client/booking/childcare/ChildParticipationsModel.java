/*
 * Holds the state of the child participations dialog: the center and time interval to query, the
 * participations returned for them, and the one participation selected in the table, which the
 * Edit and Cancel actions require to be non-null.
 */
package com.dorviren.clublead.client.booking.childcare;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.CenterField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.server.booking.participation.ChildCareParticipationDTO;

import dk.talnotia.eclub.time.TimeInterval;

public class ChildParticipationsModel extends BaseModel {

    final ListField<ChildCareParticipationDTO> childParticipations =
            ListField.createDefaultEmptyNotPersisted(ChildCareParticipationDTO.class);
    final Field<ChildCareParticipationDTO> selectedChild = new Field<ChildCareParticipationDTO>(
            ChildCareParticipationDTO.class);
    final Field<TimeInterval> timeInterval = new Field<TimeInterval>(TimeInterval.class);
    final CenterField center = new CenterField();
}
