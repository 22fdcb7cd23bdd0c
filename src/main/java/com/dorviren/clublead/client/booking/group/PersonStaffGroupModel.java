/*
 * Holds the state of the person staff group dialog as observable fields, shared by the dialog's
 * bindings and the controller's listeners. The fields are package-private, so only classes in this
 * package read or write them directly.
 */
package com.dorviren.clublead.client.booking.group;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.field.BigDecimalField;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.FederatedIntegerKeyField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.ScopeField;
import com.dorviren.clublead.server.booking.group.StaffGroupDTO;

public class PersonStaffGroupModel extends BaseModel
{
    final FederatedIntegerKeyField personKey = new FederatedIntegerKeyField();
    final ScopeField scope = new ScopeField();
    final ListField<StaffGroupDTO> staffGroups = new ListField<StaffGroupDTO>(StaffGroupDTO.class);
    final Field<StaffGroupDTO> selectedStaffGroup = new Field<StaffGroupDTO>(StaffGroupDTO.class);
    final BigDecimalField salary = new BigDecimalField();
    /**
     * Starts as false, so the check box is unchecked until a group or stored record sets it.
     */
    final BooleanField commissionable = new BooleanField(false);

    PersonStaffGroupModel(ViewMode viewMode)
    {
        super(viewMode);
    }
}
