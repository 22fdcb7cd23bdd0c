/*
 * Edits a general booking activity in an SWT dialog and turns the model's state into create or
 * update DTOs that go to ActivityFacade. The constructor seeds the model, builds the dialog, then
 * runs the base scope and init steps. initData loads an existing activity, and scopeChanged
 * refreshes the creation access group options whenever a scope is set. The action methods open
 * sub-controllers on copies of the resource, staff and participation configuration lists. The
 * three setters replace those lists in the model, and the two DTO builders copy them out again.
 */
package com.dorviren.clublead.client.booking.activity;

import com.dorviren.clublead.booking.activity.ActivityStaffConfigurationCreateDTO;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.server.booking.activity.ActivityFacade;
import com.dorviren.clublead.server.booking.activity.ActivityResourceConfigurationCreateDTO;
import com.dorviren.clublead.server.booking.activity.GeneralActivityCreateDTO;
import com.dorviren.clublead.server.booking.activity.GeneralActivityDTO;
import com.dorviren.clublead.server.booking.activity.GeneralActivityUpdateDTO;
import com.dorviren.clublead.server.booking.activity.ParticipationConfigurationCreateDTO;
import com.dorviren.clublead.server.booking.group.AccessGroupDTO;
import com.dorviren.clublead.server.booking.group.GroupFacade;
import com.dorviren.clublead.server.booking.group.GroupInfoDTO;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.appframework.server.DataCache;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Shell;

/**
 * Binds the activity base controller to the general activity model, DTO, create DTO and update DTO
 * types.
 */
public class GeneralActivityController extends ActivityBaseController<GeneralActivityModel, GeneralActivityDTO, GeneralActivityCreateDTO, GeneralActivityUpdateDTO> {

	/**
	 * Created once in the constructor with this controller and returned by getDialog; the action
	 * methods use its shell as the parent of their dialogs.
	 */
	private final GeneralActivityDialog dialog;

	public GeneralActivityController(Shell parentShell, ActivitiesController parentController, ViewMode viewMode, boolean override, Scope outerScope) {
		super(parentController, new GeneralActivityModel(viewMode, override, outerScope));
		// The three configuration lists start empty, so the new ArrayList<>(...) copies in the DTO
		// builders and action methods have a list to copy before the user picks any configuration.
		getModel().resourceConfigurations.set(Collections.<ActivityResourceConfigurationCreateDTO> emptyList());
		getModel().staffConfigurations.set(Collections.<ActivityStaffConfigurationCreateDTO> emptyList());
		getModel().participationConfigurations.set(Collections.<ParticipationConfigurationCreateDTO> emptyList());
		// The dialog is built after the model lists are seeded and before scopeChanged(),
		// initController() and resetModelStatus() run, in that order.
		this.dialog = new GeneralActivityDialog(parentShell, this);
		scopeChanged();
		initController();
		resetModelStatus();
	}

	@Override
	public void initData(final GeneralActivityDTO resolvedGeneralActivityDTO, final GeneralActivityDTO generalActivityDTO) {
		super.initData(resolvedGeneralActivityDTO, generalActivityDTO);
		// The group lookup and merge only run when the resolved DTO has a creation access group
		// key. updateSelections below runs either way, with a null key too.
		if (resolvedGeneralActivityDTO.getCreationAccessGroupKey() != null) {
			AccessGroupDTO accessGroup = DataCache.getAccessGroup(resolvedGeneralActivityDTO.getCreationAccessGroupKey(), resolvedGeneralActivityDTO.getScope());
			// ensureOption gets a new ArrayList built from the current options, so it works on a
			// copy rather than on the list the model holds. The result replaces the option list.
			getModel().creationAccessGroups.set(ensureOption(accessGroup, new ArrayList<AccessGroupDTO>(getModel().creationAccessGroups.get())));
		}
		updateSelections(resolvedGeneralActivityDTO.getCreationAccessGroupKey());
		// Runs again after the subclass fields are loaded, so the values set here become the
		// model's new baseline.
		resetModelStatus();
	}

	@Override
	public GeneralActivityDialog getDialog() {
		return dialog;
	}

