/*
 * Edits one staff availability through a dialog, turning model values into create or update DTOs
 * that are sent to the activity facade. The constructor builds the model and dialog, then applies
 * the scope, initializes the controller and resets model status, in that order. When the scope
 * changes, the staff group options are reloaded from group info for that scope, and the selection
 * is reapplied by key. initData makes sure the DTO's own staff group is among the options before
 * selecting it.
 */
package com.dorviren.clublead.client.booking.activity;

import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.server.base.IScopeStructureDTO;
import com.dorviren.clublead.server.booking.activity.ActivityFacade;
import com.dorviren.clublead.server.booking.activity.IBaseActivityDTO;
import com.dorviren.clublead.server.booking.activity.StaffAvailabilityCreateDTO;
import com.dorviren.clublead.server.booking.activity.StaffAvailabilityDTO;
import com.dorviren.clublead.server.booking.activity.StaffAvailabilityUpdateDTO;
import com.dorviren.clublead.server.booking.group.GroupFacade;
import com.dorviren.clublead.server.booking.group.GroupInfoDTO;
import com.dorviren.clublead.server.booking.group.StaffGroupDTO;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.appframework.server.DataCache;

import java.util.ArrayList;
import java.util.Collection;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Shell;

/** Controller to manage data editing of a single staff availability {@link StaffAvailabilityDTO} */
public class StaffAvailabilityController extends ActivityBaseController<StaffAvailabilityModel,
        StaffAvailabilityDTO, StaffAvailabilityCreateDTO, StaffAvailabilityUpdateDTO> {

    private final StaffAvailabilityDialog dialog;

    /**
     * Creates a new StaffAvailabilityController together with its dialog.
     */
    public StaffAvailabilityController(Shell parent, ActivitiesController parentController, ViewMode viewMode, boolean override, Scope outerScope) {
        // The view mode, override flag and outer scope go into the new model; the dialog is built
        // before scopeChanged and initController run.
        super(parentController, new StaffAvailabilityModel(viewMode, override, outerScope));
        dialog = new StaffAvailabilityDialog(parent, this);
        scopeChanged();
        initController();
        resetModelStatus();
    }

    @Override
    public void initData(StaffAvailabilityDTO resolvedDTO, StaffAvailabilityDTO nodeDTO) {
        super.initData(resolvedDTO, nodeDTO);

        if (resolvedDTO.getStaffGroupKey() != null) {
            // Adds the DTO's staff group, fetched from DataCache by key and scope, to a copy of
            // the options list; without it, a group missing from the scope's list could not be
            // selected.
            getModel().staffGroups.set(ensureOption((IScopeStructureDTO) DataCache.getStaffGroup(resolvedDTO.getStaffGroupKey(), resolvedDTO.getScope()),
                    new ArrayList<>((Collection) getModel().staffGroups.get())));
        }

        // Runs even when the key is null, so the selection always reflects the loaded DTO.
        updateSelections(resolvedDTO.getStaffGroupKey());
        resetModelStatus();
    }

    @Override
    public StaffAvailabilityDialog getDialog() {
        return dialog;
    }

    @Override
    protected StaffAvailabilityCreateDTO getCreateDTOFromModel() {
        StaffAvailabilityCreateDTO dto = new StaffAvailabilityCreateDTO();
        setCommonFields(dto);
        setCommonActivityFields(dto);
        // requiresPlanning is sent only when override(...) accepts the override flag and is null
        // otherwise; the remaining values are sent together with their own override flags.
        dto.setRequiresPlanning(override(getModel().overrideRequiresPlanning.get()) ? getModel().requiresPlanning.get() : null);
        dto.setOverrideStaffGroup(getModel().overrideStaffGroup.get());
        dto.setStaffGroupKey(getModel().getSelectedStaffGroupKey());
        dto.setOverrideMaximumSubStaffUsages(getModel().overrideMaximumSubStaffUsages.get());
        dto.setMaximumSubStaffUsages(getModel().maximumSubStaffUsages.get());
        dto.setOverrideSubStaffUsageInterval(getModel().overrideSubStaffUsageInterval.get());
        dto.setSubStaffUsageInterval(getModel().subStaffUsageInterval.get());
        return dto;
    }

    @Override
    protected StaffAvailabilityUpdateDTO getUpdateDTOFromModel() {
        StaffAvailabilityUpdateDTO dto = new StaffAvailabilityUpdateDTO();
        setCommonFields(dto);
        setCommonActivityFields(dto);
        // Same mapping as the create DTO, so both stay in step when a field is added.
        dto.setRequiresPlanning(override(getModel().overrideRequiresPlanning.get()) ? getModel().requiresPlanning.get() : null);
        dto.setOverrideStaffGroup(getModel().overrideStaffGroup.get());
        dto.setStaffGroupKey(getModel().getSelectedStaffGroupKey());
        dto.setOverrideMaximumSubStaffUsages(getModel().overrideMaximumSubStaffUsages.get());
        dto.setMaximumSubStaffUsages(getModel().maximumSubStaffUsages.get());
        dto.setOverrideSubStaffUsageInterval(getModel().overrideSubStaffUsageInterval.get());
        dto.setSubStaffUsageInterval(getModel().subStaffUsageInterval.get());
        return dto;
    }

    @Override
    protected int createActivity(ActivityFacade facade, StaffAvailabilityCreateDTO dto) throws EJBException, ClientException {
        return facade.createStaffAvailability(dto);
    }

    @Override
    protected void updateActivity(ActivityFacade facade, StaffAvailabilityDTO oldDTO, StaffAvailabilityUpdateDTO updateDto) throws EJBException, ClientException {
        // The update receives the previous DTO together with the new values.
        facade.updateStaffAvailability(oldDTO, updateDto);
    }

    @Override
    protected void scopeChanged(GroupInfoDTO availableGroupInfoDTO) {
        super.scopeChanged(availableGroupInfoDTO);
        // With no scope, the staff group options and selection are left unchanged.
        if (getModel().scope.get() != null) {
            getModel().staffGroups.set(availableGroupInfoDTO.getStaffGroups());
            updateSelections(getModel().getSelectedStaffGroupKey());
        }
    }

    private void updateSelections(Integer staffGroupKey) {
        // A placeholder StaffGroupDTO built with -1 is assigned first, so the real match from
        // getSelection is never set directly over the previous selection.
        getModel().selectedStaffGroup.set(new StaffGroupDTO(-1));
        getModel().selectedStaffGroup.set(getSelection(staffGroupKey, getModel().staffGroups.get()));
    }

    @Override
    protected GroupInfoDTO getAvailableGroupInfo(GroupFacade facade) throws EJBException {
        // Group info is queried for the model's current scope with fixed boolean flags.
        return facade.getAvailableGroupInfo(getModel().scope.get(), true, true, false, true, false);
    }
}
