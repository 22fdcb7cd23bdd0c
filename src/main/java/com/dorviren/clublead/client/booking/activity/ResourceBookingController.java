/*
 * Controls the resource booking dialog. It loads the group and activity choices for the current
 * scope, restores selections from stored keys, and builds create and update DTOs that it sends to
 * ActivityFacade. The constructor runs scopeChanged, then initController, then resetModelStatus.
 * initData and scopeChanged(GroupInfoDTO) both end by calling updateSelections, which maps keys
 * back to entries in the model's choice lists.
 */
package com.dorviren.clublead.client.booking.activity;

import com.dorviren.clublead.booking.activity.ActivityKey;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.server.booking.activity.ActivityFacade;
import com.dorviren.clublead.server.booking.activity.ResourceBookingCreateDTO;
import com.dorviren.clublead.server.booking.activity.ResourceBookingDTO;
import com.dorviren.clublead.server.booking.activity.ResourceBookingUpdateDTO;
import com.dorviren.clublead.server.booking.activity.SimpleActivityDTO;
import com.dorviren.clublead.server.booking.group.AccessGroupDTO;
import com.dorviren.clublead.server.booking.group.GroupFacade;
import com.dorviren.clublead.server.booking.group.GroupInfoDTO;
import com.dorviren.clublead.server.booking.group.ResourceGroupDTO;
import com.dorviren.clublead.server.booking.group.StaffGroupDTO;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.appframework.server.DataCache;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.jdt.annotation.Nullable;
import org.eclipse.swt.widgets.Shell;