	@Override
	protected GeneralActivityCreateDTO getCreateDTOFromModel() {
		final GeneralActivityCreateDTO dto = new GeneralActivityCreateDTO();
		setCommonFields(dto);
		setCommonActivityFields(dto);
		dto.setOverrideCreationAccessGroup(getModel().overrideCreationAccessGroup.get());
		dto.setCreationAccessGroupKey(getModel().getSelectedCreationAccessGroupKey());
		dto.setOverrideDurationList(getModel().overrideDurationList.get());
		dto.setDurationList(getModel().durationList.get());
		dto.setOverrideMaximumParticipants(getModel().overrideMaximumParticipants.get());
		dto.setMaximumParticipants(getModel().maximumParticipants.get());
		dto.setOverrideMaximumWaitingListParticipants(getModel().overrideMaximumWaitingListParticipants.get());
		dto.setMaximumWaitingListParticipants(getModel().maximumWaitingListParticipants.get());
		// These three fields follow a different rule from the flag and value pairs above. The
		// value is sent only when override(...) of its flag is true, and otherwise null. For
		// example, a false result for overrideRequiresPlanning sends requiresPlanning as null.
		dto.setRequiresPlanning(override(getModel().overrideRequiresPlanning.get()) ? getModel().requiresPlanning.get() : null);
		dto.setAllowNameColourOverride(override(getModel().overrideAllowNameOverride.get()) ? getModel().allowNameOverride.get() : null);
		dto.setAllowRecurringBookings(override(getModel().overrideAllowRecurringBookings.get()) ? getModel().allowRecurringBookings.get() : null);
		dto.setOverrideMaximumSubStaffUsages(getModel().overrideMaximumSubStaffUsages.get());
		dto.setMaximumSubStaffUsages(getModel().maximumSubStaffUsages.get());
		dto.setOverrideSubStaffUsageInterval(getModel().overrideSubStaffUsageInterval.get());
		dto.setSubStaffUsageInterval(getModel().subStaffUsageInterval.get());
		// Each configuration list is sent as a new ArrayList copy when override(...) of its flag
		// holds, otherwise as null. Later edits to the model's list therefore do not reach the
		// DTO.
		dto.setActivityResourceConfigurations(override(getModel().overrideResourceConfigurations.get()) ? new ArrayList<>(getModel().resourceConfigurations.get()) : null);
		dto.setActivityStaffConfigurations(override(getModel().overrideStaffConfigurations.get()) ? new ArrayList<>(getModel().staffConfigurations.get()) : null);
		dto.setParticipationConfigurations(override(getModel().overrideParticipationConfigurations.get()) ? new ArrayList<>(getModel().participationConfigurations.get()) : null);
		return dto;
	}

	@Override
	protected GeneralActivityUpdateDTO getUpdateDTOFromModel() {
		// Sets the same fields, in the same way, as getCreateDTOFromModel. A field added to one
		// builder has to be added to the other as well.
		final GeneralActivityUpdateDTO dto = new GeneralActivityUpdateDTO();
		setCommonFields(dto);
		setCommonActivityFields(dto);
		dto.setOverrideCreationAccessGroup(getModel().overrideCreationAccessGroup.get());
		dto.setCreationAccessGroupKey(getModel().getSelectedCreationAccessGroupKey());
		dto.setOverrideDurationList(getModel().overrideDurationList.get());
		dto.setDurationList(getModel().durationList.get());
		dto.setOverrideMaximumParticipants(getModel().overrideMaximumParticipants.get());
		dto.setMaximumParticipants(getModel().maximumParticipants.get());
		dto.setOverrideMaximumWaitingListParticipants(getModel().overrideMaximumWaitingListParticipants.get());
		dto.setMaximumWaitingListParticipants(getModel().maximumWaitingListParticipants.get());
		dto.setRequiresPlanning(override(getModel().overrideRequiresPlanning.get()) ? getModel().requiresPlanning.get() : null);
		dto.setAllowNameColourOverride(override(getModel().overrideAllowNameOverride.get()) ? getModel().allowNameOverride.get() : null);
		dto.setAllowRecurringBookings(override(getModel().overrideAllowRecurringBookings.get()) ? getModel().allowRecurringBookings.get() : null);
		dto.setOverrideMaximumSubStaffUsages(getModel().overrideMaximumSubStaffUsages.get());
		dto.setMaximumSubStaffUsages(getModel().maximumSubStaffUsages.get());
		dto.setOverrideSubStaffUsageInterval(getModel().overrideSubStaffUsageInterval.get());
		dto.setSubStaffUsageInterval(getModel().subStaffUsageInterval.get());
		dto.setActivityResourceConfigurations(override(getModel().overrideResourceConfigurations.get()) ? new ArrayList<>(getModel().resourceConfigurations.get()) : null);
		dto.setActivityStaffConfigurations(override(getModel().overrideStaffConfigurations.get()) ? new ArrayList<>(getModel().staffConfigurations.get()) : null);
		dto.setParticipationConfigurations(override(getModel().overrideParticipationConfigurations.get()) ? new ArrayList<>(getModel().participationConfigurations.get()) : null);
		return dto;
	}

