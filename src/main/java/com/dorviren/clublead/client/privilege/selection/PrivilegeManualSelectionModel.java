/*
 * Holds the raw options, the label-to-verification map that drives the radio group, and the
 * current selection shared by controller and dialog.
 */
package com.dorviren.clublead.client.privilege.selection;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.MapField;
import com.dorviren.clublead.server.privilege.selection.PrivilegeSelectionOptionDTO;
import com.dorviren.clublead.server.privilege.selection.PrivilegeVerification;

public class PrivilegeManualSelectionModel extends BaseModel {

    ListField<PrivilegeSelectionOptionDTO> options = ListField.createDefaultEmptyNotPersisted(PrivilegeSelectionOptionDTO.class);
    MapField<String, PrivilegeVerification> mappedOptions = MapField.createDefaultNotPersisted();
    /**
     * Stays null until mapOptions preselects an entry; the OK action is enabled only while it is
     * non-null.
     */
    Field<PrivilegeVerification> selectedOption = new Field(PrivilegeVerification.class);

}
