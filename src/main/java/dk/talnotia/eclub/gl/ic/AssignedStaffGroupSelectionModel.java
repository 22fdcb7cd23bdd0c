/*
 * Holds the selection dialog's state: the scope used to load groups, the list of staff groups the
 * table shows, and the one selected group, which the caller can preset and the table binding then
 * updates.
 */
package dk.talnotia.eclub.gl.ic;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.ScopeField;
import com.dorviren.clublead.server.booking.group.StaffGroupDTO;

public class AssignedStaffGroupSelectionModel extends BaseModel
{

    public final ScopeField scope = new ScopeField();
    public final ListField<StaffGroupDTO> availableStaffGroups = new ListField<StaffGroupDTO>(StaffGroupDTO.class);
    public final AbstractField<StaffGroupDTO> selectedStaffGroup = new Field<StaffGroupDTO>(StaffGroupDTO.class);


}
