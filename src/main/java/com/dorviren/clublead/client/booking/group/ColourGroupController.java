/*
 * Controller for a dialog that creates or updates a colour group. The model is built from the view
 * mode, an override flag and an outer scope. getCreateDTOFromModel and getUpdateDTOFromModel copy
 * the common fields and the colour into DTOs. actionChangeColour opens a nested ColourController
 * to pick a new colour.
 */
package com.dorviren.clublead.client.booking.group;

import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.scope.ScopeStructureController;
import com.dorviren.clublead.server.booking.group.ColourGroupCreateDTO;
import com.dorviren.clublead.server.booking.group.ColourGroupDTO;
import com.dorviren.clublead.server.booking.group.ColourGroupUpdateDTO;

import dk.talnotia.eclub.base.scope.Scope;

import org.eclipse.swt.widgets.Shell;

public class ColourGroupController extends
		ScopeStructureController<ColourGroupModel, ColourGroupDTO, ColourGroupCreateDTO, ColourGroupUpdateDTO> {

	private final ColourGroupDialog dialog;

	public ColourGroupController(Shell parentShell, ColourGroupsController parentController, ViewMode viewMode,
                                 boolean override, Scope outerScope) {
		super(parentController, new ColourGroupModel(viewMode, override, outerScope));
		this.dialog = new ColourGroupDialog(parentShell, this);
		initController();
	}

	@Override
	public ColourGroupDialog getDialog() {
		return dialog;
	}

	@Override
	protected ColourGroupCreateDTO getCreateDTOFromModel() {
		ColourGroupCreateDTO dto = new ColourGroupCreateDTO();
		setCommonFields(dto);
		// In override mode without overrideColour the colour is sent as null. Otherwise the
		// model's colour is sent: for example, override true and overrideColour false gives null,
		// while override false always gives the colour.
		dto.setColour(getModel().override.get() && !getModel().overrideColour.get() ? null : getModel().colour.get());

		return dto;
	}

	@Override
	protected ColourGroupUpdateDTO getUpdateDTOFromModel() {
		ColourGroupUpdateDTO dto = new ColourGroupUpdateDTO();
		setCommonFields(dto);
		// Applies the same null rule as the create DTO.
		dto.setColour(getModel().override.get() && !getModel().overrideColour.get() ? null : getModel().colour.get());

		return dto;
	}

	protected void actionChangeColour() {
		ColourController controller = new ColourController(dialog.getShell());
		// The nested dialog starts from the current colour.
		controller.initData(getModel().colour.get());
		controller.open();

		// The chosen colour is copied back only when the dialog was not cancelled, so Cancel
		// leaves the model's colour unchanged.
		if (!controller.wasCancelled()) {
			getModel().colour.set(controller.getModel().colour.get());
		}
	}

}