	@Override
	protected int createActivity(final ActivityFacade facade, final GeneralActivityCreateDTO generalActivityCreateDTO) throws EJBException, ClientException {
		// Returns the int that createGeneralActivity gives back, unchanged.
		return facade.createGeneralActivity(generalActivityCreateDTO);
	}

	@Override
	protected void updateActivity(final ActivityFacade facade, final GeneralActivityDTO oldGeneralActivityDTO, final GeneralActivityUpdateDTO generalActivityUpdateDTO) throws EJBException,
			ClientException {
		// The previous DTO is passed along with the update DTO so the facade receives both states.
		facade.updateGeneralActivity(oldGeneralActivityDTO, generalActivityUpdateDTO);
	}

	@Override
	protected void scopeChanged(final GroupInfoDTO availableGroupInfoDTO) {
		super.scopeChanged(availableGroupInfoDTO);
		// With no scope the access group options and selection stay as they were. With a scope,
		// the options become that scope's access groups, and the current selection is looked up
		// again by its key in the new list.
		if (getModel().scope.get() != null) {
			getModel().creationAccessGroups.set(availableGroupInfoDTO.getAccessGroups());
			updateSelections(getModel().getSelectedCreationAccessGroupKey());
		}
	}

	/**
	 * The selection is first set to a placeholder group built with key -1. It is then set to what
	 * getSelection finds for the given key in the current creationAccessGroups list.
	 */
	private void updateSelections(final Integer creationAccessGroupKey) {
		getModel().selectedCreationAccessGroup.set(new AccessGroupDTO(-1));
		getModel().selectedCreationAccessGroup.set(getSelection(creationAccessGroupKey, getModel().creationAccessGroups.get()));
	}

	protected void actionChangeResourceConfigurations() {
		// Each action opens a sub-controller with this controller as parent and the model's
		// current scope. The sub-controller gets a copy of the list, so changes to the copy's
		// membership leave the model's list unchanged.
		ActivityResourceConfigurationsController controller = new ActivityResourceConfigurationsController(getDialog().getShell(), this, getModel().scope.get());
		controller.initData(new ArrayList<>(getModel().resourceConfigurations.get()));
		controller.open();
	}

	protected void actionChangeStaffConfigurations() {
		ActivityStaffConfigurationsController controller = new ActivityStaffConfigurationsController(getDialog().getShell(), this, getModel().scope.get());
		controller.initData(new ArrayList<>(getModel().staffConfigurations.get()));
		controller.open();
	}

	protected void actionChangeParticipationConfigurations() {
		ParticipationConfigurationsController controller = new ParticipationConfigurationsController(getDialog().getShell(), this, getModel().scope.get());
		controller.initData(new ArrayList<>(getModel().participationConfigurations.get()));
		controller.open();
	}

	/**
	 * Replaces the whole list in the model and keeps the list object as given. The DTO builders
	 * only send it when its override flag passes.
	 */
	public void setResourceConfigurations(final List<ActivityResourceConfigurationCreateDTO> resourceConfigurations) {
		getModel().resourceConfigurations.set(resourceConfigurations);
	}

	public void setStaffConfigurations(final List<ActivityStaffConfigurationCreateDTO> staffConfigurations) {
		getModel().staffConfigurations.set(staffConfigurations);
	}

	public void setParticipationConfigurations(final List<ParticipationConfigurationCreateDTO> participationConfigurations) {
		getModel().participationConfigurations.set(participationConfigurations);
	}

	@Override
	protected GroupInfoDTO getAvailableGroupInfo(final GroupFacade facade) throws EJBException {
		// Asks for the group info of the model's current scope, with the five flags fixed as
		// shown. scopeChanged reads the access groups from the result.
		return facade.getAvailableGroupInfo(getModel().scope.get(), true, true, false, false, true);
	}

	@Override
	protected void initListeners() {
		super.initListeners();
		// Added after the base listeners. The listener watches maximumParticipants and is given
		// selectedActivityGroup and maximumWaitingListParticipants.
		getModel().maximumParticipants.addListener(new MaximumParticipantsFieldListener(getModel().selectedActivityGroup, getModel().maximumWaitingListParticipants));
	}
}
