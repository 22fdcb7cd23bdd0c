/*
 * Holds the client-side state for a child care view: the selected center and date, plus four lists
 * for children present, children coming, child care availabilities and staff availabilities. Each
 * list is created empty and not persisted, and is filled elsewhere.
 */
package com.dorviren.clublead.client.booking.childcare;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.CenterField;
import com.dorviren.clublead.client.base.field.DateField;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.server.booking.ChildCareStaffAvailabilityDTO;
import com.dorviren.clublead.server.booking.participation.ChildCareAvailabilityDTO;
import com.dorviren.clublead.server.booking.participation.ChildCareParticipationDTO;

public class ChildCareModel extends BaseModel {

    /**
     * Package-private, so the controller and views in this package read and set these fields
     * directly.
     */
    final CenterField center = new CenterField();
    final DateField date = new DateField();
    final ListField<ChildCareParticipationDTO> childCareParticipationsPresent =
            ListField.createDefaultEmptyNotPersisted(ChildCareParticipationDTO.class);
    final ListField<ChildCareParticipationDTO> childCareParticipationsComing =
            ListField.createDefaultEmptyNotPersisted(ChildCareParticipationDTO.class);
    final ListField<ChildCareAvailabilityDTO> childCareAvailabilities =
            ListField.createDefaultEmptyNotPersisted(ChildCareAvailabilityDTO.class);
    final ListField<ChildCareStaffAvailabilityDTO> childCareStaffAvailabilities =
            ListField.createDefaultEmptyNotPersisted(ChildCareStaffAvailabilityDTO.class);
}
