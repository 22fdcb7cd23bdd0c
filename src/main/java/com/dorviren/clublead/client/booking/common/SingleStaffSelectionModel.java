/*
 * Holds the state that the single staff picker's controller and view share as observable fields,
 * package-private so only this package's classes reach them. staffs is the displayed list with the
 * sentinel included, selectedStaff is bound to both viewers, and originalStaff is the person key
 * that change detection compares against.
 */
package com.dorviren.clublead.client.booking.common;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.MapField;
import com.dorviren.clublead.client.base.field.StringField;

import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.SimplePersonDTO;

public class SingleStaffSelectionModel extends BaseModel {
    final BooleanField optional = new BooleanField();
    final BooleanField planning = new BooleanField();
    final BooleanField allowOutsideStaffGroupChange = new BooleanField();
    final BooleanField selectionOutsideAllowedStaffGroup = new BooleanField();
    final ListField<SimplePersonDTO> staffs = new ListField<SimplePersonDTO>(SimplePersonDTO.class);
    /**
     * Maps each offered staff DTO to whether choosing it lies outside the allowed staff group; the
     * controller reads it on each selection.
     */
    final MapField<SimplePersonDTO, Boolean> outsideStaffGroupMap = MapField.createDefaultPersisted();
    final Field<SimplePersonDTO> selectedStaff = new Field<SimplePersonDTO>(SimplePersonDTO.class);
    final Field<PersonKey> originalStaff = new Field<PersonKey>(PersonKey.class);
    final StringField staffGroupName = new StringField();
}
