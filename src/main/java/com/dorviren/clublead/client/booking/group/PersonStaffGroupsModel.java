/*
 * Holds the state that the list controller and view share in this package: the person whose groups
 * are shown, the loaded rows, and the single row selected in the table, which sets whether Edit
 * and Remove are enabled.
 */
package com.dorviren.clublead.client.booking.group;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.FederatedIntegerKeyField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.server.booking.group.PersonStaffGroupDTO;

public class PersonStaffGroupsModel extends BaseModel {
    final FederatedIntegerKeyField personKey = new FederatedIntegerKeyField();
    final ListField<PersonStaffGroupDTO> dtos = new ListField<>(PersonStaffGroupDTO.class);
    final Field<PersonStaffGroupDTO> selectedDTO = new Field<PersonStaffGroupDTO>(PersonStaffGroupDTO.class);
}
