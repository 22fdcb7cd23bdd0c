/*
 * Holds the state shared by the role-add dialog and its controller: the roles offered, the roles
 * and scope picked, the employee being edited and whether roles or actions are being added. The
 * dialog binds its table, its scope widget and its filter to these fields.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.SecondaryState;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.ScopeField;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Model class for a AssignRoleAddDialog
 * Used for selecting roles or actions to assign to an employee
 */
public final class AssignRoleAddModel extends BaseModel {
	private static final Logger log = LoggerFactory.getLogger(AssignRoleAddModel.class);
	
	@SecondaryState
	final CollectionField<RoleDTO> selectableRoles = new CollectionField<>();
	@SecondaryState
	final ScopeField scope = new ScopeField();
	/**
	 * Filled from the table's multi-selection, so it may hold zero, one or several roles.
	 */
	@SecondaryState
	final ListField<RoleDTO> selectedRoles = new ListField<>(RoleDTO.class);
	@SecondaryState
	final Field<EmployeeDTO> editedEmployee = new Field<>(EmployeeDTO.class);
	@SecondaryState
	final Field<RoleOrActionType> roleOrActionType = new Field<>(RoleOrActionType.class);
}
