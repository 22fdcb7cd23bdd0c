/*
 * Handles the dialog for one privilege set group within the inherited scope-structure flow. It
 * turns the model into create or update DTOs for the server. Both builders fill the shared fields
 * through setCommonFields, copy the override-role value and add the role key only when a role is
 * chosen. A listener also logs each change of the selected role.
 */
package com.dorviren.clublead.client.privilege;

import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.client.base.scope.ScopeStructureController;
import com.dorviren.clublead.server.privilege.PrivilegeSetGroupCreateDTO;
import com.dorviren.clublead.server.privilege.PrivilegeSetGroupDTO;
import com.dorviren.clublead.server.privilege.PrivilegeSetGroupUpdateDTO;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.person.RoleDTO;

import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PrivilegeSetGroupController extends ScopeStructureController<PrivilegeSetGroupModel, PrivilegeSetGroupDTO, PrivilegeSetGroupCreateDTO, PrivilegeSetGroupUpdateDTO> {

	private static final Logger log = LoggerFactory.getLogger(PrivilegeSetGroupController.class);

	private final PrivilegeSetGroupDialog dialog;

	public PrivilegeSetGroupController(Shell parentShell, PrivilegeSetGroupsController parentController, ViewMode viewMode, boolean override, Scope outerScope) {
		// The model takes the view mode, the override flag and the outer scope. The base class
		// receives it before the dialog is built, and initController runs once both exist.
		super(parentController, new PrivilegeSetGroupModel(viewMode, override, outerScope));
		dialog = new PrivilegeSetGroupDialog(parentShell, this);
		initController();
	}

	@Override
	public PrivilegeSetGroupDialog getDialog() {
		return dialog;
	}

	@Override
	protected PrivilegeSetGroupCreateDTO getCreateDTOFromModel() {
		PrivilegeSetGroupCreateDTO dto = new PrivilegeSetGroupCreateDTO();
		setCommonFields(dto);

		dto.setOverrideRoleKey(getModel().overrideRole.get());

		// No role key is sent when no role is chosen, while the override value is always copied as
		// it is.
		if (getModel().role.get() != null) {
			dto.setRoleKey(getModel().role.get().getKey());
		}

		return dto;
	}

	@Override
	protected PrivilegeSetGroupUpdateDTO getUpdateDTOFromModel() {
		PrivilegeSetGroupUpdateDTO dto = new PrivilegeSetGroupUpdateDTO();
		setCommonFields(dto);

		dto.setOverrideRoleKey(getModel().overrideRole.get());

		if (getModel().role.get() != null) {
			dto.setRoleKey(getModel().role.get().getKey());
		}

		return dto;
	}

	@Override
	protected void initListeners() {
		// The base listeners are registered first, and the role logger is added to them.
		super.initListeners();

		// log each role change
		getModel().role.addListener(new IFieldListener<RoleDTO>() {

			@Override
			public void valueChanged(RoleDTO oldValue, RoleDTO newValue) {
				// String.valueOf logs a cleared role as "null" instead of throwing.
				log.info(String.valueOf(newValue));
			}
		});
	}
}
