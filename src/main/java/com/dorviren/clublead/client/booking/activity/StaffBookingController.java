/*
 * Drives the staff-booking activity editor: it creates the model and dialog, fills the group and
 * activity option lists for the current scope, turns loaded DTOs into list selections and builds
 * the create and update DTOs sent to ActivityFacade. The constructor fills the options through
 * scopeChanged before initController and resetModelStatus run. initData first adds any group the
 * loaded booking refers to into its option list, then selects the entries by key, and resets the
 * model status last. The create and update mappings copy the same model fields in the same way.
 */
package com.dorviren.clublead.client.booking.activity;

import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.server.base.IScopeStructureDTO;
import com.dorviren.clublead.server.booking.activity.ActivityFacade;
import com.dorviren.clublead.server.booking.activity.IBaseActivityDTO;
import com.dorviren.clublead.server.booking.activity.ResourceGroupSelectionType;
import com.dorviren.clublead.server.booking.activity.SimpleActivityDTO;
import com.dorviren.clublead.server.booking.activity.StaffBookingCreateDTO;
import com.dorviren.clublead.server.booking.activity.StaffBookingDTO;
import com.dorviren.clublead.server.booking.activity.StaffBookingUpdateDTO;
import com.dorviren.clublead.server.booking.group.AccessGroupDTO;
import com.dorviren.clublead.server.booking.group.GroupFacade;
import com.dorviren.clublead.server.booking.group.GroupInfoDTO;
import com.dorviren.clublead.server.booking.group.StaffGroupDTO;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.appframework.server.DataCache;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class StaffBookingController
        extends ActivityBaseController<StaffBookingModel, StaffBookingDTO, StaffBookingCreateDTO, StaffBookingUpdateDTO> {

    private static final Logger log = LoggerFactory.getLogger(StaffBookingController.class);

    /**
     * The dialog is built in the constructor with this controller, after the model has been handed
     * to the base class.
     */
    private final StaffBookingDialog dialog;

    /**
     * Setup order matters: the model goes to the base class before the dialog is created, the
     * option lists are filled by scopeChanged before initController, and resetModelStatus runs
     * after all these writes to the model.
     */
    public StaffBookingController(Shell parent, ActivitiesController parentController, ViewMode viewMode, boolean override, Scope outerScope) {
        super(parentController, new StaffBookingModel(viewMode, override, outerScope));
        this.dialog = new StaffBookingDialog(parent, this);
        scopeChanged();
        initController();
        resetModelStatus();
    }

    @Override
    public void initData( StaffBookingDTO resolvedScopeStructureDTO, StaffBookingDTO scopeStructureDTO ) {
        super.initData(resolvedScopeStructureDTO, scopeStructureDTO);
        // The group the booking refers to is looked up in DataCache for the booking's scope and
        // passed to ensureOption with a fresh copy of the current list, and the result replaces
        // the list; the raw Collection cast lets staff, access and resource group lists go through
        // the same call.
        if (resolvedScopeStructureDTO.getStaffGroupKey() != null) {
            getModel().staffGroups.set(ensureOption((IScopeStructureDTO) DataCache.getStaffGroup(resolvedScopeStructureDTO.getStaffGroupKey(), resolvedScopeStructureDTO.getScope()),
                    new ArrayList<>((Collection) getModel().staffGroups.get())));
        }
        if (resolvedScopeStructureDTO.getAccessGroupKey() != null) {
            getModel().accessGroups.set(ensureOption((IScopeStructureDTO) DataCache.getAccessGroup(resolvedScopeStructureDTO.getAccessGroupKey(), resolvedScopeStructureDTO.getScope()),
                    new ArrayList<>((Collection) getModel().accessGroups.get())));
        }
        // The resource group key is a Guava Optional that can itself be null, so both a null key
        // and an absent value skip this step.
        if (resolvedScopeStructureDTO.getResourceGroupKey() != null && resolvedScopeStructureDTO.getResourceGroupKey().isPresent()) {
            getModel().resourceGroups.set(ensureOption((IScopeStructureDTO) DataCache.getResourceGroup(resolvedScopeStructureDTO.getResourceGroupKey().get(), resolvedScopeStructureDTO.getScope()),
                    new ArrayList<>((Collection) getModel().resourceGroups.get())));
        }

        // Selections are made only after the lists were extended above, so a group from the
        // booking can be found by its key.
        updateSelections(resolvedScopeStructureDTO.getStaffGroupKey(), resolvedScopeStructureDTO.getStaffAvailabilityActivityKey(),
                resolvedScopeStructureDTO.getAccessGroupKey(), resolvedScopeStructureDTO.getResourceGroupKey());

        // Resetting last means the list and selection changes made while loading come after
        // nothing else in this method.
        resetModelStatus();
    }

    @Override
    public StaffBookingDialog getDialog() {
        return dialog;
    }

    @Override
    protected StaffBookingCreateDTO getCreateDTOFromModel() {
        StaffBookingCreateDTO dto = new StaffBookingCreateDTO();
        setCommonFields(dto);
        setCommonActivityFields(dto);
        dto.setOverrideDurationList(getModel().overrideDurationList.get());
        dto.setDurationList(getModel().durationList.get());
        // allowRecurringBookings is copied only outside override mode or when its override flag is
        // set; with override true and overrideAllowRecurringBookings false the DTO field is never
        // set.
        if (!getModel().override.get() || getModel().overrideAllowRecurringBookings.get()) dto.setAllowRecurringBookings(getModel().allowRecurringBookings.get());
        dto.setOverrideStaffConfiguration(getModel().overrideStaffConfiguration.get());
        // The selected keys may be null when nothing is selected, and null is passed to the DTO as
        // it is.
        dto.setStaffGroupKey(getModel().getSelectedStaffGroupKey());
        dto.setStaffAvailabilityActivityKey(getModel().getSelectedStaffAvailabilityActivityKey());
        dto.setOverrideParticipationConfiguration(getModel().overrideParticipationConfiguration.get());
        dto.setMinimumParticipants(getModel().minimumParticipants.get());
        dto.setMaximumParticipants(getModel().maximumParticipants.get());
        dto.setMinimumShowups(getModel().minimumShowups.get());
        dto.setAccessGroupKey(getModel().getSelectedAccessGroupKey());
        dto.setPrivilegeAtShowupClient(getModel().privilegeAtShowupClient.get());
        dto.setPrivilegeAtShowupKiosk(getModel().privilegeAtShowupKiosk.get());
        dto.setPrivilegeAtShowupWeb(getModel().privilegeAtShowupWeb.get());
        dto.setResourceGroupKey(getModel().getSelectedResourceGroupKey());
        dto.setResourceGroupSelection(getModel().selectedResourceGroupSelection.get());
        dto.setOverrideResourceGroup(getModel().overrideResourceGroup.get());
        return dto;
    }

    /**
     * This mapping matches getCreateDTOFromModel field by field; a field added to one has to be
     * added to the other as well.
     */
    @Override
    protected StaffBookingUpdateDTO getUpdateDTOFromModel() {
        StaffBookingUpdateDTO dto = new StaffBookingUpdateDTO();
        setCommonFields(dto);
        setCommonActivityFields(dto);
        dto.setOverrideDurationList(getModel().overrideDurationList.get());
        dto.setDurationList(getModel().durationList.get());
        if (!getModel().override.get() || getModel().overrideAllowRecurringBookings.get()) dto.setAllowRecurringBookings(getModel().allowRecurringBookings.get());
        dto.setOverrideStaffConfiguration(getModel().overrideStaffConfiguration.get());
        dto.setStaffGroupKey(getModel().getSelectedStaffGroupKey());
        dto.setStaffAvailabilityActivityKey(getModel().getSelectedStaffAvailabilityActivityKey());
        dto.setOverrideParticipationConfiguration(getModel().overrideParticipationConfiguration.get());
        dto.setMinimumParticipants(getModel().minimumParticipants.get());
        dto.setMaximumParticipants(getModel().maximumParticipants.get());
        dto.setMinimumShowups(getModel().minimumShowups.get());
        dto.setAccessGroupKey(getModel().getSelectedAccessGroupKey());
        dto.setPrivilegeAtShowupClient(getModel().privilegeAtShowupClient.get());
        dto.setPrivilegeAtShowupKiosk(getModel().privilegeAtShowupKiosk.get());
        dto.setPrivilegeAtShowupWeb(getModel().privilegeAtShowupWeb.get());
        dto.setResourceGroupKey(getModel().getSelectedResourceGroupKey());
        dto.setResourceGroupSelection(getModel().selectedResourceGroupSelection.get());
        dto.setOverrideResourceGroup(getModel().overrideResourceGroup.get());
        return dto;
    }

    /**
     * The int from the facade is handed back to the base controller as the result of the create.
     */
    @Override
    protected int createActivity( ActivityFacade facade, StaffBookingCreateDTO staffBookingCreateDTO ) throws EJBException, ClientException{
        return facade.createStaffBooking(staffBookingCreateDTO);
    }

    @Override
    protected void updateActivity( ActivityFacade facade, StaffBookingDTO oldStaffBookingDTO, StaffBookingUpdateDTO staffBookingUpdateDTO) throws EJBException, ClientException{
        facade.updateStaffBooking(oldStaffBookingDTO, staffBookingUpdateDTO);
    }

    /**
     * With no scope set, nothing beyond the base handling happens. Otherwise every option list is
     * replaced from the group info, the staff availability activities are fetched for the scope,
     * and the previous selections are looked up again by key in the new lists.
     */
    @Override
    protected void scopeChanged(GroupInfoDTO availableGroupInfoDTO) {
        super.scopeChanged(availableGroupInfoDTO);
        if (getModel().scope.get() != null) {
            getModel().resourceGroupSelections.set(Arrays.asList(ResourceGroupSelectionType.getAll()));
            getModel().staffGroups.set(availableGroupInfoDTO.getStaffGroups());
            getModel().staffAvailabilityActivities.set(getAvailableStaffAvailabilityActivities(getModel().scope.get()));
            getModel().accessGroups.set(availableGroupInfoDTO.getAccessGroups());
            getModel().resourceGroups.set(availableGroupInfoDTO.getResourceGroups());
            // The keys are read from the current selections while the call's arguments are
            // evaluated, before updateSelections overwrites those selections.
            updateSelections(getModel().getSelectedStaffGroupKey(), getModel().getSelectedStaffAvailabilityActivityKey(), getModel().getSelectedAccessGroupKey(), getModel().getSelectedResourceGroupKey());
        }
    }

    private void updateSelections(Integer staffGroupKey, Integer staffAvailabilityActivityKey, Integer accessGroupKey, Optional<Integer> resourceGroupKey) {
        // Staff group, availability activity and access group are first set to new DTOs with key
        // -1 and only then to the entry found by key; the resource group selection is set directly
        // without this step.
        getModel().selectedStaffGroup.set(new StaffGroupDTO(-1));
        getModel().selectedStaffAvailabilityActivity.set(new SimpleActivityDTO(-1));
        getModel().selectedAccessGroup.set(new AccessGroupDTO(-1));
        getModel().selectedStaffGroup.set(getSelection(staffGroupKey, getModel().staffGroups.get()));
        getModel().selectedStaffAvailabilityActivity.set(getSelection(staffAvailabilityActivityKey, getModel().staffAvailabilityActivities.get()));
        getModel().selectedAccessGroup.set(getSelection(accessGroupKey, getModel().accessGroups.get()));
        // A null Optional and an absent one both lead to a lookup with a null key.
        getModel().selectedResourceGroup.set(getSelection(resourceGroupKey == null ? null : resourceGroupKey.orNull(), getModel().resourceGroups.get()));
    }

    @Override
    protected GroupInfoDTO getAvailableGroupInfo(GroupFacade facade) throws EJBException {
        // Group info is requested for the model's current scope with all five flags set to true.
        return facade.getAvailableGroupInfo(getModel().scope.get(), true, true, true, true, true);
    }

}