public class ResourceBookingController
		extends
		ActivityBaseController<ResourceBookingModel, ResourceBookingDTO, ResourceBookingCreateDTO, ResourceBookingUpdateDTO> {

	private final ResourceBookingDialog dialog;

	public ResourceBookingController(Shell parent, ActivitiesController parentController, ViewMode viewMode, final boolean override,
			Scope outerScope) {
		// Java requires the super call first, so the model is created here before the dialog,
		// which receives this controller.
		super(parentController, new ResourceBookingModel(viewMode, override, outerScope));
		this.dialog = new ResourceBookingDialog(parent, this);
		// Choice lists for the starting scope are loaded before initController runs.
		// resetModelStatus is called last, after all initial values are set.
		scopeChanged();
		initController();
		resetModelStatus();
	}

	@Override
	public void initData(ResourceBookingDTO resolvedScopeStructureDTO, ResourceBookingDTO scopeStructureDTO) {
		super.initData(resolvedScopeStructureDTO, scopeStructureDTO);

		// The resource group key is an Optional and is tested with isPresent. The access and staff
		// group keys are nullable Integers and are tested against null.
		if (resolvedScopeStructureDTO.getResourceGroupKey().isPresent()) {
			// The current list is copied into a new ArrayList and passed to ensureOption, together
			// with the group that DataCache returns for the stored key in the DTO's scope. This
			// runs before updateSelections, which looks the key up in this list.
			getModel().resourceGroups
					.set(ensureOption(DataCache.getResourceGroup(resolvedScopeStructureDTO.getResourceGroupKey().orNull(), resolvedScopeStructureDTO.getScope()),
							new ArrayList<>(getModel().resourceGroups.get())));
		}

		if (resolvedScopeStructureDTO.getAccessGroupKey() != null) {
			getModel().accessGroups.set(ensureOption(DataCache.getAccessGroup(resolvedScopeStructureDTO.getAccessGroupKey(), resolvedScopeStructureDTO
					.getScope()), new ArrayList<>(getModel().accessGroups.get())));
		}

		if (resolvedScopeStructureDTO.getStaffGroupKey() != null) {
			getModel().staffGroups.set(ensureOption(DataCache.getStaffGroup(resolvedScopeStructureDTO.getStaffGroupKey(), resolvedScopeStructureDTO
					.getScope()), new ArrayList<>(getModel().staffGroups
					.get())));
		}

		// Selections are restored from the resolved DTO only after all three group lists have been
		// updated above.
		this.updateSelections(
				resolvedScopeStructureDTO.getResourceGroupKey(),
				resolvedScopeStructureDTO.getResourceAvailabilityActivityKey(),
				resolvedScopeStructureDTO.getAccessGroupKey(),
				resolvedScopeStructureDTO.getStaffGroupKey(),
				resolvedScopeStructureDTO.getSetUpActivityKey(),
				resolvedScopeStructureDTO.getDismantlingActivityKey());
		// resetModelStatus runs again after initData has changed the lists and selections.
		resetModelStatus();
	}

	@Override
	public ResourceBookingDialog getDialog() {
		return dialog;
	}

	@Override
	protected ResourceBookingCreateDTO getCreateDTOFromModel() {
		// The create and update builders set the same fields in the same order, so a field added
		// to one usually belongs in the other.
		final ResourceBookingCreateDTO dto = new ResourceBookingCreateDTO();
		setCommonFields(dto);
		setCommonActivityFields(dto);

		dto.setOverrideDurationList(getModel().overrideDurationList.get());
		dto.setDurationList(getModel().durationList.get());

		dto.setOverrideMaximumParticipants(getModel().overrideMaximumParticipants.get());
		dto.setMaximumParticipants(getModel().maximumParticipants.get());
		// The recurring-bookings value is sent only for a non-override node, or for an override
		// node whose flag is on. On an override node with the flag off, the value stays unset
		// whatever the checkbox shows.
		if (!getModel().override.get() || getModel().overrideAllowRecurringBookings.get()) {
			dto.setAllowRecurringBookings(getModel().allowRecurringBookings.get());
		}

		// Setup and dismantling keys may be null when no activity is selected.
		dto.setSetUpActivityKey(getModel().getSelectedSetUpActivityKey());
		dto.setSetUpIsMandatory(getModel().isSetUpMandatory.get());
		dto.setDismantlingActivityKey(getModel().getSelectedDismantlingActivityKey());
		dto.setDismantlingIsMandatory(getModel().isDismantlingMandatory.get());

		dto.setOverrideResourceConfiguration(getModel().overrideResourceConfiguration.get());
		// Passes the model's Optional directly, so absent means no resource group.
		dto.setResourceGroupKey(getModel().getSelectedResourceGroupKey());
		dto.setResourceAvailabilityActivityKey(getModel().getSelectedResourceAvailabilityActivityKey());

		dto.setOverrideParticipationConfiguration(getModel().overrideParticipationConfiguration.get());
		dto.setAccessGroupKey(getModel().getSelectedAccessGroupKey());

		dto.setOverrideStaffGroup(getModel().overrideStaffGroup.get());
		dto.setStaffGroupKey(getModel().getSelectedStaffGroupKey());

		dto.setPrivilegeAtShowupClient(getModel().privilegeAtShowupClient.get());
		dto.setPrivilegeAtShowupKiosk(getModel().privilegeAtShowupKiosk.get());
		dto.setPrivilegeAtShowupWeb(getModel().privilegeAtShowupWeb.get());

		return dto;
	}

	@Override
	protected ResourceBookingUpdateDTO getUpdateDTOFromModel() {
		// Mirrors getCreateDTOFromModel field for field, on the update DTO type.
		final ResourceBookingUpdateDTO dto = new ResourceBookingUpdateDTO();
		setCommonFields(dto);
		setCommonActivityFields(dto);

		dto.setOverrideDurationList(getModel().overrideDurationList.get());
		dto.setDurationList(getModel().durationList.get());

		dto.setOverrideMaximumParticipants(getModel().overrideMaximumParticipants.get());
		dto.setMaximumParticipants(getModel().maximumParticipants.get());
		// The same recurring-bookings rule as in the create builder applies here.
		if (!getModel().override.get() || getModel().overrideAllowRecurringBookings.get()) {
			dto.setAllowRecurringBookings(getModel().allowRecurringBookings.get());
		}

		dto.setSetUpActivityKey(getModel().getSelectedSetUpActivityKey());
		dto.setSetUpIsMandatory(getModel().isSetUpMandatory.get());
		dto.setDismantlingActivityKey(getModel().getSelectedDismantlingActivityKey());
		dto.setDismantlingIsMandatory(getModel().isDismantlingMandatory.get());

		dto.setOverrideResourceConfiguration(getModel().overrideResourceConfiguration.get());
		dto.setResourceGroupKey(getModel().getSelectedResourceGroupKey());
		dto.setResourceAvailabilityActivityKey(getModel().getSelectedResourceAvailabilityActivityKey());

		dto.setOverrideParticipationConfiguration(getModel().overrideParticipationConfiguration.get());
		dto.setAccessGroupKey(getModel().getSelectedAccessGroupKey());

		dto.setOverrideStaffGroup(getModel().overrideStaffGroup.get());
		dto.setStaffGroupKey(getModel().getSelectedStaffGroupKey());

		dto.setPrivilegeAtShowupClient(getModel().privilegeAtShowupClient.get());
		dto.setPrivilegeAtShowupKiosk(getModel().privilegeAtShowupKiosk.get());
		dto.setPrivilegeAtShowupWeb(getModel().privilegeAtShowupWeb.get());

		return dto;
	}

	@Override
	protected int createActivity(ActivityFacade facade, ResourceBookingCreateDTO resourceBookingCreateDTO) throws EJBException,
			ClientException {
		// Returns the int that createResourceBooking gives back, unchanged.
		return facade.createResourceBooking(resourceBookingCreateDTO);
	}

	@Override
	protected void updateActivity(ActivityFacade facade, ResourceBookingDTO oldResourceBookingDTO, ResourceBookingUpdateDTO resourceBookingUpdateDTO)
			throws EJBException, ClientException {
		// The old DTO is passed along with the update DTO to updateResourceBooking.
		facade.updateResourceBooking(oldResourceBookingDTO, resourceBookingUpdateDTO);
	}

	@Override
	protected void scopeChanged(GroupInfoDTO availableGroupInfoDTO) {
		super.scopeChanged(availableGroupInfoDTO);

		// With a null scope, the superclass still runs but all lists and selections here keep
		// their previous values.
		if (getModel().scope.get() != null) {
			getModel().resourceGroups.set(availableGroupInfoDTO.getResourceGroups());
			getModel().resourceAvailabilityActivities.set(getAvailableResourceAvailabilityActivities(getModel().scope.get()));
			getModel().accessGroups.set(availableGroupInfoDTO.getAccessGroups());
			getModel().staffGroups.set(availableGroupInfoDTO.getStaffGroups());
			// Set-up and dismantling choices share one fetched list.
			final List<SimpleActivityDTO> availableResourceMaintenanceActivities = getAvailableResourceMaintenanceAvailabilityActivities(getModel().scope
					.get());
			getModel().setUpActivities.set(availableResourceMaintenanceActivities);
			getModel().dismantlingActivities.set(availableResourceMaintenanceActivities);
			// Re-selects using the keys of the current selections, so a selection survives a scope
			// change only if the new list has an entry with the same key.
			this.updateSelections(
					getModel().getSelectedResourceGroupKey(),
					getModel().getSelectedResourceAvailabilityActivityKey(),
					getModel().getSelectedAccessGroupKey(),
					getModel().getSelectedStaffGroupKey(),
					getModel().getSelectedSetUpActivityKey(),
					getModel().getSelectedDismantlingActivityKey());
		}
	}

	private void updateSelections(Optional<Integer> resourceGroupKey, Integer resourceAvailabilityActivityKey, Integer accessGroupKey,
			Integer staffGroupKey, @Nullable ActivityKey setUpActivityKey, @Nullable ActivityKey dismantlingActivityKey) {
		// Each of the four group and availability selections is first set to a placeholder with
		// key -1 and then to the looked-up entry. Set-up and dismantling selections are set once,
		// directly.
		getModel().selectedResourceGroup.set(new ResourceGroupDTO(-1));
		getModel().selectedResourceAvailabilityActivity.set(new SimpleActivityDTO(-1));
		getModel().selectedAccessGroup.set(new AccessGroupDTO(-1));
		getModel().selectedStaffGroup.set(new StaffGroupDTO(-1));
		getModel().selectedResourceGroup.set(getSelection(resourceGroupKey.orNull(), getModel().resourceGroups.get()));
		getModel().selectedResourceAvailabilityActivity
				.set(getSelection(resourceAvailabilityActivityKey, getModel().resourceAvailabilityActivities.get()));
		getModel().selectedAccessGroup.set(getSelection(accessGroupKey, getModel().accessGroups.get()));
		getModel().selectedStaffGroup.set(getSelection(staffGroupKey, getModel().staffGroups.get()));
		// A null key or a key missing from the list gives a null selection; see
		// getActivityKeySelection.
		getModel().selectedSetUpActivity.set(getActivityKeySelection(setUpActivityKey, getModel().setUpActivities.get()));
		getModel().selectedDismantlingActivity.set(getActivityKeySelection(dismantlingActivityKey, getModel().dismantlingActivities.get()));
	}

	@Override
	protected GroupInfoDTO getAvailableGroupInfo(GroupFacade facade) throws EJBException {
		return facade.getAvailableGroupInfo(getModel().scope.get(), true, true, true, true, true);
	}

	/**
	 * Returns null for a null key or when no entry matches. Otherwise it returns the first entry
	 * whose int key equals the key's value; for example, key 7 picks the first DTO with getKey()
	 * 7.
	 */
	private @Nullable SimpleActivityDTO getActivityKeySelection(final @Nullable ActivityKey activityKey,
			final Collection<SimpleActivityDTO> simpleActivityDTOS) {
		if (activityKey == null) {
			return null;
		}
		return simpleActivityDTOS.stream().filter(simpleActivityDTO -> simpleActivityDTO.getKey() == activityKey.get().intValue()).findFirst().orElse(null);
	}
}
