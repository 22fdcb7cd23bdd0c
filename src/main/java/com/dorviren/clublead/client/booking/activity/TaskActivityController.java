/*
 * Connects the task activity dialog and model to the activity facade: it builds create and update
 * DTOs from the model, sends them through the facade, and refreshes the staff group options when
 * the scope changes. The constructor hands the model to the base class, creates the dialog, then
 * runs scopeChanged, initController and resetModelStatus in that order. Both initData and scope
 * changes end by reselecting the staff group by key from the current staffGroups list through
 * updateSelections.
 */
package com.dorviren.clublead.client.booking.activity;

import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.server.booking.activity.ActivityFacade;
import com.dorviren.clublead.server.booking.activity.TaskActivityCreateDTO;
import com.dorviren.clublead.server.booking.activity.TaskActivityDTO;
import com.dorviren.clublead.server.booking.activity.TaskActivityUpdateDTO;
import com.dorviren.clublead.server.booking.group.GroupFacade;
import com.dorviren.clublead.server.booking.group.GroupInfoDTO;
import com.dorviren.clublead.server.booking.group.StaffGroupDTO;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.appframework.server.DataCache;

import java.util.ArrayList;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Shell;

public class TaskActivityController extends
		ActivityBaseController<TaskActivityModel, TaskActivityDTO, TaskActivityCreateDTO, TaskActivityUpdateDTO> {
	private final TaskActivityDialog dialog;

	public TaskActivityController(Shell parent, ActivitiesController parentController, ViewMode viewMode,
			boolean override, Scope outerScope) {
		super(parentController, new TaskActivityModel(viewMode, override, outerScope));
		dialog = new TaskActivityDialog(parent, this);

		// resetModelStatus runs last, after the scope load and controller setup have written to
		// the model.
		scopeChanged();
		initController();
		resetModelStatus();
	}

	@Override
	public void initData(TaskActivityDTO resolvedDTO, TaskActivityDTO nodeDTO) {
		super.initData(resolvedDTO, nodeDTO);

		// The cached group for the stored key is passed with a copy of the current options to
		// ensureOption, and the result replaces staffGroups before updateSelections looks the key
		// up below.
		if (resolvedDTO.getStaffGroupKey() != null) {
			getModel().staffGroups.set(ensureOption(
					DataCache.getStaffGroup(resolvedDTO.getStaffGroupKey(), resolvedDTO.getScope()),
					new ArrayList<>(getModel().staffGroups.get())));
		}

		// Runs even when the key is null, in which case getSelection receives null.
		updateSelections(resolvedDTO.getStaffGroupKey());
		resetModelStatus();
	}

	@Override
	public TaskActivityDialog getDialog() {
		return dialog;
	}

	@Override
	protected TaskActivityCreateDTO getCreateDTOFromModel() {
		TaskActivityCreateDTO dto = new TaskActivityCreateDTO();
		setCommonFields(dto);
		setCommonActivityFields(dto);

		// The create and update DTOs carry the same three task fields, taken from the model in the
		// same way.
		dto.setRequiresPlanning(getModel().requiresPlanning.get());
		dto.setStaffGroupKey(getModel().getSelectedStaffGroupKey());
		dto.setAllowOverlappingBookings(getModel().allowOverlappingBookings.get());
		return dto;
	}

	@Override
	protected TaskActivityUpdateDTO getUpdateDTOFromModel() {
		TaskActivityUpdateDTO dto = new TaskActivityUpdateDTO();
		setCommonFields(dto);
		setCommonActivityFields(dto);

		dto.setRequiresPlanning(getModel().requiresPlanning.get());
		dto.setStaffGroupKey(getModel().getSelectedStaffGroupKey());
		dto.setAllowOverlappingBookings(getModel().allowOverlappingBookings.get());
		return dto;
	}

	@Override
	protected int createActivity(ActivityFacade facade, TaskActivityCreateDTO TaskActivityCreateDTO)
			throws EJBException, ClientException {
		return facade.createTaskActivity(TaskActivityCreateDTO);
	}

	@Override
	protected void updateActivity(ActivityFacade facade, TaskActivityDTO oldTaskActivityDTO,
			TaskActivityUpdateDTO TaskActivityUpdateDTO) throws EJBException, ClientException {
		facade.updateTaskActivity(oldTaskActivityDTO, TaskActivityUpdateDTO);
	}

	@Override
	protected void scopeChanged(GroupInfoDTO availableGroupInfoDTO) {
		super.scopeChanged(availableGroupInfoDTO);

		// update staffGroups
		if (getModel().scope.get() != null) {
			getModel().staffGroups.set(availableGroupInfoDTO.getStaffGroups());
			// The previously selected key is looked up again in the new options list.
			updateSelections(getModel().getSelectedStaffGroupKey());
		}
	}

	private void updateSelections(Integer staffGroupKey) {
		// The field is first set to a placeholder group built with -1, so the final set starts
		// from a value other than the previous selection.
		getModel().selectedStaffGroup.set(new StaffGroupDTO(-1));
		getModel().selectedStaffGroup.set(getSelection(staffGroupKey, getModel().staffGroups.get()));
	}

	@Override
	protected GroupInfoDTO getAvailableGroupInfo(GroupFacade facade) throws EJBException {
		return facade.getAvailableGroupInfo(getModel().scope.get(), true, true, false, true, false);
	}
}
