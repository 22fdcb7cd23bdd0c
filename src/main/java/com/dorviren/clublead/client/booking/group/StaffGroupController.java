package com.dorviren.clublead.client.booking.group;

import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.scope.ScopeStructureController;
import com.dorviren.clublead.server.booking.group.StaffGroupCreateDTO;
import com.dorviren.clublead.server.booking.group.StaffGroupDTO;
import com.dorviren.clublead.server.booking.group.StaffGroupUpdateDTO;

import dk.talnotia.eclub.base.scope.Scope;

import java.math.BigDecimal;

import org.eclipse.swt.widgets.Shell;

/**
 * StaffGroupController for controlling a single StaffGroup/StaffGroupOverride.
 * Therefore the class only holds a single StaffGroupModel independent of the StaffGroupsModel.
 *
 */
public class StaffGroupController extends ScopeStructureController<StaffGroupModel, StaffGroupDTO, StaffGroupCreateDTO, StaffGroupUpdateDTO> {

	private final StaffGroupDialog dialog;
	
	/**
	 * Creates a StaffGroupController and the StaffGroupDialog.
	 * @param parentShell The shell used to create the StaffGroupDialog
	 * @param parentController The StaffGroupsController calling this
	 * @param viewMode The ViewMode of the controller
	 * @param override True if StaffGroupOvverride, false for regular StaffGroup
	 * @param outerScope The outerScope of the StaffGroup/StaffGroupOverride
	 */
	public StaffGroupController(Shell parentShell, StaffGroupsController parentController, ViewMode viewMode, boolean override, Scope outerScope) {
		// The model is created here, so this controller's StaffGroupModel is separate from the
		// parent's list model.
		super(parentController, new StaffGroupModel(viewMode, override, outerScope));
		// The dialog is built after super() so the model it reads already exists. initController
		// runs last, once both are set.
		this.dialog = new StaffGroupDialog(parentShell, this);
		initController();
	}

	@Override
	public StaffGroupDialog getDialog() {
		return dialog;
	}
	
	@Override
	protected StaffGroupCreateDTO getCreateDTOFromModel() {
		StaffGroupCreateDTO dto = new StaffGroupCreateDTO();
		setCommonFields(dto);
		// The create and update DTOs get the same fields in the same way. Keep the two methods in
		// step.
		dto.setDefaultSalary(getDefaultSalary());
		dto.setExternalReference(getExternalReference());
		dto.setCommissionable(getModel().commissionable.get());
		return dto;
	}

	@Override
	protected StaffGroupUpdateDTO getUpdateDTOFromModel() {
		StaffGroupUpdateDTO dto = new StaffGroupUpdateDTO();
		setCommonFields(dto);
		dto.setDefaultSalary(getDefaultSalary());
		dto.setExternalReference(getExternalReference());
		dto.setCommissionable(getModel().commissionable.get());
		return dto;
	}

	/**
	 * @return Null if this is an override without an override of the external reference.
	 * Else it returns the value of the external reference
	 */
	private String getExternalReference() {
		StaffGroupModel model = getModel();
		// Sends null for an override whose external-reference box is unchecked. The text box may
		// still show the inherited value, because setFields fills it from the resolved DTO.
		return (model.override.get() && !model.overrideExternalReference.get() ? null : model.externalReference.get());
	}
	
	/**
	 * @return Null if this is an override without an override of the default salary.
	 * Else it returns the entered default salary
	 */
	private BigDecimal getDefaultSalary() {
		StaffGroupModel model = getModel();
		// Same rule as for the external reference. An override with the salary box unchecked sends
		// null rather than the inherited salary.
		return (model.override.get() && !model.overrideDefaultSalary.get() ? null : model.defaultSalary.get());
	}
}
