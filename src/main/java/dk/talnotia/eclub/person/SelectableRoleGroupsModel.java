/*
 * Holds the role-group screen's state: every purpose, the selected one bound to the list, and the
 * roles last loaded or saved, which the controller compares with the composite's roles.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;

public class SelectableRoleGroupsModel extends BaseModel {
	final ListField<SelectableRoleGroupPurpose> groupPurposeList = new ListField<>(SelectableRoleGroupPurpose.class);
	final Field<SelectableRoleGroupPurpose> selectedGroupPurpose = new Field<>(SelectableRoleGroupPurpose.class);
	final ListField<RoleDTO> roles = new ListField<>(RoleDTO.class);
}
