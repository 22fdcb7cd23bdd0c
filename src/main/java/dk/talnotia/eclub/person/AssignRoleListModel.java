/*
 * Holds the state behind the assign-role dialog: the assigned employee roles, the rows selected
 * among them, the available and chosen role-or-action views, the edited employee and the API flag.
 * The dialog reads these package-private fields directly and binds them to its widgets. The
 * constructor creates every field empty and passes the element class to the typed single and list
 * fields. useAPI is the only field without @SecondaryState.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.SecondaryState;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class AssignRoleListModel extends BaseModel {

	@SuppressWarnings("unused")
	private static final Logger log = LoggerFactory.getLogger(AssignRoleListModel.class);

	@SecondaryState
	final CollectionField<EmployeeRoleDTO> assignedRoles;

	final BooleanField useAPI;

	@SecondaryState
	final Field<EmployeeDTO> editedEmployee;

	@SecondaryState
	final ListField<EmployeeRoleDTO> selectedAssignedRoles;
	@SecondaryState
	final Field<RoleOrActionType> selectedViewRolesOrAction;
	@SecondaryState
	final CollectionField<RoleOrActionType> viewRolesOrActions;

	public AssignRoleListModel(ViewMode viewMode) {
		super(viewMode);
		assignedRoles = new CollectionField<EmployeeRoleDTO>();
		editedEmployee = new Field<EmployeeDTO>(EmployeeDTO.class);
		selectedAssignedRoles = new ListField<EmployeeRoleDTO>(EmployeeRoleDTO.class);
		selectedViewRolesOrAction = new Field<RoleOrActionType>(RoleOrActionType.class);
		viewRolesOrActions = new CollectionField<RoleOrActionType>();
		useAPI = new BooleanField();
	}

}
